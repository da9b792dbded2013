/*
 * A Formatter whose constructor accepts minimumDigits only from 0 to 9 and throws
 * IllegalArgumentException outside that range.
 */
package app.format;

import app.fields.PaddedIntAccessor;

import app.strutil.Formatting;

import kotlin.jvm.functions.Function1;

public final class PaddedIntFormatter<T> implements Formatter<T> {

  public Function1<T, Integer> toInt;

  public PaddedIntFormatter(PaddedIntAccessor options, int minimumDigits) {
    // A value such as -2 fails here with the negative-count message and never reaches the upper
    // check.
    if (minimumDigits < 0) {
      String s = Formatting.surround(minimumDigits, "The minimum number of digits (", ") is negative");
      throw new IllegalArgumentException(s.toString());
    }
    if (minimumDigits > 9) {
      String s =
          Formatting.surround(
              minimumDigits, "The minimum number of digits (", ") exceeds the length of an Int");
      throw new IllegalArgumentException(s.toString());
    }
  }
}
