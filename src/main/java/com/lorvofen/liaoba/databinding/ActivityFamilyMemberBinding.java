/*
 * Holds the ConstraintLayout root and twenty-one required child views of the
 * activity_family_member layout. inflate hands the inflated root to bind, which looks up each
 * child by id in a fixed order. bind either builds the binding from all of them or throws naming
 * the first id it did not find. The binding only keeps references and sets no data on the views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFamilyMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDiamondWithdraw;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llIncomeTitle;

  @NonNull
  public final RecyclerView recyclerFamilyMember;

  /**
   * Found under R.id.refreshLayout, the one id in this layout written in camel case.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rewardRecord;

  @NonNull
  public final RelativeLayout rewardViews;

  /**
   * Found under R.id.status_bar, the tenth of the twenty-one lookups in bind.
   */
  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TextView textDiamondWithdraw;

  @NonNull
  public final TextView textFamilyIncomeDay;

  @NonNull
  public final TextView textFamilyIncomeLastMonth;

  @NonNull
  public final TextView textFamilyIncomeMonth;

  @NonNull
  public final TextView textFamilyIncomeTotal;

  /**
   * Looked up under the title id from com.taobao.accs.R, while every other field here uses the
   * app's R.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDiamondReceive;

  @NonNull
  public final TextView titleDiamondReward;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout viewTotal;

  /**
   * The last view bind checks, so it is reported missing only when all twenty earlier lookups
   * succeeded.
   */
  @NonNull
  public final BridgeWebView webView;

  /**
   * The constructor is private, so instances come only from bind, which passes a found view for
   * every argument.
   */
  private ActivityFamilyMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDiamondWithdraw, @NonNull AppCompatEditText editSearch,
      @NonNull ImageView imageSearch, @NonNull LinearLayout llIncome,
      @NonNull LinearLayout llIncomeTitle, @NonNull RecyclerView recyclerFamilyMember,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView rewardRecord,
      @NonNull RelativeLayout rewardViews, @NonNull StatusBarHeightView statusBar,
      @NonNull TextView textDiamondWithdraw, @NonNull TextView textFamilyIncomeDay,
      @NonNull TextView textFamilyIncomeLastMonth, @NonNull TextView textFamilyIncomeMonth,
      @NonNull TextView textFamilyIncomeTotal, @NonNull TextView title,
      @NonNull TextView titleDiamondReceive, @NonNull TextView titleDiamondReward,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout viewTotal, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.btnDiamondWithdraw = btnDiamondWithdraw;
    this.editSearch = editSearch;
    this.imageSearch = imageSearch;
    this.llIncome = llIncome;
    this.llIncomeTitle = llIncomeTitle;
    this.recyclerFamilyMember = recyclerFamilyMember;
    this.refreshLayout = refreshLayout;
    this.rewardRecord = rewardRecord;
    this.rewardViews = rewardViews;
    this.statusBar = statusBar;
    this.textDiamondWithdraw = textDiamondWithdraw;
    this.textFamilyIncomeDay = textFamilyIncomeDay;
    this.textFamilyIncomeLastMonth = textFamilyIncomeLastMonth;
    this.textFamilyIncomeMonth = textFamilyIncomeMonth;
    this.textFamilyIncomeTotal = textFamilyIncomeTotal;
    this.title = title;
    this.titleDiamondReceive = titleDiamondReceive;
    this.titleDiamondReward = titleDiamondReward;
    this.toolbar = toolbar;
    this.viewTotal = viewTotal;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root; with true it
    // would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_family_member, parent, false);
    if (attachToParent) {
      // The view is attached by hand after inflation; passing attachToParent true with a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if btn_diamond_withdraw and edit_search are present but image_search is not, id
    // holds R.id.image_search when the break runs, and the eighteen later lookups are skipped.
    missingId: {
      id = R.id.btn_diamond_withdraw;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // matches. Its result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of taking the missing-id path.
      Button btnDiamondWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnDiamondWithdraw == null) {
        break missingId;
      }

      id = R.id.edit_search;
      AppCompatEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_income_title;
      LinearLayout llIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llIncomeTitle == null) {
        break missingId;
      }

      id = R.id.recycler_family_member;
      RecyclerView recyclerFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFamilyMember == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reward_record;
      ImageView rewardRecord = ViewBindings.findChildViewById(rootView, id);
      if (rewardRecord == null) {
        break missingId;
      }

      id = R.id.reward_views;
      RelativeLayout rewardViews = ViewBindings.findChildViewById(rootView, id);
      if (rewardViews == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text_diamond_withdraw;
      TextView textDiamondWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (textDiamondWithdraw == null) {
        break missingId;
      }

      id = R.id.text_family_income_day;
      TextView textFamilyIncomeDay = ViewBindings.findChildViewById(rootView, id);
      if (textFamilyIncomeDay == null) {
        break missingId;
      }

      id = R.id.text_family_income_last_month;
      TextView textFamilyIncomeLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (textFamilyIncomeLastMonth == null) {
        break missingId;
      }

      id = R.id.text_family_income_month;
      TextView textFamilyIncomeMonth = ViewBindings.findChildViewById(rootView, id);
      if (textFamilyIncomeMonth == null) {
        break missingId;
      }

      id = R.id.text_family_income_total;
      TextView textFamilyIncomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (textFamilyIncomeTotal == null) {
        break missingId;
      }

      // The id comes from a different R class, but the lookup and the failure handling are the
      // same as for the other views.
      id = com.taobao.accs.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_diamond_receive;
      TextView titleDiamondReceive = ViewBindings.findChildViewById(rootView, id);
      if (titleDiamondReceive == null) {
        break missingId;
      }

      id = R.id.title_diamond_reward;
      TextView titleDiamondReward = ViewBindings.findChildViewById(rootView, id);
      if (titleDiamondReward == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx Toolbar, while the other bindings in this package type their toolbar
      // as CommonToolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_total;
      RelativeLayout viewTotal = ViewBindings.findChildViewById(rootView, id);
      if (viewTotal == null) {
        break missingId;
      }

      id = R.id.web_view;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This line is reached only when all twenty-one lookups found a view, and the cast needs the
      // root to be a ConstraintLayout.
      return new ActivityFamilyMemberBinding((ConstraintLayout) rootView, btnDiamondWithdraw,
          editSearch, imageSearch, llIncome, llIncomeTitle, recyclerFamilyMember, refreshLayout,
          rewardRecord, rewardViews, statusBar, textDiamondWithdraw, textFamilyIncomeDay,
          textFamilyIncomeLastMonth, textFamilyIncomeMonth, textFamilyIncomeTotal, title,
          titleDiamondReceive, titleDiamondReward, toolbar, viewTotal, webView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here at bind time rather than on first use of the
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
