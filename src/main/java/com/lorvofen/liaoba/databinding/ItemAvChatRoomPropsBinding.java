/*
 * Declares the data binding for the chat-room props item. The image, the group and outer layouts,
 * and the level and name text views become public final fields set by the subclass constructor.
 * Each inflate overload ends in inflateInternal with the props layout and fills in the default
 * binding component when none is passed. The bind overloads wrap a view already inflated from that
 * layout, and callers reach the views through the fields of the typed instance.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class ItemAvChatRoomPropsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageProps;
    @NonNull
    public final RelativeLayout itemGroup;
    /**
     * In the subclass this field is the layout root itself, not a child view.
     */
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView textPropsLevel;
    @NonNull
    public final TextView textPropsName;
    protected ItemAvChatRoomPropsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageProps
        , RelativeLayout itemGroup
        , LinearLayout itemLayout
        , TextView textPropsLevel
        , TextView textPropsName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageProps = imageProps;
        this.itemGroup = itemGroup;
        this.itemLayout = itemLayout;
        this.textPropsLevel = textPropsLevel;
        this.textPropsName = textPropsName;
    }
    @NonNull
    public static ItemAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so the result matches the four-argument
        // overload called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root that has no parent layout parameters.
        return (ItemAvChatRoomPropsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_av_chat_room_props, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAvChatRoomPropsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_av_chat_room_props, root, attachToRoot, component);
    }
    public static ItemAvChatRoomPropsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAvChatRoomPropsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for the view; the cast
        // holds only if the view came from the props layout.
        return (ItemAvChatRoomPropsBinding)bind(component, view, R.layout.item_av_chat_room_props);
    }

}
