/*
 * Binds a privilege detail layout whose root is a ConstraintLayout to an image and five TextViews:
 * four numbered texts and a receive text. Either inflate method creates the view and then calls
 * bind. bind finds each child by id in field order and throws at the first id it cannot find. A
 * returned binding therefore has all six fields set, and the private constructor is reached only
 * through bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

/**
 * Holds only final references captured in bind, and nothing in the class refreshes them later.
 */
public final class LayoutSvipDetailPrivilegeGoldTreasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageGiftPack;

  /**
   * text1 to text4 map to the ids text_1 to text_4; the field names drop the underscore, so search
   * the layout for the id form.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView textReceive;

  /**
   * Called only from bind after all six lookups have succeeded, so the arguments are never null.
   */
  private LayoutSvipDetailPrivilegeGoldTreasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageGiftPack, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView textReceive) {
    this.rootView = rootView;
    this.imageGiftPack = imageGiftPack;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.textReceive = textReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSvipDetailPrivilegeGoldTreasureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSvipDetailPrivilegeGoldTreasureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves the attach to the addView below; attachToParent set to true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.layout_svip_detail_privilege_gold_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSvipDetailPrivilegeGoldTreasureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // For example, with text_3 missing, text_1 and text_2 are found, id is left at text_3, and
    // text_4 and text_receive are never searched.
    missingId: {
      id = R.id.image_gift_pack;
      ImageView imageGiftPack = ViewBindings.findChildViewById(rootView, id);
      if (imageGiftPack == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_receive;
      TextView textReceive = ViewBindings.findChildViewById(rootView, id);
      if (textReceive == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException instead of
      // returning a binding.
      return new LayoutSvipDetailPrivilegeGoldTreasureBinding((ConstraintLayout) rootView,
          imageGiftPack, text1, text2, text3, text4, textReceive);
    }
    // Turns the id left by the break into its full resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
