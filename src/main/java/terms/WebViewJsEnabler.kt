/*
 * Creation callback that turns on JavaScript for the given WebView.
 */
package terms

import android.webkit.WebView

class WebViewJsEnabler() : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        with(webView) { settings.javaScriptEnabled = true }
    }
}
