/*
 * Shows the user's wallet: each onResume asks the presenter for the current user's details, and
 * getUserDetail stores the balance, enables the buttons and, for agents, reveals a transfer
 * button. The stored balance is passed on when the exchange screen is opened, and transfer opens a
 * screen filled from the same user reply.
 */
package com.lorvofen.liaoba.view.mine.fragment;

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
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.model.mine.UserCenterLogic;
import com.lorvofen.liaoba.presenter.mine.impl.UserCenterPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailContract;
import com.lorvofen.liaoba.view.mine.activity.BalanceChangeActivity;
import com.lorvofen.liaoba.view.mine.activity.TransferAccountsActivity;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.baseui.BaseFragment;

public class WalletFragment extends BaseFragment<UserCenterLogic, UserCenterPresenterImp> implements UserDetailContract.UserCenterView {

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
    /**
     * Holds user.getCredit2() from the latest reply; -1 means no reply has arrived yet.
     */
    private double balance = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void getUserDetail(User user) {
        balance = user.getCredit2();

        putForward.setEnabled(true);
        // Exchange is enabled only for a positive balance, e.g. 0 leaves it disabled, while
        // put-forward is enabled on every reply.
        exchange.setEnabled(balance > 0);

        myDiamonds.setText(StringUtils.format(R.string.numFormat, balance));

        // The transfer button is only ever made visible here, so once shown it stays shown; its
        // listener is set again on each reply and captures that reply's user.
        if (user.isAgent()) {
            transfer.setVisibility(View.VISIBLE);
            transfer.setOnClickListener(view -> openTransfer(user, view));
        }
    }

    /**
     * Copies the agent's transfer figures into the info for TransferAccountsActivity; credit4 is
     * converted to text, the other values pass through as the user returns them.
     */
    private void openTransfer(User user, View view) {
        TransferAccountsAgentInfo info = new TransferAccountsAgentInfo();
        info.setAvailable_gold(String.valueOf(user.getCredit4()));
        info.setTransferred_available_gold(user.getTransfer_money());
        info.setTransferred_available_money(user.getTransfer_doller());
        info.setTimes(user.getTransferNumber());
        TransferAccountsActivity.start(getActivity(), info);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including when coming back from the exchange or transfer
        // screens.
        if (mPresenter != null)
            mPresenter.getUserCenter(UserUtils.getUserId());
    }

    @OnClick({R.id.exchange, R.id.put_forward, R.id.exchange_items})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exchange:
                // Passes the balance from the last reply, which is still -1 if none has arrived.
                startActivity(new Intent(getContext(), BalanceChangeActivity.class)
                        .putExtra("diamonds_balance", balance));
                break;
            case R.id.put_forward:
                break;
            case R.id.exchange_items:
                ToastUtils.show(BaseApplication.getInstance(), R.string.coming_soon);
                break;
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }
}
