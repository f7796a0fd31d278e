/*
 * Lets a room operator choose how long a user is kept out of the room and passes the resulting
 * deadline to a KillTimeListener. Each radio choice recomputes deadline as the current time
 * divided by 1000 plus the chosen span in seconds, and submit hands that value over before
 * dismissing. The permanent choice is visible only to the room owner or a super admin, and
 * touching outside does not close the dialog.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ViewChatRoomKillOutOfRoomPickerBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.DateUtils;

import toast.ToastUtils;

import chatroom2.ChatRoomManager;

public class KillOutOfRoomDialog extends MvpPickerDialog {

    private ViewChatRoomKillOutOfRoomPickerBinding binding;
    /**
     * Starts at now plus 300, the same span as the choice that initDataBinding checks by default.
     */
    private long deadline = DateUtils.currentMillis() / 1000 + 5 * 60;
    private KillTimeListener listener;

    public KillOutOfRoomDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void initContentView() {
        binding = ViewChatRoomKillOutOfRoomPickerBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        //房主或超管可设置永久封禁
        if (ChatRoomManager.getInstance().isRoomOwner() || AppHelper.isSuperAdmin()) {
            binding.killForever.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initDataBinding() {
        binding.radioGroup.setOnCheckedChangeListener(this::onDurationChecked);
        //默认选中
        binding.radioGroup.check(R.id.kill_twenty_five_minutes);
        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.submit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected void initOptions() {
        mPickerOptions = new PickerOptions();
        mPickerOptions.outsideCancelable = false;
        mPickerOptions.animGravity = Gravity.CENTER;
        animGravity = Gravity.CENTER;
        mPickerOptions.backgroundRes = R.style.chat_room_dialog_normal;
    }

    private void onDurationChecked(RadioGroup group, int checkedId) {
        // The deadline is fixed when a choice is made, not at submit time. For example, one hour
        // adds 3600 and thirty days adds 2,592,000. Ids not listed here leave the previous value.
        if (checkedId == R.id.kill_one_hours) {
            deadline = DateUtils.currentMillis() / 1000 + 1 * 60 * 60;
        } else if (checkedId == R.id.kill_twenty_four_hours) {
            deadline = DateUtils.currentMillis() / 1000 + 24 * 60 * 60;
        } else if (checkedId == R.id.kill_seventy_hours) {
            deadline = DateUtils.currentMillis() / 1000 + 3 * 24 * 60 * 60;
        } else if (checkedId == R.id.kill_seven_days) {
            deadline = DateUtils.currentMillis() / 1000 + 7 * 24 * 60 * 60;
        } else if (checkedId == R.id.kill_thirty_day) {
            deadline = DateUtils.currentMillis() / 1000 + 30 * 24 * 60 * 60;
        } else if (checkedId == R.id.kill_twenty_five_minutes) {
            deadline = DateUtils.currentMillis() / 1000 + 5 * 60;
        }else if (checkedId == R.id.kill_forever) {
            // The int product is 315,360,000, still inside int range, before it is added to the
            // long time value.
            deadline = DateUtils.currentMillis() / 1000 + 10 * 365 * 24 * 60 * 60;
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onSubmitClick(View v) {
        if (deadline < 0) {
            ToastUtils.showToast(context, R.string.chat_room_operation_kill_out_of_room_hint);
            return;
        }
        if (listener != null) {
            // Without a listener the choice is dropped, but the dialog still closes.
            listener.onSelected(deadline);
        }
        dismiss();
    }

    public void setListener(KillTimeListener listener) {
        this.listener = listener;
    }

    public interface KillTimeListener {
        void onSelected(long time);
    }

}
