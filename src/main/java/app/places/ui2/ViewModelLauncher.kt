package app.places.ui2

import app.account.SettingsViewModel
import app.purchases.SaveProfileDataBE
import app.purchases.UpdateProfileCoroutine
import kotlinx.coroutines.launch

/**
 * Saves the edited profile data in the repository's scope, then calls [onDone].
 */
public class ViewModelLauncher(
    private val viewModel: SettingsViewModel,
    private val onDone: () -> Unit,
) : Function1<SaveProfileDataBE, Unit> {

    override fun invoke(data: SaveProfileDataBE) {
        viewModel.userRepository.apply {
            coroutineScope.launch(block = UpdateProfileCoroutine(this, data))
        }
        // The save is launched in the repository's coroutine scope, not the caller's, and onDone
        // runs right away without waiting for it to finish.
        onDone()
    }
}
