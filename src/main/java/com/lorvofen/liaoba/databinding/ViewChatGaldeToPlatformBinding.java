/*
 * Holds typed references to the views in the view_chat_room_pk_platform layout, which has a
 * FrameLayout root. The layout holds paired sets of views with suffixes 1 and 2 (avatar, name,
 * room text, gift thumbnail, LinearLayout), plus a PkProgressBar, a countdown label, an effect
 * container and a mini image. Inflation and binding both end in bind. bind checks all fourteen
 * children before it builds the object, so a successfully returned instance has every field
 * filled.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.chatRoom.view.pk.PkProgressBar;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewChatGaldeToPlatformBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to FrameLayout at construction time and returned by
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout effectLayout;

  @NonNull
  public final ImageView giftThumb1;

  @NonNull
  public final ImageView giftThumb2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final ImageView mini;

  @NonNull
  public final PkProgressBar pkProgress;

  @NonNull
  public final TextView tvCountdown;

  /**
   * Each numbered field has a partner with the other suffix. They are looked up independently, so
   * either one of a pair can be the one reported missing.
   */
  @NonNull
  public final CircleImageView userAvatar1;

  @NonNull
  public final CircleImageView userAvatar2;

  @NonNull
  public final TextView userName1;

  @NonNull
  public final TextView userName2;

  @NonNull
  public final TextView userRoom1;

  @NonNull
  public final TextView userRoom2;

  /**
   * Private, so bind is the only way to create an instance, and it never passes null.
   */
  private ViewChatGaldeToPlatformBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout effectLayout, @NonNull ImageView giftThumb1, @NonNull ImageView giftThumb2,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull ImageView mini,
      @NonNull PkProgressBar pkProgress, @NonNull TextView tvCountdown,
      @NonNull CircleImageView userAvatar1, @NonNull CircleImageView userAvatar2,
      @NonNull TextView userName1, @NonNull TextView userName2, @NonNull TextView userRoom1,
      @NonNull TextView userRoom2) {
    this.rootView = rootView;
    this.effectLayout = effectLayout;
    this.giftThumb1 = giftThumb1;
    this.giftThumb2 = giftThumb2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.mini = mini;
    this.pkProgress = pkProgress;
    this.tvCountdown = tvCountdown;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.userName1 = userName1;
    this.userName2 = userName2;
    this.userRoom1 = userRoom1;
    this.userRoom2 = userRoom2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatGaldeToPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created with no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatGaldeToPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is left false lets the root's layout attributes take effect.
    // The explicit addView then attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_pk_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatGaldeToPlatformBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null and leave id pointing at that view. For example, if the first
    // thirteen views exist but user_room2 does not, the break happens with id equal to
    // R.id.user_room2, and that is the name in the message.
    missingId: {
      id = R.id.effect_layout;
      FrameLayout effectLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectLayout == null) {
        break missingId;
      }

      id = R.id.gift_thumb1;
      ImageView giftThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (giftThumb1 == null) {
        break missingId;
      }

      id = R.id.gift_thumb2;
      ImageView giftThumb2 = ViewBindings.findChildViewById(rootView, id);
      if (giftThumb2 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.mini;
      ImageView mini = ViewBindings.findChildViewById(rootView, id);
      if (mini == null) {
        break missingId;
      }

      id = R.id.pk_progress;
      // The found view is cast to the declared PkProgressBar type. A layout whose pk_progress view
      // has another class therefore throws ClassCastException here rather than the
      // NullPointerException below.
      PkProgressBar pkProgress = ViewBindings.findChildViewById(rootView, id);
      if (pkProgress == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.user_avatar1;
      CircleImageView userAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar2;
      CircleImageView userAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar2 == null) {
        break missingId;
      }

      id = R.id.user_name1;
      TextView userName1 = ViewBindings.findChildViewById(rootView, id);
      if (userName1 == null) {
        break missingId;
      }

      id = R.id.user_name2;
      TextView userName2 = ViewBindings.findChildViewById(rootView, id);
      if (userName2 == null) {
        break missingId;
      }

      id = R.id.user_room1;
      TextView userRoom1 = ViewBindings.findChildViewById(rootView, id);
      if (userRoom1 == null) {
        break missingId;
      }

      id = R.id.user_room2;
      TextView userRoom2 = ViewBindings.findChildViewById(rootView, id);
      if (userRoom2 == null) {
        break missingId;
      }

      return new ViewChatGaldeToPlatformBinding((FrameLayout) rootView, effectLayout, giftThumb1,
          giftThumb2, ll1, ll2, mini, pkProgress, tvCountdown, userAvatar1, userAvatar2, userName1,
          userName2, userRoom1, userRoom2);
    }
    // The resource name has the package:type/entry form, so the message shows which layout id is
    // absent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
