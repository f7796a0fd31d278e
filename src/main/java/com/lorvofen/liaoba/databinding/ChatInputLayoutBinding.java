/*
 * Binds the chat input bar's inflated layout to typed fields: eleven child views covering the text
 * and voice input, the switch icons, the buttons, the tool list and the reply preview. The inflate
 * methods create the tree from the chat_input_layout resource, optionally add it to a parent and
 * then call bind. Bind checks each id in turn and builds the binding only when every view is
 * found. The first lookup that returns null stops the process with a NullPointerException carrying
 * that view's resource name. Two of the fields use the chat library's own classes,
 * TIMMentionEditText and ReplyPreviewBar, so the layout must declare those exact widgets.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.ReplyPreviewBar;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.TIMMentionEditText;

public final class ChatInputLayoutBinding implements ViewBinding {
  /**
   * Keeps the root typed as LinearLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView broadcastInputSwitch;

  @NonNull
  public final TIMMentionEditText chatMessageInput;

  @NonNull
  public final Button chatVoiceInput;

  @NonNull
  public final ImageView faceBtn;

  @NonNull
  public final ImageView gameInputSwitch;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final RelativeLayout moreGroups;

  @NonNull
  public final ReplyPreviewBar replyPreviewBar;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final RecyclerView toolRecycler;

  @NonNull
  public final ImageView voiceInputSwitch;

  private ChatInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView broadcastInputSwitch, @NonNull TIMMentionEditText chatMessageInput,
      @NonNull Button chatVoiceInput, @NonNull ImageView faceBtn,
      @NonNull ImageView gameInputSwitch, @NonNull ImageView moreBtn,
      @NonNull RelativeLayout moreGroups, @NonNull ReplyPreviewBar replyPreviewBar,
      @NonNull Button sendBtn, @NonNull RecyclerView toolRecycler,
      @NonNull ImageView voiceInputSwitch) {
    this.rootView = rootView;
    this.broadcastInputSwitch = broadcastInputSwitch;
    this.chatMessageInput = chatMessageInput;
    this.chatVoiceInput = chatVoiceInput;
    this.faceBtn = faceBtn;
    this.gameInputSwitch = gameInputSwitch;
    this.moreBtn = moreBtn;
    this.moreGroups = moreGroups;
    this.replyPreviewBar = replyPreviewBar;
    this.sendBtn = sendBtn;
    this.toolRecycler = toolRecycler;
    this.voiceInputSwitch = voiceInputSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; the explicit addView below does it. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id holding the missing view's id. With eleven
    // ids checked in order, only the earliest missing one is reported, even if several are absent.
    missingId: {
      id = R.id.broadcast_input_switch;
      ImageView broadcastInputSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (broadcastInputSwitch == null) {
        break missingId;
      }

      id = R.id.chat_message_input;
      // findChildViewById returns a plain View; the cast throws a ClassCastException if the layout
      // uses a different widget class under this id.
      TIMMentionEditText chatMessageInput = (TIMMentionEditText) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInput == null) {
        break missingId;
      }

      id = R.id.chat_voice_input;
      Button chatVoiceInput = (Button) ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceInput == null) {
        break missingId;
      }

      id = R.id.face_btn;
      ImageView faceBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (faceBtn == null) {
        break missingId;
      }

      id = R.id.game_input_switch;
      ImageView gameInputSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gameInputSwitch == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.more_groups;
      RelativeLayout moreGroups = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreGroups == null) {
        break missingId;
      }

      id = R.id.reply_preview_bar;
      // Like the mention field, this view must be the library's ReplyPreviewBar class, or the cast
      // fails.
      ReplyPreviewBar replyPreviewBar = (ReplyPreviewBar) ViewBindings.findChildViewById(rootView, id);
      if (replyPreviewBar == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tool_recycler;
      // Only the RecyclerView itself is bound here; its adapter and layout manager are set up
      // elsewhere.
      RecyclerView toolRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (toolRecycler == null) {
        break missingId;
      }

      id = R.id.voice_input_switch;
      ImageView voiceInputSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (voiceInputSwitch == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass. The cast requires the layout root to be a
      // LinearLayout.
      return new ChatInputLayoutBinding((LinearLayout) rootView, broadcastInputSwitch,
          chatMessageInput, chatVoiceInput, faceBtn, gameInputSwitch, moreBtn, moreGroups,
          replyPreviewBar, sendBtn, toolRecycler, voiceInputSwitch);
    }
    // Runs only when a break leaves the block; getResourceName turns the id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
