/*
 * Sets up a finger-guessing game in a chat room: the user picks a finger option and one gift, then
 * starts the game through the presenter. Gifts come from CacheManager under mora_gift_list_new,
 * or, when that is empty, from presenter.getGameGiftList, whose answer arrives in getGameGifts and
 * is cached. selectedFinger and the gift items' select flags hold the choice that playGame reads.
 * The play button is disabled while a request is pending and re-enabled by getToPlayGameResult or
 * showErrorWithStatus. A successful result is broadcast on the room socket, logged to analytics
 * and closes the dialog.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGameResult;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGift;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.ViewChatRoomFingerGuessingGameBinding;
import com.lorvofen.liaoba.model.chatRoom.FingerGuessingDialogLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.FingerGuessingDialogPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.FingerGuessingDialogContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import com.lorvofen.liaoba.view.main.activity.TypeOfChatRoomActivity;
import com.lorvofen.starvoice.R;

import analytics.AnalyticsTracker;
import app.chatroom.adapter.FingerGuessingGiftAdapter;
import app.notification.ChatRoomMessages;
import app.util.AppHelper;
import app.util.DialogUtils;
import app.util.DisplayUtils;
import app.util.ResourceUtils;
import app.util.StringFormats;

import cache.CacheManager;

import chatroom2.ChatRoomManager;

import java.util.List;

import toast.ToastUtils;

public class FingerGuessingGameDialog extends MvpPickerDialog<FingerGuessingDialogLogic, FingerGuessingDialogPresenterImp> implements
        FingerGuessingDialogContract.View {
    private ViewChatRoomFingerGuessingGameBinding binding;
    private FingerGuessingGiftAdapter giftAdapter;
    /**
     * 0 means no finger chosen; onFingerChecked sets 1 to 3, and playGame refuses anything below
     * 1.
     */
    private int selectedFinger = 0;

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public void show() {
        super.show();

    }

    public FingerGuessingGameDialog(Context context) {
        super(context);
    }

    @Override
    protected void initContentView() {
        binding = ViewChatRoomFingerGuessingGameBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        giftAdapter = new FingerGuessingGiftAdapter(context);
        // Gifts sit in a four-column grid.
        binding.giftRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        binding.giftRecycler.addItemDecoration(new LineItemDecoration(context, R.color.transparent, 10, DisplayUtils.dpToPx(context, 10.0F)));
        binding.giftRecycler.setAdapter(giftAdapter);
        binding.dialogDismiss.setOnClickListener(this::onCloseClick);
    }

    @Override
    protected void initDataBinding() {
        binding.fingerRadioGroup.setOnCheckedChangeListener(this::onFingerChecked);
        binding.toPlay.setOnClickListener(this::onPlayClick);
        binding.toFind.setOnClickListener(this::onFindClick);
        List<FingerGuessingGift> list = CacheManager.getInstance().getList("mora_gift_list_new", FingerGuessingGift.class);
        // A cached non-empty list is shown directly without a request, and its click listener
        // selects within that same list.
        if (list != null && list.size() > 0) {
            giftAdapter.setItems(list);
            giftAdapter.notifyDataSetChanged();
            giftAdapter.setOnItemClickListener((adapter, view1, position, item) -> selectGiftFromCache(list, adapter, view1, position, item));
        } else {
            presenter.getGameGiftList();
        }
    }

    @Override
    protected void initOptions() {
        // Replaces the inherited options object with a fresh PickerOptions before setting the text
        // color.
        mPickerOptions = new PickerOptions();
        mPickerOptions.textColor = ResourceUtils.getColorForContext(context, R.color.transparent);
    }

    private void onFingerChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.finger_a:
                selectedFinger = 2;
                break;
            case R.id.finger_b:
                selectedFinger = 1;
                break;
            case R.id.finger_c:
                selectedFinger = 3;
                break;
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onPlayClick(View view) {
        playGame();
    }

    private void onFindClick(View view) {
        openRoomTypeActivity();
    }

    private void playGame() {
        if (selectedFinger < 1) {
            ToastUtils.showResToast(context, R.string.chat_room_game_chose_finger_hint);
            return;
        }
        FingerGuessingGift fingerGift = null;

        // There is no break, so if several items are flagged the last one wins. The selection
        // handlers clear every flag before setting one, so through them at most one is set.
        for (FingerGuessingGift item : giftAdapter.getItems()) {
            if (item.isSelect()) {
                fingerGift = item;
            }
        }

        if (fingerGift == null) {
            ToastUtils.showResToast(context, R.string.chat_room_gift_gift_select_hint);
            return;
        }

        // Without a role manager value the tap is silently ignored: no toast, and the button stays
        // enabled.
        if (ChatRoomManager.getInstance().getRoleManagerValue() == null) {
            return;
        }

        // Disabling blocks repeat taps until getToPlayGameResult or showErrorWithStatus turns the
        // button back on.
        if (presenter != null) {
            binding.toPlay.setEnabled(false);
        }
        try {
            if (presenter != null) {
                presenter.toPlayGame(ChatRoomManager.getInstance().getRoomId(),
                        selectedFinger, fingerGift.getId(), fingerGift.getNumber());
            }
        } catch (NullPointerException ignored) {
            binding.toPlay.setEnabled(true);
        }
    }

    @Override
    public void getGameGifts(List<FingerGuessingGift> list) {
        giftAdapter.setItems(list);
        giftAdapter.notifyDataSetChanged();
        // Stored under the key that initDataBinding reads, so later dialogs can show the list
        // without calling the presenter.
        CacheManager.getInstance().put("mora_gift_list_new", list, 604800);

        giftAdapter.setOnItemClickListener((adapter, view, position, item) -> selectGiftItem(list, adapter, view, position, item));
    }

    @Override
    public void getGameRecord(List<GameRecord> recordList) {

    }

    @Override
    public void getGameGift(FingerGuessingGift item) {

    }

    /**
     * Any gift after the first needs wealth level 5. At level 3, tapping position 2 shows the tip
     * and keeps the old selection, while position 0 is always selectable. Otherwise every flag is
     * cleared, only the tapped one is set, and the whole adapter redraws.
     */
    private void selectGiftItem(List<FingerGuessingGift> list, RecyclerView.Adapter adapter, View view, int position, FingerGuessingGift item) {
        if (position > 0) {

            if (AppHelper.getWealthLevel() < 5) {
                DialogUtils.showTipsDialog(context, StringFormats.formatResource(R.string.auth_wealth_level, "5"), true);
                return;
            }
        }

        for (FingerGuessingGift item1 : list) {
            item1.setSelect(false);
        }

        list.get(position).setSelect(true);
        adapter.notifyDataSetChanged();
    }

    private void openRoomTypeActivity() {
        TypeOfChatRoomActivity.start(context, 2);
    }

    /**
     * Applies the same rules as selectGiftItem to the list read from the cache.
     */
    private void selectGiftFromCache(List<FingerGuessingGift> list, RecyclerView.Adapter adapter, View view, int position, FingerGuessingGift item) {
        if (position > 0) {

            if (AppHelper.getWealthLevel() < 5) {
                DialogUtils.showTipsDialog(context, StringFormats.formatResource(R.string.auth_wealth_level, "5"), true);
                return;
            }
        }
        for (FingerGuessingGift item1 : list) {
            item1.setSelect(false);
        }

        list.get(position).setSelect(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorWithStatus(String errorMsg) {
        if (binding != null) {   //网络请求布局对报错的恢复
            binding.toPlay.setEnabled(true);
        }
        ToastUtils.showToast(context, errorMsg);
    }

    @Override
    public void getToPlayGameResult(FingerGuessingGameResult result) {
        // Re-enabled before anything else, so the button works again if the dialog stays open.
        binding.toPlay.setEnabled(true);

        // Announces the started game to the room over the socket, built from the server result.
        ChatRoomManager.getInstance().sendRawSocket(ChatRoomMessages.fingerStartJson(result));

        AnalyticsTracker.getInstance().logEventBundle("SC_Room_Mora_Initiate_Success", null);
        AnalyticsTracker.getInstance().logSdkEvent("Play_Mora", null);

        // Dismisses only if still showing, since the result may arrive after the user has closed
        // the dialog.
        if (isShowing()) {
            dismiss();
        }
    }
}
