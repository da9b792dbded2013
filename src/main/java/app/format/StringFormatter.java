/*
 * A Formatter with a toStr field that maps a T to a String.
 */
package app.format;

import app.fields.StringFieldAccessor;

import kotlin.jvm.functions.Function1;

public final class StringFormatter<T> implements Formatter<T> {

  public Function1<T, String> toStr;

  public StringFormatter(StringFieldAccessor options) {}
}
