@file:JvmName("StatusPanels")

package app.ui.status

import androidx.compose.runtime.Composable

/** A screen-filling panel with a progress indicator above [message], shown while data loads. */
@Composable
fun showLoadingPanel(message: String) = showLoadingWithTitle(message)

/** A screen-filling panel that shows [message] in place of content that could not be shown. */
@Composable
fun showErrorPanel(message: String) = showErrorMessage(message)
