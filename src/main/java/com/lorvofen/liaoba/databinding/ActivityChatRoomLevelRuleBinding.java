/*
 * Gives typed access to the views of the activity_chat_room_level_rule layout under a
 * NestedScrollView root: an upgrade button and its frame, a nested level progress block, a table,
 * a title frame and a creation-time text. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each required child by id in a fixed order and constructs the binding
 * only when all of them are found. The first absent view stops the lookup and raises a
 * NullPointerException naming that id, so callers get either a complete binding or an exception.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class ActivityChatRoomLevelRuleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CommonButton btnUpgrade;

  @NonNull
  public final FrameLayout frameBtnUpgrade;

  /**
   * Held as a binding of the included progress layout rather than as a plain view, so that
   * layout's own children are reachable through it.
   */
  @NonNull
  public final LayoutChatRoomLevelProgressBinding levelDetail;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final FrameLayout textTitle;

  @NonNull
  public final TextView tvCreateTime;

  private ActivityChatRoomLevelRuleBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonButton btnUpgrade, @NonNull FrameLayout frameBtnUpgrade,
      @NonNull LayoutChatRoomLevelProgressBinding levelDetail,
      @NonNull TableLayout tableLayout, @NonNull FrameLayout textTitle,
      @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.frameBtnUpgrade = frameBtnUpgrade;
    this.levelDetail = levelDetail;
    this.tableLayout = tableLayout;
    this.textTitle = textTitle;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomLevelRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomLevelRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and attaching is done below with addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_room_level_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomLevelRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before checking, so a break leaves the block with id
    // naming the first missing view, which the code after the block then reports.
    missingId: {
      id = R.id.btn_upgrade;
      CommonButton btnUpgrade = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.frame_btn_upgrade;
      FrameLayout frameBtnUpgrade = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameBtnUpgrade == null) {
        break missingId;
      }

      id = R.id.level_detail;
      View levelDetail = ViewBindings.findChildViewById(rootView, id);
      if (levelDetail == null) {
        break missingId;
      }
      LayoutChatRoomLevelProgressBinding binding_levelDetail = LayoutChatRoomLevelProgressBinding.bind(levelDetail);

      id = R.id.table_layout;
      TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      FrameLayout textTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so bind throws ClassCastException if it is given a
      // view whose root is of another type.
      return new ActivityChatRoomLevelRuleBinding((NestedScrollView) rootView, btnUpgrade,
          frameBtnUpgrade, binding_levelDetail, tableLayout, textTitle, tvCreateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
