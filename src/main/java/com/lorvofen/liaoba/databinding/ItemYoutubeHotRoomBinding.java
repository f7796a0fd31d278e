/*
 * Declares the data-binding type for a card layout that has fourteen views: text views, images, a
 * ShapeableImageView, a RecyclerView and an RTextView. The class is abstract and only stores the
 * views a subclass passes to its constructor. Its static inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those call into ViewDataBinding and cast the binding the data binding library creates for
 * item_youtube_hot_room to this type. ItemYoutubeHotRoomBindingImpl is the subclass that supplies
 * the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding, so instances take part in the
 * library's rebind scheduling, dirty tracking and component handling.
 */
public abstract class ItemYoutubeHotRoomBinding extends ViewDataBinding {

    public final TextView activityTag;

    public final ImageView bgViewSvip;

    public final ShapeableImageView chatRoomAvatar;

    public final TextView chatRoomOnline;

    public final TextView crystalLevel;

    public final ImageView iconRoomTag;

    public final ImageView imageCreate;

    public final ImageView imageRecentlyDelete;

    public final ImageView imageRoomType;

    public final RecyclerView recyclerRoomOnline;

    public final TextView textMineOnline;

    public final RTextView textOnlineNum;

    public final TextView textRoomDescription;

    public final TextView textRoomName;

    /**
     * _localFieldCount sets how many observable fields the base class tracks; the subclass shown
     * passes 0. The view arguments follow the alphabetical order of the fields.
     */
    protected ItemYoutubeHotRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView activityTag, ImageView bgViewSvip, ShapeableImageView chatRoomAvatar,
            TextView chatRoomOnline, TextView crystalLevel, ImageView iconRoomTag,
            ImageView imageCreate, ImageView imageRecentlyDelete, ImageView imageRoomType,
            RecyclerView recyclerRoomOnline, TextView textMineOnline, RTextView textOnlineNum,
            TextView textRoomDescription, TextView textRoomName) {
        // The base class must receive the component and root before any view field is assigned,
        // since Java requires the super call to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityTag = activityTag;
        this.bgViewSvip = bgViewSvip;
        this.chatRoomAvatar = chatRoomAvatar;
        this.chatRoomOnline = chatRoomOnline;
        this.crystalLevel = crystalLevel;
        this.iconRoomTag = iconRoomTag;
        this.imageCreate = imageCreate;
        this.imageRecentlyDelete = imageRecentlyDelete;
        this.imageRoomType = imageRoomType;
        this.recyclerRoomOnline = recyclerRoomOnline;
        this.textMineOnline = textMineOnline;
        this.textOnlineNum = textOnlineNum;
        this.textRoomDescription = textRoomDescription;
        this.textRoomName = textRoomName;
    }

    @NonNull
    public static ItemYoutubeHotRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYoutubeHotRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the ViewBinding classes, attachToRoot goes straight to the library, which still
        // returns the binding for the inflated layout rather than for the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYoutubeHotRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemYoutubeHotRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.item_youtube_hot_room and returns the binding the
        // library builds for it; the generic return type lets it assign to this type without a
        // cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_youtube_hot_room, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemYoutubeHotRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_youtube_hot_room, null, false, component);
    }

    @Deprecated
    public static ItemYoutubeHotRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the protected static ViewDataBinding.bind, which is in scope through inheritance.
        // The cast is needed because that method returns a plain ViewDataBinding.
        return (ItemYoutubeHotRoomBinding)bind(component, view, R.layout.item_youtube_hot_room);
    }
}
