/*
 * Shows one frozen account entry and lets the user appeal it, open the profiles of users who
 * helped the appeal, run ban actions as an admin, or lift the ban with SVIP rights. onInitView
 * reads the target id and sets up the two lists, and onEvent asks the presenter for the detail.
 * The presenter answers through getOrderHallDetail, which fills the views and stores orderHallBean
 * and userId. The appeal, ban and unban calls made later depend on those two fields. An appeal
 * opens the edit screen for a result, submits the returned text in onActivityResult, and
 * appealSubmit then reloads the detail.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.feature.live.utils.DialogFragmentKt;
import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.bean.home.User;
import com.lorvofen.liaoba.bean.mine.OrderHallAssistBean;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.databinding.ActivityOrderHallAppealDetailBinding;
import com.lorvofen.liaoba.model.mine.OrderHallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.OrderHallDetailPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.mine.adapter.OrderAppealAdminUserAdapter;
import com.lorvofen.liaoba.view.mine.adapter.OrderAppealAssistedAdapter;
import com.lorvofen.starvoice.R;

import app.catalog.AppNavigator;
import app.dialog2.MenuPickerDialog;
import app.util.AppHelper;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.DisplayUtils;
import app.util.ImageLoader2;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import noble.privilege.SvipPrivileges;

import click.ViewClickUtils;

import toast.ToastUtils;

public class OrderHallAppealDetailActivity
    extends ModelVBActivity<ActivityOrderHallAppealDetailBinding, OrderHallLogic,
    OrderHallDetailPresenterImp> implements OrderHallContract.DetailView {

  /**
   * Set only from the launch Intent; start() puts it under "target_id".
   */
  private String targetId;
  /**
   * Filled only when a detail arrives in getOrderHallDetail, and used as the subject of appeal and
   * ban calls.
   */
  private String userId;
  /**
   * Latest loaded detail, read again by handleMenuItem and onUnbanClick after the screen is bound.
   */
  private OrderHallBean orderHallBean;
  OrderAppealAssistedAdapter assistedAdapter;
  /**
   * Created lazily on the first appeal submit and dismissed by both presenter callbacks.
   */
  SVProgressHUD progressHud;
  OrderAppealAdminUserAdapter adminUserAdapter;

  @Override
  protected void onInitView(Bundle savedInstanceState) {
    viewBinding.title.setText(R.string.order_apply_unblocking);
    // Adds the status bar height as top padding because setToolbar makes the status bar
    // translucent, so the content would otherwise draw under it.
    viewBinding.rootView.setPadding(viewBinding.rootView.getPaddingLeft(),
        DisplayUtils.getStatusBarHeight(this),
        viewBinding.rootView.getPaddingRight(),
        viewBinding.rootView.getPaddingBottom());
    initCustomToolbar(viewBinding.toolbar);
    viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left);
    targetId = getIntent().getStringExtra("target_id");
    viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
    assistedAdapter = new OrderAppealAssistedAdapter(this);
    viewBinding.recycler.setAdapter(assistedAdapter);
    adminUserAdapter = new OrderAppealAdminUserAdapter(this);
    // The admin list scrolls horizontally, unlike the vertical list of assisting users.
    viewBinding.recyclerAdmin.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    viewBinding.recyclerAdmin.setAdapter(adminUserAdapter);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 4354 is the request code used by OrderHallAppealEditActivity.start
    if (requestCode == 4354
        && resultCode == RESULT_OK
        && data != null) {
      // Appeal text returned by OrderHallAppealEditActivity.submitExplain, which refuses to return
      // an empty string.
      String explain = data.getStringExtra("explain");
      if (mPresenter != null) {
        if (progressHud == null) {
          progressHud = new SVProgressHUD(this);
        }
        // The HUD stays up until appealSubmit or showErrorWithStatus closes it.
        progressHud.show();
        mPresenter.orderAppealSubmit(userId, targetId, explain);
      }
    }
  }

  @Override
  protected void onEvent() {
    // Loading shows before the id check, and only a detail response switches the view back to
    // content.
    viewBinding.progressLayout.showLoading();
    if (targetId != null && !targetId.isEmpty()) {
      mPresenter.getOrderHallDetail(targetId);
    }
    viewBinding.appeal.setOnClickListener(view -> onAppealClick(view));
    viewBinding.imageExplanation.setOnClickListener(view -> onExplanationClick(view));
    assistedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      onAssistChildClick(adapter, view, position);
    });
    viewBinding.mBtnUnban.setOnClickListener(view -> onUnbanClick(view));
  }

  private void onAppealClick(View view) {
    // Needs a wealth or charm level of at least 15, for example wealth 3 with charm 15 passes and
    // 14 with 14 shows the tip.
    if (!(AppHelper.getWealthLevel() >= 15 || AppHelper.getCharmLevel() >= 15)) {
      DialogUtils.showTipsDialog(this,
          StringFormats.formatResource(R.string.auth_wealth_or_charm_level, "15"),
          false);
      return;
    }
    // Starts the edit screen with request code 4354, and its result comes back in
    // onActivityResult.
    OrderHallAppealEditActivity.start(this);
  }

  private void onExplanationClick(View view) {
    DialogUtils.showCancelableConfirm(view.getContext(),
        getString(R.string.sure),
        getString(R.string.order_appeal_condition),
        false,
        null
    );
  }

  private void onAssistChildClick(BaseQuickAdapter adapter, View view, int position) {
    OrderHallAssistBean item = assistedAdapter.getItem(position);
    if (item != null) {
      // Opens the profile of the assisting user in the tapped row, and a position without an item
      // does nothing.
      UserDetailActivity.start(this, item.getUser_id());
    }
  }

  public static void start(Context context, String targetId) {
    Intent intent = new Intent(context, OrderHallAppealDetailActivity.class);
    intent.putExtra("target_id", targetId);
    context.startActivity(intent);
  }

  @Override
  protected CommonToolbar setToolbar() {
    // Sets the translucent status flag and returns null, so no CommonToolbar is built here and the
    // layout's toolbar is set up in onInitView instead.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

    return null;
  }

  @Override
  public void showErrorWithStatus(String s) {
    // Closes both the base class indicator and the local appeal HUD, so one error path covers the
    // detail load, the appeal and the unban calls.
    dismiss();
    if (progressHud != null) {
      progressHud.dismissImmediately();
    }
    ToastUtils.showTextToast(this, s);
  }

  @Override
  public void appealSubmit(String s) {
    if (progressHud != null) {
      progressHud.dismissImmediately();
    }
    ToastUtils.showResToast(this, R.string.action_success_tips);
    if (targetId != null && !targetId.isEmpty()) {
      // Reloads the detail so the appeal count and the list of assisting users show the new
      // appeal.
      mPresenter.getOrderHallDetail(targetId);
    }
  }

  @Override
  public void getOrderHallDetail(OrderHallBean orderHallBean) {

    this.orderHallBean = orderHallBean;
    viewBinding.progressLayout.showContent();
    userId = orderHallBean.getUser_id();
    ImageLoader2.loadImage(this,
        orderHallBean.getAvatar(),
        viewBinding.userAvatar);
    viewBinding.userNo.setText("ID:" + orderHallBean.getUser_no());
    viewBinding.userName.setText(orderHallBean.getNickname());
    // The ban period runs from createtime to end_time, and both are formatted as yyyy-MM-dd HH:mm.
    viewBinding.time.setText(StringFormats.formatResource(R.string.order_banned_period,
        DateUtils.formatTimestampString(orderHallBean.getCreatetime(),"yyyy-MM-dd HH:mm"),
        DateUtils.formatTimestampString(orderHallBean.getEnd_time(),"yyyy-MM-dd HH:mm")));
    viewBinding.superAdmin.setText(orderHallBean.getFrozen_nickname());
    viewBinding.reason.setText(orderHallBean.getFrozen_reason());
    viewBinding.violationTimes.setText(StringFormats.formatResource(R.string.order_volation_times,
        orderHallBean.getViolation_number()));

    viewBinding.appeal.setText(StringFormats.formatResource(R.string.order_appeal_assist,
        orderHallBean.getComplain_number()));
    // A null complain list keeps whatever rows the adapter already holds.
    if (orderHallBean.getComplain_list() != null) {
      assistedAdapter.setNewData(orderHallBean.getComplain_list());
    }

    int svipLevel = RoomBadgeUtils.getSvipLevel();
    boolean isSuperAdmin = AppHelper.isSuperAdmin();
    // The admin button shows for super admins or an SVIP level above 10, so level 11 shows it and
    // level 10 hides it.
    viewBinding.adminOperation.setVisibility(
        (isSuperAdmin || svipLevel > 10) ?
            View.VISIBLE : View.GONE
    );
    // click listener that ignores repeated clicks within 800 ms
    ViewClickUtils.setOnThrottledClick(viewBinding.adminOperation, 800L,
        (view) -> {
          // The flags are read once at bind time and captured here, and a reload binds them again.
          return showAdminMenu(orderHallBean, isSuperAdmin, svipLevel, view);
        }
    );

    List<User> adminUsers = orderHallBean.getAdminList();
    if (adminUsers == null || adminUsers.isEmpty()) {
      viewBinding.layoutAdminList.setVisibility(View.GONE);
    } else {
      viewBinding.layoutAdminList.setVisibility(View.VISIBLE);
      if (adminUserAdapter != null) {
        adminUserAdapter.setNewInstance(adminUsers);
      }
    }

  }

  /**
   * Builds the ban menu from the caller's rights, and handleMenuItem switches on the same ids 1 to
   * 6. A non-admin at SVIP level 11 gets only id 2, and at level 12 gets ids 2 and 3. A super
   * admin gets ids 2 to 6, plus id 1 when the entry has a frozen_url. The return type is Unit to
   * match the click callback, and the method returns null.
   */
  private Unit showAdminMenu(
      OrderHallBean orderHallBean,
      boolean isSuperAdmin,
      int svipLevel,
      View view) {
    List<MenuItem> data = new ArrayList<>();
    if (!TextUtils.isEmpty(orderHallBean.getFrozen_url()) && isSuperAdmin) {
      data.add(new MenuItem(1,
          R.string.view_evidence_of_violation));
    }
    if (isSuperAdmin || svipLevel > 10) {
      data.add(new MenuItem(2,
          getString(R.string.super_admin_operation_banned_with_time, "3")));
    }
    if (isSuperAdmin || svipLevel > 11) {
      data.add(new MenuItem(3,
          getString(R.string.super_admin_operation_banned_with_time, "7")));
    }
    if (isSuperAdmin) {
      data.add(new MenuItem(4,
          getString(R.string.super_admin_operation_banned_with_time, "30")));
      data.add(new MenuItem(5,
          getString(R.string.super_admin_operation_banned_with_time, "3650")));
      data.add(new MenuItem(6,
          R.string.super_admin_operation_banned_device));
    }
    // If no rule matches, the dialog is created with an empty list.
    MenuPickerDialog dialog = MenuPickerDialog.create(data);
    dialog.setItemListener(item -> {
      return handleMenuItem(item);
    });
    DialogFragmentKt.showAllowingStateLoss(dialog,
        getSupportFragmentManager(),
        MenuPickerDialog.class.getSimpleName());
    return null;
  }

  private Unit handleMenuItem(MenuItem item) {
    int id = item.getId();
    switch (id) {
      case 1: {
        if (orderHallBean != null) {
          String frozenUrl = orderHallBean.getFrozen_url();
          // Opens the frozen URL, and the last argument is true only when AppHelper.isImageFile
          // rejects the URL.
          AppNavigator.openMedia(this,
              null,
              frozenUrl,
              !AppHelper.isImageFile(frozenUrl));
        }
        break;
      }
      case 2: {
        // Each ban runs only after confirmation, and the confirm callback's String argument is
        // ignored by the target method.
        DialogUtils.showSimpleConfirm(this,
            getString(R.string.super_admin_operation_banned_id_hint),
            this::banIdThreeDays
        );
        break;
      }
      case 3: {
        DialogUtils.showSimpleConfirm(this,
            getString(R.string.super_admin_operation_banned_id_hint),
            this::banIdSevenDays
        );
        break;
      }
      case 4: {
        DialogUtils.showSimpleConfirm(this,
            getString(R.string.super_admin_operation_banned_id_hint),
            this::banIdThirtyDays
        );
        break;
      }
      case 5: {
        DialogUtils.showSimpleConfirm(this,
            getString(R.string.super_admin_operation_banned_id_hint),
            this::banIdPermanent
        );
        break;
      }
      case 6: {
        DialogUtils.showSimpleConfirm(this,
            getString(R.string.super_admin_operation_banned_device_hint),
            this::banDevice
        );
        break;
      }
      default: {
        break;
      }
    }
    return null;
  }
  /**
   * Passes the loaded userId, an empty string and the day count; options 2 to 5 map to 3, 7, 30
   * and 3650 days.
   */
  private void banIdThreeDays(String unused) {
    mPresenter.bannedId(userId, "", 3);
  }
  private void banIdSevenDays(String unused) {
    mPresenter.bannedId(userId, "", 7);
  }
  private void banIdThirtyDays(String unused) {
    mPresenter.bannedId(userId, "", 30);
  }
  private void banIdPermanent(String unused) {
    mPresenter.bannedId(userId, "", 3650);
  }
  /**
   * Device ban takes no day count, only the loaded userId and an empty string.
   */
  private void banDevice(String unused) {
    mPresenter.bannedDevice(userId, "");
  }

  /**
   * Unbanning checks three things in order: SVIP 7 or above, a loaded detail, and at least 30
   * appeals. For example, 29 appeals shows the hint with "30" and stops.
   */
  private void onUnbanClick(View view) {
    if (!SvipPrivileges.isSvip7OrAbove()) {
      SvipPrivileges.showPrivilegeHint(this,
          22,
          7,
          getString(R.string.svip_only_tips_7),
          "",
          null
          );
      return;
    }
    OrderHallBean orderHallBean = this.orderHallBean;
    if (orderHallBean == null) {
      return;
    }
    if (orderHallBean.getComplain_number() < 30) {
      ToastUtils.showFormattedToast(this,
          StringFormats.formatResource(R.string.order_appeal_svip_unban_num_hint),
          "30");
      return;
    }
    DialogUtils.showSimpleConfirm(this,
        getString(R.string.order_appeal_unban_hint),
        this::onUnbanConfirmed
    );
  }

  private void onUnbanConfirmed(String ignore) {
    showHUD(getString(R.string.loading));
    // Sends targetId, not userId, and the result comes back through the presenter's view
    // callbacks.
    mPresenter.unbanBySVIP(targetId);
  }

  @Override
  protected BaseView getView() {
    return this;
  }

}
