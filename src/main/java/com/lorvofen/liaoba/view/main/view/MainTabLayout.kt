package com.lorvofen.liaoba.view.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvofen.liaoba.databinding.MainTabLayoutBinding

/**
 * The bottom bar of the main screen: five [MainTab]s side by side, in the order home, discover,
 * square, messages, me (the indices [TAB_HOME] … [TAB_ME]). A tap selects a tab and tells the
 * listener; a tap on the selected tab is reported as a reselect.
 */
class MainTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAB_HOME = 0
        const val TAB_DISCOVER = 1
        const val TAB_SQUARE = 2
        const val TAB_MSG = 3
        const val TAB_ME = 4
    }

    interface OnTabSelectedListener {
        fun onTabSelected(index: Int)

        fun onTabReselected(index: Int) {}
    }

    val binding: MainTabLayoutBinding = MainTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The tabs by index.
     */
    val tabs: List<MainTab> = listOf(
        binding.mainHomeTab,
        binding.mainDiscoverTab,
        binding.mainSquareTab,
        binding.mainMsgTab,
        binding.mainMeTab
    )

    var selectedIndex = -1
        private set

    private var listener: OnTabSelectedListener? = null

    init {
        // The tabs share the width equally, whatever order the layout file lists them in.
        val row = binding.root
        row.orientation = LinearLayout.HORIZONTAL
        row.removeAllViews()
        tabs.forEachIndexed { index, tab ->
            row.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            tab.setOnClickListener { onTabClick(index) }
        }
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        this.listener = listener
    }

    fun setOnTabSelectedListener(block: (Int) -> Unit) {
        this.listener = object : OnTabSelectedListener {
            override fun onTabSelected(index: Int) = block(index)
        }
    }

    fun setupTab(index: Int, @DrawableRes icon: Int, @StringRes label: Int) {
        getTab(index)?.apply {
            setIcon(icon)
            setLabel(label)
        }
    }

    fun getTab(index: Int): MainTab? = tabs.getOrNull(index)

    /**
     * Marks the tab selected without telling the listener.
     */
    fun selectTab(index: Int) {
        if (index !in tabs.indices) return
        selectedIndex = index
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
    }

    @JvmOverloads
    fun setBadge(index: Int, count: Int, showDot: Boolean = false) {
        getTab(index)?.setBadge(count, showDot)
    }

    private fun onTabClick(index: Int) {
        if (index == selectedIndex) {
            listener?.onTabReselected(index)
            return
        }
        selectTab(index)
        listener?.onTabSelected(index)
    }
}
