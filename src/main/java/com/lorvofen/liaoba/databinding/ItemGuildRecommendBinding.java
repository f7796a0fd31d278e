/*
 * Wraps the inflated item_guild_recommend layout and keeps its six child views in final fields, so
 * callers reach them without repeated lookups. Instances come only from the static factories:
 * inflate builds the view tree and hands its root to bind, which finds each child by id and calls
 * the private constructor. bind throws at the first child it cannot find, so a binding either
 * holds every view or is never created.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.main.wedget.HexagonImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemGuildRecommendBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RTextView btnApply;

  @NonNull
  public final HexagonImageView imageGuildAvatar;

  @NonNull
  public final ImageView imageGuildFlag;

  @NonNull
  public final TextView textGuildDesc;

  @NonNull
  public final TextView textGuildName;

  @NonNull
  public final TextView textGuildNumber;

  private ItemGuildRecommendBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView btnApply, @NonNull HexagonImageView imageGuildAvatar,
      @NonNull ImageView imageGuildFlag, @NonNull TextView textGuildDesc,
      @NonNull TextView textGuildName, @NonNull TextView textGuildNumber) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.imageGuildAvatar = imageGuildAvatar;
    this.imageGuildFlag = imageGuildFlag;
    this.textGuildDesc = textGuildDesc;
    this.textGuildName = textGuildName;
    this.textGuildNumber = textGuildNumber;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuildRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuildRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent while
    // attachment is left to the explicit addView; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_guild_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuildRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_apply;
      RTextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.image_guild_avatar;
      HexagonImageView imageGuildAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageGuildAvatar == null) {
        break missingId;
      }

      id = R.id.image_guild_flag;
      ImageView imageGuildFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageGuildFlag == null) {
        break missingId;
      }

      id = R.id.text_guild_desc;
      TextView textGuildDesc = ViewBindings.findChildViewById(rootView, id);
      if (textGuildDesc == null) {
        break missingId;
      }

      id = R.id.text_guild_name;
      TextView textGuildName = ViewBindings.findChildViewById(rootView, id);
      if (textGuildName == null) {
        break missingId;
      }

      id = R.id.text_guild_number;
      TextView textGuildNumber = ViewBindings.findChildViewById(rootView, id);
      if (textGuildNumber == null) {
        break missingId;
      }

      // The cast requires the bound root to be an RConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ItemGuildRecommendBinding((RConstraintLayout) rootView, btnApply,
          imageGuildAvatar, imageGuildFlag, textGuildDesc, textGuildName, textGuildNumber);
    }
    // getResourceName turns the numeric id held in id into its resource name, so the message names
    // the entry, such as text_guild_name, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
