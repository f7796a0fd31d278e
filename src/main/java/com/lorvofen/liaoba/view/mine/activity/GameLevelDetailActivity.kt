/*
 * Shows the game level screen: a banner of level cards, the privileges of the selected card, and a
 * horizontally rolling list of users. onEvent asks the presenter for data and shows a loading HUD,
 * and the presenter answers through getDetailData or showErrorWithStatus, both of which close the
 * HUD. getDetailData fills levelInfos, links each level to the next level's points, reverses the
 * list in right-to-left layouts and moves the banner to the user's level. Selecting a card filters
 * the fixed privileges table by that card's level and passes the result to the grid adapter.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.DateUtil
import app.gamelevel.GameLevelBannerAdapter
import app.math.MathUtils
import app.util.AppHelper
import app.util.DateUtils
import app.util.DisplayUtils
import app.util.StringFormats
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.mine.MyGameLevelInfo
import com.lorvofen.liaoba.databinding.ActivityGameLevelDetailBinding
import com.lorvofen.liaoba.model.mine.GameLevelDetailLogic
import com.lorvofen.liaoba.presenter.mine.impl.GameLevelDetailPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.GameLevelDetailContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.adapter.GameLevelDetailPrivilegeAdapter
import com.lorvofen.liaoba.view.mine.adapter.GameLevelDetailRollListAdapter
import com.lorvofen.starvoice.R
import com.youth.banner.listener.OnPageChangeListener
import kotlin.math.abs

class GameLevelDetailActivity :
    ModelVBActivity<ActivityGameLevelDetailBinding, GameLevelDetailLogic, GameLevelDetailPresenterImp>(),
    GameLevelDetailContract.View {

    /**
     * pick a position that deals with left and right slide issue.
     */
    private fun pickPosition(left: Int, right: Int): Int {
        // Maps the user's level index (left) and the last index (right) to a banner position,
        // allowing for the reversed list in right-to-left layouts. With 8 levels and user level 3,
        // left is 2 and right is 7, giving 2 normally and 5 in RTL, where level 3 sits after
        // reversal. When left is not below right, the top card is chosen: index 7 normally, 0 in
        // RTL.
        return if (left < right) {
            if (AppHelper.isRtl) abs(left - right) else left
        } else {
            if (AppHelper.isRtl) 0 else right
        }
    }

    /**
     * Level cards in display order. The list is refilled on every getDetailData call, and banner
     * page selection reads it to find the chosen card's level.
     */
    private val levelInfos =
        mutableListOf<MyGameLevelInfo.LevelInfo>()

    /**
     * Fixed privilege table for levels 1 to 8. Each level has a logo entry, and levels 2 to 8 also
     * have a recharge rebate entry showing the given percentage. The strings are resolved when the
     * activity is constructed.
     */
    private val privileges = listOf(

        MyGameLevelInfo.PrivilegeBean(
            1,
            R.drawable.ic_game_level_1_privilege,
            AppHelper.getStringById(R.string.game_level_logo)
        ),
        MyGameLevelInfo.PrivilegeBean(
            2,
            R.drawable.ic_game_level_2_privilege,
            AppHelper.getStringById(R.string.game_level_logo)
        ),
        MyGameLevelInfo.PrivilegeBean(
            2,
            R.drawable.ic_game_level_2_withdraw,
            StringFormats.formatResourceMessage(R.string.game_level_recharge_rebate, "2%")
        ),

        MyGameLevelInfo.PrivilegeBean(
            3,
            R.drawable.ic_game_level_3_privilege,
            AppHelper.getStringById(R.string.game_level_logo)
        ),
        MyGameLevelInfo.PrivilegeBean(
            3,
            R.drawable.ic_game_level_3_withdraw,
            StringFormats.formatResourceMessage(R.string.game_level_recharge_rebate, "3%")
        ),

        MyGameLevelInfo.PrivilegeBean(
            4,
            R.drawable.ic_game_level_4_privilege,
            AppHelper.getStringById(R.string.game_level_logo)
        ),
        MyGameLevelInfo.PrivilegeBean(
            4,
            R.drawable.ic_game_level_4_withdraw,
            StringFormats.formatResourceMessage(R.string.game_level_recharge_rebate, "5%")
        ),

        MyGameLevelInfo.PrivilegeBean(
            5,
            R.drawable.ic_game_level_5_privilege,
            AppHelper.getStringById(R.string.game_level_logo)
        ),
        MyGameLevelInfo.PrivilegeBean(
            5,
            R.drawable.ic_game_level_5_withdraw,
            StringFormats.formatResourceMessage(R.string.game_level_recharge_rebate, "8%")
        ),

        MyGameLevelInfo.PrivilegeBean(
            6,
            R.drawable.ic_game_level_6_privilege,
            AppHelper.getStringById(R.string.game_level_logo)
        ),

        MyGameLevelInfo.PrivilegeBean(
            6,
            R.drawable.ic_game_level_6_withdraw,
            StringFormats.formatResourceMessage(R.string.game_level_recharge_rebate, "11%")
        ),

        MyGameLevelInfo.PrivilegeBean(
            7,
            R.drawable.ic_game_level_7_privilege,
            AppHelper.getStringById(R.string.game_level_logo)
        ),
        MyGameLevelInfo.PrivilegeBean(
            7,
            R.drawable.ic_game_level_7_withdraw,
            StringFormats.formatResourceMessage(R.string.game_level_recharge_rebate, "14%")
        ),

        MyGameLevelInfo.PrivilegeBean(
            8,
            R.drawable.ic_game_level_8_privilege,
            AppHelper.getStringById(R.string.game_level_logo)
        ),

        MyGameLevelInfo.PrivilegeBean(
            8,
            R.drawable.ic_game_level_8_withdraw,
            StringFormats.formatResourceMessage(R.string.game_level_recharge_rebate, "17%")
        ),


    )

    private var cardAdapter: GameLevelBannerAdapter? = null

    private var privilegeAdapter: GameLevelDetailPrivilegeAdapter? = null

    private fun updatePrivileges(info: MyGameLevelInfo.LevelInfo) {
        // Does nothing until onInitView has created the adapter. A match compares the card's level
        // string with sGameLevel as text, so level "3" yields two entries, "1" yields one, and a
        // null or unlisted level empties the grid.
        privilegeAdapter?.let { adapter ->
            val newPrivileges = mutableListOf<MyGameLevelInfo.PrivilegeBean>()
            privileges.forEach {
                if (info.level == it.sGameLevel.toString()) {
                    newPrivileges.add(it)
                }
            }
            adapter.setList(newPrivileges)
        }
    }

    override fun onInitView(bundle: Bundle?) {
        setIsShowBroadcast(false)

        viewBinding.apply {

            toolbar.showImageRight2(R.drawable.icon_rule, View.OnClickListener {
                startActivity(Intent(this@GameLevelDetailActivity,GameLevelRulesActivity::class.java))
            })

            svipCard.apply {

                stopNestedScroll()

                layoutParams.apply {
                    // Card height is 64% of the screen width, rounded. On a 1080 px screen, 691.2
                    // + 0.5 truncates to 691.
                    height = ((DisplayUtils.getScreenWidth() * 0.64) + 0.5f).toInt()
                    width = ((DisplayUtils.getScreenWidth()))
                    layoutParams = this
                }

                //设置banner的一个页面的宽度
                setBannerGalleryEffect(
                    DisplayUtils.pxToDp(DisplayUtils.getScreenWidth() * 0.0505F + 0.5f).toInt(), 10, 0.8679F
                )
                //禁止自动滚动
                isAutoLoop(false)
                addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    override fun onPageSelected(position: Int) {
                        // Guards against a page index past the end of levelInfos.
                        if (position < levelInfos.size) {
                            updatePrivileges(levelInfos[position])
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                })

            }

            privilegeRecycler.apply {
                layoutManager = GridLayoutManager(this@GameLevelDetailActivity, 2)
                privilegeAdapter = GameLevelDetailPrivilegeAdapter()
                adapter = privilegeAdapter
            }

            rollList.apply {
                layoutManager = LinearLayoutManager(this@GameLevelDetailActivity, RecyclerView.HORIZONTAL, false)
                setScrollOrientation(0)
                setTouchEvent(true)

                rollListAdapter = GameLevelDetailRollListAdapter(this@GameLevelDetailActivity)
                // Tapping a user in the rolling list opens that user's detail page, using the
                // item's user_id.
                rollListAdapter!!.setOnItemClickListener { adapter, view, position ->
                    UserDetailActivity.start(this@GameLevelDetailActivity, rollListAdapter!!.getItem(position).user_id)
                }

                adapter = rollListAdapter
            }
        }
    }

    private var rollListAdapter: GameLevelDetailRollListAdapter? = null

    override fun onEvent() {
        // The HUD is shown right after the request is made; getDetailData and showErrorWithStatus
        // both dismiss it.
        mPresenter.getGameLevelDetailData()

        showHUD(R.string.loading)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getDetailData(data: MyGameLevelInfo) {
        dismiss()

        data.levelInfo?.let { info ->
            val seconds = data.myInfo?.end_time
            // A missing, empty or "0" end time leaves the date label at its layout visibility.
            // Otherwise the label shows the end time formatted as yyyy-MM-dd HH:mm.
            if (seconds.isNullOrEmpty() || data.myInfo?.end_time == "0") {
                //SVIP时长为0时不显示
            } else {
                viewBinding.tvGameLevelDate.visibility = View.VISIBLE
                viewBinding.tvGameLevelDate.text =
                    StringFormats.formatResource(
                        R.string.svip_out_time_hint,
                        DateUtils.formatTimestampString(data.myInfo?.end_time, "yyyy-MM-dd HH:mm")
                    )
            }

            levelInfos.clear()
            levelInfos.addAll(info)

            var myLevel = 0

            data.myInfo?.level?.let { levelStr ->
                myLevel = DateUtil.parseInt(levelStr)

            }

            // Each level takes the next level's points as its nextLevelPoint. The last level has
            // no successor, so it keeps its existing value.
            for (i in levelInfos.indices) {
                levelInfos[i].level?.let { levelStr ->
                    if (DateUtil.parseInt(levelStr) == myLevel) {
                        //明确说明是我的等级
                        levelInfos[i].point
                    }
                }
                if (i + 1 < levelInfos.size) {
                    levelInfos[i].nextLevelPoint = levelInfos[i + 1].point
                }
            }

            // Reversal comes after the linking, so nextLevelPoint still refers to the next higher
            // level rather than to the neighbouring card in display order.
            if (AppHelper.isRtl) {
                levelInfos.reverse()
            }

            // A new adapter is built on every response and given the user's level, info and total
            // points before it is attached to the banner.
            cardAdapter = GameLevelBannerAdapter(this, levelInfos)

            cardAdapter?.setCurrentLevel(myLevel)
            cardAdapter?.setMyInfo(data.myInfo)
            cardAdapter?.setCurrentPoint(data.totalPoint)
            viewBinding.svipCard.setAdapter(cardAdapter, false)

            // Positions the banner on the user's card and fills the privilege grid for that card
            // here, rather than relying on a page-selection callback.
            if (levelInfos.size > 0) {
                val finalPosition = pickPosition(
                    MathUtils.atLeast(myLevel - 1, 0),
                    levelInfos.size - 1
                )
                viewBinding.svipCard.setCurrentItem(
                    finalPosition,
                )

                if (finalPosition < levelInfos.size) {
                    updatePrivileges(levelInfos[finalPosition])
                }

            }
        }

        // The rolling user list is shown only when the response has entries, and auto-scroll
        // starts only with more than one item. A null or empty list hides the container.
        data.list?.takeIf { it.isNotEmpty() }?.let {
            viewBinding.rollContain.visibility = View.VISIBLE
            rollListAdapter?.setList(data.list)

            if ((rollListAdapter?.data?.size ?: 0) > 1) {
                viewBinding.rollList.startScroll()
            }
        } ?: run {
            viewBinding.rollContain.visibility = View.GONE
        }


    }

    /**
     * On error only the HUD is closed; the screen keeps whatever it was already showing.
     */
    override fun showErrorWithStatus(error: String?) {
        dismiss()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for BANNER_REQUEST_CODE redraws the privilege grid.
        if (resultCode == Activity.RESULT_OK && requestCode == BANNER_REQUEST_CODE) {
            privilegeAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        // The banner is released before the base class tears the activity down.
        viewBinding?.svipCard?.destroy()
        super.onDestroy()
    }

    override fun getView(): BaseView<*> = this

    companion object {
        private const val BANNER_REQUEST_CODE = 0x1001

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, GameLevelDetailActivity::class.java)
            context.startActivity(intent)
        }
    }
}
