/*
 * Declares the typed view handles and the single bindable variable for the room settings layout,
 * plus static factories that inflate or bind that layout. Every factory overload funnels into one
 * of two calls: inflateInternal for a fresh inflation, or the base bind for an existing view. Both
 * are keyed on the same layout resource, so the concrete subclass returned is chosen by the
 * binding framework, not here. The view model is held in mRoomChatSetting, and only a subclass can
 * store it, through setRoomChatSetting.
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

import app.group2.GroupSettingsViewModel;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.starvoice.R;

public abstract class ActivityAvChatRoomSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextLay avChatRoomAdminList;

  @NonNull
  public final TextLay avChatRoomBlockList;

  @NonNull
  public final TextLay avChatRoomChatLimit;

  @NonNull
  public final TextLay avChatRoomIntroduce;

  @NonNull
  public final TextLay avChatRoomMuteList;

  @NonNull
  public final TextLay avChatRoomTitle;

  @NonNull
  public final ImageView avatarModify;

  @NonNull
  public final ImageView groupAvatar;

  @NonNull
  public final TextView groupIntroduction;

  /**
   * Set only by subclasses in setRoomChatSetting; it stays null until a view model is supplied,
   * and getRoomChatSetting returns it as is.
   */
  protected GroupSettingsViewModel mRoomChatSetting;

  protected ActivityAvChatRoomSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextLay avChatRoomAdminList, TextLay avChatRoomBlockList,
      TextLay avChatRoomChatLimit, TextLay avChatRoomIntroduce, TextLay avChatRoomMuteList,
      TextLay avChatRoomTitle, ImageView avatarModify, ImageView groupAvatar,
      TextView groupIntroduction) {
    // The local field count tells the base class how many observable slots to allocate; the
    // subclass passes 3, one per LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.avChatRoomAdminList = avChatRoomAdminList;
    this.avChatRoomBlockList = avChatRoomBlockList;
    this.avChatRoomChatLimit = avChatRoomChatLimit;
    this.avChatRoomIntroduce = avChatRoomIntroduce;
    this.avChatRoomMuteList = avChatRoomMuteList;
    this.avChatRoomTitle = avChatRoomTitle;
    this.avatarModify = avatarModify;
    this.groupAvatar = groupAvatar;
    this.groupIntroduction = groupIntroduction;
  }

  /**
   * Abstract here; the subclass stores the model, marks its dirty bit and schedules a rebind, and
   * null is accepted.
   */
  public abstract void setRoomChatSetting(@Nullable GroupSettingsViewModel roomChatSetting);

  @Nullable
  public GroupSettingsViewModel getRoomChatSetting() {
    return mRoomChatSetting;
  }

  @NonNull
  public static ActivityAvChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated tree comes back unattached.
    return ActivityAvChatRoomSettingBinding.inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityAvChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here; the layout id selects which binding class the framework creates
    // and casts to this type.
    return ViewDataBinding.<ActivityAvChatRoomSettingBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvChatRoomSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAvChatRoomSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast relies on the view's layout
    // matching R.layout.activity_av_chat_room_setting.
    return (ActivityAvChatRoomSettingBinding)bind(component, view, R.layout.activity_av_chat_room_setting);
  }
}
