package app.state;

/**
 * The state of a session, as SessionSettings holds it.
 */
public class UiState {
}
