/*
 * Shows a paged ranking list of users for one chat room, and tapping a row opens that user's
 * detail screen. onEvent calls setupList, which reads the room id and ranking type from the
 * fragment arguments and builds the RecyclerView with its adapter. The adapter's load listener
 * asks the presenter for a page. The presenter answers through getRankingList, which replaces or
 * appends rows or marks the end of the data.
 */
package com.lorvofen.liaoba.view.chatRoom.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.Rankings;
import app.ui.listener.ItemClickListener;
import com.lorvofen.liaoba.common.controller.LoadManager.LoadListener;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomRankingListLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomRankingListPresnterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomRankingListContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomRankingListAdapter;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.base.base.BaseView;

import java.util.List;

public class ChatRoomRankingListFragment extends ModelFragment<ChatRoomRankingListLogic, ChatRoomRankingListPresnterImp>
		implements ChatRoomRankingListContract.View {

	/**
	 * Created in setupList, so it is only non-null after a successful setup.
	 */
	ChatRoomRankingListAdapter adapter;
	@BindView(R.id.recycler)
	RecyclerView recycler;

	/**
	 * Without arguments nothing is built or loaded, and the recycler keeps no adapter.
	 */
	private void setupList() {
		if (getArguments() == null) {
			return;
		}
		String roomId = getArguments().getString("room_id");
		// Missing ranking type defaults to 0.
		int rankingType = getArguments().getInt("time_ranking_type", 0);
		recycler.setLayoutManager(new LinearLayoutManager(getContext()));
		recycler.addItemDecoration(new ColorDividerDecoration(getContext(), R.color.view_line_gray, 2, 1));
		adapter = new ChatRoomRankingListAdapter(getContext(), recycler);
		recycler.setAdapter(adapter);
		adapter.setLoadListener(new LoadListener() {
			@Override
			public void onLoadMore() {
				mPresenter.getRankingList(roomId, 2, rankingType, adapter.getNextPage());
			}

			@Override
			public void onRefresh() {
				mPresenter.getRankingList(roomId, 2, rankingType, adapter.getFirstPage());
			}
		});
		adapter.setOnItemClickListener(this::onItemClick);
		adapter.loadFirstPage();
	}

	private void onItemClick(ItemClickListener itemClick, View view, int position, Rankings bean) {
		UserDetailActivity.start(getContext(), bean.getUser_id());
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_chat_room_ranking_list;
	}

	@Override
	public void showErrorWithStatus(String message) {
	}

	@Override
	protected void onInitView(Bundle savedInstanceState) {
	}

	@Override
	protected void lazyFetchData() {

	}

	/**
	 * The list is built here rather than in lazyFetchData, which is left empty.
	 */
	@Override
	protected void onEvent() {
		setupList();
	}

	@Override
	protected BaseView getViewImp() {
		return this;
	}

	@Override
	public void getRankingList(int page, List<Rankings> bean) {
		// An empty page only marks the end of the data and leaves the current rows as they are.
		if (bean.size() == 0) {
			adapter.setNoMoreData();
			return;
		}
		// The first page replaces all rows and later pages append, and both record page + 1 as the
		// next page. For example, if getFirstPage() returns 1, a reply for page 1 replaces the
		// rows and stores 2 for the next onLoadMore.
		if (page == adapter.getFirstPage()) {
			adapter.replaceData(page + 1, bean);
		} else {
			adapter.appendData(page + 1, bean);
		}
	}
}
