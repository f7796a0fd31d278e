/*
 * Binds the chat room emoji panel: a linear root holding a ViewPager2, a page point indicator and
 * a material TabLayout. inflate builds the tree from the layout resource and delegates to bind.
 * bind resolves these three children in order, and either returns the holder or throws a
 * NullPointerException naming the first missing ID. The fields are final references.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.base.widget.PointIndicator;
import com.lorvofen.starvoice.R;

public final class ViewChatroomEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ViewPager2, so any adapter set on it must be a RecyclerView adapter, unlike the older
   * ViewPager.
   */
  @NonNull
  public final ViewPager2 emojiViewPager;

  @NonNull
  public final PointIndicator pointIndicator;

  /**
   * The material TabLayout, not the tab strip type used by other screens in this package.
   */
  @NonNull
  public final TabLayout tabLayout;

  private ViewChatroomEmojiBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 emojiViewPager, @NonNull PointIndicator pointIndicator,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.emojiViewPager = emojiViewPager;
    this.pointIndicator = pointIndicator;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatroomEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatroomEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment is handled separately and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.view_chatroom_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatroomEmojiBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it holding the ID that could not be found.
    int id;
    missingId: {
      id = R.id.emoji_view_pager;
      ViewPager2 emojiViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.emoji_view_pager);
      if (emojiViewPager == null) {
        break missingId;
      }

      id = R.id.point_indicator;
      PointIndicator pointIndicator = (PointIndicator) ViewBindings.findChildViewById(rootView, R.id.point_indicator);
      if (pointIndicator == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // A view with this ID that is not a TabLayout raises ClassCastException, not the
      // missing-view exception.
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails only after all
      // three lookups succeed.
      return new ViewChatroomEmojiBinding((LinearLayout) rootView, emojiViewPager, pointIndicator,
          tabLayout);
    }
    // For example, if point_indicator is missing, the break happens with id equal to
    // R.id.point_indicator, and tab_layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
