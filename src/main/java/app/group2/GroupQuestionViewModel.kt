/*
 * Manages the list of join questions for the group in groupId. It can add or edit a question taken
 * from the recommended list or typed by the user, delete a question and load the recommendations.
 * questionId is shared state: a non-empty value means the save calls edit that entry and
 * deleteQuestion() removes it, and an empty value means a save adds a new entry. After each
 * successful call the current questions list is changed in place, published again, and updated is
 * set to true.
 */
package app.group2

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.util.AppHelper
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import core.network.utils.subscribeWithLoading
import network.ApiClient

class GroupQuestionViewModel : BaseViewModel() {

    /**
     * groupId is sent as "id" in every add, edit and delete request, so it must be set before any
     * of them are called.
     */
    var groupId :String = ""
    val questions: MutableLiveData<MutableList<GroupQuestionBean>> = MutableLiveData()
    val recommendedQuestions: MutableLiveData<List<GroupQuestionBean>> = MutableLiveData()
    val updated: MutableLiveData<Boolean> = MutableLiveData()
    var questionId = ""
    var draft = ""
    val inputText = MutableLiveData("")

    /**
     * Saves a recommended question. Its id is sent as qid so the entry stays linked to that
     * recommendation.
     */
    fun saveQuestion(question: GroupQuestionBean) {
        addTo(
            RequestParamsBuilder().put("id", groupId)
                .put("qid", question.id)
                .put("content", question.question)
                .put("op", "create_group_question")
                .put("question_id", questionId)
                .buildParam("group")
                .let {
                    ApiClient.getInstance().create(GroupApi::class.java).operateGroup(it)
                }.subscribeWithLoading(
                { r ->
                    // The current list is updated in place and then re-published
                    var questions = this.questions.value ?: mutableListOf()
                    // For an edit, only the first entry whose id equals questionId is changed. If
                    // no entry matches, the list is published again unchanged.
                    if (questionId.isNotEmpty()) {
                        for (q in questions) {
                            if (q.id == questionId) {
                                q._qid = question.id
                                q.question = question.question
                                break
                            }
                        }
                    } else {
                        // A new entry uses the response value r as its id and goes at the front.
                        // For example, [a, b] becomes [new, a, b].
                        questions.add(0, GroupQuestionBean(r, question.id, question.question))
                    }
                    this.questions.value = questions
                    this.updated.value = true
                },
                { error ->
                    onErrorAction.value = error.message
                },
                this
            ),
            compositeDisposable
        )
    }

    /**
     * Saves typed text with its line breaks removed. Text that is empty after this sends no
     * request. No qid is sent.
     */
    fun submitQuestion() {
        var content = AppHelper.removeLineBreaks(inputText.value ?: "")

        if (TextUtils.isEmpty(content)) {
            return
        }
        addTo(
            RequestParamsBuilder().put("id", groupId)
                .put("content", content)
                .put("op", "create_group_question")
                .put("question_id", questionId)
                .buildParam("group")
                .let {
                    ApiClient.getInstance().create(GroupApi::class.java).operateGroup(it)
                }.subscribeWithLoading(
                { r ->

                    var questions = this.questions.value ?: mutableListOf()
                    if (questionId.isNotEmpty()) {
                        for (q in questions) {
                            if (q.id == questionId) {
                                // Clearing _qid marks the edited entry as typed text and no longer
                                // linked to a recommendation.
                                q._qid = ""
                                q.question = content
                                break
                            }
                        }
                    } else {
                        questions.add(0, GroupQuestionBean(r, question = content!!))
                    }
                    this.questions.value = questions
                    this.updated.value = true
                },
                { error ->
                    onErrorAction.value = error.message
                },
                this
            ),
            compositeDisposable
        )
    }

    fun deleteQuestion() {
        addTo(
            RequestParamsBuilder()
                .put("op", "delete_group_question")
                .put("delete_id", questionId)
                .put("id", groupId)
                .buildParam("group")
                .let {
                    ApiClient.getInstance().create(GroupApi::class.java).operateGroup(it)
                }.subscribeWithLoading(
                {
                    var questions = this.questions.value ?: mutableListOf()
                    // Removing through the iterator lets the entry be taken out while the list is
                    // being looped over. Only the first match is removed, and updated is set to
                    // true even if nothing matched.
                    if (questions.isNotEmpty()) {
                        var iter = questions.iterator()
                        while (iter.hasNext()) {
                            val q = iter.next()
                            if (q.id == questionId) {
                                iter.remove()
                                break
                            }
                        }
                    }
                    this.questions.value = questions
                    this.updated.value = true
                },
                {
                    onErrorAction.value = it.message
                },
                this
            ),
            compositeDisposable
        )
    }

    /**
     * Replaces recommendedQuestions with the server's list. Failures go to onErrorAction as
     * message text.
     */
    fun loadRecommendedQuestions() {
        addTo(
            ApiClient.getInstance().create(GroupApi::class.java).getQuestionList(
                RequestParamsBuilder().put("op", "recommend_group_question").buildParam("group")
            ).subscribeHttp(
                {
                    this.recommendedQuestions.value = it
                },
                {
                    onErrorAction.value = it.message
                }
            ),
            compositeDisposable
        )
    }

}
