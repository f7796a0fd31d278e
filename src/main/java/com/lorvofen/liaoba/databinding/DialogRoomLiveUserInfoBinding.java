/*
 * Holds typed references to the views of the room live user info dialog (avatar, name, ID, level
 * and VIP badges, follow, gift, report and other action views, and a RecyclerView), plus one
 * layout variable, mDialog, of type RoomLiveUserDialog. Static factories inflate
 * R.layout.dialog_room_live_user_info or wrap an existing view. The non-deprecated ones supply
 * DataBindingUtil's default component and forward to the Object-component overloads, which call
 * inflateInternal or bind. Unlike the PK list bindings, this one carries state beyond its views:
 * setDialog is abstract, and getDialog reads the protected field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.welnotec.live.view.RoomLiveUserDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogRoomLiveUserInfoBinding extends ViewDataBinding {
  public final RConstraintLayout constraint;

  public final ImageView imageLiveAgency;

  public final RecyclerView recycler;

  public final TextView textLiveAgency;

  public final ImageView userActiveLevel;

  public final TextView userAddFriend;

  public final CircleImageView userAvatar;

  public final ImageView userCharmLevel;

  public final ImageView userCountry;

  public final TextView userFollow;

  public final TextView userGift;

  public final TextView userId;

  public final TextView userName;

  public final ImageView userOperation;

  public final ImageView userReport;

  public final TextView userReturnRoom;

  public final TextView userRole;

  public final ImageView userSVip;

  public final ImageView userSex;

  public final ImageView userVip;

  public final ImageView userWealthLevel;

  /**
   * The layout's dialog variable; it stays null until a subclass stores a value.
   */
  protected RoomLiveUserDialog mDialog;

  /**
   * Views are stored in parameter order; several share a type (ImageView, TextView), so a
   * misordered argument compiles but binds the wrong view.
   */
  protected DialogRoomLiveUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RConstraintLayout constraint, ImageView imageLiveAgency,
      RecyclerView recycler, TextView textLiveAgency, ImageView userActiveLevel,
      TextView userAddFriend, CircleImageView userAvatar, ImageView userCharmLevel,
      ImageView userCountry, TextView userFollow, TextView userGift, TextView userId,
      TextView userName, ImageView userOperation, ImageView userReport, TextView userReturnRoom,
      TextView userRole, ImageView userSVip, ImageView userSex, ImageView userVip,
      ImageView userWealthLevel) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.imageLiveAgency = imageLiveAgency;
    this.recycler = recycler;
    this.textLiveAgency = textLiveAgency;
    this.userActiveLevel = userActiveLevel;
    this.userAddFriend = userAddFriend;
    this.userAvatar = userAvatar;
    this.userCharmLevel = userCharmLevel;
    this.userCountry = userCountry;
    this.userFollow = userFollow;
    this.userGift = userGift;
    this.userId = userId;
    this.userName = userName;
    this.userOperation = userOperation;
    this.userReport = userReport;
    this.userReturnRoom = userReturnRoom;
    this.userRole = userRole;
    this.userSVip = userSVip;
    this.userSex = userSex;
    this.userVip = userVip;
    this.userWealthLevel = userWealthLevel;
  }

  public static DialogRoomLiveUserInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the dialog content is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRoomLiveUserInfoBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Subclasses decide how storing the dialog affects the bound views, for example whether it
   * triggers a rebind.
   */
  public abstract void setDialog(RoomLiveUserDialog dialog);

  /**
   * Returns the current mDialog, or null if setDialog has not stored one.
   */
  public RoomLiveUserDialog getDialog() {
    return mDialog;
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogRoomLiveUserInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Ties this factory to the user info layout id; the type argument only fixes the return type.
    return ViewDataBinding.<DialogRoomLiveUserInfoBinding>inflateInternal(inflater, R.layout.dialog_room_live_user_info, root, attachToRoot, component);
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogRoomLiveUserInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument overload with no root and attachToRoot false.
    return ViewDataBinding.<DialogRoomLiveUserInfoBinding>inflateInternal(inflater, R.layout.dialog_room_live_user_info, null, false, component);
  }

  public static DialogRoomLiveUserInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogRoomLiveUserInfoBinding bind(View view,
      Object component) {
    // bind resolves the binding for this view against the user info layout id, and the result is
    // cast down to this class.
    return (DialogRoomLiveUserInfoBinding)bind(component, view, R.layout.dialog_room_live_user_info);
  }
}
