/*
 * Feeds a ViewPager2 with one page per tab id: the page count is the length of tabIds, and
 * position n creates a DynamicEmojiFragment for tabIds[n].
 */
package app.chatroom.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.chatroom.fragment.DynamicEmojiFragment

class TabPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val tabIds: IntArray
) : FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): DynamicEmojiFragment {
        return DynamicEmojiFragment.newInstance(tabIds[position])
    }

    override fun getItemCount(): Int {
        return tabIds.size
    }
}
