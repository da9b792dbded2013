/*
 * Renders one permission row whose look and behaviour follow a LoginScreen state. The state picks
 * a tint color and a content alpha, then decides whether the row takes clicks, whether a chevron
 * trails it and whether the rationale line shows. The alpha is provided around the whole ListItem
 * and again inside the overline and main text slots, and the icon tint carries it too, so the icon
 * and those texts fade together.
 */
package app.ui.permission

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PermissionItem(
    iconResId: Int,
    description: String,
    rationale: String,
    state: LoginScreen,
    onClick: () -> Unit
) {
    // Choose color and alpha
    val contentColor: Color = when (state) {
        // Header, Enabled and EnabledRationale share one color; only Granted takes a different
        // one.
        LoginScreen.Header -> MaterialTheme.colors.b()
        LoginScreen.Enabled -> MaterialTheme.colors.b()
        LoginScreen.EnabledRationale -> MaterialTheme.colors.b()
        LoginScreen.Granted -> MaterialTheme.colors.d.value
    }

    val contentAlpha = when (state) {
        // Opacity rises with the state: Header is the dimmest, the two enabled states are medium
        // and Granted is fully opaque.
        LoginScreen.Header -> ContentAlpha.disabled
        LoginScreen.Enabled -> ContentAlpha.medium
        LoginScreen.EnabledRationale -> ContentAlpha.medium
        LoginScreen.Granted -> ContentAlpha.high
    }

    CompositionLocalProvider(LocalContentAlpha provides contentAlpha) {
        var modifier: Modifier = Modifier
        // Only the two enabled states take clicks; Header and Granted rows keep a plain Modifier,
        // so tapping them does nothing.
        if (state == LoginScreen.Enabled || state == LoginScreen.EnabledRationale) {
            // remember keyed on onClick reuses one ClickAction across recompositions until a
            // different callback arrives.
            modifier = modifier.clickable(onClick = remember(onClick) { ClickAction(onClick) })
        }
        ListItem(
            modifier = modifier.padding(bottom = 8.dp),
            secondaryText = if (state == LoginScreen.EnabledRationale) {
                { Text(rationale) }
            } else null,
            trailing = if (state == LoginScreen.Enabled || state == LoginScreen.EnabledRationale)
                ChevronSingletons.chevronIcon else null,
            icon = {
                Box(Modifier.size(40.dp), contentAlignment = Alignment.Center) {
                    // An explicit tint sets the icon's alpha from contentAlpha itself, so the icon
                    // fades with the text.
                    Icon(
                        imageVector = S.p_2.a(),
                        contentDescription = null,
                        modifier = Modifier,
                        tint = contentColor.copy(alpha = contentAlpha)
                    )
                }
            },
            overlineText = {
                CompositionLocalProvider(LocalContentAlpha provides contentAlpha) {
                    Text(stringResource(iconResId))
                }
            },
            singleLineSecondaryText = false,
            text = {
                CompositionLocalProvider(LocalContentAlpha provides contentAlpha) {
                    Text(description)
                }
            }
        )
    }
}
