/*
 * Builds the discovery page as a two-column grid of chat rooms topped by two headers: entrance
 * shortcuts, and a four-column grid of countries. onInitView fills the country grid from the
 * cached model in UserUtils before any request is made. lazyFetchData starts an automatic refresh,
 * and onRefreshDiscovery then asks for the first page of rooms, plus tags and countries when the
 * country grid is still empty. Room replies arrive in getDiscoveryRoom, which replaces or appends
 * data and stores page + 1 on the adapter. Taps open a room, a country's rooms, the full country
 * list or one of the entrance screens.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.discovery.DisModelBean;
import com.lorvofen.liaoba.bean.discovery.DisTag;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.model.home.HomeDiscoveryLogic;
import com.lorvofen.liaoba.presenter.home.impl.HomeDiscoveryPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryContract;
import app.notification.ChatRoomNavigator;
import com.lorvofen.liaoba.view.common.router.AppRouter;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.liaoba.view.main.activity.ChatRoomListActivity;
import com.lorvofen.liaoba.view.main.activity.ChatRoomWithCountryActivity;
import com.lorvofen.liaoba.view.main.activity.CountryListActivity;
import com.lorvofen.liaoba.view.main.activity.TypeOfChatRoomActivity;
import com.lorvofen.liaoba.view.main.adapter.HomeDisChatRoomAdapter;
import com.lorvofen.liaoba.view.main.adapter.HomeDiscoveryCountryAdapter;
import com.lorvofen.base.base.BaseView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 发现页面
 */
public class HomeDiscoveryFragment extends ModelFragment<HomeDiscoveryLogic, HomeDiscoveryPresenterImp>
        implements HomeDiscoveryContract.View {
    @BindView(R.id.home_discovery_recycler)
    RecyclerView homeDiscoveryRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private HomeDisChatRoomAdapter chatRoomAdapter;
    private HomeDiscoveryCountryAdapter countryAdapter;
    private RecyclerView countryRecycler;
    private TextView moreLocal;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_discovery;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        homeDiscoveryRecycler.setLayoutManager(new GridLayoutManager(getContext(),2));
        chatRoomAdapter = new HomeDisChatRoomAdapter(getContext());
        homeDiscoveryRecycler.setAdapter(chatRoomAdapter);

        // Load-more requests the page returned by getNextPage.
        chatRoomAdapter.setOnLoadMoreListener(this::loadMoreRooms, homeDiscoveryRecycler);
        chatRoomAdapter.setOnItemClickListener(this::openChatRoom);
        // Headers are appended in call order, so the entrance shortcuts sit above the local
        // country grid.
        addEntranceHeader();
        addLocalHeader();

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> onRefreshDiscovery(layout));

        // getCountryList needs countryAdapter, which addLocalHeader above creates, so the cached
        // countries can only be applied after the headers exist.
        DisModelBean bean = UserUtils.getDisModel();
        if (bean != null){
            if (bean.getTag_list() != null){
                getTagList(bean.getTag_list());
            }
            if (bean.getCountry() != null){
                getCountryList(bean.getCountry());
            }
        }
    }

    @Override
    protected void lazyFetchData() {
        // autoRefresh fires the refresh listener, so rooms load through onRefreshDiscovery. Tags
        // and countries are requested here only when a cached model exists; without one the
        // country grid is empty, so onRefreshDiscovery requests them instead.
        refreshLayout.autoRefresh();
        if (UserUtils.getDisModel() != null){
            mPresenter.getTagAndCountry();
        }
    }

    private void onRefreshDiscovery(RefreshLayout layout) {
        layout.b(10000,false);
        // countryAdapter was created in onInitView, so it is not null here.
        if (countryAdapter.getData().size() == 0){
            mPresenter.getTagAndCountry();
        }
        if (mPresenter != null){
            mPresenter.getDiscoveryRoom(chatRoomAdapter.getFirstPage());
        }
    }

    private void openFamily(View view){
        AppRouter.openFamily(getContext());
    }

    private void openChatRoomTypes(View view){
        TypeOfChatRoomActivity.start(getContext(),2);
    }

    private void openChatRoomList(View view){
        ChatRoomListActivity.start(getActivity());
    }

    private void openCountryList(View view) {
        // getActivity() is null once the fragment is detached, and then no screen is opened.
        if (getActivity() != null){
            getActivity().startActivity(new Intent(getActivity(), CountryListActivity.class));
        }
    }

    private void loadMoreRooms() {
        if (mPresenter != null){
            mPresenter.getDiscoveryRoom(chatRoomAdapter.getNextPage());
        }
    }

    private void openChatRoom(BaseQuickAdapter adapter, View view, int position) {
        // Rooms are entered with the activity as context, and only while the fragment is still
        // attached.
        if (getActivity() != null){
            ChatRoom bean = (ChatRoom) adapter.getItem(position);
            if (bean != null){
                ChatRoomNavigator.enterRoom(getActivity(), bean);
            }
        }
    }

    private void openCountryRoom(BaseQuickAdapter adapter, View view, int position) {
        if (getActivity() != null){
            if (adapter.getItem(position) != null){
                // Items of the country grid are CountryBean, so the cast matches the adapter set
                // up in addLocalHeader.
                ChatRoomWithCountryActivity.start(getActivity(), (CountryBean) adapter.getItem(position));
            }
        }
    }

    @Override
    public void getTagList(List<DisTag> list) {
    }

    @Override
    public void getCountryList(List<CountryBean> list) {
        countryAdapter.setNewData(list);
    }

    @Override
    public void getFamilyInfo(List<String> list) {

    }

    @Override
    public void getDiscoveryRoom(int page, List<ChatRoom> list) {
        // Every reply ends the refresh indicator; an empty reply also ends load-more and returns,
        // leaving the stored page unchanged.
        refreshLayout.finishRefresh();
        if (list.size() == 0){
            chatRoomAdapter.loadMoreEnd(true);
            return;
        }
        if (page == 1){
            refreshLayout.finishRefresh();
            chatRoomAdapter.setNewData(list);
            chatRoomAdapter.setEnableLoadMore(true);
        }else {
            chatRoomAdapter.addData(list);
            chatRoomAdapter.loadMoreComplete();
        }
        // The adapter keeps page + 1, for example 2 after the first page.
        chatRoomAdapter.setPage(page + 1);

    }

    @Override
    public void showErrorWithStatus(String content) {
        if (refreshLayout != null){
            refreshLayout.finishRefresh(false);
        }
        if (chatRoomAdapter != null){
            // Stops load-more after an error, so the footer does not keep requesting the same
            // page.
            chatRoomAdapter.loadMoreEnd(true);
        }
    }

    /**
     * 加载页面入口部分的header
     */
    private void addEntranceHeader() {
        // The recycler's parent only supplies layout params; attachToRoot is false because
        // addHeaderView inserts the view itself.
        View entranceHeader = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_discovery_head_entrances
                , (ViewGroup) homeDiscoveryRecycler.getParent(), false);
        chatRoomAdapter.addHeaderView(entranceHeader);
        TextView tvFinger = (TextView) entranceHeader.findViewById(R.id.tv_finger_guessing);
        // Each label is the string resource with a leading "#".
        tvFinger.setText(String.format("#%s", getString(R.string.finger_guessing_game)));
        TextView tvTurntable = (TextView) entranceHeader.findViewById(R.id.tv_turntable);
        tvTurntable.setText(String.format("#%s", getString(R.string.turntable)));
        TextView tvFamily = (TextView) entranceHeader.findViewById(R.id.tv_family);
        tvFamily.setText(String.format("#%s", getString(R.string.family)));

        // The family tile opens the family screen, the finger guessing tile opens
        // TypeOfChatRoomActivity and the turntable tile opens the chat room list.
        entranceHeader.findViewById(R.id.family).setOnClickListener(view -> openFamily(view));
        entranceHeader.findViewById(R.id.finger_guessing_game).setOnClickListener(view -> openChatRoomTypes(view));
        entranceHeader.findViewById(R.id.turntable).setOnClickListener(view -> openChatRoomList(view));
    }

    private void addLocalHeader() {
        View entranceHeader = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_discovery_head_local
                , (ViewGroup) homeDiscoveryRecycler.getParent(), false);
        chatRoomAdapter.addHeaderView(entranceHeader);
        countryRecycler = (RecyclerView) entranceHeader.findViewById(R.id.country_recycler);

        // Countries are shown four per row inside the header.
        countryRecycler.setLayoutManager(new GridLayoutManager(getContext(),4));
        countryAdapter = new HomeDiscoveryCountryAdapter(getContext());
        countryAdapter.setLocal(true);
        countryRecycler.setAdapter(countryAdapter);

        moreLocal = (TextView) entranceHeader.findViewById(R.id.more_local);
        // "More" opens the full country list, and a country tap opens the rooms for that country.
        moreLocal.setOnClickListener(view -> openCountryList(view));
        countryAdapter.setOnItemClickListener((adapter, view, position) -> openCountryRoom(adapter,view,position));
    }
}
