/*
 * Shows one family's income summary, its diamond withdrawal and its member list, with a rule web
 * page below them. setToolbar reads familyId from the intent, and every presenter call uses it.
 * onEvent asks the presenter for page 1, and the presenter answers through getFamilyMemberInfo,
 * which fills the header and appends members to both the adapter and allMembers. A search replaces
 * the list with the single match returned to getFamilyMember, and closing the search restores
 * allMembers. A withdrawal passes the creator and credit checks in onWithdrawClick, then the
 * dialog callback withdrawDiamonds runs, and the diamondWithdraw callback reloads page 1.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.home.FamilyMemberBean;
import com.lorvofen.liaoba.databinding.ActivityFamilyMemberBinding;
import com.lorvofen.liaoba.model.home.FamilyMemberLogic;
import com.lorvofen.liaoba.presenter.home.impl.FamilyMemberPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.FamilyMemberContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.main.adapter.FamilyMemberAdapter;
import com.lorvofen.liaoba.view.mine.activity.RewardRecordActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.starvoice.R;

import app.notification.KeyboardUtils;

import app.catalog.NumberFormatter;

import app.util.StringFormats;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtils;

import app.overlay.RewardExchangeDialog;

public class FamilyMemberActivity
        extends ModelVBActivity<ActivityFamilyMemberBinding, FamilyMemberLogic, FamilyMemberPresenterImp>
        implements FamilyMemberContract.View {

    /**
     * Family whose data is shown; it is "0" when the intent has no "familyId" extra, and it goes
     * into every presenter call and into the rule page URL.
     */
    private String familyId;
    private FamilyMemberAdapter memberAdapter;
    /**
     * Last page-1 response; while it is null, tapping withdraw does nothing.
     */
    private FamilyMemberBean familyMemberBean;
    /**
     * Members from every loaded page, cleared when page 1 arrives; used to refill the list when
     * search mode closes.
     */
    private List<FamilyMemberBean.Member> allMembers = new ArrayList<>();

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        isStatusBarTransparent = true;
        initCustomToolbar(viewBinding.toolbar);
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left);
        memberAdapter = new FamilyMemberAdapter(this);
        viewBinding.recyclerFamilyMember.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerFamilyMember.setAdapter(memberAdapter);
    }

    @Override
    protected void onEvent() {
        viewBinding.btnDiamondWithdraw.setOnClickListener(this::onWithdrawClick);

        // The tag holds whether search mode is open; starting at false makes the first tap open
        // the search field.
        viewBinding.imageSearch.setTag(false);
        viewBinding.imageSearch.setOnClickListener(this::onSearchClick);
        viewBinding.editSearch.setOnEditorActionListener(this::onSearchEditorAction);
        viewBinding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Pull-to-refresh is off, so the list reloads only after a successful withdrawal.
        viewBinding.refreshLayout.setEnableRefresh(false);

        memberAdapter.setOnItemChildClickListener(this::onItemChildClick);

        // This HUD is dismissed when page 1 arrives in getFamilyMemberInfo or when
        // showErrorWithStatus reports an error.
        showHUD(R.string.loading);
        if (mPresenter != null) {
            mPresenter.getFamilyMemberInfo(familyId, 1);
        }
        // The rule page gets language, user id, token, family id and a fixed client_version as
        // query parameters.
        String url = H5constant.INSTANCE.getURL_RULE_FAMILY_REBATE() + "?language=" + AppHelper.getLanguageCode() +
                "&user_id=" + AppHelper.getUserId() + "&token=" + AppHelper.getToken() + "&family_id=" + familyId +
                "&client_version=83805";
        viewBinding.webView.loadUrl(url);
    }

    /**
     * Open reward record page for family rewards
     */
    private void onRewardRecordClick(View v) {
        RewardRecordActivity.launchGuildRewards(this, familyId);
    }
    /**
     * Checks the withdraw permission and limit, then shows the withdraw dialog
     */
    private void onWithdrawClick(View v) {
        // Without a loaded family_info the tap is ignored, with no message.
        if (familyMemberBean != null) {
            FamilyBean familyBean = familyMemberBean.getFamily_info();
            if (familyBean != null) {
                // Only the family creator, compared by user id with the current user, may
                // withdraw.
                if (!TextUtils.equals(familyBean.getCreater(), AppHelper.getUserId())) {
                    ToastUtils.showRes(this, R.string.family_withdraw_auth_hint);
                    return;
                }
                // Credit must be at least 100: a credit of "99.5" is stopped here, and "100"
                // passes.
                if (StringFormats.parseDoubleSafe(familyBean.getCredit()) < 100) {
                    ToastUtils.showRes(this, R.string.family_withdraw_limit);
                    return;
                }
                // Builds the rule text as a header line plus one row per income level. Level 0
                // shows dashes and other levels show "SVIP" plus the level, so level 2 with income
                // "500" gives "SVIP2    500"; a null income leaves that value blank.
                StringBuilder sb = new StringBuilder();
                if (familyBean.income_list != null) {
                    sb.append(getString(R.string.reward_withdrawal_rule));
                    sb.append("\n");
                    for (FamilyBean.RewardIncome income : familyBean.income_list) {
                        if (income.level == 0) {
                            sb.append("  --       ");
                        } else {
                            sb.append("SVIP").append(income.level);
                        }
                        sb.append("    ");
                        sb.append(income.getIncome() == null ? "" : income.getIncome());
                        sb.append("\n");
                    }
                }
                // The dialog gets the credit, the reward limit, the amount already taken and the
                // rule text, and it calls withdrawDiamonds with the chosen amount.
                new RewardExchangeDialog(this)
                        .showExchange(familyBean.getCredit(),
                                familyBean.getGet_reward_limit(),
                                familyBean.have_get_reward,
                                sb.toString(),
                                this::withdrawDiamonds);
            }
        }
    }
    /**
     * Toggle search mode
     */
    private void onSearchClick(View v) {
        // The tag was set to a Boolean in onEvent, so this cast gets the current mode.
        boolean isShowTitle = (boolean) v.getTag();
        toggleSearchMode(isShowTitle);
    }

    /**
     * Handle search editor action
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Hides the keyboard before searching; returning false leaves the action unconsumed.
            KeyboardUtils.hideKeyboardForViews(getApplicationContext(), viewBinding.editSearch);
            searchFamilyMember();
        }
        return false;
    }

    /**
     * Search family member by keyword
     */
    private void searchFamilyMember() {
        // Any exception while reading the text or calling the presenter is caught, and the search
        // then does nothing.
        try {
            String keyword = viewBinding.editSearch.getText().toString();
            if (mPresenter != null) {
                // The result comes back through getFamilyMember.
                mPresenter.getFamilyMember(familyId, keyword);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Handle item child click
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        int id = view.getId();
        if (id == R.id.image_member_avatar) {
            // Only taps on the avatar open a profile, for the member at position i.
            UserDetailActivity.start(this, memberAdapter.getItem(i).getUser_id());
        }
    }

    /**
     * Toggle search mode
     *
     * @param isShowTitle true to show title, false to show search
     */
    private void toggleSearchMode(boolean isShowTitle) {
        // Stores the opposite mode so that the next tap flips back.
        viewBinding.imageSearch.setTag(!isShowTitle);
        if (isShowTitle) {
            viewBinding.title.setVisibility(View.VISIBLE);
            viewBinding.editSearch.setVisibility(View.GONE);
            viewBinding.imageSearch.setImageResource(R.drawable.icon_ser_white);
            // Closing search empties the field and puts back every member loaded so far.
            viewBinding.editSearch.setText("");
            if (allMembers != null) {
                memberAdapter.setList(allMembers);
            } else {
                memberAdapter.setList(new ArrayList<>());
            }
        } else {
            viewBinding.title.setVisibility(View.GONE);
            viewBinding.editSearch.setVisibility(View.VISIBLE);
            viewBinding.imageSearch.setImageResource(R.drawable.icon_ser_x);
            // Focus and the keyboard wait 300 ms after the field becomes visible;
            // showSearchKeyboard checks viewBinding because it runs later.
            viewBinding.editSearch.postDelayed(this::showSearchKeyboard, 300);
        }
    }

    /**
     * Show keyboard for search
     */
    private void showSearchKeyboard() {
        if (viewBinding != null) {
            viewBinding.editSearch.requestFocus();
            KeyboardUtils.showKeyboardForView(getApplicationContext(), viewBinding.editSearch);
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        // Returns null so that no built toolbar is used; onInitView attaches the layout's own
        // toolbar. This method also reads familyId, and it finishes the activity when there is no
        // intent.
        setIsShowBroadcast(false);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return null;
        }
        familyId = intent.getStringExtra("familyId") == null ? "0" : intent.getStringExtra("familyId");
        return null;
    }

    /**
     * Entry point; the id is passed as the "familyId" extra that setToolbar reads.
     */
    public static void start(Context context, String familyId) {
        Intent intent = new Intent(context, FamilyMemberActivity.class);
        intent.putExtra("familyId", familyId);
        context.startActivity(intent);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // Error path: stops any refresh, hides the HUD and shows the message.
        viewBinding.refreshLayout.finishRefresh();
        dismiss();
        ToastUtils.showText(this, msg);
    }

    /**
     * Requests the withdrawal when a non-zero amount was chosen
     */
    private void withdrawDiamonds(String num) {
        // Only whether the amount is zero matters; "0" or "0.0" does nothing, and the presenter
        // receives only familyId, not the amount.
        if (StringFormats.parseDoubleSafe(num) != 0) {
            showHUD(getString(R.string.loading));
            if (mPresenter != null) {
                mPresenter.diamondWithdraw(familyId);
            }
        }
    }

    @Override
    public void diamondWithdraw() {
        // After a successful withdrawal, sets RESULT_OK for the caller and reloads page 1 so that
        // the credit and the list are fresh.
        ToastUtils.showRes(this, R.string.put_forward_success);
        dismiss();
        setResult(RESULT_OK);
        if (mPresenter != null) {
            mPresenter.getFamilyMemberInfo(familyId, 1);
        }


    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void getFamilyMember(FamilyMemberBean.Member memberBean) {

        // An empty user id means no match; otherwise the single match is given to the adapter as
        // page 1.
        if (TextUtils.isEmpty(memberBean.getUser_id())) {
            ToastUtils.showRes(this, R.string.search_result_empty_hint);
        } else {
            List<FamilyMemberBean.Member> members = new ArrayList<>();
            members.add(memberBean);
            memberAdapter.addDataWithPage(1, members);
        }
    }

    @Override
    public void getFamilyMemberInfo(FamilyMemberBean bean, int page) {
        if (bean != null) {
            // Only page 1 updates the header and starts the list again; every page adds its
            // members. family_info is assumed non-null here.
            if (page == 1) {
                dismiss();
                this.familyMemberBean = bean;
                // Clear all members list
                allMembers.clear();


                viewBinding.refreshLayout.finishRefresh();
                // Day, month and last-month income go through formatIncome; the total row is shown
                // only when total_income is non-empty.
                viewBinding.textFamilyIncomeDay.setText(formatIncome(bean.getFamily_info().getToday_income()));
                viewBinding.textFamilyIncomeMonth.setText(formatIncome(bean.getFamily_info().getMonth_income()));
                viewBinding.textFamilyIncomeLastMonth.setText(formatIncome(bean.getFamily_info().getLast_income()));
                if (!TextUtils.isEmpty(bean.getFamily_info().total_income)) {
                    viewBinding.viewTotal.setVisibility(View.VISIBLE);
                    viewBinding.textFamilyIncomeTotal.setText(formatIncome(bean.getFamily_info().total_income));
                } else {
                    viewBinding.viewTotal.setVisibility(View.GONE);
                }
                // Credit is displayed as an integer string.
                viewBinding.textDiamondWithdraw.setText(StringFormats.toIntString(bean.getFamily_info().getCredit()));

                if (TextUtils.equals(AppHelper.getUserId(),
                        bean.getFamily_info().getCreater())) {
                    // Show reward records button only for the family creator
                    viewBinding.rewardRecord.setVisibility(View.VISIBLE);
                    viewBinding.rewardRecord.setOnClickListener(this::onRewardRecordClick);
                }
            }
            // Runs for every page, so allMembers keeps the whole loaded list for restoring after a
            // search.
            allMembers.addAll(bean.getMember_list());
            memberAdapter.addDataWithPage(page, bean.getMember_list());

        }

    }

    /**
     * Formats an income amount for display
     */
    private String formatIncome(String amount) {
        // Delegates to NumberFormatter.formatShort with a null second argument.
        return NumberFormatter.formatShort(amount, null);
    }
}
