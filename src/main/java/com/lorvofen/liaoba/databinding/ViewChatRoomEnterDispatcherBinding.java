/*
 * Binds the room entry dispatcher layout, rooted in a FrameLayout, to sixteen typed child views.
 * These include three containers named viewNormal, viewCp and viewMystery, each with its own
 * background image and name text, plus avatars, a medal icon and a bgLayout. inflate creates the
 * tree, optionally attaches it, then calls bind, which resolves every id in a fixed order. The
 * first missing id raises NullPointerException, so a returned binding never holds a null view, and
 * callers can switch between the three containers freely.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewChatRoomEnterDispatcherBinding implements ViewBinding {
  /**
   * The top-level FrameLayout that wraps all three containers. It comes from casting the view
   * given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bgLayout;

  /**
   * CircleImageView comes from the de.hdodenhof library. The lookup below fails with
   * ClassCastException if the layout uses a plain ImageView under this id.
   */
  @NonNull
  public final CircleImageView cpAvatar1;

  @NonNull
  public final CircleImageView cpAvatar2;

  @NonNull
  public final TextView cpEnterName;

  @NonNull
  public final TextView enterUserName;

  @NonNull
  public final TextView enterUserName2;

  @NonNull
  public final ImageView iconCpMedal;

  @NonNull
  public final ImageView imageMystery;

  @NonNull
  public final ImageView imageMysteryHeadwear;

  @NonNull
  public final ImageView imgEnterBg;

  @NonNull
  public final ImageView imgEnterBgCp;

  @NonNull
  public final ImageView imgEnterBgMystery;

  @NonNull
  public final TextView mysteryEnterName;

  @NonNull
  public final FrameLayout viewCp;

  /**
   * The only container typed as ConstraintLayout; the other two are FrameLayouts, and each cast
   * must match the class used in the layout.
   */
  @NonNull
  public final ConstraintLayout viewMystery;

  @NonNull
  public final FrameLayout viewNormal;

  private ViewChatRoomEnterDispatcherBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull CircleImageView cpAvatar1,
      @NonNull CircleImageView cpAvatar2, @NonNull TextView cpEnterName,
      @NonNull TextView enterUserName, @NonNull TextView enterUserName2,
      @NonNull ImageView iconCpMedal, @NonNull ImageView imageMystery,
      @NonNull ImageView imageMysteryHeadwear, @NonNull ImageView imgEnterBg,
      @NonNull ImageView imgEnterBgCp, @NonNull ImageView imgEnterBgMystery,
      @NonNull TextView mysteryEnterName, @NonNull FrameLayout viewCp,
      @NonNull ConstraintLayout viewMystery, @NonNull FrameLayout viewNormal) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.cpAvatar1 = cpAvatar1;
    this.cpAvatar2 = cpAvatar2;
    this.cpEnterName = cpEnterName;
    this.enterUserName = enterUserName;
    this.enterUserName2 = enterUserName2;
    this.iconCpMedal = iconCpMedal;
    this.imageMystery = imageMystery;
    this.imageMysteryHeadwear = imageMysteryHeadwear;
    this.imgEnterBg = imgEnterBg;
    this.imgEnterBgCp = imgEnterBgCp;
    this.imgEnterBgMystery = imgEnterBgMystery;
    this.mysteryEnterName = mysteryEnterName;
    this.viewCp = viewCp;
    this.viewMystery = viewMystery;
    this.viewNormal = viewNormal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomEnterDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller places getRoot() into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomEnterDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. Attaching happens in the branch
    // below, and that branch throws NullPointerException when attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.view_chat_room_enter_dispatcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomEnterDispatcherBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path reports the view that was missing.
    int id;
    missingId: {
      // Each lookup searches only beneath rootView, never the root itself. A null result breaks
      // straight to the error path without trying the remaining ids.
      id = R.id.bg_layout;
      RelativeLayout bgLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.cp_avatar1;
      CircleImageView cpAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (cpAvatar1 == null) {
        break missingId;
      }

      id = R.id.cp_avatar2;
      CircleImageView cpAvatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (cpAvatar2 == null) {
        break missingId;
      }

      id = R.id.cp_enter_name;
      TextView cpEnterName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cpEnterName == null) {
        break missingId;
      }

      id = R.id.enter_user_name;
      TextView enterUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterUserName == null) {
        break missingId;
      }

      // A separate id from enter_user_name, so both name views must exist in the layout even if
      // only one is shown at a time.
      id = R.id.enter_user_name2;
      TextView enterUserName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterUserName2 == null) {
        break missingId;
      }

      id = R.id.icon_cp_medal;
      ImageView iconCpMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconCpMedal == null) {
        break missingId;
      }

      id = R.id.image_mystery;
      ImageView imageMystery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMystery == null) {
        break missingId;
      }

      id = R.id.image_mystery_headwear;
      ImageView imageMysteryHeadwear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMysteryHeadwear == null) {
        break missingId;
      }

      id = R.id.img_enter_bg;
      ImageView imgEnterBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEnterBg == null) {
        break missingId;
      }

      id = R.id.img_enter_bg_cp;
      ImageView imgEnterBgCp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEnterBgCp == null) {
        break missingId;
      }

      id = R.id.img_enter_bg_mystery;
      ImageView imgEnterBgMystery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEnterBgMystery == null) {
        break missingId;
      }

      id = R.id.mystery_enter_name;
      TextView mysteryEnterName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mysteryEnterName == null) {
        break missingId;
      }

      id = R.id.view_cp;
      FrameLayout viewCp = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewCp == null) {
        break missingId;
      }

      id = R.id.view_mystery;
      ConstraintLayout viewMystery = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewMystery == null) {
        break missingId;
      }

      // Last in the order, so it is reported only when every earlier view was found.
      id = R.id.view_normal;
      FrameLayout viewNormal = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      // Builds the binding only after all sixteen lookups succeed. The root cast throws
      // ClassCastException if bind received a view that is not a FrameLayout.
      return new ViewChatRoomEnterDispatcherBinding((FrameLayout) rootView, bgLayout, cpAvatar1,
          cpAvatar2, cpEnterName, enterUserName, enterUserName2, iconCpMedal, imageMystery,
          imageMysteryHeadwear, imgEnterBg, imgEnterBgCp, imgEnterBgMystery, mysteryEnterName,
          viewCp, viewMystery, viewNormal);
    }
    // For example, if view_cp is missing, the fourteen ids before it have resolved, and the
    // message ends with view_cp's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
