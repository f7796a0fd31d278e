/*
 * The user's own profile page shows their profile, follow, fan and visitor counts with new-item
 * badges, levels and noble medal, and routes taps to the matching screens. The cached user is
 * drawn at start-up, then presenter results arrive through getUserDetail, getNewCount,
 * getUsingMedals and getBate. These update the views and write many profile values into SpUtils
 * for other code to read. Every onResume reruns lazyFetchData, which throttles each request by its
 * own timestamp. The fragment is registered on EventBus from onInitView until onDestroy, so
 * backpack change events trigger a fresh backpack request.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import app.catalog.AppNavigator;
import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.Bate;
import com.lorvofen.liaoba.bean.MineUnReadCount;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.EnterProp;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.liaoba.common.utils.DialogUtils;
import com.lorvofen.liaoba.common.utils.GiftTextUtils;
import com.lorvofen.liaoba.common.utils.ImageUrlUtils2;
import com.lorvofen.liaoba.common.utils.SpUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.common.utils.VipUtils;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.model.mine.MineLogicUtil;
import com.lorvofen.liaoba.model.mine.UserDetailLogic;
import com.lorvofen.liaoba.presenter.mine.impl.UserDetailPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailContract;
import com.lorvofen.liaoba.rongcloud.RongCloudHelper;
import com.lorvofen.liaoba.view.chatRoom.helper.ChatRoomNotifier;
import com.lorvofen.liaoba.view.common.event.BackpackChangeEvent;
import com.lorvofen.liaoba.view.common.router.AppRouter;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.liaoba.view.mine.activity.AccountDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.AccountRechargeActivity;
import com.lorvofen.liaoba.view.mine.activity.MyInfoActivity;
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity;
import com.lorvofen.liaoba.view.mine.activity.OrderHallActivity;
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity;
import com.lorvofen.liaoba.view.mine.activity.SetActivity;
import com.lorvofen.liaoba.view.mine.activity.TasksActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.UserListCommonActivity;
import com.lorvofen.base.base.BaseView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends ModelFragment<UserDetailLogic, UserDetailPresenterImp> implements UserDetailContract.View {
    /**
     * Null until the presenter delivers a user through getUserDetail. While it is null,
     * lazyFetchData requests both the user detail and the counts every time.
     */
    private User user;

    /**
     * Null until the first backpack result arrives. While it is null, lazyFetchData requests the
     * backpack every time.
     */
    private List<String> usingMedals;

    @BindView(R.id.mine_detail)
    ImageView mineDetail;
    @BindView(R.id.mine_avatar)
    CircleImageView mineAvatar;
    @BindView(R.id.vip_medal)
    ImageView vipMedal;
    @BindView(R.id.mine_nickname)
    TextView mineNickname;
    @BindView(R.id.mine_no)
    TextView mineNo;
    @BindView(R.id.mine_follow_count)
    TextView mineFollowCount;
    @BindView(R.id.mine_fans_count)
    TextView mineFansCount;
    @BindView(R.id.mine_look_count)
    TextView mineLookCount;
    @BindView(R.id.mine_fans_new_count)
    TextView mineFansNewCount;
    @BindView(R.id.mine_look_new_count)
    TextView mineLookNewCount;
    @BindView(R.id.top_bg)
    ImageView topBg;
    @BindView(R.id.user_levels)
    TextView userLevels;
    @BindView(R.id.fragment_mine_wallet)
    TextLay fragmentMineWallet;
    @BindView(R.id.fragment_mine_family)
    TextLay fragmentMineFamily;
    @BindView(R.id.vip_customer)
    TextLay vipCustomer;
    @BindView(R.id.fragment_mine_invitation_to_earn)
    TextLay fragmentMineInvitationToEarn;
    @BindView(R.id.frgment_tasks)
    TextLay frgmentTasks;

    private RequestManager glideRequests;
    /**
     * Times in milliseconds of the last request (user detail, counts) or the last result
     * (backpack). lazyFetchData compares them against their intervals.
     */
    private long newCountFetchTime = 0;
    private long userDetailFetchTime =0;
    private long backpackFetchTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    public static Fragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        glideRequests = ImageLoader.with(mContext);
        // Draws the locally saved user before any network reply, so the page is not blank.
        User user = UserUtils.getUser();
        if (user != null) {
            getUserDetail(user);
            // Binds the push id stored on the device when the user record has none.
            if (user.getPush_id().isEmpty() && !SpUtils.getString("push_device_id", "").isEmpty()) {
                ChatRoomNotifier.bindPushId(SpUtils.getString("push_device_id", ""));
            }
        }
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * The family and VIP customer rows are not listed here, because getUserDetail gives them click
     * listeners that depend on the user.
     */
    @OnClick({R.id.mine_detail, R.id.mine_avatar, R.id.mine_follow_count, R.id.mine_fans_count, R.id.mine_look_count,
            R.id.fragment_mine_recharge, R.id.user_levels, R.id.fragment_mine_wallet, R.id.fragment_mine_prop,
            R.id.fragment_mine_noble, R.id.fragment_mine_tasks, R.id.fragment_mine_order, R.id.fragment_mine_setting,
            R.id.fragment_mine_invitation_to_earn})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.mine_detail:
                intent = new Intent(getContext(), MyInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_avatar:
                UserDetailActivity.start(getContext(), UserUtils.getUserId());
                break;
            case R.id.mine_follow_count://关注
                UserListCommonActivity.start(getContext(), "followlist");
                break;
            case R.id.mine_fans_count://粉丝
                UserListCommonActivity.start(getContext(), "fanslist");
                // Besides opening the screen, these cases report the click to MineLogicUtil with a
                // code specific to each entry.
                MineLogicUtil.unReadCountClick(getActivity(), 4);
                break;
            case R.id.mine_look_count://看过我
                UserListCommonActivity.start(getContext(), "visitme");
                MineLogicUtil.unReadCountClick(getActivity(), 3);
                break;
            case R.id.user_levels://等级
                AppRouter.toUserLevel(getContext());
                break;
            case R.id.fragment_mine_wallet://我的钱包 -- 账单明细
                intent = new Intent(getContext(), AccountDetailActivity.class);
                startActivity(intent);
                MineLogicUtil.unReadCountClick(getActivity(), 1);
                break;
            case R.id.fragment_mine_recharge: //充值
                intent = new Intent(getContext(), AccountRechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.fragment_mine_prop: //道具商城
                intent = new Intent(getContext(), PropMallActivity.class);
                startActivity(intent);
                break;
            case R.id.fragment_mine_noble: //贵族
                intent = new Intent(getContext(), NobleDetailsActivity.class);
                startActivity(intent);
                break;
            case R.id.fragment_mine_tasks: //任务
                intent = new Intent(getContext(), TasksActivity.class);
                startActivity(intent);
                break;
            case R.id.fragment_mine_order: //抢单大厅
                intent = new Intent(getContext(), OrderHallActivity.class);
                startActivity(intent);
                break;
            case R.id.fragment_mine_setting: //设置
                intent = new Intent(getContext(), SetActivity.class);
                startActivity(intent);
                break;
            case R.id.fragment_mine_invitation_to_earn: //邀请赚钱
                // Needs a presenter, because its disposable is passed on.
                AppNavigator.openInvitation(getContext(), mPresenter.getDisposable());
                break;
            default:
                break;
        }
    }

    private void openVipPage(View view) {
        AppRouter.toNoblePage(getContext());
    }

    private void openFamily(User user, View view) {
        AppRouter.toFamily(getActivity(), user.getFamily_id());
        // Like the fan and visitor taps, opening the family also reports a click to MineLogicUtil.
        MineLogicUtil.unReadCountClick(getActivity(), 2);
    }

    private void openFamilyCreate(String name) {
        AppRouter.toCreateFamily(getContext());
    }

    private void contactCustomerService(View view) {
        RongCloudHelper.startPrivateChat(getContext(), "100010", getString(R.string.contact_customer_service));
    }

    private void showFamilyEmptyDialog(View view) {
        // Confirming the dialog opens the create-family page.
        DialogUtils.showConfirmDialog(getContext(), getString(R.string.sure), getString(R.string.mine_family_empty_hint), true, name -> openFamilyCreate(name));
    }

    /**
     * Delivered on the main thread, so the presenter is called from the UI thread. The null check
     * covers events that arrive before a presenter exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backpackChange(BackpackChangeEvent event) {
        if (mPresenter != null) {
            mPresenter.getBackpack(UserUtils.getUserId());
        }
    }

    @Override
    public void editSuccess(String attribute, String value) {

    }

    @Override
    public void showErrorWithStatus(String msg) {
        if (getContext() != null) {
            ToastUtils.show(getContext(), msg);
        }
    }

    /**
     * Each user delivered here is saved through UserUtils and stored in the field. It then
     * refreshes the header, the count texts, the level badges, the medal and the two row
     * listeners, and copies profile values into SpUtils. onInitView also calls it with the saved
     * user.
     */
    @Override
    public void getUserDetail(User user) {
        if (user == null) {
            return;
        }
        this.user = user;
        UserUtils.saveUser(user);

        // Only the avatar load depends on mContext; the text fields below are set either way.
        if (mContext != null) {
            glideRequests.load(ImageUrlUtils2.getFullUrl(user.getAvatar())).into(mineAvatar);
        }
        mineNickname.setText(user.getNickname());
        mineNo.setText(StringUtils.getString(R.string.user_id_format, user.getUser_no()));
        mineFollowCount.setText(StringUtils.getString(R.string.follow_number, user.getFollow_number()));
        mineFansCount.setText(StringUtils.getString(R.string.fans_number, user.getFans_number()));
        mineLookCount.setText(StringUtils.getString(R.string.see_number, user.getSee_number()));

        // Sets text size 18 on the first N characters, where N is the digit count of the number.
        // For example, 128 followers gives span 0 to 3.
        GiftTextUtils.setSizeSpan(mineFollowCount, 0, Integer.toString(user.getFollow_number()).length(), 18);
        GiftTextUtils.setSizeSpan(mineFansCount, 0, Integer.toString(user.getFans_number()).length(), 18);
        GiftTextUtils.setSizeSpan(mineLookCount, 0, Integer.toString(user.getSee_number()).length(), 18);
        // Members of a family open it; users with no family id get a dialog leading to family
        // creation.
        if (!user.getFamily_id().isEmpty()) {
            fragmentMineFamily.setOnClickListener(view -> openFamily(user, view));
        } else {
            fragmentMineFamily.setOnClickListener(view -> showFamilyEmptyDialog(view));
        }
        // Levels are worked out once from the raw values, then both shown and stored.
        int wealthLevel = VipUtils.getWealthLevel(user.getContribution_value());
        int charmLevel = VipUtils.getCharmLevel(user.getCharm_value());
        int activeLevel = VipUtils.getActiveLevel(user.getActive_value());

        SpUtils.put("mobile", this.user.getMobile());
        SpUtils.put("user_avatar", this.user.getAvatar());
        SpUtils.put("user_sex", Integer.valueOf(this.user.getSex()).intValue());
        SpUtils.put("user_wealth_level", wealthLevel);
        SpUtils.put("user_charm_level", charmLevel);
        SpUtils.put("user_active_level", activeLevel);
        SpUtils.put("user_family", user.getFamily_name());
        SpUtils.put("is_super_admin", this.user.isSuper());
        SpUtils.put("", this.user.isAdmin());
        SpUtils.put("user_no_is_nice", this.user.isNiceNumber());
        SpUtils.put("user_noble_level", this.user.getVip());
        SpUtils.put("user_noble_level_time", this.user.getVip_time());

        // Written only when a country is present; this method never writes false.
        if (!this.user.getCountry().isEmpty()) {
            SpUtils.put("is_country", true);
        }

        VipUtils.showLevels(userLevels, wealthLevel, charmLevel, activeLevel);
        String medal = VipUtils.getNobleMedal(this.user.getVip(), this.user.getVip_time());
        // With no medal, the image view keeps whatever it showed before.
        if (!TextUtils.isEmpty(medal)) {
            glideRequests.load(medal).into(vipMedal);
        }
        // The chosen listener is replaced on every user update, so it follows the current noble
        // level.
        if (VipUtils.getNobleLevel() >= 5) { // 贵族等级 >= 5 的用户联系客服
            vipCustomer.setOnClickListener(view -> contactCustomerService(view));
        } else {
            vipCustomer.setOnClickListener(view -> openVipPage(view));
        }
    }

    @Override
    public void getUsingMedals(List<String> list, EnterProp prop) {
        // The backpack timestamp is recorded when results arrive. lazyFetchData keeps requesting
        // the backpack on every resume until the first result arrives.
        backpackFetchTime = System.currentTimeMillis();
        usingMedals = list;
        VipUtils.setUsingMedals(list);
        VipUtils.setEnterProp(prop);
    }

    @Override
    public void getNewCount(MineUnReadCount data) {
        fragmentMineWallet.setUnReadCount(data.getUser_income());
        fragmentMineFamily.setUnReadCount(data.getFamily_income());
        frgmentTasks.setUnReadCount(data.getInvite_income());

        // Badges are capped: 150 new fans shows "+99", 7 shows "+7", and 0 hides a visible badge.
        if (data.getUser_fans() > 0) {
            mineFansNewCount.setVisibility(View.VISIBLE);
            if (data.getUser_fans() > 99) {
                mineFansNewCount.setText("+99");
            } else {
                mineFansNewCount.setText("+" + data.getUser_fans());
            }
        } else if (mineFansNewCount.getVisibility() == View.VISIBLE) {
            mineFansNewCount.setVisibility(View.GONE);
        }

        if (data.getUser_see() > 0) {
            mineLookNewCount.setVisibility(View.VISIBLE);
            if (data.getUser_see() > 99) {
                mineLookNewCount.setText("+99");
            } else {
                mineLookNewCount.setText("+" + data.getUser_see());
            }
        } else if (mineLookNewCount.getVisibility() == View.VISIBLE) {
            mineLookNewCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void getBate(Bate bate) {
        // Both values are narrowed to float before storing.
        SpUtils.put("to_balance_bate", (float) bate.getTobalance_bate());
        SpUtils.put("recharge_bate", (float) bate.getRecharge_bate());
    }

    @Override
    public void onResume() {
        // Clears the base class's fetched flag so that the throttled checks below run on every
        // return to this page.
        super.onResume();
        // 每次显示时强制重新拉取数据
        hasFetchData = false;
        lazyFetchData();
    }

    @Override
    protected void lazyFetchData() {
        // User detail is requested at most once a minute. For example, a resume 40 seconds after
        // the last request skips it, unless no user has arrived yet.
        if (user == null || (System.currentTimeMillis() - userDetailFetchTime > 60000)) {
            mPresenter.getUserDetail(UserUtils.getUserId());
            userDetailFetchTime = System.currentTimeMillis();
        }
        // The counts use a five-minute interval and are also forced while no user has arrived.
        if (user == null || System.currentTimeMillis() - newCountFetchTime > 300000) {
            mPresenter.getNewCount();
            newCountFetchTime = System.currentTimeMillis();
        }
        // The backpack is refreshed every thirty minutes or while no medal list exists. The
        // timestamp is set in getUsingMedals, not here.
        if (usingMedals == null || (System.currentTimeMillis() - backpackFetchTime > (30 * 60 * 1000))) {
            mPresenter.getBackpack(UserUtils.getUserId());
        }
    }

    @Override
    protected void onEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checks registration first so the unregister call is only made while registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
