/*
 * Holds direct references to the views of the country list layout, whose root is a nested scroll
 * view. Instances come only from bind, which looks up each required child by id and throws if one
 * is absent; the inflate overloads inflate the layout and pass the root to bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityCountryListBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView changeMore;

  @NonNull
  public final RecyclerView hotCountry;

  @NonNull
  public final TextView hotTitle;

  /**
   * Same object as the root; bind assigns it by casting the root view rather than by lookup.
   */
  @NonNull
  public final NestedScrollView progressLayout;

  @NonNull
  public final RecyclerView recycler;

  private ActivityCountryListBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView changeMore, @NonNull RecyclerView hotCountry,
      @NonNull TextView hotTitle, @NonNull NestedScrollView progressLayout,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.changeMore = changeMore;
    this.hotCountry = hotCountry;
    this.hotTitle = hotTitle;
    this.progressLayout = progressLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was being
    // searched.
    missingId: {
      id = R.id.change_more;
      TextView changeMore = ViewBindings.findChildViewById(rootView, id);
      if (changeMore == null) {
        break missingId;
      }

      id = R.id.hot_country;
      RecyclerView hotCountry = ViewBindings.findChildViewById(rootView, id);
      if (hotCountry == null) {
        break missingId;
      }

      id = R.id.hot_title;
      TextView hotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle == null) {
        break missingId;
      }

      // No lookup here, so this view can never be the reported missing one; a root that is not a
      // NestedScrollView fails with ClassCastException instead.
      NestedScrollView progressLayout = (NestedScrollView) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityCountryListBinding((NestedScrollView) rootView, changeMore, hotCountry,
          hotTitle, progressLayout, recycler);
    }
    // For example, if recycler is absent, id is R.id.recycler and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
