/*
 * Shows the user's credit balance and a three-column grid of recharge products, and starts
 * purchases through Google Play or PayPal, or through WeChat or Alipay when the presenter supplies
 * the list. onInitView gives the local product list to both the adapter and GooglePayManager,
 * registers a listener for the consume phase, and asks the presenter for the balance. When a
 * Google purchase is consumed, its token and SKU go to the presenter. The presenter answers
 * through googlePayResultSuccess, which hides the progress HUD, unblocks back navigation and
 * refreshes the balance. A friend chosen in ChoseFriendsActivity supplies the recipient id sent
 * with recharge requests; with no friend chosen, an empty string is sent.
 */
package com.lorvofen.liaoba.view.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.lorvofen.liaoba.common.base.BaseApplication;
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
import com.lorvofen.liaoba.view.common.dialog.PayChoiceDialog;
import com.lorvofen.liaoba.view.common.router.AppRouter;
import com.lorvofen.liaoba.view.common.helper.NoblePrivilegeProvider;
import com.lorvofen.liaoba.view.mine.activity.AccountDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.ChoseFriendsActivity;
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity;
import com.lorvofen.liaoba.view.mine.adapter.RechargeListAdapter;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.baseui.BaseFragment;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

public class RechargeFragment extends BaseFragment<RechargeLogic, RechargePresenterImp> implements RechargeContract.View {
    @BindView(R.id.accountRecharge_balance)
    TextView accountRechargeBalance;
    @BindView(R.id.account_recharge_list)
    RecyclerView accountRechargeList;
    /**
     * The item-click handler is swapped by whichever list was loaded last. The local list and the
     * Google list open the Google Play/PayPal chooser, and the presenter's recharge list opens the
     * WeChat/Alipay chooser.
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
     * Null until the friend picker returns a user; getSelectedUserId reads it to build the
     * recipient id for each recharge started here.
     */
    private User selectedUser;
    /**
     * Created on the first consume start and reused after that; googlePayResultSuccess dismisses
     * it.
     */
    private SVProgressHUD progressHud;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_recharge;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        h5Recharge.setVisibility(View.VISIBLE);
        accountRechargeList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        accountRechargeList.addItemDecoration(new ColorDividerDecoration(getContext(), R.color.transparent, 20, 0));
        rechargeAdapter = new RechargeListAdapter(getContext());
        accountRechargeList.setAdapter(rechargeAdapter);

        // The listener is registered before init and before any pay call, so consume callbacks for
        // purchases started from this grid reach this fragment.
        GooglePayManager.GetInstance().setOnGooglePayListener(new GooglePayManager.OnGooglePayListener() {
            @Override
            public void starConsume() {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(()->showProgress());
                }
            }

            private void showProgress() {
                if (progressHud == null) {
                    progressHud = new SVProgressHUD(getContext());
                }
                progressHud.showWithStatus(RechargeFragment.this.getString(R.string.loading));
                // This flag and the back block on AccountDetailActivity stay set until
                // googlePayResultSuccess clears them.
                googlePayInFlight = true;
                if (getActivity() instanceof AccountDetailActivity) {
                    ((AccountDetailActivity) getActivity()).setBackBlocked(true);
                }
            }

            @Override
            public void consumeSuccess(Purchase purchase) {
                // The token, SKU and recipient id go to the presenter. If the presenter is null
                // this step is skipped, but the purchase is still logged below.
                if (mPresenter != null) {
                    mPresenter.googlePayRecharge(purchase.getToken(), purchase.getSku(),getSelectedUserId());
                }
                // Report the purchased product to Facebook app events
                List<Recharge> rechargeList = NoblePrivilegeProvider.getRechargeProducts();
                // The first product whose payId equals the SKU is logged, with its money string
                // parsed as a double and reported in USD; for example, "4.99" becomes a 4.99 USD
                // purchase. If no product matches, nothing is logged.
                for (Recharge recharge : rechargeList) {
                    if ((recharge.getPayId().equals(purchase.getSku()))) {
                        Bundle params = new Bundle();
                        params.putString("FindLocation", UserUtils.getLocale().getCountry());
                        AppEventsLogger logger = AppEventsLogger.newLogger(getContext());
                        Currency USD = Currency.getInstance("USD");
                        logger.logPurchase(BigDecimal.valueOf(Double.valueOf(recharge.getMoney())), USD, params);
                        break;
                    }
                }
            }
        });

        // The adapter and GooglePayManager share one list, so every payId shown in the grid is a
        // SKU the manager was initialised with.
        List<Recharge> rechargeList = NoblePrivilegeProvider.getRechargeProducts();
        GooglePayManager.GetInstance().init(getContext(), rechargeList);

        h5Recharge.setVisibility(View.VISIBLE);
        h5Recharge.setOnClickListener(this::onChooseFriendClick);
        rechargeAdapter.setShowDollar(true);
        rechargeAdapter.setData(rechargeList);
        // Until the presenter delivers another list, taps on local products open the Google
        // Play/PayPal chooser.
        rechargeAdapter.setOnItemClickListener(this::onLocalProductClick);

        // The balance comes back asynchronously through getCredit1(User).
        mPresenter.getCredit1(UserUtils.getCurrentUserId());
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void alipayRecharge(AliPayRecharge aliPayRecharge) {
        PayManager.payByAlipay(getActivity(), aliPayRecharge.getUrl());
    }

    @Override
    public void getCredit1(User user) {
        // credit1 is parsed as a double and formatted with the numFormat2 pattern in the user's
        // locale.
        String moneyRemain = String.format(UserUtils.getLocale(), getString(R.string.numFormat2),Double.valueOf(user.getCredit1()));
        accountRechargeBalance.setText(moneyRemain);
    }

    @Override
    public void getGooglePayList(List<Recharge> rechargeList) {
        rechargeAdapter.setShowDollar(true);
        rechargeAdapter.setData(rechargeList);
        rechargeAdapter.notifyDataSetChanged();
        rechargeAdapter.setOnItemClickListener(this::onGooglePayItemClick);
    }

    @Override
    public void getRechargeList(List<Recharge> rechargeList) {
        rechargeAdapter.setShowDollar(false);
        rechargeAdapter.setData(rechargeList);
        rechargeAdapter.notifyDataSetChanged();
        rechargeAdapter.setOnItemClickListener(this::onRechargeItemClick);
    }

    @OnClick(R.id.contact_customer_service)
    public void onViewClicked(View view) {
        // Butter Knife attaches this handler to contact_customer_service only, so this check
        // matches every click it receives.
        if (view.getId() == R.id.contact_customer_service) {
            FeedBackActivity.startForReport(getContext(), "1", "3", "", "");
        }
    }

    private void onGooglePayItemClick(RecyclerView.Adapter adapter, View view, int position, Recharge item) {
        showGooglePayChooser(item.getId(), item.getPayId(),item.getMoney());
    }

    private void onChooseFriendClick(View view) {
        openFriendPicker();
    }

    /**
     * Only the WeChat and Alipay choices start a recharge here. The Google Play and PayPal
     * callbacks do nothing. If a payment app is unavailable, AppRouter.openPage runs.
     */
    private void showPaymentChooser(String tid) {
        new PayChoiceDialog(getContext()).show(new PayChoiceDialog.PaymentChooserListener() {
            @Override
            public void onWechatSelected() {
                mPresenter.wechatRecharte(tid,getSelectedUserId());
            }

            @Override
            public void onAlipaySelected() {
                mPresenter.alipayRecharge(tid,getSelectedUserId());
            }

            @Override
            public void onGooglePaySelected() {

            }

            @Override
            public void onPayPalSelected() {
            }

            @Override
            public void onWechatUnavailable() {
                AppRouter.openPage(getActivity());
            }

            @Override
            public void onAlipayUnavailable() {
                AppRouter.openPage(getActivity());
            }
        });
    }

    /**
     * Google Play buys by pay_id, which is the SKU. PayPal sends pay_id and money to the
     * presenter. The WeChat and Alipay callbacks do nothing here.
     */
    private void showGooglePayChooser(String tid, String pay_id, String money) {
        new PayChoiceDialog(getContext()).showGooglePay(new PayChoiceDialog.PaymentChooserListener() {
            @Override
            public void onWechatSelected() {

            }

            @Override
            public void onAlipaySelected() {

            }

            @Override
            public void onGooglePaySelected() {
                GooglePayManager.GetInstance().pay(pay_id);
            }

            @Override
            public void onPayPalSelected() {
                if (mPresenter != null) {
                    mPresenter.payPalRecharge(pay_id, money,getSelectedUserId());
                }
            }

            @Override
            public void onWechatUnavailable() {
            }

            @Override
            public void onAlipayUnavailable() {

            }
        });
    }


    private void openFriendPicker() {
        Intent intent = new Intent(getActivity(), ChoseFriendsActivity.class);
        // 4113 is the request code that onActivityResult checks to recognise the picker's reply.
        startActivityForResult(intent, 4113);
    }

    private boolean googlePayInFlight = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to GooglePayManager first, whatever its request code, before the
        // friend-picker check.
        GooglePayManager.GetInstance().handleActivityResult(requestCode, resultCode, data);
        if (requestCode == 4113 && resultCode ==
                Activity.RESULT_OK && data != null) {
            try {
                // The chosen user is read from the "user_data_result" extra. Any exception thrown
                // while reading or showing it is dropped.
                selectedUser = (User) data.getParcelableExtra("user_data_result");
                showSelectedFriend();
            } catch (Exception e) {

            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void onRechargeItemClick(RecyclerView.Adapter adapter, View view, int position, Recharge item) {
        showPaymentChooser(item.getId());
    }

    private void onLocalProductClick(RecyclerView.Adapter adapter, View view, int position, Recharge item) {
        showGooglePayChooser(item.getId(), item.getPayId(), item.getMoney());
    }

    /**
     * A null user or an empty id leaves the screen unchanged. Otherwise the balance is hidden and
     * a card with the friend's avatar, nickname and "ID:" plus user number is shown.
     */
    private void showSelectedFriend() {
        if (selectedUser == null) {
            return;
        }
        if (selectedUser.getUserId().isEmpty()) return;
        llChoseUser.setVisibility(View.VISIBLE);
        accountRechargeBalance.setVisibility(View.GONE);

        ImageLoader.with(this).load(selectedUser.getAvatar()).into(friendAvatar);
        friendName.setText(selectedUser.getNickname());
        friendId.setText("ID:" + selectedUser.getUserNo());
    }

    /**
     * Returns "" when no friend is chosen or the friend's id is empty; callers pass the result
     * straight to the presenter.
     */
    public String getSelectedUserId(){
        if (selectedUser == null) {
            return "";
        }
        if (selectedUser.getUserId().isEmpty()) return "";
        return  selectedUser.getUserId();
    }

    @Override
    public void wechatRecharge(WeChatParam param) {
        PayManager.payByWechat(getContext(), param);
    }

    @Override
    public void googlePayResultSuccess() {
        ToastUtils.show(BaseApplication.appContext, R.string.google_pay_success);
        if (progressHud != null) {
            progressHud.dismiss();
        }
        googlePayInFlight = false;
        if (getActivity() instanceof AccountDetailActivity) {
            ((AccountDetailActivity) getActivity()).setBackBlocked(false);
        }
        if (mPresenter != null) {
            mPresenter.getCredit1(UserUtils.getCurrentUserId());
        }
    }

    @Override
    public void googlePayResultFailure(String output_trade_no, String total_amount,String user_id) {
        if (mPresenter != null) {
            mPresenter.googlePayRecharge(output_trade_no, total_amount,user_id);
        }
    }

    @Override
    public void payPalResult(String url, String output_trade_no) {

    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.show(BaseApplication.appContext, msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The shared GooglePayManager is torn down with this fragment; a new instance initialises
        // it again in onInitView.
        GooglePayManager.GetInstance().onDestroy();
    }
}
