/*
 * Gives typed access to the item_activity_topic card layout: a title text, a topic image and a
 * RecyclerView of rooms. inflate builds the card and passes its root to bind. bind finds the three
 * children by id and throws an exception naming the first one it cannot find. getRoot returns the
 * CardView so a list adapter can use it as the item view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public final class ItemActivityTopicBinding implements ViewBinding {
  private final CardView rootView;

  public final RecyclerView roomRecycler;

  public final TextView title;

  public final RatioImageView topicImg;

  private ItemActivityTopicBinding(CardView rootView, RecyclerView roomRecycler,
      TextView title, RatioImageView topicImg) {
    this.rootView = rootView;
    this.roomRecycler = roomRecycler;
    this.title = title;
    this.topicImg = topicImg;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemActivityTopicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemActivityTopicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by hand so bind always
    // gets the card root.
    View root = inflater.inflate(R.layout.item_activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemActivityTopicBinding bind(View rootView) {
    int id;
    // The three lookups run in order. id is updated before each one, so a failed lookup leaves the
    // missing id for the message.
    missingId: {
      id = R.id.room_recycler;
      RecyclerView roomRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (roomRecycler == null) {
        break missingId;
      }

      // This id constant is taken from a different resource class than the other two, named in
      // full here.
      id = com.taobao.accs.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topic_img;
      RatioImageView topicImg = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (topicImg == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a CardView.
      return new ItemActivityTopicBinding((CardView) rootView, roomRecycler, title, topicImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
