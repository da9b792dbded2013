/*
 * Object is a type parameter here, so it shadows java.lang.Object inside this interface.
 */
package app.functional;

public interface Transformer<Object, Type> {
    Type transform(Object value, Type default_);

    String getName();
}
