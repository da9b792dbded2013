// Stand-in for Cloud Firestore: Query, CollectionReference and DocumentReference over the
// in-memory store of FirebaseFirestore. a(...) are the obfuscated addSnapshotListener forms that
// callers use (firestore.d_2 / b6.c_2 / firestore.a_2 name these classes, see aliases).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp

open class Query internal constructor(
    val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    internal val filters: List<Filter> = emptyList(),
    internal val orders: List<Pair<FieldPath, Direction>> = emptyList(),
    internal val limit: Long = -1,
    internal val limitToLast: Boolean = false,
    internal val start: Pair<List<Any?>, Boolean>? = null,
    internal val end: Pair<List<Any?>, Boolean>? = null,
    internal val groupId: String? = null,
) {
    enum class Direction { ASCENDING, DESCENDING }

    private fun copy(
        filters: List<Filter> = this.filters, orders: List<Pair<FieldPath, Direction>> = this.orders,
        limit: Long = this.limit, limitToLast: Boolean = this.limitToLast,
        start: Pair<List<Any?>, Boolean>? = this.start, end: Pair<List<Any?>, Boolean>? = this.end,
    ) = Query(firestore, collectionPath, filters, orders, limit, limitToLast, start, end, groupId)

    fun where(filter: Filter): Query = copy(filters = filters + filter)
    fun whereEqualTo(field: String, value: Any?) = where(Filter.equalTo(field, value))
    fun whereNotEqualTo(field: String, value: Any?) = where(Filter.notEqualTo(field, value))
    fun whereLessThan(field: String, value: Any) = where(Filter.lessThan(field, value))
    fun whereLessThanOrEqualTo(field: String, value: Any) = where(Filter.lessThanOrEqualTo(field, value))
    fun whereGreaterThan(field: String, value: Any) = where(Filter.greaterThan(field, value))
    fun whereGreaterThanOrEqualTo(field: String, value: Any) = where(Filter.greaterThanOrEqualTo(field, value))
    fun whereArrayContains(field: String, value: Any) = where(Filter.arrayContains(field, value))
    fun whereArrayContainsAny(field: String, values: List<Any?>) = where(Filter.arrayContainsAny(field, values))
    fun whereIn(field: String, values: List<Any?>) = where(Filter.inArray(field, values))
    fun whereNotIn(field: String, values: List<Any?>) = where(Filter.notInArray(field, values))

    @JvmOverloads
    fun orderBy(field: String, direction: Direction = Direction.ASCENDING): Query =
        copy(orders = orders + (FieldPath.parse(field) to direction))

    fun limit(n: Long): Query = copy(limit = n, limitToLast = false)
    fun limitToLast(n: Long): Query = copy(limit = n, limitToLast = true)
    fun startAt(vararg values: Any?): Query = copy(start = values.toList() to true)
    fun startAfter(vararg values: Any?): Query = copy(start = values.toList() to false)
    fun endAt(vararg values: Any?): Query = copy(end = values.toList() to true)
    fun endBefore(vararg values: Any?): Query = copy(end = values.toList() to false)

    @JvmOverloads
    fun get(source: Source = Source.DEFAULT): Task<QuerySnapshot> = Tasks.forResult(run())

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        addSnapshotListener(MetadataChanges.EXCLUDE, listener)

    fun addSnapshotListener(changes: MetadataChanges, listener: EventListener<QuerySnapshot>): ListenerRegistration {
        var last: List<Pair<String, Map<String, Any?>>>? = null
        var previous: List<QueryDocumentSnapshot> = emptyList()
        var active = true
        val reg = firestore.addListener {
            if (!active) return@addListener
            val snap = run(previous)
            val now = snap.documents.map { it.id to (it.data ?: emptyMap()) }
            if (now != last) {
                last = now
                previous = snap.documents
                listener.onEvent(snap, null)
            }
        }
        return ListenerRegistration { active = false; reg.remove() }
    }

    /** Obfuscated addSnapshotListener(MetadataChanges, EventListener). */
    fun a(changes: MetadataChanges, listener: EventListener<QuerySnapshot>) = addSnapshotListener(changes, listener)

    internal fun run(previous: List<QueryDocumentSnapshot> = emptyList()): QuerySnapshot {
        val docs = synchronized(firestore) {
            firestore.documents.entries.filter { (path, _) -> matchesPath(path) }
                .map { (path, data) -> path to FirebaseFirestore.deepCopy(data) }
        }.filter { (path, data) -> filters.all { matches(it, path, data) } }
            // A document that lacks an ordered field is left out, as Firestore does.
            .filter { (path, data) -> orders.all { (f, _) -> f.segments == listOf("__name__") || value(path, data, f) != null } }
        // Order comes only from the explicit orderBy clauses, then the path, while Firestore also
        // orders first by an inequality filter's field when no orderBy names it.
        var sorted = docs.sortedWith { x, y -> compareDocs(x, y) }
        start?.let { (values, inclusive) -> sorted = sorted.filter { cursorCmp(it, values).let { c -> c > 0 || (inclusive && c == 0) } } }
        end?.let { (values, inclusive) -> sorted = sorted.filter { cursorCmp(it, values).let { c -> c < 0 || (inclusive && c == 0) } } }
        // limitToLast runs here without any orderBy, where Firestore throws IllegalStateException.
        if (limit >= 0) sorted = if (limitToLast) sorted.takeLast(limit.toInt()) else sorted.take(limit.toInt())
        val snaps = sorted.map { (path, data) -> QueryDocumentSnapshot(firestore, path, data) }
        return QuerySnapshot(this, snaps, previous)
    }

    private fun matchesPath(path: String): Boolean {
        val parent = path.substringBeforeLast('/', "")
        return if (groupId != null) parent.substringAfterLast('/') == groupId else parent == collectionPath
    }

    private fun value(path: String, data: Map<String, Any?>, field: FieldPath): Any? =
        if (field.segments == listOf("__name__")) path.substringAfterLast('/') else FirebaseFirestore.getPath(data, field.segments)

    private fun matches(f: Filter, path: String, data: Map<String, Any?>): Boolean = when (f) {
        is Filter.Composite -> if (f.and) f.filters.all { matches(it, path, data) } else f.filters.any { matches(it, path, data) }
        is Filter.Field -> {
            // A missing field reads as null, so an == null filter, or an in filter listing null,
            // also matches documents that lack the field, while Firestore matches no document on a
            // field it lacks.
            val v = value(path, data, f.path)
            val w = ObjectMapper.encode(f.value)
            // Ranges compare across types by rank, so greaterThan 5 also matches string values,
            // while Firestore's range filters match only values of the filter's type.
            when (f.op) {
                "==" -> valuesEqual(v, w)
                "!=" -> v != null && !valuesEqual(v, w)
                "<" -> v != null && compareValues(v, w) < 0
                "<=" -> v != null && compareValues(v, w) <= 0
                ">" -> v != null && compareValues(v, w) > 0
                ">=" -> v != null && compareValues(v, w) >= 0
                "array-contains" -> (v as? List<*>)?.any { valuesEqual(it, w) } == true
                "array-contains-any" -> (v as? List<*>)?.any { e -> (w as List<*>).any { valuesEqual(e, it) } } == true
                "in" -> (w as List<*>).any { valuesEqual(v, it) }
                "not-in" -> v != null && (w as List<*>).none { valuesEqual(v, it) }
                else -> false
            }
        }
        else -> true
    }

    private fun compareDocs(x: Pair<String, Map<String, Any?>>, y: Pair<String, Map<String, Any?>>): Int {
        for ((field, dir) in orders) {
            val c = compareValues(value(x.first, x.second, field), value(y.first, y.second, field))
            if (c != 0) return if (dir == Direction.ASCENDING) c else -c
        }
        return x.first.compareTo(y.first)
    }

    private fun cursorCmp(doc: Pair<String, Map<String, Any?>>, values: List<Any?>): Int {
        val fields = orders.ifEmpty { listOf(FieldPath.documentId() to Direction.ASCENDING) }
        // Values beyond the orderBy clauses are ignored, and with no orderBy the first value
        // compares with the document ID, where Firestore throws IllegalArgumentException when
        // values outnumber the explicit orderBy clauses.
        values.forEachIndexed { i, raw ->
            if (i >= fields.size) return 0
            val (field, dir) = fields[i]
            val target = if (raw is DocumentSnapshot) value(raw.reference.path, raw.data ?: emptyMap(), field) else ObjectMapper.encode(raw)
            val c = compareValues(value(doc.first, doc.second, field), target)
            if (c != 0) return if (dir == Direction.ASCENDING) c else -c
        }
        return 0
    }

    companion object {
        /**
         * Byte arrays and references fall into the last rank, after maps, and compare equal among
         * themselves, unlike Firestore, which orders them between strings and geo points.
         */
        private fun rank(v: Any?): Int = when (v) {
            null -> 0; is Boolean -> 1; is Number -> 2; is Timestamp -> 3; is String -> 4
            is GeoPoint -> 5; is List<*> -> 6; is Map<*, *> -> 7; else -> 8
        }

        internal fun valuesEqual(a: Any?, b: Any?): Boolean =
            if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

        @Suppress("UNCHECKED_CAST")
        internal fun compareValues(a: Any?, b: Any?): Int {
            val ra = rank(a); val rb = rank(b)
            if (ra != rb) return ra.compareTo(rb)
            return when (a) {
                is Boolean -> a.compareTo(b as Boolean)
                is Number -> a.toDouble().compareTo((b as Number).toDouble())
                is Timestamp -> a.compareTo(b as Timestamp)
                is String -> a.compareTo(b as String)
                is GeoPoint -> a.compareTo(b as GeoPoint)
                is List<*> -> {
                    val l = b as List<*>
                    for (i in 0 until minOf(a.size, l.size)) { val c = compareValues(a[i], l[i]); if (c != 0) return c }
                    a.size.compareTo(l.size)
                }
                else -> 0
            }
        }
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, val path: String) : Query(firestore, path) {
    val id: String get() = path.substringAfterLast('/')
    val parent: DocumentReference? get() = path.substringBeforeLast('/', "").takeIf { it.isNotEmpty() }?.let { DocumentReference(firestore, it) }

    fun document(): DocumentReference = document(FirebaseFirestore.newId())
    fun document(id: String): DocumentReference = DocumentReference(firestore, "$path/${id.trim('/')}")

    fun add(data: Any): Task<DocumentReference> {
        val ref = document()
        return ref.set(data).continueWith(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD) { ref }
    }

    override fun equals(other: Any?) = other is CollectionReference && other.path == path && other.firestore === firestore
    override fun hashCode() = path.hashCode()
}

class DocumentReference internal constructor(val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')
    val parent: CollectionReference get() = CollectionReference(firestore, path.substringBeforeLast('/'))

    fun collection(name: String): CollectionReference = CollectionReference(firestore, "$path/${name.trim('/')}")

    @JvmOverloads
    fun get(source: Source = Source.DEFAULT): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(firestore, path, firestore.read(path)))

    fun set(data: Any): Task<Void> = set(data, SetOptions.OVERWRITE)
    fun set(data: Any, options: SetOptions): Task<Void> = firestore.batch().set(this, data, options).commit()

    /** Obfuscated set(data, options). */
    fun g(data: Any, options: SetOptions): Task<Void> = set(data, options)

    fun update(data: Map<String, Any?>): Task<Void> = firestore.batch().update(this, data).commit()
    fun update(field: String, value: Any?, vararg more: Any?): Task<Void> = firestore.batch().update(this, field, value, *more).commit()

    /** Obfuscated update: sets the field named second to the value given first. */
    fun h(value: Any?, field: String): Task<Void> = update(field, value)

    fun delete(): Task<Void> = firestore.batch().delete(this).commit()

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        addSnapshotListener(MetadataChanges.EXCLUDE, listener)

    fun addSnapshotListener(changes: MetadataChanges, listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        var first = true
        var last: Map<String, Any?>? = null
        var active = true
        val reg = firestore.addListener {
            if (!active) return@addListener
            val now = firestore.read(path)
            if (first || now != last) {
                first = false
                last = now
                listener.onEvent(DocumentSnapshot(firestore, path, now), null)
            }
        }
        return ListenerRegistration { active = false; reg.remove() }
    }

    /** Obfuscated addSnapshotListener(EventListener). */
    fun a(listener: EventListener<DocumentSnapshot>) = addSnapshotListener(listener)

    override fun equals(other: Any?) = other is DocumentReference && other.path == path && other.firestore === firestore
    override fun hashCode() = path.hashCode()
    override fun toString() = "DocumentReference($path)"
}
