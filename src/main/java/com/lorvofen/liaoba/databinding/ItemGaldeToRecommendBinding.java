/*
 * Declares the typed view fields of the data-binding class for the item_room_pk_recommend layout,
 * together with the static methods that create it. Each non-deprecated inflate and bind overload
 * forwards to a deprecated overload with DataBindingUtil's default component. Those overloads
 * delegate to ViewDataBinding, which returns the concrete subclass for this layout. The protected
 * constructor assigns the seven view fields once; callers read them after inflation, and this
 * class declares no binding variables.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract: callers use this type, while the library builds the concrete subclass that fills the
 * fields.
 */
public abstract class ItemGaldeToRecommendBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnInvite;

    @NonNull
    public final ShapeableImageView imageAvatar;

    @NonNull
    public final LottieAnimationView lottieRoomOnline;

    @NonNull
    public final RTextView textFriendTag;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textRoomOnMic;

    @NonNull
    public final TextView textRoomOnline;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks. The remaining
     * arguments are stored as given, one per public field.
     */
    protected ItemGaldeToRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView btnInvite, ShapeableImageView imageAvatar,
                                         LottieAnimationView lottieRoomOnline, RTextView textFriendTag,
                                         TextView textName, TextView textRoomOnMic, TextView textRoomOnline) {
        // The base constructor has to run before any field assignment, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInvite = btnInvite;
        this.imageAvatar = imageAvatar;
        this.lottieRoomOnline = lottieRoomOnline;
        this.textFriendTag = textFriendTag;
        this.textName = textName;
        this.textRoomOnMic = textRoomOnMic;
        this.textRoomOnline = textRoomOnline;
    }

    @NonNull
    public static ItemGaldeToRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Uses the library's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGaldeToRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, through the two-argument component
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGaldeToRecommendBinding bind(@NonNull View view) {
        // Binds an already inflated view and uses the same default component as the inflate
        // overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGaldeToRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its ID and returns the binding made for it;
        // attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<ItemGaldeToRecommendBinding>inflateInternal(inflater, R.layout.item_room_pk_recommend, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemGaldeToRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<ItemGaldeToRecommendBinding>inflateInternal(inflater, R.layout.item_room_pk_recommend, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemGaldeToRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind resolves the binding for this view and layout ID, and the
        // cast narrows it to this type.
        return (ItemGaldeToRecommendBinding)bind(component, view, R.layout.item_room_pk_recommend);
    }
}
