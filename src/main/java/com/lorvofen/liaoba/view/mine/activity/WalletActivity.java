/*
 * Shows the current user's diamond balance and the wallet actions. Each resume asks the presenter
 * for the user's data, and getUserDetail then stores the balance, sets the button states and the
 * balance text, and reveals the transfer button for agents. Clicks on the bound buttons go through
 * onViewClicked, where exchange opens BalanceChangeActivity with the stored balance. The toolbar's
 * right text opens WalletBillActivity, and the transfer button opens TransferAccountsActivity with
 * the user's transfer figures.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo;
import app.util.ResourceUtils;
import com.lorvofen.liaoba.common.utils.UserInfoUtils;
import com.lorvofen.liaoba.model.mine.UserCenterLogic;
import com.lorvofen.liaoba.presenter.mine.impl.UserCenterPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailContract;
import com.lorvofen.liaoba.view.common.activity.ModelActivity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;

public class WalletActivity extends ModelActivity<UserCenterLogic, UserCenterPresenterImp>
        implements UserDetailContract.UserCenterView {
    // 钻石余额
    private double diamondsBalance = -1;
    @BindView(R.id.my_diamonds)
    TextView myDiamonds;
    @BindView(R.id.exchange)
    AppCompatButton exchange;
    @BindView(R.id.put_forward)
    AppCompatButton putForward;
    @BindView(R.id.exchange_items)
    AppCompatButton exchangeItems;
    @BindView(R.id.transfer)
    AppCompatButton transfer;

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.mine_wallet)
                .showTextRight(R.string.wallet_bill, this::onFloatClick)
                .build(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume rather than once at start, so the balance is read again after
        // returning from the exchange or bill screens.
        mPresenter.getUserCenter(UserInfoUtils.getUserId());
    }

    @OnClick
    public void onViewClicked(View view) {
        // The ids here match the three views the generated binding routes to this method:
        // exchange, put_forward and exchange_items.
        switch (view.getId()) {
            case R.id.put_forward:
                break;
            case R.id.exchange_items:
                ToastUtils.show(this, R.string.coming_soon);
                break;
            case R.id.exchange:
                Intent balance = new Intent(this, BalanceChangeActivity.class);
                // The key diamonds_balance carries a double, so the receiving activity must read
                // it as a double extra.
                balance.putExtra("diamonds_balance", diamondsBalance);
                startActivity(balance);

            default:
                break;
        }
    }

    private void onFloatClick(View view) {
        startActivity(new Intent(this, WalletBillActivity.class));
    }

    @Override
    public void getUserDetail(User user) {
        // credit2 is the value treated as the diamond balance for both the exchange check and the
        // displayed text.
        diamondsBalance = user.getCredit2();
        putForward.setEnabled(true);
        // Exchange is enabled only for a positive balance. At zero or below, this call disables
        // the button.
        exchange.setEnabled(diamondsBalance > 0);
        myDiamonds.setText(ResourceUtils.getString(R.string.numFormat, diamondsBalance));

        // The listener is set here instead of in the binding because it captures this user, and
        // each call replaces the previous one so transfer always uses the latest data; non-agents
        // are not hidden here, so their visibility comes from the layout or an earlier call.
        if (user.isAgent()) {
            transfer.setVisibility(View.VISIBLE);
            transfer.setOnClickListener(view -> openTransfer(user, view));
        }
    }

    private void openTransfer(User user, View view) {
        // Copies the agent's transfer figures from the user: credit4 becomes a string for the
        // available amount, and the transfer count comes from getTransferNumber.
        TransferAccountsAgentInfo transferAccountsAgentInfo = new TransferAccountsAgentInfo();
        transferAccountsAgentInfo.setAvailable_gold(String.valueOf(user.getCredit4()));
        transferAccountsAgentInfo.setTransferred_available_gold(user.getTransfer_money());
        transferAccountsAgentInfo.setTransferred_available_money(user.getTransfer_doller());
        transferAccountsAgentInfo.setTimes(user.getTransferNumber());

        TransferAccountsActivity.start(this, transferAccountsAgentInfo);
    }

    @Override
    public void showErrorWithStatus(String error) {

    }
}
