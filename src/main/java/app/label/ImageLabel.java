package app.label;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.mlkit_vision_label_common.zzd;
import com.google.android.gms.internal.mlkit_vision_label_common.zze;
import com.google.android.gms.internal.mlkit_vision_label_common.zzi;

/** Represents a label detected by a {@link LabelDetector}. */
public final class ImageLabel {
  /**
   * Text is passed through zzi.zza before it is stored; the other three values are kept exactly as
   * given.
   */
  public final String text;
  public final float confidence;
  public final int index;
  public final String mid;

  /**
   * Constructor of ImageLabel.
   *
   * @param text The text associated with the label.
   * @param confidence The confidence value of the label.
   * @param mid The mid associated with the label.
   * @param index The index of the label.
   */
  @KeepForSdk
  public ImageLabel(final String text, final float confidence,
      final String mid, final int index) {
    this.text = zzi.zza(text);
    this.confidence = confidence;
    this.index = index;
    this.mid = mid;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ImageLabel)) {
      return false;
    }
    final ImageLabel other = (ImageLabel) obj;
    // Float.compare makes two NaN confidences equal and keeps 0.0 and -0.0 apart, which matches
    // how hashCode boxes the float. Objects.equal accepts null text or mid.
    return Objects.equal(text, other.text)
        && Float.compare(confidence, other.confidence) == 0
        && index == other.index
        && Objects.equal(mid, other.mid);
  }

  @Override
  public final int hashCode() {
    // Uses the same four fields as equals, so equal labels always hash alike.
    return Objects.hashCode(text, confidence, index, mid);
  }

  @Override
  public final String toString() {
    final zzd stringHelper = zze.zza(this);
    stringHelper.zzc("text", text);
    stringHelper.zza("confidence", confidence);
    stringHelper.zzb("index", index);
    stringHelper.zzc("mid", mid);
    return stringHelper.toString();
  }
}
