/*
 * Always throws a SerializationException whose message StringConcat.concat builds from the index
 * and a fixed text.
 */
package app.serialization;

import app.text.StringConcat;

import kotlinx.serialization.SerializationException;

public final class SerializationErrors {
    public static final void throwUnknownField(int index) {
        throw new SerializationException(StringConcat.concat(index, "An unknown field for index "));
    }
}
