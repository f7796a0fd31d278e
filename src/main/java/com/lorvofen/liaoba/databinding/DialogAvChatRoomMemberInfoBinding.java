/*
 * Declares the member-info dialog's twenty-one views plus two bound variables, an
 * AVChatRoomViewModel and a MemberInfoDialog. The concrete subclass receives the views through the
 * protected constructor and decides what setting each variable does, while the getters here just
 * read the protected fields. The no-component inflate and bind overloads forward to the deprecated
 * ones with DataBindingUtil's default component. Those call ViewDataBinding with this layout's id
 * and cast the result.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import app.group.dialog.MemberInfoDialog;

import app.group2.AVChatRoomViewModel;

public abstract class DialogAvChatRoomMemberInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView historyClick;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pkHistoryRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final TextView textPkTitle;
    @NonNull
    public final android.widget.ImageView userActiveLevel;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView userAvatar;
    @NonNull
    public final android.widget.ImageView userCharmLevel;
    @NonNull
    public final android.widget.ImageView userCountry;
    @NonNull
    public final TextView userFun;
    @NonNull
    public final TextView userGift;
    @NonNull
    public final TextView userId;
    @NonNull
    public final TextView userMention;
    @NonNull
    public final TextView userName;
    @NonNull
    public final android.widget.ImageView userOperation;
    @NonNull
    public final android.widget.ImageView userReport;
    @NonNull
    public final TextView userRole;
    @NonNull
    public final android.widget.ImageView userSVip;
    @NonNull
    public final android.widget.ImageView userSex;
    @NonNull
    public final android.widget.ImageView userStatus;
    @NonNull
    public final android.widget.ImageView userVip;
    @NonNull
    public final android.widget.ImageView userWealthLevel;
    /**
     * Null until set through setGroup or setVariable on the subclass; getGroup returns it
     * unchanged.
     */
    protected AVChatRoomViewModel mGroup;
    /**
     * The subclass's click handler reads this at click time, so it can be set after the listeners
     * are attached.
     */
    protected MemberInfoDialog mDialog;
    /**
     * Parameters are sorted by field name, which is why the subclass passes its slots out of
     * numeric order.
     */
    protected DialogAvChatRoomMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView historyClick
        , androidx.recyclerview.widget.RecyclerView pkHistoryRecycler
        , androidx.recyclerview.widget.RecyclerView recycler
        , TextView textPkTitle
        , android.widget.ImageView userActiveLevel
        , de.hdodenhof.circleimageview.CircleImageView userAvatar
        , android.widget.ImageView userCharmLevel
        , android.widget.ImageView userCountry
        , TextView userFun
        , TextView userGift
        , TextView userId
        , TextView userMention
        , TextView userName
        , android.widget.ImageView userOperation
        , android.widget.ImageView userReport
        , TextView userRole
        , android.widget.ImageView userSVip
        , android.widget.ImageView userSex
        , android.widget.ImageView userStatus
        , android.widget.ImageView userVip
        , android.widget.ImageView userWealthLevel
    ) {
        // The subclass passes zero local fields, so no observable field changes reach it.
        super(_bindingComponent, _root, _localFieldCount);
        this.historyClick = historyClick;
        this.pkHistoryRecycler = pkHistoryRecycler;
        this.recycler = recycler;
        this.textPkTitle = textPkTitle;
        this.userActiveLevel = userActiveLevel;
        this.userAvatar = userAvatar;
        this.userCharmLevel = userCharmLevel;
        this.userCountry = userCountry;
        this.userFun = userFun;
        this.userGift = userGift;
        this.userId = userId;
        this.userMention = userMention;
        this.userName = userName;
        this.userOperation = userOperation;
        this.userReport = userReport;
        this.userRole = userRole;
        this.userSVip = userSVip;
        this.userSex = userSex;
        this.userStatus = userStatus;
        this.userVip = userVip;
        this.userWealthLevel = userWealthLevel;
    }
    /**
     * Abstract so the subclass controls whether a change requests a rebind; the shown subclass
     * only stores the value.
     */
    public abstract void setGroup(@Nullable AVChatRoomViewModel Group);
    @Nullable
    public AVChatRoomViewModel getGroup() {
        return mGroup;
    }
    /**
     * The shown subclass stores the dialog, sets a dirty bit and requests a rebind.
     */
    public abstract void setDialog(@Nullable MemberInfoDialog Dialog);
    @Nullable
    public MemberInfoDialog getDialog() {
        return mDialog;
    }
    @NonNull
    public static DialogAvChatRoomMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAvChatRoomMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and, when attachToRoot is true, adds it to root before returning the
        // binding.
        return (DialogAvChatRoomMemberInfoBinding)inflateInternal(inflater, R.layout.dialog_av_chat_room_member_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogAvChatRoomMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAvChatRoomMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller attaches the root view.
        return (DialogAvChatRoomMemberInfoBinding)inflateInternal(inflater, R.layout.dialog_av_chat_room_member_info, null, false, bindingComponent);
    }
    @NonNull
    public static DialogAvChatRoomMemberInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAvChatRoomMemberInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that already holds this layout.
        return (DialogAvChatRoomMemberInfoBinding)bind(bindingComponent, view, R.layout.dialog_av_chat_room_member_info);
    }
}
