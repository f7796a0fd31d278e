/*
 * Shows a list of category entries whose header holds the user's own chat rooms and a way to
 * create a room. A pull to refresh, also started automatically on the first lazy fetch, asks the
 * presenter for the user's rooms. getChatRoomOfmy then reveals the header section, switches
 * between the two create-room entries, and lays the rooms out either as a horizontal square strip
 * or as a vertical list. getHomeAttentionList replaces the category entries; a child click on one
 * opens ChatRoomOfMyActivity with a mode taken from its type. Creating a room passes through a
 * stored flag check and a confirmation dialog.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.HomeAttentionBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import app.ui.listener.ItemClickListener;
import app.util.DensityUtils;
import com.lorvofen.liaoba.common.utils.DialogUtils;
import com.lorvofen.liaoba.common.utils.SpUtils;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.model.home.HomeAttentionLogic;
import com.lorvofen.liaoba.presenter.home.impl.HomeAttentionPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeAttentionContract;
import app.notification.ChatRoomNavigator;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.liaoba.view.main.activity.ChatRoomOfMyActivity;
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListAdapter;
import com.lorvofen.liaoba.view.main.adapter.ChatRoomSquareAdapter;
import com.lorvofen.liaoba.view.main.adapter.HomeAttentionAdapter;
import com.lorvofen.liaoba.view.mine.activity.MyInfoActivity;
import com.lorvofen.base.base.BaseView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class HomeAttentionListFragment
    extends ModelFragment<HomeAttentionLogic, HomeAttentionPresenterImp> implements HomeAttentionContract.View {

    @BindView(R.id.category_list)
    RecyclerView categoryList;
    @BindView(R.id.ll_my_room)
    LinearLayout llMyRoom;

    private HomeAttentionAdapter attentionAdapter;

    /**
     * These header views are not bound by Butter Knife; initMyRoomHeader assigns them from the
     * inflated header layout.
     */
    RecyclerView myRoomList;
    ImageView createRoomImage;
    RelativeLayout createRoomLayout;
    TextView createRoomTextView;

    /**
     * Serves the vertical layout of the user's rooms. It is attached again whenever the result has
     * zero rooms or one room.
     */
    private ChatRoomListAdapter myRoomAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_attention_list;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        categoryList.setLayoutManager(new LinearLayoutManager(getContext()));
        attentionAdapter = new HomeAttentionAdapter(getContext());
        categoryList.setAdapter(attentionAdapter);

        attentionAdapter.setOnItemChildClickListener((adapter, view, position) -> onAttentionItemChildClick(adapter, view, position));

        // The header is added to attentionAdapter, so it must be built after that adapter is
        // created.
        initMyRoomHeader();
    }

    private void initMyRoomHeader() {
        View myRoomView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_fragment_home_attention_my_room, (ViewGroup) categoryList.getParent(), false);

        attentionAdapter.addHeaderView(myRoomView);
        createRoomImage = myRoomView.findViewById(R.id.create_room);
        createRoomLayout = myRoomView.findViewById(R.id.rl_create_room);
        myRoomList = myRoomView.findViewById(R.id.my_room);
        createRoomTextView = myRoomView.findViewById(R.id.create_room2);

        myRoomList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider is transparent, so it only adds a 7 dp gap, converted to pixels.
        myRoomList.addItemDecoration(new ColorDividerDecoration(getContext(), R.color.transparent, 2, DensityUtils.dpToPx(BaseApplication.getInstance(), 7.0F)));
        myRoomAdapter = new ChatRoomListAdapter(getContext(), myRoomList);
        myRoomList.setAdapter(myRoomAdapter.getAdapter());

        myRoomAdapter.setOnItemClickListener( (adapter, view, position, chatRoom) -> onMyRoomItemClick(adapter, view, position, chatRoom) );
    }

    private void onMyRoomItemClick(ItemClickListener adapter, View view, int i, ChatRoom chatRoom) {
        ChatRoomNavigator.enterRoom(getContext(), chatRoom);
    }

    private void onAttentionItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        //跳转到相对应的页面
        HomeAttentionBean bean = (HomeAttentionBean) adapter.getItem(i);
        if (bean != null) {
            // Type 2 opens mode 3, type 3 opens mode 1, type 4 opens mode 2 and type 5 opens mode
            // 4; any other type is ignored.
            if (bean.getType() == 2 || bean.getType() == 3) {
                ChatRoomOfMyActivity.start(getContext(), bean.getType() == 2?3:1);
            } else if (bean.getType() == 4) {
                ChatRoomOfMyActivity.start(getContext(), 2);
            } else if (bean.getType() == 5) {
                ChatRoomOfMyActivity.start(getContext(), 4);
            }
        }

    }

    @Override
    protected void onEvent() {
        refreshLayout.setOnRefreshListener( layout -> onRefresh(layout) );
    }

    /**
     * The refresh requests only the user's own rooms; the category entries arrive separately
     * through getHomeAttentionList.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getAllChatRoomOfMy();
        // Sets the refresh to end as failed after 10000 ms in case no result comes back. A result
        // ends it earlier through getChatRoomOfmy.
        refreshLayout.finishRefresh(10000, false);
    }

    @Override
    protected void lazyFetchData() {
        // Shows the refresh animation and starts the refresh listener, so the first load goes
        // through onRefresh.
        refreshLayout.autoRefresh();
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void getHomeAttentionList(List<HomeAttentionBean> homeAttentionList) {
        // Replaces all category entries with the new list.
        attentionAdapter.setNewData(homeAttentionList);
    }

    @Override
    public void getChatRoomOfFamily(int page, List<ChatRoom> chatRoomList) {

    }

    @Override
    public void getChatRoomOfFollow(int page, List<ChatRoom> chatRoomList) {

    }

    @Override
    public void getChatRoomOfBrowse(int page, List<ChatRoom> chatRoomList) {

    }

    @Override
    public void getChatRoomOfJoin(int page, List<ChatRoom> chatRoomList) {

    }

    @Override
    public void getChatRoomOfmy(List<ChatRoom> chatRoomList) {
        // The own-rooms section stays hidden until the first result arrives, even when that result
        // is empty.
        if (llMyRoom.getVisibility() == View.GONE) {
            llMyRoom.setVisibility(View.VISIBLE);
        }

        refreshLayout.finishRefresh();
        // When the user has rooms, the text entry opens the cost dialog. When there are none, the
        // image button tries creation directly, without that dialog.
        if (chatRoomList.size() > 0) {
            createRoomLayout.setVisibility(View.GONE);
            createRoomTextView.setVisibility(View.VISIBLE);
            createRoomTextView.setOnClickListener(view ->  showCreateRoomDialog(view));
        } else {
            createRoomTextView.setVisibility(View.GONE);
            createRoomLayout.setVisibility(View.VISIBLE);
            createRoomImage.setOnClickListener(view1 -> onCreateRoomClick(view1));
        }
        //绑定数据
        if (chatRoomList.size() > 1) {
            myRoomList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            ChatRoomSquareAdapter adapter = new ChatRoomSquareAdapter(getContext());
            adapter.setData(chatRoomList);
            myRoomList.setAdapter(adapter);
            //二级item点击
            adapter.setOnItemClickListener((mAdapter, view, position, chatRoom) -> onSquareItemClick(mAdapter, view, position, chatRoom));
        } else {
            myRoomList.setLayoutManager(new LinearLayoutManager(getContext()));
            myRoomList.setAdapter(myRoomAdapter.getAdapter());
            myRoomAdapter.setPageData(1, chatRoomList);
            myRoomAdapter.notifyDataSetChanged();
        }
    }

    private void onSquareItemClick(RecyclerView.Adapter mAdapter, View view, int i, ChatRoom chatRoom) {
        ChatRoomNavigator.enterRoom(getContext(), chatRoom);
    }

    private void onCreateRoomClick(View view) {
        tryCreateRoom();
    }

    /**
     * Creation goes to the presenter only when the stored is_country flag is true. Otherwise a
     * dialog asks the user to complete their profile, and confirming it opens MyInfoActivity.
     */
    private void tryCreateRoom() {
        //申请创建大厅
        if (SpUtils.getBoolean("is_country", false)) {
            mPresenter.createRoom();
        } else {
            DialogUtils.showDialog(getContext(), getString(R.string.user_edit_perfect), getString(R.string.user_edit_perfect_hint), true, s -> {
                navigateToMyInfo(s);
            });
        }
    }

    private void showCreateRoomDialog(View view) {
        // The amount "5000" is formatted into both the title and the hint. Confirming still passes
        // through tryCreateRoom's flag check.
        DialogUtils.showDialog(getContext(), getString(R.string.chat_room_create_with_cast, "5000"), getString(R.string.chat_room_create_cast_hint, "5000"), false, s -> {
            onCreateRoomConfirm(s);
        });
    }

    private void navigateToMyInfo(String s) {
        Intent intent = new Intent(getContext(), MyInfoActivity.class);
        startActivity(intent);
    }

    private void onCreateRoomConfirm(String s) {
        tryCreateRoom();
    }

    @Override
    public void showErrorWithStatus(String errorMsg) {
        // Errors are shown as a toast using the application context rather than the fragment's.
        ToastUtils.show(BaseApplication.getInstance(), errorMsg);
    }


}
