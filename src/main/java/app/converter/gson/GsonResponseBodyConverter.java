/*
 * Parses an OkHttp response body into an object with the stored TypeAdapter, reading characters
 * through a Gson JsonReader. Errors thrown by the adapter propagate to the caller, and the body is
 * closed whether parsing succeeds or fails.
 */
package app.converter.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public final Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        // OkHttp's charStream decodes with the charset from the body's content type and falls back
        // to UTF-8.
        Reader reader = body.charStream();
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            T result = adapter.read(jsonReader);
            // Trailing content after the first JSON value is rejected.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // Closing in finally releases the body's resources even when read or the
            // trailing-content check throws.
            body.close();
        }
    }
}
