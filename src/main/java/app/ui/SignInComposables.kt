/*
 * Builds the sign-in screen. SignInContent collects the view model's credential and UI state flows
 * and reports each credential change back to the view model. Once the state is loaded, it shows an
 * icon, a headline chosen by providerLabel and the SignInScreen buttons. SignInScreen holds no
 * state of its own: it gets every click handler and flag from its caller. It shows a titled loader
 * while credentials load or fetch, and hides the Google button unless Play services report
 * SUCCESS.
 */
@file:JvmName("SignInComposables")

package app.ui

import se.lordevik.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.login.LinkStatus
import app.login.LoginUiState
import app.login.LoginViewModel2
import app.ui.status.showLoadingWithTitle
import app.debug.DebugLog
import app.state.ValueType
import com.google.firebase.auth.FirebaseUser as FirebaseUserInfo
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * 登錄螢幕主體
 */
@Suppress("FunctionName")
@Composable
fun SignInScreen(
    credentialLoading: LinkStatus,
    showAnonymousSignIn: Boolean,
    navigateToRegister: Function0<Unit>,
    signInWithGoogle: Function0<Unit>,
    navigateToEmail: Function0<Unit>,
    signInAnonymously: Function0<Unit>,
    modifier: androidx.compose.ui.Modifier = Modifier
) {
    // The column is pinned to the bottom centre of a full-size box, so the buttons sit at the
    // bottom edge with 48dp padding on each side.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth()
                .padding(start = 48.dp, top = 0.dp, end = 48.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both Loading and Fetching show a titled loader above the buttons, and any other
            // status shows none. The buttons stay visible in every case.
            if (credentialLoading == LinkStatus.Loading || credentialLoading == LinkStatus.Fetching) {
                // Fetching selects one title resource and Loading the other.
                val text = if (credentialLoading == LinkStatus.Fetching) {
                    stringResource(2131886334)
                } else {
                    stringResource(2131886405)
                }
                showLoadingWithTitle(text = text)
            }

            // 註冊帳號按鈕 - 填滿按鈕
            Button(
                onClick = navigateToRegister,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = "Sign up")
            }

            // 僅在 Google Play 服務可用時顯示 Google 登錄
            val context = LocalContext.current
            // This is checked on each recomposition. Any result other than SUCCESS hides both the
            // spacer and the Google button.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
                Spacer(Modifier.height(16.dp))
                OutlinedButton(
                    onClick = signInWithGoogle,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = "Continue with Google")
                }
            }

            // The test tag lets UI tests find this button by its label.
            TextButton(
                onClick = navigateToEmail,
                modifier = Modifier.fillMaxWidth().testTag("Continue with email")
            ) {
                Text(text = "Continue with email")
            }

            // This button appears only when the caller passes true. SignInContent takes that value
            // from the loaded state's anonymousLoginEnabled.
            if (showAnonymousSignIn) {
                TextButton(
                    onClick = signInAnonymously,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = "Continue without account")
                }
            }
        }
    }
}

/**
 * 登錄內容組件，負責 UI 渲染
 */
@Composable
fun SignInContent(
    viewModel: LoginViewModel2,
    navigateToEmail: Function0<Unit>,
    navigateToRegister: Function0<Unit>,
    modifier: androidx.compose.ui.Modifier = Modifier
) {
    val context = LocalContext.current
    // The state is remembered across recompositions, and the debug log below runs only while it
    // holds a user.
    val currentUser = remember { mutableStateOf<FirebaseUserInfo?>(null) }

    // 調試確認 — 使用自定義 Logger 來記錄使用者狀態
    currentUser.value?.let { user ->
        DebugLog.d(user.toString())
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates pause while the screen is in the background.
    val credentialState = viewModel.state.collectAsStateWithLifecycle()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // 憑證狀態變更時的處理
    LaunchedEffect(credentialState.value) {
        // The effect restarts whenever the credential status changes. The view model is called
        // once per new value, with the current context, and an unchanged value across
        // recompositions does not call it again.
        viewModel.onCredentialLoadingChanged(context, credentialState.value)
    }

    // Main UI structure using Scaffold
    Scaffold { padding ->
        Column(
            modifier = modifier.fillMaxSize().padding(padding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Loading shows just a spinner, while Loaded shows the icon, headline, subtitle and
            // buttons.
            when (val currentUiState = uiState.value) {
                LoginUiState.Loading -> {
                    // Loading state
                    CircularProgressIndicator()
                }
                is LoginUiState.Loaded -> {
                    Spacer(Modifier.height(48.dp))
                    Icon(
                        painter = painterResource(2131230900),
                        contentDescription = null
                    )
                    // The headline and subtitle depend on the loaded state's value-proposition
                    // variant.
                    providerLabel(state = currentUiState)

                    val currentContext = LocalContext.current
                    // The latest collected status is passed down so SignInScreen can show its
                    // loader while credentials load or fetch.
                    val credentialLoading = credentialState.value
                    // 準備鍵狀更新的點擊功能
                    val onGoogleClick = remember(viewModel, currentContext) {
                        { viewModel.signInWithGoogle(currentContext) }
                    }
                    // remember keeps the same lambda instance while its keys are unchanged, so
                    // SignInScreen gets a stable handler. The Google handler above is also keyed
                    // on the context because it passes that context to the view model.
                    val anonymousLoginClick = remember(viewModel) {
                        { viewModel.signInAnonymously() }
                    }

                    // The register and email callbacks go through unchanged from the caller. Only
                    // the Google and anonymous handlers wrap view-model calls.
                    SignInScreen(
                        credentialLoading = credentialLoading,
                        showAnonymousSignIn = currentUiState.anonymousLoginEnabled,
                        navigateToRegister = navigateToRegister,
                        signInWithGoogle = onGoogleClick,
                        navigateToEmail = navigateToEmail,
                        signInAnonymously = anonymousLoginClick
                    )
                }
            }
        }
    }
}

/**
 * Shows a string resource centred in the bodyLarge style. providerLabel uses it for the subtitle
 * under the headline.
 */
@Composable
fun stringText(id: Int, modifier: androidx.compose.ui.Modifier = Modifier) {
    Text(
        text = stringResource(id),
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge
    )
}

/**
 * Shows a display-sized headline and, for every variant but the first, a subtitle. Both are picked
 * by the ordinal of the state's variant inside a padded, centred column.
 */
@Composable
fun providerLabel(
    state: LoginUiState.Loaded,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The cast throws ClassCastException if the variant is not a ValueType. Ordinals 0 to 3
        // map to the four headline strings, so ordinal 2 selects landing_big_point_3, and any
        // other ordinal throws NoWhenBranchMatchedException.
        val variant = state.valuePropositionVariant as ValueType
        Text(
            text = stringResource(when (variant.ordinal) {
                0 -> com.minimalauth.app.R.string.landing_big_point_1
                1 -> com.minimalauth.app.R.string.landing_big_point_2
                2 -> com.minimalauth.app.R.string.landing_big_point_3
                3 -> com.minimalauth.app.R.string.landing_big_point_4
                else -> throw NoWhenBranchMatchedException()
            }),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.displayMedium
        )
        // 第一種變體沒有說明文字
        when (variant.ordinal) {
            0 -> {}
            // Ordinals 1, 2 and 3 each take their own subtitle resource through stringText, using
            // the same ordinal as the headline above.
            1 -> stringText(2131886813)
            2 -> stringText(2131886814)
            3 -> stringText(2131886815)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
