/*
 * Turns one touch event into a comma-separated line of timestamp, action, x and y.
 */
package app.forms

import app.signature.Event as TouchEvent

class SignatureEntryFormatter() : (TouchEvent) -> CharSequence {


    override fun invoke(event: TouchEvent): CharSequence {
        return "${event.timestamp},${event.action},${event.x},${event.y}"
    }
}
