/*
 * Holds typed references to the rule-confirm dialog's root ConstraintLayout, two ImageViews and
 * three TextViews. The inflate overloads build or attach the tree and pass it to bind. bind looks
 * up the five children in a fixed order and stops at the first absent one, throwing with that ID's
 * resource name. As a result, each public field is non-null on every instance it returns.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class DialogYoutubeRuleConfirmTipsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvYoutubeTips;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Called only from bind once every view has been found.
   */
  private DialogYoutubeRuleConfirmTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvClose, @NonNull ImageView mIvYoutubeTips, @NonNull TextView tips1,
      @NonNull TextView tips2, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mIvYoutubeTips = mIvYoutubeTips;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYoutubeRuleConfirmTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYoutubeRuleConfirmTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes attachToParent false to the inflater and performs any attachment itself, so
    // a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.dialog_youtube_rule_confirm_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYoutubeRuleConfirmTipsBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported: mIvClose, mIvYoutubeTips, tips1, tips2,
    // tips_title. For example, if only tips2 and tips_title are missing, the exception names
    // tips2.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvYoutubeTips;
      ImageView mIvYoutubeTips = ViewBindings.findChildViewById(rootView, id);
      if (mIvYoutubeTips == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      // tips_title is looked up last; reaching this point means the four earlier children were
      // found.
      id = R.id.tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException here.
      return new DialogYoutubeRuleConfirmTipsBinding((ConstraintLayout) rootView, mIvClose,
          mIvYoutubeTips, tips1, tips2, tipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's resource name is appended to a fixed message and thrown as
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
