/*
 * Holds typed references to the views of the daily check-in layout, whose root is a CardView. Both
 * inflate methods inflate the layout and pass the root to bind. bind looks up each of the 22
 * required child views by ID and builds the instance through the private constructor. If any
 * lookup fails, bind throws instead of returning a partly filled object. Every field is therefore
 * final and non-null, so callers read views straight from the fields, and getRoot hands back the
 * CardView to place in a parent or window.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ViewDailyCheckInBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which
   * returns it already typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCheck;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references at once.
   * checkInGroup, layoutPremiumTips2, rewardGroup and taskGroup are all of this type, so showing
   * or hiding one affects several views in the layout.
   */
  @NonNull
  public final Group checkInGroup;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imageRewardGold;

  @NonNull
  public final ImageView imageRewardProp;

  @NonNull
  public final ConstraintLayout layoutPremium;

  @NonNull
  public final RLinearLayout layoutPremiumTips1;

  @NonNull
  public final Group layoutPremiumTips2;

  @NonNull
  public final RLinearLayout layoutPremiumTipsContent;

  @NonNull
  public final AppCompatImageView layoutPremiumTipsMedal;

  /**
   * recyclerReward and recyclerTask are only located here. Adapters and layout managers must be
   * attached by callers before they show anything.
   */
  @NonNull
  public final RecyclerView recyclerReward;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final ConstraintLayout rewardContent;

  @NonNull
  public final Group rewardGroup;

  /**
   * SVGA animation view from the svgaplayer library. bind only casts it, so loading and playing an
   * animation is left to callers.
   */
  @NonNull
  public final SVGAImageView rewardSvga;

  @NonNull
  public final Group taskGroup;

  @NonNull
  public final TextView textMoreTask;

  @NonNull
  public final TextView textPremiumGold;

  @NonNull
  public final TextView textRewardGold;

  @NonNull
  public final TextView textRewardProp;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView viewTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor stores the references without checking them again.
   */
  private ViewDailyCheckInBinding(@NonNull CardView rootView, @NonNull TextView btnCheck,
      @NonNull Group checkInGroup, @NonNull TextView desc, @NonNull ImageView imageRewardGold,
      @NonNull ImageView imageRewardProp, @NonNull ConstraintLayout layoutPremium,
      @NonNull RLinearLayout layoutPremiumTips1, @NonNull Group layoutPremiumTips2,
      @NonNull RLinearLayout layoutPremiumTipsContent,
      @NonNull AppCompatImageView layoutPremiumTipsMedal, @NonNull RecyclerView recyclerReward,
      @NonNull RecyclerView recyclerTask, @NonNull ConstraintLayout rewardContent,
      @NonNull Group rewardGroup, @NonNull SVGAImageView rewardSvga, @NonNull Group taskGroup,
      @NonNull TextView textMoreTask, @NonNull TextView textPremiumGold,
      @NonNull TextView textRewardGold, @NonNull TextView textRewardProp, @NonNull TextView title,
      @NonNull AppCompatImageView viewTitle) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.checkInGroup = checkInGroup;
    this.desc = desc;
    this.imageRewardGold = imageRewardGold;
    this.imageRewardProp = imageRewardProp;
    this.layoutPremium = layoutPremium;
    this.layoutPremiumTips1 = layoutPremiumTips1;
    this.layoutPremiumTips2 = layoutPremiumTips2;
    this.layoutPremiumTipsContent = layoutPremiumTipsContent;
    this.layoutPremiumTipsMedal = layoutPremiumTipsMedal;
    this.recyclerReward = recyclerReward;
    this.recyclerTask = recyclerTask;
    this.rewardContent = rewardContent;
    this.rewardGroup = rewardGroup;
    this.rewardSvga = rewardSvga;
    this.taskGroup = taskGroup;
    this.textMoreTask = textMoreTask;
    this.textPremiumGold = textPremiumGold;
    this.textRewardGold = textRewardGold;
    this.textRewardProp = textRewardProp;
    this.title = title;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static ViewDailyCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ViewDailyCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params for the root
    // while it stays detached. Attaching happens separately below.
    View root = inflater.inflate(R.layout.view_daily_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with the root
    // already attached to the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the CardView root of this layout, or the cast at construction
   * throws ClassCastException. ViewBindings.findChildViewById searches the views below the root,
   * not the root itself.
   */
  @NonNull
  public static ViewDailyCheckInBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id holding the
    // view that was not found and skips the remaining lookups. The order of these checks decides
    // which ID is reported when several views are missing.
    missingId: {
      id = R.id.btn_check;
      TextView btnCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.check_in_group;
      Group checkInGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (checkInGroup == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image_reward_gold;
      ImageView imageRewardGold = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRewardGold == null) {
        break missingId;
      }

      id = R.id.image_reward_prop;
      ImageView imageRewardProp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRewardProp == null) {
        break missingId;
      }

      id = R.id.layout_premium;
      ConstraintLayout layoutPremium = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPremium == null) {
        break missingId;
      }

      id = R.id.layout_premium_tips_1;
      RLinearLayout layoutPremiumTips1 = (RLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumTips1 == null) {
        break missingId;
      }

      id = R.id.layout_premium_tips_2;
      Group layoutPremiumTips2 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumTips2 == null) {
        break missingId;
      }

      id = R.id.layout_premium_tips_content;
      RLinearLayout layoutPremiumTipsContent = (RLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumTipsContent == null) {
        break missingId;
      }

      id = R.id.layout_premium_tips_medal;
      AppCompatImageView layoutPremiumTipsMedal = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumTipsMedal == null) {
        break missingId;
      }

      id = R.id.recycler_reward;
      RecyclerView recyclerReward = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerReward == null) {
        break missingId;
      }

      id = R.id.recycler_task;
      RecyclerView recyclerTask = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerTask == null) {
        break missingId;
      }

      id = R.id.reward_content;
      ConstraintLayout rewardContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardContent == null) {
        break missingId;
      }

      id = R.id.reward_group;
      Group rewardGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (rewardGroup == null) {
        break missingId;
      }

      id = R.id.reward_svga;
      SVGAImageView rewardSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (rewardSvga == null) {
        break missingId;
      }

      id = R.id.task_group;
      Group taskGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (taskGroup == null) {
        break missingId;
      }

      id = R.id.text_more_task;
      TextView textMoreTask = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMoreTask == null) {
        break missingId;
      }

      id = R.id.text_premium_gold;
      TextView textPremiumGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPremiumGold == null) {
        break missingId;
      }

      id = R.id.text_reward_gold;
      TextView textRewardGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRewardGold == null) {
        break missingId;
      }

      id = R.id.text_reward_prop;
      TextView textRewardProp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRewardProp == null) {
        break missingId;
      }

      // The title ID is read from com.taobao.accs.R rather than the app's R class. The lookup
      // matches whatever view in this tree carries that integer ID.
      id = com.taobao.accs.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_title;
      AppCompatImageView viewTitle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned a view. Each lookup was cast to its declared
      // type as it was found, so a view of the wrong class would have thrown ClassCastException
      // earlier.
      return new ViewDailyCheckInBinding((CardView) rootView, btnCheck, checkInGroup, desc,
          imageRewardGold, imageRewardProp, layoutPremium, layoutPremiumTips1, layoutPremiumTips2,
          layoutPremiumTipsContent, layoutPremiumTipsMedal, recyclerReward, recyclerTask,
          rewardContent, rewardGroup, rewardSvga, taskGroup, textMoreTask, textPremiumGold,
          textRewardGold, textRewardProp, title, viewTitle);
    }
    // getResourceName turns the integer into a "package:type/entry" string. For example, if
    // btnCheck is absent, the message ends in ":id/btn_check".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
