/*
 * Immutable question record whose images field is parsed from a JSON string array on demand.
 */
package app.question

import app.util.GsonUtils
import com.google.gson.reflect.TypeToken

data class QuestionLibrary(
    val id: Long,
    val type: String,
    val title: String,
    val answer: String,
    val times: String,
    val question_des: String,
    val reply_desc: String,
    val images: String // 存储为 JSON 字符串
) {
    /**
     * Parses with a new Gson on each call, so callers should keep the list if they need it often.
     */
    fun getImageList(): List<String> {
        return GsonUtils.createGson().fromJson(images, object : TypeToken<List<String>>() {}.type)
    }
}
