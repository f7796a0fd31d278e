/*
 * Declares the typed view fields of the gift wall marquee item layout and the static entry points
 * that create a binding for it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. That twin asks ViewDataBinding to
 * inflate or bind the layout and casts the result, while the Impl subclass supplies the view
 * lookups.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MarqueeItemCountryChatRoomListGiftWallBinding extends ViewDataBinding {

    @NonNull
    public final ImageView giftNum;
    @NonNull
    public final ImageView giftThumb;
    @NonNull
    public final CircleImageView userAvatar1;
    @NonNull
    public final CircleImageView userAvatar2;

    /**
     * Subclasses pass the views already found in the layout; _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected MarqueeItemCountryChatRoomListGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView giftNum, ImageView giftThumb, CircleImageView userAvatar1, CircleImageView userAvatar2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftNum = giftNum;
        this.giftThumb = giftThumb;
        this.userAvatar1 = userAvatar1;
        this.userAvatar2 = userAvatar2;
    }

    @NonNull
    public static MarqueeItemCountryChatRoomListGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarqueeItemCountryChatRoomListGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, then casts. The cast holds only if the
        // binding created for this layout is of this type.
        return (MarqueeItemCountryChatRoomListGiftWallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.marquee_item_country_chat_room_list_gift_wall, null, false, component);
    }

    @NonNull
    public static MarqueeItemCountryChatRoomListGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent) {
        return inflate(inflater, parent, attachParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarqueeItemCountryChatRoomListGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent, @Nullable Object component) {
        // Unlike the view-binding classes, attachParent goes straight to the data-binding inflate
        // path, which does any attaching itself.
        return (MarqueeItemCountryChatRoomListGiftWallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.marquee_item_country_chat_room_list_gift_wall, parent, attachParent, component);
    }

    public static MarqueeItemCountryChatRoomListGiftWallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarqueeItemCountryChatRoomListGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against this layout ID rather than inflating a new one.
        return (MarqueeItemCountryChatRoomListGiftWallBinding) ViewDataBinding.bind(component, view, R.layout.marquee_item_country_chat_room_list_gift_wall);
    }
}
