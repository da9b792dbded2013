package terms

/**
 * What the terms screen loads: the address of the terms page that TermsWebView opens.
 */
class TermsStateBuilder {
    val data: String = "https://home.example/terms.html"
}
