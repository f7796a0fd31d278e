/*
 * Exposes the seventeen named views of the dialog_room_pk_result layout as non-null, typed fields,
 * and provides the factories that produce them. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and bind attaches to a tree that is already
 * inflated. The concrete subclass then resolves each view by id and passes it to the protected
 * constructor. The three supporter avatars and their score layouts and point texts are separate
 * numbered fields rather than an array, so code that handles supporters addresses each index by
 * name.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RLinearLayout;

public abstract class DialogGaldeToResultBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final ImageView imagePkResult;
    @NonNull
    public final ShapeableImageView imageRoomAvatar;
    /**
     * Supporter avatar, score container and point text share the suffix 1, 2 or 3, and fields with
     * the same suffix belong to the same supporter.
     */
    @NonNull
    public final ShapeableImageView imageSupportAvatar1;
    @NonNull
    public final ShapeableImageView imageSupportAvatar2;
    @NonNull
    public final ShapeableImageView imageSupportAvatar3;
    @NonNull
    public final RLinearLayout layoutSupportScore1;
    @NonNull
    public final RLinearLayout layoutSupportScore2;
    @NonNull
    public final RLinearLayout layoutSupportScore3;
    @NonNull
    public final ImageView resultGold;
    /**
     * A SVGAImageView, distinct from the plain ImageView fields, for playing SVGA animations.
     */
    @NonNull
    public final SVGAImageView svgaResult;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView textRoomName;
    @NonNull
    public final TextView textSupportPoint1;
    @NonNull
    public final TextView textSupportPoint2;
    @NonNull
    public final TextView textSupportPoint3;
    @NonNull
    public final TextView textTotalPoint;

    /**
     * Views arrive in alphabetical field order, which differs from layout order. Many parameters
     * share a type, for example four ShapeableImageViews and six TextViews, so a misordered
     * argument would compile and silently bind the wrong view.
     */
    protected DialogGaldeToResultBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageClose, ImageView imagePkResult,
            ShapeableImageView imageRoomAvatar, ShapeableImageView imageSupportAvatar1,
            ShapeableImageView imageSupportAvatar2, ShapeableImageView imageSupportAvatar3,
            RLinearLayout layoutSupportScore1, RLinearLayout layoutSupportScore2,
            RLinearLayout layoutSupportScore3, ImageView resultGold, SVGAImageView svgaResult,
            TextView text1, TextView textRoomName, TextView textSupportPoint1,
            TextView textSupportPoint2, TextView textSupportPoint3, TextView textTotalPoint) {
        // Stores the root and component in the base class. The field count is 0 because nothing is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.imagePkResult = imagePkResult;
        this.imageRoomAvatar = imageRoomAvatar;
        this.imageSupportAvatar1 = imageSupportAvatar1;
        this.imageSupportAvatar2 = imageSupportAvatar2;
        this.imageSupportAvatar3 = imageSupportAvatar3;
        this.layoutSupportScore1 = layoutSupportScore1;
        this.layoutSupportScore2 = layoutSupportScore2;
        this.layoutSupportScore3 = layoutSupportScore3;
        this.resultGold = resultGold;
        this.svgaResult = svgaResult;
        this.text1 = text1;
        this.textRoomName = textRoomName;
        this.textSupportPoint1 = textSupportPoint1;
        this.textSupportPoint2 = textSupportPoint2;
        this.textSupportPoint3 = textSupportPoint3;
        this.textTotalPoint = textTotalPoint;
    }

    @NonNull
    public static DialogGaldeToResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and otherwise behaves like the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGaldeToResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates dialog_room_pk_result. If attachToRoot is false, root is used only for layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_pk_result, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGaldeToResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGaldeToResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the root's layout parameters from XML are not resolved. The result
        // is detached and must be added by the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_pk_result, null, false, component);
    }

    public static DialogGaldeToResultBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGaldeToResultBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind looks up the binding class for this layout id, and the cast assumes it is
        // this type.
        return (DialogGaldeToResultBinding) bind(component, view, R.layout.dialog_room_pk_result);
    }
}
