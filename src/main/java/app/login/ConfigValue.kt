package app.login

/**
 * A value read from a remote config string parameter, such as the value-proposition variant.
 */
interface ConfigValue
