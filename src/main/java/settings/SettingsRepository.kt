package settings

/**
 * The app's settings store, bound in the app component.
 */
interface SettingsRepository
