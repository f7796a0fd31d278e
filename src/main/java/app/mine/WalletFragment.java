/*
 * Shows the diamond balance with exchange and transfer entries. Each onResume asks the presenter
 * for the user's account, and getUserDetail fills the balance, enables the buttons and shows
 * transfer for agent accounts. The exchange screen receives the balance last loaded.
 */
package app.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.util.AppHelper;
import app.util.StringFormats;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo;
import com.lorvofen.liaoba.databinding.ActivityWalletBinding;
import com.lorvofen.liaoba.model.mine.UserCenterLogic;
import com.lorvofen.liaoba.presenter.mine.impl.UserCenterPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailContract;
import com.lorvofen.liaoba.view.mine.activity.BalanceChangeActivity;
import com.lorvofen.liaoba.view.mine.activity.TransferAccountsActivity;
import com.lorvofen.starvoice.R;

public class WalletFragment extends BaseVBFragment<ActivityWalletBinding, UserCenterLogic, UserCenterPresenterImp> implements UserDetailContract.UserCenterView {

    /**
     * Holds -1 until the first getUserDetail, so an exchange opened before loading passes -1.
     */
    private double diamondsBalance = -1;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {

    }

    private void onTransferClick(User user, View view) {
        TransferAccountsAgentInfo info = new TransferAccountsAgentInfo();
        // The transfer screen gets credit4 as the available gold, as a string, and the user's
        // agent type.
        info.setAvailable_gold(String.valueOf(user.getCredit4()));
        info.agentType = user.getAgent();
        TransferAccountsActivity.start(getActivity(), info);
    }

    private void onExchangeClick(View view) {
        startActivity(new Intent(getContext(), BalanceChangeActivity.class)
                .putExtra("diamonds_balance", diamondsBalance));
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (null == viewBinding) return;
        // The limit comes from a stored config with default 5; a value of 0 or less hides the tip.
        int limit = AppHelper.getInt("common_config_diamond_exchange_gold_limit", 5);
        if (limit > 0) {
            viewBinding.exchangeLimitTips.setText(StringFormats.formatResource(R.string.diamonds_exchange_golds_limit, limit));
            viewBinding.exchangeLimitTips.setVisibility(View.VISIBLE);
        } else {
            viewBinding.exchangeLimitTips.setVisibility(View.GONE);
        }
        viewBinding.exchange.setOnClickListener(view -> onExchangeClick(view));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Reloaded on every resume so the balance is current after returning from exchange or
            // transfer.
            mPresenter.getUserCenter(AppHelper.getUserId());
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    public void getUserDetail(User user) {
        /* 钻石余额 */
        diamondsBalance = user.getCredit2();
        if (viewBinding != null) {
            viewBinding.putForward.setEnabled(true);
            // Exchange stays disabled for a zero or negative balance; withdraw is enabled once any
            // data arrives.
            viewBinding.exchange.setEnabled(diamondsBalance > 0);
            viewBinding.myDiamonds.setText(StringFormats.formatResource(R.string.numFormat, diamondsBalance));
            /* 调剂 */
            if (user.getAgent() == 3 || user.isAgent()
                    || user.isGuildAgent() && !TextUtils.isEmpty(user.getFamilyId())) {
                // Shown for agent type 3, any agent, or a guild agent with a family id (&& binds
                // before ||); it is never hidden here once shown.
                viewBinding.transfer.setVisibility(View.VISIBLE);
                viewBinding.transfer.setOnClickListener(view -> onTransferClick(user, view));
            }
        }
        if (!user.isScored() && !user.isGuideScore()) {
            // Called only when the user is neither scored nor guide-scored, with the current
            // diamond balance.
            AppHelper.isIncomeLimitReached(diamondsBalance);
        }
    }
}
