/*
 * Gives typed access to the country list layout, whose root is a ProgressLinearLayout holding a
 * RecyclerView. inflate creates the tree detached, adds it to the parent on request and passes it
 * to bind. bind looks up the recycler and reuses the root as progressActivity. A missing recycler
 * ends in a NullPointerException that names its resource id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.starvoice.R;

public final class ActivityHomeCountryListBinding implements ViewBinding {
  @NonNull
  private final ProgressLinearLayout rootView;

  @NonNull
  public final RecyclerView countryRecycler;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final ProgressLinearLayout progressActivity;

  private ActivityHomeCountryListBinding(@NonNull ProgressLinearLayout rootView,
      @NonNull RecyclerView countryRecycler, @NonNull ProgressLinearLayout progressActivity) {
    this.rootView = rootView;
    this.countryRecycler = countryRecycler;
    this.progressActivity = progressActivity;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_country_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeCountryListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.country_recycler;
      RecyclerView countryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (countryRecycler == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is a different view type.
      ProgressLinearLayout progressActivity = (ProgressLinearLayout) rootView;

      return new ActivityHomeCountryListBinding((ProgressLinearLayout) rootView, countryRecycler,
          progressActivity);
    }
    // This is reached only after the break, when id still holds R.id.country_recycler, the single
    // lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
