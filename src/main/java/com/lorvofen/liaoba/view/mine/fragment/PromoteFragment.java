/*
 * Shows promotion results as invite counts and income, and runs withdrawal requests. lazyFetchData
 * asks the presenter for details, and the reply arrives in PromoteDetail, which fills the two text
 * views and rebinds the withdraw button to that reply. A withdraw tap checks the total income
 * against the minimum and then asks for confirmation. On confirmation a progress HUD is shown and
 * the presenter's withdrawal is called. Success dismisses the HUD and reloads the details; an
 * error dismisses it and shows a toast.
 */
package com.lorvofen.liaoba.view.mine.fragment;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.mine.Promote;
import com.lorvofen.liaoba.common.utils.DialogUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.mine.MineLogicUtil;
import com.lorvofen.liaoba.model.mine.PromoteLogic;
import com.lorvofen.liaoba.presenter.mine.impl.PromotePresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.PromoteContract;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;

//推广收益
public class PromoteFragment extends ModelFragment<PromoteLogic, PromotePresenterImp> implements PromoteContract.View {

    @BindView(R.id.invite_count)
    TextView inviteCount;
    @BindView(R.id.earn_count)
    TextView earnCount;
    @BindView(R.id.withdrawal)
    AppCompatButton withdrawal;
    @BindView(R.id.img1)
    ImageView img1;

    /**
     * Stays null until the first confirmed withdrawal creates it, which is why each dismiss first
     * checks it for null.
     */
    SVProgressHUD progressHud;


    @Override
    protected BaseView getViewImp() {
        return this;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prrmote;
    }

    @Override
    protected void lazyFetchData() {
        mPresenter.getPromoteDetail();
        MineLogicUtil.unReadCountClick(getActivity(), 5);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

    }

    @Override
    protected void onEvent() {

    }


    @Override
    public void showErrorWithStatus(String s) {
        // The HUD is open only while a withdrawal is pending, so errors from other requests just
        // show the toast.
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
        ToastUtils.show(getContext(), s);
    }

    @Override
    public void PromoteDetail(Promote promote) {

        // The counts are joined with a slash. For example, 3 invites today and 12 this month show
        // as "3/12".
        inviteCount.setText(StringUtils.format("%d/%d", new Object[]{promote.getToday_invite(), promote.getMonth_invite()}));
        // The incomes are strings inserted as-is. For example, "1.50" today and "80.00" in total
        // show as "1.50/80.00".
        earnCount.setText(StringUtils.format("%s/%s", new Object[]{promote.getToday_income(), promote.getTotal_income()}));

        // The listener is replaced on every refresh, so a click always checks the most recently
        // loaded totals.
        withdrawal.setOnClickListener(view -> onWithdrawalClick(promote, view));

    }

    /**
     * The total income string is parsed as a double and compared with 50. For example, "49.99"
     * only shows the hint toast, while "50" or more opens the confirm dialog. A string that does
     * not parse throws from parseDouble.
     */
    private void onWithdrawalClick(Promote promote, View view) {
        //提现最低金额
        if (Double.parseDouble(promote.getTotal_income()) < 50.00) {
            if (getContext() != null) {
                ToastUtils.show(getContext(), R.string.promote_content_withdrawal_hint);
            }
        } else {
            DialogUtils.showConfirmDialog(getContext(), getString(R.string.sure), getString(R.string.promote_withdrawal_hint), true,
                    this::requestWithdrawal);
        }
    }

    private void requestWithdrawal(String s) {
        if (progressHud == null) {
            progressHud = new SVProgressHUD(getContext());
        }
        // The HUD is shown before the request so that both the success and the error callbacks
        // have something to dismiss.
        progressHud.showWithStatus(getString(R.string.wait_loading));
        mPresenter.withdrawal();//申请提现
    }

    @Override
    public void withdrawal() {
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
        // Reloading after success refreshes the displayed totals and rebinds the button to them.
        mPresenter.getPromoteDetail();
    }
}
