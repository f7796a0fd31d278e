/*
 * Declares the typed handle for the group settings screen layout. It holds final references to
 * eighteen of the layout's views and two bound variables: the settings model and the activity that
 * receives clicks. Callers get an instance through inflate or bind, which pass the
 * activity_group_setting layout to the data binding runtime. The runtime supplies the concrete
 * subclass, which fills the fields through the protected constructor. The setters are abstract so
 * that subclass can mark state dirty and schedule a rebind, while the getters here just return the
 * stored references.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.group.activity.GroupSettingActivity;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.group2.GroupSettingsViewModel2;

public abstract class ActivityGroupSettingBinding extends ViewDataBinding {
  public final ImageView imageDetailMore;

  public final ImageView imageEditAnnouncement;

  public final CircleImageView imageGroupAvatar;

  public final RecyclerView recyclerGroupMember;

  public final SwitchButton switchMuteGroup;

  public final SwitchButton switchShowProfile;

  public final SwitchButton switchShowRoom;

  public final TextLay textGroupBlocked;

  public final TextLay textGroupChatSetting;

  public final TextView textGroupExit;

  public final TextView textGroupIntroduction;

  public final TextLay textGroupMemberAmount;

  public final TextLay textGroupMessageDel;

  public final TextView textGroupName;

  public final TextView textGroupNotify;

  public final TextLay textGroupQuestion;

  public final TextLay textGroupReport;

  public final TextLay textGroupVerify;

  /**
   * The subclass reads this on each tap rather than at bind time, so it may stay null until
   * setActivity runs; taps made while it is null do nothing.
   */
  protected GroupSettingActivity mActivity;

  /**
   * Source of every displayed value; when it is null the subclass shows null texts and unchecked,
   * disabled switches.
   */
  protected GroupSettingsViewModel2 mSetting;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the subclass passes
   * 5, one per case of its onFieldChange.
   */
  protected ActivityGroupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDetailMore, ImageView imageEditAnnouncement, CircleImageView imageGroupAvatar,
      RecyclerView recyclerGroupMember, SwitchButton switchMuteGroup,
      SwitchButton switchShowProfile, SwitchButton switchShowRoom, TextLay textGroupBlocked,
      TextLay textGroupChatSetting, TextView textGroupExit, TextView textGroupIntroduction,
      TextLay textGroupMemberAmount, TextLay textGroupMessageDel, TextView textGroupName,
      TextView textGroupNotify, TextLay textGroupQuestion, TextLay textGroupReport,
      TextLay textGroupVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDetailMore = imageDetailMore;
    this.imageEditAnnouncement = imageEditAnnouncement;
    this.imageGroupAvatar = imageGroupAvatar;
    this.recyclerGroupMember = recyclerGroupMember;
    this.switchMuteGroup = switchMuteGroup;
    this.switchShowProfile = switchShowProfile;
    this.switchShowRoom = switchShowRoom;
    this.textGroupBlocked = textGroupBlocked;
    this.textGroupChatSetting = textGroupChatSetting;
    this.textGroupExit = textGroupExit;
    this.textGroupIntroduction = textGroupIntroduction;
    this.textGroupMemberAmount = textGroupMemberAmount;
    this.textGroupMessageDel = textGroupMessageDel;
    this.textGroupName = textGroupName;
    this.textGroupNotify = textGroupNotify;
    this.textGroupQuestion = textGroupQuestion;
    this.textGroupReport = textGroupReport;
    this.textGroupVerify = textGroupVerify;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds getRoot() itself.
   */
  public static ActivityGroupSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and must be added to a hierarchy by
   * the caller.
   */
  public static ActivityGroupSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityGroupSettingBinding>inflateInternal(inflater, R.layout.activity_group_setting, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityGroupSettingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityGroupSettingBinding>inflateInternal(inflater, R.layout.activity_group_setting, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_group_setting; the runtime result is returned
   * as this type.
   */
  public static ActivityGroupSettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSettingBinding bind(View view, Object component) {
    return (ActivityGroupSettingBinding)bind(component, view, R.layout.activity_group_setting);
  }

  /**
   * Abstract so the implementation can flag the change and request a rebind instead of only
   * storing the reference.
   */
  public abstract void setActivity(GroupSettingActivity activity);

  public GroupSettingActivity getActivity() {
    return mActivity;
  }

  public abstract void setSetting(GroupSettingsViewModel2 setting);

  public GroupSettingsViewModel2 getSetting() {
    return mSetting;
  }
}
