/*
 * Wraps the view tree of layout item_broadcast_banner_couple so callers reach its two name texts,
 * four circular avatars, two LinearLayout containers and ring image through fields instead of
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind, which can
 * also take a root inflated elsewhere. bind returns a binding only when all nine children are
 * found, so no field is ever null.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemElreRelCoupleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout, so the layout's top element must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final CircleImageView newProposalAvatar1;

  @NonNull
  public final CircleImageView newProposalAvatar2;

  @NonNull
  public final LinearLayout newProposalContent;

  @NonNull
  public final CircleImageView proposalAvatar1;

  @NonNull
  public final CircleImageView proposalAvatar2;

  @NonNull
  public final LinearLayout proposalContent;

  @NonNull
  public final ImageView proposalRing;

  /**
   * Private so that instances come only from bind, after each argument was checked.
   */
  private ItemElreRelCoupleBinding(@NonNull FrameLayout rootView, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull CircleImageView newProposalAvatar1,
      @NonNull CircleImageView newProposalAvatar2, @NonNull LinearLayout newProposalContent,
      @NonNull CircleImageView proposalAvatar1, @NonNull CircleImageView proposalAvatar2,
      @NonNull LinearLayout proposalContent, @NonNull ImageView proposalRing) {
    this.rootView = rootView;
    this.name1 = name1;
    this.name2 = name2;
    this.newProposalAvatar1 = newProposalAvatar1;
    this.newProposalAvatar2 = newProposalAvatar2;
    this.newProposalContent = newProposalContent;
    this.proposalAvatar1 = proposalAvatar1;
    this.proposalAvatar2 = proposalAvatar2;
    this.proposalContent = proposalContent;
    this.proposalRing = proposalRing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElreRelCoupleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElreRelCoupleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here: the parent only supplies layout params for the root, so
    // inflate returns the item root rather than the parent, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_broadcast_banner_couple, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElreRelCoupleBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one leaves the block with its id.
    int id;
    // Success returns from inside this block; any break skips the constructor and drops to the
    // error path after it.
    missingId: {
      id = R.id.name1;
      // findChildViewById gives null when no view with this id is found under rootView; the cast
      // throws ClassCastException if the view found is not a TextView.
      TextView name1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.new_proposal_avatar_1;
      CircleImageView newProposalAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (newProposalAvatar1 == null) {
        break missingId;
      }

      id = R.id.new_proposal_avatar_2;
      CircleImageView newProposalAvatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (newProposalAvatar2 == null) {
        break missingId;
      }

      id = R.id.new_proposal_content;
      LinearLayout newProposalContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (newProposalContent == null) {
        break missingId;
      }

      id = R.id.proposal_avatar_1;
      CircleImageView proposalAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (proposalAvatar1 == null) {
        break missingId;
      }

      id = R.id.proposal_avatar_2;
      CircleImageView proposalAvatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (proposalAvatar2 == null) {
        break missingId;
      }

      id = R.id.proposal_content;
      LinearLayout proposalContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (proposalContent == null) {
        break missingId;
      }

      id = R.id.proposal_ring;
      ImageView proposalRing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (proposalRing == null) {
        break missingId;
      }

      return new ItemElreRelCoupleBinding((FrameLayout) rootView, name1, name2,
          newProposalAvatar1, newProposalAvatar2, newProposalContent, proposalAvatar1,
          proposalAvatar2, proposalContent, proposalRing);
    }
    // id still holds the failed lookup: if only proposal_ring is absent, the eight earlier lookups
    // pass, id is R.id.proposal_ring and the resource name ends in id/proposal_ring.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
