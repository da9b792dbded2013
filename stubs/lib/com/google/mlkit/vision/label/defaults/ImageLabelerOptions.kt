// Stand-in for ML Kit image labelling: ImageLabelerOptions of the base model, with the confidence
// below which labels are dropped (0.5 by default).
package com.google.mlkit.vision.label.defaults

class ImageLabelerOptions private constructor(val confidenceThreshold: Float) {
    class Builder {
        private var confidenceThreshold = 0.5f

        fun setConfidenceThreshold(threshold: Float): Builder = apply {
            require(threshold in 0f..1f) { "Threshold value must be within [0, 1]" }
            confidenceThreshold = threshold
        }

        fun build(): ImageLabelerOptions = ImageLabelerOptions(confidenceThreshold)
    }

    companion object {
        @JvmField
        val DEFAULT_OPTIONS: ImageLabelerOptions = Builder().build()
    }
}
