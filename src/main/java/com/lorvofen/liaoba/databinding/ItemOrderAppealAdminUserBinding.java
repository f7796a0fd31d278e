/*
 * Abstract data-binding type for the order-appeal admin-user item. It holds the avatar and id text
 * views that the subclass ItemOrderAppealAdminUserBindingImpl fills. Every static factory ends in
 * a ViewDataBinding helper tied to layout item_order_appeal_admin_user. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones, which do the work.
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

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemOrderAppealAdminUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final TextView textId;

  /**
   * _localFieldCount is the number of observable fields tracked; the subclass in this package
   * passes 0.
   */
  protected ItemOrderAppealAdminUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imageAvatar, TextView textId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.textId = textId;
  }

  @NonNull
  public static ItemOrderAppealAdminUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() so callers don't have to supply a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderAppealAdminUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderAppealAdminUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns its
    // binding, cast to this type.
    return ViewDataBinding.<ItemOrderAppealAdminUserBinding>inflateInternal(inflater, R.layout.item_order_appeal_admin_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOrderAppealAdminUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderAppealAdminUserBinding>inflateInternal(inflater, R.layout.item_order_appeal_admin_user, null, false, component);
  }

  @NonNull
  public static ItemOrderAppealAdminUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderAppealAdminUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that already exists. The cast assumes the view was inflated
    // from item_order_appeal_admin_user.
    return (ItemOrderAppealAdminUserBinding)bind(component, view, R.layout.item_order_appeal_admin_user);
  }
}
