/*
 * Shows a paged list of transfer records, with the activity acting as the presenter's view. It
 * requests a starting page in onInitView, requests more pages when the adapter signals load-more,
 * and appends each result in getRecordList. The progress layout starts in loading state, and
 * getRecordList turns it to content or to the empty view when total is 1. Tapping an item child
 * opens the user detail for that record's other_id.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.mine.TransferRecord;
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.model.mine.BillDetailLogic;
import com.lorvofen.liaoba.presenter.mine.impl.BillDetailTransferPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract;
import com.lorvofen.liaoba.view.common.activity.ModelActivity;
import com.lorvofen.liaoba.view.mine.adapter.TransferAccountRecordAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

import java.util.List;

public class TransferAccountsRecordActivity extends ModelActivity<BillDetailLogic, BillDetailTransferPresenterImp> implements BillDetailsContract.ViewTransfer {


    /**
     * Created in onInitView. Every request reads its page values and recordType from this adapter.
     */
    private TransferAccountRecordAdapter recordAdapter;

    @BindView(R.id.record_list)
    RecyclerView recordList;

    @BindView(R.id.progress_activity)
    ProgressLinearLayout progressActivity;

    @Override
    protected BaseView getView() {
        return this;
    }

    // Loads the next page of records when the list scrolls to its end.
    private void checkAudioAndStoragePermissions() {
        mPresenter.getRecordList(recordAdapter.getNextPage(), recordAdapter.recordType);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The adapter and its load-more listener are in place before the first request, so the
        // first result has a list to fill.
        recordList.setLayoutManager(new LinearLayoutManager(this));
        recordList.addItemDecoration(new ColorDividerDecoration(this, R.color.view_line_normal, 2, 2));
        recordAdapter = new TransferAccountRecordAdapter(this);
        recordList.setAdapter(recordAdapter);
        recordAdapter.setOnLoadMoreListener(this::checkAudioAndStoragePermissions, recordList);
        // Loading is shown before the request so that getRecordList can find the loading state and
        // switch to content.
        progressActivity.showLoading();
        mPresenter.getRecordList(recordAdapter.getFirstPageIndex(), recordAdapter.recordType);
    }

    @Override
    protected void onEvent() {
        // Only clicks on item child views reach onRecordClick; taps elsewhere on a row are not
        // handled here.
        recordAdapter.setOnItemChildClickListener(this::onRecordClick);
    }

    /**
     * A null record or an empty other_id opens nothing. Otherwise the tapped record's other_id is
     * passed to UserDetailActivity.
     */
    private void onRecordClick(BaseQuickAdapter adapter, View view, int position) {
        TransferRecord detail = (TransferRecord) adapter.getData().get(position);
        if (detail == null || detail.getOther_id().isEmpty()) return;
        UserDetailActivity.start(this, detail.getOther_id());
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.transfer_account_record).build(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_accounts_record;
    }

    @Override
    public void showErrorWithStatus(String msg) {
    }

    /**
     * Answers only the analytic requests (by month or user), which this list never makes.
     */
    @Override
    public void getTransferAnalyticDetail(int start, TransferRecordDetail detail) {
    }

    @Override
    public void getRecordList(int total, List<TransferRecord> list) {
        // Data goes to the adapter first, so its page state advances whatever the progress layout
        // then shows.
        recordAdapter.addDataWithPage(total, list);
        // Example: total 1 with three records while loading shows content. Total 1 with an empty
        // list shows content, and the check below then replaces it with the empty view. Any other
        // total leaves the layout unchanged.
        if (total == 1 && progressActivity.isLoadingCurrentState()) {
            progressActivity.showContent();
        }
        if (total == 1 && list.size() == 0) {
            progressActivity.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        }
    }
}
