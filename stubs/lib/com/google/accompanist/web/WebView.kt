// Stand-in for Accompanist WebView (com.google.accompanist.web): a platform WebView made in the
// composition's context, handed to onCreated, and made to load the state's content; on screen it
// is a "WebView" node with its "url". See stubs/README.md.
package com.google.accompanist.web

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.LocalContext

sealed class WebContent {
    data class Url(
        val url: String,
        val additionalHttpHeaders: Map<String, String> = emptyMap(),
    ) : WebContent()

    data class Data(
        val data: String,
        val baseUrl: String? = null,
        val encoding: String = "utf-8",
        val mimeType: String? = null,
        val historyUrl: String? = null,
    ) : WebContent()

    data object NavigatorOnly : WebContent()

    fun getCurrentUrl(): String? = when (this) {
        is Url -> url
        is Data -> baseUrl
        NavigatorOnly -> throw IllegalStateException("Unsupported")
    }
}

@Stable
class WebViewState(webContent: WebContent) {
    var lastLoadedUrl: String? by mutableStateOf(null)
        internal set

    var content: WebContent by mutableStateOf(webContent)

    var pageTitle: String? by mutableStateOf(null)
        internal set

    var webView: WebView? by mutableStateOf(null)
        internal set
}

@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    onCreated: (WebView) -> Unit = {},
    onDispose: (WebView) -> Unit = {},
) {
    val context = LocalContext.current
    val webView = remember { WebView(context).also(onCreated) }
    DisposableEffect(webView) {
        state.webView = webView
        onDispose {
            onDispose(webView)
            state.webView = null
        }
    }
    val content = state.content
    LaunchedEffect(webView, content) {
        when (content) {
            is WebContent.Url -> webView.loadUrl(content.url, content.additionalHttpHeaders)
            is WebContent.Data -> webView.loadDataWithBaseURL(
                content.baseUrl, content.data, content.mimeType, content.encoding, content.historyUrl,
            )
            WebContent.NavigatorOnly -> {}
        }
        state.lastLoadedUrl = content.getCurrentUrl()
    }
    UiNode("WebView", modifier, mapOf("url" to ((content as? WebContent.Url)?.url ?: (content as? WebContent.Data)?.baseUrl)))
}
