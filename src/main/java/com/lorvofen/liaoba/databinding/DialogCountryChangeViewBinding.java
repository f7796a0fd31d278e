/*
 * Wraps an inflated dialog layout in a holder of typed references to its root LinearLayout and
 * seven child views. inflate builds the view tree and passes it to bind, which looks up each child
 * by id and fails at once if any is absent, so a returned instance never holds a null view. The
 * private constructor sets every field once, and the fields are final.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class DialogCountryChangeViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView changeIcon;

  public final ImageView imgCountryChange;

  public final ImageView imgCountryCur;

  public final RecyclerView medalRecycler;

  public final TextView tvCountryChange;

  public final TextView tvCountryCur;

  public final TextView tvHint;

  private DialogCountryChangeViewBinding(LinearLayout rootView,
      ImageView changeIcon, ImageView imgCountryChange,
      ImageView imgCountryCur, RecyclerView medalRecycler,
      TextView tvCountryChange, TextView tvCountryCur, TextView tvHint) {
    this.rootView = rootView;
    this.changeIcon = changeIcon;
    this.imgCountryChange = imgCountryChange;
    this.imgCountryCur = imgCountryCur;
    this.medalRecycler = medalRecycler;
    this.tvCountryChange = tvCountryChange;
    this.tvCountryCur = tvCountryCur;
    this.tvHint = tvHint;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached.
   */
  public static DialogCountryChangeViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCountryChangeViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns the layout's own root rather than the
    // parent. When attachToParent is true, the root is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_country_change_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCountryChangeViewBinding bind(View rootView) {
    int id;
    // Each step stores its id in id before searching, so on a break id names the first view that
    // was missing, and later views are not searched.
    missingId: {
      id = R.id.change_icon;
      ImageView changeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (changeIcon == null) {
        break missingId;
      }

      id = R.id.img_country_change;
      ImageView imgCountryChange = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCountryChange == null) {
        break missingId;
      }

      id = R.id.img_country_cur;
      ImageView imgCountryCur = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCountryCur == null) {
        break missingId;
      }

      id = R.id.medal_recycler;
      RecyclerView medalRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (medalRecycler == null) {
        break missingId;
      }

      id = R.id.tv_country_change;
      TextView tvCountryChange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryChange == null) {
        break missingId;
      }

      id = R.id.tv_country_cur;
      TextView tvCountryCur = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCur == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogCountryChangeViewBinding((LinearLayout) rootView, changeIcon,
          imgCountryChange, imgCountryCur, medalRecycler, tvCountryChange, tvCountryCur, tvHint);
    }
    // Example: if tv_country_cur is not found, id holds R.id.tv_country_cur and the message ends
    // in its resource name, of the form package:id/tv_country_cur.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
