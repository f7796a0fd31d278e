/*
 * Looks up the views of the activity_chat_room layout once and keeps them as typed, final
 * references, so the chat room screen can reach them without searching again. A caller either uses
 * one of the two inflate overloads, which create the root and then call bind on it, or passes a
 * root it already has straight to bind. bind walks a fixed list of ids and casts each view it
 * finds to its declared type. It wraps seven included sections in their own binding classes, and
 * only then calls the private constructor. The first id that cannot be found stops the walk and is
 * reported in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.common.widget.KeyboardFrameLayout;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;
import com.stfalcon.chatkit.messages.MessageInput;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances can only be made through bind, so every public field is non-null and refers to a view
 * inside the same root. The fields are final and are never reassigned after construction.
 */
public final class ActivityChatRoomBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundMask;

  @NonNull
  public final GifImageView chatRoomBgImg;

  @NonNull
  public final LinearLayout chatRoomInputContent;

  @NonNull
  public final KeyboardFrameLayout chatRoomInputFrame;

  /**
   * Same object as rootView: bind assigns the root itself here rather than searching for a child
   * with a matching id.
   */
  @NonNull
  public final ConstraintLayout chatRoomParent;

  @NonNull
  public final FrameLayout dialogDecor;

  @NonNull
  public final FrameLayout dialogDecorGames;

  @NonNull
  public final FrameLayout effectLayout;

  @NonNull
  public final FrameLayout effectOfSeat;

  @NonNull
  public final TextView frameCrystalSkip;

  @NonNull
  public final TextView frameEffectHint;

  /**
   * Filled from the view whose id is frame_room_pk, not from an id that matches the field name.
   */
  @NonNull
  public final FrameLayout frameGaldeTo;

  @NonNull
  public final FrameLayout frameRoomTogetherGame;

  @NonNull
  public final TextView frameSvgaSkip;

  @NonNull
  public final FrameLayout gameContentView;

  @NonNull
  public final ImageView imageCountdown;

  @NonNull
  public final RatioFrameLayout liveContentView;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final FrameLayout mHolidayEffect;

  @NonNull
  public final MessageInput messageInput;

  @NonNull
  public final ImageView messageInputDismiss;

  @NonNull
  public final FrameLayout messagesListContainer2;

  @NonNull
  public final RatioFrameLayout seatContentView;

  @NonNull
  public final SVGAImageView svgaCountdown;

  @NonNull
  public final RTextView tagGlobe;

  @NonNull
  public final RTextView tagNoble;

  @NonNull
  public final RTextView tagRoom;

  /**
   * From here down, the fields are binding objects for included sections rather than plain views.
   * Each one wraps the view that bind found for its id.
   */
  @NonNull
  public final ViewChatRoomActiveContentBinding viewActiveContent;

  @NonNull
  public final ViewChatRoomBillboardBinding viewBillboard;

  @NonNull
  public final ViewChatRoomBottomBinding viewBottom;

  @NonNull
  public final ViewChatRoomTopBinding viewHead;

  @NonNull
  public final ViewChatRoomInputToolsBinding viewInputTools;

  @NonNull
  public final ViewChatRoomQuoteContentBinding viewQuoteContent;

  @NonNull
  public final ViewChatRoomYoutubeBinding viewYoutube;

  /**
   * Private, so bind is the only caller, and every argument has already been found and cast before
   * it is stored.
   */
  private ActivityChatRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundMask, @NonNull GifImageView chatRoomBgImg,
      @NonNull LinearLayout chatRoomInputContent,
      @NonNull KeyboardFrameLayout chatRoomInputFrame, @NonNull ConstraintLayout chatRoomParent,
      @NonNull FrameLayout dialogDecor, @NonNull FrameLayout dialogDecorGames,
      @NonNull FrameLayout effectLayout, @NonNull FrameLayout effectOfSeat,
      @NonNull TextView frameCrystalSkip, @NonNull TextView frameEffectHint,
      @NonNull FrameLayout frameGaldeTo, @NonNull FrameLayout frameRoomTogetherGame,
      @NonNull TextView frameSvgaSkip, @NonNull FrameLayout gameContentView,
      @NonNull ImageView imageCountdown, @NonNull RatioFrameLayout liveContentView,
      @NonNull FrameLayout mEffectContainer, @NonNull FrameLayout mHolidayEffect,
      @NonNull MessageInput messageInput, @NonNull ImageView messageInputDismiss,
      @NonNull FrameLayout messagesListContainer2, @NonNull RatioFrameLayout seatContentView,
      @NonNull SVGAImageView svgaCountdown, @NonNull RTextView tagGlobe,
      @NonNull RTextView tagNoble, @NonNull RTextView tagRoom,
      @NonNull ViewChatRoomActiveContentBinding viewActiveContent,
      @NonNull ViewChatRoomBillboardBinding viewBillboard,
      @NonNull ViewChatRoomBottomBinding viewBottom, @NonNull ViewChatRoomTopBinding viewHead,
      @NonNull ViewChatRoomInputToolsBinding viewInputTools,
      @NonNull ViewChatRoomQuoteContentBinding viewQuoteContent,
      @NonNull ViewChatRoomYoutubeBinding viewYoutube) {
    this.rootView = rootView;
    this.backgroundMask = backgroundMask;
    this.chatRoomBgImg = chatRoomBgImg;
    this.chatRoomInputContent = chatRoomInputContent;
    this.chatRoomInputFrame = chatRoomInputFrame;
    this.chatRoomParent = chatRoomParent;
    this.dialogDecor = dialogDecor;
    this.dialogDecorGames = dialogDecorGames;
    this.effectLayout = effectLayout;
    this.effectOfSeat = effectOfSeat;
    this.frameCrystalSkip = frameCrystalSkip;
    this.frameEffectHint = frameEffectHint;
    this.frameGaldeTo = frameGaldeTo;
    this.frameRoomTogetherGame = frameRoomTogetherGame;
    this.frameSvgaSkip = frameSvgaSkip;
    this.gameContentView = gameContentView;
    this.imageCountdown = imageCountdown;
    this.liveContentView = liveContentView;
    this.mEffectContainer = mEffectContainer;
    this.mHolidayEffect = mHolidayEffect;
    this.messageInput = messageInput;
    this.messageInputDismiss = messageInputDismiss;
    this.messagesListContainer2 = messagesListContainer2;
    this.seatContentView = seatContentView;
    this.svgaCountdown = svgaCountdown;
    this.tagGlobe = tagGlobe;
    this.tagNoble = tagNoble;
    this.tagRoom = tagRoom;
    this.viewActiveContent = viewActiveContent;
    this.viewBillboard = viewBillboard;
    this.viewBottom = viewBottom;
    this.viewHead = viewHead;
    this.viewInputTools = viewInputTools;
    this.viewQuoteContent = viewQuoteContent;
    this.viewYoutube = viewYoutube;
  }

  /**
   * Returns the view that was passed to bind, already narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, exactly as inflate(inflater, null, false), so the
   * root gets no layout params from a container.
   */
  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it.
   */
  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachment is wanted. With true, LayoutInflater
    // returns the parent rather than the inflated root, and bind needs the layout's own root.
    // Passing parent still lets the root take layout params that suit that parent.
    View root = inflater.inflate(R.layout.activity_chat_room, parent, false);
    if (attachToParent) {
      // Attaches before bind runs, so if a required view is missing the exception is thrown after
      // the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for each required id in the fixed order below and casts each hit to
   * its expected type. A hit of the wrong type throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static ActivityChatRoomBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, while full success
    // returns from inside. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.background_mask;
      View backgroundMask = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMask == null) {
        break missingId;
      }

      id = R.id.chat_room_bg_img;
      GifImageView chatRoomBgImg = (GifImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBgImg == null) {
        break missingId;
      }

      id = R.id.chat_room_input_content;
      LinearLayout chatRoomInputContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomInputContent == null) {
        break missingId;
      }

      id = R.id.chat_room_input_frame;
      KeyboardFrameLayout chatRoomInputFrame = (KeyboardFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomInputFrame == null) {
        break missingId;
      }

      // This step has no lookup and no null check, because the root itself serves as
      // chatRoomParent. id keeps the previous value, and this step cannot lead to a missing-id
      // error.
      ConstraintLayout chatRoomParent = (ConstraintLayout) rootView;

      id = R.id.dialog_decor;
      FrameLayout dialogDecor = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogDecor == null) {
        break missingId;
      }

      id = R.id.dialog_decor_games;
      FrameLayout dialogDecorGames = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogDecorGames == null) {
        break missingId;
      }

      id = R.id.effect_layout;
      FrameLayout effectLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (effectLayout == null) {
        break missingId;
      }

      id = R.id.effect_of_seat;
      FrameLayout effectOfSeat = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (effectOfSeat == null) {
        break missingId;
      }

      id = R.id.frame_crystal_skip;
      TextView frameCrystalSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (frameCrystalSkip == null) {
        break missingId;
      }

      id = R.id.frame_effect_hint;
      TextView frameEffectHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (frameEffectHint == null) {
        break missingId;
      }

      // The view found under frame_room_pk is stored as frameGaldeTo.
      id = R.id.frame_room_pk;
      FrameLayout frameGaldeTo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameGaldeTo == null) {
        break missingId;
      }

      id = R.id.frame_room_together_game;
      FrameLayout frameRoomTogetherGame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameRoomTogetherGame == null) {
        break missingId;
      }

      id = R.id.frame_svga_skip;
      TextView frameSvgaSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (frameSvgaSkip == null) {
        break missingId;
      }

      id = R.id.game_content_view;
      FrameLayout gameContentView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (gameContentView == null) {
        break missingId;
      }

      id = R.id.image_countdown;
      ImageView imageCountdown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCountdown == null) {
        break missingId;
      }

      id = R.id.live_content_view;
      RatioFrameLayout liveContentView = (RatioFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveContentView == null) {
        break missingId;
      }

      id = R.id.mEffectContainer;
      FrameLayout mEffectContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mEffectContainer == null) {
        break missingId;
      }

      id = R.id.mHolidayEffect;
      FrameLayout mHolidayEffect = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mHolidayEffect == null) {
        break missingId;
      }

      id = R.id.message_input;
      MessageInput messageInput = (MessageInput) ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.message_input_dismiss;
      ImageView messageInputDismiss = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageInputDismiss == null) {
        break missingId;
      }

      id = R.id.messages_list_container2;
      FrameLayout messagesListContainer2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messagesListContainer2 == null) {
        break missingId;
      }

      id = R.id.seat_content_view;
      RatioFrameLayout seatContentView = (RatioFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (seatContentView == null) {
        break missingId;
      }

      id = R.id.svga_countdown;
      SVGAImageView svgaCountdown = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaCountdown == null) {
        break missingId;
      }

      id = R.id.tag_globe;
      RTextView tagGlobe = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagGlobe == null) {
        break missingId;
      }

      id = R.id.tag_noble;
      RTextView tagNoble = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagNoble == null) {
        break missingId;
      }

      id = R.id.tag_room;
      RTextView tagRoom = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagRoom == null) {
        break missingId;
      }

      // Included sections are found as plain Views and then passed to their own binding class's
      // bind. This method checks only that the included root is present.
      id = R.id.view_active_content;
      View viewActiveContent = ViewBindings.findChildViewById(rootView, id);
      if (viewActiveContent == null) {
        break missingId;
      }
      ViewChatRoomActiveContentBinding binding_viewActiveContent = ViewChatRoomActiveContentBinding.bind(viewActiveContent);

      id = R.id.view_billboard;
      View viewBillboard = ViewBindings.findChildViewById(rootView, id);
      if (viewBillboard == null) {
        break missingId;
      }
      ViewChatRoomBillboardBinding binding_viewBillboard = ViewChatRoomBillboardBinding.bind(viewBillboard);

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }
      ViewChatRoomBottomBinding binding_viewBottom = ViewChatRoomBottomBinding.bind(viewBottom);

      id = R.id.view_head;
      View viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }
      ViewChatRoomTopBinding binding_viewHead = ViewChatRoomTopBinding.bind(viewHead);

      id = R.id.view_input_tools;
      View viewInputTools = ViewBindings.findChildViewById(rootView, id);
      if (viewInputTools == null) {
        break missingId;
      }
      ViewChatRoomInputToolsBinding binding_viewInputTools = ViewChatRoomInputToolsBinding.bind(viewInputTools);

      id = R.id.view_quote_content;
      View viewQuoteContent = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteContent == null) {
        break missingId;
      }
      ViewChatRoomQuoteContentBinding binding_viewQuoteContent = ViewChatRoomQuoteContentBinding.bind(viewQuoteContent);

      id = R.id.view_youtube;
      View viewYoutube = ViewBindings.findChildViewById(rootView, id);
      if (viewYoutube == null) {
        break missingId;
      }
      ViewChatRoomYoutubeBinding binding_viewYoutube = ViewChatRoomYoutubeBinding.bind(viewYoutube);

      // Reached only when every lookup has succeeded. The root is cast again for the rootView
      // field, and chatRoomParent refers to the same object.
      return new ActivityChatRoomBinding((ConstraintLayout) rootView, backgroundMask, chatRoomBgImg,
          chatRoomInputContent, chatRoomInputFrame, chatRoomParent, dialogDecor, dialogDecorGames,
          effectLayout, effectOfSeat, frameCrystalSkip, frameEffectHint, frameGaldeTo,
          frameRoomTogetherGame, frameSvgaSkip, gameContentView, imageCountdown, liveContentView,
          mEffectContainer, mHolidayEffect, messageInput, messageInputDismiss,
          messagesListContainer2, seatContentView, svgaCountdown, tagGlobe, tagNoble, tagRoom,
          binding_viewActiveContent, binding_viewBillboard, binding_viewBottom, binding_viewHead,
          binding_viewInputTools, binding_viewQuoteContent, binding_viewYoutube);
    }
    // Converts the numeric id of the first missing view into its resource name for the message.
    // For example, if tag_noble and tag_room are both absent, tag_noble is checked first, the
    // break happens there, and tag_noble is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
