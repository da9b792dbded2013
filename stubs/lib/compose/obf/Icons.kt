// Helper for the Compose stand-in's obfuscated material icon getters (stubs/lib/S, stubs/lib/R):
// the decompiled callers take an icon as a y0.d_2, so the real-named icon is handed over as one.
package compose.obf

import androidx.compose.ui.graphics.vector.ImageVector

private val vectors = HashMap<String, y0.d_2>()

/** [image] as the y0.d_2 that the decompiled callers take; one instance a name. */
fun vector(image: ImageVector): y0.d_2 = image as? y0.d_2 ?: synchronized(vectors) {
    vectors.getOrPut(image.name) {
        y0.d_2(
            image.name, image.defaultWidth, image.defaultHeight, image.viewportWidth, image.viewportHeight,
            image.paths, image.tintColor, image.autoMirror,
        )
    }
}
