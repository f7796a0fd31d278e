/*
 * Shows one page of rooms for each room type passed in the intent, with a horizontal row of tabs
 * above a ViewPager2. The launch helpers store the type array, the other id and a select flag in
 * the intent. onInitView reads them and builds one title and one fragment per type through
 * RoomFragmentFactory. Tapping a tab moves the pager, and swiping the pager moves the tab
 * highlight, so both paths meet in TabAdapter.setSelectedPosition. returnRoomResult sends a chosen
 * room back as RESULT_OK and closes the screen.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.gamelevel.FragmentListAdapter
import mine.RoomFragmentFactory
import app.util.DisplayUtils
import app.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.databinding.ActivityRoomListCommonBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R

class RoomListCommonActivity : ModelVBActivity<ActivityRoomListCommonBinding, BaseModel, BasePresenter<BaseView<*>, BaseModel>>() {

    /**
     * This is null until onInitView creates it. The page callback uses a safe call on it, so a
     * page event before setup does nothing.
     */
    private var tabAdapter: TabAdapter? = null
    private var pagerAdapter: FragmentListAdapter? = null

    companion object {
        /**
         * Opens the screen in browse mode with is_select set to false. The order of the types sets
         * the order of the tabs, and calling with no types makes the screen close at once.
         */
        fun start(context: Context, otherId: String, vararg types: Int) {
            val intent = Intent(context, RoomListCommonActivity::class.java)
            intent.putExtra("room_type", types)
            intent.putExtra("other_id", otherId)
            intent.putExtra("is_select", false)
            context.startActivity(intent)
        }

        /**
         * 房间页面选中处理
         */
        fun startForResult(activity: Activity, otherId: String, requestCode: Int,  vararg types: Int) {
            // Same as start, but in select mode. The caller gets room_id, room_no and room_level
            // back through returnRoomResult.
            val intent = Intent(activity, RoomListCommonActivity::class.java)
            intent.putExtra("room_type", types)
            intent.putExtra("other_id", otherId)
            intent.putExtra("is_select", true)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun getView(): BaseView<*>? {
        return null
    }

    override fun setToolbar(): CommonToolbar? {
        return CommonToolbar.Builder().setTitle(R.string.chat_room).build(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // A missing other_id becomes an empty string, and a missing is_select becomes false.
        val types = intent.getIntArrayExtra("room_type")
        val otherId = intent.getStringExtra("other_id") ?: ""
        val select = intent.getBooleanExtra("is_select", false)
        // If there are no types, the screen finishes before any adapter is attached, so a launch
        // without types shows nothing.
        if(types == null || types.isEmpty()) {
            finish()
            return
        }
        viewBinding.tabRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
            false)
        tabAdapter = TabAdapter()
        viewBinding.tabRecycler.adapter = tabAdapter
        tabAdapter?.let { tab ->
            tab.setOnItemClickListener { adapter, view, position ->
                onTabItemClick(tab, adapter, view, position)
            }
        }

        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        // Titles and fragments are filled in the same index order, so tab i and page i always
        // belong to the same type. A repeated type gives a repeated tab.
        for(i in types.indices) {
            titles.add(RoomFragmentFactory.getTabTitle(types[i]))
            fragments.add(RoomFragmentFactory.newInstance(types[i], otherId, select))
        }
        tabAdapter?.setList(titles)
        pagerAdapter = FragmentListAdapter(supportFragmentManager, lifecycle, fragments)
        viewBinding.viewPager.adapter = pagerAdapter
        // The limit equals the number of pages, so once a page is built it stays alive while
        // switching tabs. For example, 3 types give a limit of 3. Because types is non-empty here,
        // the value is at least 1, which ViewPager2 requires.
        viewBinding.viewPager.offscreenPageLimit = types.size
    }


    private fun onTabItemClick(
        tab: TabAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The highlight changes at once, before the smooth scroll ends. onPageSelected then sets
        // the same position again, which only redraws the same state.
        tab.setSelectedPosition(position)
        viewBinding.viewPager.setCurrentItem(position, true)
    }

    override fun onEvent() {
        // The callback is a property set up when the object is built, so it already exists when
        // this runs.
        viewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDestroy() {
        viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // This handles the swipe path: the tab row follows the page the user swiped to.
            tabAdapter?.setSelectedPosition(position)
        }
    }

    /**
     * The room number is stored under the key room_no. The result only reaches a caller that
     * started this screen with startActivityForResult.
     */
    fun returnRoomResult(data: ChatRoom) {
        val intent = Intent()
        intent.putExtra("room_id", data.room_id)
        intent.putExtra("room_no", data.room_number)
        intent.putExtra("room_level", data.room_level)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * TAB的适配器
     */
    private class TabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_room_list_common_tab) {

        /**
         * This starts at 0 to match the first page ViewPager2 shows.
         */
        private var selectedPosition = 0
        /**
         * Two drawables with 13dp corners are shared by every tab view, one for the selected state
         * and one for the rest.
         */
        private val selectedBackground = GradientDrawable()
        private val unselectedBackground = GradientDrawable()
        init {
            selectedBackground.cornerRadius = DisplayUtils.dpToPx(13f).toFloat()
            selectedBackground.setColor(Color.parseColor("#f5edff"))

            unselectedBackground.cornerRadius = DisplayUtils.dpToPx(13f).toFloat()
            unselectedBackground.setColor(Color.parseColor("#f7f8fa"))
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_tab, item)
            // The row is highlighted only when its adapter position equals selectedPosition.
            if(selectedPosition == holder.bindingAdapterPosition) {
                holder.setTextColor(R.id.tv_tab, ResourceUtils.getColor2(R.color.tab_mine_room_selected))
                holder.getView<TextView>(R.id.tv_tab).background = selectedBackground
            } else {
                holder.setTextColor(R.id.tv_tab, ResourceUtils.getColor2(R.color.tab_mine_room_unselected))
                holder.getView<TextView>(R.id.tv_tab).background = unselectedBackground
            }
        }

        fun setSelectedPosition(position: Int) {
            this.selectedPosition = position
            // Every row is rebound, so the tab that was highlighted before loses its highlight and
            // the new one gains it.
            notifyDataSetChanged()
        }
    }
}
