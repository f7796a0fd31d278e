/*
 * Shows customer feedback of one selected type in a main list, with a second list for keyword
 * search results above it. Refresh, search, sort toggling and paging all make the same presenter
 * call: getFeedbackListByType with page, type, sort flag and keyword. Results come back through
 * the getFeedbackListByType and getSearchData view callbacks, and failures come back through
 * showErrorWithStatus. onInitView must create both adapters before onEvent attaches listeners to
 * them. switchFeedbackType resets the search state and reloads for a new type.
 */
package app.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean.FeedbackBean;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentCustomerFeedbackBinding;
import com.lorvofen.liaoba.model.mine.FAQListLogic;
import com.lorvofen.liaoba.presenter.mine.impl.FAQListPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract;
import com.lorvofen.liaoba.view.mine.activity.FeedbackDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.CustomerFeedbackAdapter;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.util.DisplayUtils;
import app.util.StringFormats;
import toast.ToastUtils;

import java.util.List;

import kotlin.Unit;

public class CustomerFeedbackFragment extends BaseVBFragment<FragmentCustomerFeedbackBinding,
        FAQListLogic, FAQListPresenterImp>
        implements FAQListContract.View,
        OnLoadMoreListener,
        OnItemClickListener {

    /**
     * The type sent with every request. It starts at 5 and is replaced only by switchFeedbackType.
     */
    private int feedbackType = 5;
    private CustomerFeedbackAdapter feedbackAdapter;
    private CustomerFeedbackAdapter searchAdapter;
    /**
     * Null until a search or a type switch. onRefresh and onLoadMore send it unchanged, so a set
     * keyword makes refreshing and paging run the search.
     */
    private String keyword;
    /**
     * Sort flag sent with every request. It is toggled by the sort image and forced on for types 8
     * and 9.
     */
    private boolean isSort = false;

    public static CustomerFeedbackFragment newInstance() {
        return new CustomerFeedbackFragment();
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {

    }

    /**
     * Dereferences both adapters, so it needs onInitView to have run. Both lists share this
     * fragment as their load-more and item-click listener.
     */
    @Override
    protected void onEvent() {
        if (viewBinding == null) {
            return;
        }
        viewBinding.imageSort.setOnClickListener(this::toggleSort);
        viewBinding.search.setOnCompleteListener(this::searchFeedback);
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        feedbackAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        feedbackAdapter.setOnItemClickListener(this);
        searchAdapter.setOnItemClickListener(this);
        searchAdapter.setLimitItemCount(10);
        searchAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    /**
     * Flips the flag, mirrors it on the image, and reloads from page 1 through the refresh
     * listener.
     */
    private void toggleSort(View view) {
        isSort = !isSort;
        view.setSelected(isSort);
        if (viewBinding != null) {
            viewBinding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Returns null as the callback's result. An empty key only hides the search list and sends no
     * request. Any other key shows the loading HUD and asks for page 1, and getSearchData or
     * showErrorWithStatus later dismisses the HUD.
     */
    private Unit searchFeedback(String key) {
        this.keyword = key;
        if (TextUtils.isEmpty(keyword)) {
            viewBinding.recyclerSearch.setVisibility(View.GONE);
            return null;
        }
        showHUD(R.string.loading);
        if (mPresenter != null) {
            mPresenter.getFeedbackListByType(1,
                    feedbackType, isSort, keyword);
        }
        return null;
    }

    /**
     * Always asks for page 1, with the current type, sort flag and keyword.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getFeedbackListByType(1,
                feedbackType, isSort, keyword);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (viewBinding == null) {
            return;
        }
        feedbackAdapter = new CustomerFeedbackAdapter();
        viewBinding.recyclerFragment.addItemDecoration(new LineItemDecoration(getContext(),
                R.color.item_selected_bg, DisplayUtils.dpToPx(1.0F), 0));
        viewBinding.recyclerFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerFragment.setAdapter(feedbackAdapter);
        searchAdapter = new CustomerFeedbackAdapter();
        viewBinding.recyclerSearch.addItemDecoration(new LineItemDecoration(getContext(),
                R.color.item_selected_bg,
                DisplayUtils.dpToPx(1.0F), 0));
        viewBinding.recyclerSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerSearch.setAdapter(searchAdapter);
    }

    /**
     * Only the first page ends the pull-to-refresh state. The answer-count text is updated on
     * every page, and the rows go to the main list for that page.
     */
    @Override
    public void getFeedbackListByType(int page, CustomerFeedbackBean bean) {
        if (viewBinding == null) {
            return;
        }
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh();
        }
        viewBinding.textAnswerCount.setText(StringFormats.formatString(getString(R.string.today_answer_count), bean.getCount()));
        feedbackAdapter.addDataWithPage(page, bean.getResult());
    }

    /**
     * Dismisses the HUD shown by searchFeedback and makes the search list visible before adding
     * the page's rows.
     */
    @Override
    public void getSearchData(int page, CustomerFeedbackBean bean) {
        if (viewBinding == null) {
            return;
        }
        dismiss();
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh();
        }
        viewBinding.recyclerSearch.setVisibility(View.VISIBLE);
        searchAdapter.addDataWithPage(page, bean.getResult());
    }

    @Override
    public void getFAQList(int page, List<FAQBean> beans) {

    }

    @Override
    public void getMyFeedbackList(int page, List<FeedbackBean> resultBeans) {

    }

    @Override
    public void getOfficialInfo(String userId, String token) {

    }

    /**
     * Both adapters route here. The clicked row's id opens its detail screen with the fixed
     * argument 1.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof CustomerFeedbackAdapter) {
            String id = ((CustomerFeedbackAdapter) adapter).getItem(position).getId();
            FeedbackDetailActivity.start(requireContext(), id, 1);
        }
    }

    @Override
    public void onLoadMore() {
        // Both lists share this listener; with a keyword set, the search list's page is requested.
        int page = TextUtils.isEmpty(keyword) ? feedbackAdapter.getPage() : searchAdapter.getPage();
        mPresenter.getFeedbackListByType(page,
                feedbackType, isSort, keyword);
    }

    /**
     * Each resume reloads page 1 through the refresh listener.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (viewBinding != null) {
            viewBinding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Does nothing before the view binding exists. Otherwise it clears the keyword, search field
     * and main list, sets the title and reloads page 1 for the new type. Types 8 and 9 turn
     * sorting on, while other types keep the current sort flag.
     */
    public void switchFeedbackType(int type, String title) {
        if (viewBinding == null) {
            return;
        }
        keyword = "";
        viewBinding.recyclerSearch.setVisibility(View.GONE);
        if (type == 9 || type == 8) {
            isSort = true;
            viewBinding.imageSort.setSelected(true);
        }
        this.feedbackType = type;
        feedbackAdapter.setNewInstance(null);
        viewBinding.search.setText("");
        viewBinding.title.setText(title);
        viewBinding.refreshLayout.autoRefresh();
    }

    /**
     * Dismisses the HUD and ends the refresh as failed. It also marks load-more on the main list
     * as ended, so paging stops there after an error, while the search list is left as it is.
     */
    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh(false);
        }
        if (feedbackAdapter != null) {
            feedbackAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
        ToastUtils.showText(getContext(), msg);
    }
}
