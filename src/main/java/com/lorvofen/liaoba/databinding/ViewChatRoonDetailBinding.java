/*
 * Binds the chat room detail layout, whose root is a custom DragLayout, to typed fields. The
 * fields cover the header views (avatar, name, flag, share and more icons, number text views), a
 * tab strip, a ViewPager, a content container and one untyped view. inflate builds the tree and
 * delegates to bind. bind resolves the eleven looked-up children in a fixed order, takes
 * dragLayout straight from the root, and builds the holder only if every lookup succeeds. The
 * first missing ID ends the sequence and is thrown, by name, in a NullPointerException. All
 * references are final and set once.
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
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.liaoba.common.widget.DragLayout;
import com.lorvofen.starvoice.R;

public final class ViewChatRoonDetailBinding implements ViewBinding {
  /**
   * Declared as DragLayout, so getRoot returns that type directly and callers need no cast.
   */
  @NonNull
  private final DragLayout rootView;

  @NonNull
  public final LinearLayout baseContent;

  @NonNull
  public final ImageView chatRoomAvatar;

  @NonNull
  public final ImageView chatRoomMore;

  @NonNull
  public final TextView chatRoomName;

  @NonNull
  public final ImageView chatRoomShare;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ViewPager detailViewPager;

  /**
   * Points at the same DragLayout as rootView, since bind assigns it from the root rather than by
   * ID.
   */
  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final TextView roomMemberNumber;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final SmartTabLayout tabLayout;

  /**
   * Kept as a plain View with no cast, so any view type under R.id.view is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private ViewChatRoonDetailBinding(@NonNull DragLayout rootView,
      @NonNull LinearLayout baseContent, @NonNull ImageView chatRoomAvatar,
      @NonNull ImageView chatRoomMore, @NonNull TextView chatRoomName,
      @NonNull ImageView chatRoomShare, @NonNull ImageView countryFlag,
      @NonNull ViewPager detailViewPager, @NonNull DragLayout dragLayout,
      @NonNull TextView roomMemberNumber, @NonNull TextView roomNumber,
      @NonNull SmartTabLayout tabLayout, @NonNull View view) {
    this.rootView = rootView;
    this.baseContent = baseContent;
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomMore = chatRoomMore;
    this.chatRoomName = chatRoomName;
    this.chatRoomShare = chatRoomShare;
    this.countryFlag = countryFlag;
    this.detailViewPager = detailViewPager;
    this.dragLayout = dragLayout;
    this.roomMemberNumber = roomMemberNumber;
    this.roomNumber = roomNumber;
    this.tabLayout = tabLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public DragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attachment; the caller must place
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind always receives this root; when attachToParent is true,
    // the next lines add it and need a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_roon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoonDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that after a break the exception names the child that
    // failed.
    int id;
    missingId: {
      id = R.id.base_content;
      LinearLayout baseContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.base_content);
      if (baseContent == null) {
        break missingId;
      }

      id = R.id.chat_room_avatar;
      ImageView chatRoomAvatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.chat_room_avatar);
      if (chatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_more;
      ImageView chatRoomMore = (ImageView) ViewBindings.findChildViewById(rootView, R.id.chat_room_more);
      if (chatRoomMore == null) {
        break missingId;
      }

      id = R.id.chat_room_name;
      TextView chatRoomName = (TextView) ViewBindings.findChildViewById(rootView, R.id.chat_room_name);
      if (chatRoomName == null) {
        break missingId;
      }

      id = R.id.chat_room_share;
      ImageView chatRoomShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.chat_room_share);
      if (chatRoomShare == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.country_flag);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.detail_view_pager;
      // The cast requires this child to be a ViewPager or a subclass; a view of another type would
      // throw ClassCastException, not the missing-view error.
      ViewPager detailViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.detail_view_pager);
      if (detailViewPager == null) {
        break missingId;
      }

      // Cast from the root, not found by ID, so id is left unchanged here; a root that is not a
      // DragLayout throws ClassCastException at this point, after the first seven lookups.
      DragLayout dragLayout = (DragLayout) rootView;

      id = R.id.room_member_number;
      TextView roomMemberNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.room_member_number);
      if (roomMemberNumber == null) {
        break missingId;
      }

      id = R.id.room_number;
      TextView roomNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.room_number);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SmartTabLayout tabLayout = (SmartTabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast, so the only way this step fails is if nothing under the root has R.id.view.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice: once as the root field and once as dragLayout, both the same
      // object.
      return new ViewChatRoonDetailBinding((DragLayout) rootView, baseContent, chatRoomAvatar,
          chatRoomMore, chatRoomName, chatRoomShare, countryFlag, detailViewPager, dragLayout,
          roomMemberNumber, roomNumber, tabLayout, view);
    }
    // For example, if room_number is missing, id equals R.id.room_number at the break, so the
    // message names it and tab_layout and view are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
