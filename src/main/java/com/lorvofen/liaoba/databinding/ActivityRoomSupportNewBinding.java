/*
 * Declares the data-binding class for activity_room_support_new. Its fields hold the toolbar,
 * trophy, reward, owner, admin and support-list views and two nested member-item bindings, and the
 * protected constructor sets them once. ActivityRoomSupportNewBindingImpl extends it and supplies
 * every view from its mapped bindings array. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with the activity_room_support_new layout ID, and the
 * overloads without a component pass DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public abstract class ActivityRoomSupportNewBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnEdit;

  @NonNull
  public final CommonButton btnOwnerQuit;

  @NonNull
  public final CommonButton btnQuit;

  @NonNull
  public final CommonButton btnReward;

  @NonNull
  public final ConstraintLayout clItem1;

  @NonNull
  public final ConstraintLayout clItem2;

  @NonNull
  public final ConstraintLayout clItem3;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references at
   * once.
   */
  @NonNull
  public final Group groupOwner;

  /**
   * A nested binding for the included member item, built with
   * ItemChatRoomSupportMemberBinding.bind on the included root, so that item's own views are
   * reached through it rather than through fields here.
   */
  @NonNull
  public final ItemChatRoomSupportMemberBinding itemAdmin;

  @NonNull
  public final ItemChatRoomSupportMemberBinding itemOwner;

  @NonNull
  public final LinearLayout llAdmin;

  @NonNull
  public final LinearLayout llBonus;

  @NonNull
  public final LinearLayout llCurrentWeek;

  @NonNull
  public final LinearLayout llLastWeek;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llOwner;

  @NonNull
  public final RecyclerView recyclerSupport;

  @NonNull
  public final StatusBarHeightView rl;

  @NonNull
  public final AppCompatTextView supportRule;

  @NonNull
  public final AppCompatTextView textCurrentWeekTrophy;

  @NonNull
  public final AppCompatTextView textLastWeekTrophy;

  @NonNull
  public final AppCompatTextView textOwnerBonus;

  @NonNull
  public final AppCompatTextView textRewardAdmin;

  @NonNull
  public final AppCompatTextView textRewardOwner;

  @NonNull
  public final AppCompatTextView textSupportLevel;

  @NonNull
  public final AppCompatTextView titleAdmin;

  /**
   * Comes from the view with ID title_admin_, which is separate from titleAdmin, the view with ID
   * title_admin.
   */
  @NonNull
  public final AppCompatTextView titleAdmin1;

  @NonNull
  public final AppCompatTextView titleOwner;

  @NonNull
  public final AppCompatTextView titleReward;

  @NonNull
  public final AppCompatTextView titleSupport;

  @NonNull
  public final AppCompatTextView titleTrophy;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarHistory;

  @NonNull
  public final ImageView toolbarRule;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvSupportRule;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks, and the Impl
   * passes 0. The remaining arguments are stored exactly as given, in field order, with no null
   * checks, so the caller decides which view lands in which field.
   */
  protected ActivityRoomSupportNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnEdit, CommonButton btnOwnerQuit, CommonButton btnQuit, CommonButton btnReward,
      ConstraintLayout clItem1, ConstraintLayout clItem2, ConstraintLayout clItem3,
      Group groupOwner, ItemChatRoomSupportMemberBinding itemAdmin,
      ItemChatRoomSupportMemberBinding itemOwner, LinearLayout llAdmin, LinearLayout llBonus,
      LinearLayout llCurrentWeek, LinearLayout llLastWeek, LinearLayout llLevel,
      LinearLayout llOwner, RecyclerView recyclerSupport, StatusBarHeightView rl,
      AppCompatTextView supportRule, AppCompatTextView textCurrentWeekTrophy,
      AppCompatTextView textLastWeekTrophy, AppCompatTextView textOwnerBonus,
      AppCompatTextView textRewardAdmin, AppCompatTextView textRewardOwner,
      AppCompatTextView textSupportLevel, AppCompatTextView titleAdmin,
      AppCompatTextView titleAdmin1, AppCompatTextView titleOwner, AppCompatTextView titleReward,
      AppCompatTextView titleSupport, AppCompatTextView titleTrophy, ImageView toolbarBack,
      ImageView toolbarHistory, ImageView toolbarRule, TextView toolbarTitle,
      AppCompatTextView tvSupportRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnOwnerQuit = btnOwnerQuit;
    this.btnQuit = btnQuit;
    this.btnReward = btnReward;
    this.clItem1 = clItem1;
    this.clItem2 = clItem2;
    this.clItem3 = clItem3;
    this.groupOwner = groupOwner;
    this.itemAdmin = itemAdmin;
    this.itemOwner = itemOwner;
    this.llAdmin = llAdmin;
    this.llBonus = llBonus;
    this.llCurrentWeek = llCurrentWeek;
    this.llLastWeek = llLastWeek;
    this.llLevel = llLevel;
    this.llOwner = llOwner;
    this.recyclerSupport = recyclerSupport;
    this.rl = rl;
    this.supportRule = supportRule;
    this.textCurrentWeekTrophy = textCurrentWeekTrophy;
    this.textLastWeekTrophy = textLastWeekTrophy;
    this.textOwnerBonus = textOwnerBonus;
    this.textRewardAdmin = textRewardAdmin;
    this.textRewardOwner = textRewardOwner;
    this.textSupportLevel = textSupportLevel;
    this.titleAdmin = titleAdmin;
    this.titleAdmin1 = titleAdmin1;
    this.titleOwner = titleOwner;
    this.titleReward = titleReward;
    this.titleSupport = titleSupport;
    this.titleTrophy = titleTrophy;
    this.toolbarBack = toolbarBack;
    this.toolbarHistory = toolbarHistory;
    this.toolbarRule = toolbarRule;
    this.toolbarTitle = toolbarTitle;
    this.tvSupportRule = tvSupportRule;
  }

  @NonNull
  public static ActivityRoomSupportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so callers
    // need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSupportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the activity_room_support_new layout ID and binds the result through
    // ViewDataBinding, passing component on and casting to this type.
    return ViewDataBinding.<ActivityRoomSupportNewBinding>inflateInternal(inflater, R.layout.activity_room_support_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomSupportNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSupportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned binding's root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityRoomSupportNewBinding>inflateInternal(inflater, R.layout.activity_room_support_new, null, false, component);
  }

  public static ActivityRoomSupportNewBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomSupportNewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for view under the given layout ID. The cast assumes
    // the view was inflated from activity_room_support_new.
    return (ActivityRoomSupportNewBinding)bind(component, view, R.layout.activity_room_support_new);
  }
}
