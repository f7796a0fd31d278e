/*
 * Declares the abstract data-binding type for the super-like dialog, holding six child views that
 * are set once in the constructor. The inflate and bind overloads load or attach the dialog layout
 * through ViewDataBinding. The binding component defaults to DataBindingUtil's default component,
 * and the result is cast to this type. The concrete object comes from the library's lookup by
 * layout ID.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;

public abstract class DialogUserSuperLikeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSuperLike;

  @NonNull
  public final ImageView imageDismiss;

  @NonNull
  public final ImageView imageSuperLike;

  @NonNull
  public final TextView textSuperLike;

  @NonNull
  public final TextView textSuperLikeTips;

  @NonNull
  public final ShapeableImageView userAvatar;

  /**
   * Subclasses pass the views they have already located; the local field count goes to
   * ViewDataBinding, and each field here is final and assigned exactly once.
   */
  protected DialogUserSuperLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnSuperLike, ImageView imageDismiss, ImageView imageSuperLike,
      TextView textSuperLike, TextView textSuperLikeTips, ShapeableImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSuperLike = btnSuperLike;
    this.imageDismiss = imageDismiss;
    this.imageSuperLike = imageSuperLike;
    this.textSuperLike = textSuperLike;
    this.textSuperLikeTips = textSuperLikeTips;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static DialogUserSuperLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default component, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserSuperLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params come from no parent.
    return ViewDataBinding.<DialogUserSuperLikeBinding>inflateInternal(inflater, R.layout.dialog_user_super_like, null, false, component);
  }

  @NonNull
  public static DialogUserSuperLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserSuperLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // ViewDataBinding inflates the layout ID and builds the binding, attaching to parent when
    // attachToParent is true.
    return ViewDataBinding.<DialogUserSuperLikeBinding>inflateInternal(inflater, R.layout.dialog_user_super_like, parent, attachToParent, component);
  }

  public static DialogUserSuperLikeBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from the super-like layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserSuperLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to create for the view; the cast assumes
    // that class is this type.
    return (DialogUserSuperLikeBinding)bind(component, view, R.layout.dialog_user_super_like);
  }
}
