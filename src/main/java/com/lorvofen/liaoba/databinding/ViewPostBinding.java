/*
 * Ties the view_post layout to typed references for its nineteen child views, so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind, or a caller calls bind directly on a view that is already inflated. bind resolves every
 * child by resource ID in a fixed order and only then calls the private constructor. A missing
 * child stops binding with an exception naming that ID, so a returned instance never holds a null
 * reference.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.view.community.view.FullTextView;
import com.lorvofen.liaoba.view.community.view.VoiceAnimView;
import com.lorvofen.liaoba.view.community.view.VoteView;
import com.lorvofen.starvoice.R;

public final class ViewPostBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout, the type bind casts the given view to; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageRoomState;

  @NonNull
  public final AppCompatImageView imageSayHi;

  @NonNull
  public final CardView llSound;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final ShapeableImageView postAuthorAvatar;

  @NonNull
  public final AppCompatTextView postAuthorNick;

  @NonNull
  public final AppCompatImageView postAuthorSex;

  @NonNull
  public final FullTextView postContent;

  @NonNull
  public final AppCompatTextView postFollow;

  @NonNull
  public final RecyclerView postListImage;

  @NonNull
  public final AppCompatImageView postPermission;

  @NonNull
  public final VoiceAnimView postSound;

  @NonNull
  public final AppCompatImageView postSoundIcon;

  @NonNull
  public final AppCompatTextView postSoundTime;

  @NonNull
  public final AppCompatImageView postTag;

  @NonNull
  public final AppCompatTextView postTime;

  @NonNull
  public final AppCompatTextView postTopic;

  @NonNull
  public final VoteView postVote;

  @NonNull
  public final AppCompatTextView viewNum;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores the references and does no lookups.
   */
  private ViewPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageRoomState, @NonNull AppCompatImageView imageSayHi,
      @NonNull CardView llSound, @NonNull AppCompatImageView more,
      @NonNull ShapeableImageView postAuthorAvatar, @NonNull AppCompatTextView postAuthorNick,
      @NonNull AppCompatImageView postAuthorSex, @NonNull FullTextView postContent,
      @NonNull AppCompatTextView postFollow, @NonNull RecyclerView postListImage,
      @NonNull AppCompatImageView postPermission, @NonNull VoiceAnimView postSound,
      @NonNull AppCompatImageView postSoundIcon, @NonNull AppCompatTextView postSoundTime,
      @NonNull AppCompatImageView postTag, @NonNull AppCompatTextView postTime,
      @NonNull AppCompatTextView postTopic, @NonNull VoteView postVote,
      @NonNull AppCompatTextView viewNum) {
    this.rootView = rootView;
    this.imageRoomState = imageRoomState;
    this.imageSayHi = imageSayHi;
    this.llSound = llSound;
    this.more = more;
    this.postAuthorAvatar = postAuthorAvatar;
    this.postAuthorNick = postAuthorNick;
    this.postAuthorSex = postAuthorSex;
    this.postContent = postContent;
    this.postFollow = postFollow;
    this.postListImage = postListImage;
    this.postPermission = postPermission;
    this.postSound = postSound;
    this.postSoundIcon = postSoundIcon;
    this.postSoundTime = postSoundTime;
    this.postTag = postTag;
    this.postTime = postTime;
    this.postTopic = postTopic;
    this.postVote = postVote;
    this.viewNum = viewNum;
  }

  /**
   * Returns the same root view that was passed to bind, whether it came from inflate or from the
   * caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attach; the result is detached, so the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent, while false
    // makes inflate return the layout's own root instead of the parent, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.view_post, parent, false);
    // Attaching is done by hand here; when attachToParent is true, parent must not be null or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child of the given view by resource ID, in the order the fields are declared,
   * and fails on the first one that is absent; the view must be the root of a view_post layout,
   * since it is cast to ConstraintLayout at the end.
   */
  @NonNull
  public static ViewPostBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Any break leaves this block and falls to the throw below; reaching the return means all
    // nineteen lookups succeeded.
    missingId: {
      id = R.id.image_room_state;
      // The result is assigned to the declared widget type, so a view with this ID but of another
      // class fails with a ClassCastException rather than returning null.
      AppCompatImageView imageRoomState = ViewBindings.findChildViewById(rootView, id);
      if (imageRoomState == null) {
        break missingId;
      }

      // Example: if image_room_state is found but image_say_hi is not, id now equals
      // R.id.image_say_hi, the break fires, and the message names image_say_hi; later IDs are
      // never looked up.
      id = R.id.image_say_hi;
      AppCompatImageView imageSayHi = ViewBindings.findChildViewById(rootView, id);
      if (imageSayHi == null) {
        break missingId;
      }

      id = R.id.ll_sound;
      CardView llSound = ViewBindings.findChildViewById(rootView, id);
      if (llSound == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.post_author_avatar;
      ShapeableImageView postAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (postAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.post_author_nick;
      AppCompatTextView postAuthorNick = ViewBindings.findChildViewById(rootView, id);
      if (postAuthorNick == null) {
        break missingId;
      }

      id = R.id.post_author_sex;
      AppCompatImageView postAuthorSex = ViewBindings.findChildViewById(rootView, id);
      if (postAuthorSex == null) {
        break missingId;
      }

      id = R.id.post_content;
      FullTextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_follow;
      AppCompatTextView postFollow = ViewBindings.findChildViewById(rootView, id);
      if (postFollow == null) {
        break missingId;
      }

      id = R.id.post_list_image;
      RecyclerView postListImage = ViewBindings.findChildViewById(rootView, id);
      if (postListImage == null) {
        break missingId;
      }

      id = R.id.post_permission;
      AppCompatImageView postPermission = ViewBindings.findChildViewById(rootView, id);
      if (postPermission == null) {
        break missingId;
      }

      id = R.id.post_sound;
      VoiceAnimView postSound = ViewBindings.findChildViewById(rootView, id);
      if (postSound == null) {
        break missingId;
      }

      id = R.id.post_sound_icon;
      AppCompatImageView postSoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (postSoundIcon == null) {
        break missingId;
      }

      id = R.id.post_sound_time;
      AppCompatTextView postSoundTime = ViewBindings.findChildViewById(rootView, id);
      if (postSoundTime == null) {
        break missingId;
      }

      id = R.id.post_tag;
      AppCompatImageView postTag = ViewBindings.findChildViewById(rootView, id);
      if (postTag == null) {
        break missingId;
      }

      id = R.id.post_time;
      AppCompatTextView postTime = ViewBindings.findChildViewById(rootView, id);
      if (postTime == null) {
        break missingId;
      }

      id = R.id.post_topic;
      AppCompatTextView postTopic = ViewBindings.findChildViewById(rootView, id);
      if (postTopic == null) {
        break missingId;
      }

      id = R.id.post_vote;
      VoteView postVote = ViewBindings.findChildViewById(rootView, id);
      if (postVote == null) {
        break missingId;
      }

      id = R.id.view_num;
      AppCompatTextView viewNum = ViewBindings.findChildViewById(rootView, id);
      if (viewNum == null) {
        break missingId;
      }

      // Reached only when every reference is non-null, which upholds the @NonNull contract on all
      // public fields.
      return new ViewPostBinding((ConstraintLayout) rootView, imageRoomState, imageSayHi, llSound,
          more, postAuthorAvatar, postAuthorNick, postAuthorSex, postContent, postFollow,
          postListImage, postPermission, postSound, postSoundIcon, postSoundTime, postTag, postTime,
          postTopic, postVote, viewNum);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a layout
    // lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
