/*
 * find returns Object, so the type parameter T does not type the result.
 */
package app.settings;

public interface Lookup<T> {
   Object find(String key);
}
