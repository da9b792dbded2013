package logging

import timber.log.Timber

/**
 * Logs to logcat, tagged with the calling class.
 */
class DebugTree : Timber.DebugTree()
