// Stand-in for Jetpack Compose UI graphics (androidx.compose.ui.graphics.ColorKt: Color(Int) and
// Color(Long)) under the invented name graphics.ColorKt that the decompiled Java callers use: each
// gives the packed Long of the real-named Color.
@file:JvmName("ColorKt")
package graphics

import androidx.compose.ui.graphics.Color

/** Color(argb: Int) */
fun colorFromInt(argb: Int): Long = Color(argb).value.toLong()

/** Color(argb: Long) */
fun colorFromLong(argb: Long): Long = Color(argb).value.toLong()
