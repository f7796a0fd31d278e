/*
 * Shows one chat room's ranking as a vertical paged list. onEvent runs init, which reads the room
 * id and time ranking type from the arguments, builds the adapter and asks the presenter for the
 * first page. The adapter's load-more listener asks for further pages, and the presenter answers
 * through getRankingList, which hands each page to the adapter. Tapping a row first lets
 * SvipPrivileges handle the tap, and opens the user's detail screen only if it did not.
 */
package app.chatroom.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import noble.privilege.SvipPrivileges;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.databinding.FragmentChatRoomRankingListBinding;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomRankingListAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;

import java.util.List;

public class ChatRoomRankingFragment
        extends BaseVBFragment<FragmentChatRoomRankingListBinding, com.lorvofen.liaoba.model.chatRoom.ChatRoomRankingListLogic,
        com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomRankingListPresnterImp> implements
        com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomRankingListContract.View {

    /**
     * Stays null until init finds both the arguments and the binding; getRankingList dereferences
     * it, so presenter results must only arrive after init.
     */
    ChatRoomRankingListAdapter adapter;
    /**
     * Left empty because all setup happens in onEvent through init.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {

    }

    @Override
    protected void onEvent() {
        init();
    }

    private void init(){
        // With no arguments there is no room id, and with no binding there is no list, so nothing
        // is built and no request is sent.
        if(getArguments() == null || viewBinding == null){
            return ;
        }
        String roomId = getArguments().getString("room_id");
        // Defaults to 0 when the argument is absent; the same value goes to the adapter and to
        // every request so rows and pages agree.
        int timeRankingType = getArguments().getInt("time_ranking_type", 0);

        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChatRoomRankingListAdapter(getContext(), timeRankingType);
        viewBinding.recycler.setAdapter(adapter);

        // The lambda captures this call's roomId and type, so every later page is fetched for the
        // same room and period.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadRankingPage(roomId, timeRankingType));
        adapter.setOnItemClickListener((adapter, view, position) -> onRankingItemClick(adapter, view, position));

        if(mPresenter != null){
            // The first page starts at the adapter's first page index rather than getPage; the
            // second argument 2 matches the one in loadRankingPage.
            mPresenter.getRankingList(roomId, 2, timeRankingType, adapter.getFirstPageIndex());
        }

    }

    private void loadRankingPage(String roomId, int timeRankingType){
        if(mPresenter != null){
            // getPage is the adapter's current paging position, so the page number comes from the
            // adapter's own state.
            mPresenter.getRankingList(roomId, 2, timeRankingType, adapter.getPage());
        }
    }

    private void onRankingItemClick(BaseQuickAdapter adapter, View view, int position){
        // Reads through the field; the listener's adapter parameter refers to the same adapter.
        Rankings item = this.adapter.getItem(position);
        if(item == null || getContext() == null){
            return ;
        }
        //检查权限
        if(SvipPrivileges.tryUsePrivilegeWithText(getContext(), 16, item.getSVIP(), item.rank_hint, item.getUser_id())){
            return ;
        }
        UserDetailActivity.start(getContext(), item.getUser_id());
    }

    /**
     * Nothing to do here because init already requested the first page.
     */
    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void getRankingList(int page, List<Rankings> rankingsList) {
        // Passes the page number with the rows so the adapter, which owns the paging state, can
        // place this batch.
        adapter.addDataWithPage(page, rankingsList);
    }

    /**
     * Errors are ignored and the list keeps whatever it already shows.
     */
    @Override
    public void showErrorWithStatus(String msg) {

    }

}
