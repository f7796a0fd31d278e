/*
 * Binds the member header layout, whose root is a ConstraintLayout, to six typed child views:
 * avatar, detail and level images plus name, member count and label texts. inflate creates the
 * layout, optionally adds it to a parent, then hands the new root to bind. bind resolves each id
 * in order and throws on the first one it cannot find, so a returned binding has no null views.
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

import com.lorvofen.starvoice.R;

public final class ViewChatRoomDetailMemberHeaderBinding implements ViewBinding {
  /**
   * Is the inflated layout root itself, unlike the children, which are found beneath it. bind
   * casts the given view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView familyAvatar;

  @NonNull
  public final ImageView familyDetail;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final ImageView levelStar;

  @NonNull
  public final TextView memberNum;

  @NonNull
  public final TextView tvLabel;

  private ViewChatRoomDetailMemberHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView familyAvatar, @NonNull ImageView familyDetail,
      @NonNull TextView familyName, @NonNull ImageView levelStar, @NonNull TextView memberNum,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.familyAvatar = familyAvatar;
    this.familyDetail = familyDetail;
    this.familyName = familyName;
    this.levelStar = levelStar;
    this.memberNum = memberNum;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomDetailMemberHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout params are not resolved against any
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomDetailMemberHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. This way the returned view is
    // the layout root, not the parent, while parent is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.view_chat_room_detail_member_header, parent, false);
    // Adding is done here instead of by the inflater. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomDetailMemberHeaderBinding bind(@NonNull View rootView) {
    // After a break this still holds the id of the lookup that failed, which the error path turns
    // into a readable name.
    int id;
    missingId: {
      // Each lookup searches only below rootView and breaks out of the labelled block on null. A
      // view of another type under this id throws ClassCastException instead.
      id = R.id.family_avatar;
      ImageView familyAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (familyAvatar == null) {
        break missingId;
      }

      id = R.id.family_detail;
      ImageView familyDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (familyDetail == null) {
        break missingId;
      }

      id = R.id.family_name;
      TextView familyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (familyName == null) {
        break missingId;
      }

      id = R.id.level_star;
      ImageView levelStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (levelStar == null) {
        break missingId;
      }

      id = R.id.member_num;
      TextView memberNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberNum == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given a view whose class is not
      // ConstraintLayout, even when every child id was found.
      return new ViewChatRoomDetailMemberHeaderBinding((ConstraintLayout) rootView, familyAvatar,
          familyDetail, familyName, levelStar, memberNum, tvLabel);
    }
    // Example: if family_name is absent, family_avatar and family_detail have already been found,
    // and the message names family_name's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
