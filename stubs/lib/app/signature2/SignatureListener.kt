// Stand-in for the signature pad library's compose wrapper (its listener object, which the pad
// view tells of its events), under the name app.signature2.SignatureListener that
// app/signature2/SignaturePadFactory uses: each event runs the callback given for it, in the
// library's order (a stroke starts, moves, ends; the pad is cleared).
package app.signature2

import app.signaturepad.SignaturePad

class SignatureListener(
    private val onStartSigningCallback: () -> Unit,
    private val onSigningCallback: () -> Unit,
    private val onSignedCallback: () -> Unit,
    private val onClearCallback: () -> Unit,
) : SignaturePad.OnSignedListener {
    override fun onStartSigning() = onStartSigningCallback()

    override fun onSigning() = onSigningCallback()

    override fun onSigned() = onSignedCallback()

    override fun onClear() = onClearCallback()
}
