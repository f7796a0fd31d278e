/*
 * Collects a new user's profile (nickname, sex, country, optional state, avatar and invitation
 * code) and submits it. The finish button is enabled only when sex, a non-blank nickname, a
 * country and a picked local image are all present, and each input handler re-runs that check.
 * Submitting shows a progress HUD and asks the presenter to upload the image. The uploadImage
 * callback then sends the profile with the returned URL, and editSuccess stores the results
 * locally, updates the IM profile and closes the screen. Country and state come back through
 * onActivityResult from their picker screens.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import analytics.AnalyticsTracker;

import chatroom2.ChatRoomManager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.CountryState;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.ActivityPerfectUserDetailsBinding;
import com.lorvofen.liaoba.model.mine.PerfectUserDetailLogic;
import com.lorvofen.liaoba.presenter.mine.impl.PerfectUserDetailPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.PerfectUserDetailContract;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.starvoice.R;

import java.io.File;

import toast.ToastUtils;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.ImageLoader;
import app.util.ResourceUtils;

public class PerfectUserDetailsActivity extends ModelVBPictureSelectorActivity<ActivityPerfectUserDetailsBinding, PerfectUserDetailLogic, PerfectUserDetailPresenterImp> implements PerfectUserDetailContract.View {

    /**
     * Selected country, taken from the "select_country" launch extra or a picker result. While it
     * is null the finish button stays disabled and the state picker does nothing.
     */
    CountryBean country;
    /**
     * 0 means no choice yet; updateFinishButton and uploadImage both require a positive value.
     */
    private int sex = 0; // 1男2女
    /**
     * URL of the uploaded avatar, set in uploadImage and later written to preferences and the IM
     * profile in editSuccess.
     */
    String avatarUrl = "";

    private SVProgressHUD progressHud;
    private boolean edited = false;
    private TextWatcher nicknameWatcher;
    /**
     * Latches to true on the first non-empty nickname, so the fill event is logged at most once
     * per screen instance.
     */
    private boolean nicknameFilled = false;

    /**
     * Recomputes the enabled state from the four required inputs. The nickname is trimmed, so
     * whitespace alone keeps the button disabled; the country state and the invitation code are
     * not required.
     */
    private void updateFinishButton() {
        if (viewBinding == null) return;
        if (sex > 0
                && !TextUtils.isEmpty(
                viewBinding.nickname.getText().toString().trim()) && country != null && !TextUtils.isEmpty(imagePath)) {
            viewBinding.finish.setEnabled(true);
        } else {
            viewBinding.finish.setEnabled(false);
        }
    }

    private void onCountryClick(View v) {
        //选择国籍
        CountrySelectActivity2.launch(this);
    }

    /**
     * Local path of the picked avatar, set in onPictureSelectorImageResult. It is needed both to
     * enable the finish button and to start the upload.
     */
    String imagePath;

    private void onAvatarClick(View v) {
        // Delegates to the base picture-selector activity; picked images arrive in
        // onPictureSelectorImageResult.
        applyDefaultConfig();
    }

    private void onSexChanged(RadioGroup group, int checkedId) {
        AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("SC_Login_Perfect_Sex_Selected", null);
        // Any other checked id leaves the previous sex value unchanged.
        if (checkedId == R.id.boy) {
            sex = 1;
        } else if (checkedId == R.id.girl) {
            sex = 2;
        }
        updateFinishButton();
    }

    private boolean isNicknameFilled() {
        return nicknameFilled;
    }

    private void onFinishClick(View v) {
        // The HUD stays up until editSuccess, showErrorWithStatus or the failure branch of
        // uploadImage dismisses it.
        progressHud.showWithStatus(getString(R.string.loading));
        ToastUtils.saveValue("imagePath", imagePath);
        if (!TextUtils.isEmpty(imagePath) && mPresenter != null) {
            // Only the image upload starts here; the profile itself is sent from uploadImage once
            // the image URL comes back.
            mPresenter.uploadImage(imagePath);
        }
    }

    private void onIconFinishClick(View v) {
        finish();
    }

    private void onBaseViewClick(View v) {
        finish();
    }

    private CountryState countryState;

    private void onCountryStateClick(View v) {
        if (this.country == null) {
            return;
        }
        // onActivityResult matches this same request code 4098 to read the chosen state, so the
        // two values must stay equal.
        CountryStateSelectActivity.launch(this, country.getId(), 4098, false);

    }

    /**
     * A null state, an empty id or the id "0" all show the "---" placeholder. For example, a
     * result with id "0" displays "---" while countryState still holds that object, so "0" is what
     * uploadImage submits.
     */
    private void setCountryState(CountryState countryState) {
        this.countryState = countryState;
        if (countryState == null || TextUtils.isEmpty(countryState.getId()) ||
                TextUtils.equals("0", this.countryState.getId())) {
            getCountryState("---");
        } else {
            getCountryState(countryState.getStateName());
        }
    }

    /**
     * Only sets the label text; it fetches nothing.
     */
    private void getCountryState(String stateName) {
        viewBinding.countryState.setText(stateName);
    }

    @Override
    protected CommonToolbar setToolbar() {
        // Hides the floating view and supplies no toolbar for this screen.
        setShowFloatView(false);
        return null;
    }

    @Override
    public void editSuccess() {
        if (progressHud != null)
            progressHud.dismissImmediately();
        edited = true;
        ChatRoomManager.getInstance().soundEnabled = true;
        // Persists the avatar and nickname locally, mirrors them to the IM profile and clears the
        // new-user flag before closing. A null avatarUrl falls back to an empty string.
        AppHelper.putString("user_avatar", avatarUrl != null ? avatarUrl : "");
        String nickname = viewBinding.nickname.getEditableText().toString();
        AppHelper.putString("user_name", nickname);
        TencentImManager.Companion.getInstance().updateSelfProfile(nickname, avatarUrl != null ? avatarUrl : "");
        AppHelper.putBoolean("is_new_user", false);
        AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("SC_Login_Perfect_Finish", null);
        AnalyticsTracker.getInstance().logSdkEvent("Perfect_Finish", null);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the bottom slide animation on every close path, including editSuccess and both
        // close taps.
        overridePendingTransition(R.anim.window_enter_anim_bottom, R.anim.window_close_anim_bottom);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or data-less results are ignored, which leaves earlier selections in place.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 4353) {
                try {
                    // Clears any previously picked state first, because that state belonged to the
                    // earlier country.
                    setCountryState(null);
                    country = data.getParcelableExtra("country");

                    if (country != null) {
                        AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("SC_Login_Perfect_Country_Selected", null);
                        viewBinding.country.setText(country.getName());

                        viewBinding.country.setTextColor(ResourceUtils.getColorForContext(this, R.color.text_normal));
                        updateFinishButton();
                    }
                } catch (Exception ignored) {
                }
            } else if (requestCode == 4098) {

                // The state is rebuilt from two string extras. A missing id extra gives a null id,
                // which setCountryState shows as "---".
                CountryState countryState = new CountryState();
                countryState.setId(data.getStringExtra("country_state_id"));
                countryState.setStateName(data.getStringExtra("country_state_name"));
                setCountryState(countryState);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the watcher before the base teardown so the field no longer calls back into
        // this activity.
        if (viewBinding != null) {
            viewBinding.nickname.removeTextChangedListener(nicknameWatcher);
            viewBinding.nickname.clearFocus();
        }
        nicknameWatcher = null;
        progressHud = null;
        super.onDestroy();
    }

    @Override
    protected void onEvent() {
        nicknameWatcher = new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                if (!isNicknameFilled()
                        && editable.toString().length() > 0) {
                    nicknameFilled = true;
                    AnalyticsTracker.getInstance().logEvent2("SC_Login_Perfect_Nickname_Filled");
                    String eventName = "SC_Login_Perfect_Nickname_Filled";
                    ToastUtils.saveValue("FireBase_Event", eventName);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This re-checks the finish button on each keystroke.
                updateFinishButton();
            }
        };
        viewBinding.nickname.addTextChangedListener(nicknameWatcher);

        progressHud = new SVProgressHUD(this);

        //选择国籍
        viewBinding.country.setOnClickListener(this::onCountryClick);
        //选择头像
        viewBinding.frAvatar.setOnClickListener(this::onAvatarClick);
        //选择性别
        viewBinding.sexRadioGroup.setOnCheckedChangeListener(this::onSexChanged);
        //点击完成
        viewBinding.finish.setOnClickListener(this::onFinishClick);
        // A country chosen on an earlier screen may arrive as the "select_country" extra. Any
        // exception while reading it is swallowed and leaves country unset.
        try {
            CountryBean parcelableExtra = getIntent().getParcelableExtra("select_country");
            country = parcelableExtra;

            if (parcelableExtra != null) {
                viewBinding.country.setText(parcelableExtra.getName());

                viewBinding.country.setTextColor(ResourceUtils.getColorForContext(this, R.color.text_normal));
            }
        } catch (Exception ignored) {

        }
        //关闭
        viewBinding.iconFinish.setOnClickListener(this::onIconFinishClick);
        // Tapping the outer base view or the close icon dismisses the screen without saving.
        viewBinding.baseView.setOnClickListener(this::onBaseViewClick);
        viewBinding.countryState.setOnClickListener(this::onCountryStateClick);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.window_enter_anim_bottom, R.anim.window_close_anim_bottom);

        ViewGroup.LayoutParams layoutParams = viewBinding.baseContent.getLayoutParams();
        int height = DisplayUtils.getDisplayHeight(this);
        // The content takes about 89.5% of the display height, rounded to the nearest pixel. A
        // 2000 px display gives 2000 × 0.895 + 0.5 = 1790.5, which the cast turns into 1790.
        layoutParams.height = (int) (height * 0.895 + 0.5);
        viewBinding.baseContent.setLayoutParams(layoutParams);
        // Prefills the stored user name and then re-evaluates the button, since the prefill alone
        // can satisfy the nickname rule.
        viewBinding.nickname.setText(AppHelper.getUserName());
        updateFinishButton();

        AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("SC_Login_Registered_Enter_Perfect", null);
    }

    @Override
    public void showErrorWithStatus(String errorInfo) {
        if (progressHud != null)
            progressHud.dismissImmediately();
        ToastUtils.showError(this, errorInfo);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void uploadImage(String imageUrl) {
        // Receives the uploaded avatar URL and sends the full profile. Country and sex are checked
        // again; if either is missing, the HUD is dropped and a hint toast is shown instead. An
        // absent state is submitted as an empty id.
        this.avatarUrl = imageUrl;
        if (mPresenter != null && viewBinding != null
                && country != null && sex > 0) {


            String userNick = AppHelper.removeLineBreaks(viewBinding.nickname.getText().toString());
            String invitationCode = viewBinding.invitationCode.getText().toString();
            mPresenter.editUserInfo(imageUrl, userNick, sex
                    , country.getId(), invitationCode, countryState == null ? "" : countryState.getId());
            // The invitation-code event fires as soon as a non-empty code is submitted, before the
            // presenter reports success.
            if (!TextUtils.isEmpty(viewBinding.invitationCode.getEditableText().toString())) {
                AnalyticsTracker.getInstance().logEvent2("SC_APP_Fill_Invitation_Code_Successed");
            }
        } else {
            if (progressHud != null)
                progressHud.dismissImmediately();
            ToastUtils.showToast(BaseApplication.getInstance(), R.string.hint_empty);
        }
    }

    @Override
    public void onPictureSelectorImageResult(String imagePath) {
        // Skips picker results that arrive after the screen has begun closing, when its views may
        // already be gone.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        this.imagePath = imagePath;
        AnalyticsTracker.getInstance().logEvent2("SC_Login_Perfect_Avatar_Uploaded");
        ImageLoader.Companion.getCachedInstance().loadFile(this, new File(this.imagePath), viewBinding.avatar);
        updateFinishButton();
    }
}
