/*
 * A Parcelable pair of microsecond timestamps taken together: wall-clock time from
 * System.currentTimeMillis and monotonic time from SystemClock.elapsedRealtimeNanos. Durations use
 * only the elapsed value, so wall-clock changes do not affect them. A parcel carries the
 * wall-clock value first and the elapsed value second, and createFromParcel reads them back in
 * that order.
 */
package app.perf;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class MicroTimestamp implements Parcelable {
    public long elapsedMicros;

    public static final Parcelable.Creator<MicroTimestamp> CREATOR = new Parcelable.Creator<MicroTimestamp>() {
        @Override // android.os.Parcelable.Creator
        public final MicroTimestamp[] newArray(int n) {
            return new MicroTimestamp[n];
        }

        @Override // android.os.Parcelable.Creator
        public final MicroTimestamp createFromParcel(Parcel parcel) {
            // The read order must match writeToParcel: the first long is the wall-clock value and
            // the second is the elapsed value.
            return new MicroTimestamp(parcel.readLong(), parcel.readLong());
        }
    };
    public long wallClockMicros;

    public MicroTimestamp() {
        // Millis are multiplied by 1000 (1500 ms becomes 1500000 µs). Nanos are divided by 1000
        // and truncated (2500 ns becomes 2 µs).
        this(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()),
                TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()));
    }

    public final long durationUntilNow() {
        // The result is in microseconds. For example, elapsed 5000000 now minus 3000000 stored
        // gives 2000000, which is 2 s.
        return new MicroTimestamp().elapsedMicros - this.elapsedMicros;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * The result is positive only when afterTimestamp was taken later, and it compares only the
     * elapsed fields.
     */
    public final long durationUntil(MicroTimestamp afterTimestamp) {
        return afterTimestamp.elapsedMicros - this.elapsedMicros;
    }

    public final long getWallClockMicros() {
        return this.wallClockMicros;
    }

    /**
     * Both fields are overwritten, so durations measured from this object afterwards start at the
     * reset point.
     */
    public final void reset() {
        this.wallClockMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.elapsedMicros = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.wallClockMicros);
        parcel.writeLong(this.elapsedMicros);
    }

    public MicroTimestamp(long wc, long em) {
        this.wallClockMicros = wc;
        this.elapsedMicros = em;
    }
}
