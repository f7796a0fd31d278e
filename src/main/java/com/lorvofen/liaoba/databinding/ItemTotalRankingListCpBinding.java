/*
 * Declares the data-binding holder for the item_total_ranking_list_cp row. It keeps final
 * references to nine views of one inflated row: two avatars, two name views, a couple medal, an
 * SVGA animation view, a rank and a value text, and the avatar container. Every static factory
 * ends in ViewDataBinding.inflateInternal or the inherited bind. Those pick the concrete subclass
 * from the layout id, so callers never construct this type themselves. The constructor only stores
 * the views that subclass hands it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.starvoice.R;

@SuppressWarnings("unchecked")
public abstract class ItemTotalRankingListCpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final ImageView coupleMedal;

  @NonNull
  public final SVGAImageView imgSvga;

  @NonNull
  public final TextViewUserName name1;

  @NonNull
  public final TextViewUserName name2;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final LinearLayout viewAvatars;

  /**
   * The concrete subclass calls this with views it has already pulled out of the inflated tree.
   * _localFieldCount is the number of observable fields that subclass tracks, and it goes straight
   * to ViewDataBinding.
   */
  protected ItemTotalRankingListCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar1, ImageView avatar2, ImageView coupleMedal, SVGAImageView imgSvga,
      TextViewUserName name1, TextViewUserName name2, TextView tvRanking, TextView tvValue,
      LinearLayout viewAvatars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.coupleMedal = coupleMedal;
    this.imgSvga = imgSvga;
    this.name1 = name1;
    this.name2 = name2;
    this.tvRanking = tvRanking;
    this.tvValue = tvValue;
    this.viewAvatars = viewAvatars;
  }

  @NonNull
  public static ItemTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered through DataBindingUtil as the default. If none was
    // registered this is null, and the binding then runs without a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is the key ViewDataBinding uses to find the matching binding
    // subclass. When attachToRoot is false, root only supplies layout params for the inflated row.
    return ViewDataBinding.<ItemTotalRankingListCpBinding>inflateInternal(inflater, R.layout.item_total_ranking_list_cp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned row detached, without layout params taken from
    // any parent.
    return ViewDataBinding.<ItemTotalRankingListCpBinding>inflateInternal(inflater, R.layout.item_total_ranking_list_cp, null, false, component);
  }

  public static ItemTotalRankingListCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTotalRankingListCpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a subclass of this type in the binding
    // mapper.
    return (ItemTotalRankingListCpBinding)bind(component, view, R.layout.item_total_ranking_list_cp);
  }
}
