/*
 * Builds an Invite from the field states' current values, adds it to the view model's company
 * through the repository, then calls onSent.
 */
package app.company2

import androidx.compose.runtime.MutableState
import se.lordevik.entities.Invite

class SendInviteAction(
  private val viewModel: CompanyViewModel,
  private val email: String,
  private val companyName: String,
  private val onSent: () -> Unit,
  private val firstNameState: MutableState<String>,
  private val lastNameState: MutableState<String>,
  private val emailState: MutableState<String>,
) {
  suspend fun invoke()
  {
    val invite = Invite.createInvite(
      firstNameState.value,
      lastNameState.value,
      emailState.value,
      email,
      email,
      companyName
    )
    viewModel.companyRepository.addInvite(viewModel.companyState.companyId, invite)
    // Skipped if addInvite throws.
    onSent()
  }
}
