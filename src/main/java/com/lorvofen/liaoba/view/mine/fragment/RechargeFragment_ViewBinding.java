/*
 * Butter Knife binding for RechargeFragment. The constructor looks up seven required views in
 * source, assigns them to the fragment's fields, and routes clicks on the customer-service view to
 * onViewClicked through a debouncing listener. unbind clears those fields and that listener. It
 * can run only once, because a second call finds target null and throws.
 */
package com.lorvofen.liaoba.view.mine.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RechargeFragment_ViewBinding implements Unbinder {
    private RechargeFragment target;

    /**
     * Kept so that unbind can detach the click listener it installed.
     */
    private View viewContactCustomerService;

    @UiThread
    public RechargeFragment_ViewBinding(final RechargeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if an id is missing or has the wrong type; the quoted
        // field name appears in that error.
        target.accountRechargeBalance = Utils.findRequiredViewAsType(source, R.id.accountRecharge_balance, "field 'accountRechargeBalance'", TextView.class);
        target.accountRechargeList = Utils.findRequiredViewAsType(source, R.id.account_recharge_list, "field 'accountRechargeList'", RecyclerView.class);
        target.h5Recharge = Utils.findRequiredViewAsType(source, R.id.h5_recharge, "field 'h5Recharge'", TextView.class);
        target.friendAvatar = Utils.findRequiredViewAsType(source, R.id.friend_avatar, "field 'friendAvatar'", CircleImageView.class);
        target.friendName = Utils.findRequiredViewAsType(source, R.id.friend_name, "field 'friendName'", TextView.class);
        target.friendId = Utils.findRequiredViewAsType(source, R.id.friend_id, "field 'friendId'", TextView.class);
        target.llChoseUser = Utils.findRequiredViewAsType(source, R.id.ll_chose_user, "field 'llChoseUser'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.contact_customer_service, "method 'onViewClicked'");
        viewContactCustomerService = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so onViewClicked does not fire
        // twice for one double tap.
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
        RechargeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind call fails at the null check.
        this.target = null;

        target.accountRechargeBalance = null;
        target.accountRechargeList = null;
        target.h5Recharge = null;
        target.friendAvatar = null;
        target.friendName = null;
        target.friendId = null;
        target.llChoseUser = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        viewContactCustomerService.setOnClickListener(null);
        viewContactCustomerService = null;
    }
}
