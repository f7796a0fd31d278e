/*
 * View binding for item_post_list. It holds the LinearLayout root and ten children: text and image
 * views, an animated like view, an image RecyclerView, a voice animation view with its icon and
 * duration text, a CardView container and an RConstraintLayout. inflate inflates the layout and
 * passes its root to bind. bind looks up the ten children in a fixed order and builds the instance
 * only if every one is found. If any child is missing, bind throws a NullPointerException naming
 * the first absent id in that order.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.community.view.LikeAnimatorView;
import com.lorvofen.liaoba.view.community.view.VoiceAnimView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class ItemPostListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView commentContent;

  @NonNull
  public final AppCompatImageView commentHotFlag;

  @NonNull
  public final AppCompatTextView commentLike;

  /**
   * Declared as LikeAnimatorView, so the view with id comment_like_image must be that class or
   * bind fails its cast.
   */
  @NonNull
  public final LikeAnimatorView commentLikeImage;

  @NonNull
  public final RecyclerView commentListImage;

  /**
   * Declared as VoiceAnimView; bind casts the comment_sound view to it.
   */
  @NonNull
  public final VoiceAnimView commentSound;

  @NonNull
  public final AppCompatImageView commentSoundIcon;

  @NonNull
  public final AppCompatTextView commentSoundTime;

  /**
   * CardView found under ll_comment_sound; bind requires that id's view to be a CardView.
   */
  @NonNull
  public final CardView llCommentSound;

  /**
   * Found under view_comment and cast to RConstraintLayout.
   */
  @NonNull
  public final RConstraintLayout viewComment;

  private ItemPostListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView commentContent, @NonNull AppCompatImageView commentHotFlag,
      @NonNull AppCompatTextView commentLike, @NonNull LikeAnimatorView commentLikeImage,
      @NonNull RecyclerView commentListImage, @NonNull VoiceAnimView commentSound,
      @NonNull AppCompatImageView commentSoundIcon, @NonNull AppCompatTextView commentSoundTime,
      @NonNull CardView llCommentSound, @NonNull RConstraintLayout viewComment) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentHotFlag = commentHotFlag;
    this.commentLike = commentLike;
    this.commentLikeImage = commentLikeImage;
    this.commentListImage = commentListImage;
    this.commentSound = commentSound;
    this.commentSoundIcon = commentSoundIcon;
    this.commentSoundTime = commentSoundTime;
    this.llCommentSound = llCommentSound;
    this.viewComment = viewComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; attaching is done below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostListBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups share one id variable, and each writes its id before searching, so the error
    // path always names the view whose search failed; for example, if only comment_sound_time is
    // absent, the seven lookups before it succeed and the message names comment_sound_time.
    missingId: {
      id = R.id.comment_content;
      AppCompatTextView commentContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_hot_flag;
      AppCompatImageView commentHotFlag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentHotFlag == null) {
        break missingId;
      }

      id = R.id.comment_like;
      AppCompatTextView commentLike = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentLike == null) {
        break missingId;
      }

      id = R.id.comment_like_image;
      // Custom view classes are cast the same way as the platform ones; a layout that declares a
      // different class here raises ClassCastException.
      LikeAnimatorView commentLikeImage = (LikeAnimatorView) ViewBindings.findChildViewById(rootView, id);
      if (commentLikeImage == null) {
        break missingId;
      }

      id = R.id.comment_list_image;
      RecyclerView commentListImage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commentListImage == null) {
        break missingId;
      }

      id = R.id.comment_sound;
      // A missing comment_sound stops the search, so comment_sound_icon and the later ids are
      // never checked.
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

      id = R.id.ll_comment_sound;
      // The lookup order follows the alphabetical order of the ids, from comment_content through
      // view_comment; that order fixes which id is reported when several are missing.
      CardView llCommentSound = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (llCommentSound == null) {
        break missingId;
      }

      id = R.id.view_comment;
      // view_comment is the last lookup; passing it means all ten children exist.
      RConstraintLayout viewComment = (RConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewComment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemPostListBinding((LinearLayout) rootView, commentContent, commentHotFlag,
          commentLike, commentLikeImage, commentListImage, commentSound, commentSoundIcon,
          commentSoundTime, llCommentSound, viewComment);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
