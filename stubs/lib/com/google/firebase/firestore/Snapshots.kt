// Stand-in for Cloud Firestore: DocumentSnapshot, QueryDocumentSnapshot, QuerySnapshot and
// DocumentChange. d(Class) and c(Class) are the obfuscated toObject/toObjects that callers use.
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.util.Date

open class DocumentSnapshot internal constructor(
    private val firestore: FirebaseFirestore,
    private val path: String,
    private val fields: Map<String, Any?>?,
) {
    val id: String get() = path.substringAfterLast('/')
    val reference: DocumentReference get() = DocumentReference(firestore, path)
    /**
     * Metadata is fixed here (never from cache, never with pending writes), whereas Firestore
     * reports the snapshot's real state; QuerySnapshot does the same.
     */
    val metadata: SnapshotMetadata get() = SnapshotMetadata(false, false)

    fun exists(): Boolean = fields != null
    open val data: Map<String, Any?>? get() = fields?.let { FirebaseFirestore.deepCopy(it) }

    fun contains(field: String): Boolean = fields != null && FirebaseFirestore.getPath(fields, FieldPath.parse(field).segments) != null
    fun get(field: String): Any? = fields?.let { FirebaseFirestore.getPath(it, FieldPath.parse(field).segments) }
    fun getString(field: String): String? = get(field) as String?
    fun getLong(field: String): Long? = (get(field) as Number?)?.toLong()
    fun getDouble(field: String): Double? = (get(field) as Number?)?.toDouble()
    fun getBoolean(field: String): Boolean? = get(field) as Boolean?
    fun getTimestamp(field: String): Timestamp? = get(field) as Timestamp?
    fun getDate(field: String): Date? = getTimestamp(field)?.toDate()
    fun getGeoPoint(field: String): GeoPoint? = get(field) as GeoPoint?

    fun <T> toObject(type: Class<T>): T? = fields?.let { ObjectMapper.toObject(it, type, reference) }

    /** Obfuscated toObject(Class). */
    fun <T> d(type: Class<T>): T? = toObject(type)

    override fun equals(other: Any?) = other is DocumentSnapshot && other.path == path && other.fields == fields
    override fun hashCode() = path.hashCode()
    override fun toString() = "DocumentSnapshot{key=$path, data=$fields}"
}

class QueryDocumentSnapshot internal constructor(firestore: FirebaseFirestore, path: String, fields: Map<String, Any?>) :
    DocumentSnapshot(firestore, path, fields) {
    override val data: Map<String, Any?> get() = super.data!!
}

class DocumentChange internal constructor(val type: Type, val document: QueryDocumentSnapshot, val oldIndex: Int, val newIndex: Int) {
    enum class Type { ADDED, MODIFIED, REMOVED }
}

class QuerySnapshot internal constructor(
    val query: Query,
    val documents: List<QueryDocumentSnapshot>,
    private val previous: List<QueryDocumentSnapshot>,
) : Iterable<QueryDocumentSnapshot> {
    val metadata: SnapshotMetadata get() = SnapshotMetadata(false, false)
    val isEmpty: Boolean get() = documents.isEmpty()

    fun size(): Int = documents.size
    override fun iterator(): Iterator<QueryDocumentSnapshot> = documents.iterator()

    val documentChanges: List<DocumentChange>
        get() {
            // Indices here are positions in the whole previous and current lists, whereas
            // Firestore gives each as if all earlier changes were applied: with previous [a, b, c]
            // and current [a, c'] where c changed, c' gets oldIndex 2 here but 1 in Firestore.
            val out = ArrayList<DocumentChange>()
            val before = previous.associateBy { it.id }
            val after = documents.associateBy { it.id }
            previous.forEachIndexed { i, d -> if (d.id !in after) out.add(DocumentChange(DocumentChange.Type.REMOVED, d, i, -1)) }
            documents.forEachIndexed { i, d ->
                val old = before[d.id]
                when {
                    old == null -> out.add(DocumentChange(DocumentChange.Type.ADDED, d, -1, i))
                    old.data != d.data -> out.add(DocumentChange(DocumentChange.Type.MODIFIED, d, previous.indexOf(old), i))
                }
            }
            return out
        }

    fun <T> toObjects(type: Class<T>): List<T> = documents.map { it.toObject(type)!! }

    /** Obfuscated toObjects(Class). */
    fun <T> c(type: Class<T>): List<T> = toObjects(type)
}
