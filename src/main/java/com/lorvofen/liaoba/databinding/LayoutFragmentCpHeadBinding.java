/*
 * View binding for a LinearLayout holding a RecyclerView, an ImageView, four CircleImageView
 * avatars and a RelativeLayout. inflate builds the layout, attaches it to the parent only if asked
 * and passes the root to bind. bind checks the seven ids one by one in the order of the
 * constructor parameters. It builds the binding only when every view is found; otherwise it throws
 * NullPointerException with the name of the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutFragmentCpHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView headRecycler;

  @NonNull
  public final ImageView icon;

  /**
   * wAvatar1 to wAvatar4 are four separate fields that are looked up one by one, so a layout
   * missing any one of them fails to bind.
   */
  @NonNull
  public final CircleImageView wAvatar1;

  @NonNull
  public final CircleImageView wAvatar2;

  @NonNull
  public final CircleImageView wAvatar3;

  @NonNull
  public final CircleImageView wAvatar4;

  @NonNull
  public final RelativeLayout weekCp;

  private LayoutFragmentCpHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView headRecycler, @NonNull ImageView icon, @NonNull CircleImageView wAvatar1,
      @NonNull CircleImageView wAvatar2, @NonNull CircleImageView wAvatar3,
      @NonNull CircleImageView wAvatar4, @NonNull RelativeLayout weekCp) {
    this.rootView = rootView;
    this.headRecycler = headRecycler;
    this.icon = icon;
    this.wAvatar1 = wAvatar1;
    this.wAvatar2 = wAvatar2;
    this.wAvatar3 = wAvatar3;
    this.wAvatar4 = wAvatar4;
    this.weekCp = weekCp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentCpHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentCpHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved; the view is attached by hand
    // below.
    View root = inflater.inflate(R.layout.layout_fragment_cp_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentCpHeadBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, for the error message
    int id;
    // id is overwritten before each lookup, so when a lookup breaks out, it holds the id that
    // failed.
    missingId: {
      id = R.id.head_recycler;
      RecyclerView headRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headRecycler == null) {
        break missingId;
      }

      // This id comes from the com.taobao.accs R class and not from the app's own R. The lookup
      // succeeds only if the view in the layout has that same numeric id.
      id = com.taobao.accs.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Avatars are checked in order 1 to 4. If both 2 and 4 are missing, the error names
      // w_avatar2.
      id = R.id.w_avatar1;
      CircleImageView wAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (wAvatar1 == null) {
        break missingId;
      }

      id = R.id.w_avatar2;
      CircleImageView wAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (wAvatar2 == null) {
        break missingId;
      }

      id = R.id.w_avatar3;
      CircleImageView wAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (wAvatar3 == null) {
        break missingId;
      }

      id = R.id.w_avatar4;
      CircleImageView wAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (wAvatar4 == null) {
        break missingId;
      }

      id = R.id.week_cp;
      RelativeLayout weekCp = ViewBindings.findChildViewById(rootView, id);
      if (weekCp == null) {
        break missingId;
      }

      // The arguments go in the same order as the constructor parameters. The root cast assumes
      // the layout root is a LinearLayout.
      return new LayoutFragmentCpHeadBinding((LinearLayout) rootView, headRecycler, icon,
          wAvatar1, wAvatar2, wAvatar3, wAvatar4, weekCp);
    }
    // Reached only by a break from the block above, when id holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
