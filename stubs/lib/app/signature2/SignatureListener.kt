// Stand-in for the signature pad library's compose wrapper (its listener object, which the pad
// view tells of its events), under the name app.signature2.SignatureListener that
// app/signature2/SignaturePadFactory uses: each event runs the callback given for it.
package app.signature2

import app.signaturepad.SignaturePad

class SignatureListener(
    private val onSignedCallback: () -> Unit,
    private val onClearCallback: () -> Unit,
    private val onCancelCallback: () -> Unit,
    private val onSaveCallback: () -> Unit,
) : SignaturePad.OnSignedListener {
    override fun onSigned() = onSignedCallback()

    override fun onClear() = onClearCallback()

    override fun onCancel() = onCancelCallback()

    override fun onSave() = onSaveCallback()
}
