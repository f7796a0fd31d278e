/*
 * Supplies one TreasureDialog page per TreasureBean to a ViewPager2. The page count follows the
 * list size, and each page is built from the bean at its position whenever the adapter asks for
 * that page.
 */
package app.treasure

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lorvofen.liaoba.bean.chatRoom.TreasureBean

class TreasurePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val treasures: List<TreasureBean>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = treasures.size

    override fun createFragment(position: Int): Fragment {
        // 每次创建新的Fragment
        return TreasureDialog.newInstance(treasures[position])
    }
}
