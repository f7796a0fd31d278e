/*
 * Gives typed access to dialog_room_pk_time_picker: a header image, a title, an android
 * NumberPicker, and confirm and cancel RTextViews inside an RConstraintLayout content root. The
 * static inflate methods pass the layout id to ViewDataBinding, bind wraps a view that is already
 * inflated, and the protected constructor stores each mapped view in a public final field. The
 * binding sets no picker range, values or listeners. Callers configure the NumberPicker and handle
 * both buttons themselves.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class DialogGaldeToTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final RTextView cancel;

  @NonNull
  public final RTextView confirm;

  @NonNull
  public final RConstraintLayout content;

  @NonNull
  public final ImageView mIvHeadBg;

  /**
   * The binding sets no minimum, maximum or displayed values. The NumberPicker keeps its layout
   * defaults until the caller changes them.
   */
  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final TextView textTitle;

  /**
   * cancel comes before confirm here, following alphabetical field order, although their layout
   * slots are 5 and 4.
   */
  protected DialogGaldeToTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView cancel, RTextView confirm, RConstraintLayout content,
      ImageView mIvHeadBg, NumberPicker picker, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.mIvHeadBg = mIvHeadBg;
    this.picker = picker;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogGaldeToTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGaldeToTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<DialogGaldeToTimePickerBinding>inflateInternal(inflater, R.layout.dialog_room_pk_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGaldeToTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGaldeToTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view unparented for the caller to attach.
    return ViewDataBinding.<DialogGaldeToTimePickerBinding>inflateInternal(inflater, R.layout.dialog_room_pk_time_picker, null, false, component);
  }

  public static DialogGaldeToTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGaldeToTimePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for the root of an inflated dialog_room_pk_time_picker.
    return (DialogGaldeToTimePickerBinding)bind(component, view, R.layout.dialog_room_pk_time_picker);
  }
}
