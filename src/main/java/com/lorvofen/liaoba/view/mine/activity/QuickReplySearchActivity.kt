/*
 * Lets the user search the quick-reply question library by keyword and pick an answer. Pressing
 * done, send or Enter in the search box calls submitSearch, which stores the trimmed keyword and
 * asks the presenter for page 1. Results come back through getQuestionList and are added to the
 * adapter, and load-more requests further pages with the same stored keyword. A long press returns
 * the answer straight to the caller, a tap opens QuestionDetailActivity and forwards its OK
 * result, and a tap on an item's child view opens its images or video.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ActivityQuickReplySearchBinding
import com.lorvofen.liaoba.model.mine.QuickReplyLogic
import com.lorvofen.liaoba.presenter.mine.impl.QuickReplyPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.QuickReplayContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.adapter.QuickReplyAdapter
import com.lorvofen.starvoice.R
import app.notification.KeyboardUtils
import app.catalog.AppNavigator
import app.util.DisplayUtils

class QuickReplySearchActivity : ModelVBActivity<ActivityQuickReplySearchBinding, QuickReplyLogic, QuickReplyPresenterImp>(), QuickReplayContract.View {
    private var adapter: QuickReplyAdapter? = null
    /**
     * Last submitted search term, kept so load-more pages query the same text even if the box is
     * edited afterwards.
     */
    private var keyword: String = ""
    private fun submitSearch() {
        val text = viewBinding.include.editSearch.text.toString().trim()
        // Blank or whitespace-only input is ignored, so keyword keeps the previous search and no
        // request is sent.
        if (text.isEmpty()) {
            return
        }
        keyword = text
        mPresenter?.searchQuestionLibrary(keyword, 1)
    }

    override fun getQuestionList(data: List<QuestionBean>, page: Int) {
        // The empty view is set only when the first page comes back empty; an empty later page
        // does not set it.
        if (page == 1 && data.isEmpty()) {
            adapter?.setEmptyView(R.layout.empty_view)
        }
        adapter?.addDataWithPage(page, data.toMutableList())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // 273 is the request code used when the detail screen is opened below; its result
            // Intent is passed on unchanged as this screen's own result, and the search screen
            // closes.
            if (requestCode == 273) {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onEvent() {
        viewBinding.include.searchCancel.setOnClickListener { finish() }
        viewBinding.include.editSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && event.action == KeyEvent.ACTION_DOWN)) {
                submitSearch()
            }
            // Returning false leaves the action unconsumed, so the system's default editor
            // handling still runs after the search is sent.
            return@OnEditorActionListener false
        })
        // Posted so the keyboard request runs after the edit box is attached and laid out.
        viewBinding.include.editSearch.post { KeyboardUtils.showKeyboard(viewBinding.include.editSearch) }
        // These adapter listeners are registered only if onInitView has already created the
        // adapter; while it is null the ?. calls skip them.
        adapter?.setOnItemLongClickListener { adapter1: BaseQuickAdapter<*, *>, _: View, position: Int ->
            if (adapter1 !is QuickReplyAdapter) return@setOnItemLongClickListener false
            val item = adapter1.getItem(position)
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The answer is copied to the clipboard as well as returned with its id in the result
            // Intent.
            cm.setPrimaryClip(ClipData.newPlainText("Label", item!!.answer))
            val intent = Intent()
            intent.putExtra("answer", item.answer)
            intent.putExtra("answer_id", item.id)
            setResult(Activity.RESULT_OK, intent)
            finish()
            // Returning true consumes the long press, so the tap listener does not also open the
            // detail screen.
            true
        }
        adapter?.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>, _: View, position: Int ->
            if (adapter1 !is QuickReplyAdapter) return@setOnItemClickListener
            val item = adapter1.getItem(position)
            val intent = Intent(this, QuestionDetailActivity::class.java)
            intent.putExtra("lib_id", item!!.id)
            intent.putExtra("is_service", true)
            intent.putExtra("question", item.title)
            intent.putExtra("answer", item.answer)
            startActivityForResult(intent, 273)
        }
        adapter?.setOnItemChildClickListener(OnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            if (adapter !is QuickReplyAdapter) return@OnItemChildClickListener
            val item = adapter.getItem(position)
            val urls = item!!.images
            if (!urls.isNullOrEmpty()) {
                val url: String = urls[0]
                // Only the first URL decides the viewer: for a list starting with a ".mp4" URL
                // just that video is opened, otherwise the whole list opens in the gallery at
                // index 0.
                if (url.endsWith(".mp4")) {
                    AppNavigator.openMedia(this, null, url, true)
                } else {
                    AppNavigator.openPhotoGallery(this, 0, null, urls)
                }
            }
        })
        // The page passed in comes from the adapter, falling back to 1 when the adapter is null.
        adapter?.loadMoreModule?.setOnLoadMoreListener { mPresenter?.searchQuestionLibrary(keyword, adapter?.page ?: 1) }
    }

    override fun showErrorWithStatus(msg: String?) {
    }

    override fun getView(): BaseView<*> {
        return this
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val editText: TextView = viewBinding.include.editSearch
        editText.hint = "Search for feedback"
        editText.inputType = InputType.TYPE_CLASS_TEXT
        // Caps the search text at 100 characters.
        editText.filters = arrayOf<InputFilter>(LengthFilter(100))
        adapter = QuickReplyAdapter(this, 0)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        viewBinding.recycler.addItemDecoration(
            LineItemDecoration(
                this,
                R.color.item_selected_bg,
                2,
                5,
                DisplayUtils.dpToPx(BaseApplication.getInstance(), 15f)
            )
        )
    }

    override fun setToolbar(): CommonToolbar? {
        setIsShowBroadcast(false)
        return null
    }

    override fun isLightTheme(): Boolean {
        return true
    }
}
