/*
 * Declares the views of the item_family_details_member_list layout for use through the data
 * binding library: a role icon, a role text, and the binding of a nested user-info layout. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and call the deprecated
 * ones. Those pass this layout's id to inflateInternal or bind, so the library can build the
 * matching concrete binding and fill these fields.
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

import com.lorvofen.starvoice.R;

public abstract class ItemFamilyDetailsMemberListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageRole;

  @NonNull
  public final TextView textRole;

  /**
   * A whole binding for another layout and not a single view, so its views are reached as
   * viewUserInfo's own fields.
   */
  @NonNull
  public final ItemChatRoomOnlineListNewBinding viewUserInfo;

  /**
   * The three view arguments arrive already mapped; _localFieldCount sizes the base class's
   * tracking of observable fields.
   */
  protected ItemFamilyDetailsMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageRole, TextView textRole,
      ItemChatRoomOnlineListNewBinding viewUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRole = imageRole;
    this.textRole = textRole;
    this.viewUserInfo = viewUserInfo;
  }

  @NonNull
  public static ItemFamilyDetailsMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was registered through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyDetailsMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached to anything.
    return ViewDataBinding.<ItemFamilyDetailsMemberListBinding>inflateInternal(inflater, R.layout.item_family_details_member_list, null, false, component);
  }

  @NonNull
  public static ItemFamilyDetailsMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyDetailsMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null so the new view can be added to it.
    return ViewDataBinding.<ItemFamilyDetailsMemberListBinding>inflateInternal(inflater, R.layout.item_family_details_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyDetailsMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyDetailsMemberListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result; view must be the root of this layout so
    // the layout-id lookup matches.
    return (ItemFamilyDetailsMemberListBinding)bind(component, view, R.layout.item_family_details_member_list);
  }
}
