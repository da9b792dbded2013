/*
 * Holds the terms content lambda as one shared instance, which gets a TermsViewModel from Hilt and
 * renders TermsBody.
 */
package terms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

object TermsComposables {
    val termsContent: @Composable (PaddingValues) -> Unit = {
        val viewModel: TermsViewModel = hiltViewModel()
        TermsBody(viewModel)
    }
}
