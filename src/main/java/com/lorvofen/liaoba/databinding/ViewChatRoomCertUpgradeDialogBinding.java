/*
 * Gives typed access to the views of the chat room certification upgrade dialog layout. The
 * inflate overloads build the view tree from the layout resource and pass its root to bind. bind
 * looks up each required child by ID in a fixed order and constructs the binding only after all
 * twenty-five are found. The first missing ID stops the lookups and raises a NullPointerException
 * that names that resource. Every field is final and is assigned once in the private constructor,
 * and getRoot returns the ConstraintLayout that bind received.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class ViewChatRoomCertUpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  /**
   * Typed as the project's CommonButton, so the lookup for btn_upgrade throws a ClassCastException
   * if that ID belongs to a different kind of view.
   */
  @NonNull
  public final CommonButton btnUpgrade;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView timeUpgrade;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvAdminNum;

  @NonNull
  public final TextView tvAdminNumUp;

  @NonNull
  public final TextView tvAdminReward;

  @NonNull
  public final TextView tvAdminRewardUp;

  @NonNull
  public final TextView tvCon1;

  @NonNull
  public final TextView tvCon2;

  @NonNull
  public final TextView tvCon3;

  @NonNull
  public final TextView tvCon4;

  @NonNull
  public final TextView tvConValue1;

  @NonNull
  public final TextView tvConValue2;

  @NonNull
  public final TextView tvConValue3;

  @NonNull
  public final TextView tvConValue4;

  @NonNull
  public final TextView tvOwnerReward;

  @NonNull
  public final TextView tvOwnerRewardUp;

  @NonNull
  public final TextView tvUpTitle1;

  @NonNull
  public final TextView tvUpTitle2;

  @NonNull
  public final TextView tvUpTitle3;

  /**
   * Private, so bind is the only caller, and it runs only after every lookup returned non-null. No
   * field of a constructed binding is therefore null.
   */
  private ViewChatRoomCertUpgradeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull ImageView arrow3,
      @NonNull CommonButton btnUpgrade, @NonNull ImageView close, @NonNull TextView timeUpgrade,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView tvAdminNum,
      @NonNull TextView tvAdminNumUp, @NonNull TextView tvAdminReward,
      @NonNull TextView tvAdminRewardUp, @NonNull TextView tvCon1, @NonNull TextView tvCon2,
      @NonNull TextView tvCon3, @NonNull TextView tvCon4, @NonNull TextView tvConValue1,
      @NonNull TextView tvConValue2, @NonNull TextView tvConValue3, @NonNull TextView tvConValue4,
      @NonNull TextView tvOwnerReward, @NonNull TextView tvOwnerRewardUp,
      @NonNull TextView tvUpTitle1, @NonNull TextView tvUpTitle2, @NonNull TextView tvUpTitle3) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.btnUpgrade = btnUpgrade;
    this.close = close;
    this.timeUpgrade = timeUpgrade;
    this.title1 = title1;
    this.title2 = title2;
    this.tvAdminNum = tvAdminNum;
    this.tvAdminNumUp = tvAdminNumUp;
    this.tvAdminReward = tvAdminReward;
    this.tvAdminRewardUp = tvAdminRewardUp;
    this.tvCon1 = tvCon1;
    this.tvCon2 = tvCon2;
    this.tvCon3 = tvCon3;
    this.tvCon4 = tvCon4;
    this.tvConValue1 = tvConValue1;
    this.tvConValue2 = tvConValue2;
    this.tvConValue3 = tvConValue3;
    this.tvConValue4 = tvConValue4;
    this.tvOwnerReward = tvOwnerReward;
    this.tvOwnerRewardUp = tvOwnerRewardUp;
    this.tvUpTitle1 = tvUpTitle1;
    this.tvUpTitle2 = tvUpTitle2;
    this.tvUpTitle3 = tvUpTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomCertUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to build
    // LayoutParams from. The caller must add the root and set its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomCertUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. In that case the parent
    // only supplies LayoutParams and addView below does the attaching. This way bind always
    // receives the inflated root, not the parent that an attaching inflate would return. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_chat_room_cert_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomCertUpgradeDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error path then names.
    int id;
    // Each break jumps past the return to the error path. Getting through all checks returns the
    // binding instead.
    missingId: {
      id = R.id.arrow1;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result
      // type comes from the assigned variable, so a view of the wrong class under this ID throws a
      // ClassCastException rather than yielding null.
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      CommonButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.time_upgrade;
      TextView timeUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (timeUpgrade == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tv_admin_num;
      TextView tvAdminNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminNum == null) {
        break missingId;
      }

      id = R.id.tv_admin_num_up;
      TextView tvAdminNumUp = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminNumUp == null) {
        break missingId;
      }

      id = R.id.tv_admin_reward;
      TextView tvAdminReward = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminReward == null) {
        break missingId;
      }

      id = R.id.tv_admin_reward_up;
      TextView tvAdminRewardUp = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminRewardUp == null) {
        break missingId;
      }

      id = R.id.tv_con1;
      TextView tvCon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCon1 == null) {
        break missingId;
      }

      id = R.id.tv_con2;
      TextView tvCon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCon2 == null) {
        break missingId;
      }

      id = R.id.tv_con3;
      TextView tvCon3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCon3 == null) {
        break missingId;
      }

      id = R.id.tv_con4;
      TextView tvCon4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCon4 == null) {
        break missingId;
      }

      id = R.id.tv_con_value1;
      TextView tvConValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConValue1 == null) {
        break missingId;
      }

      id = R.id.tv_con_value2;
      TextView tvConValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConValue2 == null) {
        break missingId;
      }

      id = R.id.tv_con_value3;
      TextView tvConValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvConValue3 == null) {
        break missingId;
      }

      id = R.id.tv_con_value4;
      TextView tvConValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvConValue4 == null) {
        break missingId;
      }

      id = R.id.tv_owner_reward;
      TextView tvOwnerReward = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerReward == null) {
        break missingId;
      }

      id = R.id.tv_owner_reward_up;
      TextView tvOwnerRewardUp = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerRewardUp == null) {
        break missingId;
      }

      id = R.id.tv_up_title1;
      TextView tvUpTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_up_title2;
      TextView tvUpTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_up_title3;
      TextView tvUpTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTitle3 == null) {
        break missingId;
      }

      // The checks above ensure that no argument passed here is null.
      return new ViewChatRoomCertUpgradeDialogBinding((ConstraintLayout) rootView, arrow1, arrow2,
          arrow3, btnUpgrade, close, timeUpgrade, title1, title2, tvAdminNum, tvAdminNumUp,
          tvAdminReward, tvAdminRewardUp, tvCon1, tvCon2, tvCon3, tvCon4, tvConValue1, tvConValue2,
          tvConValue3, tvConValue4, tvOwnerReward, tvOwnerRewardUp, tvUpTitle1, tvUpTitle2,
          tvUpTitle3);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name for the message,
    // for example the name for arrow2 if only arrow1 was found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
