/*
 * Holds the login screen's reusable composable slot lambdas: button labels, text labels, icons and
 * a progress row. Kotlin initialises each val once, when the object is first accessed, so callers
 * always pass the same lambda instance instead of building a new one on every recomposition. The
 * names do not say what each lambda renders, so read its body. Four of them show the cancel
 * string.
 */
package app.login

import se.lordevik.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import icons.icon

object ComposableSingletons2 {
    /**
     * The RowScope receiver lets this be passed to Row-scoped content slots, as button content is.
     * Plain () -> Unit lambdas go to ordinary slots.
     */
    val buttonLabelOne: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.login_button))
    }

    val buttonLabelTwo: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.forgot_your_password_text))
    }

    val textOne: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.hint_text_username), style = MaterialTheme.typography.titleLarge)
    }

    /**
     * This renders a string resource as Text, not an Icon.
     */
    val iconOne: @Composable () -> Unit = {
        Text(stringResource(R.string.icon_eye_close))
    }

    /**
     * This composes nothing, so it fills a slot with no visible UI.
     */
    val textTwo: @Composable () -> Unit = {}

    val buttonLabelThree: @Composable () -> Unit = {
        Text(stringResource(R.string.icon_eye_open))
    }

    val textThree: @Composable () -> Unit = {
        Row(modifier = Modifier.fillMaxWidth(1.0f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator()
        }
    }

    val iconTwo: @Composable () -> Unit = {
        Text(stringResource(R.string.cancel))
    }

    /**
     * With a null contentDescription, accessibility services treat the icon as decorative.
     */
    val textFour: @Composable () -> Unit = { Icon(imageVector = icon(), contentDescription = null) }

    val outlinedButtonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.cancel))
    }

    val styledText: @Composable () -> Unit = {
        Text(stringResource(R.string.cancel))
    }

    val textFive: @Composable () -> Unit = {
        Icon(imageVector = icon(), contentDescription = null)
    }

    val emptyContent: @Composable () -> Unit = { Text(stringResource(R.string.reset_your_password_text)) }

    /**
     * The RowScope receiver suits a button content slot, like buttonLabelOne.
     */
    val textSix: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.confirm))
    }

    val scaffoldContent: @Composable () -> Unit = {
        Text(stringResource(id = R.string.cancel))
    }

    val textSeven: @Composable () -> Unit = {
        Icon(imageVector = icon(), contentDescription = null)
    }

    val iconThree: @Composable () -> Unit = {
        Text(stringResource(R.string.icon_chevron_right))
    }
}
