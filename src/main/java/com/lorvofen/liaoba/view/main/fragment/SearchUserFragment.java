/*
 * Fragment for the user tab of the search screen: it switches between a grid of recommended users
 * and a list of search results. The grid has a header with the saved browse history, a recommend
 * tag and an optional banner. searchKeyword picks which list shows and asks the presenter for page
 * 1, and getRecommendUser and getUserList fill the lists from presenter results. History is read
 * from preferences in setupHeader, grows as users are opened, is cleared by the delete button and
 * is written back in onStop, all under one preference key.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.PKActiveInfo;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentGroupListSearchBinding;
import com.lorvofen.liaoba.databinding.HeaderTopicSearchBinding;
import com.lorvofen.liaoba.model.home.SearchLogic;
import com.lorvofen.liaoba.presenter.home.impl.SearchPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.SearchContract;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.friend.activity.FriendSquareActivity;
import com.lorvofen.liaoba.view.friend.adapter.FriendRecommendAdapter;
import com.lorvofen.liaoba.view.main.activity.SearchActivity;
import com.lorvofen.liaoba.view.main.adapter.BrowseHistoryAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.UserListAdapter;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.GsonUtils;
import app.util.ImageLoader2;
import app.util.MmkvStore;
import app.util.ResourceUtils;
import glide.ext.GlideHelper;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 搜索内容一级页面
 * */
public class SearchUserFragment extends BaseVBFragment<FragmentGroupListSearchBinding, SearchLogic, SearchPresenterImp> implements SearchContract.View {

    /**
     * Adapter for the search result list, created in onInitView and given new data only through
     * getUserList.
     */
    UserListAdapter userAdapter;
    /**
     * History entries shown in the header flexbox. Set only in setupHeader, so the null checks
     * elsewhere cover the case where setupHeader returned early because the binding was gone.
     */
    private BrowseHistoryAdapter browseHistoryAdapter;
    /**
     * Header shared by the recommend grid and the history handlers. It is inflated in setupHeader
     * right after browseHistoryAdapter, so code guarded by a non-null browseHistoryAdapter can use
     * it.
     */
    private HeaderTopicSearchBinding headerBinding;

    /**
     * Hands this fragment to the base class as the view that receives presenter callbacks.
     */
    @Override
    protected BaseView getViewImp() {
        return this;
    }

    /**
     * Ignores which item was tapped: every recommended entry opens the same FriendSquareActivity.
     */
    private void openFriendSquare(BaseQuickAdapter adapter, View view, int position) {
        startActivity(new Intent(getActivity(), FriendSquareActivity.class));
    }

    /**
     * Sends the tapped history string back to the host so the whole search screen runs it as a
     * keyword. Under any other host activity the tap does nothing.
     */
    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        String topic = browseHistoryAdapter.getItem(position);
        FragmentActivity activity = getActivity();
        if(activity instanceof SearchActivity){
            ((SearchActivity)activity).searchKeyword(topic);
        }
    }

    /**
     * Removing the preference alone is not enough, because onStop writes the adapter's current
     * data back under the same key. The adapter is emptied as well so that what gets saved stays
     * empty.
     */
    private void clearHistory(View view) {
        headerBinding.historyGroup.setVisibility(View.GONE);
        AppHelper.removePref("search_browse_history_user");
        if(browseHistoryAdapter != null) {
            browseHistoryAdapter.setList(null);
        }
    }

    @Override
    protected void onEvent() {
    }

    /**
     * Opens the detail page by userId but records userNo in the history. Inserting at index 0
     * keeps the newest entry first, and a number already in the list is added again rather than
     * moved.
     */
    private void onUserItemClick(BaseQuickAdapter adapter, View view, int position) {
        User user = (User) adapter.getItem(position);
        if(user != null){
            UserDetailActivity.start(getContext(), user.getUserId());

            if(browseHistoryAdapter != null) {
                //加入到历史记录
                browseHistoryAdapter.addData(0, user.getUserNo());
                // Shows the history group the first time an entry appears after the header started
                // hidden with no saved history.
                if(headerBinding.historyGroup.getVisibility() == View.GONE){
                    headerBinding.historyGroup.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void getChatRoomList(int page, List<ChatRoom> list) {
    }

    @Override
    public void getRecommendUser(List<String> users) {
        // The presenter may answer after the view is destroyed, so a null binding just drops the
        // result.
        if(viewBinding == null) return;

        // A new adapter is built on every call and the header is moved onto it, so the history and
        // banner stay above the recommended users.
        FriendRecommendAdapter adapter = new FriendRecommendAdapter(viewBinding.recycler.getContext(), users);
        adapter.setOnItemClickListener((_adapter, _view, position) -> openFriendSquare(_adapter, _view, position));
        viewBinding.recycler.setAdapter(adapter);

        if (headerBinding != null) {
            adapter.setHeaderView(headerBinding.getRoot());
            // The recommend tag starts hidden in setupHeader. Only a non-empty result reveals it,
            // and nothing here hides it again.
            if (!users.isEmpty()) {
                headerBinding.tagRecommend.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getRecommendRoom(List<String> tags, List<ChatRoom> rooms) {

    }

    @Override
    public void getUserList(int page, List<User> list) {
        if(viewBinding == null)return;

        // Only an empty first page counts as "no results". Data is always replaced, never
        // appended: page 2 with 0 items shows the content view with an empty list.
        if(page == 1 && list.size() == 0){
            viewBinding.progressActivity.showEmpty(R.drawable.default_empty, getString(R.string.search_result_empty_hint), "");
        }else{
            viewBinding.progressActivity.showContent();
        }
        userAdapter.setNewData(list);
    }

    @Override
    public void onStartSearch() {

    }

    /**
     * Must run before the recommend request returns, because getRecommendUser attaches
     * headerBinding only when it is non-null.
     */
    public void setupHeader(){
        if(viewBinding == null)return;

        //设置列表头部内容
        browseHistoryAdapter = new BrowseHistoryAdapter();
        browseHistoryAdapter.setOnItemClickListener((adapter, view, position) -> onHistoryItemClick(adapter, view, position));
        headerBinding = HeaderTopicSearchBinding.inflate(LayoutInflater.from(getContext()));
        headerBinding.tagHistory.setTextSize(14);
        headerBinding.tagHistory.setTextColor(ResourceUtils.getColor2(R.color.text_title_normal));
        headerBinding.tagHistory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) headerBinding.tagHistory.getLayoutParams();
        layoutParams.setMarginStart(0);
        layoutParams.topMargin = DisplayUtils.dpToPx(15);
        headerBinding.tagHistory.setLayoutParams(layoutParams);

        headerBinding.tagRecommend.setTextSize(14);
        headerBinding.tagRecommend.setTextColor(ResourceUtils.getColor2(R.color.text_title_normal));
        headerBinding.tagRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        headerBinding.tagRecommend.setVisibility(View.GONE);

        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) headerBinding.tagRecommend.getLayoutParams();
        // Keeps the recommend tag flush at the start when the view it is constrained to is gone,
        // such as a hidden history group.
        layoutParams2.goneStartMargin = 0;
        headerBinding.tagRecommend.setLayoutParams(layoutParams2);

        //设置流式布局
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP);
        //设置流式布局
        headerBinding.searchHistory.setLayoutManager(flexboxLayoutManager);
        headerBinding.searchHistory.setAdapter(browseHistoryAdapter);
        headerBinding.historyDel.setOnClickListener(view -> clearHistory(view));

        //加载历史记录
        String historyTopic = AppHelper.getString("search_browse_history_user", "[]");
        // The "[]" default makes a missing preference parse to an empty list, which keeps the
        // isEmpty check valid on first use.
        List<String> list = GsonUtils.createGson().fromJson(historyTopic, new TypeToken<List<String>>(){}.getType());
        if (!list.isEmpty()) {
            headerBinding.historyGroup.setVisibility(View.VISIBLE);
        }
        List<String> shownHistory = list;
        // Shows at most 10 entries. Since onStop saves only the adapter data, 12 stored entries
        // load as 10 and are saved as 10, or 11 after one new visit.
        if (list.size() > 10) {
            shownHistory = list.subList(0, 10);
        }
        browseHistoryAdapter.setList(shownHistory);

        //设置为网格样式
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // The 15dp value serves as the grid's start padding, the item spacing and the banner's end
        // margin.
        int planDistance = DisplayUtils.dpToPx(15);
        viewBinding.recycler.setPaddingRelative(planDistance, 0, 0, 0);
        viewBinding.recycler.addItemDecoration(new GridSpacingItemDecoration(planDistance, planDistance, 1));
        if (mPresenter != null) {
            mPresenter.getRecommendUser();
        }
        // The recommend grid is the initial state, matching the empty-keyword branch of
        // searchKeyword.
        viewBinding.recyclerSearch.setVisibility(View.GONE);
        viewBinding.recycler.setVisibility(View.VISIBLE);

        //设置顶部banner
        PKActiveInfo bannerInfo = MmkvStore.getInstance().getObject("common_config_search_banner_user", PKActiveInfo.class);
        // The banner appears only when the cached config exists and both the image and jump URLs
        // are non-empty; otherwise it keeps its layout visibility.
        if(bannerInfo != null && !bannerInfo.getShowUrl().isEmpty() && !bannerInfo.getJumpUrl().isEmpty()){
            ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) headerBinding.imgBanner.getLayoutParams();
            layoutParams3.setMarginStart(0);
            layoutParams3.setMarginEnd(planDistance);
            headerBinding.imgBanner.setLayoutParams(layoutParams3);
            headerBinding.imgBanner.setVisibility(View.VISIBLE);
            GlideHelper.withView(headerBinding.imgBanner)
                    .load(bannerInfo.getShowUrl())
                    .apply(ImageLoader2.roundedOptions(DisplayUtils.dpToPx(10), R.drawable.default_banner))
                    .into(headerBinding.imgBanner);

            // The click opens the jump URL in a web view with an empty title.
            headerBinding.imgBanner.setOnClickListener(view -> {
                WebViewActivity.startWithTitle(view.getContext(), bannerInfo.getJumpUrl(), "");
            });
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if(viewBinding == null)return;

        viewBinding.recyclerSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerSearch.addItemDecoration(new LineItemDecoration(getContext(), R.color.view_line_normal, 2, 1));

        // With no presenter, the result adapter gets a null disposable container.
        CompositeDisposable disposable = mPresenter == null ? null : mPresenter.getDisposable();
        userAdapter = new UserListAdapter(getContext(), disposable);
        viewBinding.recyclerSearch.setAdapter(userAdapter);

        // The result adapter exists before setupHeader, but its click listener is set afterwards.
        // Clicks that record history therefore always find the header already built.
        setupHeader();

        userAdapter.setOnItemClickListener((adapter, view, position) -> onUserItemClick(adapter, view, position));
    }

    @Override
    protected void lazyFetchData() {
    }

    @Override
    public void onStop() {
        super.onStop();

        // Saved on every stop, so the history always reflects the adapter's content, including
        // entries added since loading and the truncation to 10.
        if(browseHistoryAdapter != null) {
            //保存历史记录
            AppHelper.putString("search_browse_history_user", GsonUtils.createGson().toJson(browseHistoryAdapter.getData()));
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
    }


    public void searchKeyword(String newText) {
        if(viewBinding == null)return;

        // Clearing the text returns to the recommend grid without a request. The previous results
        // stay in userAdapter but are hidden.
        if(newText.isEmpty()){
            viewBinding.progressActivity.showContent();
            viewBinding.recycler.setVisibility(View.VISIBLE);
            viewBinding.recyclerSearch.setVisibility(View.GONE);
            return;
        }

        // Always asks for page 1. The loading view stays until getUserList swaps it for content or
        // the empty hint.
        if (mPresenter != null) {
            mPresenter.searchUser(1, newText);
        }
        viewBinding.progressActivity.showLoading();
        viewBinding.recycler.setVisibility(View.GONE);
        viewBinding.recyclerSearch.setVisibility(View.VISIBLE);
    }
}
