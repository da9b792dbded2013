package app.di

/**
 * The checks a composable destination's content makes on entry: its receiver and back stack entry
 * must not be null, and the changed flags arrive as a number.
 */
fun validateArgs(changed: Number, receiver: Any?, receiverName: String, entry: Any?, entryName: String) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, receiverName)
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, entryName)
    changed.toInt()
}
