package app.ui.status

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Architecture
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** A screen-filling column, centred both ways, that the status screens below share. */
@Composable
fun StatusColumn(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content()
    }
}

/** A progress indicator alone, centred on the screen. */
@Composable
fun showLoadingIndicator(modifier: Modifier = Modifier) {
    StatusColumn(modifier) {
        CircularProgressIndicator()
    }
}

/** A progress indicator above [text], shown while something loads or runs. */
@Composable
fun showLoadingWithTitle(text: String) {
    StatusColumn {
        CircularProgressIndicator()
        Text(text = text)
    }
}

/** [message] alone, in place of content that could not be shown. */
@Composable
fun showErrorMessage(message: String) {
    StatusColumn {
        Text(text = message)
    }
}

/** An error icon above [labelRetry], the caller's own content (a label, a retry button). */
@Composable
fun showErrorIcon(labelRetry: @Composable () -> Unit) {
    StatusColumn {
        Icon(imageVector = Icons.Filled.Error, contentDescription = null)
        labelRetry()
    }
}

/** An illustration icon above the string [message], for a list with nothing in it. */
@Composable
fun showArchitectureIcon(@StringRes message: Int) {
    StatusColumn {
        Icon(imageVector = Icons.Filled.Architecture, contentDescription = null)
        Text(text = stringResource(message))
    }
}

/** The same as [showArchitectureIcon], for callers passing the string's resource id by position. */
@Composable
fun showArchitectureIconWithResource(@StringRes message: Int) {
    showArchitectureIcon(message)
}

/** A progress indicator above the string [message]. */
@Composable
fun LoadingState(@StringRes message: Int) {
    showLoadingWithTitle(stringResource(message))
}

/** The string [message] in place of content that could not be loaded. */
@Composable
fun ErrorState(@StringRes message: Int) {
    StatusColumn {
        Icon(imageVector = Icons.Filled.Error, contentDescription = null)
        Text(text = stringResource(message))
    }
}

/** [message] in place of a list that has nothing in it. */
@Composable
fun EmptyState(message: String) {
    showErrorMessage(message)
}

/** The string [message] in place of a list that has nothing in it. */
@Composable
fun EmptyState(@StringRes message: Int) {
    EmptyState(stringResource(message))
}
