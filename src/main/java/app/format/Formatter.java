/*
 * An interface with no methods, implemented by every formatter class in this document.
 */
package app.format;

public interface Formatter<T> {
}
