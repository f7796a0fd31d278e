/*
 * Connects WalletActivity's fields to the views in its layout and routes clicks on exchange,
 * put_forward and exchange_items to onViewClicked, which tells them apart by view id. transfer is
 * bound as a field only, because the activity sets its listener at runtime. unbind nulls the
 * fields, removes the three listeners and throws if it is called a second time.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class WalletActivity_ViewBinding implements Unbinder {
    private WalletActivity target;

    /**
     * Kept so unbind can remove the listeners it installed; transfer is not among them because
     * this class sets none on it.
     */
    private View viewExchange;
    private View viewPutForward;
    private View viewExchangeItems;

    @UiThread
    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        View view;
        target.myDiamonds = Utils.findRequiredViewAsType(source, R.id.my_diamonds, "field 'myDiamonds'", TextView.class);
        view = Utils.findRequiredView(source, R.id.exchange, "field 'exchange' and method 'onViewClicked'");
        target.exchange = Utils.castView(view, R.id.exchange, "field 'exchange'", AppCompatButton.class);
        viewExchange = view;
        // Each button passes itself as v so onViewClicked can switch on its id, and the debounce
        // drops a second tap that comes before the listener is re-enabled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.put_forward, "field 'putForward' and method 'onViewClicked'");
        target.putForward = Utils.castView(view, R.id.put_forward, "field 'putForward'", AppCompatButton.class);
        viewPutForward = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.exchange_items, "field 'exchangeItems' and method 'onViewClicked'");
        target.exchangeItems = Utils.castView(view, R.id.exchange_items, "field 'exchangeItems'", AppCompatButton.class);
        viewExchangeItems = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Only looked up and cast, so a missing transfer id or a view that is not an
        // AppCompatButton throws here at bind time.
        target.transfer = Utils.findRequiredViewAsType(source, R.id.transfer, "field 'transfer'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myDiamonds = null;
        target.exchange = null;
        target.putForward = null;
        target.exchangeItems = null;
        target.transfer = null;

        // Clearing the listeners stops the views from holding the activity through the anonymous
        // listeners after unbind.
        viewExchange.setOnClickListener(null);
        viewExchange = null;
        viewPutForward.setOnClickListener(null);
        viewPutForward = null;
        viewExchangeItems.setOnClickListener(null);
        viewExchangeItems = null;
    }
}
