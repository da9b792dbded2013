/*
 * Holds fixed composable slot contents, each a lambda that emits exactly one Text or one Icon.
 * Each lambda is created once, when the object is first used, so callers pass the same instance on
 * every recomposition instead of building a new one. Properties typed as RowScope extensions fit
 * row-based slots such as Material3 Button content. The plain ones fit title, icon and label
 * slots. Every Icon passes a null content description, so accessibility services skip it.
 */
package app.members.ui

import se.lordevik.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import R.a_2
import S.A_2
import S.D_2

object ButtonLambdas {
    val headerLambda: @Composable () -> Unit = {
        Text(stringResource(R.string.select_button_header))
    }
    
    @JvmField
    val infoLambda: @Composable () -> Unit = {
        Icon(imageVector = D_2.a(), contentDescription = null)
    }
    
    val saveLambda: @Composable RowScope.() -> Unit = { 
        Text(stringResource(R.string.save))
    }
    
    @JvmField
    val deleteLambda: @Composable RowScope.() -> Unit = { 
        Text(stringResource(R.string.save))
    }
    
    /**
     * The tint reads the error color of the current MaterialTheme during composition, so it
     * follows the active theme.
     */
    @JvmField
    val labelLambda: @Composable () -> Unit = {
        Icon(
            imageVector = A_2.a(),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.error
        )
    }
    
    val cameraLambda: @Composable () -> Unit = { 
        Icon(imageVector = a_2.a(), contentDescription = null)
    }
    
    /**
     * Shows a literal rather than a string resource, so this label stays the same in every locale.
     */
    val submitLambda: @Composable RowScope.() -> Unit = { 
        Text("Submit") 
    }
    
    val confirmLabelLambda: @Composable RowScope.() -> Unit = { 
        Text(stringResource(R.string.button_text))
    }
    
    val outlinedLambda: @Composable RowScope.() -> Unit = { 
        Text(stringResource(R.string.no))
    }
    
    val footerLambda: @Composable () -> Unit = {
        Text(stringResource(R.string.button_to_press))
    }
    
    val calendarLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.CalendarToday,
            contentDescription = null
        )
    }
    
    val listLambda: @Composable () -> Unit = {
        Icon(imageVector = D_2.a(), contentDescription = null)
    }
    
    val galleryLambda: @Composable () -> Unit = {
        Icon(imageVector = D_2.a(), contentDescription = null)
    }
}
