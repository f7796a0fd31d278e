/*
 * Wraps the hot-country list header, a LinearLayout root holding a RecyclerView and a title
 * TextView, as typed fields. inflate builds the tree from R.layout.view_head_country_hot_list, and
 * bind looks up both children by id, throwing if either is absent.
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

import com.lorvofen.starvoice.R;

public final class ViewHeadCountryHotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hotCountry;

  @NonNull
  public final TextView hotTitle;

  private ViewHeadCountryHotListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hotCountry, @NonNull TextView hotTitle) {
    this.rootView = rootView;
    this.hotCountry = hotCountry;
    this.hotTitle = hotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadCountryHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadCountryHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added afterwards. So attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_head_country_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadCountryHotListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first id not found, checking
    // hot_country before hot_title.
    missingId: {
      id = R.id.hot_country;
      RecyclerView hotCountry = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (hotCountry == null) {
        break missingId;
      }

      id = R.id.hot_title;
      TextView hotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hotTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ViewHeadCountryHotListBinding((LinearLayout) rootView, hotCountry, hotTitle);
    }
    // The full resource name of the missing id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
