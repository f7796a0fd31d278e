/*
 * Wires WalletBillActivity's four record entries to its onViewClicked method without storing any
 * view in the activity. Each view is looked up by id and must exist, then gets a debounced
 * listener that passes the clicked view so the handler can choose the record type by id. unbind
 * clears the listeners and drops the target, and a second call throws.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class WalletBillActivity_ViewBinding implements Unbinder {
    private WalletBillActivity target;

    /**
     * These fields are the only references to the clickable views, and unbind needs them to remove
     * the listeners.
     */
    private View viewGiftIncomeRecord;
    private View viewGiftExpandRecord;
    private View viewRechargeRecord;
    private View viewPutForwardRecord;

    @UiThread
    public WalletBillActivity_ViewBinding(final WalletBillActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.gift_income_record, "method 'onViewClicked'");
        viewGiftIncomeRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.gift_expand_record, "method 'onViewClicked'");
        viewGiftExpandRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_record, "method 'onViewClicked'");
        viewRechargeRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.put_forward_record, "method 'onViewClicked'");
        viewPutForwardRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // There are no activity fields to clear here, so this.target serves only as the
        // already-unbound flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener breaks the chain from the view to the activity held by the
        // anonymous listener.
        viewGiftIncomeRecord.setOnClickListener(null);
        viewGiftIncomeRecord = null;
        viewGiftExpandRecord.setOnClickListener(null);
        viewGiftExpandRecord = null;
        viewRechargeRecord.setOnClickListener(null);
        viewRechargeRecord = null;
        viewPutForwardRecord.setOnClickListener(null);
        viewPutForwardRecord = null;
    }
}
