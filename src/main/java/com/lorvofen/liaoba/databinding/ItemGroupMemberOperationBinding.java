/*
 * Wraps the item_group_member_operation layout, whose root must be a LinearLayout, in references
 * to one icon image and one menu text view. Both inflate overloads create the view and pass its
 * root to bind. bind looks up the two children in order and throws, naming the first one absent.
 * Ids come from two R classes, so the layout must use the icon id from the imported R class.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.taobao.accs.R;

public final class ItemGroupMemberOperationBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView menu;

  private ItemGroupMemberOperationBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView menu) {
    this.rootView = rootView;
    this.icon = icon;
    this.menu = menu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is taken from the fully qualified starvoice R, not the imported R. The view is
    // inflated detached, so bind receives the layout root, and attached afterwards only if asked.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_group_member_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberOperationBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // icon's id comes from the imported R class, unlike the menu and layout ids. The lookup
      // succeeds only if the layout's icon view carries that exact id value.
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // menu uses the starvoice R id, so this lookup depends on that class.
      id = com.lorvofen.starvoice.R.id.menu;
      TextView menu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // Reached only when both children exist. The cast requires the root to be a LinearLayout.
      return new ItemGroupMemberOperationBinding((LinearLayout) rootView, icon, menu);
    }
    // When icon is missing, the name is resolved from its imported R id through the view's
    // resources. The message then shows whichever entry that id maps to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
