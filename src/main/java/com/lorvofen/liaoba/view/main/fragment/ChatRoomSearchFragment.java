/*
 * Chat room search screen. onInitView builds the room list and a header with history tags, a
 * recommendation label and a banner, then asks the presenter for recommendations, which
 * getRecommendRoom places in the header and list. onSearchTextChanged either restores the header
 * and recommendations when the text is cleared or requests page 1 of results, which
 * getChatRoomList shows after removing the header. Because of this, whether a header is attached
 * tells the click handler if a row is a recommendation or a search result. History is kept as JSON
 * under "search_browse_history_room": it is written in onStop and removed by the delete button.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.PKActiveInfo;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.EmptyViewNewBinding;
import com.lorvofen.liaoba.databinding.FragmentChatRoomListSearchBinding;
import com.lorvofen.liaoba.databinding.HeaderTopicSearchBinding;
import com.lorvofen.liaoba.model.home.SearchLogic;
import com.lorvofen.liaoba.presenter.home.impl.SearchPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.SearchContract;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.main.activity.SearchActivity;
import com.lorvofen.liaoba.view.main.adapter.BrowseHistoryAdapter;
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListNewAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.starvoice.R;

import app.notification.ChatRoomNavigator;

import app.util.ImageLoader2;
import app.util.GsonUtils;
import app.util.ResourceUtils;
import app.util.AppHelper;
import app.util.MmkvStore;
import app.util.DisplayUtils;
import app.util.DialogUtils;

import glide.ext.GlideHelper;

import analytics.AnalyticsTracker;

import java.util.List;

public class ChatRoomSearchFragment extends BaseVBFragment<FragmentChatRoomListSearchBinding, SearchLogic, SearchPresenterImp> implements SearchContract.View {

    ChatRoomListNewAdapter roomAdapter;
    /**
     * Kept so that clearing the search text can show the recommendations again without a new
     * request. It stays null until getRecommendRoom runs.
     */
    private List<ChatRoom> recommendedRooms;
    BrowseHistoryAdapter historyAdapter;
    HeaderTopicSearchBinding headerBinding;

    @Override
    protected void onInitView(@Nullable Bundle savedInstanceState) {
        if (viewBinding == null) {
            return;
        }
        viewBinding.chatRoomList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are separated by an 8dp transparent gap rather than a visible line.
        int spaceH = DisplayUtils.dpToPx(8.0F);
        viewBinding.chatRoomList.addItemDecoration(new LineItemDecoration(getContext(), R.color.transparent, spaceH, 0));
        roomAdapter = new ChatRoomListNewAdapter(getContext());
        viewBinding.chatRoomList.setAdapter(roomAdapter);
        roomAdapter.setOnItemClickListener(this::onRoomItemClick);
        roomAdapter.setOnItemLongClickListener(this::onRoomLongClick);
        setupHeader();

        if (mPresenter != null) {
            mPresenter.getRecommendRoom();
        }
    }

    /**
     * Must run before getRecommendRoom, onRoomItemClick and onSearchTextChanged, which all use
     * headerBinding and historyAdapter. The recommendation label starts hidden and is shown only
     * when recommendations arrive.
     */
    public void setupHeader() {
        historyAdapter = new BrowseHistoryAdapter(true);
        historyAdapter.setOnItemClickListener(this::onHistoryItemClick);
        headerBinding = HeaderTopicSearchBinding.inflate(LayoutInflater.from(getContext()));
        headerBinding.tagHistory.setTextSize(14);
        headerBinding.tagHistory.setTextColor(ResourceUtils.getColor2(R.color.text_title_normal));
        headerBinding.tagHistory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams)headerBinding.tagHistory.getLayoutParams();
        mlp.topMargin = DisplayUtils.dpToPx(15.0F);
        headerBinding.tagHistory.setLayoutParams(mlp);
        headerBinding.tagRecommend.setTextSize(14);
        headerBinding.tagRecommend.setTextColor(ResourceUtils.getColor2(R.color.text_title_normal));
        headerBinding.tagRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        headerBinding.tagRecommend.setVisibility(View.GONE);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP);
        headerBinding.searchHistory.setLayoutManager(flexboxLayoutManager);
        headerBinding.searchHistory.setAdapter(historyAdapter);
        headerBinding.historyDel.setOnClickListener(this::onClearHistory);
    }

    /**
     * The tapped tag becomes the keyword only when the host is SearchActivity; any other host
     * ignores the tap.
     */
    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        String s = historyAdapter.getItem(position);
        FragmentActivity activity = getActivity();
        if (activity instanceof SearchActivity) {
            ((SearchActivity) activity).searchKeyword(s);
        }
    }

    /**
     * Hides the group, deletes the stored entry and empties the adapter, so the next onStop writes
     * an empty list.
     */
    private void onClearHistory(View view) {
        headerBinding.historyGroup.setVisibility(View.GONE);
        AppHelper.removePref("search_browse_history_room");
        if (null != historyAdapter) {
            historyAdapter.setList(null);
        }
    }

    /**
     * When a header is attached, the list holds recommendations and the tap is only logged.
     * Without it the row is a search result, so its room number goes to the front of the history
     * and the group is made visible. The same room tapped twice adds two tags.
     */
    private void onRoomItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatRoom bean = roomAdapter.getItem(position);
        if (bean != null) {
            ChatRoomNavigator.enterRoomFromBean(getContext(), bean);
            if (adapter.getHeaderLayoutCount() != 0) {
                //搜索推荐房间
                AnalyticsTracker.getInstance().logRoomEvent("SC_Home_Room_Search_Find_Room", bean, position);
            } else {
                //搜索结果房间
                historyAdapter.addData(0, bean.getRoom_number());
                if (headerBinding.historyGroup.getVisibility() == View.GONE) {
                    headerBinding.historyGroup.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private boolean onRoomLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Confirming the dialog that shows the owner's user number opens that owner's profile
        // through onOwnerClick.
        DialogUtils.showCancelableConfirm(getContext(), getString(R.string.chat_room_operation_member_detail), "Owner ID: " + roomAdapter.getItem(position).getUser_no(), true, (value) -> {
            onOwnerClick(position, value);
        });
        // Returns true, so the long press is consumed and no item click follows.
        return true;
    }

    private void onOwnerClick(int position, String value) {
        // The row is read again at confirm time, using the position captured at the long press.
        UserDetailActivity.start(getContext(), roomAdapter.getItem(position).getCreater());
    }

    @Override
    public void onStartSearch() {

    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    public void getChatRoomList(int page, List<ChatRoom> list) {
        if (viewBinding != null) {
            // The header is removed first, so taps on these rows count as results and add to
            // history.
            roomAdapter.removeAllHeaderView();
            roomAdapter.setList(list);
            // Only an empty page 1 gets the search-specific empty view.
            if (page == 1 && (list == null || list.isEmpty())) {
                EmptyViewNewBinding emptyBinding = EmptyViewNewBinding.inflate(LayoutInflater.from(requireContext()));
                emptyBinding.content.setText(R.string.search_result_empty_hint);
                roomAdapter.setEmptyView(emptyBinding.getRoot());
            }
        }
    }

    @Override
    public void getRecommendRoom(List<String> history, List<ChatRoom> recommend) {
        // The banner comes from the key-value store and counts only if it has both an image URL
        // and a jump URL.
        PKActiveInfo banner = MmkvStore.getInstance().getObject("common_config_search_banner_room", PKActiveInfo.class);
        recommendedRooms = recommend;
        boolean emptyHistory = (null == history || history.isEmpty());
        boolean emptyRecommend = (null == recommendedRooms || recommendedRooms.isEmpty());
        boolean emptyBanner = (null == banner || TextUtils.isEmpty(banner.getShowUrl()) || TextUtils.isEmpty(banner.getJumpUrl()));

        // When all three parts are empty no header is attached, so the list stays in result mode
        // until the search text is cleared.
        if (emptyHistory && emptyRecommend && emptyBanner) {
            return;
        }

        roomAdapter.setHeaderView(headerBinding.getRoot());
        if (!emptyRecommend) {
            headerBinding.tagRecommend.setVisibility(View.VISIBLE);
            roomAdapter.setList(recommendedRooms);
        }
        if (!emptyHistory) {
            headerBinding.historyGroup.setVisibility(View.VISIBLE);
            // At most the first 10 entries are shown as tags: with 15 stored, entries 0 to 9
            // appear.
            if (history.size() > 10) {
                history = history.subList(0, 10);
            }
            historyAdapter.setList(history);
        }
        if (!emptyBanner) {
            headerBinding.imgBanner.setVisibility(View.VISIBLE);
            GlideHelper.withView(headerBinding.imgBanner).load(banner.getShowUrl()).apply(ImageLoader2.roundedOptions(DisplayUtils.dpToPx(10.0F), R.drawable.default_banner)).into(headerBinding.imgBanner);
            // Tapping the banner opens its jump URL in the web view with an empty title.
            headerBinding.imgBanner.setOnClickListener((v) -> WebViewActivity.startWithTitle(v.getContext(), banner.getJumpUrl(), ""));
        }
    }

    @Override
    public void getRecommendUser(List<String> list) {

    }

    @Override
    public void getUserList(int page, List<User> list) {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Skipped when setupHeader never ran. Otherwise the current tags, including ones added by
        // result taps, are saved as JSON on each stop.
        if (historyAdapter == null) {
            return;
        }
        String json = GsonUtils.createGson().toJson(historyAdapter.getData());
        AppHelper.putString("search_browse_history_room", json);
    }

    public void onSearchTextChanged(String s) {
        if (viewBinding == null) {
            return;
        }
        // Empty text with a header already attached means recommendations are showing, so nothing
        // is done. Otherwise the header is put back and the saved recommendations are shown.
        if (TextUtils.isEmpty(s)) {
            if (roomAdapter == null || roomAdapter.getHeaderLayoutCount() != 0) {
                return;
            }
            roomAdapter.setHeaderView(headerBinding.getRoot());
            roomAdapter.setList(recommendedRooms);
        } else if (mPresenter != null) {
            // Each non-empty text starts again from page 1.
            mPresenter.searchChatRoom(1, s);
        }
    }
}
