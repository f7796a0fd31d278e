/*
 * Binds the rules page, whose root is a NestedScrollView, and exposes eight text views. inflate
 * builds the view tree and passes it to bind. bind looks the views up one by one in a fixed order
 * and either returns a holder with all eight set or throws, naming the first id that was absent.
 * The holder only returns its root and exposes the fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivitySvipRulesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Field names drop the underscore of the ids, so content11 maps to content1_1 and content41 to
   * content4_1.
   */
  @NonNull
  public final TextView content11;

  @NonNull
  public final TextView content23;

  @NonNull
  public final TextView content24;

  @NonNull
  public final TextView content25;

  @NonNull
  public final TextView content26;

  @NonNull
  public final TextView content31;

  @NonNull
  public final TextView content34;

  @NonNull
  public final TextView content41;

  private ActivitySvipRulesBinding(@NonNull NestedScrollView rootView, @NonNull TextView content11,
      @NonNull TextView content23, @NonNull TextView content24, @NonNull TextView content25,
      @NonNull TextView content26, @NonNull TextView content31, @NonNull TextView content34,
      @NonNull TextView content41) {
    this.rootView = rootView;
    this.content11 = content11;
    this.content23 = content23;
    this.content24 = content24;
    this.content25 = content25;
    this.content26 = content26;
    this.content31 = content31;
    this.content34 = content34;
    this.content41 = content41;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySvipRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySvipRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching, when requested, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_svip_rules, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySvipRulesBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is named in the error when that view is missing
    int id;
    // Lookups run in field order and stop at the first miss. For example, if content2_4 and
    // content3_1 are both absent, id holds content2_4 when the block is left, and only that id is
    // reported.
    missingId: {
      id = R.id.content1_1;
      TextView content11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content11 == null) {
        break missingId;
      }

      id = R.id.content2_3;
      TextView content23 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content23 == null) {
        break missingId;
      }

      id = R.id.content2_4;
      TextView content24 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content24 == null) {
        break missingId;
      }

      id = R.id.content2_5;
      TextView content25 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content25 == null) {
        break missingId;
      }

      id = R.id.content2_6;
      TextView content26 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content26 == null) {
        break missingId;
      }

      id = R.id.content3_1;
      TextView content31 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content31 == null) {
        break missingId;
      }

      id = R.id.content3_4;
      TextView content34 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content34 == null) {
        break missingId;
      }

      id = R.id.content4_1;
      TextView content41 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content41 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a NestedScrollView.
      return new ActivitySvipRulesBinding((NestedScrollView) rootView, content11, content23,
          content24, content25, content26, content31, content34, content41);
    }
    // getResourceName gives the full resource name of the missing id for the message, and the
    // failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
