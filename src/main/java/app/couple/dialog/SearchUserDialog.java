/*
 * Lets the user look up one account by the ID they type and then pick it. show wires three
 * triggers that each call doSearch: the keyboard's send or done action or the Enter key, the
 * search button, and a text watcher whose edits pass through a PublishSubject that drops
 * consecutive repeats and waits for one second of quiet. doSearch sends the trimmed text to either
 * the normal or the banned-user search of the presenter, depending on searchType. The answer
 * arrives in getUser, which shows either a no-result view or a user card whose button reports the
 * user to the listener and closes the dialog. dismiss unhooks the watcher and the editor listener
 * and disposes the subscription that show created.
 */
package app.couple.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.databinding.ViewSearchUserDialogBinding;
import com.lorvofen.liaoba.model.home.SearchLogic;
import com.lorvofen.liaoba.presenter.home.impl.SearchUserPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.SearchContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.starvoice.R;

import glide.ext.GlideHelper;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.disposables.Disposable;
import toast.ToastUtils;
import callback.ResultCallback;

import java.util.concurrent.TimeUnit;
import mainthread.MainThreadScheduler;

public class SearchUserDialog extends MvpPickerDialog<SearchLogic, SearchUserPresenterImp> implements SearchContract.ViewSearchUser {

    private ViewSearchUserDialogBinding binding;
    /**
     * Subscription to the debounced text stream, created in show and disposed in dismiss.
     */
    private Disposable searchDisposable;
    /**
     * Kept so dismiss can remove the exact watcher that show added.
     */
    private TextWatcher textWatcher;
    // 1: search users, 2: search banned users
    private int searchType = 1;

    public SearchUserDialog(Context context) {
        super(context);
    }

    private ResultCallback<User> onUserSelected;

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected void initContentView() {
        binding = ViewSearchUserDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initDataBinding() {

    }

    public void setOnUserSelectedListener(ResultCallback<User> onUserSelected) {
        this.onUserSelected = onUserSelected;
    }

    /**
     * Read on every search: 1 calls searchUser, 2 calls searchUserBanned, and any other value
     * sends no request.
     */
    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (binding != null) {
            binding.inputEdit.setOnEditorActionListener(null);
            binding.inputEdit.removeTextChangedListener(textWatcher);
        }

        if (searchDisposable != null && !searchDisposable.isDisposed()) searchDisposable.dispose();
    }

    /**
     * The listener gets the user before the dialog closes, so it runs while this dialog is still
     * showing.
     */
    private void onChoseUser(User user, View view) {
        if (onUserSelected != null) onUserSelected.onResult(user);
        dismiss();
    }

    @Override
    public void getUser(User user) {
        // An answer that arrives after the host activity is destroyed is dropped before any view
        // or Glide call.
        if (context == null || context instanceof Activity && ((Activity) context).isDestroyed()) return;
        // A null user or an empty user id counts as no match.
        if (user == null || user.getUserId().isEmpty()) {
            binding.progressBar.setVisibility(View.GONE);
            binding.noResult.setVisibility(View.VISIBLE);
            binding.rlUserInfo.setVisibility(View.GONE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.noResult.setVisibility(View.GONE);
            binding.rlUserInfo.setVisibility(View.VISIBLE);
            GlideHelper.withContext(context).load(user.getAvatar()).into(binding.userAvatar);
            binding.tvName.setText(user.getNickname());
            binding.tvId.setText("ID:" + user.getUserNo());
            // The click handler captures this user, so a later search result replaces it.
            binding.choseUser.setOnClickListener(v -> onChoseUser(user, v));
        }
    }

    @Override
    protected void initOptions() {
        mPickerOptions.animGravity = Gravity.CENTER;
        mPickerOptions.outsideCancelable = true;
        animGravity = Gravity.CENTER;
    }

    @Override
    public void show() {
        super.show();
        binding.inputEdit.setOnEditorActionListener(this::onEditorAction);
        PublishSubject<String> subject = PublishSubject.create();
        binding.inputEdit.addTextChangedListener(textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null editable is sent as an empty string, which searchByText then ignores.
                subject.onNext(s == null ? "" : s.toString());
            }
        });
        // distinctUntilChanged drops an emission equal to the one just before it, and debounce
        // passes text only after 1000 ms with no new edit. The result moves to the main thread
        // because searchByText touches views. Typing 1, 12 and 123 quickly yields a single
        // emission of 123 one second later.
        searchDisposable = subject
                .distinctUntilChanged()
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(s -> searchByText(s));

        binding.search.setOnClickListener(this::onSearchClick);
    }

    private boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
        // Returns false in every case, so the editor still runs its default action after the
        // search starts.
        if (keyCode == EditorInfo.IME_ACTION_SEND || keyCode == EditorInfo.IME_ACTION_DONE ||
                (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
           doSearch();
        }
        return false;
    }

    /**
     * Debounced text shorter than three characters after trimming starts no search: " 12 " does
     * nothing, while "123" searches. The search itself rereads the field rather than using this
     * string.
     */
    private void searchByText(String text) throws Exception {
        if (text.trim().length() >= 3) {
            doSearch();
        }
    }

    private void onSearchClick(View view) {
        doSearch();
    }

    /**
     * Clears old results and shows progress before validating; an empty field hides the progress
     * again and shows a hint toast instead of calling the presenter.
     */
    private void doSearch() {
        binding.rlUserInfo.setVisibility(View.GONE);
        binding.noResult.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        String userId = binding.inputEdit.getText().toString().trim();
        if (userId.isEmpty()) {
            binding.progressBar.setVisibility(View.GONE);
            ToastUtils.show(context, R.string.id_enter_hint);
            return;
        }
        if (presenter != null) {
            if (searchType == 1) {
                presenter.searchUser(userId);
            } else if (searchType == 2) {
                presenter.searchUserBanned(userId);
            }
        }
    }

    @Override
    public void showErrorWithStatus(String string) {

    }
}
