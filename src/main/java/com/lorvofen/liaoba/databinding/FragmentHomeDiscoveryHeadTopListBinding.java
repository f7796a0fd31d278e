/*
 * Holds direct references to the views of the fragment_home_discovery_head_top_list layout, so
 * callers can reach them without doing their own lookups. An instance comes either from one of the
 * inflate methods or from bind on a tree that is already inflated. The inflate methods create the
 * view tree and pass its root to bind, which looks up every child by id. The private constructor
 * only stores what bind found. All fifteen references are final and never change after
 * construction, and a layout missing any one of the fourteen child ids makes bind throw an
 * exception naming that id.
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

import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeDiscoveryHeadTopListBinding implements ViewBinding {
  /**
   * The outermost view of the tree, returned by getRoot; bind fills it by casting the view it was
   * given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityTopic;

  @NonNull
  public final TextView countryRank;

  @NonNull
  public final RatioRelativeLayout countryView;

  @NonNull
  public final RatioRelativeLayout coupleView;

  @NonNull
  public final RecyclerView discoverFamily;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llCp;

  @NonNull
  public final CircleImageView rankAvatar1;

  @NonNull
  public final CircleImageView rankAvatar2;

  @NonNull
  public final CircleImageView rankAvatar3;

  @NonNull
  public final TextView tagFamily;

  @NonNull
  public final TextView tagRoomActivity;

  @NonNull
  public final CircleImageView userAvatar1;

  @NonNull
  public final CircleImageView userAvatar2;

  /**
   * Private, so every instance passes through bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentHomeDiscoveryHeadTopListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityTopic, @NonNull TextView countryRank,
      @NonNull RatioRelativeLayout countryView, @NonNull RatioRelativeLayout coupleView,
      @NonNull RecyclerView discoverFamily, @NonNull LinearLayout llCountry,
      @NonNull LinearLayout llCp, @NonNull CircleImageView rankAvatar1,
      @NonNull CircleImageView rankAvatar2, @NonNull CircleImageView rankAvatar3,
      @NonNull TextView tagFamily, @NonNull TextView tagRoomActivity,
      @NonNull CircleImageView userAvatar1, @NonNull CircleImageView userAvatar2) {
    this.rootView = rootView;
    this.activityTopic = activityTopic;
    this.countryRank = countryRank;
    this.countryView = countryView;
    this.coupleView = coupleView;
    this.discoverFamily = discoverFamily;
    this.llCountry = llCountry;
    this.llCp = llCp;
    this.rankAvatar1 = rankAvatar1;
    this.rankAvatar2 = rankAvatar2;
    this.rankAvatar3 = rankAvatar3;
    this.tagFamily = tagFamily;
    this.tagRoomActivity = tagRoomActivity;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDiscoveryHeadTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDiscoveryHeadTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that suit
    // parent while leaving the root unattached. The addView below does the attaching, so bind
    // always receives the bare root. When attachToParent is true, parent must not be null, because
    // calling addView on null throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_discovery_head_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDiscoveryHeadTopListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup leaves this labeled block as soon as it returns null; the return inside the
    // block runs only when all fourteen views were found, checked in the order listed.
    missingId: {
      id = R.id.activity_topic;
      RecyclerView activityTopic = ViewBindings.findChildViewById(rootView, id);
      if (activityTopic == null) {
        break missingId;
      }

      id = R.id.country_rank;
      TextView countryRank = ViewBindings.findChildViewById(rootView, id);
      if (countryRank == null) {
        break missingId;
      }

      id = R.id.country_view;
      RatioRelativeLayout countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.couple_view;
      RatioRelativeLayout coupleView = ViewBindings.findChildViewById(rootView, id);
      if (coupleView == null) {
        break missingId;
      }

      id = R.id.discover_family;
      RecyclerView discoverFamily = ViewBindings.findChildViewById(rootView, id);
      if (discoverFamily == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_cp;
      LinearLayout llCp = ViewBindings.findChildViewById(rootView, id);
      if (llCp == null) {
        break missingId;
      }

      id = R.id.rank_avatar1;
      CircleImageView rankAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (rankAvatar1 == null) {
        break missingId;
      }

      id = R.id.rank_avatar2;
      CircleImageView rankAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (rankAvatar2 == null) {
        break missingId;
      }

      id = R.id.rank_avatar3;
      CircleImageView rankAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (rankAvatar3 == null) {
        break missingId;
      }

      id = R.id.tag_family;
      TextView tagFamily = ViewBindings.findChildViewById(rootView, id);
      if (tagFamily == null) {
        break missingId;
      }

      id = R.id.tag_room_activity;
      TextView tagRoomActivity = ViewBindings.findChildViewById(rootView, id);
      if (tagRoomActivity == null) {
        break missingId;
      }

      id = R.id.user_avatar1;
      CircleImageView userAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar2;
      CircleImageView userAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; this
      // happens before any missing-id message could be built.
      return new FragmentHomeDiscoveryHeadTopListBinding((LinearLayout) rootView, activityTopic,
          countryRank, countryView, coupleView, discoverFamily, llCountry, llCp, rankAvatar1,
          rankAvatar2, rankAvatar3, tagFamily, tagRoomActivity, userAvatar1, userAvatar2);
    }
    // Turns the numeric id into its full resource name, so the message says which view was
    // missing. For example, if the country_rank lookup failed, id still holds R.id.country_rank
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
