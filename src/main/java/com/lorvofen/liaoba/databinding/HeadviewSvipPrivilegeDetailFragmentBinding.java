/*
 * Binds the headview_svip_privilege_detail_fragment layout to final fields: a LinearLayout root, a
 * SwitchButton, a plain View, two TextViews and a RelativeLayout. inflate creates the tree and
 * bind looks up the five children by ID in a fixed order. bind returns a complete instance or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.starvoice.R;

public final class HeadviewSvipPrivilegeDetailFragmentBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final SwitchButton switchBtn;

  @NonNull public final View switchClick;

  @NonNull public final TextView switchTitle;

  @NonNull public final TextView tvTitle;

  @NonNull public final RelativeLayout viewSwitch;

  private HeadviewSvipPrivilegeDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton switchBtn, @NonNull View switchClick, @NonNull TextView switchTitle,
      @NonNull TextView tvTitle, @NonNull RelativeLayout viewSwitch) {
    this.rootView = rootView;
    this.switchBtn = switchBtn;
    this.switchClick = switchClick;
    this.switchTitle = switchTitle;
    this.tvTitle = tvTitle;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewSvipPrivilegeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewSvipPrivilegeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the new root; it is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.headview_svip_privilege_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewSvipPrivilegeDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is recorded in id before its lookup, so a break reports the first miss. If
    // switch_btn is found but switch_click is not, the message names switch_click and the
    // remaining three views are not searched.
    missingId: {
      id = R.id.switch_btn;
      SwitchButton switchBtn = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.switch_click;
      // Kept as a plain View, so there is no cast and any view type carrying this ID is accepted.
      View switchClick = ViewBindings.findChildViewById(rootView, id);
      if (switchClick == null) {
        break missingId;
      }

      id = R.id.switch_title;
      TextView switchTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (switchTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_switch;
      RelativeLayout viewSwitch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a LinearLayout.
      return new HeadviewSvipPrivilegeDetailFragmentBinding((LinearLayout) rootView, switchBtn,
          switchClick, switchTitle, tvTitle, viewSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
