/*
 * Lets the user create a family or edit an existing one. It collects an avatar, name, notice, an
 * optional group with an auto-join switch and a join level limit, then hands them to the
 * presenter. Edit mode is chosen when a family bean arrives in the intent; the screen is then
 * prefilled, and only changed fields are sent. The group comes from the intent, from the
 * presenter's group list (first entry as default) or from MyGroupActivity through
 * onActivityResult. Each presenter callback closes the loading state and reports success or error.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.ActivityFamilyCreateBinding;
import com.lorvofen.liaoba.model.home.FamilySquareLogic;
import com.lorvofen.liaoba.presenter.home.impl.FamilyCreatePresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.FamilySquareContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.DialogUtils;
import app.util.DisplayUtils;
import app.util.ImageUrls;
import app.util.StringFormats;

import app.dialog.LevelRequirementDialog;

import app.catalog.AppNavigator;
import app.livedata2.FamilyLiveData;
import glide.ext.GlideHelper;
import toast.ToastUtils;
import picture.PictureSelector2;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FamilyCreateActivity extends ModelVBPictureSelectorActivity<ActivityFamilyCreateBinding, FamilySquareLogic, FamilyCreatePresenterImp> implements FamilySquareContract.CreateView {
    private FamilyBean familyBean;
    private GroupBean groupBean;
    private String avatarPath;
    private String groupId, groupNo;

    /**
     * Opens the screen in edit mode, and the caller gets RESULT_OK under request code 0x1101 after
     * editSuccess. A null activity is ignored. No group is put in the intent here, so onInitView
     * fetches the group list instead.
     */
    public static void startForEdit(Activity activity, FamilyBean family) {
        if (activity == null) return;

        Intent intent = new Intent(activity, FamilyCreateActivity.class);
        intent.putExtra("family_info", family);

        activity.startActivityForResult(intent, 0x1101);
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        return new CommonToolbar.Builder().setTitle(R.string.family_create).build(this);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#f7f8fc"));
        gradientDrawable.setCornerRadius(DisplayUtils.dpToPx(5.0F));
        viewBinding.notice.setBackground(gradientDrawable);
        // The create label is filled from a resource with a fixed value, and showEditInfo replaces
        // it with the submit text in edit mode.
        viewBinding.create.setText(StringFormats.formatResource(R.string.chat_room_create_with_cast,"10000"));

        viewBinding.create.setOnClickListener(this::onViewClicked);
        viewBinding.avatar.setOnClickListener(this::onViewClicked);
        viewBinding.setGroupId.setOnClickListener(this::onViewClicked);
        viewBinding.setJoinGuildLimit.setOnClickListener(this::onViewClicked);

        // Reading the extras is wrapped in a try, so a parcel that fails to read leaves both beans
        // null, which falls back to create mode.
        try {
            this.familyBean = getIntent().getParcelableExtra("family_info");
            this.groupBean = getIntent().getParcelableExtra("group_info");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (familyBean != null) {
            showEditInfo();

            // A group id that is empty or "0" counts as no group, so the presenter is asked for
            // the user's groups. Otherwise the switch takes the family's stored auto-join state.
            if (groupBean == null || TextUtils.isEmpty(groupBean.getId()) || TextUtils.equals("0", groupBean.getId())) {
                if (mPresenter != null) {
                    mPresenter.getMyGroupList();
                }
            } else {
                setAutoJoinGroup(groupBean.getId(), groupBean.getGroupNo(), familyBean.isAuto());
            }
        } else {
            if (mPresenter != null) {
                mPresenter.getMyGroupList();
            }
        }
    }

    @Override
    public PictureSelector2 createConfigures() {
        PictureSelector2 builder = super.createConfigures();
        // Crops picked avatars to 600 by 600, on top of the inherited selector configuration.
        builder.setCropWidth(600);
        builder.setCropHeight(600);

        return builder;
    }

    @Override
    public void onPictureSelectorImageResult(String path) {
        // The local path is kept for upload, and a non-empty avatarPath is also what marks the
        // avatar as changed in submitFamilyEdit.
        this.avatarPath = path;
        GlideHelper.withFragmentActivity(this).load(new File(avatarPath)).into(viewBinding. avatar);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 0x1002 equals 4098, the request code used when opening MyGroupActivity, so only that
        // picker's result is handled. A chosen group replaces the current one and turns auto-join
        // on.
        if (data != null && resultCode == RESULT_OK && requestCode == 0x1002) {
            GroupBean group = data.getParcelableExtra("group_list_selected");
            if (group != null) {
                groupId = group.getId();
                groupNo = group.getGroupNo();

                setAutoJoinGroup(groupId, groupNo, true);
            }
        }
    }

    private void showEditInfo() {
        viewBinding. create.setText(R.string.submit);
        commonToolbar.setToolbarTitle(R.string.edit);

        GlideHelper.withFragmentActivity(this).load(ImageUrls.appendFillSquareWebp(familyBean.getFamily_avatar(), 150)).into(viewBinding. avatar);
        viewBinding. name.setText(familyBean.getFamily_name());
        viewBinding. notice.setText(familyBean.getFamily_report());
        // A stored level limit of "0" is shown as empty, the same as in setLevelLimit. Both submit
        // methods turn an empty field back into "0".
        viewBinding.setJoinGuildLimit.setContent("0".equals(familyBean.getLevelLimit()) ? "" : "" + familyBean.getLevelLimit());

    }

    @Override
    protected void onEvent() {
        InputFilter filterSpe = new InputFilter() {
            // 定义表情符号的正则表达式
            final Pattern emojiPattern = Pattern.compile("" +
                    "[\\ud83c\\udc00-\\ud83c\\udfff]|" +
                    "[\\ud83d\\udc00-\\ud83d\\udfff]|" +
                    "[\\u2600-\\u27ff]"
            );

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = emojiPattern.matcher(source);
                if (matcher.find())
                    return "";
                return null;
            }
        };

        // The symbol filter runs before the length cap, which limits the name to 12 characters and
        // the notice to 300.
        viewBinding. name.setFilters(new InputFilter[]{filterSpe, new InputFilter.LengthFilter(12)});
        viewBinding. notice.setFilters(new InputFilter[]{filterSpe, new InputFilter.LengthFilter(300)});
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create:
                // Whether familyBean is set decides between create and edit.
                if (familyBean == null) submitNewFamily();
                else submitFamilyEdit();
                break;

            case R.id.avatar:
                applyDefaultConfig();
                break;

            case R.id.set_group_id:
                MyGroupActivity.startWithOptions(this, 4098, false,
                        false, true, 4);
                break;

            case R.id.set_join_guild_limit:
                // The level dialog is built once and reused. It opens at the currently shown limit
                // and writes back through setLevelLimit.
                if (levelPicker == null) {
                    levelPicker = new LevelRequirementDialog(this);
                    levelPicker.setCallback(this::setLevelLimit);
                }

                levelPicker.showWithLevel(viewBinding.setJoinGuildLimit.getContent());
                break;
            default:
        }
    }

    private void submitNewFamily() {
        String name = AppHelper.removeLineBreaks(viewBinding.name.getEditableText().toString());
        String notice = AppHelper.removeLineBreaks(viewBinding. notice.getEditableText().toString());
        String groupId = this.groupId;
        boolean autoJoin = this.viewBinding. autoJoinGroupStatus.isChecked();
        String content = this.viewBinding.setJoinGuildLimit.getContent();

        // An empty level field means no limit and is sent as "0".
        String levelLimit = TextUtils.isEmpty(content) ? "0" : content;

        // 判断用户输入
        if (AppHelper.isAnyEmpty(avatarPath, name, notice)) {
            // Creation needs a picked avatar plus a non-empty name and notice, while the group
            // stays optional.
            ToastUtils.showResource(BaseApplication.getInstance(), R.string.hint_empty);
            return;
        }

        // All values are captured before the confirm dialog, so the request uses what was on
        // screen when submit was pressed.
        FamilyCreateActivity activity = this;
        String text = getString(R.string.family_create);
        DialogUtils.showSimpleConfirm(this, text, extra -> activity.submitCreate(name, notice, groupId, autoJoin, levelLimit, extra));
    }

    private void submitCreate(String name, String notice, String groupId, boolean autoJoin, String levelLimit, String extra) {
        // The loading HUD opened here is followed by dismiss() in createSuccess or
        // showErrorWithStatus.
        showHUD(R.string.loading);
        if (mPresenter != null) {
            mPresenter.createFamily(name, notice, avatarPath, groupId, autoJoin, levelLimit);
        }
    }

    private void submitFamilyEdit() {
        String name = AppHelper.removeLineBreaks(viewBinding.name.getEditableText().toString());
        String notice = AppHelper.removeLineBreaks(viewBinding. notice.getEditableText().toString());
        String groupId = this.groupId;
        String levelLimit = this.viewBinding.setJoinGuildLimit.getContent();

        if (TextUtils.isEmpty(levelLimit)) levelLimit = "0";

        // 判断用户输入
        if (AppHelper.isAnyEmpty(name, notice)) {
            // Unlike creation, editing needs no new avatar, because the stored one is kept when
            // avatarPath is empty.
            ToastUtils.showResource(BaseApplication.getInstance(), R.string.hint_empty);

            return;
        }

        // Each field equal to its stored value is blanked, so the presenter only receives changes.
        // For example, renaming while leaving the notice and level untouched sends the new name
        // with an empty notice and level.
        if (name.equals(familyBean.getFamily_name())) name = "";
        if (notice.equals(familyBean.getFamily_report())) notice = "";
        if (groupBean != null && TextUtils.equals(groupId, groupBean.getId())) groupId = "";
        if (levelLimit.equals(familyBean.getLevelLimit())) levelLimit = "";

        // if exists modify
        if (TextUtils.isEmpty(avatarPath)
                && TextUtils.isEmpty(name)
                && TextUtils.isEmpty(notice)
                && TextUtils.isEmpty(groupId)
                && TextUtils.isEmpty(levelLimit)
                && familyBean.isAuto() == viewBinding. autoJoinGroupStatus.isChecked()
        ) return;

        // This is reached only when a field, the avatar or the auto-join switch differs; otherwise
        // the method returns with no request and no message. The switch state is sent as it
        // stands, changed or not.
        showHUD(R.string.loading);
        if (mPresenter != null) {
            mPresenter.editFamilyInfo(familyBean.getFamily_id(), name, notice, avatarPath,
                    groupId, viewBinding. autoJoinGroupStatus.isChecked(), levelLimit);
        }
    }

    private void setAutoJoinGroup(String groupId, String groupNo, boolean checked) {
        // Without a group id the auto-join switch is disabled, and the group label is left as it
        // was.
        if (TextUtils.isEmpty(groupId)) {
            this.viewBinding. autoJoinGroupStatus.setEnabled(false);
            return;
        }

        this.viewBinding. autoJoinGroupStatus.setEnabled(true);
        this.viewBinding. autoJoinGroupStatus.setChecked(checked);
        this.viewBinding. setGroupId.setContent(groupNo);
    }

    @Override
    public void getMyGroupList(List<GroupBean> groupList) {
        // An empty list selects nothing and leaves the switch in its initial state. Otherwise the
        // first group becomes the default, with auto-join on.
        if (groupList.isEmpty()) return;

        GroupBean group = groupList.get(0);
        groupId = group.getId();
        groupNo = group.getGroupNo();
        setAutoJoinGroup(group.getId(), group.getGroupNo(), true);
    }

    @Override
    public void createSuccess(String familyId) {
        dismiss();

        // 成功，退出界面，把family ID
        AppHelper.putString("user_family_id", familyId);
        // The new id is saved under "user_family_id" and published through FamilyLiveData for
        // observers. Then the detail screen opens and this one closes.
        FamilyLiveData.get().setValue(familyId);

        AppNavigator.openFamilyDetails(this, familyId);

        ToastUtils.showResource(BaseApplication.getInstance(), R.string.create_success);

        finish();
    }

    @Override
    public void editSuccess(String family, String familyId, String avatar) {
        dismiss();
        ToastUtils.showResource(BaseApplication.getInstance(), R.string.edit_success);

        AppHelper.putString("user_family", family);

        // RESULT_OK tells the activity that called startForEdit that the family changed.
        setResult(RESULT_OK);

        finish();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        ToastUtils.showText(BaseApplication.getInstance(), msg);
    }

    @Override
    protected BaseView getView() {
        // The activity itself serves as the presenter's view.
        return this;
    }

    // dialog
    private LevelRequirementDialog levelPicker;

    private void setLevelLimit(String levelLimit) {
        // Called back by the level dialog, and "0" is shown as an empty field.
        viewBinding.setJoinGuildLimit.setContent("0".equals(levelLimit) ? "" : levelLimit);
    }

}
