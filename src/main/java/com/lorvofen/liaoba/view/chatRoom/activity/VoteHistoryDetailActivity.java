/*
 * Shows one past vote: a ranking list plus a footer with the vote limit and the start and end
 * times. It reuses the list screen's layout with refresh and load-more turned off, because the
 * data comes in a single request. setToolbar reads the vote id from the intent. onInitView builds
 * a header and a footer around the rank adapter, shows a loading HUD and asks the presenter for
 * that id. The presenter answers through getVoteHistoryDetail, which fills the adapter and the
 * footer's value cells, or through showErrorWithStatus. Both answers close the HUD.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.databinding.ActivityVoteHistoryBinding;
import com.lorvofen.liaoba.model.chatRoom.VoteHistoryLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.VoteHistoryPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteHistoryContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.VoteDetailRankAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import app.util.DateUtils;
import app.util.DisplayUtils;

import java.util.List;

import toast.ToastUtils;

public class VoteHistoryDetailActivity extends ModelVBActivity<ActivityVoteHistoryBinding, VoteHistoryLogic, VoteHistoryPresenterImp> implements VoteHistoryContract.View {
    /**
     * Starts at 0 and is replaced in setToolbar by the "historyId" extra, which also falls back to
     * 0. The request in onInitView only gets the intent's value if setToolbar has run first.
     */
    private int historyId = 0;
    /**
     * Holds 14dp in pixels. It is the start inset of titles and labels and the end inset of
     * values, so the rows must be built after onInitView sets it.
     */
    private int margin = 0;
    private Drawable titleIcon;
    private VoteDetailRankAdapter rankAdapter;
    /**
     * Value cells created by the row builders and written by getVoteHistoryDetail. They stay null
     * until addInfoFooter has run.
     */
    private TextView voteNumberView, startTimeView, endTimeView;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        margin = DisplayUtils.dpToPx(this, 14.0F);

        // One params object, 31dp tall with the 14dp start margin, is shared by the header title
        // and the footer title.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(this, 31.0F));
        titleParams.setMargins(margin, 0, 0, 0);
        titleParams.gravity = Gravity.CENTER_VERTICAL;

        titleIcon = getResources().getDrawable(R.drawable.icon_title_vote);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the intrinsic size
        // is set once here for both titles.
        titleIcon.setBounds(0, 0, titleIcon.getIntrinsicWidth(), titleIcon.getIntrinsicHeight());

        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        rankAdapter = new VoteDetailRankAdapter(this);
        viewBinding.recyclerVoteHistory.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerVoteHistory.setAdapter(rankAdapter);

        // The footer must exist before the request, because it creates the value cells that
        // getVoteHistoryDetail writes into.
        addRankHeader(titleParams);
        addInfoFooter(titleParams);
        // The HUD stays up until either presenter callback calls dismiss.
        showHUD(getString(R.string.loading));
        mPresenter.getVoteHistoryDetail(historyId);
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        Intent intent = getIntent();
        if (null != intent) {
            historyId = intent.getIntExtra("historyId", 0);
        }
        return new CommonToolbar.Builder()
                .isDarkTheme(true)
                .setTitleTextColor(R.color.white)
                .setBackButton(R.drawable.icon_arrow_left)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setTitle(R.string.history)
                .build(this);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    public static void start(Context context, int historyId) {
        Intent intent = new Intent(context, VoteHistoryDetailActivity.class);
        intent.putExtra("historyId", historyId);
        context.startActivity(intent);
    }

    private void addRankHeader(LinearLayout.LayoutParams titleParams) {
        // If the adapter has not been created yet, no header is added.
        if (null == rankAdapter) return;
        TextView rankTitle = new TextView(this);
        rankTitle.setCompoundDrawables(titleIcon, null, null, null);
        rankTitle.setCompoundDrawablePadding(DisplayUtils.dpToPx(this, 5.0F));
        rankTitle.setTextColor(getResources().getColor(R.color.colorAccent));
        rankTitle.setText(R.string.ranking_list);
        rankTitle.setGravity(Gravity.CENTER_VERTICAL);
        rankTitle.setLayoutParams(titleParams);
        rankAdapter.addHeaderView(rankTitle);
    }

    public void addInfoFooter(LinearLayout.LayoutParams titleParams) {
        if (null == rankAdapter) return;
        TextView infoTitle = new TextView(this);
        infoTitle.setCompoundDrawables(titleIcon, null, null, null);
        infoTitle.setCompoundDrawablePadding(DisplayUtils.dpToPx(this, 5.0F));
        infoTitle.setTextColor(getResources().getColor(R.color.colorAccent));
        infoTitle.setGravity(Gravity.CENTER_VERTICAL);
        infoTitle.setText(R.string.vote_information);
        infoTitle.setLayoutParams(titleParams);

        // Stacks the title and the three label/value rows vertically as one footer view under the
        // ranking.
        LinearLayout footerView = new LinearLayout(this);
        footerView.setOrientation(LinearLayout.VERTICAL);
        footerView.addView(infoTitle);
        footerView.addView(createVoteNumberRow());
        footerView.addView(createStartTimeRow());
        footerView.addView(createEndTimeRow());
        rankAdapter.addFooterView(footerView);
    }

    public RelativeLayout createVoteNumberRow() {
        // Each row is 48dp tall. The label is pinned to the start and the value to the end, each
        // inset by margin.
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(this, 48.0F));
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        leftParams.setMargins(margin, 0, 0, 0);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(this, 48.0F));
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        rightParams.setMargins(0, 0, margin, 0);

        TextView leftView = new TextView(this);
        leftView.setText(R.string.vote_available_number);
        leftView.setTextColor(Color.WHITE);
        leftView.setTextSize(14);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setLayoutParams(leftParams);

        // The field is set here so that getVoteHistoryDetail can update it later.
        voteNumberView = new TextView(this);
        voteNumberView.setTextColor(getResources().getColor(R.color.text_hint));
        voteNumberView.setTextSize(14);
        voteNumberView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        voteNumberView.setLayoutParams(rightParams);

        RelativeLayout voteNumberRow = new RelativeLayout(this);
        voteNumberRow.addView(leftView);
        voteNumberRow.addView(voteNumberView);
        return voteNumberRow;
    }

    public RelativeLayout createStartTimeRow() {
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(this, 48.0F));
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        leftParams.setMargins(margin, 0, 0, 0);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(this, 48.0F));
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        rightParams.setMargins(0, 0, margin, 0);

        TextView leftView = new TextView(this);
        leftView.setText(R.string.start_time);
        leftView.setTextColor(Color.WHITE);
        leftView.setTextSize(14);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setLayoutParams(leftParams);

        startTimeView = new TextView(this);
        startTimeView.setTextColor(getResources().getColor(R.color.text_hint));
        startTimeView.setTextSize(14);
        startTimeView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        startTimeView.setLayoutParams(rightParams);

        RelativeLayout startTimeRow = new RelativeLayout(this);
        startTimeRow.addView(leftView);
        startTimeRow.addView(startTimeView);
        return startTimeRow;
    }

    public RelativeLayout createEndTimeRow() {
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(this, 48.0F));
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        leftParams.setMargins(margin, 0, 0, 0);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(this, 48.0F));
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        rightParams.setMargins(0, 0, margin, 0);

        TextView leftView = new TextView(this);
        leftView.setText(R.string.end_time);
        leftView.setTextColor(Color.WHITE);
        leftView.setTextSize(14);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setLayoutParams(leftParams);

        endTimeView = new TextView(this);
        endTimeView.setTextColor(getResources().getColor(R.color.text_hint));
        endTimeView.setTextSize(14);
        endTimeView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        endTimeView.setLayoutParams(rightParams);

        RelativeLayout endTimeRow = new RelativeLayout(this);
        endTimeRow.addView(leftView);
        endTimeRow.addView(endTimeView);
        return endTimeRow;
    }

    @Override
    public void getVoteHistoryList(List<VoteHistoryBean> historyList, int page) {

    }

    @Override
    public void getVoteHistoryDetail(VoteHistoryBean detailRank) {
        // The gift URL is passed to the adapter before the list, for the rows it binds.
        rankAdapter.setGiftUrl(detailRank.getGift_avatar());
        rankAdapter.setNewData(detailRank.getListToSort());
        // A limit of "0" means no limit, so the localized "unlimited" text is shown. Any other
        // value, such as "3", is shown as it is.
        voteNumberView.setText(detailRank.getLimit_t().equals("0") ? getString(R.string.unlimited) : detailRank.getLimit_t());
        // Both times use the same pattern, so a start time would show as something like 2021-05-03
        // 20:15.
        startTimeView.setText(DateUtils.formatTimestampString(detailRank.getStart_time(), "yyyy-MM-dd HH:mm"));
        endTimeView.setText(DateUtils.formatTimestampString(detailRank.getEnd_time(), "yyyy-MM-dd HH:mm"));
        dismiss();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // Closes the loading HUD and shows the presenter's message as a toast; the header and
        // footer stay empty.
        dismiss();
        ToastUtils.show(this, msg);
    }

}
