/*
 * Shows the user's saved room songs in a list and narrows it with the search box, and a tap plays
 * the song into the room. onInitView builds the MusicLoader and adapter and registers for
 * MusicHolder events. onEvent wires the taps and the search box, and lazyFetchData starts the
 * first load through the presenter. The presenter answers through getLocalMusic, searchMusicResult
 * and getLocalMusicId, which write into the adapter. `keyword` decides which answer may replace
 * the rows, and with no keyword the rows are a copy of the static MusicLoader.playList.
 */
package app.chatroom.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.databinding.FragmentChatRoomMusicBinding;
import com.lorvofen.liaoba.model.chatRoom.MyMusicLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.MyMusicPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.MyMusicContract;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomLocalMusicActivity;
import com.lorvofen.liaoba.view.chatRoom.adapter.MusicListAdapter;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.music.ChatRoomMusicManager;
import chatroom.event.MusicHolder;
import toast.ToastUtils;

/**
 * "My music" tab of the room music screen: the songs the user saved for the room. A tap plays the
 * song into the room; the row buttons move a song to the top or take it off the list. The search
 * box filters by title. The toolbar's "+" (a MusicHolder without music) opens the local music
 * picker; a MusicHolder carrying a song adds it under its media-store id.
 */
public class MusicListFragment extends BaseVBFragment<FragmentChatRoomMusicBinding, MyMusicLogic, MyMusicPresenterImp>
        implements MyMusicContract.View {

    /**
     * Created in onInitView; onEvent uses it without a null check, so it relies on onInitView
     * having run first.
     */
    private MusicListAdapter adapter;
    /**
     * Promotes, removes and adds saved songs; after each change the rows are rebuilt from
     * MusicLoader.playList or a new search.
     */
    private MusicLoader musicLoader;
    /**
     * Current trimmed search text; empty means the full list is shown, so full-list results are
     * accepted and search results dropped.
     */
    private String keyword = "";

    @Override
    protected MyMusicContract.View getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Taken from the application context, so the loader keeps no reference to the hosting
        // activity.
        musicLoader = new MusicLoader(requireContext().getApplicationContext().getContentResolver());
        adapter = new MusicListAdapter();
        if (viewBinding != null) {
            viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            viewBinding.recycler.setAdapter(adapter);
            // The whole list arrives in one call, so only pull-to-refresh is enabled and it
            // reloads everything.
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setOnRefreshListener(layout -> loadList());
        }
        // EventBus throws when an object registers twice; the check allows a recreated view to
        // register again after onDestroyView unregistered it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onEvent() {
        // Set before the binding check, so row taps work even when the search box cannot be wired.
        adapter.setOnItemClickListener(this::onMusicClick);
        adapter.setOnItemChildClickListener(this::onMusicChildClick);
        if (viewBinding == null) return;
        viewBinding.layoutSearch.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke with non-blank text sends a new search to
                // the presenter.
                search(s == null ? "" : s.toString().trim());
            }
        });
        viewBinding.layoutSearch.searchCancel.setOnClickListener(v -> {
            viewBinding.layoutSearch.editSearch.setText("");
            search("");
        });
    }

    @Override
    protected void lazyFetchData() {
        loadList();
    }

    /**
     * Without a presenter nothing is requested; the answer comes back in getLocalMusic, or in
     * showErrorWithStatus on failure.
     */
    private void loadList() {
        if (mPresenter != null) {
            mPresenter.getLocalMusic(musicLoader, false);
        }
    }

    /**
     * An empty key is served locally from MusicLoader.playList; any other key goes to the
     * presenter and returns in searchMusicResult.
     */
    private void search(String key) {
        keyword = key;
        adapter.setKeyword(key);
        if (TextUtils.isEmpty(key)) {
            // A copy, so the adapter's row list is not the static playList itself.
            adapter.setList(new ArrayList<>(MusicLoader.playList));
        } else if (mPresenter != null) {
            mPresenter.searchMusic(key);
        }
    }

    private void onMusicClick(BaseQuickAdapter<?, ?> a, View view, int position) {
        MusicLoader.MusicInfo info = adapter.getItemOrNull(position);
        if (info == null) return;
        MusicLoader.setCurrentMusic(info);
        ChatRoomMusicManager.getInstance().playMusic(info);
        ChatRoomMusicManager.getInstance().dispatchMusicItemEvent(requireContext(), adapter, info, position);
        // Redraws every row, because the current song set above can affect rows other than the
        // tapped one.
        adapter.notifyDataSetChanged();
    }

    private void onMusicChildClick(BaseQuickAdapter<?, ?> a, View view, int position) {
        MusicLoader.MusicInfo info = adapter.getItemOrNull(position);
        if (info == null) return;
        if (view.getId() == com.lorvofen.starvoice.R.id.top) {
            musicLoader.promoteMusic(info.getMusicId());
        } else if (view.getId() == com.lorvofen.starvoice.R.id.del) {
            musicLoader.removeMusic(info.getMusicId());
        }
        // Re-applies the current filter: with no keyword the rows come from the changed playList,
        // otherwise a fresh search is sent.
        search(keyword);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicHolder(MusicHolder holder) {
        if (holder.getMusicInfo() == null) {
            // The toolbar "+": pick songs from the device (RESULT_OK when the picks changed).
            startActivityForResult(new Intent(requireContext(), ChatRoomLocalMusicActivity.class), 1);
        } else if (mPresenter != null) {
            // A downloaded song is saved under its media-store id (found by its name), which the
            // room's player looks for.
            mPresenter.getLocalMusicId(holder.getMusicInfo(), musicLoader);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used in onMusicHolder; a cancelled pick leaves the list
        // unchanged.
        if (requestCode == 1 && resultCode == android.app.Activity.RESULT_OK) loadList();
    }

    @Override
    public void getLocalMusic(List<MusicLoader.MusicInfo> list) {
        // The spinner always stops, but while a keyword is set the rows stay as the search left
        // them.
        if (viewBinding != null) viewBinding.refreshLayout.finishRefresh();
        if (TextUtils.isEmpty(keyword)) {
            adapter.setList(list == null ? new ArrayList<>() : new ArrayList<>(list));
        }
    }

    @Override
    public void getLocalMusicId(MusicLoader.MusicInfo musicInfo) {
        // A null result means no media-store id was found, so nothing is added.
        if (musicInfo != null) {
            musicLoader.addMusic(musicInfo);
            // Resets the rows to the full list even when a keyword is set.
            adapter.setList(new ArrayList<>(MusicLoader.playList));
        }
    }

    @Override
    public void searchMusicResult(List<MusicLoader.MusicInfo> list) {
        // A result for an outdated keyword (the box was cleared meanwhile) is dropped.
        if (!TextUtils.isEmpty(keyword)) {
            adapter.setList(list == null ? new ArrayList<>() : new ArrayList<>(list));
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        if (viewBinding != null) viewBinding.refreshLayout.finishRefresh();
        // Empty messages only stop the spinner without a toast.
        if (!TextUtils.isEmpty(msg)) ToastUtils.show(getContext(), msg);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onInitView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
