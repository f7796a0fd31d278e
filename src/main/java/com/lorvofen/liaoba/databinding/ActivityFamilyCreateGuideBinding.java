/*
 * Binds the family creation guide layout. inflate creates the tree detached and optionally adds it
 * to a parent. bind then finds the next-step button, title, toolbar and level description by id.
 * The root LinearLayout is kept twice, as rootView_ returned by getRoot and as the public
 * rootView, both set from the same rootLayout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityFamilyCreateGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatButton nextStep;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLevelDesc;

  /**
   * Takes the root twice, so the public rootView field and getRoot refer to one object.
   */
  private ActivityFamilyCreateGuideBinding(@NonNull LinearLayout rootView_,
      @NonNull AppCompatButton nextStep, @NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvLevelDesc) {
    this.rootView_ = rootView_;
    this.nextStep = nextStep;
    this.rootView = rootView;
    this.title = title;
    this.toolbar = toolbar;
    this.tvLevelDesc = tvLevelDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFamilyCreateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyCreateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so a parent only supplies layout params. Attaching happens below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_create_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyCreateGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Looked up first, so if it is absent the error names next_step even when later views are
      // missing too.
      id = R.id.next_step;
      AppCompatButton nextStep = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      // The cast happens after the next_step lookup. A root that is not a LinearLayout throws
      // ClassCastException only once that button has been found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The title's id is taken from a separate R class, not the one used for the layout and the
      // other ids.
      id = com.taobao.accs.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      // rootLayout is passed as both the first and third argument, filling rootView_ and rootView.
      return new ActivityFamilyCreateGuideBinding(rootLayout, nextStep, rootLayout,
          title, toolbar, tvLevelDesc);
    }
    // Reached only after a break, when id still holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
