/*
 * Shows a paged, pull-to-refresh list of reply questions in one of three modes taken from the
 * "question_type" extra: 1 for recently used answers, 2 for one user's chat history, and anything
 * else for the question library. onInitView builds the adapter and a filter header from
 * questionType, so setToolbar must already have read the extras. Picks from MenuPickerDialog come
 * back through onPicked and update typeFilter, languageFilter and langCode. In library mode only,
 * those picks are saved to AppHelper storage, and every pick that is not a submenu opener starts a
 * new refresh. The presenter returns pages through getQuestionList. A long press copies an item's
 * answer to the clipboard and returns it to the caller, and a RESULT_OK from the search or detail
 * screen is passed straight back to the caller.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AppHelper
import app.util.DensityUtils
import app.util.ResourceUtils
import cache.CacheManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentHomeNewChatRoomBinding
import com.lorvofen.liaoba.model.mine.QuickReplyLogic
import com.lorvofen.liaoba.presenter.mine.impl.QuickReplyPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.QuickReplayContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnPickedListener
import com.lorvofen.liaoba.view.mine.adapter.QuickReplyAdapter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBActivity
import com.lorvofen.starvoice.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.catalog.AppNavigator

/**
 * description: 快速回复界面
 */
class QuickReplyActivity : BaseVBActivity<FragmentHomeNewChatRoomBinding, QuickReplyLogic, QuickReplyPresenterImp>(), OnPickedListener<Any>, QuickReplayContract.View {

    /**
     * Created in onInitView with the current mode. Its page counter supplies the page number for
     * load-more requests.
     */
    private lateinit var adapter: QuickReplyAdapter
    /**
     * In the when blocks, any value other than 1 or 2 takes the library branch. The checks for
     * questionType == 0 (caching, answer_id) only hold for exactly 0.
     */
    private var questionType = 0        //题库类型
    /**
     * Category id sent with every request. 0 means all and -1 means saved items. It is restored
     * from storage only in library mode.
     */
    private var typeFilter = 0         //筛选类型
    /**
     * Holds the item last tapped or long-pressed.
     */
    private var selectedQuestion: QuestionBean? = null

    private var typeView: TextView? = null
    /**
     * Only created in library mode. In other modes it stays null and the ?. calls on it do
     * nothing.
     */
    private var languageView: TextView? = null

    /**
     * Only history-mode requests send this value.
     */
    private var user = ""  //用户ID
    /**
     * Only library requests send this value. applyLanguage keeps it in step with languageFilter.
     */
    private var langCode = "en" //语言code
    /**
     * Menu id of the chosen language, in 55..64. In modes 1 and 2 the starting 9 reaches
     * applyLanguage, matches no case, and langCode stays "en".
     */
    private var languageFilter = 9

    companion object {
        /**
         * The same code is used for the search screen and the detail screen, so onActivityResult
         * treats results from both alike.
         */
        const val REQUEST_QUESTION = 0x111
    }

    override fun setToolbar(): CommonToolbar {
        val builder = CommonToolbar.Builder()
        // The extras are read here because onInitView needs questionType to build the adapter and
        // header.
        user = intent.getStringExtra("user") ?: ""
        questionType = intent.getIntExtra("question_type", 0)
        // Only the library mode (the else branch) gets the search icon on the right of the
        // toolbar.
        val titleResId = when (questionType) {
            1 -> R.string.reply_question_recent
            2 -> R.string.reply_question_history
            else -> {
                builder.showImageRight(R.drawable.icon_ser) {
                    openSearch(it)
                }
                R.string.reply_question_lib
            }
        }

        return builder.setTitle(titleResId).build(this)
    }

    private fun openSearch(view: View) {
        // The search screen's RESULT_OK is forwarded by onActivityResult.
        startActivityForResult(Intent(this, QuickReplySearchActivity::class.java), REQUEST_QUESTION)
    }

    /**
     * Builds a 40dp strip with the category label at the start and, in library mode, a language
     * selector at the end.
     */
    private fun buildHeaderView(): View {
        val headerView = RelativeLayout(this)
        headerView.setPadding(DensityUtils.dpToPx(14f), 0, DensityUtils.dpToPx(14f), 0)
        headerView.setBackgroundColor(ResourceUtils.getColor2(R.color.feedback_filter_gray))
        headerView.layoutParams = ViewGroup.LayoutParams(-1, DensityUtils.dpToPx(40f))
        val typeTitleView = TextView(this)
        // In recent mode the label has no arrow and ignores taps, so the category cannot be
        // changed there.
        if (questionType != 1) {
            typeTitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_feedback_type_filter,
                0
            )
            typeTitleView.setOnClickListener { onTypeFilterClick(it) }
        }
        typeTitleView.setTextColor(ResourceUtils.getColor2(R.color.text_normal))
        typeTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        typeTitleView.compoundDrawablePadding = DensityUtils.dpToPx(9f)
        typeTitleView.gravity = Gravity.CENTER_VERTICAL
        typeTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        val typefaceParam = RelativeLayout.LayoutParams(-2, -1)
        typefaceParam.addRule(RelativeLayout.ALIGN_PARENT_START)
        typeTitleView.layoutParams = typefaceParam
        typeView = typeTitleView
        headerView.addView(typeTitleView)

        if (questionType == 0) {
            // The stored filters are restored here, before applyTypeFilter and applyLanguage run
            // below.
            typeFilter = AppHelper.getInt("cache_feedback_type_filter", 0)
            languageFilter = AppHelper.getInt("cache_feedback_language_filter", 59)
            // A stored value outside the menu range, for example 70, falls back to 59, which
            // applyLanguage shows as English with code "en".
            if (languageFilter !in 55..64) {
                languageFilter = 59
            }
            val languageTitleView = TextView(this)
            languageTitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.icon_feedback_language_filter,
                0,
                R.drawable.icon_feedback_language_arrow,
                0
            )
            languageTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            languageTitleView.setTextColor(ResourceUtils.getColor2(R.color.text_normal2))
            languageTitleView.compoundDrawablePadding = DensityUtils.dpToPx(6f)
            languageTitleView.gravity = Gravity.CENTER_VERTICAL
            val languageParam = RelativeLayout.LayoutParams(-2, -1)
            languageParam.addRule(RelativeLayout.ALIGN_PARENT_END)
            languageTitleView.layoutParams = languageParam
            languageTitleView.setOnClickListener { onLanguageFilterClick(it) }
            languageView = languageTitleView
            headerView.addView(languageTitleView)
        }
        // This runs even when nothing was restored, so the labels get their text. In modes 1 and
        // 2, typeFilter 0 shows the all-questions label.
        applyTypeFilter(typeFilter)
        applyLanguage(languageFilter)

        return headerView
    }

    private fun onTypeFilterClick(view: View) {
        // The saved option is only offered in library mode.
        showTypeMenu(questionType == 0)
    }

    private fun onLanguageFilterClick(view: View) {
        showLanguageMenu()
    }

    /**
     * 展示筛选语言的下拉菜单
     */
    private fun showLanguageMenu() {
        // These ids must match the cases in applyLanguage and the 55..64 ranges checked in
        // buildHeaderView and onFilterPicked.
        val items = arrayOf(
            MenuItem(55, "Arabic"),
            MenuItem(56, "Hindi"),
            MenuItem(57, "Urdu"),
            MenuItem(58, "Turkey"),
            MenuItem(59, "English"),
            MenuItem(60, "Spanish"),
            MenuItem(61, "Portuguese"),
            MenuItem(62, "Indonesian"),
            MenuItem(63, "Azerbaijan"),
            MenuItem(64, "Persian")
        )
        // This activity is the listener, so the chosen id comes back through onPicked.
        MenuPickerDialog.showPickerForItemsArray(this, this, *items)
    }


    /**
     * 展示筛选类型的下拉菜单
     * showCollection 是否显示收藏栏
     */
    private fun showTypeMenu(showCollection: Boolean) {
        // Id 102 does not filter; it opens the category submenu. 10 - 10 evaluates to 0, the
        // all-questions filter.
        val items = arrayListOf(
            MenuItem(102, R.string.feedback_question_type),
            MenuItem(10 - 10, R.string.feedback_all_question)
        )
        if (showCollection) {
            // 10 - 11 evaluates to -1, the saved filter, and it is placed at the top of the menu.
            items.add(0, MenuItem(10 - 11, R.string.reply_question_saved))
        }
        MenuPickerDialog.showPickerForIds(this, this, items)
    }

    override fun onEvent() {
        // A refresh can start from a user pull or from autoRefresh in onInitView and
        // onFilterPicked.
        viewBinding.refreshLayout.setOnRefreshListener {
            refreshData(it)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreData()
        }
        adapter.setOnItemClickListener { a, v, p ->
            onItemClick(a, v, p)
        }
        adapter.setOnItemLongClickListener { a, v, p ->
            onItemLongClick(a, v, p)
        }
        adapter.setOnItemChildClickListener { a, v, p ->
            onItemChildClick(a, v, p)
        }
    }

    /**
     * 下拉刷新
     */
    private fun refreshData(refreshLayout: RefreshLayout) {
        // Every refresh asks for page 1 with the current filters. The reply arrives in
        // getQuestionList.
        when (questionType) {
            1 -> {
                //最近使用
                mPresenter?.getAnswerLibrary(typeFilter, 1)
            }

            2 -> {
                //历史聊天
                mPresenter?.getUserHistory(user, typeFilter, 1)
            }

            else -> {
                mPresenter?.getQuestionLibrary(typeFilter, langCode, 1)
            }
        }
    }

    /**
     * 加载更多
     */
    private fun loadMoreData() {
        // Uses the same mode routing as refreshData, but the page number comes from the adapter.
        when (questionType) {
            1 -> {
                //最近使用
                mPresenter?.getAnswerLibrary(typeFilter, adapter.page)
            }

            2 -> {
                //历史聊天
                mPresenter?.getUserHistory(user, typeFilter, adapter.page)
            }

            else -> {
                mPresenter?.getQuestionLibrary(typeFilter, langCode, adapter.page)
            }
        }
    }

    /**
     * 处理筛选菜单的选择结果
     * value = 102 时弹出题库类型的二级菜单
     * value 在 -1..13 时切换题库类型（-1 为收藏）
     * value 在 55..64 时切换语言
     */
    fun onFilterPicked(type: Int, value: Int) {
        // Only value chooses the branch. type carries the picker's id.
        when (value) {
            // The submenu ids all fall in -1..13, so the next pick lands in the category branch.
            102 -> {
                val items = arrayOf(
                    MenuItem(11, R.string.feed_back_type11),
                    MenuItem(10, R.string.feed_back_type10),
                    MenuItem(12, R.string.feed_back_type12),
                    MenuItem(13, R.string.feed_back_type13),
                    MenuItem(3, R.string.feed_back_type3),
                    MenuItem(1, R.string.feed_back_type1),
                    MenuItem(2, R.string.feed_back_type2),
                    MenuItem(4, R.string.feed_back_type8)
                )
                MenuPickerDialog.showPickerForItemsArray(this, this, *items)
                // Returning early means nothing is saved or refreshed until a category is picked
                // from the submenu.
                return
            }

            in -1..13 -> {
                //显示语言栏、加载对应题库类型数据
                languageView?.visibility = View.VISIBLE
                // Any category pick makes the language selector visible again, undoing the hiding
                // done for saved (-1).
                applyTypeFilter(value)
            }

            in 55..64 -> {
                applyLanguage(value)
            }
        }
        // Storage is written only in library mode, so choices made in the other modes last only
        // for this screen.
        if (questionType == 0) {
            AppHelper.putInt("cache_feedback_type_filter", typeFilter)
            AppHelper.putInt("cache_feedback_language_filter", languageFilter)
        }
        // autoRefresh fires the refresh listener, so refreshData reloads page 1 with the new
        // filters.
        viewBinding.refreshLayout.autoRefresh()
    }

    /**
     * 切换筛选类型
     */
    private fun applyTypeFilter(typeId: Int) {
        // A value with no case below (for example 5) leaves typeFilter and the label unchanged.
        when (typeId) {
            0 -> {
                typeFilter = 0
                typeView?.setText(R.string.feedback_all_question)
            }

            1 -> {
                typeFilter = 1
                typeView?.setText(R.string.feed_back_type1)
            }

            2 -> {
                typeFilter = 2
                typeView?.setText(R.string.feed_back_type2)
            }

            3 -> {
                typeFilter = 3
                typeView?.setText(R.string.feed_back_type3)
            }

            4 -> {
                typeFilter = 4
                typeView?.setText(R.string.feed_back_type8)
            }

            10 -> {
                typeFilter = 10
                typeView?.setText(R.string.feed_back_type10)
            }

            11 -> {
                typeFilter = 11
                typeView?.setText(R.string.feed_back_type11)
            }

            12 -> {
                typeFilter = 12
                typeView?.setText(R.string.feed_back_type12)
            }

            13 -> {
                typeFilter = 13
                typeView?.setText(R.string.feed_back_type13)
            }

            -1 -> {
                //收藏
                typeFilter = -1
                typeView?.setText(R.string.reply_question_saved)
                // The saved list is not filtered by language, so its selector is hidden.
                languageView?.visibility = View.GONE
            }
        }
    }

    /**
     * 切换筛选语言
     */
    @SuppressLint("SetTextI18n")
    private fun applyLanguage(languageId: Int) {
        // The id is stored even when no case matches; in that case langCode keeps its earlier
        // value.
        languageFilter = languageId
        when (languageFilter) {
            55 -> {
                langCode = "ar"
                languageView?.text = "Arabic"
            }

            56 -> {
                langCode = "hi"
                languageView?.text = "Hindi"
            }

            57 -> {
                langCode = "ur"
                languageView?.text = "Urdu"
            }

            58 -> {
                langCode = "tr"
                languageView?.text = "Turkey"
            }

            59 -> {
                langCode = "en"
                languageView?.text = "English"
            }

            60 -> {
                langCode = "es"
                languageView?.text = "Spanish"
            }

            61 -> {
                langCode = "pt"
                languageView?.text = "Portuguese"
            }

            62 -> {
                langCode = "in"
                languageView?.text = "Indonesian"
            }

            63 -> {
                langCode = "az"
                languageView?.text = "Azerbaijan"
            }

            64 -> {
                langCode = "fa"
                languageView?.text = "Persian"
            }
        }
    }

    /**
     * 题库查询
     */
    override fun getQuestionList(data: MutableList<QuestionBean>, pageNo: Int) {
        // Page 1 ends the refresh animation. An empty first page is first set as the adapter's
        // list.
        if (pageNo == 1){
            viewBinding.refreshLayout.finishRefresh()
            if (data.isEmpty()){
                adapter.setNewInstance(data)
            }
        }
        // The page number goes to the adapter along with the data, so it can tell a first page
        // from a later one.
        adapter.addDataWithPage(pageNo, data)
        if (questionType == 1) {
            // Recent mode loads only one page, because load-more is ended after any result.
            adapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    override fun showErrorWithStatus(msg: String?) {
    }

    /**
     * 点击进入问题详情
     */
    private fun onItemClick(a: BaseQuickAdapter<*, *>, v: View, p: Int) {
        // If this position has no item, nothing happens.
        selectedQuestion = adapter.getItem(p)
        selectedQuestion?.let { question ->
            val intent = Intent(this, QuestionDetailActivity::class.java)
            val questionDes: String?
            val answerDes: String?
            when (questionType) {
                1 -> {
                    questionDes = question.question_des
                    answerDes = question.reply_desc
                }

                2 -> {
                    //历史聊天回复
                    questionDes = question.question_des
                    answerDes = question.reply_desc
                }

                else -> {
                    questionDes = question.title
                    answerDes = question.answer
                    intent.putExtra("lib_id", question.id)
                    intent.putExtra("is_service", true)
                }
            }
            intent.putExtra("question", questionDes)
            intent.putExtra("answer", answerDes)
            // A RESULT_OK from the detail screen is forwarded to this screen's caller in
            // onActivityResult.
            startActivityForResult(intent, REQUEST_QUESTION)
        }
    }

    /**
     * 长按直接回复
     */
    private fun onItemLongClick(a: BaseQuickAdapter<*, *>, v: View, p: Int): Boolean {
        selectedQuestion = adapter.getItem(p)
        selectedQuestion?.let { question ->
            val intent = Intent()
            // The answer field is chosen per mode, in the same way as in onItemClick.
            val answer = when (questionType) {
                1 -> question.reply_desc
                2 -> question.reply_desc
                else -> question.answer
            }
            // With an empty answer nothing is copied and no result is set, but the screen still
            // closes.
            if (answer.isNotEmpty()) {
                intent.putExtra("answer", answer)
                if (questionType == 0) {
                    // answer_id is added only in library mode, where items carry a library id.
                    intent.putExtra("answer_id", question.id)
                }
                val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val itemData = ClipData.newPlainText("Label", answer)
                clipboard.setPrimaryClip(itemData)
                setResult(RESULT_OK, intent)
            }
            finish()
        }
        // Returning true consumes the long press.
        return true
    }

    /**
     * 点击图片预览图片或播放视频
     */
    private fun onItemChildClick(a: BaseQuickAdapter<*, *>, v: View, p: Int) {
        adapter.getItem(p)?.let { question ->
            //回复图片或者视频
            val imgUrls = question.images
            // Only the first URL is checked. An .mp4 opens the media player; anything else opens
            // the gallery over all the URLs, starting at index 0.
            if (imgUrls.isNullOrEmpty() == false) {
                val imgUrl = imgUrls[0]
                imgUrl?.let {
                    if (it.endsWith(".mp4")) {
                        AppNavigator.openMedia(this, null, it, true)
                    } else {
                        AppNavigator.openPhotoGallery(this, 0, null, imgUrls)
                    }
                }
            }
        }
    }

    override fun onPicked(id: Int, item: Any?) {
        // item carries the chosen menu entry's id as a Number, which becomes the filter value.
        onFilterPicked(id, (item as Number).toInt())
    }

    override fun getView(): QuickReplyActivity {
        return this
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The adapter needs questionType, which setToolbar has already read.
        adapter = QuickReplyAdapter(this, questionType)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        // buildHeaderView reads the stored filters before the first request is sent.
        adapter.addHeaderView(buildHeaderView())
        viewBinding.recyclerView.addItemDecoration(LineItemDecoration(this, R.color.item_selected_bg, 2, 5, DensityUtils.dpToPx(BaseApplication.getInstance(), 15f)))
        // The refresh starts first. In library mode the cached list is then shown as page 1 while
        // the request is still pending.
        viewBinding.refreshLayout.autoRefresh()
        //加载本地缓存的题库
        if (questionType == 0) {
            // The cached list is used only when it exists and is not empty.
            CacheManager.getInstance().getList("question_lib", QuestionBean::class.java)?.let {
                if (it.isNotEmpty()) {
                    getQuestionList(it, 1)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is acted on only when it is RESULT_OK, carries data and uses the shared request
        // code. It is then returned as this screen's result, and this screen closes.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == REQUEST_QUESTION) {
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
        }
    }

}
