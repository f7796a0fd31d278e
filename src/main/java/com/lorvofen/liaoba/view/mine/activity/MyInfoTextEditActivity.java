/*
 * Provides a single-field text editor for profile values such as signature, hobby and nickname.
 * launch starts it for a result with request code 4097, passing the field tag and the current
 * text. init uses the tag to set the title, hint and maximum length. Save trims the text, removes
 * line breaks and returns "tag" and "content" to the caller. Empty input is refused with the
 * field's hint as a toast.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityMyInfoTextEditBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import toast.ToastUtils;
import app.util.AppHelper;

public class MyInfoTextEditActivity extends ModelVBActivity<ActivityMyInfoTextEditBinding, BaseModel, BasePresenter> {

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        // The right-hand text button is the only way to save. Leaving any other way returns no
        // data.
        return new CommonToolbar.Builder().setTitle("").showTextRight(R.string.sure, this::onSaveClick).build(this);
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        init();
    }

    /**
     * 点击监听
     **/
    private void onSaveClick(View v) {
        saveContent();
    }

    /**
     * Both stay 0 when the tag is null, because init returns before the switch.
     */
    int titleRes = 0;
    int hintRes = 0;

    private void saveContent() {
        // Whitespace is trimmed first, so input made only of spaces is treated as empty and
        // rejected.
        String content = viewBinding.infoEdit.getText().toString().trim();
        if (!content.isEmpty()) {
            content = AppHelper.removeLineBreaks(content);
            Intent data = new Intent();
            data.putExtra("tag", editTag);
            data.putExtra("content", content);
            // -1 is Activity.RESULT_OK, the value MyInfoActivity checks before reading the extras.
            setResult(-1, data);
            finish();
        } else {
            ToastUtils.showToastRes(this, hintRes);
        }
    }

    /**
     * 启动器
     **/
    public static void launch(Activity activity, String tag, String content) {
        Intent intent = new Intent(activity, MyInfoTextEditActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("content", content);
        // The caller receives the result in its own onActivityResult under request code 4097.
        activity.startActivityForResult(intent, 4097);
    }

    private String editTag = "";

    /**
     * 页面初始化
     **/
    private void init() {
        String tag = getIntent().getStringExtra("tag");
        editTag = tag;
        // With no tag, the title, hint, filters and initial text are all left unset.
        if (tag == null) {
            return;
        }
        switch (tag) {
            case "sign":
                titleRes = R.string.user_sign;
                hintRes = R.string.user_edit_sign_hint;
                // Each case replaces the whole filter array, so only this length limit applies: 60
                // characters for a signature and 24 for the other fields.
                viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
                break;
            case "tip":
                titleRes = R.string.user_label;
                hintRes = R.string.user_edit_label_hint;
                viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
                break;
            case "love":
                titleRes = R.string.user_hobby;
                hintRes = R.string.user_edit_hobby_hint;
                viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
                break;
            case "nickname":
                titleRes = R.string.user_nickname;
                hintRes = R.string.user_edit_nickname_hint;
                viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});

                // 设置最大行数为1
                viewBinding.infoEdit.setMaxLines(1);
                // The nickname is kept to one line while typing. saveContent also strips line
                // breaks for every tag.
                viewBinding.infoEdit.setSingleLine(true);
                break;
            default:
                // Unknown tags fall back to a string resource from the io.agora.rtc R class for
                // both title and hint.
                titleRes = io.agora.rtc.R.string.app_name;
                hintRes = io.agora.rtc.R.string.app_name;
                break;
        }

        commonToolbar.setToolbarTitle(titleRes);
        viewBinding.infoEdit.setHint(hintRes);

        // The existing value is loaded after the filters are set, so it is also cut to the field's
        // maximum length.
        viewBinding.infoEdit.setText(getIntent().getStringExtra("content"));
    }
}
