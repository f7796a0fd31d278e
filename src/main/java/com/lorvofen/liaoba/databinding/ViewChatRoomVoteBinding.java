/*
 * Binds the chat-room vote layout, a FrameLayout holding an action button, a mini image, a vote
 * label, a list, an SVGA animation, a title and a time label, to typed fields. inflate reads the
 * layout and passes its root to bind. bind finds all seven children in a fixed order and builds
 * the binding only if none is missing; otherwise it throws with the id of the first absent one.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;

public final class ViewChatRoomVoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final ImageView mini;

  @NonNull
  public final TextView myVote;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView voteTime;

  /**
   * Private, with bind as its only caller, so every field holds a view that was already checked
   * against null.
   */
  private ViewChatRoomVoteBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton action,
      @NonNull ImageView mini, @NonNull TextView myVote, @NonNull RecyclerView recycler,
      @NonNull SVGAImageView svga, @NonNull TextView title, @NonNull TextView voteTime) {
    this.rootView = rootView;
    this.action = action;
    this.mini = mini;
    this.myVote = myVote;
    this.recycler = recycler;
    this.svga = svga;
    this.title = title;
    this.voteTime = voteTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked for, happens next and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_chat_room_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rootView is not a FrameLayout, or a child has an unexpected type, this fails with a cast
   * error instead of the missing-view message.
   */
  @NonNull
  public static ViewChatRoomVoteBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // id is updated before each lookup so the message after a break names the first absent
      // child. For example, a layout with action and mini but without my_vote reports my_vote.
      id = R.id.action;
      AppCompatButton action = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.mini;
      ImageView mini = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mini == null) {
        break missingId;
      }

      id = R.id.my_vote;
      TextView myVote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myVote == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = com.taobao.accs.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vote_time;
      TextView voteTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voteTime == null) {
        break missingId;
      }

      // Runs only after all seven lookups have passed their null checks.
      return new ViewChatRoomVoteBinding((FrameLayout) rootView, action, mini, myVote, recycler,
          svga, title, voteTime);
    }
    // Resolves the id to a full resource name so the message shows the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
