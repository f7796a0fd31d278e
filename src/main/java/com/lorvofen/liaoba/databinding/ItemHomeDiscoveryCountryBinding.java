/*
 * Wraps the country list item: bind finds the country image and name views under an RLinearLayout
 * root, and inflate creates that layout before binding it. The two lookups run in order and a
 * binding is returned only when both succeed; otherwise the first missing id is reported by
 * resource name in a NullPointerException.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemHomeDiscoveryCountryBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as RLinearLayout so callers need no cast.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView countryImg;

  @NonNull
  public final TextView countryName;

  private ItemHomeDiscoveryCountryBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView countryImg, @NonNull TextView countryName) {
    this.rootView = rootView;
    this.countryImg = countryImg;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDiscoveryCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDiscoveryCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the parent still supplies layout params, then adds
    // the view by hand; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_discovery_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDiscoveryCountryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is assigned before each lookup, so after a break it holds the failed one; country_img is
    // checked before country_name.
    missingId: {
      id = R.id.country_img;
      ImageView countryImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (countryImg == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // The cast requires the layout root to be an RLinearLayout, otherwise ClassCastException.
      return new ItemHomeDiscoveryCountryBinding((RLinearLayout) rootView, countryImg,
          countryName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
