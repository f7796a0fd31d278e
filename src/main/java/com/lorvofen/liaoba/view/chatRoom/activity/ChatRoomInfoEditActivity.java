/*
 * A single-field text editor opened for a result. start puts a type code and the current text into
 * the intent. onInitView sets the title, hint, input filter and field shape for that type. The
 * toolbar's right text button returns the trimmed text under the same
 * "chat_room_info_edit_content" key, and empty input is refused with a toast showing the type's
 * hint. Known types are 1 (name, 25 characters), 2 (notice, 200), -1 (channel name, 25), -2
 * (announcement, 300) and 3 (membership fee, a number limited to 0–10000).
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityChatRoomInfoEditBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import app.util.DisplayUtils;
import app.util.RangeInputFilter;

import toast.ToastUtils;

public class ChatRoomInfoEditActivity extends ModelVBActivity<ActivityChatRoomInfoEditBinding, BaseModel, BasePresenter> {

    /**
     * Chosen per type in onInitView. It serves both as the field's hint and as the toast shown
     * when the user confirms empty text.
     */
    int hintResId = 0;

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected void onInitView(Bundle bundle) {
        // Falls back to type 1 (name) when the caller passed no type.
        int type = getIntent().getIntExtra("chat_room_info_edit_type", 1);
        String info = getIntent().getStringExtra("chat_room_info_edit_content");
        // A null content leaves the field empty, so only the hint shows.
        if (info != null) {
            viewBinding.infoEdit.setText(info);
        }
        switch (type) {
            case 1: {
                commonToolbar.setToolbarTitle(R.string.chat_room_set_name);
                hintResId = R.string.chat_room_set_name_edit_hint;
                // Caps the name at 25 characters. Longer typed or pasted text is cut at the limit.
                viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
                viewBinding.infoEdit.setMaxLines(1);
            }
            break;
            case 2: {
                commonToolbar.setToolbarTitle(R.string.chat_room_set_notice);
                hintResId = R.string.chat_room_set_notice_edit_hint;
                viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
                // The notice layout changes the height to wrap_content with a 100dp minimum and
                // aligns text to the top-start. This lets the multi-line field grow downward.
                ViewGroup.LayoutParams params = viewBinding.infoEdit.getLayoutParams();
                viewBinding.infoEdit.setMinHeight(DisplayUtils.dpToPx(this, 100.0F));
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewBinding.infoEdit.setGravity(Gravity.START | Gravity.TOP);
                viewBinding.infoEdit.setLayoutParams(params);
            }
            break;
            case -1: {
                commonToolbar.setToolbarTitle(R.string.channel_name);
                hintResId = R.string.channel_name;
                viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
                viewBinding.infoEdit.setMaxLines(1);
            }
            break;
            case -2: {
                commonToolbar.setToolbarTitle(R.string.chat_room_set_notice);
                hintResId = R.string.group_announcement_empty_hint;
                viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
                ViewGroup.LayoutParams params = viewBinding.infoEdit.getLayoutParams();
                // Same layout as the notice case, but with a 105dp minimum and a 300-character
                // cap.
                viewBinding.infoEdit.setMinHeight(DisplayUtils.dpToPx(this, 105.0F));
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewBinding.infoEdit.setGravity(Gravity.START | Gravity.TOP);
                viewBinding.infoEdit.setLayoutParams(params);
            }
            break;
            case 3: {
                commonToolbar.setToolbarTitle(R.string.chat_room_set_membership_fee);
                hintResId = R.string.chat_room_set_membership_fee;
                // Numeric keyboard input. setFilters replaces the filter list, so this type has
                // only the range filter and no length cap.
                viewBinding.infoEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                viewBinding.infoEdit.setFilters(new InputFilter[]{new RangeInputFilter("0", "10000")});
                viewBinding.tvHint.setText(R.string.chat_room_membership_fee_hint);
            }
            break;
            // Any other type keeps the default toolbar title, no filter, and hintResId at 0.
            default:
                break;
        }
        // The hint is applied once, after the switch has picked it.
        viewBinding.infoEdit.setHint(hintResId);
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setIsShowBroadcast(false);
        setBindWithChatRoom(true);
        // The right-hand text button is the only way to submit. The back button returns without a
        // result.
        return new CommonToolbar.Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left)
                .isDarkTheme(true)
                .showTextRight(R.string.sure, this::onSureClick)
                .build(this);
    }

    private void onSureClick(View view) {
        submitContent();
    }

    private void submitContent() {
        // Trimming makes whitespace-only input count as empty, and surrounding spaces never reach
        // the caller. For example, "  Room A " returns "Room A".
        String info = viewBinding.infoEdit.getText().toString().trim();
        if (!info.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("chat_room_info_edit_content", info);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.show(this, hintResId);
        }
    }

    /**
     * The caller receives the edited text in onActivityResult under requestCode. The content may
     * be null, which opens an empty field.
     */
    public static void start(Activity activity, int type, String content, int requestCode) {
        Intent intent = new Intent(activity, ChatRoomInfoEditActivity.class);
        intent.putExtra("chat_room_info_edit_type", type);
        intent.putExtra("chat_room_info_edit_content", content);
        activity.startActivityForResult(intent, requestCode);
    }
}
