/*
 * Wraps a configured SignaturePad so that callbacks can receive it.
 */
package app.signature2

import app.signaturepad.SignaturePad

class SignatureHolder(val signaturePad: SignaturePad)
