/*
 * Provides typed access to the activity_mobile_bind layout: a LinearLayout root with ten required
 * children. The children are a TextView, two AppCompatButton views, three AppCompatEditText
 * inputs, an ImageView, an ImageButton and two nested LinearLayouts. inflate produces the view
 * tree and passes its root to bind. bind resolves each child in a fixed order, and the private
 * constructor only stores them. A missing child stops binding with a NullPointerException naming
 * that id, so callers never receive a partly filled binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityMobileBindBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, so callers reach the root as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaCode;

  @NonNull
  public final AppCompatButton bindSubmit;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final AppCompatButton getCode;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final ImageButton imageShowPassword;

  @NonNull
  public final LinearLayout llChoseCountry;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final AppCompatEditText mobileEdit;

  @NonNull
  public final AppCompatEditText password;

  private ActivityMobileBindBinding(@NonNull LinearLayout rootView, @NonNull TextView areaCode,
      @NonNull AppCompatButton bindSubmit, @NonNull AppCompatEditText codeEdit,
      @NonNull AppCompatButton getCode, @NonNull ImageView imageCountry,
      @NonNull ImageButton imageShowPassword, @NonNull LinearLayout llChoseCountry,
      @NonNull LinearLayout llPassword, @NonNull AppCompatEditText mobileEdit,
      @NonNull AppCompatEditText password) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.bindSubmit = bindSubmit;
    this.codeEdit = codeEdit;
    this.getCode = getCode;
    this.imageCountry = imageCountry;
    this.imageShowPassword = imageShowPassword;
    this.llChoseCountry = llChoseCountry;
    this.llPassword = llPassword;
    this.mobileEdit = mobileEdit;
    this.password = password;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root rather than parent; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_mobile_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileBindBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so when a lookup returns null this still holds the id that
    // failed.
    int id;
    missingId: {
      // Lookups run in alphabetical id order: a layout missing both password and area_code fails
      // on area_code, because it is checked first and the break skips the rest.
      id = R.id.area_code;
      TextView areaCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.area_code);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.bind_submit;
      AppCompatButton bindSubmit = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.bind_submit);
      if (bindSubmit == null) {
        break missingId;
      }

      id = R.id.code_edit;
      AppCompatEditText codeEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.code_edit);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.get_code;
      AppCompatButton getCode = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.get_code);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.image_country;
      ImageView imageCountry = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_country);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.image_show_password;
      // The view under this id must be an ImageButton; any other type throws ClassCastException
      // here instead of the missing-view error.
      ImageButton imageShowPassword = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.image_show_password);
      if (imageShowPassword == null) {
        break missingId;
      }

      id = R.id.ll_chose_country;
      LinearLayout llChoseCountry = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_chose_country);
      if (llChoseCountry == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_password);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.mobile_edit;
      AppCompatEditText mobileEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.mobile_edit);
      if (mobileEdit == null) {
        break missingId;
      }

      id = R.id.password;
      AppCompatEditText password = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.password);
      if (password == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; each is non-null because every
      // null already broke out above.
      return new ActivityMobileBindBinding((LinearLayout) rootView, areaCode, bindSubmit, codeEdit,
          getCode, imageCountry, imageShowPassword, llChoseCountry, llPassword, mobileEdit,
          password);
    }
    // Reached only by a break from the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
