package com.lorvofen.liaoba.bean.mine

import app.question.QuestionLibrary
import app.util.GsonUtils
import com.google.gson.JsonSyntaxException

class QuestionBean() {
    var id: String = ""
    var type: String = ""
    var title: String = ""
    var answer: String = ""
    var times: String = ""
    var question_des: String = ""
    var reply_desc: String = ""
    var images: List<String>? = null

    /**
     * Copies a QuestionLibrary entry. The id is turned into a string; the images, stored there as
     * a JSON array string, become a list.
     */
    constructor(lib: QuestionLibrary) : this() {
        this.id = "${lib.id}"
        this.type = lib.type
        this.title = lib.title
        this.answer = lib.answer
        this.times = lib.times
        this.question_des = lib.question_des
        this.reply_desc = lib.reply_desc
        this.images = parseImages(lib.images)
    }

    private fun parseImages(json: String?): List<String>? {
        if (json.isNullOrEmpty()) return null
        return try {
            GsonUtils.createGson().fromJson(json, Array<String>::class.java)?.toList()
        } catch (e: JsonSyntaxException) {
            null
        }
    }
}
