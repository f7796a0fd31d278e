/*
 * Holds typed, non-null references to the ten id-bearing views of the dialog_room_pk_invite
 * layout, and provides the static entry points that create such a holder. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is
 * already inflated. In both cases the concrete subclass finds each view by id and passes it up
 * through the protected constructor. No data variables are bound here, so callers work with the
 * public view fields directly.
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
import com.ruffian.library.widget.RTextView;

public abstract class DialogGaldeToInviteBinding extends ViewDataBinding {
    /**
     * Each view field is final and set exactly once in the constructor, so a binding's references
     * stay fixed for its whole life.
     */
    @NonNull
    public final TextView btnAccept;
    @NonNull
    public final RTextView btnReject;
    @NonNull
    public final ShapeableImageView imageAvatar;
    @NonNull
    public final LottieAnimationView lottieRoomOnline;
    @NonNull
    public final ImageView mIvHeadBg;
    @NonNull
    public final TextView mTvPkTitle;
    @NonNull
    public final RTextView textFriendTag;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textRoomOnMic;
    @NonNull
    public final TextView textRoomOnline;

    /**
     * The view parameters follow alphabetical field order, not layout order, and a subclass must
     * pass them in exactly this order or a field will hold the wrong view.
     */
    protected DialogGaldeToInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnAccept, RTextView btnReject, ShapeableImageView imageAvatar,
            LottieAnimationView lottieRoomOnline, ImageView mIvHeadBg, TextView mTvPkTitle,
            RTextView textFriendTag, TextView textName, TextView textRoomOnMic,
            TextView textRoomOnline) {
        // The base class keeps the root view and binding component. The local field count is 0
        // because no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnReject = btnReject;
        this.imageAvatar = imageAvatar;
        this.lottieRoomOnline = lottieRoomOnline;
        this.mIvHeadBg = mIvHeadBg;
        this.mTvPkTitle = mTvPkTitle;
        this.textFriendTag = textFriendTag;
        this.textName = textName;
        this.textRoomOnMic = textRoomOnMic;
        this.textRoomOnline = textRoomOnline;
    }

    @NonNull
    public static DialogGaldeToInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers never have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGaldeToInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the tree comes back
        // detached. With true, it is added to root at once.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_pk_invite, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGaldeToInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGaldeToInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root element's layout_ attributes have nothing to resolve
        // against. Use the three-argument form when those attributes matter.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_pk_invite, null, false, component);
    }

    public static DialogGaldeToInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGaldeToInviteBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind uses the layout id to pick the binding class, and the cast relies on that
        // lookup returning this type.
        return (DialogGaldeToInviteBinding) bind(component, view, R.layout.dialog_room_pk_invite);
    }
}
