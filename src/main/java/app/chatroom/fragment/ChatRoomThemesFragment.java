/*
 * Lists room background themes in a two-column grid and applies the one the user picks to the
 * current room. The first page is fetched lazily behind a loading view, and the presenter's
 * getThemesList callback swaps in the content. A tap first checks the GIF level gate, then asks
 * for confirmation and calls the presenter's onThemeChange. The onThemeChange callback writes the
 * new background and its expiry into the room kept by ChatRoomManager and finishes the host
 * activity.
 */
package app.chatroom.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.FragmentChatRoomThemesBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomThemeLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomThemeListPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomThemeCustomPreviewActivity;
import com.lorvofen.liaoba.view.chatRoom.adapter.RoomThemesAdapter;
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.starvoice.R;

import chatroom2.ChatRoomManager;
import toast.ToastUtils;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.RoomBadgeUtils;

import java.util.List;

public class ChatRoomThemesFragment extends BaseVBFragment<FragmentChatRoomThemesBinding, ChatRoomThemeLogic, ChatRoomThemeListPresenterImp> implements ChatRoomThemeContract.ThemeListView {

    /**
     * Created in onInitView; onEvent uses it without a null check, so it relies on onInitView
     * having run first.
     */
    RoomThemesAdapter adapter;

    @Override
    protected void lazyFetchData() {
        // The loading view is shown only when the binding exists, but page 1 is requested either
        // way.
        if (viewBinding != null){
            viewBinding.progressActivity.showLoading();
        }
        mPresenter.getThemeList(1);
    }

    @Override
    protected ChatRoomThemeContract.ThemeListView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {
        adapter.setOnItemClickListener(this::onThemeItemClick);
        adapter.setOnItemChildClickListener(this::onThemePreviewClick);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (viewBinding != null) {
            viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        adapter = new RoomThemesAdapter(getContext());
        if (viewBinding != null) {
            viewBinding.recycler.setAdapter(adapter);
        }
    }

    @Override
    public void getThemesList(int page, List<RoomThemes> list) {
        // Switches to content only while loading is still showing, then replaces the whole list
        // with the new page.
        if (viewBinding != null && viewBinding.progressActivity.isLoadingCurrentState()){
            viewBinding.progressActivity.showContent();
        }
        adapter.setNewData(list);
    }

    private void onThemeItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        RoomThemes item = this.adapter.getItem(position); if (item == null) return;
        // Nothing happens if the item or the current room is missing.
        ChatRoom chatRoomInfo = ChatRoomManager.getInstance().getRoomInfo(); if (chatRoomInfo == null) return;
        // GIF themes need an effective noble level of at least 7; below that a prompt leads to the
        // noble details page at level 7 instead.
        if (item.isGif() && RoomBadgeUtils.getNobleLevelEffective() < 7) {
            DialogUtils.showInputDialog(getContext(), getString(R.string.vip_gif_privilege_hint), s -> openNobleDetails(s));
            return;
        }
        DateUtils.formatTimestampString(String.valueOf((DateUtils.currentMillis() / 1000L) + (item.getEffective_time() * 3600L)), "yyyy/MM/dd");
        // A price above zero picks the paid wording and anything else the free wording; both
        // confirmations end in the same presenter call.
        if (item.getPriceNum() > 0)
            DialogUtils.showCustomConfirm(getContext(), getString(R.string.sure), getString(R.string.chat_room_operation_theme_hint3), true, s -> confirmPaidThemeChange(chatRoomInfo, item, s));
        else {
            DialogUtils.showCustomConfirm(getContext(), getString(R.string.sure), getString(R.string.chat_room_operation_theme_change_hint2), true, s -> confirmFreeThemeChange(chatRoomInfo, item, s));
        }
    }

    private void onThemePreviewClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        RoomThemes item = this.adapter.getItem(position); if (item == null) return;
        // The child click opens a preview of the theme's thumb image.
        ChatRoomThemeCustomPreviewActivity.startGifPreview(getContext(), item.getThumb());
    }

    private void confirmPaidThemeChange(com.lorvofen.liaoba.bean.ChatRoom chatRoomInfo, RoomThemes item, String s) {
        mPresenter.onThemeChange(chatRoomInfo.getRoom_id(), item);
    }

    private void confirmFreeThemeChange(com.lorvofen.liaoba.bean.ChatRoom chatRoomInfo, RoomThemes item, String s) {
        mPresenter.onThemeChange(chatRoomInfo.getRoom_id(), item);
    }

    private void openNobleDetails(String s) { NobleDetailsActivity.start(getContext(), 7); }

    @Override public void onThemeChange(RoomThemes theme) {
        ToastUtils.showResToast(BaseApplication.getInstance(), R.string.edit_success);
        // The shared room is updated only while the user is in a room; the host activity is
        // finished either way.
        if (ChatRoomManager.getInstance().isInRoom()) {
            ChatRoomManager.getInstance().getRoomInfo().setBackground(theme.getAvatar());
            if (theme.getPriceNum() > 0) {
                // A server end_time above 0 is used as is; otherwise effective_time days are added
                // to the current expiry, or to now when it is 0, e.g. now 1,000,000 s and 3 days
                // gives 1,259,200.
                if (theme.getEnd_time() > 0) ChatRoomManager.getInstance().getRoomInfo().setBackground_time(theme.getEnd_time());
                else {
                    long base = ChatRoomManager.getInstance().getRoomInfo().getBackground_time();
                    long background_time = (base == 0 ? (DateUtils.currentMillis() / 1000L) : base) + (theme.getEffective_time() * 86400L);
                    ChatRoomManager.getInstance().getRoomInfo().setBackground_time(background_time);
                }
            } else ChatRoomManager.getInstance().getRoomInfo().setBackground_time(0);
        }
        if (getActivity() != null) getActivity().finish();
    }

    @Override public void onThemeDelete(String theme_id) { }

    @Override public void showErrorWithStatus(String msg) { ToastUtils.showTextToast(getContext(), msg); }
}
