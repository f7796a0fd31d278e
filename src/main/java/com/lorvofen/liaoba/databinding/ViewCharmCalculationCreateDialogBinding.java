/*
 * Looks up the eight child views of the charm calculation create dialog layout by id and holds
 * them, with the root ConstraintLayout, as final fields. Both inflate overloads inflate without
 * attaching, add the root themselves when asked, and then go through bind, which checks each id in
 * a fixed order and throws a NullPointerException naming the first view it can't find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewCharmCalculationCreateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final ImageButton btnLess;

  @NonNull
  public final EditText editDesc;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconRule;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView title;

  private ViewCharmCalculationCreateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAdd, @NonNull Button btnCreate, @NonNull ImageButton btnLess,
      @NonNull EditText editDesc, @NonNull ImageView iconClose, @NonNull ImageView iconRule,
      @NonNull TextView textTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCreate = btnCreate;
    this.btnLess = btnLess;
    this.editDesc = editDesc;
    this.iconClose = iconClose;
    this.iconRule = iconRule;
    this.textTime = textTime;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCharmCalculationCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCharmCalculationCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and adds the view below, so attachToParent alone decides attachment; true
    // with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.view_charm_calculation_create_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCharmCalculationCreateDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the error can name the missing
    // view.
    int id;
    // Leaving this block by break skips the constructor; a binding is returned only when its end
    // is reached with every view found.
    missingId: {
      id = R.id.btn_add;
      ImageButton btnAdd = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_create;
      Button btnCreate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_less;
      ImageButton btnLess = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLess == null) {
        break missingId;
      }

      id = R.id.edit_desc;
      EditText editDesc = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.icon_rule;
      ImageView iconRule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRule == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // This id is taken from another package's R class rather than the app's own.
      id = com.taobao.accs.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new ViewCharmCalculationCreateDialogBinding((ConstraintLayout) rootView, btnAdd,
          btnCreate, btnLess, editDesc, iconClose, iconRule, textTime, title);
    }
    // Turns the failing id into its resource name for the message; e.g. a layout without btn_less
    // fails here after btn_add and btn_create were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
