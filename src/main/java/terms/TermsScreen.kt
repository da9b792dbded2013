/*
 * Terms-of-service screen. A top-bar scaffold holds content that picks what to show from the view
 * model's state, and a web view loads a fixed terms page with JavaScript enabled. TermsBody
 * collects the state flow and maps each Resource case to a view.
 */
package terms

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.drawer.TopBarScaffold
import app.resource.Resource
import com.google.accompanist.web.WebContent
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewState
import se.lordevik.R

@Composable
fun TermsScaffold() {
    TopBarScaffold(
        topBarTitle = stringResource(R.string.terms_of_service),
        canNavigateBack = true,
        content = TermsComposables.termsContent
    )
}

@Composable
fun TermsBody(viewModel: TermsViewModel) {
    // The initial Empty value matches the view model's starting value, so the Empty text shows
    // until the Success update arrives.
    val viewState = viewModel.viewState.collectAsState(
        initial = TermsViewState(
            photos = Resource.Empty()
        )
    )
    // The Success case ignores its string payload, and the Error case renders nothing.
    when (val photos = viewState.value.photos) {
        is Resource.Loading -> Text(text = photos.message)
        is Resource.Empty -> Text(stringResource(R.string.updated_entities_received))
        is Resource.Success -> TermsWebView()
        is Resource.Error -> {}
    }
}

@Composable
fun TermsWebView() {
    // The state is created once per composition, and its content is reassigned with the same URL
    // on every recomposition.
    val state = remember { WebViewState(WebContent.Url("https://home.example/terms.html")) }
    val web = WebContent.Url("https://home.example/terms.html")
    state.content = web

    Box(modifier = Modifier.fillMaxSize(1f)) {
        WebView(
            state = state,
            onCreated = remember { WebViewJsEnabler() },
        )
    }
}
