/*
 * Declares the typed views and two bindable variables for the group announcement edit dialog: the
 * dialog and the group settings model. The abstract setters are implemented in the concrete
 * subclass. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.dialog_group_announcement_edit. The base class uses that layout id to choose which
 * binding instance to build. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.group.dialog.GroupAnnouncementEditDialog;
import app.group2.GroupSettingsViewModel2;

import com.lorvofen.starvoice.R;

public abstract class DialogGroupAnnouncementEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatEditText editAnnouncement;

  @NonNull
  public final TextView textAnnouncementLen;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setDialog. The getter returns the last value set, which may be null.
   */
  @Bindable
  protected GroupAnnouncementEditDialog mDialog;

  /**
   * Written by the subclass's setSetting. Its announcement LiveData is what the edit field shows
   * and updates.
   */
  @Bindable
  protected GroupSettingsViewModel2 mSetting;

  /**
   * Stores the located views. _localFieldCount tells the base how many observable slots the
   * subclass tracks.
   */
  protected DialogGroupAnnouncementEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancel, AppCompatButton confirm,
      AppCompatEditText editAnnouncement, TextView textAnnouncementLen, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.editAnnouncement = editAnnouncement;
    this.textAnnouncementLen = textAnnouncementLen;
    this.title = title;
  }

  /**
   * The implementation stores the dialog, sets its dirty bit, notifies the property and requests a
   * rebind.
   */
  public abstract void setDialog(@Nullable GroupAnnouncementEditDialog dialog);

  @Nullable
  public GroupAnnouncementEditDialog getDialog() {
    return mDialog;
  }

  /**
   * The implementation stores the setting and marks it dirty, so the next pass re-reads the
   * announcement.
   */
  public abstract void setSetting(@Nullable GroupSettingsViewModel2 setting);

  @Nullable
  public GroupSettingsViewModel2 getSetting() {
    return mSetting;
  }

  @NonNull
  public static DialogGroupAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, LayoutInflater ignores attachToRoot and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGroupAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so layout params from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogGroupAnnouncementEditBinding>inflateInternal(inflater, R.layout.dialog_group_announcement_edit, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogGroupAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGroupAnnouncementEditBinding>inflateInternal(inflater, R.layout.dialog_group_announcement_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupAnnouncementEditBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupAnnouncementEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding class to create for this view.
    return (DialogGroupAnnouncementEditBinding)bind(component, view, R.layout.dialog_group_announcement_edit);
  }
}
