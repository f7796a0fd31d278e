/*
 * One screen shows four kinds of chat room list, chosen by the int extra "type". onInitView sets
 * the toolbar title and a load listener whose refresh and load-more call the matching presenter
 * method, then asks the adapter to load its first page. The presenter replies through the
 * getChatRoomOf callbacks. Each of them feeds addRoomPage, which decides between showing the page
 * and ending paging. A room tap enters that room.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.HomeAttentionBean;
import app.ui.listener.ItemClickListener;
import com.lorvofen.liaoba.common.controller.LoadManager.LoadListener;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.model.home.HomeAttentionLogic;
import com.lorvofen.liaoba.presenter.home.impl.HomeAttentionPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeAttentionContract;
import app.notification.ChatRoomNavigator;
import com.lorvofen.liaoba.view.common.activity.ModelActivity;
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;

import java.util.List;

public class ChatRoomOfMyActivity extends ModelActivity<HomeAttentionLogic, HomeAttentionPresenterImp>
        implements HomeAttentionContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    private ChatRoomListAdapter adapter;

    /**
     * type picks the list: 1 followed, 2 joined, 3 browsed, 4 family rooms, by the presenter calls
     * made in onInitView.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ChatRoomOfMyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_room_of_my;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(new ColorDividerDecoration(this,
                R.color.view_line_normal, 2, 1));
        adapter = new ChatRoomListAdapter(this, recycler);
        // The rooms adapter wraps the RecyclerView adapter, so the list gets getAdapter() rather
        // than the wrapper itself.
        recycler.setAdapter(adapter.getAdapter());

        // A missing extra falls back to type 1. A value outside 1 to 4 matches no case, so no
        // title or load listener is set before loadFirstPage runs.
        switch (getIntent().getIntExtra("type", 1)) {
            case 1:
                commonToolbar.setToolbarTitle(R.string.chat_room_of_follow);
                adapter.setLoadListener(new LoadListener() {
                    @Override
                    public void onLoadMore() {
                        mPresenter.getChatRoomOfFollow(adapter.getNextPage());
                    }

                    @Override
                    public void onRefresh() {
                        mPresenter.getChatRoomOfFollow(adapter.getFirstPage());
                    }
                });
                break;
            case 2:
                commonToolbar.setToolbarTitle(R.string.chat_room_of_join);
                adapter.setLoadListener(new LoadListener() {
                    @Override
                    public void onLoadMore() {
                        mPresenter.getChatRoomOfJoin(adapter.getNextPage());
                    }

                    @Override
                    public void onRefresh() {
                        mPresenter.getChatRoomOfJoin(adapter.getFirstPage());
                    }
                });
                break;
            case 3:
                commonToolbar.setToolbarTitle(R.string.chat_room_of_browse);
                // The browsed list has a single page: load-more does nothing, and refresh asks for
                // the browse list without any page number.
                adapter.setLoadListener(new LoadListener() {
                    @Override
                    public void onLoadMore() {

                    }

                    @Override
                    public void onRefresh() {
                        mPresenter.getChatRoomOfBrowse();
                    }
                });
                break;
            case 4:
                commonToolbar.setToolbarTitle(R.string.chat_room_of_family);
                adapter.setLoadListener(new LoadListener() {
                    @Override
                    public void onLoadMore() {
                        mPresenter.getChatRoomOfFamily(adapter.getNextPage());
                    }

                    @Override
                    public void onRefresh() {
                        mPresenter.getChatRoomOfFamily(adapter.getFirstPage());
                    }
                });
                break;
        }
        adapter.loadFirstPage();
        // Opening a room needs its room id, text room and password, taken from the tapped
        // ChatRoom.
        adapter.setOnRoomClickListener((listener, view, position, data) -> onRoomClick(listener, view, position, data));
    }

    private void onRoomClick(ItemClickListener listener, View view, int position, ChatRoom data) {
        ChatRoomNavigator.enterRoom(this, data.getRoom_id(), data.getText_room(), data.getPassword() );
    }

    @Override
    protected void onEvent() {

    }

    /**
     * Part of HomeAttentionContract.View. This screen shows neither attention results nor its own
     * rooms, so these bodies stay empty.
     */
    @Override
    public void getHomeAttentionList(List<HomeAttentionBean> homeAttentionBeans) {

    }

    @Override
    public void getChatRoomOfmy(List<ChatRoom> chatRooms) {

    }

    @Override
    public void getChatRoomOfFollow(int page, List<ChatRoom> chatRooms) {
        addRoomPage(page, chatRooms);
    }

    @Override
    public void getChatRoomOfJoin(int page, List<ChatRoom> chatRooms) {
        addRoomPage(page, chatRooms);
    }

    /**
     * Shared by all four lists. An empty reply clears the shown items only on the first page; on a
     * later page it only ends paging. The first page replaces the data and any other page appends.
     */
    private void addRoomPage(int page, List<ChatRoom> chatRooms) {
        // Example: an empty reply for a page after the first leaves the shown rooms unchanged and
        // only marks paging as finished.
        if (chatRooms.size() == 0) {
            if (page == adapter.getFirstPage()) {
                adapter.setPageData(page, chatRooms);
            } else {
                adapter.setNoMoreData();
            }
        } else {
            // Both branches make the same call. Replacing or appending is left to the adapter,
            // which gets the page number.
            if (page == adapter.getFirstPage()) {
                adapter.setPageData(page, chatRooms);
            } else {
                adapter.setPageData(page, chatRooms);
            }
        }
    }

    @Override
    public void getChatRoomOfFamily(int page, List<ChatRoom> chatRooms) {
        addRoomPage(page, chatRooms);
    }

    @Override
    public void getChatRoomOfBrowse(int page, List<ChatRoom> chatRooms) {
        // Browse replies carry a page number too, though the refresh for type 3 sends none.
        addRoomPage(page, chatRooms);
    }

    /**
     * Errors are not shown to the user on this screen.
     */
    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    protected CommonToolbar setToolbar() {
        // Builds a default CommonToolbar; onInitView sets its title on commonToolbar according to
        // type.
        return new CommonToolbar.Builder().build(this);
    }


}
