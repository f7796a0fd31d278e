/*
 * Wires the views of an inflated fragment layout into fields of a MineFragment and routes taps on
 * thirteen of them to its onViewClicked method. The constructor looks up every view once in the
 * given root. It stores the matching ones into the fragment's fields and keeps its own reference
 * to each clickable view. unbind reverses this: it clears the fragment's fields, detaches every
 * click listener and drops the kept references, so the binding can be torn down only once.
 */
package com.lorvofen.liaoba.view.main.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.widget.TextLay;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder so the owning fragment can hold this object and call unbind when its view
 * hierarchy goes away.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; a null value marks the binding as
   * already cleared.
   */
  private MineFragment target;

  /**
   * One entry per view that gets a click listener, kept here so unbind can remove the listener
   * even where the fragment has no field for that view.
   */
  private View viewMineAvatar;
  private View viewMineDetail;
  private View viewUserLevels;
  private View viewMineFollowCount;
  private View viewMineFansCount;
  private View viewMineLookCount;
  private View viewMineWallet;
  private View viewMineTasks;
  private View viewMineRecharge;
  private View viewMineProp;
  private View viewMineSetting;
  private View viewMineNoble;
  private View viewMineOrder;

  /**
   * Must run on the main thread because it touches views and sets listeners. Any missing id or
   * wrong view type makes the Butterknife lookup throw, so the layout has to contain every id used
   * below.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the exception message when the lookup fails.
    target.topBg = Utils.findRequiredViewAsType(source, R.id.fragment_mine_top_bg, "field 'topBg'", ImageView.class);
    // The view is found once and then used both for the typed field and for the listener, so the
    // field and the click target are always the same object.
    view = Utils.findRequiredView(source, R.id.mine_avatar, "field 'mineAvatar' and method 'onViewClicked'");
    target.mineAvatar = Utils.castView(view, R.id.mine_avatar, "field 'mineAvatar'", CircleImageView.class);
    viewMineAvatar = view;
    // The debouncing listener filters rapid repeated taps. Each listener captures the final
    // target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share this one handler and pass the tapped view, so the handler has
        // to tell them apart from that view.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_detail, "field 'mineDetail' and method 'onViewClicked'");
    target.mineDetail = Utils.castView(view, R.id.mine_detail, "field 'mineDetail'", ImageView.class);
    viewMineDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mineNickname = Utils.findRequiredViewAsType(source, R.id.mine_nickname, "field 'mineNickname'", TextView.class);
    target.mineNo = Utils.findRequiredViewAsType(source, R.id.mine_no, "field 'mineNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_levels, "field 'userLevels' and method 'onViewClicked'");
    target.userLevels = Utils.castView(view, R.id.user_levels, "field 'userLevels'", TextView.class);
    viewUserLevels = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_follow_count, "field 'mineFollowCount' and method 'onViewClicked'");
    target.mineFollowCount = Utils.castView(view, R.id.mine_follow_count, "field 'mineFollowCount'", TextView.class);
    viewMineFollowCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_fans_count, "field 'mineFansCount' and method 'onViewClicked'");
    target.mineFansCount = Utils.castView(view, R.id.mine_fans_count, "field 'mineFansCount'", TextView.class);
    viewMineFansCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_look_count, "field 'mineLookCount' and method 'onViewClicked'");
    target.mineLookCount = Utils.castView(view, R.id.mine_look_count, "field 'mineLookCount'", TextView.class);
    viewMineLookCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two counters are bound as fields only and get no listener, so taps on them reach
    // onViewClicked only if a clickable parent handles them.
    target.mineFansNewCount = Utils.findRequiredViewAsType(source, R.id.mine_fans_new_count, "field 'mineFansNewCount'", TextView.class);
    target.mineLookNewCount = Utils.findRequiredViewAsType(source, R.id.mine_look_new_count, "field 'mineLookNewCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_mine_wallet, "field 'fragmentMineWallet' and method 'onViewClicked'");
    target.fragmentMineWallet = Utils.castView(view, R.id.fragment_mine_wallet, "field 'fragmentMineWallet'", TextLay.class);
    viewMineWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Invitation and family rows are field-only bindings; unlike the wallet row above, tapping
    // them is not routed to onViewClicked from here.
    target.fragmentMineInvitationToEarn = Utils.findRequiredViewAsType(source, R.id.fragment_mine_invitation_to_earn, "field 'fragmentMineInvitationToEarn'", TextLay.class);
    target.fragmentMineFamily = Utils.findRequiredViewAsType(source, R.id.fragment_mine_family, "field 'fragmentMineFamily'", TextLay.class);
    view = Utils.findRequiredView(source, R.id.fragment_mine_tasks, "field 'frgmentTasks' and method 'onViewClicked'");
    target.frgmentTasks = Utils.castView(view, R.id.fragment_mine_tasks, "field 'frgmentTasks'", TextLay.class);
    viewMineTasks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vipCustomer = Utils.findRequiredViewAsType(source, R.id.fragment_mine_customer, "field 'vipCustomer'", TextLay.class);
    target.vipMedal = Utils.findRequiredViewAsType(source, R.id.vip_medal, "field 'vipMedal'", ImageView.class);
    // From here on the views get a listener but no fragment field, so this binding's own reference
    // is the only one unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.fragment_mine_recharge, "method 'onViewClicked'");
    viewMineRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_prop, "method 'onViewClicked'");
    viewMineProp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_setting, "method 'onViewClicked'");
    viewMineSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_noble, "method 'onViewClicked'");
    viewMineNoble = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_order, "method 'onViewClicked'");
    viewMineOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper requires any override to call this method so the fields and listeners are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Guards against a second call: the first call has already nulled target, so a repeat fails
    // here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a failure further down still leaves the binding marked as
    // cleared.
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be released while the
    // fragment instance lives on.
    target.topBg = null;
    target.mineAvatar = null;
    target.mineDetail = null;
    target.mineNickname = null;
    target.mineNo = null;
    target.userLevels = null;
    target.mineFollowCount = null;
    target.mineFansCount = null;
    target.mineLookCount = null;
    target.mineFansNewCount = null;
    target.mineLookNewCount = null;
    target.fragmentMineWallet = null;
    target.fragmentMineInvitationToEarn = null;
    target.fragmentMineFamily = null;
    target.frgmentTasks = null;
    target.vipCustomer = null;
    target.vipMedal = null;

    // Removing each listener drops its captured reference to the fragment; the view reference
    // itself is then nulled too.
    viewMineAvatar.setOnClickListener(null);
    viewMineAvatar = null;
    viewMineDetail.setOnClickListener(null);
    viewMineDetail = null;
    viewUserLevels.setOnClickListener(null);
    viewUserLevels = null;
    viewMineFollowCount.setOnClickListener(null);
    viewMineFollowCount = null;
    viewMineFansCount.setOnClickListener(null);
    viewMineFansCount = null;
    viewMineLookCount.setOnClickListener(null);
    viewMineLookCount = null;
    viewMineWallet.setOnClickListener(null);
    viewMineWallet = null;
    viewMineTasks.setOnClickListener(null);
    viewMineTasks = null;
    viewMineRecharge.setOnClickListener(null);
    viewMineRecharge = null;
    viewMineProp.setOnClickListener(null);
    viewMineProp = null;
    viewMineSetting.setOnClickListener(null);
    viewMineSetting = null;
    viewMineNoble.setOnClickListener(null);
    viewMineNoble = null;
    viewMineOrder.setOnClickListener(null);
    viewMineOrder = null;
  }
}
