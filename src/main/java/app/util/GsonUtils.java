/*
 * Builds a Gson that writes null fields instead of omitting them and reads JSON null into String
 * fields as an empty string. createGson registers StringAdapterFactory, which gives Gson a
 * NullToEmptyStringAdapter only when the requested raw type is exactly String. For every other
 * type the factory declines, so Gson uses its own adapters for them.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonUtils {
    /**
     * 创建自定义的 Gson，null 字符串转换为空字符串
     */
    public static Gson createGson() {
        return new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapterFactory(new StringAdapterFactory())
                .create();
    }

    /**
     * String 类型的 TypeAdapterFactory
     */
    public static class StringAdapterFactory<T> implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<T> rawType = (Class<T>) type.getRawType();
            if (rawType != String.class) {
                // Returning null tells Gson this factory does not handle the type, so Gson keeps
                // looking through its other factories.
                return null;
            }
            return (TypeAdapter<T>) new NullToEmptyStringAdapter();
        }
    }

    /**
     * null 转换为空字符串的 TypeAdapter
     */
    public static class NullToEmptyStringAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                // The null token must be consumed here; otherwise the reader would stay on it and
                // parsing of the next value would fail.
                reader.nextNull();
                return "";
            }
            // A boolean token is returned as its text; any other non-null token goes to nextString,
            // which also returns numbers as their text.
            if (reader.peek() == JsonToken.BOOLEAN) {
                return Boolean.toString(reader.nextBoolean());
            }
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            // A null field is still written as JSON null, so a round trip turns it into "" rather
            // than null.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }
}
