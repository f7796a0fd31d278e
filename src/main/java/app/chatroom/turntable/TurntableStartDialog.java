/*
 * Dialog in which the room user picks a turntable gift from a three-column grid and starts a game
 * through the turntable presenter. initContentView restores the two checkboxes from stored
 * booleans that default to true, and initDataBinding prepares the grid. Each show clears the room
 * manager's turntableGift. While the adapter is still empty, show fills it from the cached gift
 * list or asks the presenter; the presenter's getTurnTableGiftList callback caches the result and
 * fills the grid. The start button sends the selected gift and both checkbox states to the
 * presenter, and the startTheGame callback logs analytics and closes the dialog.
 */
package app.chatroom.turntable;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.ViewChatRoomTurntableStartBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomTurntableLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomTurntablePresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTurntableContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomTurntableGiftAdapter;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.starvoice.R;

import analytics.AnalyticsTracker;
import toast.ToastUtils;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.ResourceUtils;
import app.util.StarChatStore;
import chatroom2.ChatRoomManager;

import java.util.List;

public class TurntableStartDialog extends MvpPickerDialog<ChatRoomTurntableLogic, ChatRoomTurntablePresenterImp>
        implements ChatRoomTurntableContract.View {

    private ChatRoomTurntableGiftAdapter giftAdapter;
    private ViewChatRoomTurntableStartBinding binding;
    public TurntableStartDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    protected void initContentView() {
        binding = ViewChatRoomTurntableStartBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        binding.autoAgain.setChecked(AppHelper.getBoolean("turn_auto_next", true));
        binding.joinCheck.setChecked(AppHelper.getBoolean("turn_auto_join", true));

    }

    @Override
    protected void initDataBinding() {
        giftAdapter = new ChatRoomTurntableGiftAdapter(context);
        binding.giftList.setLayoutManager(new GridLayoutManager(context, 3));
        // Change animations are turned off so that the notifyItemChanged calls made on selection
        // redraw items without a cross-fade.
        if (binding.giftList.getItemAnimator() != null) {
            ((SimpleItemAnimator) binding.giftList.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        binding.giftList.addItemDecoration(new LineItemDecoration(context, R.color.transparent,0, DisplayUtils.dpToPx(context, 5f)));
        binding.giftList.setAdapter(giftAdapter);
        binding.close.setOnClickListener(this::onCloseClicked);
    }

    /**
     * Keeps a single selection: every selected item is cleared and redrawn, then the tapped item
     * is selected and recorded in the adapter.
     */
    private void onGiftClicked(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < giftAdapter.getData().size(); i++) {
            TurntableGift gift = giftAdapter.getItem(i);
            if (gift.isSelect()) {
                gift.setSelect(false);
                giftAdapter.notifyItemChanged(i);
            }
        }
        TurntableGift entry = giftAdapter.getItem(position);
        entry.setSelect(true);
        giftAdapter.setSelectedIndex(position);
        giftAdapter.notifyItemChanged(position);

    }

    private void onStartClicked(View view) {
        startSelectedGame();
    }
    /**
     * Puts a free entry, already selected, at index 0 of the given list, so a selection exists
     * before any tap. The item and start listeners are attached only here, so the start button
     * does nothing until a list has been shown.
     */
    private void showGifts(List<TurntableGift> list) {
        TurntableGift free = new TurntableGift();
        free.setIs_free(1);
        free.setSelect(true);
        // The list passed in is changed in place.
        list.add(0, free);
        giftAdapter.setList(list);

        giftAdapter.setOnItemClickListener((adapter, view, position) -> onGiftClicked(adapter, view, position));
        binding.start.setOnClickListener((view) -> onStartClicked(view));
    }
    @Override
    protected void initOptions() {
        mPickerOptions.textColor = ResourceUtils.getColorForContext(context, R.color.transparent);
        mPickerOptions.animGravity = Gravity.CENTER;
        mPickerOptions.animEnabled = false;
        animGravity = Gravity.CENTER;
    }

    @Override
    public void show() {
        super.show();
        ChatRoomManager.getInstance().turntableGift = null;
        // The gift list is loaded only while the adapter is empty, so later shows of the same
        // dialog reuse the grid. With no presenter, nothing is loaded.
        if (giftAdapter.getData().size() == 0) {
            if (presenter != null) {
                List<TurntableGift> list = StarChatStore.getInstance().getList("turntable_gift_list", TurntableGift.class);
                if (list != null && list.size() > 0) {
                    showGifts(list);
                } else {
                    presenter.getTurntableGiftList();
                }
            }
        }
    }

    /**
     * If several entries are selected, the last one in list order is used. With none, a hint toast
     * is shown and no game starts.
     */
    private void startSelectedGame() {
        TurntableGift selected = null;
        for (TurntableGift entry : giftAdapter.getData()) {
            if (entry.isSelect()) {
                selected = entry;
            }
        }
        if (selected == null) {
            ToastUtils.showToast(context, R.string.chat_room_gift_gift_select_hint);
            return;
        }
        if (presenter != null) {
            presenter.startTheGame(ChatRoomManager.getInstance().getRoomInfo().getRoom_id(),
                    binding.joinCheck.isChecked(), binding.autoAgain.isChecked(), selected);
        }
    }

    @Override
    public void startTheGame(String code, boolean isAuto, TurntableGift gift) {
        AnalyticsTracker.getInstance().logEventBundle("SC_Room_Turntable_Initiate_Success", null);
        AnalyticsTracker.getInstance().logSdkEvent("Play_Turntable", null);
        dismiss();
    }

    @Override
    public void getTurnTableGiftList(List<TurntableGift> list) {
        // The list is cached under the same key that show reads, with a lifetime of 60*60*24*7 =
        // 604800, the number of seconds in a week. Caching happens before showGifts adds the free
        // entry.
        StarChatStore.getInstance().putList("turntable_gift_list", list, 60 * 60 * 24 * 7);
        showGifts(list);
    }

    @Override
    public void showErrorWithStatus(String message) {
        ToastUtils.showMessage(context, message);
    }
}
