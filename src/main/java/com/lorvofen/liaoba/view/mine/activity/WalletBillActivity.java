/*
 * Shows a wallet bill menu in which each row opens a record screen. A single onClick maps the
 * clicked view to a numeric bill type. Recharge records open their own activity, and every other
 * row opens BillDetailsActivity with the mapped type.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityBillBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

public class WalletBillActivity extends ModelVBActivity<ActivityBillBinding, BaseModel, BasePresenter> implements View.OnClickListener {

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.wallet_bill).build(this);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setIsShowBroadcast(false);
    }

    @Override
    protected void onEvent() {
        // All five rows share this activity as their listener, so a new row needs both a line here
        // and a branch in onClick.
        viewBinding.giftExpandRecord.setOnClickListener(this);
        viewBinding.giftIncomeRecord.setOnClickListener(this);
        viewBinding.putForwardRecord.setOnClickListener(this);
        viewBinding.rechargeRecord.setOnClickListener(this);
        viewBinding.beansRecord.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        // Any view without a branch below, such as the put-forward row, keeps this default of 1.
        int type = 1;//收益
        if (viewId == R.id.gift_income_record) {
            type = 1;
        } else if (viewId == R.id.gift_expand_record) {
            type = 2;
        } else if (viewId == R.id.recharge_record) {
            type = 4;
        } else if (viewId == R.id.beans_record) {
            type = 3;
        }

        // Type 4 only selects the route. The early return keeps it from ever reaching
        // BillDetailsActivity.
        if (type == 4) {
            Intent intent = new Intent(this, RechargeRecordsActivity.class);
            startActivity(intent);
            return;
        }

        BillDetailsActivity.start(this, type);
    }

}
