/*
 * Mutable question holder defaulting every string to empty and every number to 0.
 */
package app.question

class QuestionForm {
    var id: Long = 0
    var type: String = ""
    var title: String = ""
    var answer: String = ""
    var replyDesc: String = ""
    var questionDesc: String = ""
    var count: Long = 0
    var timestamp: Long = 0
}
