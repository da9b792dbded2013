package app.members.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.lordevik.R

/** Lambdas of the details screens, made once. */
object DetailsComposables {
	/** Label of the summary text field. */
	val textFieldLabel: @Composable () -> Unit = {
		Text(stringResource(R.string.message))
	}
}
