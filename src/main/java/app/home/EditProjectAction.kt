package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The item must be an ImageSuggestionForProject. The suggestion is dismissed by its content URI.
 */
internal class EditProjectAction(private val viewModel: HomeViewModel,private val item: ListItem) : () -> Unit {
    override fun invoke() {
        val project = item as ListItem.ImageSuggestionForProject
        viewModel.viewModelScope.launch {
            viewModel.mediaRepository.deletePhoto(project.contentUri.toString())
        }
    }
}
