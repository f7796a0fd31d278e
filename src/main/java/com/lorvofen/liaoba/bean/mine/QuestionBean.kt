package com.lorvofen.liaoba.bean.mine

import app.question.QuestionLibrary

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
     * Copies a QuestionLibrary entry. The id is turned into a string, and type is taken from
     * type2.
     */
    constructor(lib: QuestionLibrary) : this() {
        this.id = "${lib.id}"
        this.type = lib.type2
        this.title = lib.title
        this.answer = lib.answer
        this.times = lib.times
        this.question_des = lib.questionDesc
        this.reply_desc = lib.replyDesc
        this.images = lib.imageList
    }
}
