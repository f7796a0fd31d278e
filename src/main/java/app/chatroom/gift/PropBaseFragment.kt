/*
 * Base class for gift panel tabs. It holds the prop type each tab shows and maps that type to the
 * tab's title string. Types 1 to 6 have their own titles, and every other value, including 0 and
 * -1, falls back to the general gift title.
 */
package app.chatroom.gift

import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

abstract class PropBaseFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseMvvmFragment<V, VM>() {
    companion object {
        @StringRes
        fun getTitleRes(type: Int): Int = when (type) {
            1 -> R.string.special_relation_tag
            2 -> R.string.gift_type_national
            3 -> R.string.gift_type_other
            4 -> R.string.ranking_cp
            5 -> R.string.svip
            6 -> R.string.activity
            else -> R.string.chat_room_gift
        }
    }

    protected var mPropType = 0
}
