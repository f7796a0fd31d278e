/*
 * Exposes the seven views of the group info header layout as final fields and holds two bindable
 * variables, a GroupInfoDetailsActivity and a GroupManageViewModel2, whose setters a concrete
 * subclass implements. Callers get an instance from inflate, which builds the tree from
 * R.layout.view_group_info_detail_top, or from bind, which wraps a view that is already inflated.
 * The overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads.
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

import app.group2.GroupManageViewModel2;

import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewGroupInfoDetailTopBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView fullDesc;

  @NonNull
  public final TextView groupNo;

  @NonNull
  public final TextView memNum;

  @NonNull
  public final TextView name;

  /**
   * Written by the subclass's setActivity and returned unchanged by getActivity.
   */
  protected GroupInfoDetailsActivity mActivity;

  /**
   * The subclass reads this when it computes view values; it stays null until setViewModelChild is
   * called.
   */
  protected GroupManageViewModel2 mViewModelChild;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass tracks. Each
   * view argument must already be cast to its declared type by the caller.
   */
  protected ViewGroupInfoDetailTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView desc, ImageView edit, ImageView fullDesc, TextView groupNo,
      TextView memNum, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.desc = desc;
    this.edit = edit;
    this.fullDesc = fullDesc;
    this.groupNo = groupNo;
    this.memNum = memNum;
    this.name = name;
  }

  public abstract void setActivity(@Nullable GroupInfoDetailsActivity activity);

  @Nullable
  public GroupInfoDetailsActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModelChild(@Nullable GroupManageViewModel2 viewModelChild);

  @Nullable
  public GroupManageViewModel2 getViewModelChild() {
    return mViewModelChild;
  }

  @NonNull
  public static ViewGroupInfoDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupInfoDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id so that inflateInternal creates both the view tree and its
    // binding in one step. When attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<ViewGroupInfoDetailTopBinding>inflateInternal(inflater, R.layout.view_group_info_detail_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGroupInfoDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupInfoDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved against a parent.
    return ViewDataBinding.<ViewGroupInfoDetailTopBinding>inflateInternal(inflater, R.layout.view_group_info_detail_top, null, false, component);
  }

  public static ViewGroupInfoDetailTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGroupInfoDetailTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against this layout id, then narrows the result to
    // this class.
    return (ViewGroupInfoDetailTopBinding)bind(component, view, R.layout.view_group_info_detail_top);
  }
}
