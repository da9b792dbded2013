/*
 * Owns the Firebase Remote Config instance and exposes its active values as observable state.
 * Construction sets the fetch interval and starts the first fetch-and-activate. The listener
 * classes then call back into refreshState and set fetchStatus. refreshState stamps lastUpdateTime
 * and maps two keys into updateType and valueType. The param flows use lastUpdateTime only as a
 * trigger to re-read their own keys.
 */
package app.remoteconfig

import tracking.EventTracker
import app.login.ConfigValue
import app.logging.ErrorLogger
import app.reporting.ErrorReporter
import app.state.LoadState
import app.state.RemoteConfigParam.BooleanParamRequest
import app.state.RemoteConfigParam.ValueParamRequest
import app.state.RemoteConfigRepository
import app.state.UpdateType
import app.state.ValueType
import com.google.firebase.Firebase
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import kotlin.NoWhenBranchMatchedException
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class RemoteConfigImpl(
    val eventLogger: EventTracker,
    errorLogger: ErrorReporter
) : RemoteConfigRepository {

    companion object {
        const val TAG = "RemoteConfigImpl"
    }

    val errorLogger: ErrorLogger = errorLogger

    val remoteConfig = Firebase.remoteConfig
    val fetchStatus = MutableStateFlow<LoadState>(LoadState.LoadingState.INSTANCE)
    /**
     * Starts at 0 so the param flows emit one read on collection even before any fetch. Each
     * refreshState replaces it with the current time.
     */
    val lastUpdateTime = MutableStateFlow(0L)
    override val fetchStatusFlow = fetchStatus.asStateFlow()

    override val updateType = MutableStateFlow(UpdateType.NO_UPDATE)
    override val valueType = MutableStateFlow(ValueType.TYPE_A)

    init {
        val configSettings = remoteConfigSettings {
            // Fetches are limited to one per 3600 seconds; inside that window fetchAndActivate
            // uses cached values.
            minimumFetchIntervalInSeconds = 1.hours.inWholeSeconds
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.ensureInitialized()

        FirebaseInstallations.getInstance().id.addOnCompleteListener(InstallationIdListener())

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(FetchActivateListener(this))
            .addOnFailureListener(FetchFailureListener(this))
    }

    fun refreshState() {
        // Set before the mappings; every param flow collector re-reads its key when this value
        // changes.
        lastUpdateTime.value = System.currentTimeMillis()

        // Unknown update modes fall back to "no update"
        val updateModeCode = remoteConfig.getLong("app_update_mode").toInt()
        val updateMode = RemoteUpdateMode.entries.firstOrNull { it.code == updateModeCode }
            ?: RemoteUpdateMode.NO_UPDATE
        // Branches on the ordinal of RemoteUpdateMode, so that enum's first three entries must
        // stay in the order that matches these update types, and a fourth entry would reach the
        // throw. A code that matches no entry, after the Long is truncated to Int, takes
        // RemoteUpdateMode.NO_UPDATE, and that entry's ordinal then picks the branch.
        updateType.value = when (updateMode.ordinal) {
            0 -> UpdateType.NO_UPDATE
            1 -> UpdateType.OPTIONAL_UPDATE
            2 -> UpdateType.MANDATORY_UPDATE
            else -> throw NoWhenBranchMatchedException()
        }

        // Unknown variants fall back to the first value type
        val valueTypeKey = remoteConfig.getString("ab_bottom_nav")
        val remoteValueType = RemoteValueType.entries.firstOrNull { it.value == valueTypeKey }
            ?: RemoteValueType.TYPE_A
        // Also branches on the ordinal, so RemoteValueType's first four entries must keep the
        // order of TYPE_A to TYPE_D.
        valueType.value = when (remoteValueType.ordinal) {
            0 -> ValueType.TYPE_A
            1 -> ValueType.TYPE_B
            2 -> ValueType.TYPE_C
            3 -> ValueType.TYPE_D
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun booleanParamFlow(request: BooleanParamRequest): Flow<Boolean> {
        return BooleanParamFlow(lastUpdateTime.asStateFlow(), this, request)
    }

    override fun <T : ConfigValue> valueParamFlow(request: ValueParamRequest<T>): Flow<T> {
        return ValueParamFlow(lastUpdateTime.asStateFlow(), this, request)
    }
}
