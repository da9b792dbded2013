/*
 * Holds the composable lambdas that InviteListBuilder hands to the LazyColumn scope, each made
 * once by wrapping a render object with g0.a_2. Every render object first tests its changed
 * bitmask together with composer.s(). When both hold it calls composer.y() instead of drawing;
 * otherwise it draws its content through call or a direct render call. Item objects take a scope
 * plus the composer and test mask 0x11, while the plain Function2 objects test mask 3. The three
 * text objects differ only in the string resource id they load.
 */
package app.invite

import V.D6_2
import V.Q4_2
import androidx.compose.runtime.Composer
import app.ui.status.showArchitectureIconWithResource
import app.ui.status.showErrorMessage
import app.ui.status.showErrorPanel
import compose.obf.call
import se.lordevik.entities.Invite

object InviteScreenComposables {
    init {
        g0.a_2(-1869871817, InviteScreenPreview, false)
    }

    /**
     * Each val is built once when the object initializes, so every list build reuses the same
     * lambda instance instead of wrapping a new one.
     */
    @JvmField
    val inviteItemPlaceholderLambda: g0.a_2 = g0.a_2(293547407, InviteItemPlaceholder, false)

    @JvmField
    val inviteItemEmptyContentLambda: g0.a_2 = g0.a_2(-1010159034, InviteItemEmptyContent, false)

    @JvmField
    val inviteItemErrorContentLambda: g0.a_2 = g0.a_2(-1185281336, InviteItemErrorContent, false)

    @JvmField
    val errorMessageItemLambda: g0.a_2 = g0.a_2(-2108428232, ErrorMessageItem, false)

    @JvmField
    val emptyMessageItemLambda: g0.a_2 = g0.a_2(-839867601, EmptyMessageItem, false)

    @JvmField
    val listSpacerItemLambda: g0.a_2 = g0.a_2(-987843316, ListSpacerItem, false)

    @JvmField
    val retryLabelLambda: g0.a_2 = g0.a_2(-1592299238, RetryLabel, false)

    @JvmField
    val errorTextContentLambda: g0.a_2 = g0.a_2(2036282426, ErrorTextContent, false)

    @JvmField
    val emptyTextContentLambda: g0.a_2 = g0.a_2(-571992698, EmptyTextContent, false)

    @JvmField
    val loadingIndicatorContentLambda: g0.a_2 = g0.a_2(-1393724959, LoadingIndicatorContent, false)

    object InviteScreenPreview : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // Low two bits equal to 2 plus a true s() take the y() branch: changed = 6 gives 6 and
            // 3 = 2, while changed = 1 gives 1 and draws.
            if ((changed and 3) == 2 && composer.s()) {
                composer.y()
            } else {
                // The preview draws with a fresh InviteListViewState and the Idle status.
                val listState = InviteListViewState()
                val viewState = ViewState.Idle
                composer.M(123185057)
                var handler = composer.f()
                // A new InviteNoOpHandler is made and passed to E only when f() returns
                // Composer.a_2.a; any other value from f() is used as the handler as is.
                if (handler === Composer.a_2.a) {
                    handler = InviteNoOpHandler()
                    composer.E(handler)
                }
                // Unchecked cast: whatever f() returned is treated as an (Invite) -> Unit.
                val onInviteClick = handler as (Invite) -> Unit
                // D follows the M call, so the handler lookup sits between them.
                composer.D()
                call(composer) { inviteList(listState, viewState, onInviteClick) }
            }
        }
    }

    object InviteItemPlaceholder : Function3<E.d_2, Composer, Int, Unit> {
        override fun invoke(`$this$item`: E.d_2, composer: Composer, changed: Int) {
            // Mask 0x11 keeps bits 0 and 4. With changed = 0x10 the result is 16, so the y()
            // branch may be taken; with 0x11 the result is 17, so it always draws.
            if ((changed and 0x11) == 16 && composer.s()) {
                composer.y()
            } else {
                call(composer) { previewInviteScreen() }
            }
        }
    }

    object InviteItemEmptyContent : Function3<E.d_2, Composer, Int, Unit> {
        override fun invoke(`$this$item`: E.d_2, composer: Composer, changed: Int) {
            if ((changed and 0x11) == 16 && composer.s()) {
                composer.y()
            } else {
                call(composer) { previewInviteList() }
            }
        }
    }

    object InviteItemErrorContent : Function3<E.d_2, Composer, Int, Unit> {
        override fun invoke(`$this$item`: E.d_2, composer: Composer, changed: Int) {
            if ((changed and 0x11) == 16 && composer.s()) {
                composer.y()
            } else {
                call(composer) { inviteTopBar() }
            }
        }
    }

    object ErrorMessageItem : Function3<E.d_2, Composer, Int, Unit> {
        override fun invoke(`$this$item`: E.d_2, composer: Composer, changed: Int) {
            if ((changed and 0x11) == 16 && composer.s()) {
                composer.y()
            } else {
                // The string is looked up through P0.d_2.b with the composer before call runs, so
                // the lambda captures a plain string.
                val message = P0.d_2.b(composer, 2131886301)
                call(composer) { showErrorMessage(message) }
            }
        }
    }

    object EmptyMessageItem : Function3<E.d_2, Composer, Int, Unit> {
        override fun invoke(`$this$item`: E.d_2, composer: Composer, changed: Int) {
            if ((changed and 0x11) == 16 && composer.s()) {
                composer.y()
            } else {
                val message = P0.d_2.b(composer, 2131886405)
                call(composer) { showErrorPanel(message) }
            }
        }
    }

    object ListSpacerItem : Function3<E.d_2, Composer, Int, Unit> {
        override fun invoke(`$this$item`: E.d_2, composer: Composer, changed: Int) {
            if ((changed and 0x11) == 16 && composer.s()) {
                composer.y()
            } else {
                // Unlike the message items, this passes the resource id itself to
                // showArchitectureIconWithResource rather than a looked-up string.
                call(composer) { showArchitectureIconWithResource(2131886293) }
            }
        }
    }

    object RetryLabel : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.s()) {
                composer.y()
            } else {
                // A one-argument call resolves to the private function below, not to this object's
                // two-argument invoke, so there is no recursion.
                RetryLabel(composer)
            }
        }

        private fun RetryLabel(composer: Composer) {
            // Only the string and the composer vary here. The nulls, zeros, false and trailing
            // integers are the same in all three text objects.
            D6_2.b(P0.d_2.b(composer, 2131886383), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070)
        }
    }

    object ErrorTextContent : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.s()) {
                composer.y()
            } else {
                ErrorTextContent(composer)
            }
        }

        private fun ErrorTextContent(composer: Composer) {
            D6_2.b(P0.d_2.b(composer, 2131886112), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070)
        }
    }

    object EmptyTextContent : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.s()) {
                composer.y()
            } else {
                EmptyTextContent(composer)
            }
        }

        private fun EmptyTextContent(composer: Composer) {
            D6_2.b(P0.d_2.b(composer, 2131886111), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070)
        }
    }

    object LoadingIndicatorContent : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.s()) {
                composer.y()
            } else {
                LoadingIndicatorContent(composer)
            }
        }

        private fun LoadingIndicatorContent(composer: Composer) {
            // Apart from the composer, every argument is null, zero or a fixed integer.
            Q4_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
        }
    }
}
