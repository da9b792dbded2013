package app.localimage

/**
 * Saves a Processing row.
 */
interface ProcessingStore {
    suspend fun save(processing: Processing)
}
