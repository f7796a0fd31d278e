/*
 * Shows ten noble levels as ViewPager2 pages with custom tabs, plus a bottom bar that offers
 * buying, renewing or gifting the level on the current page and a dialog that activates a noble
 * item from the backpack. createObserver registers the page callback, the click handlers and the
 * LiveData observers, and only then starts loading the product list, backpack and gift pack data.
 * The product list is indexed by page position, so page index i matches level i + 1. pendingPacket
 * is shared: it is filled by the backpack load or by a successful purchase, read by the activate
 * dialog, and applied when the use result arrives.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.bean.mine.VipPurchaseResult
import com.lorvofen.liaoba.databinding.ActivityNobleDetailsBinding
import com.lorvofen.liaoba.databinding.DialogConfirmTipsWithTitleBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter
import com.lorvofen.liaoba.view.common.wedget.GradientTextView
import com.lorvofen.starvoice.R

import click.ViewClickUtils
import app.dialog2.ConfirmDialog
import app.mine.NoblePrivilegeFragment
import app.util.AppHelper
import app.util.DialogUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import app.viewmodel2.NobleViewModel

class NobleDetailsActivity : ModelMVVMActivity<ActivityNobleDetailsBinding, NobleViewModel>(){
    companion object {
        /**
         * 启动贵族详情页面
         */
        @JvmStatic
        fun start(context: Context?, vipType: Int) {
            // A null context makes this a no-op, so no activity is started.
            context?.let {
                val intent = Intent(it, NobleDetailsActivity::class.java)
                intent.putExtra("vip_type", vipType)
                it.startActivity(intent)
            }
        }
    }
    /** 用户当前贵族等级 */
    private val userVipLevel = RoomBadgeUtils.getNobleLevelEffective()
    /**
     * Stays -1 until the give button is pressed; getOrNull(-1) is null, so onActivityResult
     * returns early before any gift page has been recorded.
     */
    private var selectedPosition = -1
    /**
     * Written by onBackPacketsLoaded and onPurchaseResult, read by showActivateDialog and
     * onUseResult; whichever write came last decides what the "my" dialog shows.
     */
    private var pendingPacket: BackPacket? = null
    override fun setToolbar(): CommonToolbar? {
        // Returning null means no common toolbar is built; the layout's own arrow handles going
        // back.
        isShowBroadcast = false
        return null
    }

    override fun onInit() {
        //返回
        binding.imageArrow.clickWithTrigger {
            onBackPressed()
        }

        /**
         * 初始化 ViewPager2 + TabLayout
         * 1. 10 个 Fragment 分别加载各贵族等级
         * 2. Tab 标题自定义样式
         * 3. 商品和背包请求在 createObserver() 中发起
         */
        setupViewPager(userVipLevel)
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     *
     * 1. ViewPager2 切换页面时 → 更新底部栏显示对应贵族等级的价格和按钮文案
     * 2. 送礼按钮 → 选好用户后弹确认框 → 调用送礼购买接口
     * 3. 购买/续期按钮 → 弹确认框然后购买（用当前选中的商品ID）
     * 4. 我的按钮 → 显示背包里的贵族道具信息，点激活后使用背包道具激活贵族
     */
    override fun createObserver() {
        // ViewPager 页面切换时，更新底部栏的价格和按钮文案
        binding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each page change rebuilds the prices, hint and buy handler for the newly shown
                // level.
                updateBottomBar()
            }
        })

        /**
         * 送礼按钮：打开用户列表 → 让用户选一个人 → 弹确认框 → 购买送这个人
         */
        binding.bottomView.give.clickWithTrigger {
            // The page is recorded before the user list opens because onActivityResult needs it
            // later to pick the product and level name.
            selectedPosition = binding.viewPage.currentItem
            UserListCommonActivity.startUserListForResult(
                this,
                "buddy_list",
                false
            )
        }

        /**
         * 我的（激活）按钮：
         * 1. 检查背包中是否有贵族道具
         * 2. 显示道具信息弹窗
         * 3. 点激活后使用道具激活贵族
         */
        binding.btnMy.clickWithTrigger {
            showActivateDialog()
        }

        // 自己购买/赠送 VIP 成功
        viewModel.getVipPurchaseResult().observe(this) { onPurchaseResult(it) }
        // 使用背包贵族道具成功
        viewModel.getLoadingState().observe(this) { onUseResult(it) }

        // 商品列表加载完成 → 刷新底部栏
        viewModel.getPropList().observe(this) { onPropListChanged(it) }

        // 背包列表加载完成
        viewModel.getBackPacketList().observe(this) { onBackPacketsLoaded(it) }
        //初始化全部数据
        if (userVipLevel > 0) {
            // Seeds the remaining-time value from the locally stored expiry, but only when the
            // user already has an effective level.
            val userVipTime = RoomBadgeUtils.getNobleLevelTime()
            viewModel.getRemainingTime2().value = userVipLevel to userVipTime
        }
        // These loads start after every observer above is registered, so their results reach
        // onPropListChanged and onBackPacketsLoaded.
        viewModel.loadVipList()
        viewModel.loadBackPacket()
        viewModel.loadGiftPackInfo()
    }

    /**
     * 防止重复点击：距上次点击超过 [delay] 毫秒才执行 [block]
     */
    private inline fun View.clickWithTrigger(delay: Long = 800L, crossinline block: () -> Unit) {
        // The last-click time is stored per view by ViewClickUtils and only after block runs. With
        // delay 800, clicks at 1000 ms and 1500 ms run once, because 500 is not greater than 800.
        // Calling this again on the same view replaces the earlier listener.
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewClickUtils.getLastClickTime(this) > delay) {
                block()
                ViewClickUtils.setLastClickTime(this, currentTimeMillis)
            }
        }
    }

    //自己购买/送礼购买结果
    private fun onPurchaseResult(pair: Pair<VipPurchaseResult, String?>) {
        // A null or empty second value is treated as the user's own purchase; any other value only
        // shows the gift toast and changes no local state.
        if (pair.second.isNullOrEmpty()) {
            val useResult = pair.first
            viewModel.showToast(R.string.mall_purchase_success)
            AppHelper.putInt("user_noble_level", useResult.vip)
            AppHelper.putLong("user_noble_level_time", useResult.vip_time)
            viewModel.getRemainingTime2().value = useResult.vip to useResult.vip_time
            // Builds a packet that is already in use, so the activate dialog shows the new level.
            // The effective time is vip_time minus server time, truncated to Int: vip_time 5000
            // and server time 2000 give 3000.
            pendingPacket = BackPacket().apply {
                level = useResult.vip.toString()
                expiredTime = useResult.vip_time
                setIs_use(true)
                setEffective_new_time((useResult.vip_time - RoomBadgeUtils.getServerTime()).toInt())
            }
        } else {
            viewModel.showToast(R.string.mall_purchase_give)
        }
    }

    //使用背包贵族VIP结果
    private fun onUseResult(result: Boolean) {
        // The Boolean result is ignored; the stored level and expiry are updated whenever a
        // pending packet exists.
        pendingPacket?.let {
            viewModel.showToast(R.string.action_success_tips)
            it.setIs_use(true)
            AppHelper.putInt("user_noble_level", it.vipLevel)
            AppHelper.putLong("user_noble_level_time", it.getExpiredTime())
            viewModel.getRemainingTime2().value = it.vipLevel to it.expiredTime
        }
    }

    //商品列表加载完成
    private fun onPropListChanged(list: List<PropItemBean>?) {
        updateBottomBar()
    }

    //背包贵族列表加载完成
    private fun onBackPacketsLoaded(list: List<BackPacket>) {
        // Only the first backpack entry is kept. An empty list sets null, and the "my" button then
        // does nothing.
        pendingPacket = list.getOrNull(0)
    }

    /**
     * 根据当前 ViewPager 选中的页面，更新底部栏的价格和按钮
     * 对应 ViewPager 索引: index = level - 1
     */
    private fun updateBottomBar() {
        // With no product list yet, the bar is left unchanged; onPropListChanged calls this again
        // once the list arrives.
        val list = viewModel.getPropList().value ?: return
        val currentIndex = binding.viewPage.currentItem
        val userVipLevel = RoomBadgeUtils.getNobleLevelEffective()

        // 获取当前页对应的商品
        val item = list.getOrNull(currentIndex) ?: run {
            binding.bottomView.root.visibility = View.GONE
            return
        }
        binding.bottomView.root.visibility = View.VISIBLE
        binding.bottomView.price2.text =StringFormats.formatResource(R.string.noble_purchase_price2, item.discount_price)
        binding.bottomView.price1.text = StringFormats.formatResource(R.string.mall_cost, item.price, "30")

        val vipName = RoomBadgeUtils.getNobleName(currentIndex + 1)
        var hintText: String = StringFormats.formatResource(R.string.noble_purchase_hint1, vipName)
        // The value is user level minus page level. For a user at level 3: page index 1 (level 2)
        // gives 1, which hides buy; index 2 gives 0, which means renewal; index 4 gives -2, which
        // means activate with hint2.
        if (userVipLevel - 1 - currentIndex > 0) {
            //购买低于自己的贵族
            binding.bottomView.buy.visibility = View.GONE
        } else if (userVipLevel - 1 - currentIndex < 0) {
            //购买高于自己的贵族
            binding.bottomView.buy.visibility = View.VISIBLE
            binding.bottomView.buy.setText(R.string.active)
            hintText = StringFormats.formatResource(R.string.noble_purchase_hint2, vipName)
        } else {
            //购买自己的贵族
            binding.bottomView.buy.visibility = View.VISIBLE
            binding.bottomView.buy.setText(R.string.renewal)
            hintText = getString(R.string.noble_purchase_hint4)
        }
        // 贵族过期 7 天内
        if (RoomBadgeUtils.getNobleLevelCapped() > 0 && RoomBadgeUtils.getNobleLevelTime() < RoomBadgeUtils.getServerTime()
            && RoomBadgeUtils.getNobleLevelTime() > RoomBadgeUtils.getServerTime() - 604800) {
            binding.bottomView.buy.visibility = View.VISIBLE
            if (currentIndex + 1 == RoomBadgeUtils.getNobleLevelCapped()) {
                binding.bottomView.buy.setText(R.string.renewal)
                hintText = getString(R.string.noble_purchase_hint4)
            } else {
                binding.bottomView.buy.setText(R.string.active)
                hintText =StringFormats.formatResource(
                    R.string.noble_purchase_hint1,
                    RoomBadgeUtils.getNobleName(currentIndex + 1)
                )
            }
        }
        // The listener is rebuilt on every update, so the confirm dialog uses the item id and hint
        // of the page shown at that moment.
        binding.bottomView.buy.clickWithTrigger {
            DialogUtils.showCancelableConfirm(
                this, getString(R.string.sure), hintText,true
            ) { _ ->
                //购买高等级
                viewModel.purchaseVip(item.id)
            }
        }
    }

    /**
     * 处理用户列表选择结果
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The product comes from the page saved when give was pressed; if it is missing, any
        // result is dropped before the codes are checked.
        super.onActivityResult(requestCode, resultCode, data)
        val items = viewModel.getPropList().value
        val item = items?.getOrNull(selectedPosition) ?: return
        if (resultCode == RESULT_OK && data != null
            && requestCode == 4369
        ) {
            val user = data.getParcelableExtra<User>("user_data_result")
            user?.let {
                val i = RoomBadgeUtils.getSvipLevelEffective(it.vip, it.vipTime)
                // A recipient whose effective SVIP level is positive only gets an information
                // dialog with an empty confirm action, and no purchase is sent.
                if (i > 0) {
                    DialogUtils.showCancelableConfirm(
                        this, getString(R.string.sure),
                        getString(R.string.noble_give_hint2), false,
                    ) { _ ->
                    }
                    return
                }
                //续期标示
                val hasExpired = it.vip == selectedPosition + 1
                        && it.vipTime < RoomBadgeUtils.getServerTime()
                        && RoomBadgeUtils.getNobleLevelTime() > RoomBadgeUtils.getServerTime() - 604800
                // When hasExpired is true the hint quotes the discount price, otherwise the full
                // price.
                val hint = StringFormats.formatResourceText(R.string.mall_prop_send_hint,
                    RoomBadgeUtils.getNobleName(selectedPosition + 1),
                    it.getNickname(),
                    if (hasExpired) item.discount_price else item.price)
                DialogUtils.showCancelableConfirm(
                    this, getString(R.string.sure), hint, true
                ) { _ ->
                    //赠送(购买高等级)
                    viewModel.purchaseVip(item.id, it.getUserId())
                }
            }
        }
    }

    /**
     * 点击“我的”按钮 → 显示激活弹窗
     * 弹窗内容：背包中贵族道具的勋章、等级名称和剩余时间
     */
    private fun showActivateDialog() {
        // Without a backpack or purchased packet, nothing is shown.
        val bp = pendingPacket ?: return
        val currentVipName = RoomBadgeUtils.getNobleName(bp.vipLevel)
        val currentMedalUrl = RoomBadgeUtils.getMedalUrl(bp.vipLevel, getDp(54))
        val remainingTime = viewModel.formatRemainingTime(bp.expiredTime)
        val binding = DialogConfirmTipsWithTitleBinding.inflate(LayoutInflater.from(this))
        // The tip joins the medal image span, the level name padded with spaces, and the formatted
        // remaining time.
        binding.tips.text = SpannableStringBuilder().apply {
            append(RoomBadgeUtils.buildRoomBadgeSpan(this@NobleDetailsActivity, binding.tips, currentMedalUrl))
            append(String.format("  %s ", currentVipName))
            append(SpannableStringBuilder(remainingTime))
        }
        binding.tipsTitle.text = getString(R.string.my_aristocracy)
        ConfirmDialog.Builder()
                .setCustomView(binding.root)
                .setCancelVisible(true)
                .setConfirmText(getString(R.string.activating)) {
                    onActivateClick(bp, currentVipName)
                }.setCancelButton(R.string.cancel, null)
                .build(this).show()
    }

    /**
     * 激活按钮点击处理
     */
    private fun onActivateClick(
        bp: BackPacket,
        currentVip: String
    ) {
        // A packet that is already in use and matches the current effective level only shows a
        // toast. Any other packet is sent to activateVip, and its result comes back through
        // onUseResult.
        if (bp.isUsed && bp.vipLevel == RoomBadgeUtils.getNobleLevelEffective()) {
            val tips = StringFormats.formatResource(R.string.vip_activated, currentVip)
            viewModel.showToast(tips)
            return
        }
        viewModel.activateVip(bp.id)
    }

    /**
     * 初始化 ViewPager2，将 10 个贵族 Fragment 装配进去
     *
     * @param level 当前贵族等级
     */
    private fun setupViewPager(level: Int) {
        val fragments = ArrayList<Class<out Fragment>>()
        val fragmentArgs = ArrayList<Bundle>()
        val titles = ArrayList<String>()
        // 添加 10 个贵族等级页面（type 1~10）
        for (type in 1 until 11) {
            fragments.add(NoblePrivilegeFragment::class.java)
            fragmentArgs.add(Bundle().apply { putInt("type", type) })
            titles.add(RoomBadgeUtils.getNobleName(type))
        }
        val adapter = MultiFragmentStateAdapter(fragments, supportFragmentManager, lifecycle, fragmentArgs, titles)
        binding.viewPage.adapter = adapter
        // ViewPager2 预加载页面数量
        binding.viewPage.offscreenPageLimit = 10
        // 关联 TabLayout 和 ViewPager（自动处理双向联动）
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPage) { tab, position ->
            val gtv = GradientTextView(tab.view.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
                hasSelector = true
                gravity = Gravity.CENTER
                text = adapter.getTitle(position)
            }
            tab.customView = gtv
        }
        // Attaching only when not yet attached avoids attaching the same mediator twice.
        if(!tabLayoutMediator!!.isAttached)tabLayoutMediator!!.attach()
        // 延迟定位到当前用户所在的等级页面
        binding.root.postDelayed({
            if (level > 1) {
                binding.viewPage.setCurrentItem(level - 1, false)
            }
        }, 200L)
    }

    /**
     * The view model key is NoblePrivilegeFragment's simple class name, not this activity's.
     */
    override fun getViewModelKey() = NoblePrivilegeFragment::class.java.simpleName

    override fun onDestroy() {
        // The mediator is detached before the activity is torn down so it stops linking the tabs
        // and pager.
        tabLayoutMediator?.detach()
        super.onDestroy()
    }
}
