/*
 * Groups four plan colour entries, one for each named colour, into a single value.
 */
package app.plans

data class PlanColors(
    val green: PlanColor,
    val purple: PlanColor,
    val orange: PlanColor,
    val blue: PlanColor
)
