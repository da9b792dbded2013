/*
 * Places the Material snackbar host at the bottom centre of a full-size column, but only while a
 * snackbar is showing.
 */
@file:JvmName("SnackbarHostKt")

package app.drawer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun SnackbarHost(snackbarHostState: SnackbarHostState) {
    // Reading currentSnackbarData during composition adds the full-size column when a snackbar
    // appears and removes it once dismissed.
    if (snackbarHostState.currentSnackbarData != null) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fully qualified because this file's own function is also named SnackbarHost, and an
            // unqualified call would resolve to itself and recurse.
            androidx.compose.material3.SnackbarHost(
                hostState = snackbarHostState
            )
        }
    }
}
