/*
 * Shows the room's online members as a paged list in which up to ten can be marked for a vote,
 * with a search box that swaps in a second list of results. Selections live in selectedVotes,
 * keyed by user id. markVotes copies that state onto each member's vote flag whenever a page, a
 * search result or the restored online list is shown, so a choice survives switching between the
 * two lists. The presenter supplies pages through getOnlineList and results through searchUser.
 * showVoteMembers seeds the selection and attaches the search watcher, dismiss detaches it, and
 * submit passes the flagged members to an OnVoteSubmitListener.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.databinding.ViewChatRoomVoteListBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomOnlineViewLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomOnlineViewPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomOnlineViewContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.VoteOnlineAdapter;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import com.lorvofen.starvoice.R;

import app.notification.KeyboardUtils;
import app.util.AppHelper;
import app.util.ResourceUtils;
import app.util.StringFormats;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtils;

import chatroom2.ChatRoomManager;

public class ChatRoomOnlineVoteDialog
    extends
    MvpPickerDialog<ChatRoomOnlineViewLogic, ChatRoomOnlineViewPresenterImp>
    implements
    ChatRoomOnlineViewContract.View,
    View.OnClickListener,
    OnItemChildClickListener {

    private ViewChatRoomVoteListBinding binding;
    private OnVoteSubmitListener voteListener;
    private List<ChatRoomOnlineMember> members = new ArrayList<>();
    /**
     * Shared by both adapters, so a member toggled in the search results is still selected after
     * returning to the online list.
     */
    private ArrayMap<String, ChatRoomOnlineMember> selectedVotes = new ArrayMap<>();
    private VoteOnlineAdapter onlineAdapter;
    private VoteOnlineAdapter searchAdapter;
    /**
     * True from a search request until the search text is cleared; tells the watcher whether the
     * online adapter must be put back.
     */
    private boolean isSearching;
    // 清空搜索内容时恢复在线列表
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Acts only when the text becomes empty; typing alone never searches, because a search
            // starts from the keyboard action in onSearchAction.
            if (s.length() > 0) {
                return;
            }
            if (isSearching) {
                binding.onlineListRecycler.setAdapter(onlineAdapter);
                // Re-marking from selectedVotes makes toggles done while searching show on the
                // online rows too.
                markVotes(onlineAdapter.getData());
                onlineAdapter.notifyDataSetChanged();
                isSearching = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public ChatRoomOnlineVoteDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected void initContentView() {
        // The container is stretched to fill the window before the layout is inflated into it.
        if (contentContainer != null) {
            ViewGroup.LayoutParams params = contentContainer.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            contentContainer.setLayoutParams(params);
        }

        binding = ViewChatRoomVoteListBinding.inflate(LayoutInflater.from(context),
            contentContainer,
            true);
        binding.imageMore.setVisibility(View.GONE);
        binding.onlineListRecycler.setLayoutManager(new LinearLayoutManager(context));
        onlineAdapter = new VoteOnlineAdapter(context);
        searchAdapter = new VoteOnlineAdapter(context);
        binding.onlineListRecycler.setAdapter(onlineAdapter);


    }

    @Override
    protected void initDataBinding() {
        binding.btnSubmit.setOnClickListener(this);
        binding.imageBack.setOnClickListener(this);
        binding.searchCancel.setOnClickListener(this);
        // Pull-to-refresh is off, so more rows come only from the online adapter's load-more
        // module; the search list has no paging.
        binding.refreshLayout.setEnableRefresh(false);

        onlineAdapter.setOnItemChildClickListener(this);
        searchAdapter.setOnItemChildClickListener(this);
        onlineAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadOnlineList);


        binding.searchUser.setOnEditorActionListener(this::onSearchAction);
        binding.searchUser.setOnFocusChangeListener(this::onSearchFocusChanged);

        // Only the first page is requested here; later pages use the adapter's page counter in
        // loadOnlineList.
        presenter.getOnlineList(ChatRoomManager.getInstance().getRoomId(), 1);

    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    public void setVoteListener(OnVoteSubmitListener listener) {
        this.voteListener = listener;
    }

    public void showVoteMembers(List<ChatRoomOnlineMember> members) {
        super.show();


        if (selectedVotes == null) {
            selectedVotes = new ArrayMap<>();
        }

        // The selection is rebuilt from the members passed in, replacing any earlier one, and the
        // rows already loaded are re-marked to match.
        selectedVotes.clear();
        for (ChatRoomOnlineMember member : members) {
            selectedVotes.put(member.getUser_id(), member);
        }

        for (ChatRoomOnlineMember member : onlineAdapter.getData()) {
            member.setVote(selectedVotes.containsKey(member.getUser_id()));
        }

        if (onlineAdapter != null) {
            onlineAdapter.notifyDataSetChanged();
        }


        // 在线人数
        if (ChatRoomManager.getInstance().getRoleManagerValue() != null &&
            ChatRoomManager.getInstance().getRoomInfo() != null) {
            // Shows the room manager's online count together with the room info's online number.
            binding.onlineNumTv.setText(StringFormats.formatResource(R.string.chat_room_online_number,
                ChatRoomManager.getInstance().getOnlineCount(),
                ChatRoomManager.getInstance().getRoomInfo().getOnline_num()));

        }
        if (binding == null) {
            return;
        }
        // The watcher is added before the text is cleared, so clearing a leftover query fires it
        // and brings back the online list. dismiss removes it again, so repeated shows don't stack
        // watchers.
        binding.searchUser.addTextChangedListener(searchWatcher);
        binding.searchUser.setText("");

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Submit and back both end here, so the keyboard is hidden on every close path.
        binding.searchUser.removeTextChangedListener(searchWatcher);
        KeyboardUtils.hideKeyboardForViews(context, binding.searchUser);
    }

    @Override
    public void getChatRoomMember(List<ChatRoomOnlineMember> userList) {

    }

    @Override
    public void getOnlineList(int page, List<ChatRoomOnlineMember> userList) {
        // Flags are set before the rows are added, so new rows bind with the right state; the page
        // number the presenter reports decides how addDataWithPage places them.
        markVotes(userList);
        onlineAdapter.addDataWithPage(page, userList);
    }

    private void markVotes(List<ChatRoomOnlineMember> users) {
        for (ChatRoomOnlineMember member : users) {
            member.setVote(selectedVotes.containsKey(member.getUser_id()));
        }
    }

    @Override
    public void getAbnormalList(List<ChatRoomOnlineMember> userList) {

    }

    @Override
    protected void initOptions() {
        mPickerOptions = new PickerOptions();
        mPickerOptions.textColor = ResourceUtils.getColorForContext(context, R.color.transparent);

        animGravity = AppHelper.isRtlLayout()
            ? Gravity.START
            : Gravity.END;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.btn_submit) {
            //提交
            List<ChatRoomOnlineMember> votes = new ArrayList<>();
            // Only entries whose own vote flag is set are sent. The listener is optional, and the
            // dialog closes either way.
            for (ChatRoomOnlineMember member : selectedVotes.values()) {
                if (member.isVote()) {
                    votes.add(member);
                }
            }

            if (voteListener != null) {
                voteListener.onSubmit(votes);
            }

            dismiss();
        } else if (id == R.id.image_back) {
            dismiss();
        } else if (id == R.id.search_cancel) {
            // Clearing the text lets the watcher restore the online list, and dropping focus hides
            // the cancel button and keyboard through onSearchFocusChanged.
            binding.searchUser.setText("");
            binding.searchUser.clearFocus();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Both lists use VoteOnlineAdapter, so one handler serves both. The member is first added
        // to or removed from selectedVotes, then its flag is flipped.
        if (!(adapter instanceof VoteOnlineAdapter)) {
            return;
        }
        ChatRoomOnlineMember member = ((VoteOnlineAdapter) adapter).getItem(position);
        if (member.isVote()) {
            selectedVotes.remove(member.getUser_id());
        } else {
            // Adding stops at ten: with size 9 the tenth is accepted, and with size 10 the
            // eleventh gets the limit toast and nothing changes. Removing is never limited.
            int size = selectedVotes.size();
            if (size > 9) {
                ToastUtils.showToast(view.getContext(), R.string.vote_member_limit);
                return;
            }
            selectedVotes.put(member.getUser_id(), member);
        }

        member.setVote(!member.isVote());
        // The payload 1 asks the adapter for a partial rebind of just that row.
        adapter.notifyItemChanged(position, 1);
    }

    private void loadOnlineList() {
        if (presenter != null) {
            // The adapter's own page value decides which page the presenter fetches next.
            presenter.getOnlineList(ChatRoomManager.getInstance().getRoomId(),
                onlineAdapter.getPage());
        }
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action with non-blank text starts a search; returning false
        // leaves the event to the default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        String username = binding.searchUser.getText().toString().trim();
        if (username.isEmpty()) {
            return false;
        }

        if (presenter != null) {
            // The flag is set before the request, so clearing the text restores the online list
            // even if results are still pending.
            isSearching = true;
            presenter.searchUser(ChatRoomManager.getInstance().getRoomId(), username);
            return true;
        }

        return false;
    }

    @Override
    public void searchUser(List<ChatRoomOnlineMember> users) {
        markVotes(users);
        // The results replace the search adapter's data and the list switches to it, while the
        // online adapter keeps its loaded pages.
        binding.onlineListRecycler.setAdapter(searchAdapter);
        searchAdapter.setNewInstance(users);
    }

    private void onSearchFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            binding.searchCancel.setVisibility(View.VISIBLE);
        } else {
            binding.searchCancel.setVisibility(View.GONE);
            KeyboardUtils.hideKeyboardForViews(context, binding.searchUser);
        }
    }

    public interface OnVoteSubmitListener {
        void onSubmit(List<ChatRoomOnlineMember> members);
    }
}
