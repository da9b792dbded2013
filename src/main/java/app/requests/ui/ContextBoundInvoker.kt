package app.requests.ui

import android.content.Context
import kotlin.Unit

// Calls the two-argument callback with the given text and the bound context.
class ContextBoundInvoker(onConfirm: (String, Context) -> Unit, context: Context): Function1<String, Unit> {

    /**
     * The context is held for this object's lifetime. RequestDialogContent recreates the invoker
     * when either argument changes.
     */
    val onConfirm2 = onConfirm
    val context2 = context
    override fun invoke(p1: String): Unit {
        onConfirm2.invoke(p1, context2)
    }

}
