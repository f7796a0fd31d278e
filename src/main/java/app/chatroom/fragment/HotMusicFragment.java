/*
 * Shows the server's hot song list in a recycler, paged through the adapter's load-more module, or
 * one page of search results while the search field holds text. Every edit of the search field
 * stores the trimmed keyword, hands it to the adapter and reloads through refresh(), which asks
 * the presenter for page 1 or for a search. Tapping a row's action view starts a download through
 * the presenter, unless the song's status or the downloading set rules it out. The presenter
 * answers through the contract callbacks: a finished download marks the song as status 1, posts a
 * MusicHolder event with its path and size, and reloads the downloaded list.
 */
package app.chatroom.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean;
import com.lorvofen.liaoba.databinding.FragmentChatRoomMusicBinding;
import com.lorvofen.liaoba.model.chatRoom.HotMusicLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.HotMusicPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.HotMusicContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.MusicHotListAdapter;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.starvoice.R;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import chatroom.event.MusicHolder;
import toast.ToastUtils;

/**
 * "Hot" tab of the room music screen: songs offered by the server, paged and searchable. The row
 * button downloads a song; a finished download is reported to the server and added to the user's
 * room music list (the "My music" tab hears about it through a MusicHolder event).
 */
public class HotMusicFragment extends BaseVBFragment<FragmentChatRoomMusicBinding, HotMusicLogic, HotMusicPresenterImp>
        implements HotMusicContract.View {

    private MusicHotListAdapter adapter;
    private String keyword = "";
    /** Ids being downloaded, so a second tap on the same row does not start another download. */
    private final Set<String> downloading = new HashSet<>();

    @Override
    protected HotMusicContract.View getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // onEvent uses adapter without a null check, so the adapter has to be created here before
        // that runs.
        adapter = new MusicHotListAdapter();
        if (viewBinding != null) {
            viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            viewBinding.recycler.setAdapter(adapter);
            // Pull-to-refresh only reloads from the start; further pages come through the
            // adapter's load-more module instead.
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setOnRefreshListener(layout -> refresh());
        }
    }

    @Override
    protected void onEvent() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Search results come as one page; only the plain list pages.
            if (TextUtils.isEmpty(keyword) && mPresenter != null) {
                mPresenter.getHotMusicList(adapter.getPage());
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        });
        adapter.setOnItemChildClickListener(this::onActionClick);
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
                // Any change to the field, typed or set from code, reloads the list, so each
                // keystroke sends a new request.
                keyword = s == null ? "" : s.toString().trim();
                adapter.setKeyword(keyword);
                refresh();
            }
        });
        // Clearing the text fires afterTextChanged, which sets keyword to "" and so reloads page 1
        // of the plain list.
        viewBinding.layoutSearch.searchCancel.setOnClickListener(v -> viewBinding.layoutSearch.editSearch.setText(""));
    }

    @Override
    protected void lazyFetchData() {
        refresh();
    }

    private void refresh() {
        if (mPresenter == null) return;
        // With an empty keyword the paged list restarts at page 1; otherwise the trimmed keyword
        // is searched as one page.
        if (TextUtils.isEmpty(keyword)) {
            mPresenter.getHotMusicList(1);
        } else {
            mPresenter.searchMusic(keyword);
        }
    }

    private void onActionClick(BaseQuickAdapter<?, ?> a, View view, int position) {
        HotMusicBean bean = adapter.getItemOrNull(position);
        // Only taps on the row's action view start a download; a position with no item is ignored.
        if (bean == null || view.getId() != R.id.action) return;
        // Status 1 means the song is on the device already.
        if (bean.getStatus() == 1 || downloading.contains(bean.getId())) return;
        downloading.add(bean.getId());
        if (mPresenter != null) mPresenter.downMusic(bean);
    }

    @Override
    public void getHotMusicList(int page, List<HotMusicBean> list, int keywordCount) {
        // Stops the pull-to-refresh indicator whether this page came from a refresh or from
        // load-more.
        if (viewBinding != null) viewBinding.refreshLayout.finishRefresh();
        adapter.addDataWithPage(page, list);
    }

    @Override
    public void getDownloaded(List<MusicLoader.MusicInfo> list) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void downLoadSuccess(HotMusicBean music, String musicPath) {
        downloading.remove(music.getId());
        // With status 1, onActionClick ignores later taps on this row.
        music.setStatus(1);
        MusicLoader.MusicInfo info = new MusicLoader.MusicInfo(System.currentTimeMillis(), music.getName());
        info.setArtist(music.getSinger());
        info.setPath(musicPath);
        // The size is read from the downloaded file, and is left unset when no path came back.
        if (!TextUtils.isEmpty(musicPath)) info.setSize(new File(musicPath).length());
        EventBus.getDefault().post(new MusicHolder(info));
        // The reloaded list arrives through getDownloaded, which redraws the rows again.
        if (mPresenter != null) mPresenter.getDownloadedList(requireContext());
        // Redraws the rows so the finished song shows its new status.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void downLoadFailure(String musicName, String msg) {
        downloading.remove(musicName);
        adapter.notifyDataSetChanged();
        // Falls back to the generic download error text when the presenter gives no message.
        ToastUtils.show(getContext(), TextUtils.isEmpty(msg) ? getString(R.string.download_file_error) : msg);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // A failed request still stops the refresh indicator; the toast is shown only for a
        // non-empty message.
        if (viewBinding != null) viewBinding.refreshLayout.finishRefresh();
        if (!TextUtils.isEmpty(msg)) ToastUtils.show(getContext(), msg);
    }
}
