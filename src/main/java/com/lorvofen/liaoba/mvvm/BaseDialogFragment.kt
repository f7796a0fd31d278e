/*
 * Gives data-bound dialogs a shared base. onCreateDialog reads the DialogConfig from createConfig
 * and sets the window's theme, gravity, size, dim and animation from it. onCreateView then
 * inflates the subclass binding into a container, optionally inside a shared layout with buttons,
 * and builds the view model from the subclass's second type argument. config is only assigned in
 * onCreateDialog, so every later step needs that call to have run first.
 */
package com.lorvofen.liaoba.mvvm

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.internal.EdgeToEdgeUtils
import com.lorvofen.liaoba.databinding.DialogCommonBinding
import com.lorvofen.liaoba.databinding.DialogContentBinding
import com.lorvofen.lib.common.uiframe.InsetsListener
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import java.lang.reflect.ParameterizedType
import toast.ToastUtils
import util.ColorHelper
import viewbinding.BindingInflater
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowCompat

abstract class BaseDialogFragment<D : ViewDataBinding, M : BaseViewModel> : DialogFragment() {

    /**
     * Set only when config.useCommonLayout is true; onViewCreated uses its null state to skip
     * button setup.
     */
    private var commonBinding: DialogCommonBinding? = null
    protected lateinit var viewModel: M
    protected lateinit var binding: D
    /**
     * Assigned in onCreateDialog; getDialogTheme and onCreateView read it, so they must not run
     * before that.
     */
    private lateinit var config: DialogConfig

    /**
     * Read once per dialog creation; empty button texts fall back to string resources in
     * onViewCreated.
     */
    class DialogConfig {
        var fullWidth: Boolean = false
        var fullHeight: Boolean = false
        var cancelable: Boolean = true
        var canceledOnTouchOutside: Boolean = true
        var transparentBackdrop: Boolean = false
        var useCommonLayout: Boolean = false
        var showConfirm2: Boolean = false
        var showCancel: Boolean = false
        var confirmText: String = ""
        var confirm2Text: String = ""
        var cancelText: String = ""
        var darkTheme: Boolean = false
        var gravity: Int = Gravity.CENTER
    }

    protected open fun createConfig(): DialogConfig {
        return DialogConfig()
    }

    /**
     * Reads the view model class from the direct superclass's type arguments: for a subclass
     * declared as BaseDialogFragment<XBinding, XViewModel>, index 1 yields XViewModel, and a
     * subclass with no type arguments on its superclass reaches the exception.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): M {
        val type = javaClass.genericSuperclass
        if (type !is ParameterizedType) {
            throw IllegalArgumentException("There is no generic of Activity.");
        }
        val tp: Class<M> = type.actualTypeArguments[1] as Class<M>
        return ViewModelProvider(getViewModelOwner()).get(getViewModelKey(), tp)
    }

    open fun getDialogTheme(): Int {
        // Only exact Gravity.CENTER gets the centred theme; BOTTOM, or a combined value such as
        // BOTTOM with CENTER_HORIZONTAL, gets the default one.
        if (config.gravity == Gravity.CENTER) {
            return R.style.DialogFragmentTheme_center
        } else {
            return R.style.DialogFragmentTheme
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        config = createConfig()
        val dialog = Dialog(requireContext(), getDialogTheme())
        dialog.window?.let { window ->
            EdgeToEdgeUtils.applyEdgeToEdge(window, true)
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            controller.setAppearanceLightStatusBars(false)
            controller.setAppearanceLightNavigationBars(true)

            window.setBackgroundDrawableResource(R.color.transparent)
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes
            // Matched by exact value, so BOTTOM combined with CENTER_HORIZONTAL falls through to
            // the centre animation while the window is still placed at the bottom.
            attributes.windowAnimations = when (config.gravity) {
                Gravity.BOTTOM -> R.style.custom_dialog_fragment_anim_style_bottom
                Gravity.CENTER -> R.style.custom_dialog_fragment_anim_style_center
                Gravity.START -> R.style.custom_dialog_fragment_anim_style_start
                Gravity.END -> R.style.custom_dialog_fragment_anim_style_end
                else -> R.style.custom_dialog_fragment_anim_style_center
            }
            attributes.gravity = config.gravity
            attributes.width = if (config.fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.height = if (config.fullHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.dimAmount = if (config.transparentBackdrop) 0f else 0.6f
            window.attributes = attributes
        }
        dialog.setCanceledOnTouchOutside(config.canceledOnTouchOutside)
        // Back-press cancelling follows the fragment's isCancelable, while outside touches follow
        // the dialog flag set just above.
        isCancelable = config.cancelable
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = DialogContentBinding.inflate(inflater, container, false)
        // With the common layout, the subclass content goes into its dialogContent area and the
        // helper background follows darkTheme; otherwise it goes straight into root.content.
        val contentContainer = if (config.useCommonLayout) {
            commonBinding = DialogCommonBinding.inflate(LayoutInflater.from(context), root.content, true)
            commonBinding!!.layout.helper.setBackgroundColor(
                ColorHelper.getColor(if (config.darkTheme) R.color.chat_room_dialog_bg else R.color.white)
            )
            commonBinding!!.dialogContent
        } else {
            root.content
        }
        binding = BindingInflater.inflate(this, LayoutInflater.from(context), contentContainer, true) as D
        // Created after the binding so it can be set as the binding variable; a getVariableId of 0
        // or less skips that step.
        viewModel = createViewModel()
        val viewVariableId = getVariableId()
        if (viewVariableId > 0) {
            binding.setVariable(viewVariableId, viewModel)
        }
        // 设置边衬处理器
        val listener = InsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            WindowInsetsCompat.Type.ime()) { _ -> }
        // The same listener receives both static inset changes and the per-frame keyboard
        // animation of the root view.
        ViewCompat.setOnApplyWindowInsetsListener(root.root, listener)
        ViewCompat.setWindowInsetsAnimationCallback(root.root, listener)
        return root.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs after observeErrors, so errors emitted while loading already have an
        // observer.
        initView(savedInstanceState)
        observeErrors()
        initData()
        // Buttons are wired only when the common layout was used; confirm is always labelled,
        // while cancel and confirm2 are only shown when their flags are set.
        commonBinding?.dialogConfirm?.let { dialogConfirm ->
            dialogConfirm.confirm.text = config.confirmText.ifEmpty { getString(R.string.sure ) }
            dialogConfirm.confirm.setOnClickListener { onConfirmClick(it) }
            if (config.showCancel) {
                dialogConfirm.cancel.visibility = View.VISIBLE
                dialogConfirm.cancel.text = config.cancelText.ifEmpty { getString(R.string.cancel) }
                dialogConfirm.cancel.setOnClickListener { onCancelClick(it) }
            }
            if (config.showConfirm2) {
                dialogConfirm.confirm2.visibility = View.VISIBLE
                dialogConfirm.confirm2.text = config.confirm2Text.ifEmpty { getString(R.string.sure) }
                dialogConfirm.confirm2.setOnClickListener { onConfirm2Click(it) }
            }
        }
    }

    protected open fun getVariableId(): Int {
        return 0
    }

    protected open fun observeErrors() {
        // The observer is added only if none exists, so a view model shared through
        // getViewModelOwner with an owner that already shows its errors does not toast each
        // message twice.
        if (!viewModel.onErrorAction.hasObservers()) {
            viewModel.onErrorAction.observe(viewLifecycleOwner) { msg ->
                ToastUtils.showToast(context, msg)
            }
        }
    }

    protected open fun getViewModelOwner(): ViewModelStoreOwner {
        return this
    }

    protected open fun getViewModelKey(): String {
        return ""
    }

    protected open fun initData() {}

    protected abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Each default button handler only dismisses; subclasses override to act before or instead of
     * dismissing.
     */
    open fun onCancelClick(view: View) {
        dismiss()
    }

    open fun onConfirmClick(view: View) {
        dismiss()
    }

    open fun onConfirm2Click(view: View) {
        dismiss()
    }
}
