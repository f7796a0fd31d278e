/*
 * Shows a bottom-anchored, full-width list of menu items. `create` stores the items in the
 * arguments as a parcelable list, and `initView` reads them back into a `MenuSelectAdapterNew`.
 * Tapping an item passes it to `itemListener` and then dismisses. The cancel button only
 * dismisses. `onDismiss` fires `dismissListener` on every dismissal.
 */
package app.dialog2

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.databinding.LayoutMenuPickerBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.mvvm.BaseDialogFragment.DialogConfig
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectAdapterNew
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel

class MenuPickerDialog : BaseDialogFragment<LayoutMenuPickerBinding, BaseViewModel>() {
    /**
     * Both listeners are plain properties set by the caller; they are not stored in the arguments.
     */
    var itemListener: ((MenuItem) -> Unit)? = null
    var dismissListener: (() -> Unit)? = null

    companion object {
        fun createFromArray(vararg items: MenuItem): MenuPickerDialog {
            return create(items.toList())
        }

        @JvmStatic
        fun create(items: List<MenuItem>): MenuPickerDialog {
            return MenuPickerDialog().apply {
                val bundle = Bundle()
                // `putParcelableArrayList` needs an `ArrayList`, so the items are copied into a
                // new one rather than stored as the caller's list.
                bundle.putParcelableArrayList("menu", ArrayList(items))
                arguments = bundle
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs for every dismissal, so an item tap invokes `itemListener` first and
        // `dismissListener` after.
        dismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun createConfig(): DialogConfig {
        return super.createConfig().apply {
            gravity = Gravity.BOTTOM
            fullWidth = true
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This is null when no arguments were set, and it is passed to `setList` unchanged.
        val list = arguments?.getParcelableArrayList<MenuItem>("menu")
        val msan = MenuSelectAdapterNew()
        msan.setList(list)
        msan.setOnItemClickListener { adapter, view, position ->
            itemListener?.invoke(msan.getItem(position))
            dismiss()
        }
        binding.recyclerMenu.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerMenu.adapter = msan
        binding.cancel.setOnClickListener { dismiss() }
    }
}
