/*
 * Binds the view_comment layout to typed fields, so callers reach its thirteen child views and its
 * root without repeated id lookups. Both inflate overloads end in bind. bind looks up each
 * required id in a fixed order inside a labeled block. The first view it cannot find exits the
 * block and raises a NullPointerException naming that id. A successful pass hands every found view
 * to the private constructor. The constructor stores them in final fields, so an instance keeps
 * the views that existed at bind time.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.community.view.LikeAnimatorView;
import com.lorvofen.liaoba.view.community.view.VoiceAnimView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one inflated comment layout. Instances come only from bind, because the constructor is
 * private and every field is assigned once.
 */
public final class ViewCommentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, so a layout whose top element
   * is another type fails with a ClassCastException instead of binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView commentAvatar;

  @NonNull
  public final AppCompatTextView commentContent;

  @NonNull
  public final AppCompatTextView commentLike;

  @NonNull
  public final LikeAnimatorView commentLikeImage;

  @NonNull
  public final RecyclerView commentListImage;

  @NonNull
  public final AppCompatTextView commentNick;

  @NonNull
  public final AppCompatImageView commentSex;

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

  /**
   * Same object as rootView. bind passes the root in for this field instead of looking it up by
   * id, so this view can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout viewComment;

  @NonNull
  public final View viewLine;

  private ViewCommentBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView commentAvatar,
      @NonNull AppCompatTextView commentContent, @NonNull AppCompatTextView commentLike,
      @NonNull LikeAnimatorView commentLikeImage, @NonNull RecyclerView commentListImage,
      @NonNull AppCompatTextView commentNick, @NonNull AppCompatImageView commentSex,
      @NonNull VoiceAnimView commentSound, @NonNull AppCompatImageView commentSoundIcon,
      @NonNull AppCompatTextView commentSoundTime, @NonNull AppCompatTextView commentTime,
      @NonNull CardView llCommentSound, @NonNull ConstraintLayout viewComment, @NonNull View viewLine) {
    this.rootView = rootView;
    this.commentAvatar = commentAvatar;
    this.commentContent = commentContent;
    this.commentLike = commentLike;
    this.commentLikeImage = commentLikeImage;
    this.commentListImage = commentListImage;
    this.commentNick = commentNick;
    this.commentSex = commentSex;
    this.commentSound = commentSound;
    this.commentSoundIcon = commentSoundIcon;
    this.commentSoundTime = commentSoundTime;
    this.commentTime = commentTime;
    this.llCommentSound = llCommentSound;
    this.viewComment = viewComment;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the LayoutInflater ignores the root's layout params from XML. Use
   * the three-argument form when the view will sit in a known ViewGroup.
   */
  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the view. Attaching happens explicitly just below.
    View root = inflater.inflate(R.layout.view_comment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a lookup fails, the exception is thrown while the view is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewCommentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Every lookup stores its id before searching and breaks out on null, so the code after this
    // block sees exactly the id that failed. Only a full pass reaches the return.
    missingId: {
      // Order matters for the message. If comment_avatar and comment_content exist but
      // comment_like does not, two finds succeed, the third breaks out, and the exception names
      // comment_like. Later ids are never checked.
      id = R.id.comment_avatar;
      // findChildViewById searches rootView's child hierarchy for the id. The cast throws a
      // ClassCastException if the id belongs to a view of a different type.
      CircleImageView commentAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentAvatar == null) {
        break missingId;
      }

      id = R.id.comment_content;
      AppCompatTextView commentContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_like;
      AppCompatTextView commentLike = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentLike == null) {
        break missingId;
      }

      id = R.id.comment_like_image;
      LikeAnimatorView commentLikeImage = (LikeAnimatorView) ViewBindings.findChildViewById(rootView, id);
      if (commentLikeImage == null) {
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

      id = R.id.comment_sex;
      AppCompatImageView commentSex = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentSex == null) {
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

      // The root itself fills viewComment, so this step needs no id assignment and no null check.
      ConstraintLayout viewComment = (ConstraintLayout) rootView;

      id = R.id.view_line;
      // Kept as a plain View with no cast, so any view type carrying view_line is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewCommentBinding((ConstraintLayout) rootView, commentAvatar, commentContent,
          commentLike, commentLikeImage, commentListImage, commentNick, commentSex, commentSound,
          commentSoundIcon, commentSoundTime, commentTime, llCommentSound, viewComment, viewLine);
    }
    // getResourceName turns the numeric id held in id into its full package:id/entry name, so the
    // message shows which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
