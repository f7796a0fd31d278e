/*
 * Holds typed references to the views of the comment-detail header layout, so callers reach them
 * without repeated lookups. The inflate overloads inflate the layout and pass its root to bind,
 * which looks up each required child by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. A binding is built only once every lookup
 * succeeds, so every public field is non-null afterward. The more-operation area is exposed as its
 * own ViewPostBottomMoreBinding rather than as a plain view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.community.view.VoiceAnimView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderCommentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final CircleImageView commentAvatar;

  @NonNull
  public final AppCompatTextView commentContent;

  @NonNull
  public final RecyclerView commentListImage;

  @NonNull
  public final AppCompatTextView commentNick;

  @NonNull
  public final VoiceAnimView commentSound;

  @NonNull
  public final AppCompatImageView commentSoundIcon;

  @NonNull
  public final AppCompatTextView commentSoundTime;

  @NonNull
  public final AppCompatTextView commentTime;

  @NonNull
  public final CardView llCommentSound;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final AppCompatImageView more;

  /**
   * Binding for a nested sub-layout, built by ViewPostBottomMoreBinding.bind from the view found
   * under R.id.more_operation.
   */
  @NonNull
  public final ViewPostBottomMoreBinding moreOperation;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final ConstraintLayout viewComment;

  private HeaderCommentDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardImage,
      @NonNull CircleImageView commentAvatar, @NonNull AppCompatTextView commentContent,
      @NonNull RecyclerView commentListImage, @NonNull AppCompatTextView commentNick,
      @NonNull VoiceAnimView commentSound, @NonNull AppCompatImageView commentSoundIcon,
      @NonNull AppCompatTextView commentSoundTime, @NonNull AppCompatTextView commentTime,
      @NonNull CardView llCommentSound, @NonNull LinearLayout llPost, @NonNull AppCompatImageView more,
      @NonNull ViewPostBottomMoreBinding moreOperation, @NonNull TextView postContent,
      @NonNull ImageView postImage, @NonNull ConstraintLayout viewComment) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.commentAvatar = commentAvatar;
    this.commentContent = commentContent;
    this.commentListImage = commentListImage;
    this.commentNick = commentNick;
    this.commentSound = commentSound;
    this.commentSoundIcon = commentSoundIcon;
    this.commentSoundTime = commentSoundTime;
    this.commentTime = commentTime;
    this.llCommentSound = llCommentSound;
    this.llPost = llPost;
    this.more = more;
    this.moreOperation = moreOperation;
    this.postContent = postContent;
    this.postImage = postImage;
    this.viewComment = viewComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attaching is always left to the next step, so the root is added at most once. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.header_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child view is absent, so a layout change that drops or renames
    // one of these ids fails here, at inflate time.
    return bind(root);
  }

  @NonNull
  public static HeaderCommentDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported in the error when a view is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still naming the view that was not found; the return inside the block is the only way out on
    // success.
    missingId: {
      id = R.id.card_image;
      // Each cast assumes the layout declares this id with a compatible view type; a mismatch
      // throws ClassCastException rather than the missing-view error.
      CardView cardImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.comment_avatar;
      CircleImageView commentAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentAvatar == null) {
        break missingId;
      }

      id = R.id.comment_content;
      AppCompatTextView commentContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_list_image;
      RecyclerView commentListImage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commentListImage == null) {
        break missingId;
      }

      id = R.id.comment_nick;
      AppCompatTextView commentNick = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentNick == null) {
        break missingId;
      }

      id = R.id.comment_sound;
      VoiceAnimView commentSound = (VoiceAnimView) ViewBindings.findChildViewById(rootView, id);
      if (commentSound == null) {
        break missingId;
      }

      id = R.id.comment_sound_icon;
      AppCompatImageView commentSoundIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentSoundIcon == null) {
        break missingId;
      }

      id = R.id.comment_sound_time;
      AppCompatTextView commentSoundTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentSoundTime == null) {
        break missingId;
      }

      id = R.id.comment_time;
      AppCompatTextView commentTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.ll_comment_sound;
      CardView llCommentSound = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (llCommentSound == null) {
        break missingId;
      }

      id = R.id.ll_post;
      LinearLayout llPost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_operation;
      // Looked up as a plain View because it is the root of a nested layout; its own binding is
      // created next.
      View moreOperation = ViewBindings.findChildViewById(rootView, id);
      if (moreOperation == null) {
        break missingId;
      }
      // This call does its own lookups inside the nested layout and can throw for views missing
      // there, before the remaining ids below are checked.
      ViewPostBottomMoreBinding binding_moreOperation = ViewPostBottomMoreBinding.bind(moreOperation);

      id = R.id.post_content;
      TextView postContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      // No lookup is needed here: the root itself is the comment container, so viewComment and
      // rootView end up as the same object.
      ConstraintLayout viewComment = (ConstraintLayout) rootView;

      return new HeaderCommentDetailBinding((ConstraintLayout) rootView, cardImage, commentAvatar,
          commentContent, commentListImage, commentNick, commentSound, commentSoundIcon,
          commentSoundTime, commentTime, llCommentSound, llPost, more, binding_moreOperation,
          postContent, postImage, viewComment);
    }
    // Only the first missing id is reported, even if several are absent: if card_image is found
    // but comment_avatar is not, the message names comment_avatar and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
