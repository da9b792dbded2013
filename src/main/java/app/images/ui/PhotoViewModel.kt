package app.images.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checklist.args.ProjectArgsI
import app.logging.ErrorLogger
import app.reporting.ErrorReporter
import app.resource.Resource
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import storage.StorageDownloadLinkHelper

class PhotoViewModel(
    val firestore: FirebaseFirestore,
    val urlProvider: StorageDownloadLinkHelper,
    savedStateHandle: SavedStateHandle,
    repository: ErrorReporter,
) : ViewModel() {
    val repository: ErrorLogger = repository

    /**
     * The projectId route argument is required; a missing one throws while the view model is
     * being constructed.
     */
    val projectIdRef = ProjectArgsI.Arguments(savedStateHandle.get<String>("projectId")!!)

    /**
     * Stays Empty until the first snapshot of the project's images arrives.
     */
    val photoState = MutableStateFlow(ProjectPhotoListState(Resource.Empty()))

    init {
        // Runs in viewModelScope, so listening stops when the view model is cleared.
        viewModelScope.launch {
            loadPhotosBlock()
        }
    }
}
