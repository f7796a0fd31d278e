package app.couple

import app.livedata.VersionedMutableLiveData
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.model.mine.UserListLogic
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.addTo

/**
 * Contact list of one kind ([requestTypeOf] maps the screen's contact type to the server list):
 * pages go to [pageLive], search results to [listLive]. Requests and level filling are done by
 * [UserListLogic], which already delivers on the main thread.
 */
class ContactViewModel : BaseViewModel() {

    /** One loaded page; a failed load posts [PageData.error] (page -1, no rows). */
    val pageLive = VersionedMutableLiveData<PageData<User>>()

    /** Search results; a failed search posts an empty list. */
    val listLive = VersionedMutableLiveData<List<User>>()

    private val logic = UserListLogic()

    /**
     * Loads [page] of the contacts of [contactType]; [targetId] is the group or user the list
     * belongs to (may be empty). [showLoading] shows the blocking loading state while it runs.
     */
    fun loadContacts(contactType: Int, page: Int, targetId: String, showLoading: Boolean = false) {
        if (showLoading) isLoading(true)
        logic.getDataList(page, targetId, requestTypeOf(contactType))
            .subscribe({ list ->
                if (showLoading) isLoading(false)
                pageLive.postValue(PageData(page, list.toMutableList()))
            }, {
                if (showLoading) isLoading(false)
                pageLive.postValue(PageData.error())
            })
            .addTo(compositeDisposable)
    }

    /**
     * Searches the contacts of [contactType] for [key]; with [searchAll] the search covers all
     * users instead of only this list.
     */
    fun searchContacts(contactType: Int, key: String, targetId: String, searchAll: Boolean) {
        isLoading(true)
        logic.searchUser(requestTypeOf(contactType), key, targetId, searchAll)
            .subscribe({ list ->
                isLoading(false)
                listLive.postValue(list)
            }, {
                isLoading(false)
                listLive.postValue(ArrayList())
            })
            .addTo(compositeDisposable)
    }

    companion object {
        /**
         * Server list for a contact type: 1 follows, 2 fans, 3 couple-zone visitors of the target,
         * 4 my visitors; 5 (the contacts tab) and any other type the friends list.
         */
        @JvmStatic
        fun requestTypeOf(contactType: Int): String = when (contactType) {
            1 -> "followlist"
            2 -> "fanslist"
            3 -> "cp_zone_visitors"
            4 -> "visitme"
            else -> "buddy_list"
        }
    }
}
