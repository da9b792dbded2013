/*
 * Each time it is invoked, it hands the stored focusOrder to focusProperties.e.
 */
package app.compose

class FocusOrderApplier(
    private val focusOrder: q0.A_2,
) : (q0.s_2) -> Unit {
    override fun invoke(focusProperties: q0.s_2) {
        focusProperties.e(focusOrder)
    }
}
