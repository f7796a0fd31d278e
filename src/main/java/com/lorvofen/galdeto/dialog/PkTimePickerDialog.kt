/*
 * Lets the user pick a PK duration from a fixed list in a bottom-sheet wheel and sends it as
 * operation code 1. newInstance stores the shown duration text, initView turns it into the wheel's
 * starting index, and confirm strips the suffix, parses the number and hands it to the shared view
 * model before closing.
 */
package com.lorvofen.galdeto.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.NumberPicker
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvofen.liaoba.databinding.DialogGaldeToTimePickerBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import click.ViewClickUtils
import util.DateUtil
import galdeto.viewmodel.PkOperateViewModel

class PkTimePickerDialog : BaseDialogFragment<DialogGaldeToTimePickerBinding, PkOperateViewModel>() {


    companion object {
        /**
         * Read back in initView under the same "duration" key.
         */
        fun newInstance(duration: String) : PkTimePickerDialog {
            val dialog = PkTimePickerDialog()
            val args = Bundle()
            args.putString("duration", duration)
            dialog.setArguments(args)
            return dialog
        }
    }

    /**
     * Entries keep the "N min" form that GaldeToSettingDialog shows, so its text can be matched
     * here and the suffix stripped on confirm.
     */
    private val durations = arrayOf("3 min",
        "5 min",
        "10 min",
        "15 min",
        "20 min",
        "30 min",
        "45 min",
        "60 min",
        "120 min")

    /**
     * Set only in initView; confirm reads the wheel's value straight from the picker.
     */
    private var selectedIndex = 0



    override fun getViewModelKey(): String {
        return "GaldeToOperate"
    }

    /**
     * Nested under GaldeToSettingDialog, this shares its view model under the same key, so the code
     * 1 result reaches that dialog's observer.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        // Without a parent fragment it falls back to its own store.
        return getParentFragment() ?: this;
    }

    // 创建弹窗预设参数
    override fun createConfig(): DialogConfig {
        return super.createConfig().apply {
            gravity = Gravity.BOTTOM
            fullWidth = true
        }
    }

    // 监听控件响应
    override fun observeErrors() {
        super.observeErrors()

        binding.picker.setOnValueChangedListener(object : NumberPicker.OnValueChangeListener{
            override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {

            }
        })

        // 防重复点击：距上次点击不超过 800ms 时忽略
        val confirm: View = binding.confirm
        confirm.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - ViewClickUtils.getLastClickTime(confirm) > 800L) {
                // Example: wheel value 2 selects "10 min", which becomes "10" before
                // DateUtil.parseMinutes.
                val duration = durations[binding.picker.getValue()].replace(" min", "")
                viewModel.setRoomOperate(1, DateUtil.parseMinutes(duration))
                dismissAllowingStateLoss()
                ViewClickUtils.setLastClickTime(confirm, now)
            }
        }

        val cancel: View = binding.cancel
        cancel.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - ViewClickUtils.getLastClickTime(cancel) > 800L) {
                dismissAllowingStateLoss()
                ViewClickUtils.setLastClickTime(cancel, now)
            }
        }



    }



    // 控件默认控件显示、初始化
    override fun initView(savedInstanceState: Bundle?) {
        val duration = arguments?.getString("duration") ?: ""

        // A missing argument or unlisted text such as "7 min" gives -1 from indexOfFirst, which
        // becomes index 0 ("3 min").
        selectedIndex = durations.indexOfFirst { it == duration }.takeIf { it != -1 } ?: 0

        // Wrapping lets the wheel scroll from "120 min" back to "3 min".
        binding.picker.setWrapSelectorWheel(true)
        binding.picker.setMinValue(0)
        // With nine entries the range is 0 to 8, one value per label in displayedValues.
        binding.picker.setMaxValue(durations.size - 1)
        binding.picker.setValue(selectedIndex)
        binding.picker.displayedValues = durations
    }

}
