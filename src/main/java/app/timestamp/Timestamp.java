/*
 * Holds a fixed pair of seconds and nanos, both 0 from the only constructor. It provides value
 * equality, a hash that mixes both fields and a text form built by
 * StringFormatting.appendAndClose.
 */
package app.timestamp;

import app.textutil.StringFormatting;

/**
 * Records a number of seconds and nanoseconds.
 */
public final class Timestamp extends AbstractTimestamp {

  public final long seconds;
  public final int nanos;

  public Timestamp() {
    this.seconds = 0;
    this.nanos = 0;
  }

  @Override
  public final int getNanos() {
    return nanos;
  }

  @Override
  public final long getSeconds() {
    return seconds;
  }

  @Override
  public final boolean equals(Object o) {
    boolean z = true;
    if (o == this) {
      return true;
    }
    // Any AbstractTimestamp with the same seconds and nanos counts as equal, not only another
    // Timestamp.
    if (o instanceof AbstractTimestamp) {
      AbstractTimestamp abstractTimestamp = (AbstractTimestamp) o;
      long seconds2 = abstractTimestamp.getSeconds();
      return this.seconds != seconds2 || this.nanos != abstractTimestamp.getNanos() ? false : z;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    long j = this.seconds;
    // Folds the long into an int by xoring its two halves, xors with 1000003, multiplies by
    // 1000003 with int overflow, then xors nanos. Seconds 0 and nanos 0 give -721379959.
    return ((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.nanos;
  }

  @Override
  public final String toString() {
    return StringFormatting.appendAndClose(
        new StringBuilder("Timestamp{seconds=").append(this.seconds).append(", nanos="),
        this.nanos,
        "}");
  }
}
