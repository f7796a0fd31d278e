/*
 * Holds typed references to the reward dialog's root RelativeLayout and its required button and
 * image children. The inflate overloads build the view tree and hand it to bind, which looks up
 * each child by ID. If a child is absent, bind throws, so every public field is non-null once an
 * instance exists.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class DialogUerRegisteRewardBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activeReward;

  @NonNull
  public final ImageView img;

  private DialogUerRegisteRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activeReward, @NonNull ImageView img) {
    this.rootView = rootView;
    this.activeReward = activeReward;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUerRegisteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUerRegisteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToParent false and attaches afterwards. With the one-argument
    // overload, parent is null and nothing is added; passing true with a null parent makes
    // parent.addView throw.
    View root = inflater.inflate(R.layout.dialog_uer_registe_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUerRegisteRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break out of this labeled block leaves id
    // naming the first missing view. The code after the block turns that ID into a resource name
    // for the exception message.
    missingId: {
      id = R.id.active_reward;
      Button activeReward = ViewBindings.findChildViewById(rootView, id);
      if (activeReward == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogUerRegisteRewardBinding((RelativeLayout) rootView, activeReward, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
