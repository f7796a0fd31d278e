/*
 * Binds the topic creation layout, rooted in a NestedScrollView, to eight child views: a create
 * button, an image card and image, title and description edit fields, a count text and two TextLay
 * rows. bind looks them up one by one in a fixed order under the root and builds the binding only
 * when all eight are present; otherwise it throws with the first missing ID's resource name. Both
 * inflate overloads end in bind, so the same check applies to freshly inflated views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.starvoice.R;

/**
 * Instances are made only through bind, so every public field is non-null once a binding exists.
 */
public final class ActivityTopicCreateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnCreate;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final AppCompatEditText editDesc;

  @NonNull
  public final AppCompatEditText editTitle;

  @NonNull
  public final AppCompatImageView imageCreate;

  @NonNull
  public final TextLay textCate;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextLay textCountry;

  private ActivityTopicCreateBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCreate, @NonNull CardView cardImage,
      @NonNull AppCompatEditText editDesc, @NonNull AppCompatEditText editTitle,
      @NonNull AppCompatImageView imageCreate, @NonNull TextLay textCate,
      @NonNull TextView textCount, @NonNull TextLay textCountry) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.cardImage = cardImage;
    this.editDesc = editDesc;
    this.editTitle = editTitle;
    this.imageCreate = imageCreate;
    this.textCate = textCate;
    this.textCount = textCount;
    this.textCountry = textCountry;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the tree is added to parent afterwards
    // only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_topic_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicCreateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. The order of
    // lookups decides which ID is reported when several are missing: with both edit_desc and
    // text_count absent, only edit_desc appears in the message.
    missingId: {
      id = R.id.btn_create;
      AppCompatButton btnCreate = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.edit_desc;
      AppCompatEditText editDesc = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.edit_title;
      AppCompatEditText editTitle = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.image_create;
      AppCompatImageView imageCreate = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCreate == null) {
        break missingId;
      }

      id = R.id.text_cate;
      TextLay textCate = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (textCate == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextLay textCountry = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; another root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityTopicCreateBinding((NestedScrollView) rootView, btnCreate, cardImage,
          editDesc, editTitle, imageCreate, textCate, textCount, textCountry);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
