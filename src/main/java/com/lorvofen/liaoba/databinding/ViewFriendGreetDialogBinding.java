/*
 * Declares typed references to the eight views of view_friend_greet_dialog, plus static factories
 * that inflate that layout or wrap an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The concrete subclass finds the
 * views and passes them to the protected constructor, after which the fields never change.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;

/**
 * Abstract, so instances come only from inflate or bind, which return a concrete subclass.
 */
public abstract class ViewFriendGreetDialogBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * content and dismiss are typed as plain View, so only View methods such as click listeners or
   * visibility apply to them.
   */
  @NonNull
  public final View content;

  @NonNull
  public final View dismiss;

  /**
   * Message input. The binding holds it without reading or writing its text.
   */
  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final AppCompatImageView imageSend;

  @NonNull
  public final AppCompatTextView nickname;

  /**
   * List view held without an adapter; any adapter is set by the code using this binding.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlTool;

  /**
   * Parameters arrive in the parent's declared order, which a subclass must match exactly when
   * passing its found views.
   */
  protected ViewFriendGreetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, View content, View dismiss, AppCompatEditText editContent,
      AppCompatImageView imageSend, AppCompatTextView nickname, RecyclerView recycler,
      RelativeLayout rlTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.dismiss = dismiss;
    this.editContent = editContent;
    this.imageSend = imageSend;
    this.nickname = nickname;
    this.recycler = recycler;
    this.rlTool = rlTool;
  }

  @NonNull
  public static ViewFriendGreetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers who never set one get the same behaviour as the
    // deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFriendGreetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches the root later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFriendGreetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All non-deprecated inflate calls funnel into this call or the next one, so the layout id
    // here decides what all of them inflate.
    return ViewDataBinding.<ViewFriendGreetDialogBinding>inflateInternal(inflater, R.layout.view_friend_greet_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFriendGreetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, leaving the root without a parent.
    return ViewDataBinding.<ViewFriendGreetDialogBinding>inflateInternal(inflater, R.layout.view_friend_greet_dialog, null, false, component);
  }

  public static ViewFriendGreetDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFriendGreetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (ViewFriendGreetDialogBinding)bind(component, view, R.layout.view_friend_greet_dialog);
  }
}
