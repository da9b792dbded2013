package app.remoteconfig

import androidx.lifecycle.ViewModel

/**
 * Holds the remote config it is given.
 */
class RemoteConfigViewModel(
    val remoteConfig: RemoteConfigImpl,
) : ViewModel()
