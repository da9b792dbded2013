@file:JvmName("CredentialScreens")

package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.hilt.navigation.compose.hiltViewModel
import app.images.MediaRepository
import app.login.SwitchedCallback
import app.ui.AuthProviderHolder
import app.ui.status.ErrorState
import app.ui.status.showLoadingIndicator
import kotlinx.coroutines.launch
import permissions.rememberPermissionsState
import resource.ResourceState
import se.lordevik.R

/**
 * The account screen ("profile" and "profile/show"): the signed-in user's picture, name and
 * email, the linked sign-in providers, the account's other pages, linking and logging out.
 * [onLinkCredentials] opens the link-credentials screen.
 */
@Composable
fun CredentialScreen(onLinkCredentials: () -> Unit) {
    val viewModel: SettingsViewModel = hiltViewModel()
    app.drawer.TopBarScaffold(topBarTitle = stringResource(R.string.account_Title), canNavigateBack = false) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
            CredentialStateContent(viewModel, onLinkCredentials)
        }
    }
}

/**
 * Loading shows a spinner and an API error the generic error. A loaded account shows its details
 * and the actions; an anonymous (Empty) account shows only the actions.
 */
@Composable
fun CredentialStateContent(viewModel: SettingsViewModel, onLinkCredentials: () -> Unit) {
    val viewState by viewModel.profileState.collectAsState()
    val loadState by viewModel.viewState.collectAsState()
    val onRetry = remember(viewModel) { { viewModel.reloadUser() } }
    val onLogout = remember(viewModel) { RefreshProfileAction(viewModel) }
    when (val profileData = viewState.profileData.state) {
        is ResourceState.Loading -> showLoadingIndicator()
        is ResourceState.Failure.ApiResultError -> ErrorState(R.string.common_error_retrieving_data)
        is ResourceState.Success -> {
            when (val data = profileData.data) {
                AccountInformation.Empty -> {
                    TopBarScaffold()
                    CredentialSection(loadState, Modifier.padding(16.dp), onRetry)
                }
                is AccountInformation.Information -> CredentialLinkList(data, loadState, onRetry, viewModel)
            }
            CredentialActions(onLinkCredentials, loadState, onRetry, { onLogout() })
            TextButton(onClick = { viewModel.deleteAccount() }, enabled = loadState !is LoadState.Loading, modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.account_delete))
            }
        }
        else -> error("this should not happen: $profileData")
    }
}

/** The header shown above the actions when the account has no details (an anonymous user). */
@Composable
fun TopBarScaffold() {
    Text(
        text = stringResource(R.string.account_anonymous),
        modifier = Modifier.padding(16.dp),
        style = MaterialTheme.typography.titleMedium
    )
}

/** The loaded account: picture and name, email, the providers and the account's pages. */
@Composable
fun CredentialLinkList(
    information: AccountInformation.Information,
    state: LoadState,
    onRetry: () -> Unit,
    viewModel: SettingsViewModel
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        ListItem(
            headlineContent = { ProfileTextComposable(information).invoke(currentComposer, 0) },
            leadingContent = { ProfileIconComposable(information).invoke(currentComposer, 0) },
            supportingContent = information.email?.let { email -> { Text(email) } }
        )
        CredentialSection(state, Modifier.padding(horizontal = 16.dp), onRetry)
        HorizontalDivider()
        CredentialCard(information.googleConnected, viewModel)
        LinkStatusPanel(information.hasUsernamePasswordAccount, viewModel)
        HorizontalDivider()
        AccountPages()
        MediaScanSetting()
    }
}

/** The account information title, the error text when loading failed, and its retry button. */
@Composable
fun CredentialSection(state: LoadState, modifier: Modifier, onRetry: () -> Unit) {
    Column(modifier = modifier) {
        AccountScreenContent(state).invoke(currentComposer, 0)
        ButtonRow(state, Modifier, onRetry)
    }
}

/** A spinner while the user is reloaded, a retry button after a failure, else nothing. */
@Composable
fun ButtonRow(state: LoadState, modifier: Modifier, onRetry: () -> Unit) {
    Row(modifier = modifier) {
        if (state is LoadState.Loading) {
            CircularProgressIndicator()
        } else if (state is LoadState.Failed) {
            Button(onClick = onRetry) {
                Text(stringResource(R.string.loadFailedDescription_Retry))
            }
        }
    }
}

/** Google sign-in: unlinked with a button while it is linked. */
@Composable
fun CredentialCard(googleConnected: Boolean, viewModel: SettingsViewModel) {
    val scope = rememberCoroutineScope()
    ListItem(
        headlineContent = { Text(stringResource(R.string.googleLogo_Text)) },
        supportingContent = {
            Text(stringResource(if (googleConnected) R.string.account_linked else R.string.account_not_linked))
        },
        trailingContent = if (googleConnected) {
            {
                TextButton(onClick = { scope.launch { viewModel.unlinkGoogle() } }) {
                    Text(stringResource(R.string.account_unlink))
                }
            }
        } else null
    )
}

/** Email and password sign-in: unlinked with a button while linked, else an email can be added. */
@Composable
fun LinkStatusPanel(passwordEnabled: Boolean, viewModel: SettingsViewModel) {
    val scope = rememberCoroutineScope()
    val navigator = AuthProviderHolder.authProvider.current
    val addEmail = remember(navigator) { AddEmailAction(navigator) }
    ListItem(
        headlineContent = { Text(stringResource(R.string.account_email_password)) },
        supportingContent = {
            Text(stringResource(if (passwordEnabled) R.string.account_linked else R.string.account_not_linked))
        },
        trailingContent = {
            if (passwordEnabled) {
                TextButton(onClick = { scope.launch { viewModel.unlinkPassword() } }) {
                    Text(stringResource(R.string.account_unlink))
                }
            } else {
                TextButton(onClick = { addEmail.invoke() }) {
                    Text(stringResource(R.string.email_link_title))
                }
            }
        }
    )
}

/** The account's other pages: the profile editor and the plans. */
@Composable
fun AccountPages() {
    val navigator = AuthProviderHolder.authProvider.current
    val editProfile = remember(navigator) { SwitchedCallback(navigator, 1) }
    val openPlans = remember(navigator) { FetchPlansAction(navigator) }
    TextButton(onClick = { editProfile.invoke() }) {
        Text(stringResource(R.string.account_ChangeUserProfile))
    }
    TextButton(onClick = { openPlans.invoke() }) {
        Text(stringResource(R.string.plans))
    }
}

/**
 * Media scanning: a switch showing the stored media_scanning_with_location_key. Turning it on asks
 * for the media permissions first and stores true once they are granted; turning it off stores false.
 */
@Composable
fun MediaScanSetting() {
    val context = LocalContext.current
    val key = booleanPreferencesKey("media_scanning_with_location_key")
    val checked = context.dataStore.data.collectAsState(initial = null).value?.get(key) ?: false
    val launcher = rememberPermissionsState(MediaRepository.requiredPermissionsForReadingMediaFiles.toTypedArray())
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(false) }
    val onCheckedChange = remember(launcher) { BooleanBranchAction(launcher, scope, loading, context.dataStore, key) }
    ListItem(
        headlineContent = { Text(stringResource(R.string.account_media_scanning)) },
        trailingContent = { Switch(checked = checked, onCheckedChange = { onCheckedChange.invoke(it) }) }
    )
}

/** Link another sign-in method, reload the user, log out. Disabled while the user reloads. */
@Composable
fun CredentialActions(onLinkCredentials: () -> Unit, state: LoadState, onRetry: () -> Unit, onLogout: () -> Unit) {
    val enabled = state !is LoadState.Loading
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Button(onClick = onLinkCredentials, enabled = enabled) {
            Text(stringResource(R.string.login_link_account_top_bar_title))
        }
        TextButton(onClick = onRetry, enabled = enabled) {
            Text(stringResource(R.string.account_reload))
        }
        TextButton(onClick = onLogout, enabled = enabled) {
            Text(stringResource(R.string.account_logout))
        }
    }
}
