/*
 * Base options holding one confidence threshold, copied from a builder at construction. Equality
 * and hashing use that value plus the runtime class.
 */
package app.label;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;

/** Base options for a {@link LabelDetector}. */
public abstract class LabelDetectorOptions
    implements com.google.mlkit.vision.common.internal.a_2.b_2<LabelDetector> {

  /** Builder for {@link LabelDetectorOptions}. */
  @KeepForSdk
  public abstract static class Builder<B extends Builder<B>> {
    public float confidenceThreshold;
  }

  public final float confidenceThreshold;


  /** Constructor for the options for a label detector. */
  @KeepForSdk
  public LabelDetectorOptions(s7.a_2.a_3 builder) {
    confidenceThreshold = builder.confidenceThreshold;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LabelDetectorOptions)) {
      return false;
    }
    final LabelDetectorOptions other = (LabelDetectorOptions) obj;
    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. The class check
    // keeps two different subclasses with equal thresholds unequal, and the Objects.equal(null,
    // null) term is always true.
    return other.getClass().equals(getClass())
        && Float.compare(confidenceThreshold, other.confidenceThreshold) == 0
        && Objects.equal(null, null);
  }

  @Override
  public final int hashCode() {
    // Hashes the same class and threshold that equals compares, so equal options hash alike.
    return Objects.hashCode(
        getClass(), confidenceThreshold, null);
  }
}
