package app.theme

import androidx.compose.ui.graphics.Color

/** Blue at medium emphasis: the tint of icons beside the text of a list row. */
val mediumEmphasisBlue = Color.Blue.copy(alpha = 0.74f)

/** Grey at medium emphasis: secondary text of a list row. */
val mediumEmphasisGrey = Color.Gray.copy(alpha = 0.74f)
