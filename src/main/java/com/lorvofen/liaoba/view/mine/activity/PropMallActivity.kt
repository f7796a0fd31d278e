/*
 * Runs the prop mall screen, where the user buys props for themselves or gives them to another
 * user. onInit builds six pages of PropMallFragment, each told its category through a "mall_type"
 * bundle, and links them to the tab bar. The view model reports the selected prop back through
 * LiveData, and updateBottomBar uses it to set the buy and give buttons and the headwear preview.
 * Purchase results, SVGA previews and big effects come back through observers registered in
 * createObserver. Gift recipients and special relations chosen on other screens come back through
 * onActivityResult, which asks for confirmation before calling the view model again.
 */
package com.lorvofen.liaoba.view.mine.activity

import androidx.fragment.app.Fragment
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStoreOwner
import app.dialog2.ConfirmDialog
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader
import app.mine.PropMallFragment
import toast.ToastUtils
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.formatResource
import app.util.formatResourceMessage
import app.util.formatString
import app.util.loadImage
import app.util.toLongOrZero
import app.couple.PropMallViewModel2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.EnterProp
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.databinding.ActivityPropMallBinding
import com.lorvofen.liaoba.databinding.ItemTabLayoutSecondBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter
import com.lorvofen.liaoba.view.common.wedget.anim.BigEffectAnimManager
import com.lorvofen.liaoba.view.main.fragment.MineFragment
import com.lorvofen.starvoice.R

/**
 * 道具商城
 */
class PropMallActivity : ModelMVVMActivity<ActivityPropMallBinding, PropMallViewModel2>() {
    /**
     * Created in onInit and attached there after the start page is set; onDestroy detaches it.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var pagerAdapter: MultiFragmentStateAdapter? = null
    /**
     * Category of the last prop passed to updateBottomBar; it starts as headwear. It decides which
     * branch onPurchaseResult takes and what text the gift confirmation shows, so it always
     * follows the latest selection, not the category of the purchase that finished.
     */
    private var mallType = MALL_HEADWEAR
    /**
     * Queues big effects; each queued effect is shown in mEffectContainer through
     * showEffectContainer.
     */
    private var effectPlayer: BigEffectAnimManager? = null
    /**
     * Last non-null prop seen by updateBottomBar, read later in onActivityResult when a recipient
     * or relation comes back.
     */
    private var selectedProp: PropItemBean? = null

    override fun getViewModelKey(): String = PropMallActivity::class.java.simpleName

    override fun getViewModelOwner(): ViewModelStoreOwner = this

    override fun onInit() {
        isShowBroadcast = false
        // The callback runs showEffectContainer, which plays the queue and toggles the container's
        // visibility.
        effectPlayer = BigEffectAnimManager(this) { showEffectContainer() }
        binding.toolbar.showImageRight(R.drawable.icon_description, this::onRuleClick)

        // 获取要赠送的用户（如果有）
        val choseUser = intent?.getParcelableExtra<User>("chose_user")
        // Without a "chose_user" extra the target is the current user, built from the stored id
        // and avatar, so the screen acts as the user's own mall.
        val user = choseUser ?: User(_userId = AppHelper.getUserId(), avatar = AppHelper.getAvatar())
        // isSelf, showBigEffect and onPurchaseConfirmed all read this user, so it must be set
        // before any prop is selected.
        viewModel.user = user

        // 加载用户头像
        if (choseUser == null) {
            // 自己的道具商城，显示"我的道具"按钮
            ImageLoader.with(this).loadImage(AppHelper.getAvatar()).into(binding.userAvatar)
            // The "my props" entry appears only in the user's own mall, never when giving to
            // someone else.
            binding.propOfMine.visibility = View.VISIBLE
            binding.propOfMine.setOnClickListener(this::onPropOfMineClick)
        } else {
            // 赠送对象的头像
            ImageLoader.with(this).loadImage(choseUser.avatar).into(binding.userAvatar)
        }

        // 道具商城Tab类型：头饰、坐骑、气泡、弹幕、特殊关系、挂件
        val mallTypes = arrayListOf<Class<out Fragment>>(
            PropMallFragment::class.java, // 头饰 Headwear
            PropMallFragment::class.java, // 坐骑 Mounts
            PropMallFragment::class.java, // 气泡 Bubble
            PropMallFragment::class.java, // 弹幕 Floating screen
            PropMallFragment::class.java, // 特殊关系 Special relation
            PropMallFragment::class.java  // 挂件 Frame
        )

        // 为每个 Fragment 提供独立的 Args
        val fragmentArgs = arrayListOf(
            bundleOf("mall_type" to MALL_HEADWEAR),
            bundleOf("mall_type" to MALL_MOUNTS),
            bundleOf("mall_type" to MALL_BUBBLE),
            bundleOf("mall_type" to MALL_FLOATING_SCREEN),
            bundleOf("mall_type" to MALL_SPECIAL_RELATION),
            bundleOf("mall_type" to MALL_FRAME)
        )
        // The class list, the argument bundles and these titles are matched by index: headwear,
        // mounts, bubble, floating screen, special relation, frame. Index 4 is the special
        // relation page, which getCurrentProp and start both depend on.
        val tabTitles = arrayListOf(
            getString(R.string.mall_headwear), // 头饰
            getString(R.string.mall_mounts), // 坐骑
            getString(R.string.mall_bubble), // 气泡
            getString(R.string.mall_floating_screen), // 弹幕
            getString(R.string.special_relation_tag), // 特殊关系
            getString(R.string.mall_frame)  // 挂件
        )

        pagerAdapter = MultiFragmentStateAdapter(mallTypes, supportFragmentManager, lifecycle, fragmentArgs, tabTitles)

        binding.viewpager.adapter = pagerAdapter
        // With six pages this is 5, so from any position every other page is within the offscreen
        // range.
        binding.viewpager.offscreenPageLimit = mallTypes.size - 1

        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewpager, this::configureTab)
        // Set before attach so the mediator selects the matching tab when it binds. For example,
        // start(context, 7) stores 4, which opens the special relation page.
        binding.viewpager.currentItem = intent?.getIntExtra("current_page", 0) ?: 0
        tabMediator?.attach()
    }

    /**
     * Wires purchase results, buy requests, big effects, selection changes and SVGA previews to
     * their handlers, then asks the view model to load special relations.
     */
    override fun createObserver() {
        viewModel.purchaseResult.observe(this, this::onPurchaseResult)
        viewModel.voidResult.observe(this, this::onBuyClicked)
        viewModel.selectedProp.observe(this, this::showBigEffect)
        viewModel.propListLiveData.observe(this, this::onPropSelected)
        viewModel.svgaLiveData.observe(this, this::onHeadwearUpdated)
        viewModel.loadSpecialRelation()
    }

    /**
     * The mediator is detached and the preview animation stopped before the base class tears down.
     */
    override fun onDestroy() {
        tabMediator?.detach()
        binding.headwearSvga.stopAnimation(true)
        super.onDestroy()
    }

    /**
     * The third value is the recipient id. An empty value or the current user's own id counts as a
     * purchase for oneself.
     */
    private fun onPurchaseResult(result: Triple<*, PropItemBean, String>) {
        // 购买成功
        MineFragment.lastBackpackRefreshTime = 0
        val bean = result.second

        // 判断是否购买给自己
        if (result.third.isNotEmpty() && result.third != AppHelper.getUserId()) {
            // Gift path: the id is non-empty and belongs to someone else.
            ToastUtils.show(this, R.string.mall_purchase_give)

            // 如果是特殊关系，跳转到私聊
            if (mallType == MALL_SPECIAL_RELATION) {
                // A special relation gift opens a one-to-one chat with the recipient.
                TencentImManager.getInstance().startC2CChat(this, result.third, "")
            }
            // Marks the result so the screen that opened this one can see that a gift was made.
            setResult(RESULT_OK)
        } else {
            ToastUtils.show(this, R.string.mall_purchase_success)

            // Own purchase: the stored state is updated for headwear, mounts and bubbles. Floating
            // screen and frame purchases only show the toast.
            when(mallType) {
                MALL_HEADWEAR -> {
                    // 购买头饰后，保存头饰
                    val headwear = BackPacket().apply {
                        prop_show = bean.shop_show
                        svga = bean.svga
                    }
                    RoomBadgeUtils.saveHeadwear(headwear)
                }
                MALL_MOUNTS -> {
                    // 购买坐骑后，设置使用中的坐骑
                    val mount = EnterProp(bean.prop_name, bean.svga)
                    RoomBadgeUtils.setUsingMount(mount)
                }
                MALL_BUBBLE -> {
                    // 购买气泡后，保存使用中的气泡
                    // effective_time 是天数，转换为秒
                    val days = bean.effective_time.toLongOrZero().let { if (it == 0L) 1L else it }
                    // For example, an effective_time of "30" gives 30 × 86400 = 2,592,000 seconds.
                    // A parsed zero is treated as one day, which is 86400 seconds.
                    RoomBadgeUtils.saveUsingBubble(bean.shop_show, days * 86400)
                }
                MALL_SPECIAL_RELATION -> {
                    // Posts the special relation type to countLiveData, so anything observing it
                    // learns of the purchase.
                    viewModel.countLiveData.postValue(MALL_SPECIAL_RELATION)
                }
            }
        }
    }

    /**
     * Runs on each voidResult emission. It buys the special relation item taken from the
     * fourth-index page, and shows a toast and stops if that page yields no item.
     */
    private fun onBuyClicked(o: Any?) {
        val bean = getCurrentProp()
        if (bean == null) {
            ToastUtils.show(this, R.string.special_relation_error3)
            return
        }
        // The confirmation shows the item's price. Confirming passes the dialog text on to
        // onConfirmPurchase.
        DialogUtils.showCancelableConfirm(this,
            formatResource(R.string.confirm_with_gold, bean.price),
            getString(R.string.special_relation_error3) + getString(R.string.mall_purchase_hint2), true
        ) { this.onConfirmPurchase(bean, it) }
    }

    private fun onConfirmPurchase(bean: PropItemBean, text: String) {
        // A price of zero is refused with a failure toast and no request is sent.
        if (bean.priceToDouble == 0.0) {
            ToastUtils.show(this, R.string.action_failure_tips)
            return
        }
        // No recipient id is passed here, unlike the purchases made from onPurchaseConfirmed and
        // sendPropToUser.
        viewModel.purchaseProps(bean, MALL_SPECIAL_RELATION)
    }

    /**
     * Props without an SVGA path return early, so nothing is queued for them.
     */
    private fun showBigEffect(bean: PropItemBean) {
        val recipientAvatar: String?
        val svga: String = bean.svga.takeUnless { it.isNullOrEmpty() } ?: return

        // An empty avatar on the target user falls back to the current user's avatar. A null
        // avatar stays null.
        recipientAvatar = viewModel.user.avatar?.ifEmpty { AppHelper.getAvatar() }
        effectPlayer?.enqueue(BigEffect(dynamicSender = recipientAvatar, effectPath = svga), true)
    }

    private fun onPropSelected(pair: Pair<Int, PropItemBean?>) {
        updateBottomBar(pair.first, pair.second)
    }

    /**
     * Applies only results tagged (0, 0), the tags updateBottomBar passes to loadListSvga. Any
     * other pair is ignored.
     */
    private fun onHeadwearUpdated(result: Triple<Int, Int, Drawable?>) {
        if (result.first != 0 || result.second != 0) {
            return
        }

        binding.headwearSvga.setImageDrawable(result.third)
        binding.headwearSvga.startAnimation()
    }

    /**
     * Reads from the fragment at page index 4, the special relation page in onInit's tab order.
     */
    private fun getCurrentProp(): PropItemBean? {
        // 第 5 个 Tab 为特殊关系
        return (pagerAdapter?.getFragment(4) as? PropMallFragment)?.findSpecialItem()
    }

    /**
     * Buys the prop for the chosen user under the current mallType.
     */
    private fun sendPropToUser(prop: PropItemBean, user: User, text: String) {
        viewModel.purchaseProps(prop, mallType, user.getUserId())
    }

    /**
     * Runs when the relation dialog in onActivityResult is confirmed. It passes the relation's
     * other user id and type to checkRelation.
     */
    private fun cancelSpecialRelation(prop: PropItemBean, special: SpecialRelationBean, view: View) {
        viewModel.checkRelation(prop, mallType, special.otherId, special.type)
    }

    /**
     * Each tab gets an inflated custom view with the adapter's title for that position and 14dp of
     * side padding.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val binding = ItemTabLayoutSecondBinding.inflate(layoutInflater)
        binding.homeCustomTabText.text = pagerAdapter?.getTitle(position) ?: ""
        val hPadding = DisplayUtils.dpToPx(14f)
        binding.homeCustomTabText.setPadding(hPadding, 0, hPadding, 0)
        tab.setCustomView(binding.root)
    }

    /**
     * The numeric mall_type values sent to each fragment. They are not in tab order: headwear,
     * value 3, is the first tab.
     */
    companion object {
        // 商城类型，对应 mall_type
        private const val MALL_MOUNTS = 1
        private const val MALL_HEADWEAR = 3
        private const val MALL_SPECIAL_RELATION = 7
        private const val MALL_FLOATING_SCREEN = 9
        private const val MALL_BUBBLE = 10
        private const val MALL_FRAME = 13

        /**
         * Maps a mall type to a start page: 1 opens page 1, 7 opens page 4, and any other value,
         * such as 13, opens page 0.
         */
        @JvmStatic
        fun start(context: Context, type: Int = 0, user: User? = null) {
            val intent = Intent(context, PropMallActivity::class.java)
            intent.putExtra("current_page", when(type) {
                1 -> 1  // 坐骑
                7 -> 4  // 特殊关系
                else -> 0  // 头饰和其他默认第一个tab
            })
            // A null user is allowed; onInit then falls back to the current user.
            intent.putExtra("chose_user", user)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    /**
     * The container is shown when an effect starts and hidden when one is skipped.
     */
    private fun showEffectContainer() {
        effectPlayer?.play(binding.mEffectContainer, object : BigEffectAnimManager.AnimPlayListener {
            override fun onStarted(effect: BigEffect) {
                binding.mEffectContainer.visibility = View.VISIBLE
            }

            override fun onSkipped() {
                binding.mEffectContainer.visibility = View.GONE
            }
        })
    }

    private fun onRuleClick(view: View) {
        WebViewActivity.startWithTitle(this, H5constant.INSTANCE.getURL_RULE_SPECIAL_RELATIONSHIP(), "")
    }

    private fun onPropOfMineClick(view: View) {
        // 跳转到我的道具页面
        startActivity(Intent(this, PropOfMyActivity::class.java))
    }

    /**
     * Rebuilds the bottom bar for the selected prop. The type argument is the prop's mall
     * category.
     */
    private fun updateBottomBar(type: Int, prop: PropItemBean?) {
        val bottomView: View = binding.bottomLayout.bottomView
        bottomView.visibility = if (prop == null) 8 else 0

        // With no prop, only the bar's visibility changes; mallType and selectedProp keep their
        // earlier values.
        if (prop == null) {
            return
        }

        mallType = type
        selectedProp = prop

        // 设置头饰预览SVGA
        if (type == MALL_HEADWEAR) {
            // Headwear without an SVGA shows the static shop image. Otherwise the static image is
            // cleared and the SVGA is loaded, and its result arrives in onHeadwearUpdated.
            if (prop.svga.isNullOrEmpty()) {
                binding.headwearSvga.stopAnimation(true)
                ImageLoader.with(this).load(prop.shop_show).into(binding.headwear)
            } else {
                binding.headwear.setImageDrawable(null)
                binding.headwearSvga.stopAnimation(true)
                viewModel.loadListSvga(0, 0, prop.svga)
            }
        }

        // True when the screen was opened without a gift target, since onInit then sets the
        // current user as the target.
        val isSelf = viewModel.user.getUserId() == AppHelper.getUserId()
        binding.bottomLayout.buy.text = getString(R.string.mall_buy)
        // Default text and action for every type. The branches below may relabel the button or
        // replace its listener.
        binding.bottomLayout.buy.setOnClickListener { view -> this.onBuyClick(isSelf, type, prop, view) }

        // Types 1, 3, 10, 9 and 13. In one's own mall a separate give button opens the friend
        // list. When giving to someone else, the buy button is relabelled as give and still runs
        // onBuyClick. The cost line shows price and duration.
        if (type == 1 || type == MALL_HEADWEAR || type == MALL_BUBBLE || type == MALL_FLOATING_SCREEN || type == MALL_FRAME) {
            if (isSelf) {
                binding.bottomLayout.give.visibility = View.VISIBLE
                binding.bottomLayout.buy.background = ResourceUtils.getDrawable(this, R.drawable.bg_mall_btn_buy)
                binding.bottomLayout.give.setOnClickListener { view -> this.onGiveToFriendClick(view) }
            } else {
                binding.bottomLayout.give.visibility = View.GONE
                binding.bottomLayout.buy.text = getString(R.string.mall_give)
                binding.bottomLayout.buy.background = ResourceUtils.getDrawable(this, R.drawable.bg_mall_btn_buy2)
            }
            binding.bottomLayout.propCost.text = formatResource(R.string.mall_cost, prop.price, prop.effective_time)
        } else if (type == MALL_SPECIAL_RELATION) {
            binding.bottomLayout.give.visibility = View.GONE
            binding.bottomLayout.buy.background = ResourceUtils.getDrawable(this, R.drawable.bg_mall_btn_buy2)
            // Each specialType has its own action: 1–3 pick a friend, 5 only shows a tips toast,
            // and 6 opens SpecialRelationActivity. Any other value keeps the "buy" text and the
            // onBuyClick listener from above.
            when(prop.specialType) {
                1, 2, 3 -> {
                    binding.bottomLayout.buy.text = getString(R.string.mall_give)
                    binding.bottomLayout.buy.setOnClickListener { view -> this.onGiveBuddyClick(view) }
                }
                5 -> {
                    binding.bottomLayout.buy.text = getString(R.string.mall_give)
                    binding.bottomLayout.buy.setOnClickListener { view -> this.onGiftTipsClick(view) }
                }
                6 -> {
                    binding.bottomLayout.buy.text = getString(R.string.mall_give)
                    binding.bottomLayout.buy.setOnClickListener { view -> this.onSpecialGiveClick(view) }
                }
            }
            binding.bottomLayout.propCost.text = formatResource(R.string.mall_cost_number, prop.price)
        } else {
            // Any other category: no give button, and the cost shows the price only.
            binding.bottomLayout.give.visibility = View.GONE
            binding.bottomLayout.buy.background = ResourceUtils.getDrawable(R.drawable.bg_mall_btn_buy2)
            binding.bottomLayout.propCost.text = formatResource(R.string.mall_cost_number, prop.price)
        }

    }

    /**
     * The hint text depends on whether the prop is for oneself or for the target user.
     */
    private fun onBuyClick(isSelf: Boolean, type: Int, selectProp: PropItemBean, view: View) {
        DialogUtils.showConfirmFragment(
            false, true,
            if (isSelf) getString(R.string.mall_purchase_hint) else getString(R.string.mall_purchase_give_hint),
            supportFragmentManager
        ) { confirmed -> this.onPurchaseConfirmed(type, selectProp, confirmed) }
    }

    /**
     * Zero-priced special relation items are refused. Other categories go through at any price.
     */
    private fun onPurchaseConfirmed(type: Int, selectProp: PropItemBean, confirmed: Boolean?) {
        if (type == MALL_SPECIAL_RELATION && selectProp.priceToDouble == 0.0) {
            ToastUtils.show(this, R.string.action_failure_tips)
            return
        }
        // The recipient is the screen's target user, who is the current user in one's own mall.
        viewModel.purchaseProps(selectProp, type, viewModel.user.getUserId())
    }

    /**
     * Opens the same "buddy_list" picker as onGiveBuddyClick. The chosen user comes back through
     * onActivityResult.
     */
    private fun onGiveToFriendClick(view: View) {
        UserListCommonActivity.startUserListForResult(
            this@PropMallActivity, "buddy_list", false)
    }

    private fun onGiveBuddyClick(view: View) {
        UserListCommonActivity.startUserListForResult(
            this@PropMallActivity, "buddy_list", false)
    }

    private fun onGiftTipsClick(view: View) {
        ToastUtils.show(this, R.string.gift_send_message_tips_default)
    }

    private fun onSpecialGiveClick(view: View) {
        // Request code 4354 is not 4369, so its result takes the special relation branch of
        // onActivityResult.
        startActivityForResult(Intent(this@PropMallActivity, SpecialRelationActivity::class.java), 4354)
    }

    /**
     * Results are ignored unless they are OK and carry an intent. Exceptions thrown inside the try
     * block are caught and dropped, so the method just returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode != RESULT_OK || intent == null) {
            return
        }
        try {
            // Every request code except 4369 is treated as a returned special relation.
            if (requestCode != 4369) {
                val relation = intent.getParcelableExtra<SpecialRelationBean>("special_relation")
                if (relation != null) {
                    val prop = selectedProp
                    // The cancel dialog is built only when a prop has been selected and the
                    // current category is special relation.
                    if (prop != null && mallType == MALL_SPECIAL_RELATION) {
                        val view = LayoutInflater.from(this).inflate(R.layout.view_special_relation_cancel, null)
                        val avatar1 = view.findViewById<ImageView>(R.id.user_avatar_1)
                        val avatar2 = view.findViewById<ImageView>(R.id.user_avatar_2)
                        val tips = view.findViewById<TextView>(R.id.tips)

                        ImageLoader2.with(this@PropMallActivity).load(ImageUrls.appendThumbnail150Webp(relation.avatar)).into(avatar1)
                        ImageLoader2.with(this@PropMallActivity).load(ImageUrls.appendThumbnail150Webp(relation.otherAvatar)).into(avatar2)
                        // Relation type 1 adds a second line, the couple deletion hint, under the
                        // standard cancel text.
                        if(relation.type == 1) {
                            val hint = formatResourceMessage(R.string.special_relation_cancel_hint, AppHelper.formatTypeName(getString(relation.getTypeName())), relation.getCreateTimeFormat())
                            val coupleHint = getString(R.string.delete_special_couple_hint)
                            tips.text = formatString("%s\n%s", hint, coupleHint)
                        } else {
                            tips.text = formatResourceMessage(R.string.special_relation_cancel_hint, AppHelper.formatTypeName(getString(relation.getTypeName())), relation.getCreateTimeFormat())
                        }

                        // The confirm button shows the selected prop's price. Confirming calls
                        // cancelSpecialRelation with the returned relation.
                        ConfirmDialog.Builder()
                            .setCustomView(view)
                            .setCancelVisible(true)
                            .setConfirmText(formatResource(R.string.special_relation_cancel_confirm, prop.price))
                            { this.cancelSpecialRelation(prop, relation, it) }
                            .build(this@PropMallActivity).show()
                    }
                }
                return
            }
            // Request code 4369: a user picked from a list becomes the gift recipient for
            // selectedProp.
            val chosenUser = intent.getParcelableExtra<User>("user_data_result")
            if (chosenUser != null) {
                val prop = selectedProp
                if (prop != null) {
                    val type = mallType
                    // The special relation message uses the prop's special names. Other categories
                    // use the category's tab title, the user's nickname and the price.
                    val message = if (type == MALL_SPECIAL_RELATION) {
                        formatResourceMessage(R.string.mall_special_send_hint, prop.specialPropName, chosenUser.getNickname(), prop.specialName)
                    } else {
                        val messageResource: String = when(type) {
                            MALL_FRAME -> {
                                getString(R.string.mall_frame)
                            }
                            MALL_FLOATING_SCREEN -> {
                                getString(R.string.mall_floating_screen)
                            }
                            MALL_HEADWEAR -> {
                                getString(R.string.mall_headwear)
                            }
                            MALL_MOUNTS -> {
                                getString(R.string.mall_mounts)
                            }
                            MALL_BUBBLE -> {
                                getString(R.string.mall_bubble)
                            }
                            else -> ""
                        }
                        // A category outside the five listed leaves the category label empty.
                        formatResource(R.string.mall_prop_send_hint, messageResource, chosenUser.getNickname(), prop.price)
                    }
                    // Confirming sends selectedProp to the chosen user through sendPropToUser.
                    DialogUtils.showCancelableConfirm(
                        this, getString(R.string.sure), message, true
                    ) { text: String -> this.sendPropToUser(prop, chosenUser, text) }
                    return
                }
            }
        } catch (e: Exception) {
        }
    }
}
