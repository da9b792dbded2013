package app.coworker

/**
 * The coworker screen's state: Loading until the coworker and the linked user's email have both
 * arrived, then the details to show.
 */
sealed class CoworkerUiState {
    object Loading : CoworkerUiState()

    data class Loaded(val details: CoworkerDetails) : CoworkerUiState()
}

/**
 * What the coworker screen shows; missing texts are already replaced by placeholders.
 */
data class CoworkerDetails(
    val name: String,
    val role: String,
    val email: String,
    val phone: String,
    val picture: String?,
)

/**
 * The coworker's fields and the linked user's email, as combined from the two flows.
 */
data class CoworkerInfo(
    val name: String?,
    val email: String?,
    val role: String?,
    val picture: String?,
    val phone: String?,
)
