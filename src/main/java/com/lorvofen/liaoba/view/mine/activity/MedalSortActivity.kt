/*
 * Lets the user reorder medals by dragging them in a four-column grid, then saves the new order.
 * The list arrives as a parcelable extra under "medal_list" and is loaded into MedalSortAdapter.
 * An ItemTouchHelper built with MedalSortTouchCallback is attached to the grid to handle the
 * drags. The toolbar's save action sends the record ids, in their current order, to the presenter.
 * On success, the sortMedal callback posts an UpdateEvent, returns the reordered list and
 * finishes; on failure it shows a toast.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ActivityMedalSortBinding
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic
import com.lorvofen.liaoba.presenter.mine.impl.MedalSortPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R
import app.util.DensityUtils
import toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import discovery.UpdateEvent

/**
 * 勋章排序
 **/
class MedalSortActivity :
    ModelVBActivity<ActivityMedalSortBinding, UserDetailsPageLogic, MedalSortPresenterImp>(),
    UserDetailsPageContract.MedalSortView {

    private var adapter: MedalSortAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        // This is null when the extra is absent, and the adapter then stays empty.
        val list = intent.getParcelableArrayListExtra<BackPacket>("medal_list")

        viewBinding.recyclerView.run {
            this.layoutManager =
                GridLayoutManager(context, 4)
            // Adds transparent spacing of 15 dp between cells; the meaning of the final 0 argument
            // is defined by LineItemDecoration.
            addItemDecoration(
                LineItemDecoration(
                    context,
                    R.color.transparent,
                    DensityUtils.dpToPx(context, 15f),
                    0
                )
            )
        }
        adapter = MedalSortAdapter()
        if (!list.isNullOrEmpty()) {
            adapter?.setNewInstance(list)
        }
        viewBinding.recyclerView.apply {
            adapter = this@MedalSortActivity.adapter
        }
        // The callback gets the same adapter instance, so a drag reorders the same data list that
        // the save action later reads.
        ItemTouchHelper(MedalSortTouchCallback(adapter))
            .attachToRecyclerView(viewBinding.recyclerView)

    }

    override fun onEvent() {

    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.my_medal)
            .showTextRight(R.string.save) {
                adapter?.also {
                    showHUD(R.string.loading)
                    val ids = arrayListOf<String>()
                    // The ids follow the adapter's current order, and that order is what carries
                    // the new sort to the presenter.
                    it.data.forEach {
                        ids.add(it.recordId)
                    }
                    mPresenter?.sortMedal(ids)
                }
            }
            .build(this)
    }

    /**
     * The flag is true when the presenter reports success. Dismissing first clears the HUD that
     * save opened. The caller gets the reordered list back under the same "medal_list" key it
     * sent.
     */
    override fun sortMedal(it: Boolean) {
        dismiss()
        if (it) {
            ToastUtils.showRes(BaseApplication.appContext, R.string.action_success_tips)
            EventBus.getDefault().post(UpdateEvent())
            adapter?.also {adapter ->
                setResult(RESULT_OK, Intent().apply {
                    putParcelableArrayListExtra("medal_list", arrayListOf<BackPacket>().apply {
                        this.addAll(adapter.data)
                    })
                })
                finish()
            }
            // Returning here skips the failure toast. If the adapter were null, the screen would
            // stay open.
            return
        }
        ToastUtils.showRes(BaseApplication.appContext, R.string.action_failure_tips)
    }

    override fun getView(): BaseView<*> {
        return this
    }

    override fun showErrorWithStatus(msg: String?) {
    }
}
