/*
 * Binds the theme preview layout, whose ConstraintLayout root must contain three ImageViews and
 * two AppCompatButtons. inflate inflates R.layout.activity_chat_room_theme_custom_preview with
 * attaching turned off, adds the root to the given parent only when asked, and passes it to bind.
 * bind checks the five ids one after another and builds the binding only after the last is found.
 * Otherwise it throws NullPointerException with the resource name of the first absent id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityChatRoomThemeCustomPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final AppCompatButton endPreview;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final AppCompatButton reselect;

  /**
   * Private, so the non-null guarantee on the five fields depends on bind having checked each
   * argument.
   */
  private ActivityChatRoomThemeCustomPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImg, @NonNull AppCompatButton endPreview, @NonNull ImageView imgBottom,
      @NonNull ImageView imgTop, @NonNull AppCompatButton reselect) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.endPreview = endPreview;
    this.imgBottom = imgBottom;
    this.imgTop = imgTop;
    this.reselect = reselect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomThemeCustomPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomThemeCustomPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_room_theme_custom_preview, parent, false);
    // Requires a non-null parent when attachToParent is true; calling addView on a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomThemeCustomPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order, bg_img first and reselect last, decides which id is reported: with both img_top
    // and reselect missing, only img_top is named.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.end_preview;
      AppCompatButton endPreview = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (endPreview == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.reselect;
      AppCompatButton reselect = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (reselect == null) {
        break missingId;
      }

      return new ActivityChatRoomThemeCustomPreviewBinding((ConstraintLayout) rootView, bgImg,
          endPreview, imgBottom, imgTop, reselect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
