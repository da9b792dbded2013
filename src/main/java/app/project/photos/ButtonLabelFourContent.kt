package app.project.photos

import se.lordevik.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.layout.overlay.ButtonScope
import app.layout.overlay.MaterialText

internal object ButtonLabelFourContent {
    @Composable
    operator fun ButtonScope.invoke() {
        MaterialText(text = stringResource(R.string.title_settings))
    }
}
