/*
 * Declares the data binding for the chat-room blacklist item, with five child views as public
 * final fields that the subclass constructor fills. The inflate overloads end in inflateInternal
 * with the blacklist layout and use the default binding component when none is given. The bind
 * overloads attach a binding to a view already inflated from that layout. Callers get a typed
 * instance and reach the avatar, remove button and text views through its fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAvChatRoomBlackListBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout2;
    @NonNull
    public final ImageView remove;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tvContent;
    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable local fields the
     * binding tracks; the subclass passes 0.
     */
    protected ItemAvChatRoomBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , androidx.appcompat.widget.LinearLayoutCompat linearLayout2
        , ImageView remove
        , TextView time
        , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.linearLayout2 = linearLayout2;
        this.remove = remove;
        this.time = time;
        this.tvContent = tvContent;
    }
    @NonNull
    public static ItemAvChatRoomBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAvChatRoomBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAvChatRoomBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent and no parent layout
        // parameters.
        return (ItemAvChatRoomBlackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_av_chat_room_black_list, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemAvChatRoomBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAvChatRoomBlackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_av_chat_room_black_list, root, attachToRoot, component);
    }
    public static ItemAvChatRoomBlackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAvChatRoomBlackListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the data binding library pick the binding class for the view; the
        // cast assumes the view was inflated from this layout.
        return (ItemAvChatRoomBlackListBinding)bind(component, view, R.layout.item_av_chat_room_black_list);
    }

}
