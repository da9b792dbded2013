// Stand-in for Cloud Firestore: the object mapping between documents and the app's classes
// (public setters or fields by property name, @PropertyName, @Exclude, @DocumentId,
// @ServerTimestamp; Date <-> Timestamp; nested objects, lists, maps and enums).
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Date

internal object ObjectMapper {
    private class Property(val name: String, val getter: Method?, val setter: Method?, val field: Field?) {
        fun has(a: Class<out Annotation>) =
            getter?.isAnnotationPresent(a) == true || setter?.isAnnotationPresent(a) == true || field?.isAnnotationPresent(a) == true
    }

    private fun propertyName(base: String, vararg elements: java.lang.reflect.AccessibleObject?): String =
        elements.firstNotNullOfOrNull { it?.getAnnotation(PropertyName::class.java)?.value } ?: base

    private val cache = HashMap<Class<*>, List<Property>>()

    private fun properties(type: Class<*>): List<Property> = synchronized(cache) {
        cache.getOrPut(type) {
            val byBase = LinkedHashMap<String, Triple<Method?, Method?, Field?>>()
            fun put(base: String, g: Method? = null, s: Method? = null, f: Field? = null) {
                val old = byBase[base] ?: Triple(null, null, null)
                byBase[base] = Triple(g ?: old.first, s ?: old.second, f ?: old.third)
            }
            var c: Class<*>? = type
            while (c != null && c != Any::class.java) {
                // Every instance field counts here, private ones too, read through setAccessible,
                // while Firestore maps only public fields besides getters and setters.
                c.declaredFields.filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
                    .forEach { put(it.name, f = it) }
                c = c.superclass
            }
            type.methods.filter { !Modifier.isStatic(it.modifiers) && it.declaringClass != Any::class.java }.forEach { m ->
                val n = m.name
                when {
                    m.parameterCount == 0 && n.startsWith("get") && n.length > 3 && m.returnType != Void.TYPE -> put(decap(n.substring(3)), g = m)
                    m.parameterCount == 0 && n.startsWith("is") && n.length > 2 && m.returnType == java.lang.Boolean.TYPE -> put(decap(n.substring(2)), g = m)
                    m.parameterCount == 1 && n.startsWith("set") && n.length > 3 -> put(decap(n.substring(3)), s = m)
                }
            }
            byBase.map { (base, t) ->
                // Kotlin keeps an "is" prefix in the field name of a Boolean property: isAnonymous
                Property(propertyName(base, t.third, t.first, t.second), t.first, t.second, t.third)
            }.filter { it.getter != null || it.field != null }
        }
    }

    private fun decap(s: String) = if (s.length > 1 && s[1].isUpperCase()) s else s.replaceFirstChar { it.lowercase() }

    // -- object -> document --------------------------------------------------------------------

    fun toMap(data: Any): Map<String, Any?> = when (data) {
        is Map<*, *> -> encodeMap(data)
        else -> {
            @Suppress("UNCHECKED_CAST")
            encode(data) as? Map<String, Any?> ?: throw IllegalArgumentException("Invalid data: $data")
        }
    }

    /**
     * Keys go through toString, where Firestore rejects maps whose keys are not strings.
     */
    fun encodeMap(m: Map<*, *>): Map<String, Any?> = m.entries.associateTo(LinkedHashMap()) { (k, v) -> k.toString() to encode(v) }

    /**
     * Chars become one-letter strings and arrays become lists here, where Firestore rejects both.
     */
    fun encode(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is Long, is Double, is Timestamp, is GeoPoint, is FieldValue, is DocumentReference, is ByteArray -> value
        is Int, is Short, is Byte -> (value as Number).toLong()
        is Float -> value.toDouble()
        is Char -> value.toString()
        is Date -> Timestamp(value)
        is Enum<*> -> value.name
        is Map<*, *> -> encodeMap(value)
        is Iterable<*> -> value.map { encode(it) }
        is Array<*> -> value.map { encode(it) }
        else -> {
            val out = LinkedHashMap<String, Any?>()
            for (p in properties(value.javaClass)) {
                if (p.has(Exclude::class.java) || p.has(DocumentId::class.java)) continue
                val v = read(p, value)
                out[p.name] = if (v == null && p.has(ServerTimestamp::class.java)) FieldValue.serverTimestamp() else encode(v)
            }
            out
        }
    }

    /**
     * A failing getter or field read gives null here instead of the exception Firestore raises.
     */
    private fun read(p: Property, target: Any): Any? = try {
        if (p.getter != null) p.getter.invoke(target) else p.field!!.let { it.isAccessible = true; it.get(target) }
    } catch (e: ReflectiveOperationException) {
        null
    }

    // -- document -> object --------------------------------------------------------------------

    fun <T> toObject(data: Map<String, Any?>, type: Class<T>, ref: DocumentReference?): T {
        @Suppress("UNCHECKED_CAST")
        return decode(data, type, ref) as T
    }

    private fun decode(value: Any?, type: Type, ref: DocumentReference?): Any? {
        val raw = rawClass(type)
        if (value == null) return null
        return when {
            raw == Any::class.java -> value
            // Any stored value becomes its toString, where Firestore fails when the value is not a
            // string.
            raw == String::class.java -> value.toString()
            raw == java.lang.Long::class.java || raw == java.lang.Long.TYPE -> (value as Number).toLong()
            // A Long outside the Int range is truncated by toInt, where Firestore throws.
            raw == Integer::class.java || raw == Integer.TYPE -> (value as Number).toInt()
            raw == java.lang.Double::class.java || raw == java.lang.Double.TYPE -> (value as Number).toDouble()
            raw == java.lang.Float::class.java || raw == java.lang.Float.TYPE -> (value as Number).toFloat()
            raw == java.lang.Boolean::class.java || raw == java.lang.Boolean.TYPE -> value as Boolean
            raw == Date::class.java -> (value as? Timestamp)?.toDate() ?: value as Date
            raw == Timestamp::class.java -> (value as? Date)?.let { Timestamp(it) } ?: value as Timestamp
            raw == GeoPoint::class.java || raw == DocumentReference::class.java -> value
            raw.isEnum -> raw.enumConstants.first { (it as Enum<*>).name == value.toString() }
            List::class.java.isAssignableFrom(raw) || Collection::class.java.isAssignableFrom(raw) -> {
                val arg = typeArg(type, 0)
                (value as List<*>).mapTo(ArrayList()) { decode(it, arg, null) }
            }
            Map::class.java.isAssignableFrom(raw) -> {
                val arg = typeArg(type, 1)
                (value as Map<*, *>).entries.associateTo(LinkedHashMap()) { (k, v) -> k.toString() to decode(v, arg, null) }
            }
            value is Map<*, *> -> decodeBean(value, raw, ref)
            else -> throw RuntimeException("Could not deserialize object. Can't convert ${value.javaClass.name} to ${raw.name}")
        }
    }

    private fun decodeBean(m: Map<*, *>, raw: Class<*>, ref: DocumentReference?): Any {
        val ctor = raw.declaredConstructors.firstOrNull { it.parameterCount == 0 }
            ?: throw RuntimeException("Could not deserialize object. Class ${raw.name} does not define a no-argument constructor.")
        ctor.isAccessible = true
        val target = ctor.newInstance()
        for (p in properties(raw)) {
            if (p.has(Exclude::class.java)) continue
            // The document ID is always a String, so a @DocumentId property typed
            // DocumentReference fails on assignment, though Firestore fills such a property with
            // the reference.
            val v = if (p.has(DocumentId::class.java)) ref?.id else if (m.containsKey(p.name)) m[p.name] else continue
            if (v == null && p.has(DocumentId::class.java)) continue
            if (p.setter != null) {
                p.setter.invoke(target, decode(v, p.setter.genericParameterTypes[0], null))
            } else if (p.field != null) {
                p.field.isAccessible = true
                p.field.set(target, decode(v, p.field.genericType, null))
            }
        }
        return target
    }

    private fun rawClass(t: Type): Class<*> = when (t) {
        is Class<*> -> t
        is ParameterizedType -> t.rawType as Class<*>
        is java.lang.reflect.WildcardType -> rawClass(t.upperBounds[0])
        else -> Any::class.java
    }

    private fun typeArg(t: Type, i: Int): Type =
        (t as? ParameterizedType)?.actualTypeArguments?.getOrNull(i)?.let {
            if (it is java.lang.reflect.WildcardType) it.upperBounds[0] else it
        } ?: Any::class.java
}
