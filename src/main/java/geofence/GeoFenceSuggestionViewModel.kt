/*
 * Owns the geofence suggestion screen state and starts its loading work when created. The
 * repository and error reporter are exposed under the narrower types that the loader and
 * SuggestionFlowCollector read.
 */
package geofence

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging.ErrorLogger
import app.reporting.ErrorReporter as DefaultErrorLogger
import app.sync.ProjectRepository as ProjectDataSource
import app.sync.ProjectRepository as ProjectDataSourceImpl
import app.resource.Resource
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class GeoFenceSuggestionViewModel(
    source: ProjectDataSourceImpl,
    val firestore: FirebaseFirestore,
    config: DefaultErrorLogger
) : ViewModel() {

    val source: ProjectDataSource = source
    val config: ErrorLogger = config

    /**
     * Starts as Empty until the loader's first emission replaces it with Success.
     */
    val viewState = MutableStateFlow(GeoFenceSuggestionListViewState(Resource.Empty()))

    /**
     * Both launches run at the same time in viewModelScope and are cancelled when the view model
     * is cleared.
     */
    init {
        viewModelScope.launch { GeoFenceCollector(this@GeoFenceSuggestionViewModel).collect() }
        viewModelScope.launch { GeoFenceSuggestionLoader(this@GeoFenceSuggestionViewModel).load() }
    }

}
