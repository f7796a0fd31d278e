/*
 * Gives typed access, through the data binding library, to the dialog_broadcast_details_view
 * layout: the sender's avatar, name, user number, time and content texts, and the confirm, top and
 * delete buttons. The class is abstract and only stores views. Its static inflate and bind helpers
 * pass this layout id to ViewDataBinding, which creates the concrete binding. The overloads
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * forms that take the component explicitly.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogBroadcastDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final CommonButton delete;

  @NonNull
  public final AppCompatButton top;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNo;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * The view arguments come already looked up and cast; _localFieldCount goes to ViewDataBinding
   * as the number of observable fields it tracks.
   */
  protected DialogBroadcastDetailsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton confirm, CommonButton delete, AppCompatButton top,
      TextView tvContent, TextView tvName, TextView tvTime, TextView tvUserNo,
      CircleImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.delete = delete;
    this.top = top;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUserNo = tvUserNo;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static DialogBroadcastDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBroadcastDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBroadcastDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBroadcastDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_broadcast_details_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBroadcastDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches the root view
    // itself.
    return ViewDataBinding.<DialogBroadcastDetailsViewBinding>inflateInternal(inflater, R.layout.dialog_broadcast_details_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogBroadcastDetailsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's layout-keyed bind returns a generic binding, cast here. The view must be
    // inflated from dialog_broadcast_details_view, or the cast fails.
    return (DialogBroadcastDetailsViewBinding)bind(component, view, R.layout.dialog_broadcast_details_view);
  }
}
