/*
 * Runs a topic search screen with two states. Before a search, the list holds up to three cached
 * square topics under a header of recent search keywords. After a search, it holds the presenter's
 * results with no header. onInitView builds the adapters, decorations, header and empty view, and
 * onEvent wires the keyboard search action, history taps and topic taps. The presenter answers
 * through searchTopic, which takes the header and decoration out, and SearchTextWatcher puts them
 * back when the input is cleared. History lives in the history adapter while the screen is open
 * and is written to a per-user MMKV store in onStop.
 */
package com.lorvofen.liaoba.view.community.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cache.CacheManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ActivityTopicSearchBinding
import com.lorvofen.liaoba.model.community.TopicSearchLogic
import com.lorvofen.liaoba.presenter.community.impl.TopicSearchPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.TopicSearchContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.community.adapter.SearchHistoryAdapter
import com.lorvofen.liaoba.view.community.adapter.TopicListAdapter
import com.lorvofen.starvoice.R
import com.tencent.mmkv.MMKV
import app.notification.KeyboardUtils
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.GsonUtils

/**
 * Topic search page
 */
class TopicSearchActivity : ModelVBActivity<ActivityTopicSearchBinding, TopicSearchLogic, TopicSearchPresenterImp>(),
    TopicSearchContract.View, View.OnClickListener {

    private var topicAdapter: TopicListAdapter? = null
    private var historyAdapter: SearchHistoryAdapter? = null
    private var cache: MMKV? = null
    /**
     * Two decorations are kept so the list can switch between them: itemDecoration for the cached
     * topic list and searchDecoration for search results, with one attached at a time.
     */
    private lateinit var itemDecoration: LineItemDecoration
    private lateinit var searchDecoration: LineItemDecoration
    /**
     * Kept so SearchTextWatcher can put the same header back after searchTopic removes it.
     */
    private var headerView: View? = null
    private var emptyView: View? = null
    private var historyGroup: Group? = null

    /**
     * Cached topics
     */
    private var topics : MutableList<TopicBean>? = null


    override fun onInitView(savedInstanceState: Bundle?) {
        itemDecoration = LineItemDecoration(
            this,
            R.color.main_bg,
            2,
            1,
            DisplayUtils.dpToPx(15f),
            0
        )
        searchDecoration = LineItemDecoration(
            this,
            R.color.main_bg,
            2,
            1,
            DisplayUtils.dpToPx(15f)
        )
        // Loads the cached square topics and keeps at most the first three; for five cached topics
        // only items 0 to 2 remain, and subList gives a view over the cached list rather than a
        // new list.
        topics = CacheManager.getInstance().getList("community_square_topic_cache", TopicBean::class.java)
        if ((topics?.size ?: 0) > 3) {
            topics = topics?.subList(0, 3)
        }

        viewBinding.layoutSearch.let {
            it.editSearch.run {
                setHint(R.string.search_topic_hint)
                setInputType(InputType.TYPE_CLASS_TEXT)
            }

            it.searchCancel.setOnClickListener(this)
        }
        topicAdapter = TopicListAdapter(this, false)

        viewBinding.run {
            recycler.layoutManager = LinearLayoutManager(this@TopicSearchActivity)
            recycler.addItemDecoration(itemDecoration)
            recycler.adapter = topicAdapter
        }

        /**
         * Set Data
         */
        topicAdapter?.run {
            setNewInstance(topics)
        }

        /**
         * Add Header
         */
        val header = LayoutInflater.from(this).inflate(R.layout.header_topic_search, null)
        val typeList = header.findViewById<RecyclerView>(R.id.search_history)
        val historyDel = header.findViewById<ImageView>(R.id.history_del)
        historyGroup = header.findViewById(R.id.history_group)

        // History is stored per user: the MMKV instance ID includes the user ID, and the files
        // live under the app cache directory.
        cache = MMKV.mmkvWithID("search-${AppHelper.getUserId()}", "${cacheDir.absolutePath}/mmkv_search")
        // Vertical scrolling is turned off so the history chips lay out inside the header instead
        // of scrolling on their own within the outer list.
        val layoutManager = object : FlexboxLayoutManager(this, 0, 1) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        typeList.layoutManager = layoutManager
        historyAdapter = SearchHistoryAdapter()
        typeList.adapter = historyAdapter
        // A missing key yields "[]", so a user with no saved history parses to an empty list.
        val json = cache?.getString("topic_history", "[]")
        var list: MutableList<String>? = GsonUtils.createGson().fromJson(
            json ?:"[]",
            object : TypeToken<MutableList<String>>() {}.type
        )
        // Only the first ten keywords are shown; newest keywords sit first because the search
        // handler inserts at index 0.
        if (list!!.size > 10 ) {
            list = list.subList(0,10)
        }

        // The history group is made visible only when there is something to show.
        if (list?.isNotEmpty() == true) {
            historyGroup?.visibility = View.VISIBLE
        }
        historyAdapter?.run {
            setNewInstance(list)
        }

        historyDel.setOnClickListener(this)

        // The header sits above the topics in the same recycler, so removing it in searchTopic
        // hides the history too.
        topicAdapter?.setHeaderView(header)

        headerView = header

        /**
         * Add Empty View
         */
        val emptyView = LayoutInflater.from(this).inflate(R.layout.topic_search_empty_view, null)
        emptyView.findViewById<TextView>(R.id.empty).setOnClickListener(this)
        // The adapter shows this view when its list is empty, for example when a search returns
        // nothing.
        topicAdapter?.setEmptyView(emptyView)

        this.emptyView = emptyView
    }


    /**
     * Listeners
     */
    override fun onEvent() {
        viewBinding.layoutSearch.editSearch.run {
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Leading and trailing whitespace is dropped; an all-blank keyword returns
                    // false, so the action is not consumed and no search starts.
                    val keyword = viewBinding.layoutSearch.editSearch.editableText.trim().toString()
                    if (keyword.isEmpty()) {
                        return@setOnEditorActionListener false
                    }
                    // The HUD stays up until searchTopic or showErrorWithStatus dismisses it.
                    showHUD(getString(R.string.loading))
                    KeyboardUtils.hideKeyboard(this@TopicSearchActivity)
                    mPresenter?.searchTopic(keyword)

                    //Save keyword to history
                    var contain = false
                    historyAdapter?.let {
                        for (item in it.data) {
                            if (item == keyword) {
                                contain = true
                                break
                            }
                        }
                        if (!contain) {
                            it.addData(0, keyword)
                            if (it.data.size > 10) {
                                it.removeAt(10)
                            }
                        }
                    }
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }

        viewBinding.layoutSearch.editSearch.addTextChangedListener(textWatcher)
        // Tapping a history entry searches it directly, without the HUD or a history update.
        // Setting the text afterwards does not trigger the watcher's restore branch, because the
        // text is not empty.
        historyAdapter?.setOnItemClickListener { adapter, _, position ->
            if (adapter is SearchHistoryAdapter) {
                val str = adapter.getItem(position)
                mPresenter?.searchTopic(str)
                viewBinding.layoutSearch.editSearch.setText(str)
            }
        }
        topicAdapter?.setOnItemClickListener { adapter, _, position ->
            if (adapter is TopicListAdapter) {
                val item = adapter.getItem(position)
                // Opens the detail page using the id of the tapped topic.
                TopicDetailActivity.start(this, item.id)
            }
        }
    }


    /**
     * Returning null means no CommonToolbar is built for this page.
     */
    override fun setToolbar(): CommonToolbar? {
        setIsShowBroadcast(false)
        return null
    }

    /**
     * Activity Light Theme
     */
    override fun isLightTheme(): Boolean {
        return true
    }


    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.history_del -> {
                // Deletes the stored history and empties the adapter; onStop later writes back the
                // empty list.
                cache?.removeValueForKey("topic_history")
                historyAdapter?.setNewInstance(null)
                historyGroup?.visibility = View.GONE
            }
            R.id.search_cancel -> {
                viewBinding.layoutSearch.editSearch.run {
                    // The watcher is removed before finishing, so no further text changes reach
                    // SearchTextWatcher.
                    removeTextChangedListener(textWatcher)
                }
                finish()
            }
            R.id.empty -> {
                TopicDetailActivity.start(this, 97)
            }
        }
    }

    /**
     * Errors only close the loading HUD; the message is not shown and the list keeps its current
     * content.
     */
    override fun showErrorWithStatus(message: String?) {
        dismiss()
    }

    /**
     * Runs on every stop, so the in-memory history, including keywords added or cleared this
     * session, is saved as a JSON string array before the activity may be destroyed.
     */
    override fun onStop() {
        cache?.run {
            val save = historyAdapter?.data ?: ArrayList<String>()
            putString("topic_history", GsonUtils.createGson().toJson(save))
        }
        super.onStop()
    }

    override fun getView(): BaseView<*> {
        return this
    }

    override fun searchTopic(data: MutableList<TopicBean>) {
        dismiss()
        topicAdapter?.run {
            // A group hidden by the delete button is made visible again here, before the header
            // holding it is removed.
            if (historyGroup?.visibility == View.GONE) {
                historyGroup?.visibility = View.VISIBLE
            }
            // The results replace the cached topics and the header, while the header itself stays
            // in headerView for later restoration.
            removeAllHeaderView()
            setNewInstance(data)
            viewBinding.recycler.run {
                // The old decoration is removed before the new one is added, so rows never carry
                // both; SearchTextWatcher does the reverse.
                removeItemDecoration(itemDecoration)
                addItemDecoration(searchDecoration)
            }
        }
    }

    /**
     * Restores the pre-search state when the input becomes empty; the other two callbacks do
     * nothing.
     */
    inner class SearchTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //If the input is empty, restore the header and cached topics
            topicAdapter?.run {
                if (s?.length == 0) {
                    // headerLayoutCount is zero only after searchTopic removed the header, so
                    // repeated empty-text events do not add a second header or decoration.
                    if (headerLayoutCount == 0) {
                        setHeaderView(headerView!!)
                        setNewInstance(topics)
                        viewBinding.recycler.run {
                            removeItemDecoration(searchDecoration)
                            addItemDecoration(itemDecoration)
                        }
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Created when the activity is constructed, so it exists before onEvent registers it and
     * onClick removes it.
     */
    private val textWatcher = SearchTextWatcher()
}
