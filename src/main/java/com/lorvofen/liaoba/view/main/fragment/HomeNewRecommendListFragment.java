/*
 * Shows the recommend tab: one scrolling room list whose headers hold a banner with shortcut
 * buttons, a hot-room list and a two-column ranked-room grid. It first renders any cached
 * recommend data, sending six rooms to the hot list and the rest to the main list, then asks the
 * presenter for page 1. The view callbacks getBanners, getHotChatRoom, getRankChatRoom and
 * getChatRoomList each fill their own part. The main adapter keeps the next page number, which
 * load-more reads and each non-empty page advances. The progress layout starts in loading only
 * when nothing is cached.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.base.BaseApplication;
import app.util.DensityUtils;
import com.lorvofen.liaoba.common.utils.SpUtils;
import com.lorvofen.liaoba.common.utils.ImageUrlUtils2;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.model.home.HomeRecommendLoginc;
import com.lorvofen.liaoba.model.home.bean.HomeRecommend;
import com.lorvofen.liaoba.presenter.home.impl.HomeRecommendPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeRecommendContract;
import app.notification.ChatRoomNavigator;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.liaoba.view.main.activity.ActivityListActivity;
import com.lorvofen.liaoba.view.main.activity.RankingListActivity;
import com.lorvofen.liaoba.view.main.activity.RankingListOfCPActivity;
import com.lorvofen.liaoba.view.main.activity.TypeOfChatRoomActivity;
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListNewAdapter;
import com.lorvofen.liaoba.view.main.adapter.ChatRoomRankAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import android.widget.ImageView;
import glide.ext.GlideHelper;
import com.lorvofen.liaoba.view.mine.views.TaskGetGoldsDialog;
import com.lorvofen.liaoba.view.mine.views.TasksProgressDialog;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

import com.lorvofen.liaoba.bean.MatchUserBean;
import com.lorvofen.liaoba.bean.OperationBean;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo;
import toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeNewRecommendListFragment extends ModelFragment<HomeRecommendLoginc, HomeRecommendPresenterImp> implements HomeRecommendContract.View {

    /**
     * Main list adapter. It carries three header views, in the order banner, hot rooms and ranked
     * rooms, above the paged rooms.
     */
    private ChatRoomListNewAdapter chatRoomAdapter;
    Banner banner;
    TasksProgressDialog progressDialog;
    private ChatRoomRankAdapter rankAdapter;

    /**
     * Adapter of the vertical list inside the hot-room header; getHotChatRoom replaces its data
     * whole.
     */
    private ChatRoomListNewAdapter hotRoomAdapter;
    /**
     * Section holding the ranked grid, hidden by getRankChatRoom when there are no ranked rooms.
     */
    private LinearLayout rankRoomLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new_recommend_list;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected void onEvent() {

    }

    /**
     * Removes from rooms every entry whose room id already appears in fromRecommendList. Only the
     * ids are compared. The walk runs backwards so that each removal shifts only entries already
     * checked. Example: existing ids [a,b] and incoming [b,c,a] leave incoming as [c]. Repeats
     * inside rooms itself are kept.
     */
    protected void removeDuplicateRooms(List<ChatRoom> fromRecommendList,List<ChatRoom> rooms){
        HashMap<String, String> hotRoomNames = new HashMap<>();
        for (ChatRoom hotRoom : fromRecommendList) {
            hotRoomNames.put(hotRoom.getRoom_id(), hotRoom.getRoom_name());
        }

        for (int i = rooms.size() - 1; i >= 0; i--) {
            ChatRoom room = rooms.get(i);
            if (hotRoomNames.containsKey(room.getRoom_id())) {
                rooms.remove(i);
            }
        }
    }

    @Override
    public void getHotChatRoom(List<ChatRoom> rooms) {
        // The first reply of any kind ends the loading state that was set when nothing was cached.
        if (progressLayout!=null&&progressLayout.isLoadingCurrentState()){
            progressLayout.showContent();
        }
        if (hotRoomAdapter!=null){
            hotRoomAdapter.setNewData(rooms);
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setupRecyclerView();
    }

    @BindView(R.id.home_recommend_chat_room_list)
    RecyclerView homeRecommendChatRoomList;

    List<String> bannerUrls = new ArrayList<>();

    /**
     * Set by onRefresh, so the banner reply to a pull-to-refresh skips the sign check in
     * getBanners. getBanners sets it back to false when it finishes.
     */
    private boolean bannerLoading = false;

    /**
     * The headers must be added after setAdapter and before any data arrives, and their call order
     * fixes their order on screen. Load-more starts disabled and is switched on only by a
     * non-empty first page in getChatRoomList. Cached data is shown before the network request,
     * and the request is made even when a cache exists.
     */
    private void setupRecyclerView() {

        chatRoomAdapter = new ChatRoomListNewAdapter(getContext());
        chatRoomAdapter.openLoadAnimation(1);
        chatRoomAdapter.setAnimationFirstOnly(true);
        chatRoomAdapter.setNotDoAnimationCount(5);
        homeRecommendChatRoomList.setHasFixedSize(true);
        homeRecommendChatRoomList.setLayoutManager(new LinearLayoutManager(mContext));
        homeRecommendChatRoomList.addItemDecoration(new ColorDividerDecoration(getContext(), R.color.view_line_normal, 2, 5, DensityUtils.dpToPx(BaseApplication.getInstance(), 14.0F)));
        homeRecommendChatRoomList.setAdapter(chatRoomAdapter);


        addBannerHeader();
        addHotRoomHeader();
        addRankRoomHeader();

        chatRoomAdapter.setOnItemClickListener((adapter, view, position) -> onChatRoomItemClick(adapter, view, position));
        chatRoomAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> reloadData());
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        chatRoomAdapter.setEnableLoadMore(false);



        HomeRecommend cached = UserUtils.getCachedHomeRecommend();
        if (cached!=null){
            if (cached.getAd_list()!=null){
                getBanners(cached.getAd_list(), false);
            }

            if (cached.getRoom_list()!=null){
                List<ChatRoom> _rooms = cached.getRoom_list();
                // Example: 10 cached rooms put rooms 0–5 in the hot list and rooms 6–9 in the main
                // list as page 1, which sets the next page to 2. With 6 or fewer rooms, all go to
                // the hot list and the main list is left as it is.
                if (_rooms.size()>6){
                    // The first six rooms go to the hot list, the rest to the main list
                    List<ChatRoom> fromRecommendList = new ArrayList<>(_rooms.subList(0, 6));
                    // Both halves are copied into new lists, so neither list stays a view over the
                    // cached list while the adapters change their data.
                    List<ChatRoom> rooms = new ArrayList<>(_rooms.subList(6, _rooms.size()));
                    getHotChatRoom(fromRecommendList);
                    getChatRoomList(1,rooms);
                }else {
                    getHotChatRoom(_rooms);
                }
            }
        }else {
            // With no cache, the list waits in the loading state until a reply shows content or
            // loadingError shows the retry screen.
            progressLayout.showLoading();
        }


        mPresenter.getHomeRecommend(1);

    }

    /**
     * All three item handlers do nothing once the fragment has no activity, or when the position
     * has no item.
     */
    private void onRankRoomItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(getActivity() != null) {
            ChatRoom item = (ChatRoom) adapter.getItem(position);
            if (item != null) {
                ChatRoomNavigator.enterRoom(getActivity(), item);
            }
        }
    }

    private void onChatRoomItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(getActivity() != null) {
            ChatRoom item = (ChatRoom) adapter.getItem(position);
            if (item != null) {
                ChatRoomNavigator.enterRoom(getActivity(), item);
            }
        }
    }


    private void onHotRoomItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(getActivity() != null) {
            ChatRoom item = (ChatRoom) adapter.getItem(position);
            if (item != null) {
                ChatRoomNavigator.enterRoom(getActivity(), item);
            }
        }
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        // Schedules the refresh indicator to close as failed after 10 s, as a time limit.
        // getBanners and a non-empty first page close it sooner.
        refreshLayout.finishRefresh(10000, false);
        mPresenter.getHomeRecommend(1);
        chatRoomAdapter.setEnableLoadMore(false);
        // Marks the coming banner reply as part of a refresh, so it skips the sign check.
        bannerLoading =true;

    }

    private void onUpAndComingStarClick(View view) {
        TypeOfChatRoomActivity.start(getContext(),3);
    }

    @BindView(R.id.progress_activity)
    ProgressLinearLayout progressLayout;
    @BindView(R.id.refreshLayout)
    com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Asks for the page number stored in the adapter, which getChatRoomList sets to the last
     * loaded page plus one.
     */
    private void reloadData() {
        if (mPresenter!=null){
            mPresenter.getHomeRecommend(chatRoomAdapter.getPage());
        }

    }

    /**
     * position indexes the banners that have images, in the same order as the banner's image urls.
     * A room id and text room that are both non-empty open the room with its password; otherwise a
     * non-empty url opens the web view, with share info when present. Any exception, such as a
     * null field, ends the click with no action.
     */
    private void onBannerClick(List banners, int position) {
        try {
            com.lorvofen.liaoba.bean.Banner banner = (com.lorvofen.liaoba.bean.Banner) banners.get(position);
            if (!banner.getRoom_id().isEmpty() && !banner.getText_room().isEmpty()){
                ChatRoomNavigator.enterRoomWithPassword(getActivity(),banner.getRoom_id(),banner.getText_room(),banner.getPassword());
            }else if (!banner.getUrl().isEmpty()){
                if (banner.getShareInfo()!=null){
                    com.lorvofen.liaoba.view.common.activity.WebViewActivity.startWithShareInfo(getActivity(),banner.getUrl(),"",banner.getShareInfo());
                }else {
                    WebViewActivity.startWithTitle(getActivity(),banner.getUrl(),"");
                }

            }
        }catch (Exception e){
        }

    }

    private void onActivityClick(View view) {
        ActivityListActivity.start(getContext());
    }

    private void onRankingListClick(View view) {
        startActivity(new Intent(getContext(), RankingListActivity.class));
    }

    private void onRankingCpClick(View view) {
        startActivity(new Intent(getContext(), RankingListOfCPActivity.class));

    }


    /**
     * Puts the screen back into loading so that loadingError can show the error again if this
     * retry also fails.
     */
    private void onRetryClick(View view){
        if (mPresenter!=null){
            mPresenter.getHomeRecommend(1);

        }
        progressLayout.showLoading();
    }

    private void addBannerHeader() {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_home_header, (ViewGroup) homeRecommendChatRoomList.getParent(), false);
        chatRoomAdapter.addHeaderView(headerView);
        banner = headerView.findViewById(R.id.home_recommend_banner);
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Example: a 1080 px wide screen at density 3 gives 1080 − 96 = 984 px. 984 × 0.334 + 0.5
        // is about 329.2, so the height is 329 px, about a third of the width, rounded.
        double measuredWidth = DensityUtils.getScreenWidth(BaseApplication.getInstance()) - DensityUtils.dpToPx(BaseApplication.getInstance(), 32.0F);
        layoutParams.height = (int) (measuredWidth * 0.334 + 0.5);
        banner.setLayoutParams(layoutParams);
        banner.removeIndicator();
        // Pages advance every 5000 ms.
        banner.setLoopTime(5000);

        banner.setAdapter(new BannerImageAdapter<String>(bannerUrls) {
            @Override
            public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideHelper.withView(holder.itemView).load(url).into(holder.imageView);
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            banner.stopNestedScroll();
        }

        headerView.findViewById(R.id.ranking_list).setOnClickListener(view -> onRankingListClick(view));
        headerView.findViewById(R.id.ranking_cp).setOnClickListener(view -> onRankingCpClick(view));
        headerView.findViewById(R.id.activity).setOnClickListener(view -> onActivityClick(view));
        headerView.findViewById(R.id.up_and_coming_star).setOnClickListener(view -> onUpAndComingStarClick(view));
        // The banner auto-plays only while the list is idle and stops during any scroll or fling.
        homeRecommendChatRoomList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    banner.start();
                } else {
                    banner.stop();
                }
            }
        });
    }

    @Override
    public void getBanners(List<com.lorvofen.liaoba.bean.Banner> banners, boolean isBannerUpdated) {


        // The sign check runs only for banner replies that are not part of a refresh; see
        // bannerLoading.
        if (!bannerLoading) {
            if (UserUtils.isSignNeeded()) {
                if (mPresenter != null) {
                    mPresenter.toSign();
                }
            }
        }

        bannerLoading = true;

        // A banner reply counts as the end of a pull-to-refresh.
        refreshLayout.finishRefresh();


        /*圖片url*/
        List<String> image_urls = new ArrayList<>();
        List<com.lorvofen.liaoba.bean.Banner> shownBanners = new ArrayList<>();

        // Banners with a null image are skipped. shownBanners grows in step with image_urls, so a
        // click position maps to the right banner. Example: [A without an image, B, C] gives urls
        // [B, C], and a tap on position 0 opens B.
        for (com.lorvofen.liaoba.bean.Banner banner:banners){
            if (banner.getImage()!=null){
                image_urls.add(ImageUrlUtils2.buildUrl(banner.getImage()));
                shownBanners.add(banner);
            }
        }

        bannerUrls = image_urls;

        banner.setDatas(bannerUrls);

        // The listener is replaced on each reply, so clicks always use the latest shownBanners.
        banner.setOnBannerListener((data, position) -> onBannerClick(shownBanners,position));
        banner.start();

        bannerLoading = false;
    }

    @Override
    public void getChatRoomList(int page, List<ChatRoom> chatRoom) {

        if (progressLayout!=null&&progressLayout.isLoadingCurrentState()){
            progressLayout.showContent();
        }

        // An empty page ends load-more; an empty first page also clears the list and resets the
        // page number.
        if (chatRoom.size() == 0) {
            if (page == 1) {
                chatRoomAdapter.setNewData(new ArrayList<>());
                chatRoomAdapter.setPage(1);
            }
            chatRoomAdapter.loadMoreEnd(true);
        } else {
            // A non-empty first page replaces all rows and turns load-more on.
            if (page == 1) {
                refreshLayout.finishRefresh();
                chatRoomAdapter.setNewData(chatRoom);
                chatRoomAdapter.setEnableLoadMore(true);
            } else {

                // Later pages drop rooms already in the list, matched by room id, before
                // appending.
                removeDuplicateRooms(chatRoomAdapter.getData(),chatRoom);

                chatRoomAdapter.addData(chatRoom);

                chatRoomAdapter.loadMoreComplete();
            }
            // Example: page 2 with 10 rooms, 3 of them already shown, appends 7 and stores 3 as
            // the next page to load.
            chatRoomAdapter.setPage(page+1);
        }

    }

    @Override
    public void showErrorWithStatus(String msg) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false);
        }
        if (chatRoomAdapter != null) {
            chatRoomAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void loadingError(int code, String msg) {

        // The error screen appears only while still loading, that is when nothing is shown yet;
        // the retry button goes to onRetryClick.
        if (progressLayout!=null&&progressLayout.isLoadingCurrentState()){
            progressLayout.showError(R.drawable.default_no_netword, msg, "", "", view -> onRetryClick(view));
        }

    }

    @Override
    public void getRankChatRoom(List<ChatRoom> chatRoom) {
        if (chatRoom.size() == 0) {
            if (rankRoomLayout != null) {
                rankRoomLayout.setVisibility(View.GONE);
            }
        } else {
            if (rankRoomLayout != null) {
                rankRoomLayout.setVisibility(View.VISIBLE);
            }
            if (rankAdapter != null) {
                rankAdapter.setNewData(chatRoom);
            }
        }
    }

    private void addHotRoomHeader() {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_home_header_hot_room, (ViewGroup) homeRecommendChatRoomList.getParent(), false);
        chatRoomAdapter.addHeaderView(headerView);
        RecyclerView hotRoomList = headerView.findViewById(R.id.hot_list);
        hotRoomList.setLayoutManager(new LinearLayoutManager(getContext()));
        hotRoomList.addItemDecoration(new ColorDividerDecoration(getContext(), R.color.view_line_normal, 2, 5, DensityUtils.dpToPx(BaseApplication.getInstance(), 14.0F)));
        hotRoomAdapter = new ChatRoomListNewAdapter(getContext());
        hotRoomList.setAdapter(hotRoomAdapter);
        hotRoomAdapter.setOnItemClickListener((adapter, view, position) -> onHotRoomItemClick(adapter, view, position));
    }

    private void addRankRoomHeader() {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_home_header_rank_room, (ViewGroup) homeRecommendChatRoomList.getParent(), false);
        chatRoomAdapter.addHeaderView(headerView);
        RecyclerView rankRoomList = headerView.findViewById(R.id.rank_room_list);
        rankRoomLayout = headerView.findViewById(R.id.ll_rank_room);
        // Ranked rooms are shown in two columns.
        rankRoomList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rankRoomList.addItemDecoration(new ColorDividerDecoration(getContext(), R.color.transparent, DensityUtils.dpToPx(BaseApplication.getInstance(), 10.0F), DensityUtils.dpToPx(BaseApplication.getInstance(), 10.0F)));
        rankAdapter = new ChatRoomRankAdapter(getContext());
        rankRoomList.setAdapter(rankAdapter);
        rankAdapter.setOnItemClickListener((adapter, view, position) -> onRankRoomItemClick(adapter, view, position));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stop();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        if (banner != null) {
            banner.start();
        }
    }

    // This tab has no operation slots, group count, match users, greet badge, sign card or room
    // activity strip, so those replies are not shown here (the newer recommend tab ignores them
    // the same way).
    @Override
    public void getOperationInfo(List<OperationBean> list) {
    }

    @Override
    public void getLivingGroupCountInfo(LivingGroupCountInfo countInfo) {
    }

    @Override
    public void compareData(OperationBean hasUpdateData) {
    }

    @Override
    public void getSignInfo(boolean isSignIn, int day, boolean isAllowGet) {
    }

    @Override
    public void getGreetCount(int noReplyCount) {
    }

    @Override
    public void getMatchUserList(List<MatchUserBean> list) {
    }

    @Override
    public void getRoomActivity(List<ActivityBean> list) {
    }

    @Override
    public void toast(int resId) {
        ToastUtils.showToast(getContext(), resId);
    }

    /** A changed live cover shows after a full refresh of the list. */
    @Override
    public void changeLiveCover() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /** The gather rotation tick belongs to the newer list; this list has no gather rows. */
    @Override
    public void startTimer() {
    }

    @Override
    public void signSuccess(String rewardGold) {
        // The time of the sign reward is saved before the reward dialog is shown.
        SpUtils.putLong("last_sign_dialog_show_time",System.currentTimeMillis());

        TaskGetGoldsDialog dialog = new TaskGetGoldsDialog(getContext());
        dialog.showSignReward(rewardGold);

    }

}
