/*
 * Takes the room id from the intent or from ChatRoomManager, shows any bean passed in at once,
 * then fetches a fresh RoomRewardBean through RoomRewardDetailLogic. Each fetched bean replaces
 * the reward field, which both the text views and the withdrawal dialog read. A withdrawal runs
 * from the button click to RewardExchangeDialog, then withdraw, then the logic call; success shows
 * a toast and fetches the totals again. Every request joins one CompositeDisposable, which is
 * cleared in onDestroy.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import com.lorvofen.liaoba.databinding.ActivityChatRoomRewardDetailsBinding;
import com.lorvofen.liaoba.model.chatRoom.RoomRewardDetailLogic;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.mine.activity.RewardRecordActivity;
import com.lorvofen.starvoice.R;

import app.overlay.RewardExchangeDialog;
import chatroom2.ChatRoomManager;
import io.reactivex.disposables.CompositeDisposable;
import toast.ToastUtils;

/**
 * The room owner's reward income: today, this month, last month, the withdrawable total, and
 * withdrawal into diamonds (through the exchange dialog). Opened with the "room_id" extra and,
 * from the settings screen, the already loaded "room_reward". Returns RESULT_OK once something
 * was withdrawn so the caller reloads the totals.
 */
public class ChatRoomRewardsDetailActivity extends ModelVBActivity<ActivityChatRoomRewardDetailsBinding, BaseModel, BasePresenter> {

    /**
     * Public keys that callers use when filling the intent; both are read back only in onInitView.
     */
    public static final String EXTRA_ROOM_ID = "room_id";
    public static final String EXTRA_ROOM_REWARD = "room_reward";

    private final RoomRewardDetailLogic logic = new RoomRewardDetailLogic();
    /**
     * Holds every subscription made by loadReward and withdraw, so that onDestroy can clear them
     * all at once.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private String roomId;
    /**
     * Latest bean, from the intent or the last successful fetch; while it is null the withdraw
     * button does nothing.
     */
    private RoomRewardBean reward;

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        return new CommonToolbar.Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left)
                .setTitle(R.string.room_reward_details)
                .isDarkTheme(true)
                .build(this);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        roomId = getIntent().getStringExtra(EXTRA_ROOM_ID);
        if (TextUtils.isEmpty(roomId)) {
            // A missing or empty extra falls back to the current room; if that is empty too,
            // loadReward and withdraw return at once.
            roomId = ChatRoomManager.getInstance().getRoomId();
        }
        reward = getIntent().getParcelableExtra(EXTRA_ROOM_REWARD);
        // A passed bean fills the fields right away, so the screen is not blank while the request
        // runs.
        if (reward != null) {
            showReward(reward);
        }
        // The passed copy may be stale; the totals are always fetched again.
        loadReward();
    }

    @Override
    protected void onEvent() {
        viewBinding.btnDiamondWithdraw.setOnClickListener(this::onWithdrawClick);
        viewBinding.rewardRecord.setOnClickListener(v -> RewardRecordActivity.launchRoomRewards(this, roomId));
    }

    private void loadReward() {
        if (TextUtils.isEmpty(roomId)) return;
        logic.getRoomRewardDetail(roomId).subscribe(new CallbackObserver<RoomRewardBean>(disposable) {
            @Override
            public void onSuccess(RoomRewardBean bean) {
                // A null body keeps the values already shown, and a finishing activity skips the
                // view update.
                if (bean == null || isFinishing()) return;
                reward = bean;
                showReward(bean);
            }

            @Override
            public void onError(ResponseThrowable ex) {
                // Errors without a message are dropped silently and the earlier values stay on
                // screen.
                if (ex != null && !TextUtils.isEmpty(ex.message)) {
                    ToastUtils.show(ChatRoomRewardsDetailActivity.this, ex.message);
                }
            }
        });
    }

    private void showReward(RoomRewardBean bean) {
        // orZero turns a null or empty amount into "0", so a missing month reward shows 0.
        viewBinding.textIncomeDay.setText(orZero(bean.getDay_reward()));
        viewBinding.textIncomeMonth.setText(orZero(bean.getMonth_reward()));
        viewBinding.textIncomeLastMonth.setText(orZero(bean.getLast_month_reward()));
        viewBinding.textDiamondWithdraw.setText(orZero(bean.getTotal_reward()));
        viewBinding.roomRulesContent.setText(incomeRules(bean));
    }

    /** One line per SVIP level: the daily withdrawal limit of that level. */
    private static String incomeRules(RoomRewardBean bean) {
        // For example, level 2 with income "100" gives "SVIP2    100" followed by a newline.
        StringBuilder sb = new StringBuilder();
        if (bean.income_list != null) {
            for (FamilyBean.RewardIncome income : bean.income_list) {
                if (income == null) continue;
                // A level of 0 or below writes no label, leaving only the spacing and the amount.
                if (income.level > 0) sb.append("SVIP").append(income.level);
                sb.append("    ");
                sb.append(income.getIncome() == null ? "" : income.getIncome());
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    private static String orZero(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    private void onWithdrawClick(View view) {
        if (reward == null) return;
        // The dialog gets the withdrawable total, the limit, have_get_reward and the same rules
        // text shown on the page, and it calls withdraw with the chosen amount.
        new RewardExchangeDialog(this).showExchange(reward.getTotal_reward(), reward.getGet_reward_limit(),
                reward.have_get_reward, incomeRules(reward), this::withdraw);
    }

    private void withdraw(String money) {
        // The dialog answers "0" when nothing may be withdrawn.
        if (TextUtils.isEmpty(money) || "0".equals(money) || TextUtils.isEmpty(roomId)) return;
        logic.withdraw(roomId, money).subscribe(new CallbackObserver<String>(disposable) {
            @Override
            public void onSuccess(String result) {
                ToastUtils.show(ChatRoomRewardsDetailActivity.this, R.string.withdraw_success);
                // Set on every successful withdrawal, so the caller gets RESULT_OK even if the
                // user leaves before the reload finishes.
                setResult(Activity.RESULT_OK);
                // Fetches again so the totals reflect the amount just withdrawn.
                loadReward();
            }

            @Override
            public void onError(ResponseThrowable ex) {
                if (ex != null && !TextUtils.isEmpty(ex.message)) {
                    ToastUtils.show(ChatRoomRewardsDetailActivity.this, ex.message);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so pending requests are disposed while the activity still
        // exists.
        disposable.clear();
        super.onDestroy();
    }
}
