package app.remoteconfig

/**
 * The values of the "ab_bottom_nav" parameter.
 */
enum class RemoteValueType(val value: String) {
    TYPE_A("a"),
    TYPE_B("b"),
    TYPE_C("c"),
    TYPE_D("d"),
}
