/*
 * Binds the gift dialog's views by id into its fields and sends taps on the recharge, quantity and
 * member-select views to onViewClicked. Each of those three views gets a
 * DebouncingOnClickListener, which drops rapid repeat taps. unbind removes those listeners and
 * nulls every bound field, after which the dialog must not touch its views.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.widget.SpeedRecyclerView;

public class ChatRoomGiftDialog_ViewBinding implements Unbinder {
    private ChatRoomGiftDialog target;

    /**
     * The three clickable views are kept here so that unbind can remove their listeners.
     */
    private View rechargeView;

    private View giftNumView;

    private View memberSelectView;

    @UiThread
    public ChatRoomGiftDialog_ViewBinding(final ChatRoomGiftDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the layout lacks the id or the view has a different
        // type, so a layout mismatch shows up here, when the views are bound.
        target.myBalance = Utils.findRequiredViewAsType(source, R.id.my_balance, "field 'myBalance'", TextView.class);
        // The recharge view is both a field and a click target, so it is found once, cast, and
        // then given its listener.
        view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
        target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
        rechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.giftRecycler = Utils.findRequiredViewAsType(source, R.id.gift_recycler, "field 'giftRecycler'", SpeedRecyclerView.class);
        target.memberSelect = Utils.findRequiredViewAsType(source, R.id.member_select, "field 'memberSelect'", TextView.class);
        view = Utils.findRequiredView(source, R.id.gift_num, "field 'giftNum' and method 'onViewClicked'");
        target.giftNum = Utils.castView(view, R.id.gift_num, "field 'giftNum'", TextView.class);
        giftNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.giftGive = Utils.findRequiredViewAsType(source, R.id.gift_give, "field 'giftGive'", TextView.class);
        target.seatMember = Utils.findRequiredViewAsType(source, R.id.seat_member, "field 'seatMember'", RecyclerView.class);
        target.giftNumSelect = Utils.findRequiredViewAsType(source, R.id.gift_num_select, "field 'giftNumSelect'", RecyclerView.class);
        // ll_member_select is only a click target; no field holds it.
        view = Utils.findRequiredView(source, R.id.ll_member_select, "method 'onViewClicked'");
        memberSelectView = view;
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
        ChatRoomGiftDialog target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myBalance = null;
        target.recharge = null;
        target.giftRecycler = null;
        target.memberSelect = null;
        target.giftNum = null;
        target.giftGive = null;
        target.seatMember = null;
        target.giftNumSelect = null;

        rechargeView.setOnClickListener(null);
        rechargeView = null;
        giftNumView.setOnClickListener(null);
        giftNumView = null;
        memberSelectView.setOnClickListener(null);
        memberSelectView = null;
    }
}
