/*
 * Binds dialog_super_admin_confirm_edit2 through view binding. inflate builds the layout and
 * passes its root to bind, which looks up the EditText and ImageView by id and wraps them together
 * with the root. The lookups run inside a labeled block, and the first one that comes back null
 * breaks out. Its id is still held in id and becomes the resource name in the thrown
 * NullPointerException. Nothing changes after construction.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.starvoice.R;

/**
 * Binding for dialog_super_admin_confirm_edit2: a ConstraintLayout root holding reasonDescription, selectImg.
 */
public final class DialogSuperAdminConfirmEdit2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText reasonDescription;

  @NonNull
  public final ImageView selectImg;

  private DialogSuperAdminConfirmEdit2Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText reasonDescription,
      @NonNull ImageView selectImg) {
    this.rootView = rootView;
    this.reasonDescription = reasonDescription;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperAdminConfirmEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperAdminConfirmEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so parent only supplies layout parameters and the add
    // happens below; a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_super_admin_confirm_edit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperAdminConfirmEdit2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.reason_description;
      // Searches rootView's descendants; null means none of them has this id.
      EditText reasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (reasonDescription == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogSuperAdminConfirmEdit2Binding((ConstraintLayout) rootView, reasonDescription, selectImg);
    }
    // Example: if reason_description is found but select_img is not, id still holds
    // R.id.select_img, and the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
