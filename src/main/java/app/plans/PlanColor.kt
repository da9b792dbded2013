package app.plans

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * The palette of one plan card: a gradient from [primaryColor] to [secondaryColor], with text in
 * [textColor].
 */
data class PlanColor(val primaryColor: Color, val secondaryColor: Color, val textColor: Color)

/**
 * The four plan palettes, remembered for the composition.
 */
@Composable
fun getScreens(): PlanColors = remember {
    PlanColors(
        green = PlanColor(Color(0xFF2E7D32), Color(0xFF66BB6A), Color.White),
        purple = PlanColor(Color(0xFF6A1B9A), Color(0xFFAB47BC), Color.White),
        orange = PlanColor(Color(0xFFE65100), Color(0xFFFFA726), Color.White),
        blue = PlanColor(Color(0xFF1565C0), Color(0xFF42A5F5), Color.White),
    )
}
