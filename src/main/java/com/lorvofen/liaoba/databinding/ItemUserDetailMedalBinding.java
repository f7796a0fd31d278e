/*
 * Wraps the item_user_detail_medal layout: a ConstraintLayout root containing one CustomMedalView.
 * Both inflate methods inflate without attaching, add the root to the parent themselves when
 * asked, and then call bind. bind looks the medal view up by id; if it is absent, bind throws a
 * NullPointerException naming the id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.main.wedget.CustomMedalView;
import com.lorvofen.starvoice.R;

public final class ItemUserDetailMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMedalView mItemIvMedal;

  /**
   * Private, so instances come only from bind, which has already checked that the medal view
   * exists.
   */
  private ItemUserDetailMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMedalView mItemIvMedal) {
    this.rootView = rootView;
    this.mItemIvMedal = mItemIvMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets its layout parameters when a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is what
    // bind expects. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_user_detail_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailMedalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mItemIvMedal;
      // The lookup is made under rootView; a view with this id elsewhere in the hierarchy is not
      // found.
      CustomMedalView mItemIvMedal = (CustomMedalView) ViewBindings.findChildViewById(rootView, id);
      if (mItemIvMedal == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemUserDetailMedalBinding((ConstraintLayout) rootView, mItemIvMedal);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
