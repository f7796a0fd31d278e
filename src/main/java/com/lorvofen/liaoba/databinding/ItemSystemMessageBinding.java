/*
 * Binds one entry of item_system_message: a LinearLayout root holding title, time and content
 * TextViews, an ImageView, a link TextView and a LinearLayout. inflate always inflates detached,
 * adds the row to the parent if asked, and calls bind. bind resolves content, content_img, link,
 * ll_link, time and title in that order and stops at the first id with no matching child, throwing
 * a NullPointerException with its resource name. Only when all six are found does it cast the root
 * and build the binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.taobao.accs.R;

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final TextView link;

  /**
   * Typed as LinearLayout, so a view with id ll_link of another class makes the cast in bind throw
   * ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemSystemMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView contentImg, @NonNull TextView link, @NonNull LinearLayout llLink,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.contentImg = contentImg;
    this.link = link;
    this.llLink = llLink;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that the failure message points at the lookup that
    // returned null.
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById searches below the root, not the root itself, so an id set on the root
      // view would not be found.
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.content_img;
      ImageView contentImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.link;
      TextView link = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.ll_link;
      LinearLayout llLink = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSystemMessageBinding((LinearLayout) rootView, content, contentImg, link,
          llLink, time, title);
    }
    // For example, if only title is missing, the five earlier lookups succeed and the message
    // names the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
