package app.coworkers

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Background of a group header, opaque so rows scrolling under a stuck header stay hidden. */
val grayBg = Color(0xFFEEEEEE)

/** Text of a group header (a letter, or "Invited"). */
val Header4 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)

/** Text of the add button at the end of the list. */
val AddButton = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
