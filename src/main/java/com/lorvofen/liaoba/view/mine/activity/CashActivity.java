/*
 * Shows the diamond balance, a two-column grid of withdrawal options and the bound payout account,
 * and submits a withdrawal for the chosen option. onInitView requests the option list and the
 * account info from the presenter. Their callbacks, getCashList and getAliPay, fill the screen and
 * set aliPayReady and selectedMoney, which checkAudioAndStoragePermissions combines to enable the
 * withdraw button. Tapping the button shows a progress HUD and sends selectedId, and the success
 * or error callback dismisses the HUD before its toast. Tapping the account row opens
 * BindActivity, and a RESULT_OK return reloads the account info.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.AliPayInfo;
import com.lorvofen.liaoba.bean.CashProportion;
import com.lorvofen.liaoba.common.utils.ColorUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.GiftTextUtils;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.model.mine.CashLogic;
import com.lorvofen.liaoba.presenter.mine.impl.CashPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.CashContract;
import com.lorvofen.liaoba.view.common.activity.ModelActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.mine.adapter.CashProportionAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class CashActivity extends ModelActivity<CashLogic, CashPresenterImp> implements CashContract.View {


    @BindView(R.id.bind_alipay)
    TextLay bindAlipay;
    @BindView(R.id.tv_balance_diamonds)
    TextView tvBalanceDiamonds;
    @BindView(R.id.recycler_proportion)
    RecyclerView recyclerProportion;
    @BindView(R.id.put_forward)
    AppCompatButton putForward;

    CashProportionAdapter proportionAdapter;
    SVProgressHUD progressHud;

    private boolean aliPayReady = false; //支付宝是否就绪
    /**
     * Stays empty until an option is tapped; together with aliPayReady it gates the withdraw
     * button.
     */
    private String selectedMoney = "";
    /**
     * Id sent with the withdrawal request; it stays empty if no option was picked.
     */
    private String selectedId = "";

    private List<CashProportion> proportions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.put_forward)
                .showImageRight(R.drawable.icon_query, v -> onFloatClick(v))
                .build(this);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        progressHud = new SVProgressHUD(CashActivity.this);
        // Defaults to 0 when the starter passed no "diamonds_balance" extra.
        double balanceDiamonds = getIntent().getDoubleExtra("diamonds_balance", 0);
        tvBalanceDiamonds.setText(StringUtils.getString(R.string.balance_diamond_format, new Object[]{balanceDiamonds}));
        // Called with start index 4 and the trimmed text length as end. refreshDiamonds repeats
        // this same pair of calls, so both paths format the balance identically.
        GiftTextUtils.setTextColorSpan(tvBalanceDiamonds, 4, tvBalanceDiamonds.getText().toString().trim().length(), R.color.my_red);
        recyclerProportion.setNestedScrollingEnabled(false);
        recyclerProportion.setLayoutManager(new GridLayoutManager(this, 2));
        proportionAdapter = new CashProportionAdapter(this);
        recyclerProportion.setAdapter(proportionAdapter);
        mPresenter.getCashList();
        mPresenter.getAliPayInfo();
    }

    /**
     * Only ever sets the button enabled, and only when the account is ready and an option is
     * selected. It is called after either of those changes.
     */
    private void checkAudioAndStoragePermissions() {
        if (aliPayReady && !selectedMoney.isEmpty()) {
            putForward.setEnabled(true);
        }
    }

    @Override
    protected void onEvent() {

    }

    @Override
    public void getCashList(List<CashProportion> proportions) {
        // Replaces the list reference, so selectProportion's loop and index work on the same list
        // the adapter shows.
        this.proportions = proportions;
        proportionAdapter.setData(this.proportions);
        proportionAdapter.notifyDataSetChanged();
        proportionAdapter.setOnItemClickListener((adapter, view, position, cashProportion) ->
                selectProportion(adapter, view, position, cashProportion));

    }

    /**
     * Clears every item's selected flag, then marks the tapped position, so at most one option is
     * selected. Example: tapping position 1 of a two-item grid unselects item 0, selects item 1
     * and records its money (e.g. 50 becomes "50") and its id. The full notifyDataSetChanged
     * redraws both the old and the new selection.
     */
    private void selectProportion(RecyclerView.Adapter adapter, View view, int position, CashProportion cashProportion) {
        for (CashProportion cp : proportions) {
            cp.setSelected(false);
        }
        proportions.get(position).setSelected(true);
        selectedMoney = String.valueOf(cashProportion.getMoney());
        selectedId = cashProportion.getId();
        adapter.notifyDataSetChanged();
        checkAudioAndStoragePermissions();
    }

    private void onFloatClick(View v) {
        WebViewActivity.startWithTitle(this, NetWorkApi.tixian_url, "");
    }

    @Override
    public void putForward(String balanceDiamonds) {
        // Setting the dismiss listener before dismiss makes the success toast appear after the HUD
        // has closed. When no HUD is showing, the toast appears at once.
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.setOnDismissListener((dialog) -> {
                onPutForwardDismissed(dialog);
            });
            progressHud.dismiss();
        } else {
            ToastUtils.showToast(this, R.string.put_forward_success);
        }
    }

    @Override
    public void refreshDiamonds(double diamonds) {
        tvBalanceDiamonds.setText(StringUtils.getString(R.string.balance_diamond_format, new Object[]{diamonds}));
        GiftTextUtils.setTextColorSpan(tvBalanceDiamonds, 4, tvBalanceDiamonds.getText().toString().trim().length(), R.color.my_red);
    }

    private void onPutForwardDismissed(SVProgressHUD dialog) {
        ToastUtils.showToast(this, R.string.put_forward_success);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // Same dismiss-then-toast order as putForward, carrying the error message into the
        // listener.
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.setOnDismissListener((dialog) -> {
                showErrorOnDismiss(msg, dialog);
            });
            progressHud.dismiss();
        } else {
            ToastUtils.showToast(this, msg);
        }
    }

    private void showErrorOnDismiss(String msg, SVProgressHUD dialog) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void getAliPay(AliPayInfo aliPayInfo) {
        // Null is checked before isEmpty on each value, so a missing realname or account leaves
        // aliPayReady false without throwing.
        if (aliPayInfo.getRealname() == null
                || aliPayInfo.getZfb() == null
                || aliPayInfo.getRealname().isEmpty()
                || aliPayInfo.getZfb().isEmpty()) {
            aliPayReady = false;
        } else {
            aliPayReady = true;
            bindAlipay.setLeftText(aliPayInfo.getZfb());
            bindAlipay.setDrawables(ColorUtils.getDrawable(this, R.drawable.icon_alipay_pre), null, null, null);
        }
        checkAudioAndStoragePermissions();
        // The click handler is bound even when no account is set, so the row opens BindActivity
        // with whatever values are present, possibly null.
        bindAlipay.setOnClickListener((v -> openBindAlipay(aliPayInfo, v)));
    }

    private void openBindAlipay(AliPayInfo aliPayInfo, View v) {
        BindActivity.start2(this, aliPayInfo.getZfb(), aliPayInfo.getRealname());
    }

    @OnClick(R.id.put_forward)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.put_forward:
                // The HUD is shown first so the putForward or showErrorWithStatus callback finds
                // it showing and dismisses it.
                progressHud.showWithStatus(getString(R.string.wait_loading));
                mPresenter.putForward(selectedId);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any result returning RESULT_OK triggers the reload.
        // BindActivity returns RESULT_OK after a successful bind.
        if (resultCode == Activity.RESULT_OK) {
            mPresenter.getAliPayInfo();
        }
    }
}
