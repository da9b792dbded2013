/*
 * Reflection helpers built on Moshi's internal Util for generic Type values: finding the element
 * type of a collection type, comparing two types by structure, reducing a type to its raw Class
 * and building a parameterized List type. getCollectionElementType first uses toRawClass to check
 * that the input is a Collection, then lets Util resolve its Collection supertype. typesEqual
 * recurses through component and owner types until it reaches classes or identical values.
 */
package util.reflect;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class GenericTypes {

    /**
     * Returns the first type argument of the resolved Collection supertype; for ArrayList<String>,
     * Collection<E> resolves to Collection<String>, giving String. A raw class that is not a
     * Collection throws IllegalArgumentException, and a resolved supertype that is not
     * parameterized yields Object.class.
     */
    public static Type getCollectionElementType(Type type) {
        Class<Collection> targetClass = Collection.class;
        Class<?> rawType = toRawClass(type);
        if (!targetClass.isAssignableFrom(rawType)) {
            throw new IllegalArgumentException();
        }
        Type refinedType = Util.resolve(
                type, rawType, Util.getGenericSupertype(type, rawType, targetClass)
        );
        // A wildcard is reduced to its first upper bound before its argument is read, so ? extends
        // List<Integer> becomes List<Integer>.
        if (refinedType instanceof WildcardType) {
            refinedType = ((WildcardType) refinedType).getUpperBounds()[0];
        }
        if (refinedType instanceof ParameterizedType) {
            return ((ParameterizedType) refinedType).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    /**
     * Compares types by structure, not by implementation class, so a Util.ParameterizedTypeImpl
     * can equal a JDK ParameterizedType with the same parts. A Class and a GenericArrayType, in
     * either order, match when their component types match, so String[].class equals a generic
     * array whose component is String.
     */
    public static boolean typesEqual(Type type, Type other) {
        if (type == other) {
            return true;
        }
        if (type instanceof Class) {
            return (other instanceof GenericArrayType)
                    ? typesEqual(((Class) type).getComponentType(), ((GenericArrayType) other).getGenericComponentType())
                    : type.equals(other);
        } else if (type instanceof ParameterizedType) {
            if (!(other instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType pt = (ParameterizedType) type;
            ParameterizedType other2 = (ParameterizedType) other;
            // Arguments of Util.ParameterizedTypeImpl instances are read from field typeArguments rather than through
            // getActualTypeArguments.
            Type[] actualTypeArguments = (pt instanceof Util.ParameterizedTypeImpl) ? ((Util.ParameterizedTypeImpl) pt).typeArguments : pt.getActualTypeArguments();
            Type[] actualTypeArguments2 = (other2 instanceof Util.ParameterizedTypeImpl) ? ((Util.ParameterizedTypeImpl) other2).typeArguments : other2.getActualTypeArguments();
            // Owner types are compared recursively, so two top-level types with null owners pass
            // the identity check; raw types and type arguments are compared with equals.
            return typesEqual(pt.getOwnerType(), other2.getOwnerType())
                    && pt.getRawType().equals(other2.getRawType())
                    && Arrays.equals(actualTypeArguments, actualTypeArguments2);
        } else if (type instanceof GenericArrayType) {
            if (other instanceof Class) {
                return typesEqual(
                        ((Class) other).getComponentType(),
                        ((GenericArrayType) type).getGenericComponentType()
                );
            }
            if (!(other instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType ga = (GenericArrayType) type;
            return typesEqual(
                    ga.getGenericComponentType(),
                    ((GenericArrayType) other).getGenericComponentType()
            );
        } else if (type instanceof WildcardType) {
            if (!(other instanceof WildcardType)) {
                return false;
            }
            WildcardType wt = (WildcardType) type;
            WildcardType other3 = (WildcardType) other;
            // Bounds are compared element by element with equals, not with typesEqual.
            return Arrays.equals(wt.getUpperBounds(), other3.getUpperBounds())
                    && Arrays.equals(wt.getLowerBounds(), other3.getLowerBounds());
        } else if (type instanceof TypeVariable) {
            if (!(other instanceof TypeVariable)) {
                return false;
            }
            TypeVariable tv = (TypeVariable) type;
            TypeVariable other4 = (TypeVariable) other;
            // Type variables match only when they have the same declaring object and the same
            // name, so T of two different classes never matches.
            return tv.getGenericDeclaration() == other4.getGenericDeclaration()
                    && tv.getName().equals(other4.getName());
        } else {
            return false;
        }
    }

    /**
     * Reduces a Type to the Class it erases to: type variables become Object, wildcards their
     * first upper bound, and a generic array becomes the array class of its erased component,
     * taken from a zero-length instance; List<String>[] yields List[].class.
     */
    public static Class<?> toRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        } else if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        } else if (type instanceof GenericArrayType) {
            return Array.newInstance(toRawClass(
                    ((GenericArrayType) type).getGenericComponentType()), 0
            ).getClass();
        } else if (type instanceof TypeVariable) {
            return Object.class;
        } else if (type instanceof WildcardType) {
            return toRawClass(
                    ((WildcardType) type).getUpperBounds()[0]
            );
        } else {
            // Null and any other Type implementation are rejected, and the message names the
            // runtime class or null.
            throw new IllegalArgumentException(
                    "Expected a Class, ParameterizedType, or "
                            + "GenericArrayType, but <"
                            + type
                            + "> is of type "
                            + (type == null ? "null" : type.getClass().getName())
            );
        }
    }

    /**
     * Builds the type List<arguments...> with no owner, so newParameterizedType(String.class)
     * describes List<String>; a call with no arguments throws IllegalArgumentException.
     */
    public static Util.ParameterizedTypeImpl newParameterizedType(Type... arguments) {
        if (arguments.length == 0) {
            throw new IllegalArgumentException(
                    "Missing type arguments for "
                            + List.class
            );
        }

        return new Util.ParameterizedTypeImpl(null, List.class, arguments);
    }
}
