/*
 * Gives typed access to the views of the view_chat_room_message_content layout, a ConstraintLayout
 * root holding twelve required children. The children include a chatkit MessagesList, a radio
 * group with two buttons, and avatar and head-wear images. inflate creates the tree and calls
 * bind, which finds each child by id in a fixed order. bind builds the binding only when all
 * twelve are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;
import com.stfalcon.chatkit.messages.MessagesList;

public final class ViewChatRoomMessageContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material ShapeableImageView; bind casts to that class, so the layout must declare it under
   * image_avatar.
   */
  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final ImageView imageHeadWear;

  @NonNull
  public final ImageView imageTopHeadWear;

  /**
   * Bound and cast as a ConstraintLayout, so the view under layout_128_activity must be one.
   */
  @NonNull
  public final ConstraintLayout layout128Activity;

  @NonNull
  public final LinearLayout layoutSupporter;

  @NonNull
  public final TextView messageUnRead;

  /**
   * The chatkit MessagesList; bind casts the found view to it, so a plain RecyclerView under
   * messages_list would throw ClassCastException.
   */
  @NonNull
  public final MessagesList messagesList;

  /**
   * Both radio buttons are bound on their own as well as through rgMessageType; they are found
   * because the lookup searches every level below the root.
   */
  @NonNull
  public final RadioButton rbMessageTypeAll;

  @NonNull
  public final RadioButton rbMessageTypeText;

  @NonNull
  public final RadioGroup rgMessageType;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textVotePoint;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all twelve
   * null checks pass.
   */
  private ViewChatRoomMessageContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageAvatar, @NonNull ImageView imageHeadWear,
      @NonNull ImageView imageTopHeadWear, @NonNull ConstraintLayout layout128Activity,
      @NonNull LinearLayout layoutSupporter, @NonNull TextView messageUnRead,
      @NonNull MessagesList messagesList, @NonNull RadioButton rbMessageTypeAll,
      @NonNull RadioButton rbMessageTypeText, @NonNull RadioGroup rgMessageType,
      @NonNull TextView textName, @NonNull TextView textVotePoint) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageHeadWear = imageHeadWear;
    this.imageTopHeadWear = imageTopHeadWear;
    this.layout128Activity = layout128Activity;
    this.layoutSupporter = layoutSupporter;
    this.messageUnRead = messageUnRead;
    this.messagesList = messagesList;
    this.rbMessageTypeAll = rbMessageTypeAll;
    this.rbMessageTypeText = rbMessageTypeText;
    this.rgMessageType = rgMessageType;
    this.textName = textName;
    this.textVotePoint = textVotePoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so its layout attributes get no
    // LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of inflate so the returned View is the layout root bind expects; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_chat_room_message_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomMessageContentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the first id in this order that was
    // not found.
    int id;
    missingId: {
      id = R.id.image_avatar;
      // findChildViewById returns null when nothing under the root has this id; a view with the id
      // but a different class makes the cast throw instead.
      ShapeableImageView imageAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_head_wear;
      ImageView imageHeadWear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageHeadWear == null) {
        break missingId;
      }

      id = R.id.image_top_head_wear;
      ImageView imageTopHeadWear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTopHeadWear == null) {
        break missingId;
      }

      id = R.id.layout_128_activity;
      ConstraintLayout layout128Activity = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout128Activity == null) {
        break missingId;
      }

      id = R.id.layout_supporter;
      LinearLayout layoutSupporter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSupporter == null) {
        break missingId;
      }

      id = R.id.message_un_read;
      TextView messageUnRead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageUnRead == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree, so its cost grows with the layout's size; binding
      // once and reusing the fields avoids repeating it.
      id = R.id.messages_list;
      MessagesList messagesList = (MessagesList) ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.rb_message_type_all;
      RadioButton rbMessageTypeAll = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMessageTypeAll == null) {
        break missingId;
      }

      id = R.id.rb_message_type_text;
      RadioButton rbMessageTypeText = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMessageTypeText == null) {
        break missingId;
      }

      // The group is checked after its buttons, so if a layout lacks both the group and
      // rb_message_type_all, the error names the button.
      id = R.id.rg_message_type;
      RadioGroup rgMessageType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgMessageType == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_vote_point;
      TextView textVotePoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVotePoint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after every child
      // was found.
      return new ViewChatRoomMessageContentBinding((ConstraintLayout) rootView, imageAvatar,
          imageHeadWear, imageTopHeadWear, layout128Activity, layoutSupporter, messageUnRead,
          messagesList, rbMessageTypeAll, rbMessageTypeText, rgMessageType, textName, textVotePoint);
    }
    // getResourceName returns the full package:id/entry form; for example, a missing text_name
    // gives a message ending in id/text_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
