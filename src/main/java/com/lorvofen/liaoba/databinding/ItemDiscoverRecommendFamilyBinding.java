/*
 * Gives typed access to the views of the item_discover_recommend_family layout, whose root is a
 * RatioRelativeLayout: an avatar, a member icon, name, number and report texts, a RecyclerView and
 * a container for the number. Both inflate overloads end in bind. bind looks up seven children by
 * id in a fixed order and throws on the first one that is missing. It takes the root itself as
 * familyView, so a binding that is returned has every field non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.main.wedget.HexagonImageView;
import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.lorvofen.starvoice.R;

public final class ItemDiscoverRecommendFamilyBinding implements ViewBinding {
  /**
   * Holds the same object as familyView, since bind passes the root in both places.
   */
  @NonNull
  private final RatioRelativeLayout rootView;

  @NonNull
  public final HexagonImageView familyAvatar;

  @NonNull
  public final ImageView familyMemberIcon;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final TextView familyNumber;

  @NonNull
  public final TextView familyReport;

  @NonNull
  public final RecyclerView familyStar;

  /**
   * The root view itself and not a child; getRoot and this field return the same object.
   */
  @NonNull
  public final RatioRelativeLayout familyView;

  @NonNull
  public final LinearLayout llNumber;

  /**
   * familyView and rootView receive the same view from bind, so the two parameters always refer to
   * one object.
   */
  private ItemDiscoverRecommendFamilyBinding(@NonNull RatioRelativeLayout rootView,
      @NonNull HexagonImageView familyAvatar, @NonNull ImageView familyMemberIcon,
      @NonNull TextView familyName, @NonNull TextView familyNumber,
      @NonNull TextView familyReport, @NonNull RecyclerView familyStar,
      @NonNull RatioRelativeLayout familyView, @NonNull LinearLayout llNumber) {
    this.rootView = rootView;
    this.familyAvatar = familyAvatar;
    this.familyMemberIcon = familyMemberIcon;
    this.familyName = familyName;
    this.familyNumber = familyNumber;
    this.familyReport = familyReport;
    this.familyStar = familyStar;
    this.familyView = familyView;
    this.llNumber = llNumber;
  }

  @Override
  @NonNull
  public RatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverRecommendFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverRecommendFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching is done by the addView
    // below. That step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_discover_recommend_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverRecommendFamilyBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    missingId: {
      id = R.id.family_avatar;
      // The order of these lookups decides which id is reported. With several views missing, the
      // first one in this sequence is the one named.
      HexagonImageView familyAvatar = (HexagonImageView) ViewBindings.findChildViewById(rootView, id);
      if (familyAvatar == null) {
        break missingId;
      }

      id = R.id.family_member_icon;
      ImageView familyMemberIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (familyMemberIcon == null) {
        break missingId;
      }

      id = R.id.family_name;
      TextView familyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (familyName == null) {
        break missingId;
      }

      id = R.id.family_number;
      TextView familyNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (familyNumber == null) {
        break missingId;
      }

      id = R.id.family_report;
      TextView familyReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (familyReport == null) {
        break missingId;
      }

      id = R.id.family_star;
      RecyclerView familyStar = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (familyStar == null) {
        break missingId;
      }

      // findChildViewById only searches the root's children, so the root is taken here by a direct
      // cast instead. No id check happens for it, and id keeps R.id.family_star until the next
      // assignment.
      RatioRelativeLayout familyView = (RatioRelativeLayout) rootView;

      id = R.id.ll_number;
      // ll_number is the last lookup, so it is reported only when the six earlier views are all
      // present.
      LinearLayout llNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      // rootView is passed twice, cast once here and once earlier as familyView. A root of any
      // other class fails at the earlier cast with a ClassCastException.
      return new ItemDiscoverRecommendFamilyBinding((RatioRelativeLayout) rootView, familyAvatar,
          familyMemberIcon, familyName, familyNumber, familyReport, familyStar, familyView,
          llNumber);
    }
    // Example: if family_name is missing, the search stops after family_member_icon is found. id
    // equals R.id.family_name, and the text, number, report, star and ll_number views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
