/*
 * Declares the data binding for the chat-room ranking list item. The avatar, the value and rank
 * text views, and the custom user name and user number views become public final fields filled by
 * the subclass constructor. The inflate overloads reach inflateInternal with the ranking layout,
 * taking the default binding component from DataBindingUtil when none is given. The bind overloads
 * wrap a view already inflated from that layout, and callers set the row's views through the typed
 * instance's fields.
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

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAvChatRoomRankingListBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView grossValue;
    @NonNull
    public final TextViewUserName tvName;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextViewUserNo tvUserNo;
    /**
     * Parameters follow the order of the fields, which differs from the slot order in the
     * subclass; the subclass reorders its array entries to match.
     */
    protected ItemAvChatRoomRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , TextView grossValue
        , TextViewUserName tvName
        , TextView tvRank
        , TextViewUserNo tvUserNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.grossValue = grossValue;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvUserNo = tvUserNo;
    }
    @NonNull
    public static ItemAvChatRoomRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAvChatRoomRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAvChatRoomRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemAvChatRoomRankingListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_av_chat_room_ranking_list, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemAvChatRoomRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root lets the inflater apply the parent's layout parameters, and attachToRoot
        // decides whether the row is also added to it.
        return (ItemAvChatRoomRankingListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_av_chat_room_ranking_list, root, attachToRoot, component);
    }
    public static ItemAvChatRoomRankingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAvChatRoomRankingListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class; the cast holds only for a view inflated from
        // the ranking layout.
        return (ItemAvChatRoomRankingListBinding)bind(component, view, R.layout.item_av_chat_room_ranking_list);
    }

}
