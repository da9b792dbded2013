/*
 * A Formatter that checks at construction that minimumDigits lies between 0 and 9. Any other value
 * throws IllegalArgumentException, with a message built by Formatting.surround.
 */
package app.format;

import app.fields.PaddedIntFieldAccessor;

import app.strutil.Formatting;

import kotlin.jvm.functions.Function1;

public final class PaddedIntFieldFormatter<T> implements Formatter<T> {

  public Function1<T, Integer> toInt;

  public PaddedIntFieldFormatter(PaddedIntFieldAccessor options, int minimumDigits) {
    if (minimumDigits < 0) {
      String s = Formatting.surround(minimumDigits, "The minimum number of digits (", ") is negative");
      throw new IllegalArgumentException(s.toString());
    }
    // So 9 is accepted, 10 fails with the Int-length message, and -1 fails at the check above.
    if (minimumDigits > 9) {
      String s =
          Formatting.surround(
              minimumDigits, "The minimum number of digits (", ") exceeds the length of an Int");
      throw new IllegalArgumentException(s.toString());
    }
  }
}
