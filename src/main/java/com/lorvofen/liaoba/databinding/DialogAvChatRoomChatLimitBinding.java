/*
 * Declares the view fields of the chat-limit dialog layout, a RadioGroup and four radio buttons,
 * along with the static entry points that inflate or bind that layout. Each overload without a
 * component argument forwards to its deprecated twin using DataBindingUtil's default component.
 * Those twins call ViewDataBinding's inflateInternal or bind with the layout id and cast the
 * result to this type. The concrete subclass supplies the views through the protected constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class DialogAvChatRoomChatLimitBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup groupChatLimit;
    @NonNull
    public final RadioButton radioChatAdmin;
    @NonNull
    public final RadioButton radioChatLimit0;
    @NonNull
    public final RadioButton radioChatLimit1;
    @NonNull
    public final RadioButton radioChatLimit24;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
     */
    protected DialogAvChatRoomChatLimitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioGroup groupChatLimit
        , RadioButton radioChatAdmin
        , RadioButton radioChatLimit0
        , RadioButton radioChatLimit1
        , RadioButton radioChatLimit24
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupChatLimit = groupChatLimit;
        this.radioChatAdmin = radioChatAdmin;
        this.radioChatLimit0 = radioChatLimit0;
        this.radioChatLimit1 = radioChatLimit1;
        this.radioChatLimit24 = radioChatLimit24;
    }
    @NonNull
    public static DialogAvChatRoomChatLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAvChatRoomChatLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; the cast fails if the
        // layout resolves to a binding of another type.
        return (DialogAvChatRoomChatLimitBinding)inflateInternal(inflater, R.layout.dialog_av_chat_room_chat_limit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogAvChatRoomChatLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAvChatRoomChatLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, so the caller must add the returned root view
        // itself.
        return (DialogAvChatRoomChatLimitBinding)inflateInternal(inflater, R.layout.dialog_av_chat_room_chat_limit, null, false, bindingComponent);
    }
    @NonNull
    public static DialogAvChatRoomChatLimitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAvChatRoomChatLimitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (DialogAvChatRoomChatLimitBinding)bind(bindingComponent, view, R.layout.dialog_av_chat_room_chat_limit);
    }
}
