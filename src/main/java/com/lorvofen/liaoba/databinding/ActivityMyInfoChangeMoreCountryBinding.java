/*
 * Binds the activity_my_info_change_more_country layout, whose root is a NestedScrollView, to
 * typed fields: a button, an edit text, two images, four text views and a LinearLayout. inflate
 * creates the view tree and always hands it to bind. bind looks up each required child by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
 * Every field is final and set once in the private constructor, so inflate and bind are the only
 * ways to obtain an instance.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityMyInfoChangeMoreCountryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final ImageView flagCurrent;

  @NonNull
  public final ImageView flagSelect;

  @NonNull
  public final TextView nameCurrent;

  @NonNull
  public final TextView nameSelect;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final LinearLayout viewSelect;

  private ActivityMyInfoChangeMoreCountryBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatEditText etReason,
      @NonNull ImageView flagCurrent, @NonNull ImageView flagSelect,
      @NonNull TextView nameCurrent, @NonNull TextView nameSelect, @NonNull TextView tvCount,
      @NonNull TextView tvHint, @NonNull LinearLayout viewSelect) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etReason = etReason;
    this.flagCurrent = flagCurrent;
    this.flagSelect = flagSelect;
    this.nameCurrent = nameCurrent;
    this.nameSelect = nameSelect;
    this.tvCount = tvCount;
    this.tvHint = tvHint;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoChangeMoreCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no container layout parameters and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoChangeMoreCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so parent only supplies layout
    // parameters and the returned view is the layout root rather than parent. addView then
    // attaches it. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_info_change_more_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoChangeMoreCountryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, the error therefore names exactly the
    // view that was not found.
    int id;
    // The labeled block lets any failed lookup jump to the throw below with a single break instead
    // of nine nested checks.
    missingId: {
      id = R.id.btn_apply;
      // findChildViewById searches the children of rootView. A view with this id but of another
      // class fails the cast with ClassCastException before the null check is reached.
      AppCompatButton btnApply = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.et_reason;
      AppCompatEditText etReason = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.flag_current;
      ImageView flagCurrent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagCurrent == null) {
        break missingId;
      }

      id = R.id.flag_select;
      ImageView flagSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagSelect == null) {
        break missingId;
      }

      id = R.id.name_current;
      TextView nameCurrent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameCurrent == null) {
        break missingId;
      }

      id = R.id.name_select;
      TextView nameSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameSelect == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.view_select;
      LinearLayout viewSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView. Binding a view with a different root type
      // throws ClassCastException.
      return new ActivityMyInfoChangeMoreCountryBinding((NestedScrollView) rootView, btnApply,
          etReason, flagCurrent, flagSelect, nameCurrent, nameSelect, tvCount, tvHint, viewSelect);
    }
    // For example, if et_reason is absent, id still holds R.id.et_reason here. getResourceName
    // then turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
