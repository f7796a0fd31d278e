/*
 * Binds the item_my_label_edit2 layout, which is a single TextView that is both the root and the
 * tvAddLabel field. Inflation goes through bind, which needs no id lookup.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ItemMyLabelEdit2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAddLabel;

  private ItemMyLabelEdit2Binding(@NonNull TextView rootView, @NonNull TextView tvAddLabel) {
    this.rootView = rootView;
    this.tvAddLabel = tvAddLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLabelEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLabelEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_label_edit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLabelEdit2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the add-label view, so any view other than a TextView fails here with
    // ClassCastException.
    TextView tvAddLabel = (TextView) rootView;

    return new ItemMyLabelEdit2Binding((TextView) rootView, tvAddLabel);
  }
}
