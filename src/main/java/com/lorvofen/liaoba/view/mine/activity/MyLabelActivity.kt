/*
 * Lets the user edit their own labels, up to three, choosing from a ranked list of shared labels
 * or typing new ones, and sends newly added labels to the presenter in one save. The `labels` list
 * backs the "my labels" grid and ends with an add-button item (itemType 1) while fewer than three
 * real labels exist; refreshUi keeps that button, the "n/3" counter and the toolbar Save action in
 * step after every change. Labels for which idEmpty() is true stay pending until saveChanges sends
 * them. Other labels are deleted through the presenter, and its callbacks update the list.
 * Pressing back with pending labels asks whether to save first.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.UserLabelBean
import com.lorvofen.liaoba.databinding.ActivityUserLabelBinding
import com.lorvofen.liaoba.model.mine.UserLabelLogic
import com.lorvofen.liaoba.presenter.mine.impl.UserLabelPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserLabelContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.adapter.MyLabelEditAdapter
import com.lorvofen.liaoba.view.mine.adapter.UserLabelSortAdapter
import com.lorvofen.starvoice.R

import app.notification.KeyboardUtils
import app.charset.MatchPattern
import app.util.CharacterFilter
import app.util.DialogUtils
import util.ResourceStrings
import app.util.StringFormats
import app.dialog2.ConfirmDialog

import toast.ToastUtils

/**
 * 标签编辑
 */
class MyLabelActivity : ModelVBActivity<ActivityUserLabelBinding, UserLabelLogic, UserLabelPresenterImp>(), UserLabelContract.View {

    companion object {
        /**
         * 用户拥有最多标签个数
         */
        private const val MAX_USER_LABEL_NUM = 3

        /**
         * Starts this screen for a result with request code 4354, wrapping the list in a nested
         * bundle under "label_list"; onInitView reads it back with the same keys.
         */
        fun start(context: Activity, userLabelBeans: ArrayList<UserLabelBean>?) {
            context.startActivityForResult(Intent(context, MyLabelActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putParcelableArrayList("label_list", userLabelBeans)
                putExtra("bundle", bundle)
            }, 4354)
        }
    }

    /**
     * 我的标签列表
     */
    private var labels = arrayListOf<UserLabelBean>()
    /**
     * 我的标签
     */
    private var editAdapter: MyLabelEditAdapter? = null
    /**
     * 公共标签
     */
    private var sortAdapter: UserLabelSortAdapter? = null
    /**
     * 保存标签失败
     */
    private var saveFailed = false

    override fun onInitView(savedInstanceState: Bundle?) {
        val bundle = intent?.getBundleExtra("bundle")
        // A missing extra gives an empty list, so the screen opens with only the add button.
        labels = bundle?.getParcelableArrayList("label_list") ?: arrayListOf()
        // 我的标签
        val myFlexLayoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        editAdapter = MyLabelEditAdapter().apply { setNewInstance(labels) }
        viewBinding.myRecycler.layoutManager = myFlexLayoutManager
        viewBinding.myRecycler.adapter = editAdapter
        // Runs once the edit adapter exists, so the counter is set and the add button is appended
        // before any click can call addLabel.
        refreshUi()

        // 标签排行
        val flexboxLayoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        viewBinding.labelRecycler.layoutManager = flexboxLayoutManager
        sortAdapter = UserLabelSortAdapter(this)
        viewBinding.labelRecycler.adapter = sortAdapter
    }

    override fun onEvent() {
        editAdapter?.apply {
            setOnItemChildClickListener { _, _, position ->
                val userLabelBean = getItem(position)
                // A label for which idEmpty() is true is removed from the list and the ranking
                // without a server call; others need confirmation and a delLabel request, which is
                // answered in deleteSuccess.
                if (userLabelBean.idEmpty()) {
                    deselectSortLabel(userLabelBean)
                    remove(position)
                    refreshUi()
                } else {
                    DialogUtils.showSimpleConfirm(this@MyLabelActivity, getString(R.string.delete_hint)) {
                        showHUD(R.string.loading)
                        mPresenter?.delLabel(userLabelBean, position)
                    }
                }
            }
            setOnItemClickListener { _, _, position ->
                // 类型 1 为添加按钮
                if (getItem(position).itemType == 1) {
                    showAddLabelDialog()
                }
            }
        }
        sortAdapter?.apply {
            setOnItemClickListener { _, _, position ->
                val userLabelBean = getItem(position)
                // Items with itemType above zero are not added. On success addLabel has set
                // isSelected on this same object, so redrawing the row shows it as chosen.
                if (userLabelBean.itemType <= 0) {
                    if (addLabel(userLabelBean)) {
                        notifyItemChanged(position)
                    }
                }
            }
        }
        // The ranking loads once per screen; getLabelSortList receives it.
        mPresenter?.getLabelSortList()
    }

    /**
     * 设置自定义的toolbar, {@link CommonToolbar.Builder}
     */
    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder()
                .setTitle(R.string.user_label)
                .build(this)
    }

    /**
     * 保存标签设置列表
     */
    override fun saveLabelSuccess(userLabelBeans: MutableList<UserLabelBean>) {
        ToastUtils.showToast(this@MyLabelActivity, R.string.save_success)
        dismiss()
        // RESULT_OK lets the caller of start() know the labels changed.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        ToastUtils.showToast(this@MyLabelActivity, msg)
        // Set for any error, including failed deletes; onBackPressed then leaves without offering
        // to save again.
        saveFailed = true
    }

    /**
     * 删除标签成功
     */
    override fun deleteSuccess(position: Int, bean: UserLabelBean) {
        dismiss()
        setResult(Activity.RESULT_OK)
        // The list may have changed since the request, so the item is removed only if the same
        // index still holds a label with this id.
        if (position < labels.size && labels[position].id == bean.id) {
            labels.removeAt(position)
            editAdapter?.notifyDataSetChanged()
            deselectSortLabel(bean)
        }
        // Runs even when nothing was removed, so the add button and counter are restored after a
        // delete.
        refreshUi()
    }

    /**
     * 标签排行
     */
    override fun getLabelSortList(userLabelBeans: MutableList<UserLabelBean>) {
        viewBinding.emptyView.root.visibility = View.GONE
        // Marks every ranked label whose labelId matches one of my real labels that has a labelId,
        // so the ranking opens with those shown as selected.
        for (myLabel in labels) {
            if (myLabel.itemType == 0 && !myLabel.labelIdEmpty()) {
                for (userLabel in userLabelBeans) {
                    if (userLabel.labelId == myLabel.labelId) {
                        userLabel.isSelected = true
                    }
                }
            }
        }
        sortAdapter?.setList(userLabelBeans)
    }

    override fun getView(): BaseView<*> {
        return this
    }

    /**
     * 刷新界面
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshUi() {
        // Counts real labels (itemType 0) for the counter, and pending ones (idEmpty()) to decide
        // whether Save is shown.
        val count = countMyLabels()
        var saveSwitchVisible = 0
        for (label in labels) {
            if (label.itemType == 0 && label.idEmpty()) {
                saveSwitchVisible++
            }
        }

        if (editAdapter != null) {
            viewBinding.myTagNum.text = StringFormats.formatResource(R.string.user_label_my, count, MAX_USER_LABEL_NUM)
        }

        // With fewer than three real labels and no button yet, one is appended: [A,B] becomes
        // [A,B,+].
        if (count == labels.size && count < MAX_USER_LABEL_NUM) {
            // 末尾追加添加按钮
            labels.add(UserLabelBean().apply { itemType = 1 })
            editAdapter?.notifyDataSetChanged()
        } else if (count == MAX_USER_LABEL_NUM && labels.size == MAX_USER_LABEL_NUM + 1) {
            labels.removeAt(MAX_USER_LABEL_NUM)
            editAdapter?.notifyDataSetChanged()
        }
        if (saveSwitchVisible > 0) {
            commonToolbar?.showTextRight(R.string.save) { saveChanges() }
        } else {
            commonToolbar?.showTextRight("", null)
        }
    }

    /**
     * 计算我的标签数量
     */
    private fun countMyLabels(): Int {
        var count = 0
        for (label in labels) {
            if (label.itemType == 0) {
                count++
            }
        }
        return count
    }

    /**
     * 取消选中标签排行
     */
    private fun deselectSortLabel(bean: UserLabelBean) {
        // Only labels with a labelId can match the ranking; the first match is cleared and
        // redrawn.
        if (!bean.labelIdEmpty() && sortAdapter != null) {
            for (i in sortAdapter!!.data.indices) {
                if (bean.labelId == sortAdapter!!.data[i].labelId) {
                    sortAdapter!!.data[i].isSelected = false
                    sortAdapter!!.notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * 保存改变
     */
    private fun saveChanges(confirmSave: Boolean = false): Boolean {

        val addLabels = ArrayList<UserLabelBean>()
        var isUpdate = false
        for (label in labels) {
            // Only real labels for which idEmpty() is true are sent; labels that have an id are
            // not sent again.
            if (label.itemType == 0 && label.idEmpty()) {
                addLabels.add(label)
            }
        }

        if (addLabels.isNotEmpty()) {
            // From the back key the user is asked first. Yes saves, No finishes without saving,
            // and the pending labels are lost.
            if (confirmSave) {
                DialogUtils.showConfirmWithDismissResult(this@MyLabelActivity, getString(R.string.save), getString(R.string.confirm_save_hint)) {
                    if (it) {
                        showHUD(R.string.loading)
                        saveFailed = false
                        mPresenter?.saveLabelChange(addLabels)
                    } else {
                        finish()
                    }
                }
            } else {
                showHUD(R.string.loading)
                saveFailed = false
                mPresenter?.saveLabelChange(addLabels)
            }
            // True whenever something was pending, even while the dialog is still open, so
            // onBackPressed does not also finish the screen.
            isUpdate = true
        }
        return isUpdate
    }

    override fun onBackPressed() {
        // Back works normally after a failed save or when nothing is pending; otherwise
        // saveChanges(true) takes over.
        if (saveFailed || !saveChanges(true)) {
            super.onBackPressed()
        }
    }

    /**
     * 创建并显示添加标签的对话框
     */
    private fun showAddLabelDialog() {
        val contentView = LayoutInflater.from(this).inflate(R.layout.view_common_input_edit, null)

        val dialog = ConfirmDialog.Builder()
                .setCustomView(contentView)
                .setCancelVisible(true)
                .build(this)
        val editText = contentView.findViewById<EditText>(R.id.input_edit)
        dialog.setResetFocusView(editText)
        // Input is capped at 20 characters and further filtered by CharacterFilter.
        editText.filters = arrayOf(InputFilter.LengthFilter(20), CharacterFilter())
        dialog.setConfirmNoDismissRes(R.string.sure) {

            // The text is trimmed, then cleaned. An empty result leaves the dialog open, since the
            // confirm button does not dismiss it by itself.
            var textInput = editText.text?.toString()?.let { MatchPattern.trimText(it).toString() } ?: ""
            textInput = ResourceStrings.cleanText(textInput)
            if (!TextUtils.isEmpty(textInput)) {
                val labelBean = UserLabelBean()
                labelBean.labelName = textInput
                // Typed labels carry no labelId here, so addLabel skips its duplicate check for
                // them. The dialog closes whatever addLabel returns.
                addLabel(labelBean)

                dialog.dismiss()
                KeyboardUtils.hideKeyboard(this@MyLabelActivity)
            }
        }
        dialog.show()
        KeyboardUtils.showKeyboard(editText)
    }

    /**
     * 添加标签到我的标签，已满或重复时返回 false
     */
    private fun addLabel(label: UserLabelBean): Boolean {
        // Refuses once three real labels exist; the add button does not count.
        if (countMyLabels() >= MAX_USER_LABEL_NUM) {
            return false
        }
        // A ranked label already in my list is rejected by labelId.
        if (!label.labelIdEmpty()) {
            for (userLabel in labels) {
                if (label.labelId == userLabel.labelId) {
                    return false
                }
            }
        }
        label.isSelected = true
        // Inserts before the trailing add button, which is present because refreshUi keeps it
        // whenever fewer than three real labels exist.
        labels.add(labels.size - 1, label)
        editAdapter?.notifyDataSetChanged()
        refreshUi()
        return true
    }
}
