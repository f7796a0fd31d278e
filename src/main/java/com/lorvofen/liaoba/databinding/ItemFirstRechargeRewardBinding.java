/*
 * Wraps the reward item layout, whose ConstraintLayout root holds a Group, two images and three
 * texts, and gives typed references to those children. A caller either calls inflate, which
 * inflates the layout and hands the root to bind, or calls bind on a root it already has. Both
 * paths end in the private constructor, so each public field is set once and is non-null
 * afterward. If a child is missing, bind throws before any object is built.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemFirstRechargeRewardBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references in
   * the layout, not just to one view.
   */
  @NonNull
  public final Group groupDesc;

  @NonNull
  public final AppCompatImageView imageGold;

  @NonNull
  public final AppCompatImageView imageReward;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textTime;

  private ItemFirstRechargeRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDesc, @NonNull AppCompatImageView imageGold,
      @NonNull AppCompatImageView imageReward, @NonNull AppCompatTextView textDesc,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textTime) {
    this.rootView = rootView;
    this.groupDesc = groupDesc;
    this.imageGold = imageGold;
    this.imageReward = imageReward;
    this.textDesc = textDesc;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstRechargeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstRechargeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A given parent only supplies layout params, and the
    // inflated root, not the parent, is what reaches bind. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_first_recharge_reward, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that flag needs a non-null parent or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstRechargeRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.group_desc;
      // findChildViewById searches below the root for the id. The cast throws ClassCastException
      // if the view found with this id has another type.
      Group groupDesc = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupDesc == null) {
        break missingId;
      }

      id = R.id.image_gold;
      AppCompatImageView imageGold = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageGold == null) {
        break missingId;
      }

      id = R.id.image_reward;
      AppCompatImageView imageReward = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageReward == null) {
        break missingId;
      }

      id = R.id.text_desc;
      AppCompatTextView textDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_time;
      AppCompatTextView textTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemFirstRechargeRewardBinding((ConstraintLayout) rootView, groupDesc, imageGold,
          imageReward, textDesc, textName, textTime);
    }
    // id still holds the lookup that failed. For example, if group_desc, image_gold and
    // image_reward are found but text_desc is not, id is R.id.text_desc and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
