/*
 * Holds the main screen's UI state, which starts at UiState.Initial before any session update
 * arrives.
 */
package app.di

data class MainState(val mainViewState: UiState = UiState.Initial)
