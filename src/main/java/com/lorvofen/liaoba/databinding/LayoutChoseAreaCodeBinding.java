/*
 * Gives typed access to the views of the area-code chooser layout: inflate builds the view tree
 * and hands it to bind, which looks up the required chose_area child and wraps it together with
 * the root. The root LinearLayout is stored twice, as rootView and as llChoseArea, so both fields
 * refer to the same view object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.starvoice.R;

public final class LayoutChoseAreaCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextLay choseArea;

  @NonNull
  public final LinearLayout llChoseArea;

  private LayoutChoseAreaCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextLay choseArea, @NonNull LinearLayout llChoseArea) {
    this.rootView = rootView;
    this.choseArea = choseArea;
    this.llChoseArea = llChoseArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoseAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoseAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; attaching is then
    // done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chose_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoseAreaCodeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed, which the
    // exception message below then names.
    missingId: {
      id = R.id.chose_area;
      TextLay choseArea = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (choseArea == null) {
        break missingId;
      }

      LinearLayout llChoseArea = (LinearLayout) rootView;

      return new LayoutChoseAreaCodeBinding((LinearLayout) rootView, choseArea, llChoseArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
