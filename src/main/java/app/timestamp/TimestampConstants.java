/*
 * Holds ZERO, the int 0 that AbstractTimestamp.compareTo uses for equal seconds.
 */
package app.timestamp;

import java.math.BigInteger;

public final class TimestampConstants {

  public static final int ZERO;

  static {
    ZERO = 0;
    BigInteger.valueOf(Long.MAX_VALUE);
    BigInteger.valueOf(Long.MIN_VALUE);
  }
}
