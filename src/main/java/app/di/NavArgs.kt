package app.di

/**
 * The checks each destination body starts with: its scope and back stack entry, named as in the
 * source, must not be null; the changed flags are only read.
 */
fun validateArgs(changed: Number, scope: Any?, scopeName: String, entry: Any?, entryName: String) {
    changed.toInt()
    if (scope == null) throw NullPointerException("Parameter specified as non-null is null: $scopeName")
    if (entry == null) throw NullPointerException("Parameter specified as non-null is null: $entryName")
}
