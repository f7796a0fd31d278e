/*
 * Builds a two-tab activity screen, where a SmartTabLayout placed in the toolbar drives a
 * ViewPager holding a square list and a subscription list. Each tab fragment receives an
 * activityType of 1 or 2 in its arguments, and the starting tab depends on
 * AppHelper.isRtlLayout(). The toolbar's add icon opens ActivityCreateActivity, and start is the
 * entry point used by other screens.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import app.util.AppHelper
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityActivitySquareBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.main.fragment.ActivityListFragment
import com.lorvofen.liaoba.view.main.fragment.ActivityListFragment2
import com.lorvofen.starvoice.R

class ActivitySquareActivity :
    ModelVBActivity<ActivityActivitySquareBinding, BaseModel, BasePresenter<*, *>>() {

    /**
     * This is read once when the activity object is constructed. True makes the pager open on
     * index 1, the subscribe tab.
     */
    private val openSubscribeTab = AppHelper.isRtlLayout()

    override fun onInitView(savedInstanceState: Bundle?) {
        // The tab layout is inflated with a null parent, so it has no layout params until the
        // toolbar adds it as a custom view.
        val tabLayout =
            LayoutInflater.from(this).inflate(R.layout.toolbar_chat_room_themes, null) as SmartTabLayout
        commonToolbar?.addCustomView(tabLayout)

        //活动广场
        val bundleActivity1 = Bundle()
        bundleActivity1.putInt("activityType", 1)

        //活动订阅
        val bundleActivity2 = Bundle()
        bundleActivity2.putInt("activityType", 2)

        // Tab order follows the add calls: index 0 is ActivityListFragment2 with type 1, and index
        // 1 is ActivityListFragment with type 2.
        val adapter = FragmentPagerItemAdapter(
            supportFragmentManager,
            FragmentPagerItems
                .with(this)
                .add(R.string.activity_type_square, ActivityListFragment2::class.java, bundleActivity1)
                .add(
                    R.string.activity_type_subscribe, ActivityListFragment::class.java,
                    bundleActivity2
                )
                .create()
        )
        viewBinding.viewPager.adapter = adapter
        // The tab strip builds its tabs from the pager's adapter, so the adapter has to be set
        // before this call.
        tabLayout.setViewPager(viewBinding.viewPager)

        // This is set after the adapter is attached, because the pager only has pages to select
        // once it has an adapter.
        viewBinding.viewPager.currentItem = if (openSubscribeTab) 1 else 0
    }

    override fun setToolbar(): CommonToolbar = CommonToolbar.Builder()
        .showImageRight(R.drawable.icon_add) {
            startActivity(Intent(this, ActivityCreateActivity::class.java))
        }
        .build(this)

    override fun getView(): BaseView<*>? = null

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ActivitySquareActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onEvent() {

    }
}
