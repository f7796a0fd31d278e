/*
 * Holds the LiveData state for a screen about one other user and fills it from server calls:
 * follow state, remark, block and friend actions, special-relation invites, guild operations and a
 * "recent status" card. Most actions share one pattern. A request is built through ApiClient,
 * subscribed with a success and an error callback, and the resulting Disposable is added to the
 * inherited composite so it is tied to the ViewModel. Success writes to followState, remark,
 * relationCode or recentStatus, and messages are pushed through the inherited onErrorAction.
 * Accepting a special invite can chain into a second request that checks the current relation list
 * before reporting an outcome.
 */
package chat.viewmodel

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.RecentStatusBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.room.LocalDb
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.starvoice.R
import io.reactivex.disposables.CompositeDisposable
import app.question.QuestionForm
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.livedata2.UserIdLiveData
import network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.livedata.VersionedMutableLiveData
import core.network.utils.addTo
import core.network.utils.flowRequest
import core.network.utils.startIn
import core.network.utils.subscribeHttp
import core.network.utils.subscribeWithCallbacks
import core.network.utils.subscribeWithLoading
import org.json.JSONObject
import app.util.AppHelper
import app.util.RoomBadgeUtils
import app.util.StringFormats

class UserRelationViewModel : ActivityInfoViewModel() {
    val userInfo: MutableLiveData<User> = MutableLiveData()
    val followState = VersionedMutableLiveData<Boolean>()
    val relationCode = VersionedMutableLiveData<Int>()
    val remark = VersionedMutableLiveData<String>()
    val recentStatus = VersionedMutableLiveData<RecentStatusItem>()

    /**
     * A second subscription container, separate from the inherited getCompositeDisposable();
     * nothing in this class adds to it, callers reach it through getLocalDisposable(), and it is
     * cleared in onCleared.
     */
    private val localDisposable = CompositeDisposable()

    fun getLocalDisposable(): CompositeDisposable = localDisposable

    /**
     * Sends the follow or unfollow request; on success followState receives exactly the requested
     * isPositive value, so observers see the new state only after the server has accepted it.
     */
    fun followUser(targetId: String, isPositive: Boolean) {
        val observable = ApiClient.instance().withLogin(false).client().create(CommonApi::class.java)
            .postResult(UserParamsMapUtils.getFollowParams(targetId, isPositive))
        val disposable = observable.subscribeHttp({
            followState.postValue(isPositive)
        }, {
            onError(it)
        })

        disposable.addTo(getCompositeDisposable())
    }

    /**
     * Sends a JSON body of the form {"other_id": userId} to the community service; the error
     * callback is empty, so a failed request leaves recentStatus unchanged and shows nothing.
     */
    fun loadRecentStatus(userId: String) {
        val body =
            JSONObject().put("other_id", userId).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observable = ApiClient.instance().community().create(CommunityApi::class.java)
            .getRecentStatus(CommunityParamsMapUtils.getBaseHeader(), body).subscribeHttp({
                // The response is handed to saveRecentStatus, which decides whether anything new
                // is shown and persists what it saw.
                saveRecentStatus(userId, it)
            }, {})
        observable.addTo(getCompositeDisposable())
    }

    /**
     * Only a success callback is passed here, so a failure does not post to userInfo and does not
     * call onError from this method.
     */
    fun loadUserInfo(userId: String) {
        val observable = ApiClient.instance().withLogin(false).client().create(UserApi::class.java)
            .getUserInfo(UserParamsMapUtils.getSimpleUserDetailParams(userId))
        val disposable = observable.subscribeHttp({
            userInfo.postValue(it)
        })

        disposable.addTo(getCompositeDisposable())
    }

    fun operateGuild(id: String, isJoin: Boolean) {
        val params = RequestParamsBuilder()
            .put("op", "guild_operate")
            .put("id", id)
            .put("status", if (isJoin) 2 else 3)
            .buildParam("room_live")
        val disposable = ApiClient.publicClient().getService(CommonApi::class.java).postResult(params)
            .subscribeWithLoading({
                // A success message is sent through the same onErrorAction channel that carries
                // errors.
                onErrorAction.value = AppHelper.getString(R.string.action_success_tips)
            }, {
                onError(it)
            }, this)
        disposable.addTo(getCompositeDisposable())
    }

    fun refuseSpecialInvite(id: String) {
        val disposable =
            ApiClient.instance().withLogin(false).client().create(CommonApi::class.java)
                .postResult(UserParamsMapUtils.getRefuseSpecialInviteParams(id))
                .subscribeWithLoading({
                    onErrorAction.postValue(AppHelper.getString(R.string.action_success_tips))
                }, {
                    onError(it)
                }, this)
        disposable.addTo(getCompositeDisposable())
    }

    /**
     * An empty or null remark switches the operation to buddy_remark_delete while still sending
     * remark_name; on success the remark LiveData receives the same string, so an empty remark
     * posts "".
     */
    fun updateRemark(remark: String, userId: String) {
        val observable = ApiClient.instance().client().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder().put("op", if (TextUtils.isEmpty(remark)) "buddy_remark_delete" else "buddy_remark")
                    .put("remark_name", remark).put("friend_id", userId).buildParam("buddy")
            )
        val disposable = observable.subscribeWithLoading({
            this.remark.postValue(remark)
        }, {
            onError(it)
        }, this)
        disposable.addTo(getCompositeDisposable())
    }

    /**
     * Sends the black-list request with type 2; unlike blockUser it does not touch the IM friend
     * list.
     */
    fun setBlockStatus(targetId: String) {
        val observable =
            ApiClient.instance().withLogin(false).client().create(CommonApi::class.java)
                .postResult(
                    UserParamsMapUtils.getSetBlackParams(
                        targetId, 2
                    )
                )
        val disposable = observable.subscribeHttp({
            // Posts an empty id to the shared UserIdLiveData and relation code 5, then the same
            // success message blockUser uses.
            UserIdLiveData.get().postValue("")
            relationCode.postValue(5)
            onErrorAction.postValue(AppHelper.getString(R.string.add_black_list_success))
        })

        disposable.addTo(getCompositeDisposable())
    }

    /**
     * Loading is turned on before the request and must be turned off on every path: here on
     * success and on ordinary errors, and inside requestSpecialRelation for codes 571 and 572.
     */
    fun acceptSpecialInvite(id: String, mode: Int, otherId: String) {
        isLoading(true)
        val observable =
            ApiClient.instance().withLogin(false).client().create(CommonApi::class.java)
                .postResult(UserParamsMapUtils.getAcceptSpecialInviteParams(id))
        val disposable = observable.subscribeHttp({
            isLoading(false)
            onErrorAction.postValue(AppHelper.getString(R.string.action_success_tips))
        }, {
            // For error codes 571 and 572 the failure is not shown directly; the current relation
            // list of the logged-in user (AppHelper.getId()) is fetched and checkSpecialRelation
            // picks the message or allows the relation.
            if (it.code == 571 || it.code == 572) {
                requestSpecialRelation(AppHelper.getId(), it.code, mode, otherId)
            } else {
                isLoading(false)
                onError(it)
            }
        })

        disposable.addTo(getCompositeDisposable())
    }


    /**
     * Uses the flow path instead of RxJava: flowRequest receives the loading toggle and the error
     * handler, onEach shows the success toast, and startIn runs the flow in viewModelScope so it
     * is cancelled with the ViewModel.
     */
    fun acceptSuperLike(userId: Int) {
        ApiUserImpl.acceptSuperLike(userId).flowRequest({ isLoading(it) }, { onError(it) }).onEach {
            showToast(R.string.action_success_tips)
        }.startIn(viewModelScope)
    }

    /**
     * Sends a buddy_apply with the entered text; on success the hint is shown and relation code 8
     * is posted.
     */
    fun applyFriend(userId: String, value: String) {
        val observable =
            ApiClient.instance().withLogin(false).client().create(CommonApi::class.java)
                .postResult(
                    RequestParamsBuilder().put("op", "buddy_apply")
                        .put("other_id", userId).put("content", value).buildParam("buddy")
                )
        val disposable = observable.subscribeHttp({
            onErrorAction.postValue(AppHelper.getString(R.string.friend_request_success_hint))
            relationCode.postValue(8)
        }, {
            // Error code 585 gets a fixed local message; every other error shows the server's own
            // msg text.
            onErrorAction.postValue(
                if (it.code == 585) AppHelper.getString(R.string.friend_add_limit_to_me)
                else it.msg
            )
        })

        disposable.addTo(getCompositeDisposable())
    }


    /**
     * super.onCleared() runs first, then localDisposable drops whatever callers added to it.
     */
    override fun onCleared() {
        super.onCleared()
        localDisposable.clear()
    }

    /**
     * Sends the black-list request with type 1; on success the blocked id is posted to
     * UserIdLiveData, relation code 2 is posted, and the IM friendship is removed after the server
     * call succeeds.
     */
    fun blockUser(targetId: String) {
        val observable =
            ApiClient.instance().withLogin(false).client().create(CommonApi::class.java)
                .postResult(
                    UserParamsMapUtils.getSetBlackParams(
                        targetId, 1
                    )
                )
        val disposable = observable.subscribeHttp({
            UserIdLiveData.get().postValue(targetId)
            relationCode.postValue(2)
            onErrorAction.postValue(AppHelper.getString(R.string.add_black_list_success))
            TencentImManager.getInstance().deleteFriend(targetId)
        })

        disposable.addTo(getCompositeDisposable())
    }

    fun deleteFriend(targetId: String) {
        val observable =
            ApiClient.instance().client().create(CommonApi::class.java)
                .postResult(
                    RequestParamsBuilder().put("op", "buddy_delete").put("other_id", targetId).buildParam("buddy")
                )

        // On success relation code 9 is posted; errors go to onError, and subscribeWithLoading
        // receives this ViewModel as its loading host.
        val disposable = observable.subscribeWithLoading({ relationCode.postValue(9) }, { onError(it) }, this)
        disposable.addTo(getCompositeDisposable())
    }

    /**
     * Clears the one-to-one IM history with userId; the Boolean emitted by the IM observable is
     * passed straight to operation, and loading is switched off on both the success and the error
     * path.
     */
    fun clearChatHistory(userId: String, operation: (Boolean) -> Unit) {
        isLoading(true)
        TencentImManager
            .getInstance()
            .clearC2CHistoryObservable(userId)
            .subscribeWithCallbacks({
                isLoading(false)
                operation(it)
            }, {
                isLoading(false)
                // Shows the throwable's message text rather than going through onError.
                onErrorAction.value = it.message
            }).addTo(getCompositeDisposable())
    }

    /**
     * Returns "0" when the relation may be accepted, otherwise the message to show.
     */
    private fun checkSpecialRelation(
        infoBean: SpecialRelationInfo?,
        mode: Int,
        targetId: String,
        errorCode: Int
    ): String {
        // A null bean yields "", which requestSpecialRelation treats as a message to post, not as
        // acceptance.
        if (infoBean == null) {
            return ""
        }
        // For code 571 the method counts entries whose type is not 1; if the first entry is type 1
        // while mode is 1 it stops with error4 right away.
        if (errorCode == 571) {
            var num = 0
            if (infoBean.list != null && infoBean.list!!.size > 0) {
                for (i in infoBean.list!!.indices) {
                    val bean = infoBean.list!![i]
                    if (bean.type != 1) {
                        num++
                    }
                    if (i == 0 && mode == 1 && bean.type == 1) {
                        return AppHelper.getString(R.string.special_relation_error4)
                    }
                }
            }
            // Acceptance needs the count to equal seatNumber + 3: with seatNumber 2 and five
            // non-type-1 entries, num 5 == 5 gives "0", but a count of 12 that matches still gives
            // error4, and any mismatch gives error2.
            return if (num == infoBean.seatNumber + 3) {
                if (num == 12) {
                    AppHelper.getString(R.string.special_relation_error4)
                } else {
                    "0"
                }
            } else {
                AppHelper.getString(R.string.special_relation_error2)
            }
        }

        // For any other code the list is scanned in order; an entry whose userId or otherId equals
        // targetId returns error1 with that entry's relation tag before the first-entry type-1
        // check is applied.
        if (infoBean.list != null && infoBean.list!!.size != 0) {
            for (i in infoBean.list!!.indices) {
                val bean = infoBean.list!![i]
                if (targetId == bean.userId || targetId == bean.otherId) {
                    return StringFormats.formatResource(
                        R.string.special_relation_error1,
                        getRelationTag(bean.type)
                    )
                }
                if (i == 0 && mode == 1 && bean.type == 1) {
                    return AppHelper.getString(R.string.special_relation_error4)
                }
            }
            // With mode 1, reaching here means no rule above matched, so error2 is returned
            // whether or not the list was empty; other modes fall through to "".
            if (mode == 1) {
                return AppHelper.getString(R.string.special_relation_error2)
            }
        } else {
            if (mode == 1) {
                return AppHelper.getString(R.string.special_relation_error2)
            }
        }
        return ""
    }

    /**
     * Maps relation types 1, 2 and 3 to their own labels; any other value, including 0 or a
     * negative type, gets the generic tag.
     */
    private fun getRelationTag(type: Int): String {
        return when (type) {
            1 ->
                AppHelper.getString(R.string.ranking_cp)
            2 ->
                AppHelper.getString(R.string.special_friend_forever)
            3 ->
                AppHelper.getString(R.string.special_friend_close)
            else ->
                AppHelper.getString(R.string.special_relation_tag)
        }
    }

    /**
     * Runs only from acceptSpecialInvite's error branch, while loading is still on, and is
     * responsible for turning it off.
     */
    private fun requestSpecialRelation(userId: String, errorCode: Int, mode: Int, targetId: String) {
        val parms = UserParamsMapUtils.getSpecialRelation(userId)
        val observable =
            ApiClient.instance().withLogin(false).client().create(UserApi::class.java).getSpecialRelation(parms)

        val disposable = observable.subscribeHttp({
            isLoading(false)
            val code = checkSpecialRelation(it, mode, targetId, errorCode)
            // Only the exact string "0" counts as acceptance and posts relation code 0; any other
            // result, including "", is posted as the message.
            if ("0" == code) {
                isLoading(false)
                relationCode.postValue(0)
            } else {
                onErrorAction.postValue(code)
            }
        }, {
            // A failed relation fetch turns loading off and shows nothing further.
            isLoading(false)
        })
        disposable.addTo(getCompositeDisposable())
    }

    /**
     * Runs on the IO dispatcher. The server data is checked in a fixed order: contribution rank,
     * charm rank, activity id, a post with a positive id, then a non-empty album. Only the first
     * match becomes the item. Each case compares the value with a stored QuestionForm row keyed by
     * the numeric user id, returns without posting when nothing changed, and otherwise saves the
     * new value and posts a RecentStatusItem.
     */
    private fun saveRecentStatus(userId: String, it: RecentStatusBean) {
        viewModelScope.launch(Dispatchers.IO) {
            var itemType = 0
            val itemTitle = R.string.last_news
            var itemContent: CharSequence? = null
            var itemObjectId = ""
            var itemImages: List<String>? = null
            try {
                // A non-numeric userId throws here; the catch below then sets itemType to 0, so
                // nothing is stored or posted.
                val id = userId.toLong()
                val db = LocalDb.getDatabase(BaseApplication.getInstance())
                val dao = db.settingDao
                val forms = dao.findById(id)
                when {
                    // Type 1 stores the rank in the form's type field and the server time in
                    // count.
                    it.conRank.isNotEmpty() -> {
                        itemType = 1
                        val currentTimeMillis = RoomBadgeUtils.getServerTime()
                        val tab = AppHelper.getString(R.string.ranking_list_tycoon)
                        val content = StringFormats.formatResourceMessage(
                            R.string.recent_status_content_rank,
                            tab,
                            it.conRank
                        )
                        // The content text and a separately colored suffix are joined; the span
                        // covers the whole suffix, so the colored part is only the appended words.
                        val contentValue = SpannableStringBuilder(content)
                        val suffix = AppHelper.getString(R.string.recent_status_content_rank_go)
                        val suffixValue = SpannableStringBuilder(suffix)
                        val color = Color.parseColor("#b77cff")
                        suffixValue.setSpan(ForegroundColorSpan(color), 0, suffixValue.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                        itemContent = contentValue.append(suffixValue)

                        if (forms == null) {
                            val form = QuestionForm()
                            form.id = id
                            form.type = it.conRank
                            form.count = currentTimeMillis
                            dao.insert(form)
                        } else {
                            // Same rank already stored on the same day: nothing new to show
                            if (forms.type == it.conRank) {
                                // The integer quotients by 86400 are compared, so 172800 and
                                // 172801 both give 2, the difference is 0, and the coroutine
                                // returns without posting; a new rank skips this check and is
                                // always updated and shown.
                                if (currentTimeMillis / 86400 - forms.count / 86400 <= 0) {
                                    return@launch
                                }
                            }
                            dao.updateConRank(id, it.conRank, currentTimeMillis)
                        }
                    }
                    // Same flow as the contribution rank, but the value lives in the form's title
                    // field and the time in timestamp, so both ranks can be tracked in one row.
                    it.charmRank.isNotEmpty() -> {
                        itemType = 2
                        val currentTimeMillis = RoomBadgeUtils.getServerTime()
                        val tab = AppHelper.getString(R.string.ranking_list_charm)
                        val content = StringFormats.formatResourceMessage(
                            R.string.recent_status_content_rank,
                            tab,
                            it.charmRank
                        )
                        val contentValue = SpannableStringBuilder(content)
                        val suffix = AppHelper.getString(R.string.recent_status_content_rank_go)
                        val suffixValue = SpannableStringBuilder(suffix)
                        val color = Color.parseColor("#b77cff")
                        suffixValue.setSpan(
                            ForegroundColorSpan(color),
                            0,
                            suffixValue.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        itemContent = contentValue.append(suffixValue)

                        if (forms == null) {
                            val form = QuestionForm()
                            form.id = id
                            form.title = it.charmRank
                            form.timestamp = currentTimeMillis
                            dao.insert(form)
                        } else {
                            // Same rank already stored on the same day: nothing new to show
                            if (forms.title == it.charmRank) {
                                if (currentTimeMillis / 86400 - forms.timestamp / 86400 <= 0) {
                                    return@launch
                                }
                            }
                            dao.updateCharmRank(id, it.charmRank, currentTimeMillis)
                        }
                    }

                    // Type 3 has no day check: an activity id equal to the stored answer field is
                    // never shown again, and any different id replaces it; the id also becomes the
                    // item's objectId.
                    it.activityId.isNotEmpty() -> {
                        itemType = 3
                        val content = AppHelper.getString(R.string.recent_status_content_activity)
                        val contentValue = SpannableStringBuilder(content)
                        val suffix = AppHelper.getString(R.string.recent_status_content_rank_go)
                        val suffixValue = SpannableStringBuilder(suffix)
                        val color = Color.parseColor("#b77cff")
                        suffixValue.setSpan(
                            ForegroundColorSpan(color),
                            0,
                            suffixValue.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        itemContent = contentValue.append(suffixValue)
                        itemObjectId = it.activityId

                        if (forms == null) {
                            val form = QuestionForm()
                            form.id = id
                            form.answer = it.activityId
                            dao.insert(form)
                        } else {
                            if (forms.answer == it.activityId) {
                                return@launch
                            }
                            dao.updateActivity(id, it.activityId)
                        }
                    }

                    (it.postInfo?.id ?: 0) > 0 -> {
                        itemType = 4
                        itemObjectId = it.postInfo?.id.toString()
                        val info = it.postInfo!!
                        var value = info.content!!
                        var voice = info.voice!!
                        val temp = "[%s]"
                        if (voice.isNotEmpty()) {
                            val voiceStr = AppHelper.getString(R.string.comment_voice)
                            // A non-empty voice appends the voice label, and isVote == 2 appends
                            // the vote label wrapped as "[label]" through the "[%s]" template, so
                            // the text becomes content, then voice label, then vote label.
                            value += voiceStr
                        }

                        if (info.isVote == 2) {
                            value += StringFormats.formatString(temp, AppHelper.getString(R.string.vote))
                        }
                        itemContent = value

                        // The voice variable is reused for the image string; "a.jpg|b.jpg" splits
                        // into two entries, while a string without "|" becomes a one-entry list.
                        voice = info.image!!
                        if (voice.isNotEmpty()) {
                            val list = ArrayList<String>()
                            if (voice.contains("|")) {
                                val strings = voice.split("|")
                                list.addAll(strings)
                            } else {
                                list.add(voice.toString())
                            }
                            itemImages = list
                        }

                        if (forms == null) {
                            val form = QuestionForm()
                            form.id = id
                            // The post id is kept as text in replyDesc, and an equal stored id
                            // means the post was already shown.
                            form.replyDesc = info.id.toString()
                            dao.insert(form)
                        } else {
                            if (forms.replyDesc == info.id.toString()) {
                                return@launch
                            }
                            dao.updatePost(id, info.id.toString())
                        }
                    }

                    (it.album?.size ?: 0) > 0 -> {
                        itemType = 5
                        val content = AppHelper.getString(R.string.recent_status_content_album)
                        itemContent = SpannableStringBuilder(content)
                        itemImages = it.album ?: arrayListOf()
                        if (forms == null) {
                            val form = QuestionForm()
                            form.id = id
                            form.questionDesc = itemImages.toString()
                            dao.insert(form)
                        } else {
                            if (forms.questionDesc == itemImages.toString()) {
                                return@launch
                            }
                            dao.updateAlbum(id, itemImages.toString())
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception, including a database failure or a forced non-null on a missing
                // field, discards the item; writes made before the failure are not undone.
                itemType = 0
            }
            // Zero also covers the case where no condition matched, so an empty response posts
            // nothing.
            if (itemType <= 0) return@launch
            val item = RecentStatusItem()
            item.type = itemType
            // The title is always the last_news string resource id, whichever type was chosen.
            item.title = itemTitle
            item.objectId = itemObjectId
            item.content = itemContent
            // Images are set only for posts with images and for albums; every other item keeps
            // images null.
            if (itemImages != null) item.images = itemImages
            recentStatus.postValue(item)
        }
    }

    /**
     * Value holder posted through recentStatus: type is 1 to 5 as chosen in saveRecentStatus,
     * title is a string resource id, objectId is set only for activities and posts, and content
     * may carry color spans.
     */
    class RecentStatusItem {
        var type: Int = 0
        var title: Int = 0
        var objectId: String = ""
        var content: CharSequence? = null
        var images: List<String>? = null
    }
}
