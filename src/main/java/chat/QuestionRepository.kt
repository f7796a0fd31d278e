/*
 * Reads questions from storage a page at a time and converts them to QuestionBean objects, and
 * writes beans back as QuestionLibrary rows. Subclasses provide the storage through the abstract
 * query, insert, update and lookup methods; the concrete methods here only convert data and pass
 * it to them.
 */
package chat

import app.question.QuestionLibrary
import app.util.GsonUtils
import com.lorvofen.liaoba.bean.mine.QuestionBean

abstract class QuestionRepository {
    fun getQuestionsByTag(page: Int): MutableList<QuestionBean> {
        // Pages start at 1 and hold ten rows each, so page 1 gives offset 0 and page 3 gives
        // offset 20; page 0 or below is clamped to offset 0.
        var offset = (page - 1) * 10
        if (offset < 0) offset = 0
        val entities = queryQuestionsByOffset(offset).toList()
        val results = ArrayList<QuestionBean>()
        for (entity in entities) {
            results.add(QuestionBean(entity))
        }
        return results
    }

    abstract fun queryQuestionsByOffset(offset: Int): List<QuestionLibrary>

    fun getQuestionStatus(id: String): Boolean {
        // A non-numeric id makes toLong throw NumberFormatException instead of returning false.
        return getQuestionById(id.toLong()) != null
    }

    fun saveQuestion(update: Boolean, bean: QuestionBean) {
        val question = QuestionLibrary(
            bean.id.toLong(),
            bean.type,
            bean.title,
            bean.answer,
            bean.times,
            bean.question_des,
            bean.reply_desc,
            GsonUtils.createGson().toJson(bean.images)
        )
        if (update) {
            updateQuestion(question)
        } else {
            insertQuestion(question)
        }
    }

    abstract fun insertQuestion(question: QuestionLibrary)

    abstract fun updateQuestion(question: QuestionLibrary)

    abstract fun getQuestionById(id: Long): QuestionLibrary?
}
