/*
 * Binds the header_topic_search layout, a ConstraintLayout root, to six public view fields: a
 * delete image, a constraint Group, a RatioImageView, a RecyclerView and two text views. inflate
 * builds the layout without attaching it, attaches it on request, then passes the root to bind.
 * bind checks the children in field order and throws on the first id it cannot find.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public final class HeaderTopicSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView historyDel;

  /**
   * A ConstraintLayout Group, so its visibility applies to all the views it references at once.
   */
  @NonNull
  public final Group historyGroup;

  @NonNull
  public final RatioImageView imgBanner;

  @NonNull
  public final RecyclerView searchHistory;

  @NonNull
  public final TextView tagHistory;

  @NonNull
  public final TextView tagRecommend;

  private HeaderTopicSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView historyDel, @NonNull Group historyGroup,
      @NonNull RatioImageView imgBanner, @NonNull RecyclerView searchHistory,
      @NonNull TextView tagHistory, @NonNull TextView tagRecommend) {
    this.rootView = rootView;
    this.historyDel = historyDel;
    this.historyGroup = historyGroup;
    this.imgBanner = imgBanner;
    this.searchHistory = searchHistory;
    this.tagHistory = tagHistory;
    this.tagRecommend = tagRecommend;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root; the parent only supplies
    // layout params until addView below. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.header_topic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTopicSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing child. For example,
    // if img_banner is absent, history_del and history_group are found, id becomes img_banner, the
    // break fires, and search_history onward are never looked up.
    missingId: {
      id = R.id.history_del;
      ImageView historyDel = (ImageView) ViewBindings.findChildViewById(rootView, R.id.history_del);
      if (historyDel == null) {
        break missingId;
      }

      id = R.id.history_group;
      Group historyGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.history_group);
      if (historyGroup == null) {
        break missingId;
      }

      id = R.id.img_banner;
      RatioImageView imgBanner = (RatioImageView) ViewBindings.findChildViewById(rootView, R.id.img_banner);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.search_history;
      RecyclerView searchHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.search_history);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.tag_history;
      TextView tagHistory = (TextView) ViewBindings.findChildViewById(rootView, R.id.tag_history);
      if (tagHistory == null) {
        break missingId;
      }

      id = R.id.tag_recommend;
      TextView tagRecommend = (TextView) ViewBindings.findChildViewById(rootView, R.id.tag_recommend);
      if (tagRecommend == null) {
        break missingId;
      }

      // The root is cast rather than looked up; it throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new HeaderTopicSearchBinding((ConstraintLayout) rootView, historyDel, historyGroup,
          imgBanner, searchHistory, tagHistory, tagRecommend);
    }
    // Only reached via a break; the resource name of the form package:id/entry makes the exception
    // message point at the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
