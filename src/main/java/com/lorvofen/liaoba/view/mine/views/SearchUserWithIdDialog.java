/*
 * Dialog for finding a single user by typed ID and handing the picked user back to the caller. A
 * search starts from a keyboard action or on its own once typing pauses, and it goes to the
 * presenter as a user search or a banned-user search, depending on searchType. The presenter
 * answers through getUser or showErrorWithStatus, and both swap the loading state in
 * progressLayout for content or an empty view. Call setSearchType and setResultListener before the
 * user searches or picks a result, because both values are read only at those moments.
 */
package com.lorvofen.liaoba.view.mine.views;

import android.content.Context;
import androidx.core.view.ViewCompat;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.liaoba.model.home.SearchLogic;
import com.lorvofen.liaoba.presenter.home.impl.SearchUserPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.SearchContract;
import callback.ResultCallback;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class SearchUserWithIdDialog extends BaseDialog<SearchLogic, SearchUserPresenterImp>  implements SearchContract.ViewSearchUser{

    @BindView(R.id.input_edit)
    AppCompatEditText inputEdit;
    @BindView(R.id.user_avatar)
    CircleImageView userAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.chose_user)
    AppCompatButton choseUser;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.progress_layout)
    ProgressLinearLayout progressLayout;

    /**
     * May stay null; picking a user then only dismisses the dialog.
     */
    private ResultCallback<User> resultListener;

    public SearchUserWithIdDialog(Context context) {
        super(context);
    }

    @Override
    protected void initWindow() {
        config.gravity = Gravity.CENTER;
        config.cancelable = true;
        config.gravity = Gravity.CENTER;
    }

    // 1 searches users, 2 searches banned users
    private int searchType = 1;

    /**
     * Values other than 1 or 2 make searchUser do nothing at all, not even show loading.
     */
    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setResultListener(ResultCallback<User> resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    protected void initView() {
        // Inflating into parent attaches the layout, and bind fills the @BindView fields;
        // inputEdit and the other views stay null until this runs.
        View view = LayoutInflater.from(context).inflate(R.layout.view_search_user_dialog, parent);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initListener() {
        // the second listener replaces the first one
        inputEdit.setOnEditorActionListener(this::onEnterPressed);
        inputEdit.setOnEditorActionListener(this::onEditorAction);

        // search automatically once typing pauses and at least 5 characters are entered
        RxTextView.textChangeEvents(inputEdit)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent textChangeEvent) {
                        // Skips events after the view has left the window, so no request starts
                        // for a closed dialog. For example, "1234" never searches, while "12345"
                        // typed quickly and then left for 1 s searches once.
                        if (ViewCompat.isAttachedToWindow(inputEdit)
                                && inputEdit.getText().toString().trim().length() >= 5) {
                            searchUser();
                        }
                    }
                });
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    /**
     * Called from the button listener that getUser sets, with the user shown at that time.
     */
    private void onUserChosen(User user, View view) {
        if (resultListener != null) {
            resultListener.onResult(user);
        }
        dismiss();
    }

    /**
     * Fires on SEND, DONE or an Enter key-down only, so the matching key-up does not search a
     * second time. Returning false leaves the event to the editor's default handling.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
            searchUser();
        }
        return false;
    }

    private boolean onEnterPressed(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            searchUser();
            return true;
        }
        return false;
    }

    /**
     * An ID that is blank after trimming only shows a hint toast. With a null presenter nothing
     * happens. Loading is shown before the request so that the presenter's reply can replace it.
     */
    private void searchUser() {
        String id = inputEdit.getText().toString().trim();
        if (id.isEmpty()) {
            ToastUtils.show(context, R.string.id_enter_hint);
        } else {
            if (presenter != null) {
                if (searchType == 1) {
                    progressLayout.showLoading();
                    presenter.searchUser(id);
                } else if (searchType == 2) {
                    progressLayout.showLoading();
                    presenter.searchUserBanned(id);
                }
            }
        }
    }

    @Override
    public void getUser(User user) {
        // A null user or an empty userId both count as "not found" and show the empty state.
        if (user == null || user.getUserId().isEmpty()) {
            progressLayout.showEmpty(R.drawable.icon_ser2, context.getString(R.string.search_result_empty_hint), "");
        } else {
            progressLayout.showContent();
            ImageLoader.with(context).load(user.getAvatar()).into(userAvatar);
            tvName.setText(user.getNickname());
            // The label shows the user number, not the userId checked above.
            tvId.setText("ID:" + user.getUserNo());
            // Set again on every result, so the button always returns the most recent user.
            choseUser.setOnClickListener(v -> onUserChosen(user, v));
        }
    }

    @Override
    public void showErrorWithStatus(String err) {
        // Errors reuse the empty-state view, with the message in place of the "not found" hint.
        progressLayout.showEmpty(R.drawable.icon_ser2, err, "");
    }
}
