/*
 * Function object that creates a new SignaturePad for a given Context and attaches one
 * SignatureListener built from its four callbacks.
 */
package app.signature2

import android.content.Context
import app.signaturepad.SignaturePad

class SignaturePadFactory(
    private val onSignedCallback: () -> Unit,
    private val onClearCallback: () -> Unit,
    private val onCancelCallback: () -> Unit,
    private val onSaveCallback: () -> Unit
) : (Context) -> SignaturePad {
    override fun invoke(context: Context): SignaturePad {
        return SignaturePad(context).apply {
            // The callbacks are passed in signed, clear, cancel, save order, matching the
            // constructor.
            setOnSignedListener(
                SignatureListener(
                    onSignedCallback,
                    onClearCallback,
                    onCancelCallback,
                    onSaveCallback
                )
            )
        }
    }
}
