/*
 * Maps the charm calculation user detail dialog onto typed fields under a ConstraintLayout root.
 * The children are a charm distance label, close and rule icons, total charm and total gold
 * labels, a circular avatar, a user name and a RecyclerView. inflate builds the layout and hands
 * its root to bind. bind finds all eight children in a fixed order and throws at the first one
 * absent. The binding only holds references and sets no text, image or adapter on them.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewCharmCalculationUserDetailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView charmDistance;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconRule;

  @NonNull
  public final TextView totalCharm;

  @NonNull
  public final TextView totalGolds;

  /**
   * The lookup result is cast to the de.hdodenhof CircleImageView, so the layout's user_avatar
   * view must be of that class or a subclass.
   */
  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Bound as a plain RecyclerView, with no adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView userSupport;

  private ViewCharmCalculationUserDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView charmDistance, @NonNull ImageView iconClose, @NonNull ImageView iconRule,
      @NonNull TextView totalCharm, @NonNull TextView totalGolds,
      @NonNull CircleImageView userAvatar, @NonNull TextView userName,
      @NonNull RecyclerView userSupport) {
    this.rootView = rootView;
    this.charmDistance = charmDistance;
    this.iconClose = iconClose;
    this.iconRule = iconRule;
    this.totalCharm = totalCharm;
    this.totalGolds = totalGolds;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userSupport = userSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCharmCalculationUserDetailDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCharmCalculationUserDetailDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent only as the source of layout params.
    // The root is then added manually, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_charm_calculation_user_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCharmCalculationUserDetailDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the listed order and stop at the first miss, so only one missing id is ever
    // reported. If both total_golds and user_name were absent, only total_golds would appear in
    // the message.
    missingId: {
      id = R.id.charm_distance;
      // findChildViewById searches the views below rootView, not rootView itself, so the root's
      // own id never satisfies one of these lookups.
      TextView charmDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charmDistance == null) {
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

      id = R.id.total_charm;
      TextView totalCharm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalCharm == null) {
        break missingId;
      }

      id = R.id.total_golds;
      TextView totalGolds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalGolds == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_support;
      RecyclerView userSupport = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (userSupport == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown here.
      return new ViewCharmCalculationUserDetailDialogBinding((ConstraintLayout) rootView,
          charmDistance, iconClose, iconRule, totalCharm, totalGolds, userAvatar, userName,
          userSupport);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
