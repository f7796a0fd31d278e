/*
 * Binds the popup_window_nearby_sex_filter layout, whose root is an RLinearLayout, and exposes a
 * title, a RadioGroup and three RadioButtons as fields. inflate builds the view tree, and bind
 * resolves the five children in order, constructing the binding only when all of them are present.
 * A missing id makes bind throw a NullPointerException carrying that id's resource name.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RLinearLayout;

public final class PopupWindowNearbySexFilterBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioFemale;

  /**
   * Kept as a field alongside its buttons. bind checks only that each id exists somewhere under
   * the root, not that radioAll, radioFemale and radioMale sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMale;

  /**
   * Typed as AppCompatTextView, so the view inflated for text_title must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView textTitle;

  private PopupWindowNearbySexFilterBinding(@NonNull RLinearLayout rootView,
      @NonNull RadioButton radioAll, @NonNull RadioButton radioFemale,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMale,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.radioAll = radioAll;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioMale = radioMale;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowNearbySexFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowNearbySexFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent supplies layout params without being
    // changed when attachToParent is false.
    View root = inflater.inflate(R.layout.popup_window_nearby_sex_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowNearbySexFilterBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.radio_all;
      RadioButton radioAll = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_female;
      RadioButton radioFemale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_male;
      RadioButton radioMale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to RLinearLayout, matching the return type of getRoot.
      return new PopupWindowNearbySexFilterBinding((RLinearLayout) rootView, radioAll, radioFemale,
          radioGroup, radioMale, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
