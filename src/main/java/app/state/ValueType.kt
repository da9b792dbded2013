package app.state

import app.login.ConfigValue

/**
 * The bottom-navigation variant that remote config selects (A/B test "ab_bottom_nav").
 */
enum class ValueType : ConfigValue {
    TYPE_A,
    TYPE_B,
    TYPE_C,
    TYPE_D,
}
