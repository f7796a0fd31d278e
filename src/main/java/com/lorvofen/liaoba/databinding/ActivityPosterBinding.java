/*
 * Ties the activity poster screen to typed references on a NestedScrollView root: a release
 * button, a switch, a tag label and an embedded poster detail section. Bind resolves each child by
 * id in order. The poster detail view is wrapped in its own LayoutActivityPosterNewBinding, so
 * that section's views are reached through posterDetail rather than directly. The binding is
 * created only after every lookup succeeds; otherwise an exception names the missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.starvoice.R;

public final class ActivityPosterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnActivityRelease;

  /**
   * Nested binding for the included poster layout, built from the view found under poster_detail.
   */
  @NonNull
  public final LayoutActivityPosterNewBinding posterDetail;

  @NonNull
  public final SwitchButton switchSupport;

  @NonNull
  public final TextView tagSupport;

  private ActivityPosterBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnActivityRelease, @NonNull LayoutActivityPosterNewBinding posterDetail,
      @NonNull SwitchButton switchSupport, @NonNull TextView tagSupport) {
    this.rootView = rootView;
    this.btnActivityRelease = btnActivityRelease;
    this.posterDetail = posterDetail;
    this.switchSupport = switchSupport;
    this.tagSupport = tagSupport;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment, if requested, is done by the
    // addView call below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_activity_release;
      Button btnActivityRelease = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnActivityRelease == null) {
        break missingId;
      }

      id = R.id.poster_detail;
      // Kept as a plain View because only its presence is checked here. Its contents are typed by
      // the nested binding in the next step.
      View posterDetail = ViewBindings.findChildViewById(rootView, id);
      if (posterDetail == null) {
        break missingId;
      }
      // Built before the switch and tag lookups, so this nested bind runs even if a later lookup
      // then fails.
      LayoutActivityPosterNewBinding binding_posterDetail = LayoutActivityPosterNewBinding.bind(posterDetail);

      id = R.id.switch_support;
      SwitchButton switchSupport = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (switchSupport == null) {
        break missingId;
      }

      id = R.id.tag_support;
      TextView tagSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagSupport == null) {
        break missingId;
      }

      return new ActivityPosterBinding((NestedScrollView) rootView, btnActivityRelease,
          binding_posterDetail, switchSupport, tagSupport);
    }
    // id still holds the lookup that returned null, so the message names that view, for example
    // switch_support.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
