/*
 * Binds twenty named descendant views of the gift dialog layout, rooted in a RelativeLayout, into
 * final fields. Both inflate overloads inflate the layout without attaching and then call bind.
 * bind resolves every child by id in field order and casts each to its widget type, so a layout
 * edit that renames, removes or retypes one of these views shows up at bind time. The binding only
 * holds references; it does not change any view it finds.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.view.main.wedget.MyRadioButton;
import com.lorvofen.starvoice.R;

public final class ViewChatRoomGiftDialogBinding implements ViewBinding {
    /**
     * Exposed through getRoot; it is the same view bind was given, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout bottomLayout1;

    @NonNull
    public final TextView giftGive;

    @NonNull
    public final TextView giftNum;

    /**
     * One of two RecyclerView fields; the other is seatMember. Neither gets an adapter or layout
     * manager here, and a RecyclerView without a layout manager shows no items.
     */
    @NonNull
    public final RecyclerView giftNumSelect;

    /**
     * Material TabLayout; nothing here connects it to viewPager, so any linking between the two
     * happens outside this binding.
     */
    @NonNull
    public final TabLayout giftTabLayout;

    @NonNull
    public final RelativeLayout llGiftTabLayout;

    @NonNull
    public final LinearLayout llMemberSelect;

    @NonNull
    public final LinearLayout llRadio;

    @NonNull
    public final TextView memberSelect;

    @NonNull
    public final TextView myBalance;

    @NonNull
    public final TextView propSent;

    @NonNull
    public final TextView propUse;

    @NonNull
    public final MyRadioButton radioBag;

    @NonNull
    public final TextView recharge;

    @NonNull
    public final RecyclerView seatMember;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * A ViewPager shows no pages until an adapter is set on it.
     */
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final LinearLayout weekStarLayout;

    @NonNull
    public final RelativeLayout weekStarPerson;

    /**
     * Private, so instances come only from bind, which passes each argument only after its lookup
     * returned non-null.
     */
    private ViewChatRoomGiftDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bottomLayout, @NonNull LinearLayout bottomLayout1,
            @NonNull TextView giftGive, @NonNull TextView giftNum,
            @NonNull RecyclerView giftNumSelect, @NonNull TabLayout giftTabLayout,
            @NonNull RelativeLayout llGiftTabLayout, @NonNull LinearLayout llMemberSelect,
            @NonNull LinearLayout llRadio, @NonNull TextView memberSelect,
            @NonNull TextView myBalance, @NonNull TextView propSent, @NonNull TextView propUse,
            @NonNull MyRadioButton radioBag, @NonNull TextView recharge,
            @NonNull RecyclerView seatMember, @NonNull ConstraintLayout topLayout,
            @NonNull ViewPager viewPager, @NonNull LinearLayout weekStarLayout,
            @NonNull RelativeLayout weekStarPerson) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.bottomLayout1 = bottomLayout1;
        this.giftGive = giftGive;
        this.giftNum = giftNum;
        this.giftNumSelect = giftNumSelect;
        this.giftTabLayout = giftTabLayout;
        this.llGiftTabLayout = llGiftTabLayout;
        this.llMemberSelect = llMemberSelect;
        this.llRadio = llRadio;
        this.memberSelect = memberSelect;
        this.myBalance = myBalance;
        this.propSent = propSent;
        this.propUse = propUse;
        this.radioBag = radioBag;
        this.recharge = recharge;
        this.seatMember = seatMember;
        this.topLayout = topLayout;
        this.viewPager = viewPager;
        this.weekStarLayout = weekStarLayout;
        this.weekStarPerson = weekStarPerson;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatRoomGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller receives a detached root to place
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, then added by hand when requested. parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_chat_room_gift_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomGiftDialogBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its id first, then breaks on null. For example, with bottom_layout
        // and bottom_layout_1 present but gift_give absent, the break leaves id equal to
        // R.id.gift_give. Later ids are never checked, so only the first missing one in this order
        // is reported.
        missingId: {
            id = R.id.bottom_layout;
            // findChildViewById searches the views under the root, not the root itself, so none of
            // these ids may sit on the root view.
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // A separate id from bottom_layout; both must exist in the layout even though they
            // share a type.
            id = R.id.bottom_layout_1;
            LinearLayout bottomLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout1 == null) {
                break missingId;
            }

            id = R.id.gift_give;
            TextView giftGive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (giftGive == null) {
                break missingId;
            }

            id = R.id.gift_num;
            TextView giftNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (giftNum == null) {
                break missingId;
            }

            id = R.id.gift_num_select;
            // A view with this id that is not a RecyclerView fails the cast with
            // ClassCastException rather than the missing-view exception.
            RecyclerView giftNumSelect = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (giftNumSelect == null) {
                break missingId;
            }

            id = R.id.gift_tab_layout;
            TabLayout giftTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (giftTabLayout == null) {
                break missingId;
            }

            id = R.id.ll_gift_tab_layout;
            // Cast to RelativeLayout; the cast follows the widget type used in the layout, so
            // changing that type also means changing this field.
            RelativeLayout llGiftTabLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGiftTabLayout == null) {
                break missingId;
            }

            id = R.id.ll_member_select;
            LinearLayout llMemberSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMemberSelect == null) {
                break missingId;
            }

            id = R.id.ll_radio;
            LinearLayout llRadio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRadio == null) {
                break missingId;
            }

            id = R.id.member_select;
            TextView memberSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (memberSelect == null) {
                break missingId;
            }

            id = R.id.my_balance;
            TextView myBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myBalance == null) {
                break missingId;
            }

            id = R.id.prop_sent;
            TextView propSent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (propSent == null) {
                break missingId;
            }

            id = R.id.prop_use;
            TextView propUse = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (propUse == null) {
                break missingId;
            }

            id = R.id.radio_bag;
            // Cast to the project's MyRadioButton; a view of another class under radio_bag fails
            // this cast.
            MyRadioButton radioBag = (MyRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioBag == null) {
                break missingId;
            }

            id = R.id.recharge;
            TextView recharge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recharge == null) {
                break missingId;
            }

            id = R.id.seat_member;
            RecyclerView seatMember = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (seatMember == null) {
                break missingId;
            }

            id = R.id.top_layout;
            // A nested ConstraintLayout below the RelativeLayout root, found like the others by
            // descendant search.
            ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.week_star_layout;
            LinearLayout weekStarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (weekStarLayout == null) {
                break missingId;
            }

            id = R.id.week_star_person;
            // Last lookup in the chain; reaching the constructor below means all twenty views were
            // found.
            RelativeLayout weekStarPerson = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (weekStarPerson == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout; binding a view with another root type
            // throws ClassCastException even after all children were found.
            return new ViewChatRoomGiftDialogBinding((RelativeLayout) rootView, bottomLayout,
                    bottomLayout1, giftGive, giftNum, giftNumSelect, giftTabLayout,
                    llGiftTabLayout, llMemberSelect, llRadio, memberSelect, myBalance, propSent,
                    propUse, radioBag, recharge, seatMember, topLayout, viewPager, weekStarLayout,
                    weekStarPerson);
        }
        // getResourceName yields a name of the form package:id/gift_give for the failing id. If
        // the id is unknown to these resources, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
