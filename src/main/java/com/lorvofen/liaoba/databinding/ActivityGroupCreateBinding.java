/*
 * Declares the typed binding for the group creation layout. It holds fields for six views found in
 * the inflated tree and two bindable variables, an activity and a GroupManageViewModel, whose
 * setters the implementing subclass supplies. Every static inflate and bind method goes through
 * ViewDataBinding with R.layout.activity_group_create, and that layout id picks the concrete
 * class.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.group.activity.GroupCreateActivity;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.group2.GroupManageViewModel;

public abstract class ActivityGroupCreateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateGroup;

  @NonNull
  public final EditText editGroupIntroduction;

  @NonNull
  public final EditText editGroupName;

  @NonNull
  public final CircleImageView imgGroupAvatar;

  @NonNull
  public final TextView textIntroduction;

  @NonNull
  public final TextView textIntroductionCount;

  /**
   * Both variables are read only through the getters below or by the subclass; they stay null
   * until a setter stores a value.
   */
  @Bindable
  protected GroupCreateActivity mActivity;

  @Bindable
  protected GroupManageViewModel mCreate;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view references
   * are stored once and never reassigned.
   */
  protected ActivityGroupCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreateGroup, EditText editGroupIntroduction, EditText editGroupName,
      CircleImageView imgGroupAvatar, TextView textIntroduction, TextView textIntroductionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateGroup = btnCreateGroup;
    this.editGroupIntroduction = editGroupIntroduction;
    this.editGroupName = editGroupName;
    this.imgGroupAvatar = imgGroupAvatar;
    this.textIntroduction = textIntroduction;
    this.textIntroductionCount = textIntroductionCount;
  }

  public abstract void setActivity(@Nullable GroupCreateActivity activity);

  @Nullable
  public GroupCreateActivity getActivity() {
    return mActivity;
  }

  public abstract void setCreate(@Nullable GroupManageViewModel create);

  @Nullable
  public GroupManageViewModel getCreate() {
    return mCreate;
  }

  /**
   * Takes the default binding component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so no parent layout params are applied to the root
    // view.
    return ViewDataBinding.<ActivityGroupCreateBinding>inflateInternal(inflater, R.layout.activity_group_create, null, false, component);
  }

  @NonNull
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and the binding is still
    // returned.
    return ViewDataBinding.<ActivityGroupCreateBinding>inflateInternal(inflater, R.layout.activity_group_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_group_create.
    return (ActivityGroupCreateBinding)bind(component, view, R.layout.activity_group_create);
  }
}
