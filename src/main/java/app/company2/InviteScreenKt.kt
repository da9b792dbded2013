/*
 * Builds the invite screen. InviteRoute wraps the content in a top-bar scaffold and gets a
 * CompanyViewModel through Hilt. InviteStatusContent chooses a loading, error or form view from
 * the company state. InviteForm collects the first name, last name and email into saveable
 * MutableState holders, which the setter classes write to. Both the email field's onClick and the
 * invite button launch a SendInviteAction in the composition's coroutine scope, and that action
 * reads the holders when it runs.
 */
@file:JvmName("InviteScreenKt")

package app.company2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.hilt.navigation.compose.hiltViewModel
import app.drawer.ClickableContainer
import app.drawer.TopBarScaffold
import app.drawer.withPadding
import app.projectedit.LabeledTextField
import resource.ResourceState
import app.ui.status.showLoadingWithTitle
import app.ui.status.showErrorMessage
import kotlinx.coroutines.launch
import se.lordevik.R

@Composable
fun InviteRoute(
  navigateBack: () -> Unit
) {
  TopBarScaffold(
    topBarTitle = stringResource(R.string.invite_title),
    canNavigateBack = true,
  ) {
    // hiltViewModel resolves the view model from the current ViewModelStoreOwner, so recomposition
    // gets the same instance back rather than a new one.
    val viewModel: CompanyViewModel = hiltViewModel()
    InviteStatusContent(
      viewModel = viewModel,
      navigateBack = navigateBack
    )
  }
}

@Composable
fun InviteForm(
  viewModel: CompanyViewModel,
  companyName: String,
  navigateBack: () -> Unit,
) {
  // Resolved on each composition and passed to SendInviteAction below.
  val title = stringResource(R.string.invite_to_company, companyName)

  // rememberSaveable keeps each field's text across configuration changes. The holders themselves
  // are handed to the setters and the action, so they see current values, not snapshots.
  var firstNameState = rememberSaveable { mutableStateOf("") }
  var lastNameState = rememberSaveable { mutableStateOf("") }
  var emailState = rememberSaveable { mutableStateOf("") }

  val soft = LocalFocusManager.current
  // Sends launched in this scope are cancelled once InviteForm leaves composition.
  val coroutineScope = rememberCoroutineScope()

  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {

    Column(modifier = Modifier.withPadding(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

      Text("Invite to $companyName")
    }

    LabeledTextField(
      label = stringResource(R.string.screen_7_first_name),
      value = firstNameState.value,
      focusManager = soft,
      onTextChanged = PlainInputSetter(firstNameState),
      imeAction = ImeAction.Next
    )
    // The last name is lowercased on every keystroke, so typing "Smith" stores "smith".
    LabeledTextField(
      label = stringResource(R.string.label_last_name),
      value = lastNameState.value,
      focusManager = soft,
      onTextChanged = LowercaseInputSetter(lastNameState),
      imeAction = ImeAction.Next
    )
    LabeledTextField(
      label = stringResource(R.string.label_email_member_screen),
      value = emailState.value,
      focusManager = soft,
      onClick = {
        coroutineScope.launch {
          // A new action is built on each tap and invoked inside the coroutine because invoke
          // suspends. navigateBack is passed as its onSent callback.
          SendInviteAction(
            viewModel,
            title,
            companyName,
            navigateBack,
            firstNameState, lastNameState, emailState
          ).invoke()
        }
      },
      onTextChanged = ValueInputSetter(emailState),
      imeAction = ImeAction.Done
    )

    // The button builds the same action with the same arguments as the email field's onClick.
    ClickableContainer(
      text = R.string.invite_title,
      onclick = {
        coroutineScope.launch {
          SendInviteAction(
            viewModel,
            title,
            companyName,
            navigateBack,
            firstNameState, lastNameState, emailState
          ).invoke()
        }
      }
    )
  }
}

@Composable
fun InviteStatusContent(
  viewModel: CompanyViewModel,
  navigateBack: () -> Unit
) {
  // For Success, status.data is the company name string, because ObserveCompanyAction maps Success
  // to the name or an empty string. Any state besides the three handled here throws.
  val state = viewModel.companyFlow.value
  when (val status = state.state) {
    is ResourceState.Loading -> showLoadingWithTitle(stringResource(R.string.simple_loading_indicator_message))
    is ResourceState.Success -> InviteForm(viewModel, status.data, navigateBack)
    is ResourceState.Failure.ApiResultError -> showErrorMessage(stringResource(R.string.company_load_error))
    else -> error("this should not happen: $status")
  }
}
