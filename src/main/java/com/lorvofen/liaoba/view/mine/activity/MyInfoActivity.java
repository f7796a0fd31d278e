/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, birthday, country, state,
 * hobby, label and signature. The view model's user LiveData fills the rows and sets currentUser,
 * which every click handler needs first. Edits come from pickers, a picture selector and child
 * screens, and each is sent through viewModel.editInfo or editAvatar. The view model then reports
 * success or failure through two LiveData streams that update the row or show a toast or dialog.
 * Leaving the screen is blocked while the user has an empty country.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import picker.PickerDialogs;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.Sex;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.databinding.ActivityMyInfoBinding;
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.main.fragment.MineFragment;
import com.lorvofen.starvoice.R;

import util.DateUtil;
import glide.ext.GlideHelper;
import kotlin.Pair;
import picture.PictureSelector2;
import toast.ToastUtils;
import app.util.AppHelper;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.ImageLoader3;
import app.util.RoomBadgeUtils;
import app.util.SexLabels;
import app.util.StringFormats;
import app.viewmodel2.MineViewModel;

import java.util.Date;
import java.util.Locale;

public class MyInfoActivity extends ModelMVVMPictureSelectorActivity<ActivityMyInfoBinding, MineViewModel> {

    /**
     * 页面加载
     */
    @Override
    public void onInit() {
        // The picker dialog must exist before any row click, since the sex and birthday rows use
        // it.
        infoDialog = new PickerDialogs(this);
        // The cached user, if there is one, is shown at once while this detail request loads the
        // full record.
        viewModel.getUserDetail(false);
        User user = AppHelper.getCachedUser();
        if (user != null) {
            viewModel.getUser().setValue(user);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user detail is refreshed on resume only while MineFragment.lastUserRefreshTime is
        // still 0.
        if (MineFragment.lastUserRefreshTime == 0) {
            viewModel.getUserDetail(true);
        }
    }

    /**
     * 国家为空时不允许返回
     */
    private void onToolbarBackClick(View view) {
        // Called only through the listener set in bindUserInfo. An empty country keeps the user
        // here with a hint dialog instead of going back.
        if (null != currentUser && currentUser.getCountry().isEmpty()) {
            showCountryRequiredDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 物理键的退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press, not only back, is swallowed and answered with the hint dialog while the
        // country is empty.
        if (null != currentUser && currentUser.getCountry().isEmpty()) {
            showCountryRequiredDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private PickerDialogs infoDialog;

    /**
     * Set in onActivityResult from the state picker before the "province" edit is sent, so
     * handleEditResult can show the name even though the edit only carries the state id.
     */
    private String selectedStateName = "";

    /**
     * This is null until the first user emission. onViewClicked ignores every click until then.
     */
    private User currentUser;

    /**
     * Runs on every emission of viewModel.getUser(): from onInit, from each getUserDetail reply
     * and after a country change.
     */
    private void bindUserInfo(User user) {
        currentUser = user;

        ImageLoader3.loadDrawableWithPlaceholder(GlideHelper.withFragmentActivity(this), user.getAvatar(), R.drawable.default_avatar).into(binding.myAvatar);

        binding.userNickname.setContent(user.getNickname());
        binding.userSex.setContent(SexLabels.getSexLabel(user.getSex()));
        binding.userBirthday.setContent(user.getBirthday());
        binding.userCountry.setContent(user.getCountry());
        // An empty state is shown as "---", the same placeholder the "province" edit uses for a
        // cleared state.
        binding.userState.setContent(TextUtils.isEmpty(user.getUserState()) ? "---" : currentUser.getUserState());
        binding.userHobby.setContent(user.getLove());
        binding.userSign.setContent(user.getSign());

        if (commonToolbar != null && commonToolbar.getImg_toolbar_back_button() != null) {
            // The toolbar back button is re-bound on each bind, so the empty-country check in
            // onToolbarBackClick also covers it.
            commonToolbar.getImg_toolbar_back_button().setOnClickListener(this::onToolbarBackClick);
        }
    }

    /**
     * The Pair holds the edited field tag and the new value. Each case updates the row and
     * currentUser locally instead of reloading.
     */
    private void handleEditResult(Pair result) {
        String tag = (String) result.getFirst();
        String content = (String) result.getSecond();
        switch (tag) {
            case "sex":
                int sex = DateUtil.parseSexCode(content);
                binding.userSex.setContent(SexLabels.getSexLabel(sex));
                currentUser.setSex(sex);
                // The sex case returns here, so the success toast at the end is not shown for sex
                // changes.
                AppHelper.putInt("user_sex", StringFormats.parseIntSafe(content));
                return;
            case "birthday":
                binding.userBirthday.setContent(content);
                currentUser.setBirthday(content);
                break;
            case "country":
                // A country change is not applied locally. The full user and the backpack are
                // reloaded, and bindUserInfo redraws every row.
                viewModel.getUserDetail(true);
                viewModel.getBackpack();
                if (!TextUtils.isEmpty(content)) {
                    AppHelper.putString("user_country_id", content);
                }
                break;
            case "province":
                // Both an empty id and "0" count as no state. For example, content "0" shows "---"
                // even if selectedStateName holds a name.
                if (!TextUtils.isEmpty(content) && !TextUtils.equals("0", content)) {
                    binding.userState.setContent(selectedStateName);
                    currentUser.setUserState(selectedStateName);
                } else {
                    binding.userState.setContent("---");
                    currentUser.setUserState("---");
                }
                break;
            case "love":
                binding.userHobby.setContent(content);
                currentUser.setLove(content);
                break;
            case "sign":
                binding.userSign.setContent(content);
                currentUser.setSign(content);
                break;
            case "nickname":
                binding.userNickname.setContent(content);
                currentUser.setNickname(content);
                // The IM profile takes nickname and avatar together, so the unchanged avatar is
                // resent. RESULT_OK tells the caller the profile changed.
                TencentImManager.Companion.getInstance().updateSelfProfile(content, currentUser.getAvatar());
                setResult(RESULT_OK);
                AppHelper.putString("user_name", content);
                break;
            case "avatar":
                ImageLoader3.loadDrawableWithPlaceholder(GlideHelper.withFragmentActivity(this), content, R.drawable.default_avatar).into(binding.myAvatar);
                currentUser.setAvatar(content);
                TencentImManager.Companion.getInstance().updateSelfProfile(currentUser.getNickname(), content);
                setResult(RESULT_OK);
                break;
        }

        ToastUtils.showToastRes(this, R.string.user_info_edit_success);
    }

    private void onSexPremiumConfirm(String it) {
        SubsPremiumDetailsActivity.start(this);
    }

    private void onCountryPremiumConfirm(String it) {
        SubsPremiumDetailsActivity.start(this);
    }

    /**
     * The Pair holds the field tag and the ResponseThrowable. The checks run in order: sex code
     * 606, then country with data, then any data, then the plain message.
     */
    private void handleEditError(Pair result) {
        String tag = (String) result.getFirst();
        ResponseThrowable cause = (ResponseThrowable) result.getSecond();
        // Code 606 on a sex edit opens a confirm dialog whose confirm button starts
        // SubsPremiumDetailsActivity.
        if (tag.equals("sex") && cause.code == 606) {
            DialogUtils.showCancelableConfirm(this,
                    getString(R.string.sure),
                    getString(R.string.premium_sayhi_hint), true, this::onSexPremiumConfirm);
            return;
        }
        // Here cause.data holds a timestamp, formatted as "yyyy-MM-dd HH:mm" for the time the user
        // may try again.
        if (tag.equals("country") && cause.data != null && !cause.data.isEmpty()) {
            // 国家修改限制
            String limitTime = DateUtils.formatTimestampString(cause.data, "yyyy-MM-dd HH:mm");
            // Subscribers get a toast with zero remaining changes and the retry time. Everyone
            // else gets a dialog that also offers the premium page.
            if (RoomBadgeUtils.isSubPremium()) {
                String string = StringFormats.formatResource(R.string.remaining_times_format, "0");
                ToastUtils.showToastFormat(this, "%s. %s", string, StringFormats.formatResource(R.string.try_in_with_time_format, limitTime));
                return;
            }
            String string = String.format("%s. %s", StringFormats.formatResource(R.string.try_in_with_time_format, limitTime), getString(R.string.premium_country_change_hint));

            DialogUtils.showCancelableConfirm(this, getString(R.string.sure), string, true, this::onCountryPremiumConfirm);

            return;
        }
        // For other fields, a timestamp in data turns the error into a "try again at" toast.
        // Without it the server message is shown.
        if (!TextUtils.isEmpty(cause.data)) {
            String limitTime = DateUtils.formatTimestampString(cause.data, "yyyy-MM-dd HH:mm");
            viewModel.showToast(StringFormats.formatResource(R.string.edit_info_error_hint_with_time, limitTime));
            return;
        }
        viewModel.showToast(cause.message);
    }


    /**
     * 点击监听
     **/
    @Override
    protected void createObserver() {
        binding.myAvatar.setOnClickListener(this::onViewClicked);
        binding.userNickname.setOnClickListener(this::onViewClicked);
        binding.userSex.setOnClickListener(this::onViewClicked);
        binding.userBirthday.setOnClickListener(this::onViewClicked);
        binding.userCountry.setOnClickListener(this::onViewClicked);
        binding.userHobby.setOnClickListener(this::onViewClicked);
        binding.userLabel.setOnClickListener(this::onViewClicked);
        binding.userSign.setOnClickListener(this::onViewClicked);
        binding.userState.setOnClickListener(this::onViewClicked);
        // The three observers are tied to this activity's lifecycle. User data drives the rows,
        // and the two edit streams report results of editInfo and editAvatar.
        viewModel.getUser().observe(this, this::bindUserInfo);

        viewModel.getEditResult().observe(this, this::handleEditResult);
        viewModel.getEditError().observe(this, this::handleEditError);
    }

    /**
     * 设置性别
     **/
    private void onSexSelected(Sex it) {
        // The sex id is sent unchanged. The shown label changes only after handleEditResult
        // receives the success.
        viewModel.editInfo("sex", it.getId(), false);
    }

    private void onBirthdayLimitConfirm(String it) {
        showBirthdayPicker();
    }

    private void onBirthdaySelected(Date it) {
        // 年龄须满 17 岁（按秒计算）
        if (RoomBadgeUtils.getServerTime() - DateUtils.toMillis(it) / 1000 < 536112000) {
            DialogUtils.showCancelableConfirm(this,
                    getString(R.string.reset),
                    getString(R.string.user_birthday_limit_hint, "17"),
                    true, v -> onBirthdayLimitConfirm(v));
            return;
        }
        // The date is formatted with an English locale so the digits and format stay the same
        // whatever the device locale.
        viewModel.editInfo("birthday", DateUtils.formatDateWithLocale(it, "yyyy-MM-dd", Locale.ENGLISH), false);
    }

    /**
     * 设置生日
     **/
    private void showBirthdayPicker() {
        // The picker starts from the birthday shown in the row.
        infoDialog.showBirthdayPicker(binding.userBirthday.getContent(), this::onBirthdaySelected);
    }

    private void showCountryRequiredDialog() {
        DialogUtils.showCancelableConfirm(this, getString(R.string.sure),
                getString(R.string.user_edit_country_hint), true, it -> {});
    }

    private void onViewClicked(View it) {
        // Clicks before the first user bind do nothing, since several branches read currentUser.
        if (currentUser == null) {
            return;
        }
        if (it.getId() == R.id.my_avatar) {
            // Cropping is enabled only for VIP users. The chosen image comes back through
            // onPictureSelectorImageResult.
            openPictureSelector(new PictureSelector2.PictureConfigBuilder.PictureConfigOptions()
                    .setEnableCrop(RoomBadgeUtils.isVip())
                    .setFreeStyleCrop(false).setCompress(false).build());
        } else if (it.getId() == R.id.user_nickname) {
            MyInfoTextEditActivity.launch(this, "nickname", binding.userNickname.getContent());
        } else if (it.getId() == R.id.user_sex) {
            infoDialog.showSexPicker(String.valueOf(currentUser.getSex()), this::onSexSelected);
        } else if (it.getId() == R.id.user_birthday) {
            showBirthdayPicker();
        } else if (it.getId() == R.id.user_country) {
            Intent intent = new Intent(this, CountrySelectActivity.class);
            intent.putExtra("isPrivateArea", true);
            intent.putExtra("canChangeArea", true);
            // The country picker uses request code 4097, the same code as the text editor, so
            // onActivityResult reads its result through the same "tag" and "content" extras.
            startActivityForResult(intent, 4097);
        } else if (it.getId() == R.id.user_hobby) {
            MyInfoTextEditActivity.launch(this, "love", binding.userHobby.getContent());
        } else if (it.getId() == R.id.user_label) {
            MyLabelActivity.Companion.start(this, currentUser.getLabelList());
        } else if (it.getId() == R.id.user_sign) {
            MyInfoTextEditActivity.launch(this, "sign", binding.userSign.getContent());
        } else if (it.getId() == R.id.user_state) {
            // The state list is filtered by the user's current country id, and its result arrives
            // under request code 4099.
            CountryStateSelectActivity.launch(this, currentUser.getCountryId(), 4099, true);
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowBroadcast(false);
        return new CommonToolbar.Builder().setTitle(R.string.user_info).build(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, such as a cancelled picker, are ignored. In that case
        // data is never read.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4097) {
                String tag = data.getStringExtra("tag");
                String content = data.getStringExtra("content");
                viewModel.editInfo(tag, content, false);
            } else if (requestCode == 4099) {
                String value = data.getStringExtra("country_state_id");
                selectedStateName = data.getStringExtra("country_state_name");
                // selectedStateName must be stored before this call, because handleEditResult
                // reads it when the "province" success arrives.
                viewModel.editInfo("province", value, true);
            } else if (requestCode == 4354) {
                // A 4354 result only triggers a full user reload.
                viewModel.getUserDetail(true);
            }
        }
    }

    @Override
    public void onPictureSelectorImageResult(String avatar) {
        // The VIP flag is passed along with the image path, matching the crop option used when the
        // selector was opened.
        viewModel.editAvatar("avatar", avatar, RoomBadgeUtils.isVip());
    }
}
