/*
 * Collects four views from an inflated layout rooted in a NestedScrollView: two TextViews, an
 * ImageView and an AppCompatButton, each found by id. bind checks them in a fixed order
 * (earn_count, img1, invite_count, withdrawal) and stops at the first one missing. The error
 * therefore names only that view, even when several are absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class FragmentPrrmoteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView earnCount;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView inviteCount;

  @NonNull
  public final AppCompatButton withdrawal;

  private FragmentPrrmoteBinding(@NonNull NestedScrollView rootView, @NonNull TextView earnCount,
      @NonNull ImageView img1, @NonNull TextView inviteCount,
      @NonNull AppCompatButton withdrawal) {
    this.rootView = rootView;
    this.earnCount = earnCount;
    this.img1 = img1;
    this.inviteCount = inviteCount;
    this.withdrawal = withdrawal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrrmoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrrmoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means bind always runs on the finished tree,
    // whether attached or not.
    View root = inflater.inflate(R.layout.fragment_prrmote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrrmoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at the break id holds the id of the view
      // that was not found.
      id = R.id.earn_count;
      TextView earnCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnCount == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.invite_count;
      TextView inviteCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteCount == null) {
        break missingId;
      }

      id = R.id.withdrawal;
      AppCompatButton withdrawal = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (withdrawal == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a NestedScrollView.
      return new FragmentPrrmoteBinding((NestedScrollView) rootView, earnCount, img1, inviteCount,
          withdrawal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout with earn_count and img1 but no invite_count fails at the third check, and
    // the message ends with the resource name of invite_count.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
