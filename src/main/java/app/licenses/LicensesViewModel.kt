/*
 * When the view model is created, it starts one coroutine in viewModelScope that reads the
 * artifacts on the IO dispatcher and maps each one to a ViewData. The entries are sorted and
 * published as a success or an error in a read-only state flow. If the view model is cleared
 * before the load ends, the coroutine is cancelled with it.
 */
package app.licenses

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging.ErrorLogger
import app.resource.Resource
import app.sync.ProjectRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import licenses.ArtifactLoader

/**
 * Reads the bundled artifacts list once and offers it as one entry per artifact, with its
 * licences (SPDX ones first, then the others).
 */
class LicensesViewModel(
    private val artifactLoader: ArtifactLoader,
    private val projectRepository: ProjectRepository,
    private val context: Context,
    private val errorReporter: ErrorLogger
) : ViewModel() {
    /**
     * Holds OssViewState's default value until the load below replaces it.
     */
    private val _state = MutableStateFlow(OssViewState())
    /**
     * Read-only view of the flow, so only this view model can change the state.
     */
    val state: StateFlow<OssViewState> = _state

    init {
        viewModelScope.launch {
            // Both branches yield a state, so exactly one assignment happens whether the load
            // succeeds or throws.
            _state.value = try {
                // The read runs on the IO dispatcher, and the mapping after it resumes in
                // viewModelScope's context.
                val artifacts = withContext(Dispatchers.IO) { artifactLoader.loadArtifacts() }
                // A null name falls back to groupId:artifactId, so group g and artifact a give
                // "g:a". Sorting by the uppercased title ignores case.
                val data = artifacts.map { artifact ->
                    ViewData(
                        title = artifact.name ?: "${artifact.groupId}:${artifact.artifactId}",
                        licenses = artifact.spdxLicenses.orEmpty().map { License(it.name, it.url) } +
                            artifact.unknownLicenses.orEmpty().map { License(it.name, it.url) }
                    )
                }.sortedBy { it.title.uppercase() }
                OssViewState(Resource.Success(data))
            } catch (e: Exception) {
                // The failure is reported before the state turns to error.
                errorReporter.logError("Could not load licenses", e)
                // A null message falls back to toString, so the error text is never null.
                OssViewState(Resource.Error(e.message ?: e.toString()))
            }
        }
    }
}
