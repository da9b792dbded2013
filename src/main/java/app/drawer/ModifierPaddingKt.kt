/*
 * Adds a uniform 16dp padding on all four sides of the modified element.
 */
package app.drawer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun Modifier.withPadding() = padding(PaddingValues(16.dp))
