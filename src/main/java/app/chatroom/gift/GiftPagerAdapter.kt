/*
 * Gives a ViewPager2 one page per entry in data. Types -1 to 6 get a gift tab of that type, -2
 * gets the backpack, and any other value gets a type-0 gift tab. Pages are found again by fragment
 * tag, and findSpecialFragment returns null until the backpack page exists.
 */
package app.chatroom.gift

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class GiftPagerAdapter(
    private val manager: FragmentManager,
    lifecycle: Lifecycle,
    val data: List<Int>
) : FragmentStateAdapter(manager, lifecycle) {
    override fun getItemCount(): Int = data.size

    override fun createFragment(position: Int): Fragment {
        return when(val type = data[position]) {
            -1, 1, 2, 3, 4, 5, 6 ->
                GiftItemFragment.newInstance(type)

            // -2 is the backpack page
            -2 ->
                BackpackFragment.create()

            else ->
                GiftItemFragment.newInstance(0)
        }
    }

    // FragmentStateAdapter tags its fragments "f" + item id
    fun findFragmentAt(i: Int): Fragment? {
        return manager.findFragmentByTag("f$i")
    }

    fun findSpecialFragment(): BackpackFragment? {
        val index = data.indexOfFirst {
            it == -2
        }
        val fragment = if (index >= 0) findFragmentAt(index) else null
        return fragment as? BackpackFragment
    }
}
