/*
 * Gives typed access to the views of the FAQ system-message list item: a root RelativeLayout and
 * one CircleImageView. Both inflate overloads end in bind, and bind can also be handed a view that
 * was inflated elsewhere. bind finds the single required child and throws a NullPointerException
 * when it is missing, so the public fields are never null.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutItemSystemMessageFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageTitle2;

  @NonNull
  public final RelativeLayout systemMessageFaq;

  private LayoutItemSystemMessageFaqBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageTitle2, @NonNull RelativeLayout systemMessageFaq) {
    this.rootView = rootView;
    this.imageTitle2 = imageTitle2;
    this.systemMessageFaq = systemMessageFaq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSystemMessageFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSystemMessageFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is the layout's own
    // root and not the parent; it is then added by hand. Passing attachToParent as true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_system_message_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSystemMessageFaqBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds that view's id, and
    // control falls through to the throw below.
    missingId: {
      id = R.id.image_title_2;
      CircleImageView imageTitle2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTitle2 == null) {
        break missingId;
      }

      // The root doubles as systemMessageFaq, so a root that is not a RelativeLayout fails here
      // with a ClassCastException.
      RelativeLayout systemMessageFaq = (RelativeLayout) rootView;

      return new LayoutItemSystemMessageFaqBinding((RelativeLayout) rootView, imageTitle2,
          systemMessageFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
