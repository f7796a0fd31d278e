/*
 * Holds the views of the finger-guessing result dialog: two sets of avatar, name, gift image,
 * result image, win icon and container, suffixed 1 and 2, plus a vs image and confirm and share
 * buttons. inflate always inflates without attaching, adds the root to the parent by hand if
 * asked, and then hands the root to bind. bind looks up each child by id. It either returns a
 * binding holding all of them or throws naming the first id it could not find. The root must be a
 * LinearLayout, since bind casts it to one.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewChatRoomFingerGuessingResultDialogBinding implements ViewBinding {
  /**
   * This is the same LinearLayout object as baseLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final ImageView giftImg1;

  @NonNull
  public final ImageView giftImg2;

  @NonNull
  public final ImageView imgVs;

  @NonNull
  public final LinearLayout llUser1;

  @NonNull
  public final LinearLayout llUser2;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final ImageView result1;

  @NonNull
  public final ImageView result2;

  @NonNull
  public final AppCompatButton share;

  @NonNull
  public final ImageView winIcon1;

  @NonNull
  public final ImageView winIcon2;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument was found.
   */
  private ViewChatRoomFingerGuessingResultDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar1, @NonNull CircleImageView avatar2,
      @NonNull LinearLayout baseLayout, @NonNull AppCompatButton confirm, @NonNull ImageView giftImg1,
      @NonNull ImageView giftImg2, @NonNull ImageView imgVs, @NonNull LinearLayout llUser1,
      @NonNull LinearLayout llUser2, @NonNull TextView name1, @NonNull TextView name2,
      @NonNull ImageView result1, @NonNull ImageView result2, @NonNull AppCompatButton share,
      @NonNull ImageView winIcon1, @NonNull ImageView winIcon2) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.baseLayout = baseLayout;
    this.confirm = confirm;
    this.giftImg1 = giftImg1;
    this.giftImg2 = giftImg2;
    this.imgVs = imgVs;
    this.llUser1 = llUser1;
    this.llUser2 = llUser2;
    this.name1 = name1;
    this.name2 = name2;
    this.result1 = result1;
    this.result2 = result2;
    this.share = share;
    this.winIcon1 = winIcon1;
    this.winIcon2 = winIcon2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomFingerGuessingResultDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomFingerGuessingResultDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_chat_room_finger_guessing_result_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomFingerGuessingResultDialogBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. The return inside
    // the block runs only when every lookup has succeeded.
    missingId: {
      id = R.id.avatar1;
      // findChildViewById searches the views below rootView, not rootView itself. A view that has
      // the right id but a different class fails the cast with ClassCastException instead of the
      // missing-id error.
      CircleImageView avatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      CircleImageView avatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      // No lookup is needed because baseLayout is the root itself. A root that is not a
      // LinearLayout throws ClassCastException here, after the two avatar lookups and before the
      // rest.
      LinearLayout baseLayout = (LinearLayout) rootView;

      id = R.id.confirm;
      AppCompatButton confirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.gift_img1;
      ImageView giftImg1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftImg1 == null) {
        break missingId;
      }

      id = R.id.gift_img2;
      ImageView giftImg2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftImg2 == null) {
        break missingId;
      }

      id = R.id.img_vs;
      ImageView imgVs = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVs == null) {
        break missingId;
      }

      id = R.id.ll_user1;
      LinearLayout llUser1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUser1 == null) {
        break missingId;
      }

      id = R.id.ll_user2;
      LinearLayout llUser2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUser2 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.result1;
      ImageView result1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (result1 == null) {
        break missingId;
      }

      id = R.id.result2;
      ImageView result2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (result2 == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatButton share = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.win_icon1;
      ImageView winIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (winIcon1 == null) {
        break missingId;
      }

      id = R.id.win_icon2;
      ImageView winIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (winIcon2 == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups returned non-null views.
      return new ViewChatRoomFingerGuessingResultDialogBinding((LinearLayout) rootView, avatar1,
          avatar2, baseLayout, confirm, giftImg1, giftImg2, imgVs, llUser1, llUser2, name1, name2,
          result1, result2, share, winIcon1, winIcon2);
    }
    // getResourceName returns the package:type/entry form, so a missing share button produces a
    // message ending in id/share.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a layout that is out of step with this
    // class fail at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
