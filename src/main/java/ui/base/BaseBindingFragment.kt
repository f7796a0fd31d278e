/*
 * MVVM data-binding fragment base whose only change is taking the default loading tip from
 * R.string.loading.
 */
package ui.base

import androidx.databinding.ViewDataBinding
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

abstract class BaseBindingFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseMvvmFragment<V, VM>() {

    override fun getDefaultLoadingTip(): String {
        return getString(R.string.loading)
    }
}
