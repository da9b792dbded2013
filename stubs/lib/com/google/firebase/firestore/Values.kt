// Stand-in for Cloud Firestore: value types (GeoPoint, FieldValue, FieldPath, SetOptions,
// MetadataChanges, Source, Filter, ListenerRegistration, EventListener, FirebaseFirestoreException,
// SnapshotMetadata, DocumentChange).
package com.google.firebase.firestore

import com.google.firebase.FirebaseException

/** A latitude and longitude; a and b are the obfuscated names callers read them by. */
class GeoPoint(val latitude: Double, val longitude: Double) : Comparable<GeoPoint> {
    init {
        require(latitude in -90.0..90.0) { "Latitude must be in the range of [-90, 90]" }
        require(longitude in -180.0..180.0) { "Longitude must be in the range of [-180, 180]" }
    }

    @get:JvmName("a_lat")
    val a: Double get() = latitude
    @get:JvmName("b_lng")
    val b: Double get() = longitude

    override fun compareTo(other: GeoPoint): Int =
        if (latitude != other.latitude) latitude.compareTo(other.latitude) else longitude.compareTo(other.longitude)

    override fun equals(other: Any?) = other is GeoPoint && other.latitude == latitude && other.longitude == longitude
    override fun hashCode() = latitude.hashCode() * 31 + longitude.hashCode()
    override fun toString() = "GeoPoint { latitude=$latitude, longitude=$longitude }"
}

/** Sentinels applied when a write lands. a is the obfuscated name of the server timestamp. */
abstract class FieldValue internal constructor() {
    internal object Delete : FieldValue()
    internal object ServerTimestamp : FieldValue()
    internal class ArrayUnion(val elements: List<Any?>) : FieldValue()
    internal class ArrayRemove(val elements: List<Any?>) : FieldValue()
    internal class Increment(val by: Number) : FieldValue()

    companion object {
        @JvmStatic fun delete(): FieldValue = Delete
        @JvmStatic fun serverTimestamp(): FieldValue = ServerTimestamp
        @JvmStatic fun arrayUnion(vararg elements: Any?): FieldValue = ArrayUnion(elements.toList())
        @JvmStatic fun arrayRemove(vararg elements: Any?): FieldValue = ArrayRemove(elements.toList())
        @JvmStatic fun increment(l: Long): FieldValue = Increment(l)
        @JvmStatic fun increment(d: Double): FieldValue = Increment(d)
        @JvmField val a: FieldValue = ServerTimestamp
    }
}

class FieldPath private constructor(internal val segments: List<String>) {
    override fun toString() = segments.joinToString(".")
    override fun equals(other: Any?) = other is FieldPath && other.segments == segments
    override fun hashCode() = segments.hashCode()

    companion object {
        @JvmStatic fun of(vararg names: String) = FieldPath(names.toList())
        @JvmStatic fun documentId() = FieldPath(listOf("__name__"))
        internal fun parse(dotted: String) = FieldPath(dotted.split('.'))
    }
}

/** How set() writes: replace the document, or merge into it. d is the obfuscated merge(). */
class SetOptions private constructor(internal val merge: Boolean, internal val fields: List<FieldPath>?) {
    companion object {
        @JvmStatic fun merge() = MERGE
        @JvmStatic fun mergeFields(vararg fields: String) = SetOptions(true, fields.map { FieldPath.parse(it) })
        internal val OVERWRITE = SetOptions(false, null)
        private val MERGE = SetOptions(true, null)
        @JvmField val d: SetOptions = MERGE
    }
}

enum class MetadataChanges { EXCLUDE, INCLUDE }

enum class Source { DEFAULT, SERVER, CACHE }

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class SnapshotMetadata internal constructor(private val pending: Boolean, private val cache: Boolean) {
    fun hasPendingWrites() = pending
    fun isFromCache() = cache
}

class FirebaseFirestoreException(message: String, val code: Code, cause: Throwable? = null) :
    FirebaseException(message, cause) {
    enum class Code {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS,
        PERMISSION_DENIED, RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE,
        UNIMPLEMENTED, INTERNAL, UNAVAILABLE, DATA_LOSS, UNAUTHENTICATED
    }

    constructor(message: String, code: Code) : this(message, code, null)
}

/** A query condition; composite filters are and/or of others. */
open class Filter internal constructor() {
    internal class Field(val path: FieldPath, val op: String, val value: Any?) : Filter()
    internal class Composite(val filters: List<Filter>, val and: Boolean) : Filter()

    companion object {
        @JvmStatic fun equalTo(field: String, value: Any?): Filter = Field(FieldPath.parse(field), "==", value)
        @JvmStatic fun notEqualTo(field: String, value: Any?): Filter = Field(FieldPath.parse(field), "!=", value)
        @JvmStatic fun lessThan(field: String, value: Any?): Filter = Field(FieldPath.parse(field), "<", value)
        @JvmStatic fun lessThanOrEqualTo(field: String, value: Any?): Filter = Field(FieldPath.parse(field), "<=", value)
        @JvmStatic fun greaterThan(field: String, value: Any?): Filter = Field(FieldPath.parse(field), ">", value)
        @JvmStatic fun greaterThanOrEqualTo(field: String, value: Any?): Filter = Field(FieldPath.parse(field), ">=", value)
        @JvmStatic fun arrayContains(field: String, value: Any?): Filter = Field(FieldPath.parse(field), "array-contains", value)
        @JvmStatic fun arrayContainsAny(field: String, values: List<Any?>): Filter = Field(FieldPath.parse(field), "array-contains-any", values)
        @JvmStatic fun inArray(field: String, values: List<Any?>): Filter = Field(FieldPath.parse(field), "in", values)
        @JvmStatic fun notInArray(field: String, values: List<Any?>): Filter = Field(FieldPath.parse(field), "not-in", values)
        @JvmStatic fun and(vararg filters: Filter): Filter = Composite(filters.toList(), true)
        @JvmStatic fun or(vararg filters: Filter): Filter = Composite(filters.toList(), false)
    }
}
