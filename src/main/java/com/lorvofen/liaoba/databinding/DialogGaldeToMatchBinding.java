/*
 * Gives typed, non-null access to the root and nine named views of the dialog_room_pk_match
 * layout. The static factories either inflate that layout through ViewDataBinding.inflateInternal
 * or bind to an existing view. In both cases the concrete subclass looks up each view and fills
 * the fields via the protected constructor. There are no bound variables, so callers read and
 * modify the views through these fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;

public abstract class DialogGaldeToMatchBinding extends ViewDataBinding {
    /**
     * The layout's root container itself, which is slot 0 in the subclass. It is exposed as a
     * field because the root carries the content id.
     */
    @NonNull
    public final RConstraintLayout content;
    @NonNull
    public final ShapeableImageView imageRoomAvatar;
    /**
     * Fields are final and non-null, and are assigned once during construction.
     */
    @NonNull
    public final LottieAnimationView lottieRoomOnline;
    @NonNull
    public final ImageView mIvHeadBg;
    @NonNull
    public final ImageView mIvHelp;
    @NonNull
    public final TextView mTvMatch;
    @NonNull
    public final TextView mTvPkTitle;
    @NonNull
    public final TextView textRoomName;
    @NonNull
    public final TextView textRoomOnMic;
    @NonNull
    public final TextView textRoomOnline;

    /**
     * The parameter order is alphabetical by field name. A subclass must follow it precisely,
     * because a swapped pair of same-typed views such as mTvMatch and mTvPkTitle would compile but
     * show the wrong view.
     */
    protected DialogGaldeToMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RConstraintLayout content, ShapeableImageView imageRoomAvatar,
            LottieAnimationView lottieRoomOnline, ImageView mIvHeadBg, ImageView mIvHelp,
            TextView mTvMatch, TextView mTvPkTitle, TextView textRoomName,
            TextView textRoomOnMic, TextView textRoomOnline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.imageRoomAvatar = imageRoomAvatar;
        this.lottieRoomOnline = lottieRoomOnline;
        this.mIvHeadBg = mIvHeadBg;
        this.mIvHelp = mIvHelp;
        this.mTvMatch = mTvMatch;
        this.mTvPkTitle = mTvPkTitle;
        this.textRoomName = textRoomName;
        this.textRoomOnMic = textRoomOnMic;
        this.textRoomOnline = textRoomOnline;
    }

    @NonNull
    public static DialogGaldeToMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the result matches the deprecated overload
        // called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGaldeToMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding created for it. root
        // only matters for layout parameters unless attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_pk_match, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGaldeToMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGaldeToMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view
        // somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_pk_match, null, false, component);
    }

    public static DialogGaldeToMatchBinding bind(@NonNull View view) {
        // Supplies the default component when binding to a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGaldeToMatchBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the base class which binding type to build, and the cast depends on
        // that being this class.
        return (DialogGaldeToMatchBinding) bind(component, view, R.layout.dialog_room_pk_match);
    }
}
