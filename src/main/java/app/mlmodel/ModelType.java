package app.mlmodel;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * The supported model types.
 */
@KeepForSdk
public enum ModelType {
  /** Face detection model. */
  FACE_DETECTION,

  /** Smart reply model. */
  SMART_REPLY,

  /** Translate model */
  TRANSLATE,

  /** Entity extraction (e.g. addresses, phone numbers) model. */
  ENTITY_EXTRACTION,

  /** Toxicity detection model. */
  TOXICITY_DETECTION,

  /** Image captioning model. */
  IMAGE_CAPTIONING
}
