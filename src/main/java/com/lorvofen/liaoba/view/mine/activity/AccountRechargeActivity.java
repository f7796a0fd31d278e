/*
 * Shows the user's balance and a grid of recharge options, and starts a payment through one of
 * three channels picked by UserUtils. The H5 and default channels open a WeChat/Alipay dialog that
 * calls the presenter, while the Google Pay channel goes through GooglePayManager and can also pay
 * by PayPal. Every payment call passes getChosenUserId, which is filled only after a friend is
 * picked in ChoseFriendsActivity. Presenter results come back through the RechargeContract.View
 * methods, a pay_result broadcast is also handled, and each success path reloads the balance
 * through getCredit1.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsLogger;
import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.model.mine.RechargeLogic;
import com.lorvofen.liaoba.pay.AliPayRecharge;
import com.lorvofen.liaoba.pay.GooglePay.GooglePayManager;
import com.lorvofen.liaoba.pay.GooglePay.util.Purchase;
import com.lorvofen.liaoba.pay.PayManager;
import com.lorvofen.liaoba.pay.WeChatParam;
import com.lorvofen.liaoba.presenter.mine.impl.RechargePresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.RechargeContract;
import com.lorvofen.liaoba.view.common.activity.ModelActivity;
import com.lorvofen.liaoba.view.common.dialog.PayChoiceDialog;
import com.lorvofen.liaoba.view.common.router.AppRouter;
import com.lorvofen.liaoba.view.common.helper.NoblePrivilegeProvider;
import com.lorvofen.liaoba.view.mine.adapter.RechargeListAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

public class AccountRechargeActivity extends ModelActivity<RechargeLogic, RechargePresenterImp> implements RechargeContract.View {

    @BindView(R.id.accountRecharge_balance)
    TextView accountRechargeBalance;
    @BindView(R.id.account_recharge_list)
    RecyclerView accountRechargeList;

    /**
     * Created in onInitView. Each list delivery replaces its items and its click listener, so the
     * last call decides which handler a tap reaches.
     */
    RechargeListAdapter rechargeAdapter;
    @BindView(R.id.h5_recharge)
    TextView h5Recharge;
    @BindView(R.id.friend_avatar)
    CircleImageView friendAvatar;
    @BindView(R.id.friend_name)
    TextView friendName;
    @BindView(R.id.friend_id)
    TextView friendId;
    @BindView(R.id.ll_chose_user)
    LinearLayout llChoseUser;

    /**
     * Null until a 4113 result delivers a friend. After that, it is the recipient passed to every
     * recharge call.
     */
    private User chosenUser;

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.mine_recharge).build(AccountRechargeActivity.this);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_recharge;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        accountRechargeList.setLayoutManager(new GridLayoutManager(this, 3));
        accountRechargeList.addItemDecoration(new ColorDividerDecoration(this, R.color.transparent, 20, 0));
        rechargeAdapter = new RechargeListAdapter(this);
        accountRechargeList.setAdapter(rechargeAdapter);
        // Paired with unregisterReceiver in onDestroy; payResultReceiver only sees broadcasts with
        // the pay_result action.
        registerReceiver(payResultReceiver, new IntentFilter("pay_result"));

        // Only one branch runs, and isH5RechargeChannel is tested first, so a user for whom both
        // checks are true gets the H5 flow.
        if (UserUtils.isH5RechargeChannel()) {
            h5Recharge.setVisibility(View.GONE);
            // The local options fill the grid at once. When getRechargeList below returns, it
            // replaces them and switches the tap handler to onRechargeItemClick, which also ends
            // in showRechargeChoice.
            List<Recharge> rechargeList = NoblePrivilegeProvider.getH5RechargeOptions();
            rechargeAdapter.setShowDollar(false);
            rechargeAdapter.setItems(rechargeList);
            rechargeAdapter.setOnItemClickListener((adapter, view, position, recharge) ->
                    onH5RechargeItemClick(adapter, view, position, recharge));
            mPresenter.getRechargeList();
        } else if (UserUtils.isGooglePayChannel()) {
            // The listener is installed before init, so it is already in place when
            // GooglePayManager starts working with the option list.
            GooglePayManager.GetInstance().setOnGooglePayListener(new GooglePayManager.OnGooglePayListener() {
                @Override
                public void starConsume() {
                    // Going through runOnUiThread keeps the HUD work on the main thread whatever
                    // thread calls starConsume.
                    runOnUiThread(this::showPayingProgress);
                }

                private void showPayingProgress() {
                    // The HUD is created once and reused; googlePayResultSuccess dismisses it.
                    if (progressHud == null) {
                        progressHud = new SVProgressHUD(AccountRechargeActivity.this);
                    }

                    progressHud.showWithStatus(getString(R.string.loading));
                    // Blocks onKeyDown and onBackPressed in this channel. In the code shown, only
                    // googlePayResultSuccess sets it back to false.
                    paying = true;
                }

                @Override
                public void consumeSuccess(Purchase purchase) {
                    if (mPresenter != null) {
                        // The purchase token and sku go to the presenter together with the chosen
                        // friend's id, or an empty string when no friend is chosen.
                        mPresenter.googlePayRecharge(purchase.getToken(), purchase.getSku(), getChosenUserId());
                    }

                    // Finds the option whose payId equals the purchased sku and logs a Facebook
                    // purchase event. The amount is that option's money string parsed as a USD
                    // value, with the locale's country under FindLocation; for example, "4.99" is
                    // logged as 4.99 USD. If no option matches, nothing is logged.
                    List<Recharge> googlePayList = NoblePrivilegeProvider.getGooglePayOptions();
                    for (Recharge recharge : googlePayList) {
                        if (recharge.getPayId().equals(purchase.getSku())) {
                            Bundle extraInfo = new Bundle();
                            extraInfo.putString("FindLocation", UserUtils.getLocale().getCountry());
                            AppEventsLogger.newLogger(AccountRechargeActivity.this).logPurchase(BigDecimal.valueOf(
                                    Double.valueOf(recharge.getMoney())), Currency.getInstance("USD"),
                                    extraInfo);
                            break;
                        }
                    }
                }
            });

            // The same list drives both GooglePayManager.init and the grid, so an option's payId
            // is the sku later handed to pay.
            List<Recharge> googlePayList = NoblePrivilegeProvider.getGooglePayOptions();
            GooglePayManager.GetInstance().init(this, googlePayList);

            h5Recharge.setVisibility(View.VISIBLE);
            // Only in this channel is h5Recharge shown, and its click opens the friend chooser,
            // which is the only path that sets chosenUser.
            h5Recharge.setOnClickListener(this::onFloatClick);
            rechargeAdapter.setShowDollar(true);
            rechargeAdapter.setItems(googlePayList);
            rechargeAdapter.setOnItemClickListener((adapter, view, position, recharge) -> onPayItemClick(adapter, view,
                    position, recharge));
        } else {
            // In the default channel, the list arrives in getRechargeList, which routes taps to
            // the WeChat/Alipay dialog.
            mPresenter.getRechargeList();
            //支付宝，微信
            h5Recharge.setVisibility(View.GONE);
        }


        // The balance is always loaded for the signed-in user, even if a friend is chosen and
        // recharged later.
        mPresenter.getCredit1(UserUtils.getCurrentUserId());
    }

    private boolean paying = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning without calling super keeps the back key from reaching the default handling
        // while a Google Pay consume is in progress.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                UserUtils.isGooglePayChannel() &&
                paying) {
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Same guard for back navigation that does not arrive through onKeyDown.
        if (UserUtils.isGooglePayChannel() &&
                paying) {
            return;
        }

        super.onBackPressed();
    }

    private void openFriendChooser() {
        Intent intent = new Intent(this, ChoseFriendsActivity.class);
        // 4113: request code for the friend chooser
        startActivityForResult(intent, 4113);
    }

    @Override
    protected void onEvent() {

    }

    /**
     * Tap handler for lists from getRechargeList. Only the recharge id is used, and it is passed
     * to showRechargeChoice.
     */
    private void onRechargeItemClick(RecyclerView.Adapter adapter, View view, int position, Recharge recharge) {
        String rechargeId = recharge.getId();
        showRechargeChoice(rechargeId);
    }

    /**
     * Same path as onRechargeItemClick, used for the local H5 options until the presenter's list
     * replaces the listener.
     */
    private void onH5RechargeItemClick(RecyclerView.Adapter adapter, View view, int position, Recharge recharge) {
        String rechargeId = recharge.getId();
        showRechargeChoice(rechargeId);
    }

    /**
     * Google Pay tap handler. payId is the sku for GooglePayManager, and money is the price string
     * the PayPal call needs.
     */
    private void onPayItemClick(RecyclerView.Adapter adapter, View view, int position, Recharge recharge) {
        //GOOGLE PAY选取商品
        String rechargeId = recharge.getId();
        String itemSku = recharge.getPayId();
        String money = recharge.getMoney();
        showGooglePayChoice(rechargeId, itemSku, money);
    }

    /**
     * Installed by getGooglePayList; it takes the same path as onPayItemClick.
     */
    private void onGooglePayItemClick(RecyclerView.Adapter adapter, View view, int position, Recharge recharge) {
        //GOOGLE PAY选取商品
        String rechargeId = recharge.getId();
        String itemSku = recharge.getPayId();
        String money = recharge.getMoney();
        showGooglePayChoice(rechargeId, itemSku, money);
    }

    private SVProgressHUD progressHud;

    /**
     * Here only the WeChat and Alipay callbacks start a payment. The Google Pay and PayPal
     * callbacks do nothing, and both help entries open customer service.
     */
    private void showRechargeChoice(String rechargeId) {
        PayChoiceDialog dialog = new PayChoiceDialog(this);
        dialog.showPaymentOptions(new PayChoiceDialog.PaymentChooserListener() {
            @Override
            public void onWechatSelected() {
                mPresenter.wechatRecharte(rechargeId, getChosenUserId());
            }

            @Override
            public void onAlipaySelected() {
                mPresenter.alipayRecharge(rechargeId, getChosenUserId());
            }

            @Override
            public void onGooglePaySelected() {

            }

            @Override
            public void onPayPalSelected() {

            }

            @Override
            public void onHelpSelected() {
                AppRouter.openCustomerService(AccountRechargeActivity.this);
            }

            @Override
            public void onServiceSelected() {
                AppRouter.openCustomerService(AccountRechargeActivity.this);
            }
        });
    }

    /**
     * Google Pay hands the sku to GooglePayManager, whose consume callbacks above then report to
     * the presenter. PayPal sends sku, price and recipient straight to the presenter.
     */
    private void showGooglePayChoice(String rechargeId, String itemSku, String money) {
        PayChoiceDialog dialog = new PayChoiceDialog(this);
        dialog.showGooglePayOptions(new PayChoiceDialog.PaymentChooserListener() {
            @Override
            public void onWechatSelected() {

            }

            @Override
            public void onAlipaySelected() {

            }

            @Override
            public void onGooglePaySelected() {
                GooglePayManager.GetInstance().pay(itemSku);
            }

            @Override
            public void onPayPalSelected() {
                if (mPresenter != null) {
                    mPresenter.payPalRecharge(itemSku, money, getChosenUserId());
                }
            }

            @Override
            public void onHelpSelected() {
                AppRouter.openCustomerService(AccountRechargeActivity.this);
            }

            @Override
            public void onServiceSelected() {
                AppRouter.openCustomerService(AccountRechargeActivity.this);
            }
        });
    }

    /**
     * Returns without a chosen user or with an empty id. Otherwise it retitles the toolbar and
     * hides the balance in favour of the friend's avatar, nickname and number; for example, user
     * number 1024 shows as ID:1024.
     */
    private void showChosenFriend() {
        if (this.chosenUser == null) {
            return;
        }

        if (this.chosenUser.getUserId().isEmpty()) {
            return;
        }

        commonToolbar.setToolbarTitle(R.string.mine_recharge_friend);
        llChoseUser.setVisibility(View.VISIBLE);
        accountRechargeBalance.setVisibility(View.GONE);
        ImageLoader.with(this).load(this.chosenUser.getAvatar()).into(this.friendAvatar);
        this.friendName.setText(this.chosenUser.getNickname());
        this.friendId.setText("ID:" + this.chosenUser.getUserNo());
    }

    /**
     * Returns an empty string when no friend is chosen or the chosen id is empty. Every presenter
     * call therefore gets a non-null recipient.
     */
    public String getChosenUserId() {
        if (this.chosenUser == null) {
            return "";
        }
        if (this.chosenUser.getUserId().isEmpty()) {
            return "";
        }

        return this.chosenUser.getUserId();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent Intent) {
        // Every result goes to GooglePayManager first, whatever its request code, and only then is
        // the friend-chooser code checked.
        GooglePayManager.GetInstance().handleActivityResult(requestCode, resultCode, Intent);

        if (requestCode == 4113) {
            if (resultCode == RESULT_OK) {
                if (Intent != null) {
                    try {
                        // The chooser returns the friend as a Parcelable User under
                        // user_data_result.
                        this.chosenUser = (User) Intent.getParcelableExtra("user_data_result");
                        showChosenFriend();
                    } catch (Exception e) {

                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, Intent);
    }

    @OnClick(R.id.contact_customer_service)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.contact_customer_service) {
            FeedBackActivity.startForReport(this, "1", "3", "", "");
        }
    }

    private void onFloatClick(View v) {
        openFriendChooser();
    }

    @Override
    public void getRechargeList(List<Recharge> rechargeList) {
        rechargeAdapter.setShowDollar(false);
        rechargeAdapter.setItems(rechargeList);
        rechargeAdapter.notifyDataSetChanged();
        rechargeAdapter.setOnItemClickListener((adapter, view, position, recharge)
                -> onRechargeItemClick(adapter, view, position, recharge));
    }

    @Override
    public void getCredit1(User user) {
        // credit1 is parsed to a double and then formatted with the numFormat2 resource in the
        // user's locale; for example, "12.5" becomes 12.5 before formatting.
        accountRechargeBalance.setText(String.format(UserUtils.getLocale(), getString(R.string.numFormat2), Double.valueOf(user.getCredit1())));
    }

    @Override
    public void alipayRecharge(AliPayRecharge aliPayRecharge) {
        PayManager.payByAlipay(this, aliPayRecharge.getUrl());
    }

    @Override
    public void wechatRecharge(WeChatParam weChatParam) {
        PayManager.payByWechat(this, weChatParam);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void getGooglePayList(List<Recharge> rechargeList) {
        // Google Pay counterpart of getRechargeList; taps go to onGooglePayItemClick and the
        // Google Pay/PayPal dialog.
        rechargeAdapter.setShowDollar(true);
        rechargeAdapter.setItems(rechargeList);
        rechargeAdapter.notifyDataSetChanged();
        rechargeAdapter.setOnItemClickListener((adapter, view, position, recharge)
                -> onGooglePayItemClick(adapter, view, position, recharge));
    }

    @Override
    public void googlePayResultSuccess() {
        // Dismisses the HUD, clears paying so back navigation works again, and reloads the
        // balance.
        ToastUtils.showToast(this, R.string.google_pay_success);

        if (this.progressHud != null) {
            this.progressHud.dismiss();
        }

        paying = false;

        if (mPresenter != null) {
            mPresenter.getCredit1(UserUtils.getCurrentUserId());
        }
    }

    @Override
    public void googlePayResultFailure(String token, String itemSku, String payload) {
        // Sends the same token and sku back to the presenter, with payload in the recipient
        // argument.
        if (mPresenter != null) {
            mPresenter.googlePayRecharge(token, itemSku, payload);
        }
    }

    @Override
    public void payPalResult(String dataDetail, String stringRequest) {

    }

    /**
     * A true result extra shows a toast and reloads the balance. A false or missing result shows
     * the info extra as the toast text.
     */
    BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Boolean result = intent.getBooleanExtra("result", false);
            if (result) {
                ToastUtils.showToast(context, R.string.recharge_success);
                if (AccountRechargeActivity.this.mPresenter != null) {
                    AccountRechargeActivity.this.mPresenter.getCredit1(UserUtils.getCurrentUserId());
                }
            } else {
                String info = intent.getStringExtra("info");
                ToastUtils.showToast(context, info);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onInitView.
        unregisterReceiver(payResultReceiver);

        // Only the Google Pay branch of onInitView calls GooglePayManager.init, so only that
        // channel tears it down.
        if (UserUtils.isGooglePayChannel()) {
            GooglePayManager.GetInstance().onDestroy();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
