/*
 * Supplies the fixed slot contents for a clear-all confirmation dialog: a title, an icon and body
 * text, plus the labels for its confirm, dismiss and cancel buttons. Each property is one Text or
 * Icon lambda, held as a single shared instance.
 */
package app.members.ui

import se.lordevik.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import R.a_2

object DialogLambdas {
    @JvmField val titleLambda: @Composable () -> Unit = { 
        Text(stringResource(R.string.clear_all))
    }
    
    @JvmField val iconLambda: @Composable () -> Unit = { 
        Icon(imageVector = a_2.a(), contentDescription = null)
    }
    
    val confirmLambda: @Composable RowScope.() -> Unit = { 
        Text(stringResource(R.string.clear))
    }
    
    val bodyLambda: @Composable () -> Unit = { 
        Text(stringResource(R.string.clear_confirmation)) 
    }
    
    val dismissLambda: @Composable RowScope.() -> Unit = { 
        Text(stringResource(R.string.cancel)) 
    }
    
    /**
     * Has the same text as dismissLambda. SelectionCard passes this one as the content of its
     * Cancel button.
     */
    val cancelLambda: @Composable RowScope.() -> Unit = { 
        Text(stringResource(R.string.cancel)) 
    }
}
