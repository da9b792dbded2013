package app.state

import app.login.ConfigValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's remote configuration: the fetch status, the update mode and bottom-navigation variant
 * it sets, and flows of single parameters that follow each activation.
 */
interface RemoteConfigRepository {
    val fetchStatusFlow: StateFlow<LoadState>
    val updateType: StateFlow<UpdateType>
    val valueType: StateFlow<ValueType>

    fun booleanParamFlow(request: RemoteConfigParam.BooleanParamRequest): Flow<Boolean>

    fun <T : ConfigValue> valueParamFlow(request: RemoteConfigParam.ValueParamRequest<T>): Flow<T>
}
