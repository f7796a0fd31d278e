/*
 * Collects a written appeal reason and hands it back to the activity that opened this screen for a
 * result. A text watcher keeps a "(length/200)" counter up to date while typing, and the toolbar's
 * submit action returns the text as the "explain" extra with RESULT_OK.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityOrderHallAppealEditBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import app.util.StringFormats;

import toast.ToastUtils;

public class OrderHallAppealEditActivity extends
    ModelVBActivity<ActivityOrderHallAppealEditBinding, BaseModel, BasePresenter> {

  /**
   * Rewrites the counter on every change, so 12 typed characters show "(12/200)".
   */
  TextWatcher textWatcher = new TextWatcher() {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      viewBinding.tvCount.setText(
          StringFormats.formatString("(%d/%d)", s.length(), 200));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
  };

  @Override
  protected void onDestroy() {
    // The watcher is unregistered before the field is cleared so the EditText holds no reference
    // to it.
    viewBinding.etExplain.removeTextChangedListener(textWatcher);
    textWatcher = null;
    super.onDestroy();
  }

  @Override
  protected void onEvent() {
    // Registered in onEvent, after onInitView has set the starting "(0/200)" counter.
    viewBinding.etExplain.addTextChangedListener(textWatcher);
  }

  @Override
  protected void onInitView(Bundle savedInstanceState) {
    viewBinding.tvCount.setText(StringFormats.formatString("(%d/%d)", 0, 200));
  }

  @Override
  protected CommonToolbar setToolbar() {
    return new CommonToolbar.Builder()
        .setTitle(R.string.order_appeal_assist2)
        .showTextRight(R.string.submit, view -> onSubmitClick(view))
        .build(this);
  }

  private void onSubmitClick(View view) {
    submitExplain();
  }

  public static void start(Activity activity) {
    Intent intent = new Intent(
        activity,
        OrderHallAppealEditActivity.class
    );
    // The request code 4354 must match the check in
    // OrderHallAppealDetailActivity.onActivityResult.
    activity.startActivityForResult(intent, 4354);
  }

  private void submitExplain() {
    String text = viewBinding.etExplain.getText().toString();
    // Only an empty string is refused, so text made only of spaces is still returned.
    if (text.isEmpty()) {
      ToastUtils.showResToast(this, R.string.enter_your_reason);
      return;
    }
    Intent intent = new Intent();
    intent.putExtra("explain", text);
    // The result must be set before finish() so the caller receives the text.
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  protected BaseView getView() {
    // The screen uses no presenter view, so it returns null.
    return null;
  }
}
