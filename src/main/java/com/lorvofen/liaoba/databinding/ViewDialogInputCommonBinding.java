/*
 * Binds the common input dialog layout, a LinearLayout root holding an AppCompatEditText and a
 * title TextView. The inflate methods inflate the layout and pass its root to bind. bind resolves
 * both views by ID and throws if either is absent. The fields are final and non-null once the
 * object exists.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewDialogInputCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private ViewDialogInputCommonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText inputEdit, @NonNull TextView title) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogInputCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogInputCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, using the parent only for layout params, and is added by hand
    // when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.view_dialog_input_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be this layout's LinearLayout root, or the cast at construction
   * throws.
   */
  @NonNull
  public static ViewDialogInputCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.input_edit;
      AppCompatEditText inputEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      // The title ID comes from com.taobao.accs.R, not the app's R. The search matches any view in
      // this tree with that integer.
      id = com.taobao.accs.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both the edit field and the title were found.
      return new ViewDialogInputCommonBinding((LinearLayout) rootView, inputEdit, title);
    }
    // When inputEdit is missing, the message ends in ":id/input_edit", because id still holds the
    // ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
