package app.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The type ArrayList&lt;element&gt;, for Gson to read a JSON array into a list of a class known
 * only at runtime.
 */
public class ArrayListType implements ParameterizedType {

    private final Class<?> element;

    public ArrayListType(Class<?> element) {
        this.element = element;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{element};
    }

    @Override
    public Type getRawType() {
        return ArrayList.class;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
