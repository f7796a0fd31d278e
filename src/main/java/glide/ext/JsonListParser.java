/*
 * Gson gets the List element type at runtime from an ArrayListType built around the class passed
 * in, since a generic List<T> cannot carry it.
 */
package glide.ext;

import app.util.ArrayListType;
import app.util.GsonUtils;

import java.util.List;

public class JsonListParser {
    /**
     * 从json数组转对象集合
     */
    public static <T> List<T> fromJsonList(String json, Class<T> classOfT) {
        ArrayListType arrayListType = new ArrayListType(classOfT);
        return GsonUtils.createGson().fromJson(json, arrayListType);
    }
}
