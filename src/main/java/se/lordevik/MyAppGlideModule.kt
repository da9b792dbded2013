/*
 * Declares the app-wide Glide module, with default settings, for Glide's annotation processing.
 */
package se.lordevik

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule()
