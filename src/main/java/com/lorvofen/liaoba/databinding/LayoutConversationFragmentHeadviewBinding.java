/*
 * Gives typed access to the conversation list's header layout: a notification prompt block (switch
 * button, icons, title and description) and six entry rows. inflate builds the tree and hands it
 * to bind, which finds every required child in a fixed order, wraps five included rows in their
 * own binding classes and keeps the chat-room row as a custom view. All fields are final and set
 * once in the private constructor; a missing child stops binding with a NullPointerException
 * naming that ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.main.wedget.AvChatRoomNoticeInfoItemView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

public final class LayoutConversationFragmentHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView btnNotificationSwitch;

  @NonNull
  public final ImageView imageNotification;

  @NonNull
  public final ImageView imageNotificationDismiss;

  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final TextView textNotification;

  @NonNull
  public final TextView textNotificationDesc;

  /**
   * Included layout, exposed as its own binding class rather than a raw View; its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutItemActivityMessageBinding viewActivity;

  /**
   * Unlike its neighbours this row is a custom view class, held directly instead of through a
   * nested binding.
   */
  @NonNull
  public final AvChatRoomNoticeInfoItemView viewAvChatRoom;

  @NonNull
  public final LayoutItemSystemMessageGuildBinding viewGuild;

  @NonNull
  public final LayoutItemSystemMessageSayHiBinding viewSayHi;

  @NonNull
  public final LayoutItemSystemMessageSquareBinding viewSquare;

  @NonNull
  public final LayoutItemSystemMessageBinding viewSystem;

  /**
   * Private, so instances come only from bind, which has found every argument before calling it.
   */
  private LayoutConversationFragmentHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView btnNotificationSwitch, @NonNull ImageView imageNotification,
      @NonNull ImageView imageNotificationDismiss,
      @NonNull ConstraintLayout layoutNotification, @NonNull TextView textNotification,
      @NonNull TextView textNotificationDesc, @NonNull LayoutItemActivityMessageBinding viewActivity,
      @NonNull AvChatRoomNoticeInfoItemView viewAvChatRoom,
      @NonNull LayoutItemSystemMessageGuildBinding viewGuild,
      @NonNull LayoutItemSystemMessageSayHiBinding viewSayHi,
      @NonNull LayoutItemSystemMessageSquareBinding viewSquare,
      @NonNull LayoutItemSystemMessageBinding viewSystem) {
    this.rootView = rootView;
    this.btnNotificationSwitch = btnNotificationSwitch;
    this.imageNotification = imageNotification;
    this.imageNotificationDismiss = imageNotificationDismiss;
    this.layoutNotification = layoutNotification;
    this.textNotification = textNotification;
    this.textNotificationDesc = textNotificationDesc;
    this.viewActivity = viewActivity;
    this.viewAvChatRoom = viewAvChatRoom;
    this.viewGuild = viewGuild;
    this.viewSayHi = viewSayHi;
    this.viewSquare = viewSquare;
    this.viewSystem = viewSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConversationFragmentHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversationFragmentHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attachment happens
    // separately, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_conversation_fragment_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConversationFragmentHeadviewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that the message after the labelled block names exactly
    // the view that was not found.
    int id;
    missingId: {
      // Checks run in declaration order; for example, if both text_notification and view_system
      // are absent, the exception names text_notification because it is checked first.
      id = R.id.btn_notification_switch;
      RTextView btnNotificationSwitch = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.image_notification;
      ImageView imageNotification = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.image_notification_dismiss;
      ImageView imageNotificationDismiss = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageNotificationDismiss == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      ConstraintLayout layoutNotification = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.text_notification;
      TextView textNotification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNotification == null) {
        break missingId;
      }

      id = R.id.text_notification_desc;
      TextView textNotificationDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNotificationDesc == null) {
        break missingId;
      }

      // For an included layout the child is fetched as a plain View, null-checked like the others,
      // and only then handed to the included layout's own bind.
      id = R.id.view_activity;
      View viewActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewActivity == null) {
        break missingId;
      }
      LayoutItemActivityMessageBinding binding_viewActivity = LayoutItemActivityMessageBinding.bind(viewActivity);

      id = R.id.view_av_chat_room;
      // Cast straight to the custom type; a view with this ID of another class would fail with
      // ClassCastException rather than the missing-view error.
      AvChatRoomNoticeInfoItemView viewAvChatRoom = (AvChatRoomNoticeInfoItemView) ViewBindings.findChildViewById(rootView, id);
      if (viewAvChatRoom == null) {
        break missingId;
      }

      id = R.id.view_guild;
      View viewGuild = ViewBindings.findChildViewById(rootView, id);
      if (viewGuild == null) {
        break missingId;
      }
      LayoutItemSystemMessageGuildBinding binding_viewGuild = LayoutItemSystemMessageGuildBinding.bind(viewGuild);

      id = R.id.view_say_hi;
      View viewSayHi = ViewBindings.findChildViewById(rootView, id);
      if (viewSayHi == null) {
        break missingId;
      }
      LayoutItemSystemMessageSayHiBinding binding_viewSayHi = LayoutItemSystemMessageSayHiBinding.bind(viewSayHi);

      id = R.id.view_square;
      View viewSquare = ViewBindings.findChildViewById(rootView, id);
      if (viewSquare == null) {
        break missingId;
      }
      LayoutItemSystemMessageSquareBinding binding_viewSquare = LayoutItemSystemMessageSquareBinding.bind(viewSquare);

      id = R.id.view_system;
      View viewSystem = ViewBindings.findChildViewById(rootView, id);
      if (viewSystem == null) {
        break missingId;
      }
      LayoutItemSystemMessageBinding binding_viewSystem = LayoutItemSystemMessageBinding.bind(viewSystem);

      // Reaching here means all twelve lookups succeeded; the root is cast to LinearLayout,
      // matching getRoot's return type.
      return new LayoutConversationFragmentHeadviewBinding((LinearLayout) rootView,
          btnNotificationSwitch, imageNotification, imageNotificationDismiss, layoutNotification,
          textNotification, textNotificationDesc, binding_viewActivity, viewAvChatRoom,
          binding_viewGuild, binding_viewSayHi, binding_viewSquare, binding_viewSystem);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
