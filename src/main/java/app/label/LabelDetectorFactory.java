package app.label;

import com.google.android.gms.common.internal.Preconditions;

import n7.i_2;

/** Creates a LabelDetector. */
public final class LabelDetectorFactory {

  /** Creates a LabelDetector with the given options. */
  public static LabelDetector create(
      final LabelDetectorOptions options) {
    // Null options fail here with a NullPointerException before any registry lookup.
    Preconditions.checkNotNull(options, "options cannot be null");
    Class<com.google.mlkit.vision.common.internal.a_2> creatorClass =
        com.google.mlkit.vision.common.internal.a_2.class;
    com.google.mlkit.vision.common.internal.a_2 creator;
    synchronized (creatorClass) {
      // The registry is queried while holding the lock on the a_2 class object. If no entry exists
      // for the exact options class, the checkNotNull below throws.
      creator = i_2.c().a(creatorClass);
    }
    // Looks up the creator registered for this options class and builds the detector.
    return ((com.google.mlkit.vision.common.internal.a_2.a_3) Preconditions
        .checkNotNull((q6.b_2) creator
            .a
            .get(options.getClass()))
        .get())
        .a(options);
  }
}
