/*
 * A Formatter that holds one inner Formatter of the same T.
 */
package app.format;

public final class WrappingFormatter<T> implements Formatter<T> {

  public final Formatter<T> inner;

  public WrappingFormatter(Formatter inner) {
    this.inner = inner;
  }
}
