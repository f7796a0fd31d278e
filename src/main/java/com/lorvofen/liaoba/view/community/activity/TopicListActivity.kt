/*
 * Lets the user browse topics in two tabs, a following page and a recommended page, each given the
 * launch "type" extra. A chosen topic goes either to the detail screen or back to the caller.
 * Launcher.start opens this activity for a result with request code 4097. onTopicSelected with
 * action 1 checks official status and region, and then returnTopicResult sets RESULT_OK with the
 * topic under "topicData" and closes the activity. The search icon appears only for type 0, and
 * the activity supplies no view to its base presenter.
 */
package com.lorvofen.liaoba.view.community.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.collection.ArraySet
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.databinding.ActivityActivitySquareBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R
import app.util.AppHelper
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import app.catalog.Catalogs
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import toast.ToastUtils
import app.topic.list.TopicFollowingFragment
import app.topic.list.TopicListFragment

class TopicListActivity : ModelVBActivity<ActivityActivitySquareBinding, BaseModel, BasePresenter<BaseView<*>, BaseModel>>() {

    override fun setToolbar(): CommonToolbar {
        // Turns off the base activity's broadcast display for this screen, then builds a toolbar
        // with no title because the tabs are added as its custom view.
        setIsShowBroadcast(false)
        return CommonToolbar.Builder().build(this)
    }

    override fun getView(): BaseView<*>? {
        return null
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val type = intent.getIntExtra("type", 0)
        val customView = LayoutInflater.from(this).inflate(R.layout.toolbar_chat_room_themes, null)
        // The root of the inflated layout is cast directly, so it must be a SmartTabLayout or this
        // throws ClassCastException.
        val tabLayout = customView as SmartTabLayout
        commonToolbar?.addCustomView(tabLayout)

        val fm = supportFragmentManager
        val creator = FragmentPagerItems.with(this)
        val b1 = Bundle()
        // Each page gets its own Bundle carrying the same type.
        b1.putInt("type", type)
        val mineCreator = creator.add(
            R.string.mine,
            TopicFollowingFragment::class.java,
            b1
        )
        val b2 = Bundle()
        b2.putInt("type", type)
        val pages = mineCreator.add(
            R.string.recommend,
            TopicListFragment::class.java,
            b2
        ).create()
        val adapter = FragmentPagerItemAdapter(
            fm,
            pages
        )
        viewBinding.viewPager.adapter = adapter
        tabLayout.setViewPager(viewBinding.viewPager)

        if (type == 0) {
            commonToolbar?.showImageRight(R.drawable.icon_ser) {
                openSearch(this, it)
            }
        }

        // The two pages are added in the order mine, then recommend; index 1 is selected outside
        // right-to-left layouts and index 0 inside them.
        viewBinding.viewPager.currentItem = if (!AppHelper.isRtlLayout()) 1 else 0
    }

    private fun openSearch(activity: TopicListActivity, view: View) {
        activity.startActivity(Intent(activity, TopicSearchActivity::class.java))
    }

    override fun onEvent() {

    }

    /**
     * 返回话题选择结果
     */
    fun onTopicSelected(topic: TopicBean, action: Int) {
        // Action 0 opens the topic detail, action 1 validates and returns the topic, and any other
        // value does nothing.
        when (action) {
            0 -> {
                TopicDetailActivity.startWithData(this, topic.id, topic)
            }
            1 -> {
                // Only a super admin can pick a topic from an official account.
                if (topic.isOfficialAccount && !AppHelper.isSuperAdmin()) {
                    ToastUtils.show(this, R.string.topic_permission_official_tip)
                } else {
                    // The region string is split on commas into a set: "1,4" gives {"1","4"} and
                    // "4" gives {"4"}.
                    val set = ArraySet<String>()
                    if (topic.region!!.contains(",")) {
                        topic.region!!.split(",").forEach {
                            set.add(it)
                        }
                    } else {
                        set.add(topic.region!!)
                    }
                    // When the current country is one of "0", "1" or "2", the topic qualifies if
                    // its set contains any of those three codes; for example, {"2","7"} passes and
                    // {"7"} is refused.
                    if (Catalogs.isCurrentCountryOneOf("0", "1", "2")) {
                        if (!set.contains("0") && !set.contains("1") && !set.contains("2")) {
                            ToastUtils.show(this, R.string.topic_diff_region_tip)
                        } else {
                            returnTopicResult(topic)
                        }
                    } else {
                        // Otherwise, the topic's regions must include the user's own region
                        // exactly.
                        if (set.contains(AppHelper.getUserRegion())) {
                            returnTopicResult(topic)
                        } else {
                            ToastUtils.show(this, R.string.topic_diff_region_tip)
                        }
                    }
                }
            }
            else -> {

            }
        }
    }

    private fun returnTopicResult(topic: TopicBean) {
        val data = Intent().apply {
            putExtra("topicData", topic)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    class Launcher {

        /**
         * 启动页面
         */
        fun start(activity: Activity?, type: Int) {
            activity?.let {
                val intent = Intent(activity, TopicListActivity::class.java).apply {
                    putExtra("type", type)
                }
                // Callers must match 4097 in onActivityResult to read the returned topic.
                activity.startActivityForResult(intent, 4097)
            }
        }
    }

    companion object {

        /**
         * JvmField exposes the launcher as a static field for Java callers.
         */
        @JvmField
        val launcher = Launcher()
    }

}
