package app.timestamp;

/** A timestamp made of seconds and nanos, ordered by seconds and then by nanos. */
public abstract class AbstractTimestamp implements Comparable {

  public abstract int getNanos();

  /** The number of seconds this timestamp represents. */
  public abstract long getSeconds();

  @Override
  public final int compareTo(Object other) {
    // An argument that is not an AbstractTimestamp throws ClassCastException; null throws
    // NullPointerException at getSeconds.
    AbstractTimestamp that = (AbstractTimestamp) other;
    long seconds = this.getSeconds();
    long thoseSeconds = that.getSeconds();
    int secondsCompared =
        seconds < thoseSeconds
            ? -1
            : seconds == thoseSeconds ? TimestampConstants.ZERO : 1;
    // Nanos decide only when seconds are equal, so (5 s, 900 ns) sorts before (6 s, 0 ns).
    return secondsCompared != TimestampConstants.ZERO
        ? secondsCompared
        : Integer.compare(this.getNanos(), that.getNanos());
  }
}
