/*
 * Builds Retrofit converters that turn request bodies into JSON and parse response bodies from
 * JSON, both with the one Gson instance given to the constructor. Each factory method looks up a
 * TypeAdapter for the declared Java type and hands it, with that Gson, to the matching converter
 * class, so the same Gson settings apply in both directions.
 */
package app.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public final class GsonConverterFactory extends Converter.Factory {

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {

        // TypeToken.get keeps the full generic type, so a parameter declared as List<Item> gets an
        // adapter that handles Item elements.
        TypeToken token = TypeToken.get(type);
        Gson gson = this.gson;
        TypeAdapter adapter = gson.getAdapter(token);

        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {

        TypeToken token = TypeToken.get(type);
        Gson gson = this.gson;
        TypeAdapter adapter = gson.getAdapter(token);

        return new GsonResponseBodyConverter(gson, adapter);
    }
}
