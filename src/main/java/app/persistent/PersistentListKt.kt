package app.persistent

import app.persistent.implementations.PersistentVector

/**
 * An ImmutableList is returned as is, so a non-persistent read-only list is never copied here.
 */
fun <T>Iterable<T>.asPersistentList(): ImmutableList<T> = when (this) {
    // No need to convert if already immutable
    is ImmutableList<T> -> this
    else -> toPersistentList()
}

fun <T>Iterable<T>.toPersistentList(): PersistentList<T> = when (this) {
    // No need to convert if already persistent
    is PersistentList<T> -> this
    // Avoid back and forth conversion - if this is builder, we already have the persistent list
    is PersistentList.PersistentListBuilder<*> -> @Suppress("UNCHECKED_CAST") (this.build() as PersistentList<T>)
    // Otherwise copy the elements into an empty vector
    else -> with(PersistentVector.empty<T>()) {
        // A Collection is added in one addAll call on the empty vector; any other Iterable is fed
        // through a builder, then built.
        if (this@toPersistentList is Collection) addAll(this@toPersistentList) else {
            builder().apply { addAll(this@toPersistentList) }.build()
        }
    }
}
