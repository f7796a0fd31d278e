/*
 * Binds a LinearLayout topic item with two TextViews, a RecyclerView and a ShapeableImageView. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves item_title,
 * room_recycler, title and topic_img in order and returns a binding only if all four are found.
 * The roomRecycler field exposes the nested list view, and this class sets no adapter or layout
 * manager on it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;

public final class ItemDiscoverActivityTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RecyclerView roomRecycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeableImageView topicImg;

  private ItemDiscoverActivityTopicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTitle, @NonNull RecyclerView roomRecycler, @NonNull TextView title,
      @NonNull ShapeableImageView topicImg) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.roomRecycler = roomRecycler;
    this.title = title;
    this.topicImg = topicImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The root joins the parent
    // through the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discover_activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverActivityTopicBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.room_recycler;
      RecyclerView roomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (roomRecycler == null) {
        break missingId;
      }

      // This title id is read from the R class of another package rather than the app's own, so
      // the layout's title view must use that id.
      id = com.taobao.accs.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topic_img;
      ShapeableImageView topicImg = ViewBindings.findChildViewById(rootView, id);
      if (topicImg == null) {
        break missingId;
      }

      return new ItemDiscoverActivityTopicBinding((LinearLayout) rootView, itemTitle, roomRecycler,
          title, topicImg);
    }
    // A layout that has item_title but lacks room_recycler reaches here with id set to
    // room_recycler, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
