/*
 * Typed view references for the activity_user_label layout: a LinearLayout root holding an
 * included empty-view layout, two RecyclerViews, a plain View and a TextView. inflate creates the
 * views unattached, optionally adds them to the parent, and passes the root to bind. bind resolves
 * the children in a fixed order and throws a NullPointerException naming the first missing id.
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

public final class ActivityUserLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for an included layout; bind builds it with ScEmptyViewLoadingBinding.bind on
   * the view found under R.id.empty_view.
   */
  @NonNull
  public final ScEmptyViewLoadingBinding emptyView;

  @NonNull
  public final RecyclerView labelRecycler;

  /**
   * Typed as plain View, so the layout can use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView myRecycler;

  @NonNull
  public final TextView myTagNum;

  private ActivityUserLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ScEmptyViewLoadingBinding emptyView, @NonNull RecyclerView labelRecycler,
      @NonNull View line, @NonNull RecyclerView myRecycler, @NonNull TextView myTagNum) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.labelRecycler = labelRecycler;
    this.line = line;
    this.myRecycler = myRecycler;
    this.myTagNum = myTagNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; it is done by the addView below, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLabelBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Breaking out of the labelled block leaves id holding the failed lookup, which the code after
    // the block turns into the error message.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // If a view inside the included layout is missing, this nested bind throws with that inner
      // id.
      ScEmptyViewLoadingBinding bindingEmptyView = ScEmptyViewLoadingBinding.bind(emptyView);

      id = R.id.label_recycler;
      RecyclerView labelRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (labelRecycler == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.my_recycler;
      RecyclerView myRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (myRecycler == null) {
        break missingId;
      }

      id = R.id.my_tag_num;
      TextView myTagNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myTagNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityUserLabelBinding((LinearLayout) rootView, bindingEmptyView, labelRecycler,
          line, myRecycler, myTagNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
