/*
 * Lists the room background themes the user owns in a two-column grid and lets the user switch to
 * one or delete one. onInitView creates the grid and adapter, onEvent attaches click listeners to
 * that adapter, and lazyFetchData shows a loading state and asks the presenter for the themes of
 * the current room. The presenter replies through getThemesList, onThemeChange, onThemeDelete and
 * showErrorWithStatus. A successful change writes the new background URL into ChatRoomManager's
 * room info and closes the host activity. A successful delete removes the row and clears the room
 * background if that theme was in use.
 */
package app.chatroom.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.util.DialogUtils;
import app.util.RoomBadgeUtils;

import chatroom2.ChatRoomManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.FragmentChatRoomThemesBinding;
import com.lorvofen.liaoba.view.chatRoom.adapter.RoomThemesAdapter;
import com.lorvofen.starvoice.R;

import toast.ToastUtils;

import java.util.List;

public class ChatRoomThemeFragment
        extends BaseVBFragment<FragmentChatRoomThemesBinding, com.lorvofen.liaoba.model.chatRoom.ChatRoomThemeLogic,
        com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomThemeListPresenterImp> implements
        com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract.ThemeListView {

    /**
     * Created in onInitView; onEvent and every presenter callback dereference it, so onInitView
     * must run before them.
     */
    RoomThemesAdapter adapter;
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The grid has two columns, and the adapter is given the same 2.
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new RoomThemesAdapter(getContext(), 2);
        viewBinding.recycler.setAdapter(adapter);
    }

    @Override
    protected void onEvent() {
        adapter.setOnItemClickListener((adapter, view, position) -> onThemeItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onThemeChildClick(adapter, view, position));
    }

    private void onThemeItemClick(BaseQuickAdapter adapter, View view, int position){
        // The tap is ignored when there is no item, no current room info, or the theme is already
        // in use, so selecting the active theme does nothing.
        RoomThemes item = this.adapter.getItem(position);
        ChatRoom roomInfo = ChatRoomManager.getInstance().getRoomInfo();
        if(item == null || roomInfo == null || item.isUse()){
            return ;
        }

        // A GIF theme needs an effective noble level of at least 7. For example, level 6 gets the
        // toast and stops here, while level 7 goes on to the confirm dialog.
        if(item.isGif() && RoomBadgeUtils.getNobleLevelEffective() < 7){
            ToastUtils.showText(getContext(), getString(R.string.vip_gif_privilege_hint));
            return ;
        }
        //是否确定更换背景
        DialogUtils.showCustomConfirm(getContext(),
                getString(R.string.sure),
                getString(R.string.chat_room_operation_theme_change_hint2),
                true,
                (sure) -> changeTheme(item, sure)
        );
    }

    private void onThemeChildClick(BaseQuickAdapter adapter, View view, int position){
        RoomThemes item = this.adapter.getItem(position);
        // Only a tap on the delete child view counts; taps on any other child view return here.
        if(view.getId() != R.id.delete){
            return ;
        }

        DialogUtils.showCancelableConfirm(getContext(),
                getString(R.string.sure),
                getString(R.string.my_prop_delete),
                true,
                (sure) -> deleteTheme(item, sure)
        );

    }

    /**
     * The room id is read from ChatRoomManager when the dialog is confirmed, not when the row was
     * tapped. The outcome arrives later in onThemeChange.
     */
    private void changeTheme(RoomThemes theme, String r){
        mPresenter.onMyThemeChange(ChatRoomManager.getInstance().getRoomId(), theme);
    }

    private void deleteTheme(RoomThemes theme, String r){
        if(mPresenter != null){
            // Only the request is sent here; the row is removed when onThemeDelete comes back with
            // this id.
            mPresenter.deleteMyTheme(theme.getId());
        }
    }

    @Override
    protected void lazyFetchData() {
        // The loading state is replaced in getThemesList by either the empty view or the content.
        viewBinding.progressActivity.showLoading();
        mPresenter.getMyThemeList(ChatRoomManager.getInstance().getRoomId());
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void getThemesList(int page, List<RoomThemes> themesList) {
        // An empty list shows the empty state and leaves the adapter's data untouched. A non-empty
        // list replaces all adapter data, and the page number is not used.
        if(themesList.size() == 0){
            viewBinding.progressActivity.showEmpty(R.drawable.default_empty_dark, getString(R.string.empty_hint), "");
        }else{
            viewBinding.progressActivity.showContent();
            adapter.setNewInstance(themesList);
        }
    }

    @Override
    public void onThemeChange(RoomThemes newTheme) {
        ToastUtils.showTextRes(BaseApplication.getInstance(), R.string.edit_success);
        // The shared room info is updated only while in a room, so the room's background follows
        // the change. The host activity then closes, because the choice is finished.
        if(ChatRoomManager.getInstance().isInRoom()){
            ChatRoomManager.getInstance().getRoomInfo().setBackground(newTheme.getUrl());
        }
        if(getActivity() != null){
            getActivity().finish();
        }

    }

    @Override
    public void onThemeDelete(String removeThemeId) {
        ToastUtils.showTextRes(BaseApplication.getInstance(), R.string.edit_success);
        // A linear search by id that stops at the first match. An id not found in the list leaves
        // only the toast.
        if(adapter.getData().size() > 0){
            for(int i=0; i<adapter.getData().size(); i++){
                if(removeThemeId.equals(adapter.getData().get(i).getId())){
                    // Clears the room background to an empty string only when the removed theme
                    // was the one in use and the user is still in the room.
                    if(ChatRoomManager.getInstance().isInRoom() && adapter.getData().get(i).isUse()){
                        ChatRoomManager.getInstance().getRoomInfo().setBackground("");
                    }
                    adapter.remove(i);
                    break;
                }
            }

        }


    }

    @Override
    public void showErrorWithStatus(String msg) {
        // Shows the presenter's message as a toast.
        ToastUtils.showText(getContext(), msg);
    }

}
