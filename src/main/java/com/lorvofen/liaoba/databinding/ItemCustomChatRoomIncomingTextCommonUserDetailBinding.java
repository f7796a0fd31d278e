/*
 * Binds a user detail row whose root LinearLayout doubles as userDetail. The row holds an SVIP
 * icon, a family text, levels and medals texts, and a custom user name view. Both inflate
 * overloads end in bind, which checks five child ids in order and assigns the root by a cast
 * partway through. The first missing id is reported by resource name.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.starvoice.R;

public final class ItemCustomChatRoomIncomingTextCommonUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final TextView textFamily;

  /**
   * Same object as the root; getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout userDetail;

  @NonNull
  public final TextView userLevels;

  @NonNull
  public final TextView userMedals;

  @NonNull
  public final TextViewUserName userName;

  private ItemCustomChatRoomIncomingTextCommonUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconSvip, @NonNull TextView textFamily, @NonNull LinearLayout userDetail,
      @NonNull TextView userLevels, @NonNull TextView userMedals,
      @NonNull TextViewUserName userName) {
    this.rootView = rootView;
    this.iconSvip = iconSvip;
    this.textFamily = textFamily;
    this.userDetail = userDetail;
    this.userLevels = userLevels;
    this.userMedals = userMedals;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomIncomingTextCommonUserDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomIncomingTextCommonUserDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_custom_chat_room_incoming_text_common_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomIncomingTextCommonUserDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id still naming the missing view. For example, if
    // icon_svip is absent, the exception names icon_svip and the later ids are never checked.
    missingId: {
      id = R.id.icon_svip;
      ImageView iconSvip = ViewBindings.findChildViewById(rootView, id);
      if (iconSvip == null) {
        break missingId;
      }

      id = R.id.text_family;
      TextView textFamily = ViewBindings.findChildViewById(rootView, id);
      if (textFamily == null) {
        break missingId;
      }

      // The root is cast between the text_family and user_levels checks. A root that is not a
      // LinearLayout therefore throws ClassCastException only after the first two lookups succeed,
      // and a missing icon_svip or text_family is reported before the cast runs.
      LinearLayout userDetail = (LinearLayout) rootView;

      id = R.id.user_levels;
      TextView userLevels = ViewBindings.findChildViewById(rootView, id);
      if (userLevels == null) {
        break missingId;
      }

      id = R.id.user_medals;
      TextView userMedals = ViewBindings.findChildViewById(rootView, id);
      if (userMedals == null) {
        break missingId;
      }

      id = R.id.user_name;
      // The generic lookup is cast to TextViewUserName at this assignment, so a view of another
      // type under this id throws ClassCastException instead of breaking.
      TextViewUserName userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemCustomChatRoomIncomingTextCommonUserDetailBinding((LinearLayout) rootView,
          iconSvip, textFamily, userDetail, userLevels, userMedals, userName);
    }
    // Reached only through a break, never after the root cast fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
