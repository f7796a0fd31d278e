/*
 * Declares the typed API for the view_treasure_create_dialog data-binding layout. It holds direct
 * references to the dialog's buttons, texts, images, tab strips with their tab items, and two
 * ConstraintLayout Groups. Callers get an instance through inflate or bind, each of which goes to
 * ViewDataBinding with this layout id. A concrete subclass for that id passes the found views to
 * the constructor. The fields are final, so a binding stays tied to the one tree it was created
 * for. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewTreasureCreateDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerBg;

  @NonNull
  public final Button btnStartTreasure;

  @NonNull
  public final TabItem count1;

  @NonNull
  public final TabItem count2;

  @NonNull
  public final TabItem count3;

  @NonNull
  public final TabItem count4;

  @NonNull
  public final TabItem gold1;

  @NonNull
  public final TabItem gold2;

  @NonNull
  public final TabItem gold3;

  @NonNull
  public final TabItem gold4;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * A Group sets visibility on all the views it references at once, so showing or hiding roomGroup
   * toggles that whole set of views together.
   */
  @NonNull
  public final Group roomGroup;

  @NonNull
  public final TabItem roomTarget1;

  @NonNull
  public final TabItem roomTarget2;

  @NonNull
  public final TabItem roomTarget3;

  @NonNull
  public final TextView roomToWhom;

  /**
   * Five TabLayouts: count, gold, room target, type and world target. Each is a separate strip
   * with its own selection state.
   */
  @NonNull
  public final TabLayout tabTreasureCount;

  @NonNull
  public final TabLayout tabTreasureGold;

  @NonNull
  public final TabLayout tabTreasureRoomTarget;

  @NonNull
  public final TabLayout tabTreasureType;

  @NonNull
  public final TabLayout tabTreasureWorldTarget;

  @NonNull
  public final TabItem target1;

  @NonNull
  public final TabItem target2;

  @NonNull
  public final TextView textRule;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView treasureClose;

  @NonNull
  public final TabItem typeRoom;

  @NonNull
  public final TabItem typeWorld;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library and draws its image cropped
   * to a circle.
   */
  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userGold;

  @NonNull
  public final FrameLayout viewContainer;

  /**
   * Like roomGroup, this is a ConstraintLayout Group, so visibility set on it applies to every
   * view it references.
   */
  @NonNull
  public final Group worldGroup;

  @NonNull
  public final TextView worldToWhom;

  /**
   * The parameters follow the alphabetical field order. Many share a type: fourteen TabItems, six
   * TextViews and five TabLayouts. The subclass must keep this order exactly, because swapping two
   * of the same type compiles and binds the wrong views without warning.
   */
  protected ViewTreasureCreateDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bannerBg, Button btnStartTreasure, TabItem count1,
      TabItem count2, TabItem count3, TabItem count4, TabItem gold1, TabItem gold2, TabItem gold3,
      TabItem gold4, TextView quantity, RelativeLayout rlBanner, Group roomGroup,
      TabItem roomTarget1, TabItem roomTarget2, TabItem roomTarget3, TextView roomToWhom,
      TabLayout tabTreasureCount, TabLayout tabTreasureGold, TabLayout tabTreasureRoomTarget,
      TabLayout tabTreasureType, TabLayout tabTreasureWorldTarget, TabItem target1, TabItem target2,
      TextView textRule, ImageView title, TextView total, ImageView treasureClose,
      TabItem typeRoom, TabItem typeWorld, CircleImageView userAvatar, TextView userGold,
      FrameLayout viewContainer, Group worldGroup, TextView worldToWhom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBg = bannerBg;
    this.btnStartTreasure = btnStartTreasure;
    this.count1 = count1;
    this.count2 = count2;
    this.count3 = count3;
    this.count4 = count4;
    this.gold1 = gold1;
    this.gold2 = gold2;
    this.gold3 = gold3;
    this.gold4 = gold4;
    this.quantity = quantity;
    this.rlBanner = rlBanner;
    this.roomGroup = roomGroup;
    this.roomTarget1 = roomTarget1;
    this.roomTarget2 = roomTarget2;
    this.roomTarget3 = roomTarget3;
    this.roomToWhom = roomToWhom;
    this.tabTreasureCount = tabTreasureCount;
    this.tabTreasureGold = tabTreasureGold;
    this.tabTreasureRoomTarget = tabTreasureRoomTarget;
    this.tabTreasureType = tabTreasureType;
    this.tabTreasureWorldTarget = tabTreasureWorldTarget;
    this.target1 = target1;
    this.target2 = target2;
    this.textRule = textRule;
    this.title = title;
    this.total = total;
    this.treasureClose = treasureClose;
    this.typeRoom = typeRoom;
    this.typeWorld = typeWorld;
    this.userAvatar = userAvatar;
    this.userGold = userGold;
    this.viewContainer = viewContainer;
    this.worldGroup = worldGroup;
    this.worldToWhom = worldToWhom;
  }

  @NonNull
  public static ViewTreasureCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and without attaching. The caller, such as a dialog, adds getRoot
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTreasureCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Every inflate path ends here or in the four-argument variant. Both pass the same layout id,
    // so the same concrete binding is built either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_treasure_create_dialog, null, false, component);
  }

  @NonNull
  public static ViewTreasureCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTreasureCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the layout is added to root, yet the binding's root stays the
    // dialog layout's own top view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_treasure_create_dialog, root, attachToRoot, component);
  }

  public static ViewTreasureCreateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTreasureCreateDialogBinding bind(@NonNull View view, Object component) {
    // The cast succeeds only when view is the root of view_treasure_create_dialog. Another
    // layout's root yields another binding class, and the cast throws ClassCastException.
    return (ViewTreasureCreateDialogBinding)bind(component, view, R.layout.view_treasure_create_dialog);
  }
}
