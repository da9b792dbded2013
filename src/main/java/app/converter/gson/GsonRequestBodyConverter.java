/*
 * Turns an object into a JSON request body. The stored TypeAdapter writes the object through a
 * Gson JsonWriter into an in-memory buffer as UTF-8, and the buffered bytes become an OkHttp
 * RequestBody tagged with the JSON media type.
 */
package app.converter.gson;

import okio.Buffer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter {
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public final Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, (T) value);
        // Closing the JsonWriter flushes the writer chain into the buffer; if the size were read
        // before this, characters still held by the writer would be missing from the body.
        jsonWriter.close();
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString(buffer.size()));
    }
}
