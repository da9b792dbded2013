/*
 * Semantics lambda that passes its receiver and the stored properties to a helper call.
 */
package app.members.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsApplier(
	private val properties: n1.A_2
) : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(scope: SemanticsPropertyReceiver) {
		n1.C_2.a(scope, properties)
	}
}
