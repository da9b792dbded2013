/*
 * Keeps composable lambdas as single stored values that are handed to TopBarScaffold and
 * RequestPermissions. contentLambda fetches ZalreLorDetailViewModel through hiltViewModel and
 * renders ZalreLorContent, ignoring the padding; actionLambda passes its openDrawer callback to
 * DefaultActionButton.
 */
package app.thumbnails

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.drawer.DefaultActionButton

/**
 * Helper singletons for [ErrorContent] and [ZalreLorContent].
 */
internal object ZalreLorSingletons {

    /**
     * The private constructor leaves the companion's instance as the only way to reach this
     * lambda.
     */
    class ZalreLorContentLambda private constructor() {
        companion object {
            /**
             * @see ErrorContent
             */
            val instance: @Composable ((PaddingValues) -> Unit) = {
                val viewModel = hiltViewModel<ZalreLorDetailViewModel>()
                ZalreLorContent(viewModel)
            }
        }
    }

    val contentLambda = ZalreLorContentLambda.instance

    class ActionContentLambda private constructor() {
        companion object {
            /**
             * @see ZalreLorContent
             */
            val instance: @Composable ((() -> Unit) -> Unit) = { openDrawer ->
                DefaultActionButton(function = openDrawer)
            }
        }
    }

    val actionLambda = ActionContentLambda.instance
}
