/*
 * Declares the abstract data-binding class for the dialog_group_member_info layout. It holds one
 * final reference for each named view, plus the two bound variables: a GroupDetailViewModel and a
 * GroupMemberInfoDialog. The concrete subclass fills the views through the protected constructor
 * and writes the variables through its setGroup and setDialog overrides. Callers get an instance
 * from the static inflate or bind factories. The non-deprecated factories only pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the actual
 * inflating or binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.group.dialog.GroupMemberInfoDialog;
import app.group2.GroupDetailViewModel;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogGroupMemberInfoBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setGroup; getGroup returns the last value set, or null if
     * setGroup has never been called.
     */
    protected GroupDetailViewModel mGroup;

    protected GroupMemberInfoDialog mDialog;

    /**
     * Each view field is assigned once in the constructor and never reassigned, so a field stays
     * pointed at the same view for the life of the binding.
     */
    public final RecyclerView recycler;

    public final ImageView userActiveLevel;

    public final CircleImageView userAvatar;

    public final ImageView userCharmLevel;

    public final ImageView userCountry;

    public final TextView userFollow;

    public final TextView userFriend;

    public final TextView userGift;

    public final TextView userId;

    public final TextView userJoinDetail;

    public final TextView userJoinTime;

    public final TextView userMention;

    public final TextView userName;

    public final ImageView userOperation;

    public final ImageView userReport;

    public final ImageView userRole;

    public final ImageView userSVip;

    public final ImageView userSex;

    public final ImageView userVip;

    public final ImageView userWealthLevel;

    /**
     * The view parameters must arrive in exactly this order, because the subclass passes them
     * positionally from its mapped view array. Adding or removing a view means changing this list
     * and the subclass's super call together.
     */
    protected DialogGroupMemberInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recycler, ImageView userActiveLevel,
            CircleImageView userAvatar, ImageView userCharmLevel, ImageView userCountry,
            TextView userFollow, TextView userFriend, TextView userGift, TextView userId,
            TextView userJoinDetail, TextView userJoinTime, TextView userMention,
            TextView userName, ImageView userOperation, ImageView userReport, ImageView userRole,
            ImageView userSVip, ImageView userSex, ImageView userVip, ImageView userWealthLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.userActiveLevel = userActiveLevel;
        this.userAvatar = userAvatar;
        this.userCharmLevel = userCharmLevel;
        this.userCountry = userCountry;
        this.userFollow = userFollow;
        this.userFriend = userFriend;
        this.userGift = userGift;
        this.userId = userId;
        this.userJoinDetail = userJoinDetail;
        this.userJoinTime = userJoinTime;
        this.userMention = userMention;
        this.userName = userName;
        this.userOperation = userOperation;
        this.userReport = userReport;
        this.userRole = userRole;
        this.userSVip = userSVip;
        this.userSex = userSex;
        this.userVip = userVip;
        this.userWealthLevel = userWealthLevel;
    }

    /**
     * Abstract so that the subclass can record a dirty flag and schedule a rebind in addition to
     * storing the value.
     */
    public abstract void setGroup(GroupDetailViewModel Group);

    public GroupDetailViewModel getGroup() {
        return mGroup;
    }

    public abstract void setDialog(GroupMemberInfoDialog Dialog);

    public GroupMemberInfoDialog getDialog() {
        return mDialog;
    }

    /**
     * Passes the default component, so only the deprecated overload below touches the layout.
     */
    public static DialogGroupMemberInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGroupMemberInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.dialog_group_member_info into root and returns the
        // binding for it. With attachToRoot false, root only supplies layout params and the view
        // is not added.
        return ViewDataBinding.<DialogGroupMemberInfoBinding>inflateInternal(inflater, R.layout.dialog_group_member_info, root, attachToRoot, component);
    }

    public static DialogGroupMemberInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGroupMemberInfoBinding inflate(LayoutInflater inflater,
            Object component) {
        // Uses no parent and does not attach, so the caller must add the returned binding's root
        // view to a hierarchy itself.
        return ViewDataBinding.<DialogGroupMemberInfoBinding>inflateInternal(inflater, R.layout.dialog_group_member_info, null, false, component);
    }

    /**
     * For a view tree that is already inflated from this layout, as opposed to inflating a new
     * one.
     */
    public static DialogGroupMemberInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGroupMemberInfoBinding bind(View view,
            Object component) {
        // The base bind looks up the binding for this layout id and view; the cast narrows the
        // result to this class.
        return (DialogGroupMemberInfoBinding)bind(component, view, R.layout.dialog_group_member_info);
    }
}
