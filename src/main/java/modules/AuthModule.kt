package modules

/**
 * Dagger module of the sign-in bindings; its bindings are built inside the app component.
 */
class AuthModule
