/*
 * Looks up each view the search dialog declares with @BindView and stores it in the matching
 * field. unbind clears those fields again.
 */
package com.lorvofen.liaoba.view.mine.views;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchUserWithIdDialog_ViewBinding implements Unbinder {
    private SearchUserWithIdDialog target;

    @UiThread
    public SearchUserWithIdDialog_ViewBinding(SearchUserWithIdDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the inflated layout or the view has another
        // type. The quoted text names the field in that error.
        target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", AppCompatEditText.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.choseUser = Utils.findRequiredViewAsType(source, R.id.chose_user, "field 'choseUser'", AppCompatButton.class);
        target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", ProgressLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchUserWithIdDialog target = this.target;
        // A second unbind call fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputEdit = null;
        target.userAvatar = null;
        target.tvName = null;
        target.tvId = null;
        target.choseUser = null;
        target.rlUserInfo = null;
        target.progressLayout = null;
    }
}
