/*
 * Binds layout item_broadcast_banner_couple_level_up to fields for two circular avatars, a level
 * icon and three texts. Inflating goes through one of the inflate overloads and ends in bind,
 * which finds the six children by id in order and fails on the first one absent. A returned
 * binding therefore holds all six views plus the FrameLayout root.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemElreRelCoupleLevelUpBinding implements ViewBinding {
  /**
   * Must be a FrameLayout, since bind casts the root before constructing the binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final ImageView iconLevel;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView tvContent;

  /**
   * Reached only from bind once all six lookups succeed.
   */
  private ItemElreRelCoupleLevelUpBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView avatar1, @NonNull CircleImageView avatar2,
      @NonNull ImageView iconLevel, @NonNull TextView name1, @NonNull TextView name2,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.iconLevel = iconLevel;
    this.name1 = name1;
    this.name2 = name2;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElreRelCoupleLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElreRelCoupleLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, so the root is returned even when a parent is given;
    // attachToParent is honoured just below.
    View root = inflater.inflate(R.layout.item_broadcast_banner_couple_level_up, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElreRelCoupleLevelUpBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.avatar1;
      CircleImageView avatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      CircleImageView avatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.icon_level;
      // The ImageView cast throws ClassCastException if the view under icon_level has another
      // type.
      ImageView iconLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLevel == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemElreRelCoupleLevelUpBinding((FrameLayout) rootView, avatar1, avatar2,
          iconLevel, name1, name2, tvContent);
    }
    // id tells which lookup broke out: with only name2 absent, avatar1, avatar2, icon_level and
    // name1 pass, and the message ends with the resource name of R.id.name2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
