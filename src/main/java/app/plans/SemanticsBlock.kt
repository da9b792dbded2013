/*
 * Semantics block that sets the receiver's designInfoProvider to the stored Measurer, so the
 * constraint layout's design info is exposed through semantics properties.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.plans

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class SemanticsBlock(
  private val semanticsProps: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {

  override fun invoke(p1: SemanticsPropertyReceiver) {
    p1.designInfoProvider = semanticsProps
  }

}
