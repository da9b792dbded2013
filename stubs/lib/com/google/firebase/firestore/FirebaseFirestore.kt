// Stand-in for Cloud Firestore: FirebaseFirestore, an in-memory document store for this process
// (documents by path, writes with merge and FieldValue transforms, batches, transactions, and
// snapshot listeners called on the main looper after each write).
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.Timestamp
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseFirestore(val app: FirebaseApp) {
    /** Document path -> fields. */
    internal val documents = TreeMap<String, MutableMap<String, Any?>>()
    private val listeners = CopyOnWriteArrayList<() -> Unit>()
    private val main = Handler(Looper.getMainLooper())

    /**
     * Paths are only trimmed of slashes, so a wrong segment count (odd for a document, even for a
     * collection) passes here, where Firestore throws IllegalArgumentException.
     */
    fun collection(path: String): CollectionReference = CollectionReference(this, path.trim('/'))
    fun document(path: String): DocumentReference = DocumentReference(this, path.trim('/'))
    fun collectionGroup(id: String): Query = Query(this, "", groupId = id)
    fun batch(): WriteBatch = WriteBatch(this)

    fun runBatch(body: WriteBatch.Function): Task<Void> {
        val b = batch()
        body.apply(b)
        return b.commit()
    }

    /**
     * Runs the function once on the calling thread under the store's lock and returns a finished
     * task, while Firestore runs it off the calling thread and may retry it.
     */
    fun <T> runTransaction(function: Transaction.Function<T>): Task<T> = try {
        val t = Transaction(this)
        val result = synchronized(this) { function.apply(t).also { t.commit() } }
        Tasks.forResult(result)
    } catch (e: FirebaseFirestoreException) {
        Tasks.forException(e)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    internal fun read(path: String): Map<String, Any?>? = synchronized(this) { documents[path]?.let { deepCopy(it) } }

    internal fun apply(writes: List<Write>) {
        // Writes apply one at a time, so if an update finds no document the earlier writes in the
        // batch stay, unlike Firestore, where a batch is all or nothing.
        val before = synchronized(this) { writes.associate { it.path to read(it.path) }.also { writes.forEach { it.applyTo(this) } } }
        changed()
        // The project's backend reacts to the writes, as its triggers do (stubs/lib/backend).
        backend.Backend.written(this, before)
    }

    internal fun addListener(l: () -> Unit): ListenerRegistration {
        listeners.add(l)
        main.post(l)
        return ListenerRegistration { listeners.remove(l) }
    }

    private fun changed() {
        main.post { listeners.forEach { it() } }
    }

    internal class Write(val path: String, val kind: Int, val data: Map<String, Any?>, val options: SetOptions) {
        fun applyTo(db: FirebaseFirestore) {
            val now = Timestamp.now()
            when (kind) {
                DELETE -> db.documents.remove(path)
                SET -> {
                    val target = if (options.merge) db.documents[path] ?: mutableMapOf() else mutableMapOf()
                    if (options.fields != null) {
                        // A masked field absent from the data is written as null, where Firestore
                        // throws.
                        options.fields.forEach { fp -> putPath(target, fp.segments, getPath(data, fp.segments), now) }
                    } else {
                        mergeInto(target, data, now, options.merge)
                    }
                    db.documents[path] = target
                }
                UPDATE -> {
                    val target = db.documents[path]
                        ?: throw FirebaseFirestoreException("No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND)
                    data.forEach { (k, v) -> putPath(target, FieldPath.parse(k).segments, v, now) }
                }
            }
        }

        private fun mergeInto(target: MutableMap<String, Any?>, data: Map<String, Any?>, now: Timestamp, merge: Boolean) {
            data.forEach { (k, v) ->
                val existing = target[k]
                if (merge && v is Map<*, *> && existing is MutableMap<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    mergeInto(existing as MutableMap<String, Any?>, v as Map<String, Any?>, now, true)
                } else {
                    putPath(target, listOf(k), v, now)
                }
            }
        }

        companion object {
            const val SET = 0
            const val UPDATE = 1
            const val DELETE = 2
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseFirestore = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseFirestore = app.get(FirebaseFirestore::class.java)

        /**
         * Twenty lowercase hex characters, unlike Firestore's automatic IDs, which mix upper- and
         * lowercase letters and digits.
         */
        internal fun newId(): String = UUID.randomUUID().toString().replace("-", "").substring(0, 20)

        internal fun deepCopy(m: Map<String, Any?>): MutableMap<String, Any?> =
            m.mapValuesTo(LinkedHashMap()) { (_, v) -> copyValue(v) }

        @Suppress("UNCHECKED_CAST")
        private fun copyValue(v: Any?): Any? = when (v) {
            is Map<*, *> -> deepCopy(v as Map<String, Any?>)
            is List<*> -> v.map { copyValue(it) }
            else -> v
        }

        @Suppress("UNCHECKED_CAST")
        internal fun getPath(m: Map<String, Any?>, segments: List<String>): Any? {
            var cur: Any? = m
            for (s in segments) cur = (cur as? Map<String, Any?>)?.get(s) ?: return null
            return cur
        }

        @Suppress("UNCHECKED_CAST")
        internal fun putPath(m: MutableMap<String, Any?>, segments: List<String>, value: Any?, now: Timestamp) {
            var cur = m
            for (s in segments.dropLast(1)) {
                cur = (cur[s] as? MutableMap<String, Any?>) ?: LinkedHashMap<String, Any?>().also { cur[s] = it }
            }
            val key = segments.last()
            when (value) {
                is FieldValue.Delete -> cur.remove(key)
                is FieldValue.ServerTimestamp -> cur[key] = now
                is FieldValue.ArrayUnion -> {
                    val list = ((cur[key] as? List<Any?>) ?: emptyList()).toMutableList()
                    value.elements.forEach { if (it !in list) list.add(it) }
                    cur[key] = list
                }
                is FieldValue.ArrayRemove -> cur[key] = ((cur[key] as? List<Any?>) ?: emptyList()).filter { it !in value.elements }
                is FieldValue.Increment -> {
                    val old = cur[key] as? Number
                    cur[key] = if (value.by is Double || old is Double) (old?.toDouble() ?: 0.0) + value.by.toDouble()
                    else (old?.toLong() ?: 0L) + value.by.toLong()
                }
                is Map<*, *> -> {
                    val nested = LinkedHashMap<String, Any?>()
                    (value as Map<String, Any?>).forEach { (k, v) -> putPath(nested, listOf(k), v, now) }
                    cur[key] = nested
                }
                else -> cur[key] = value
            }
        }
    }
}

/** A set of writes applied together on commit. */
class WriteBatch internal constructor(private val db: FirebaseFirestore) {
    private val writes = ArrayList<FirebaseFirestore.Write>()
    private var committed = false

    fun interface Function {
        fun apply(batch: WriteBatch)
    }

    fun set(ref: DocumentReference, data: Any): WriteBatch = set(ref, data, SetOptions.OVERWRITE)
    fun set(ref: DocumentReference, data: Any, options: SetOptions): WriteBatch = add(
        FirebaseFirestore.Write(ref.path, FirebaseFirestore.Write.SET, ObjectMapper.toMap(data), options))

    fun update(ref: DocumentReference, data: Map<String, Any?>): WriteBatch =
        add(FirebaseFirestore.Write(ref.path, FirebaseFirestore.Write.UPDATE, ObjectMapper.encodeMap(data), SetOptions.OVERWRITE))

    fun update(ref: DocumentReference, field: String, value: Any?, vararg more: Any?): WriteBatch =
        update(ref, pairs(field, value, more))

    fun delete(ref: DocumentReference): WriteBatch =
        add(FirebaseFirestore.Write(ref.path, FirebaseFirestore.Write.DELETE, emptyMap(), SetOptions.OVERWRITE))

    private fun add(w: FirebaseFirestore.Write): WriteBatch {
        check(!committed) { "A write batch can no longer be used after commit() has been called." }
        writes.add(w)
        return this
    }

    /**
     * There is no check for an earlier commit, so a second commit applies the writes again, where
     * Firestore throws IllegalStateException.
     */
    fun commit(): Task<Void> {
        committed = true
        return try {
            db.apply(writes)
            Tasks.forResult(null)
        } catch (e: FirebaseFirestoreException) {
            Tasks.forException(e)
        }
    }

    companion object {
        internal fun pairs(field: String, value: Any?, more: Array<out Any?>): Map<String, Any?> {
            require(more.size % 2 == 0) { "Missing value in call to update(). There must be an even number of arguments that alternate between field names and values" }
            val m = LinkedHashMap<String, Any?>()
            m[field] = value
            for (i in more.indices step 2) m[more[i].toString()] = more[i + 1]
            return m
        }
    }
}

/** Reads then writes, applied when the transaction function returns. */
class Transaction internal constructor(private val db: FirebaseFirestore) {
    private val batch = WriteBatch(db)

    fun interface Function<T> {
        fun apply(transaction: Transaction): T
    }

    /**
     * Reads after writes are allowed here, where Firestore requires every read in a transaction to
     * come before any write.
     */
    fun get(ref: DocumentReference): DocumentSnapshot = DocumentSnapshot(db, ref.path, db.read(ref.path))
    fun set(ref: DocumentReference, data: Any): Transaction = apply { batch.set(ref, data) }
    fun set(ref: DocumentReference, data: Any, options: SetOptions): Transaction = apply { batch.set(ref, data, options) }
    fun update(ref: DocumentReference, data: Map<String, Any?>): Transaction = apply { batch.update(ref, data) }
    fun update(ref: DocumentReference, field: String, value: Any?, vararg more: Any?): Transaction =
        apply { batch.update(ref, field, value, *more) }
    fun delete(ref: DocumentReference): Transaction = apply { batch.delete(ref) }

    internal fun commit() {
        val t = batch.commit()
        t.exception?.let { throw it }
    }
}
