/*
 * Holds typed references to the views in the view_chat_room_quote_content layout: a quote TextView
 * and a close ImageView under a RelativeLayout root, which also fills viewQuote. The inflate
 * overloads inflate the layout and delegate to bind. bind looks up the two children and builds the
 * instance.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewChatRoomQuoteContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvQuote;

  /**
   * Same view as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout viewQuote;

  @NonNull
  public final ImageView viewQuoteClose;

  private ViewChatRoomQuoteContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvQuote, @NonNull RelativeLayout viewQuote,
      @NonNull ImageView viewQuoteClose) {
    this.rootView = rootView;
    this.tvQuote = tvQuote;
    this.viewQuote = viewQuote;
    this.viewQuoteClose = viewQuoteClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomQuoteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomQuoteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_room_quote_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomQuoteContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_quote;
      TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      // The root is cast only after tv_quote is found. A root that lacks tv_quote therefore
      // reports the missing view, while a non-RelativeLayout root that has tv_quote throws
      // ClassCastException here.
      RelativeLayout viewQuote = (RelativeLayout) rootView;

      id = R.id.view_quote_close;
      ImageView viewQuoteClose = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteClose == null) {
        break missingId;
      }

      return new ViewChatRoomQuoteContentBinding((RelativeLayout) rootView, tvQuote, viewQuote,
          viewQuoteClose);
    }
    // id still holds whichever of the two lookups failed, and it is turned into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
