/*
 * Shows the user's gold and diamond balances and lets them exchange a typed number of diamonds,
 * previewing the result with a rate fetched from the presenter. onInitView asks the presenter for
 * the user and the rate, whose callbacks getGold and getBate may arrive in either order; the input
 * field is unlocked only once both have landed. onEvent caps what can be typed at the diamond
 * balance from the launching intent, and submitExchange checks it again before sending. The
 * progress HUD is shared by submit, success and error so that toasts and finish wait for it to
 * close.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.liaoba.bean.Bate;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.databinding.ActivityBalanceChangeBinding;
import com.lorvofen.liaoba.model.mine.BalanceChangeLogic;
import com.lorvofen.liaoba.presenter.mine.impl.BalanceChangePresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.BalanceChangeContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.RangeInputFilter;
import app.util.SpannableUtils;
import app.util.StringFormats;

import java.math.BigDecimal;

import toast.ToastUtils;

public class BalanceChangeActivity extends ModelVBActivity<ActivityBalanceChangeBinding, BalanceChangeLogic, BalanceChangePresenterImp> implements BalanceChangeContract.View {
    SVProgressHUD progressHud;
    /**
     * Read from the "diamonds_balance" intent extra (0 when absent); used both for the input cap
     * and the submit check.
     */
    private double diamondsBalance;
    /**
     * The two flags let whichever of getGold or getBate arrives second enable the input field.
     */
    private boolean balanceLoaded = false;
    private boolean bateLoaded = false;

    private void submitExchange() {
        String exchangeNum = viewBinding.exchangeNum.getText().toString().trim();
        // Runs only when the exchange button is enabled, which needs a positive multiple of 10,
        // but the empty case is still checked.
        if (exchangeNum.length() == 0) {
            ToastUtils.show(this, R.string.exchange_hint1);
            return;
        }
        // Example: balance 50 and input "60" shows the insufficient-balance toast and sends
        // nothing.
        if (diamondsBalance < Double.parseDouble(exchangeNum)) {
            ToastUtils.show(this, R.string.exchange_hint2);
            return;
        }
        mPresenter.balanceChange(exchangeNum);
        // The HUD stays up until balanceChange or showErrorWithStatus dismisses it.
        progressHud.showWithStatus(getString(R.string.wait_loading));

    }

    @Override
    public void balanceChange(String number) {
        // When the HUD is still up, the toast and finish are deferred to its dismiss listener so
        // they run after it has closed; otherwise they run at once.
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.setOnDismissListener(hud -> {
                ToastUtils.show(BalanceChangeActivity.this, R.string.exchange_success);
                finish();
            });
            progressHud.dismiss();
        } else {
            ToastUtils.show(BalanceChangeActivity.this, R.string.exchange_success);
            finish();
        }
    }

    @Override
    public void getBate(Bate bate) {
        // The field is enabled here only if getGold already ran; otherwise getGold enables it when
        // it arrives.
        bateLoaded = true;
        if (balanceLoaded) {
            viewBinding.exchangeNum.setEnabled(true);
            viewBinding.exchangeNum.setFocusable(true);
            viewBinding.exchangeNum.requestFocus();
            viewBinding.exchangeNum.setFocusableInTouchMode(true);
        }
        viewBinding.exchangeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    // Preview equals rate times input, e.g. a rate of 0.5 and input "20" give
                    // 10.0, shown as "10.0" by BigDecimal's plain string.
                    double exchangeBanance = bate.getRealToBalance() * Double.valueOf(viewBinding.exchangeNum.getText().toString().trim());
                    viewBinding.tvExchangeNum.setText(BigDecimal.valueOf(exchangeBanance).toPlainString());
                    // Only positive multiples of 10 can be exchanged
                    viewBinding.exchange.setEnabled((Double.valueOf(viewBinding.exchangeNum.getText().toString()) > 0 && (Double.valueOf(viewBinding.exchangeNum.getText().toString()) % 10 == 0)) ? true : false);
                }else {
                    // An empty field resets the preview to 0 and disables the exchange button.
                    viewBinding.tvExchangeNum.setText("0");
                    viewBinding.exchange.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        progressHud = new SVProgressHUD(this);
        mPresenter.getGold(AppHelper.getUserId());
        mPresenter.getBate();
        // Read after the presenter requests are sent; the request calls do not use this value.
        diamondsBalance = this.getIntent().getDoubleExtra("diamonds_balance", 0);
    }

    @Override
    public void getGold(User user) {
        // credit1 is shown as the gold balance, credit2 as the diamond balance.
        double goldBalanceCount = user.getCredit1();
        viewBinding.tvBalanceGold.setText(StringFormats.formatResource(R.string.gold_balance, goldBalanceCount));
        String content = viewBinding.tvBalanceGold.getText().toString().trim();
        // Colours the trailing characters whose count is the length of String.valueOf of the gold
        // value, e.g. 12.0 gives "12.0", 4 characters; start is clamped at 0 when the text is
        // shorter.
        int start = content.length() - String.valueOf(goldBalanceCount).length() >= 0 ? content.length() - String.valueOf(goldBalanceCount).length() : 0;
        SpannableUtils.setTextColorRange(viewBinding.tvBalanceGold, start, content.length(), R.color.my_red);
        viewBinding.tvBalanceDiamonds.setText(getString(R.string.diamonds_balance) + BigDecimal.valueOf(user.getCredit2()).toPlainString());
        content = viewBinding.tvBalanceDiamonds.getText().toString().trim();
        // The span length comes from the credit2 value text shown.
        start = content.length() - BigDecimal.valueOf(user.getCredit2()).toPlainString().length();
        SpannableUtils.setTextColorRange(viewBinding.tvBalanceDiamonds, start, content.length(), R.color.my_red);
        balanceLoaded = true;
        if (bateLoaded) {
            viewBinding.exchangeNum.setEnabled(true);
            viewBinding.exchangeNum.setFocusable(true);
            viewBinding.exchangeNum.requestFocus();
            viewBinding.exchangeNum.setFocusableInTouchMode(true);
        }
    }


    @Override
    protected void onEvent() {
        int max;
        // Cap the input range at the available diamonds, clamped to the int range
        if(diamondsBalance > Integer.MAX_VALUE) {
            max = Integer.MAX_VALUE;
        } else {
            // The cast drops any fraction, e.g. 57.9 diamonds allows at most 57.
            max = (int)diamondsBalance;
        }
        // Replaces any existing filters; both bounds are passed to RangeInputFilter as strings.
        viewBinding.exchangeNum.setFilters(new InputFilter[]{new RangeInputFilter("0", String.valueOf(max))});
        viewBinding.exchange.setOnClickListener(this::onExchangeClick);
    }

    private void onExchangeClick(View view) {
        submitExchange();
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        return new CommonToolbar.Builder().setTitle(R.string.exchange_gold).build(this);
    }

    /**
     * Mirrors balanceChange: the toast waits for the HUD to close, but the activity stays open so
     * the user can retry.
     */
    @Override
    public void showErrorWithStatus(final String msg) {
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.setOnDismissListener(hud -> {
                ToastUtils.show(BalanceChangeActivity.this, msg);
            });
            progressHud.dismiss();
        } else {
            ToastUtils.show(BalanceChangeActivity.this, msg);
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

}
