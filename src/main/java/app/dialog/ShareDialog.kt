/*
 * Lists share targets in a grid and reports the first one tapped. initContentView builds the
 * RecyclerView with a two-column GridLayoutManager, and setShareList then swaps in the items and
 * column count. initDataBinding attaches the click handler that fires both callbacks and
 * dismisses. The isClicked flag, reset in show, lets only one tap through per showing.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import app.share.ShareTarget
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.view.common.adapter.SharePlatformAdapter
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.starvoice.R

class ShareDialog(context: Context) : MvpPickerDialog<BaseModel, BasePresenter<*, *>>(context) {
    private var typeCallback: ResultCallback<ShareTarget>? = null
    private var shareCallback: ResultCallback<CommonShareBean>? = null
    /**
     * Blocks double taps: it is set by the first handled click and cleared only by show.
     */
    private var isClicked = false;
    private var layoutManager: GridLayoutManager? = null;
    private var adapter: SharePlatformAdapter? = null;

    init {
        keepPresenter = true
    }

    override fun getBaseView(): BaseView<*>? {
        return null
    }

    override fun initContentView() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_common_share_dialog, contentContainer)
        adapter = SharePlatformAdapter();
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view);
        layoutManager = GridLayoutManager(context, 2);
        recyclerView.layoutManager = layoutManager;
        recyclerView.adapter = adapter;
    }

    override fun initDataBinding() {
        adapter?.setOnItemClickListener { clickedAdapter, _, position ->
            if (!isClicked) {
                isClicked = true
                // Fires typeCallback with the item's ShareTarget first, then shareCallback with
                // the whole bean, before closing.
                if (clickedAdapter is SharePlatformAdapter) {
                    val item = clickedAdapter.getItem(position);
                    typeCallback?.onResult(item.type);
                    shareCallback?.onResult(item);
                    dismiss()
                }
            }
        }
    }

    /**
     * Has effect only once initContentView has created the layout manager and adapter; before
     * that, both safe calls do nothing. spanSize replaces the initial two columns, e.g. 4 lays out
     * five items as one row of 4 and one row of 1.
     */
    fun setShareList(shareList: List<CommonShareBean>, spanSize: Int) {
        layoutManager?.spanCount = spanSize;
        adapter?.setNewInstance(shareList);
    }


    fun setTypeCallback(typeCallback: ResultCallback<ShareTarget>?) {
        this.typeCallback = typeCallback
    }

    fun setShareCallback(shareCallback: ResultCallback<CommonShareBean>?) {
        this.shareCallback = shareCallback
    }

    override fun initOptions() {
        mPickerOptions.outsideCancelable = false
        mPickerOptions.backgroundRes = R.style.chat_room_dialog_normal
        mPickerOptions.dimEnabled = true
    }

    override fun show() {
        super.show()
        // Cleared after super.show so that a new showing accepts a tap again.
        isClicked = false
    }
}
