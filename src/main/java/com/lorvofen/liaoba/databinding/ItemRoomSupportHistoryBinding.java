/*
 * Holds typed references to the fourteen TextViews of the item_room_support_history layout under a
 * ConstraintLayout root. Six text_title_* views share the rest of their names with six value
 * views, and a time view and a standalone title view complete the set. Both inflate overloads
 * build the layout and hand its root to bind. bind finds each view by id, stops at the first one
 * that is absent, and otherwise fills every field once through the private constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemRoomSupportHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six value fields from here through textRoomVisitor each have a textTitle-prefixed field
   * further down with the same remaining name.
   */
  @NonNull
  public final TextView textAdminGold;

  @NonNull
  public final TextView textAdminId;

  @NonNull
  public final TextView textOwnerGold;

  @NonNull
  public final TextView textOwnerId;

  @NonNull
  public final TextView textRoomTrophy;

  @NonNull
  public final TextView textRoomVisitor;

  /**
   * textTime has no textTitle-prefixed counterpart.
   */
  @NonNull
  public final TextView textTime;

  /**
   * textTitle is a separate view, found by text_title, and is not one of the textTitle-prefixed
   * fields that follow. Renaming or removing it does not affect those fields.
   */
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleAdminGold;

  @NonNull
  public final TextView textTitleAdminId;

  @NonNull
  public final TextView textTitleOwnerGold;

  @NonNull
  public final TextView textTitleOwnerId;

  @NonNull
  public final TextView textTitleRoomTrophy;

  @NonNull
  public final TextView textTitleRoomVisitor;

  /**
   * Every parameter after the root is a TextView, so a swapped pair at the call in bind still
   * compiles and fills the wrong field. The argument order there must follow this parameter order
   * exactly.
   */
  private ItemRoomSupportHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textAdminGold, @NonNull TextView textAdminId, @NonNull TextView textOwnerGold,
      @NonNull TextView textOwnerId, @NonNull TextView textRoomTrophy,
      @NonNull TextView textRoomVisitor, @NonNull TextView textTime, @NonNull TextView textTitle,
      @NonNull TextView textTitleAdminGold, @NonNull TextView textTitleAdminId,
      @NonNull TextView textTitleOwnerGold, @NonNull TextView textTitleOwnerId,
      @NonNull TextView textTitleRoomTrophy, @NonNull TextView textTitleRoomVisitor) {
    this.rootView = rootView;
    this.textAdminGold = textAdminGold;
    this.textAdminId = textAdminId;
    this.textOwnerGold = textOwnerGold;
    this.textOwnerId = textOwnerId;
    this.textRoomTrophy = textRoomTrophy;
    this.textRoomVisitor = textRoomVisitor;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textTitleAdminGold = textTitleAdminGold;
    this.textTitleAdminId = textTitleAdminId;
    this.textTitleOwnerGold = textTitleOwnerGold;
    this.textTitleOwnerId = textTitleOwnerId;
    this.textTitleRoomTrophy = textTitleRoomTrophy;
    this.textTitleRoomVisitor = textTitleRoomVisitor;
  }

  /**
   * The returned root is the ConstraintLayout that bind cast, so callers get the concrete type
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSupportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root then has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSupportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards. Passing
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_room_support_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSupportHistoryBinding bind(@NonNull View rootView) {
    // Look up every child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives all fourteen lookups one exit. Any null result breaks here with id
    // naming the resource just searched, and the remaining lookups are skipped.
    missingId: {
      id = R.id.text_admin_gold;
      TextView textAdminGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAdminGold == null) {
        break missingId;
      }

      id = R.id.text_admin_id;
      TextView textAdminId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAdminId == null) {
        break missingId;
      }

      id = R.id.text_owner_gold;
      TextView textOwnerGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOwnerGold == null) {
        break missingId;
      }

      id = R.id.text_owner_id;
      TextView textOwnerId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOwnerId == null) {
        break missingId;
      }

      id = R.id.text_room_trophy;
      TextView textRoomTrophy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRoomTrophy == null) {
        break missingId;
      }

      id = R.id.text_room_visitor;
      TextView textRoomVisitor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRoomVisitor == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // This looks up text_title itself. It must stay distinct from the text_title_* ids below, or
      // two fields would share one view.
      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // From here on, the lookups resolve the six textTitle-prefixed views, in the same order as
      // the fields.
      id = R.id.text_title_admin_gold;
      TextView textTitleAdminGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitleAdminGold == null) {
        break missingId;
      }

      id = R.id.text_title_admin_id;
      TextView textTitleAdminId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitleAdminId == null) {
        break missingId;
      }

      id = R.id.text_title_owner_gold;
      TextView textTitleOwnerGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitleOwnerGold == null) {
        break missingId;
      }

      id = R.id.text_title_owner_id;
      TextView textTitleOwnerId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitleOwnerId == null) {
        break missingId;
      }

      id = R.id.text_title_room_trophy;
      TextView textTitleRoomTrophy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitleRoomTrophy == null) {
        break missingId;
      }

      id = R.id.text_title_room_visitor;
      TextView textTitleRoomVisitor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitleRoomVisitor == null) {
        break missingId;
      }

      // The lookups above have all succeeded at this point, so every argument is non-null. A root
      // that is not a ConstraintLayout still fails here with ClassCastException.
      return new ItemRoomSupportHistoryBinding((ConstraintLayout) rootView, textAdminGold,
          textAdminId, textOwnerGold, textOwnerId, textRoomTrophy, textRoomVisitor, textTime,
          textTitle, textTitleAdminGold, textTitleAdminId, textTitleOwnerGold, textTitleOwnerId,
          textTitleRoomTrophy, textTitleRoomVisitor);
    }
    // For example, if text_room_trophy is absent, id still holds that resource, and the message
    // ends with its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
