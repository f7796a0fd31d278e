/*
 * Wraps the finger-guessing versus dialog: avatar, name and sex image sets prefixed mine and
 * target, a text view called giftImage, three finger radio buttons with their group, and a toVs
 * button. inflate inflates the layout detached, attaches it by hand if asked, and passes the root
 * to bind. bind first casts the root to LinearLayout as baseLayout. It then finds each child in
 * turn and throws on the first id that is absent, naming it; otherwise each field is set and
 * non-null.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewChatRoomFingerGuessingVsDialogBinding implements ViewBinding {
  /**
   * This is the same object as baseLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final AppCompatRadioButton fingerA;

  @NonNull
  public final AppCompatRadioButton fingerB;

  @NonNull
  public final AppCompatRadioButton fingerC;

  @NonNull
  public final RadioGroup fingerRadioGroup;

  /**
   * Despite its name this is a TextView, and bind casts it as one, so the layout must declare a
   * TextView or a subclass for gift_image.
   */
  @NonNull
  public final TextView giftImage;

  @NonNull
  public final CircleImageView mineAvatar;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final ImageView mineSex;

  @NonNull
  public final CircleImageView targetAvatar;

  @NonNull
  public final TextView targetName;

  @NonNull
  public final ImageView targetSex;

  @NonNull
  public final AppCompatButton toVs;

  /**
   * The constructor is private, so instances come only from bind once each view has been found.
   */
  private ViewChatRoomFingerGuessingVsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseLayout, @NonNull AppCompatRadioButton fingerA,
      @NonNull AppCompatRadioButton fingerB, @NonNull AppCompatRadioButton fingerC,
      @NonNull RadioGroup fingerRadioGroup, @NonNull TextView giftImage,
      @NonNull CircleImageView mineAvatar, @NonNull TextView mineName, @NonNull ImageView mineSex,
      @NonNull CircleImageView targetAvatar, @NonNull TextView targetName,
      @NonNull ImageView targetSex, @NonNull AppCompatButton toVs) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.fingerA = fingerA;
    this.fingerB = fingerB;
    this.fingerC = fingerC;
    this.fingerRadioGroup = fingerRadioGroup;
    this.giftImage = giftImage;
    this.mineAvatar = mineAvatar;
    this.mineName = mineName;
    this.mineSex = mineSex;
    this.targetAvatar = targetAvatar;
    this.targetName = targetName;
    this.targetSex = targetSex;
    this.toVs = toVs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomFingerGuessingVsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomFingerGuessingVsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the layout's own root, which bind
    // needs; attaching happens below.
    View root = inflater.inflate(R.layout.view_chat_room_finger_guessing_vs_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomFingerGuessingVsDialogBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error below can name the view that was missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when all the children exist.
      LinearLayout baseLayout = (LinearLayout) rootView;

      id = R.id.finger_a;
      // Each radio button is searched for across the whole subtree below the root, not just inside
      // fingerRadioGroup, and is stored separately from the group.
      AppCompatRadioButton fingerA = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (fingerA == null) {
        break missingId;
      }

      id = R.id.finger_b;
      AppCompatRadioButton fingerB = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (fingerB == null) {
        break missingId;
      }

      id = R.id.finger_c;
      AppCompatRadioButton fingerC = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (fingerC == null) {
        break missingId;
      }

      id = R.id.finger_radio_group;
      RadioGroup fingerRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (fingerRadioGroup == null) {
        break missingId;
      }

      id = R.id.gift_image;
      TextView giftImage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.mine_avatar;
      CircleImageView mineAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_sex;
      ImageView mineSex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mineSex == null) {
        break missingId;
      }

      id = R.id.target_avatar;
      CircleImageView targetAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (targetAvatar == null) {
        break missingId;
      }

      id = R.id.target_name;
      TextView targetName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (targetName == null) {
        break missingId;
      }

      id = R.id.target_sex;
      ImageView targetSex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (targetSex == null) {
        break missingId;
      }

      id = R.id.to_vs;
      AppCompatButton toVs = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (toVs == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups succeeded; the root is passed twice, as
      // rootView and as baseLayout.
      return new ViewChatRoomFingerGuessingVsDialogBinding((LinearLayout) rootView, baseLayout,
          fingerA, fingerB, fingerC, fingerRadioGroup, giftImage, mineAvatar, mineName, mineSex,
          targetAvatar, targetName, targetSex, toVs);
    }
    // For example, a missing to_vs button gives a message ending in id/to_vs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
