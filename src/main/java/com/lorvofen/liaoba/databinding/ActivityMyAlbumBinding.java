/*
 * Binds the activity_my_album layout: a LinearLayout root containing a nested LinearLayout, a
 * RecyclerView and a TextView. inflate creates the tree and passes its root to bind. bind resolves
 * the three children by id and returns the binding only when all are found; otherwise it throws a
 * NullPointerException with the missing resource name.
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

public final class ActivityMyAlbumBinding implements ViewBinding {
  /**
   * Private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAlbumComplianceTips;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvRule;

  private ActivityMyAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAlbumComplianceTips, @NonNull RecyclerView recycler,
      @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.llAlbumComplianceTips = llAlbumComplianceTips;
    this.recycler = recycler;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, reaches bind; attaching afterward
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAlbumBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the error names whichever of the three views was first found
    // missing.
    int id;
    missingId: {
      id = R.id.ll_album_compliance_tips;
      LinearLayout llAlbumComplianceTips = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_album_compliance_tips);
      if (llAlbumComplianceTips == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rule);
      if (tvRule == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new ActivityMyAlbumBinding((LinearLayout) rootView, llAlbumComplianceTips, recycler,
          tvRule);
    }
    // Converts the numeric id to its resource name for the message; an id with no resource name
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
