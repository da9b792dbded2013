package se.lordevik.repository

/**
 * Made where a listener flow is created, so a later listener failure can show where it came from.
 */
class CallbackFlowTempException(message: String) : Exception(message)
