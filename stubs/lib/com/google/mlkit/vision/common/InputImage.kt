// Stand-in for ML Kit vision: InputImage, an image to run a detector on. fromFilePath reads the
// image through the content resolver and decodes it (IOException when it can't be read or
// decoded); the labelling stand-in (ImageLabeling) reads its pixels.
package com.google.mlkit.vision.common

import android.content.Context
import android.net.Uri
import java.awt.image.BufferedImage
import java.io.IOException
import javax.imageio.ImageIO

class InputImage private constructor(val uri: Uri, val width: Int, val height: Int, internal val pixels: IntArray) {
    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun fromFilePath(context: Context, uri: Uri): InputImage {
            val stream = context.contentResolver.openInputStream(uri) ?: throw IOException("Could not open $uri")
            val image: BufferedImage = stream.use { ImageIO.read(it) } ?: throw IOException("Could not decode $uri")
            val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
            return InputImage(uri, image.width, image.height, pixels)
        }
    }
}
