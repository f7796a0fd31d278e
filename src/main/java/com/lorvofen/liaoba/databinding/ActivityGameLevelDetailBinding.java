/*
 * Holds typed references to the children of activity_game_level_detail, whose root is a
 * NestedScrollView: a privilege list, a framed auto-scrolling list, a banner, a toolbar and a date
 * text. Both inflate overloads inflate without attaching, optionally add the root to the parent
 * themselves, and end in bind. bind looks up each required child by id in a fixed order and throws
 * on the first one it cannot find, so any instance that exists has all six views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.lorvofen.starvoice.R;
import com.youth.banner.Banner;

public final class ActivityGameLevelDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView privilegeRecycler;

  @NonNull
  public final RatioFrameLayout rollContain;

  @NonNull
  public final AutoScrollRecyclerView rollList;

  @NonNull
  public final Banner svipCard;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final TextView tvGameLevelDate;

  /**
   * Private, so instances come only from bind, which passes non-null views for every field.
   */
  private ActivityGameLevelDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView privilegeRecycler, @NonNull RatioFrameLayout rollContain,
      @NonNull AutoScrollRecyclerView rollList, @NonNull Banner svipCard,
      @NonNull CommonToolbar toolbar, @NonNull TextView tvGameLevelDate) {
    this.rootView = rootView;
    this.privilegeRecycler = privilegeRecycler;
    this.rollContain = rollContain;
    this.rollList = rollList;
    this.svipCard = svipCard;
    this.toolbar = toolbar;
    this.tvGameLevelDate = tvGameLevelDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Because this returns a NestedScrollView, bind casts its argument and throws
    // ClassCastException if the layout root is any other type.
    return rootView;
  }

  @NonNull
  public static ActivityGameLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params; when
    // attachToParent is true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_game_level_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameLevelDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so after a break it holds the id that was not found; for
    // example, if svip_card is absent, R.id.svip_card is reported and toolbar and
    // tv_game_level_date are never searched.
    missingId: {
      id = R.id.privilege_recycler;
      RecyclerView privilegeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (privilegeRecycler == null) {
        break missingId;
      }

      id = R.id.roll_contain;
      RatioFrameLayout rollContain = ViewBindings.findChildViewById(rootView, id);
      if (rollContain == null) {
        break missingId;
      }

      id = R.id.roll_list;
      AutoScrollRecyclerView rollList = ViewBindings.findChildViewById(rootView, id);
      if (rollList == null) {
        break missingId;
      }

      id = R.id.svip_card;
      Banner svipCard = ViewBindings.findChildViewById(rootView, id);
      if (svipCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_game_level_date;
      TextView tvGameLevelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLevelDate == null) {
        break missingId;
      }

      return new ActivityGameLevelDetailBinding((NestedScrollView) rootView, privilegeRecycler,
          rollContain, rollList, svipCard, toolbar, tvGameLevelDate);
    }
    // getResourceName turns the numeric id back into its resource entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
