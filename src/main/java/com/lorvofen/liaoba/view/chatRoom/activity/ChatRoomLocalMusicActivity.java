/*
 * Lists audio found on the device and lets the user pick which tracks go into the play list held
 * by MusicLoader. A storage request replaces the loader when no scan is running and asks for audio
 * permission. A grant runs musicLoadTask on a background thread, whose finish message makes
 * ActivityHandler copy the scanned list into the adapter. Row taps and the pick-all control then
 * mark rows, add, remove, replace or clear play-list entries, keep selectedCount in step and set
 * RESULT_OK.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.ActivityChatRoomLocalMusicListBinding;
import com.lorvofen.liaoba.view.chatRoom.adapter.LocalMusicAdapter;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import permission.ChatContract;
import app.util.DeviceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChatRoomLocalMusicActivity extends ModelVBActivity<ActivityChatRoomLocalMusicListBinding, BaseModel, BasePresenter> implements ChatContract.MusicListView {
    private LocalMusicAdapter adapter;
    private MusicLoader musicLoader;
    /**
     * Number of picked rows: isAllSelected recounts it after a scan, each row tap moves it by one,
     * and togglePickAll takes the loader's return value.
     */
    private int selectedCount = 0;

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        return new CommonToolbar.Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left)
                .setTitle(R.string.chat_room_local_music_list)
                .isDarkTheme(true)
                .showImageRight(R.drawable.chat_room_music_icon_break, this::onRightImageClick)
                .build(this);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recycler.addItemDecoration(new LineItemDecoration(this, R.color.chat_room_dark_line_color, 2, 2));

        adapter = new LocalMusicAdapter();
        viewBinding.recycler.setAdapter(adapter);
    }

    @Override
    protected void onEvent() {
        // The list fills only after the permission callback starts a scan.
        requestStoragePermission();
        viewBinding.pickAll.setOnClickListener(this::togglePickAll);
        adapter.setOnItemClickListener(this::toggleItem);


    }


    /**
     * The loop reads radioCheck before it is flipped, so a checked box unpicks every row (source
     * 0) and an unchecked one picks every row (source 1). The play list is then replaced with all
     * rows or cleared to match the new box state. An empty list returns before anything changes.
     */
    private void togglePickAll(View view) {
        if(adapter.getData().size() == 0){
            return;
        }
        for (MusicLoader.MusicInfo musicInfo : adapter.getData()) {
            if(musicInfo == null){
                continue;
            }
            if(viewBinding.radioCheck.isChecked()) {
                musicInfo.setSource(0);
            }else {
                musicInfo.setSource(1);
            }
        }
        adapter.notifyDataSetChanged();
        viewBinding.radioCheck.setChecked(!viewBinding.radioCheck.isChecked());

        if(viewBinding.radioCheck.isChecked()) {
            selectedCount = musicLoader.replacePlayList(adapter.getData());
        }else {
            selectedCount = musicLoader.clearPlayList();
        }

        setResult(RESULT_OK);
    }

    /**
     * A row counts as picked when isLocal() is true, and a tap switches it. Example: with 4 rows
     * and 3 picked, tapping the unpicked row raises selectedCount to 4, which equals the row
     * count, so the box becomes checked.
     */
    private void toggleItem(BaseQuickAdapter adapter, View view, int position) {
        MusicLoader.MusicInfo musicInfo = this.adapter.getItem(position);
        if(musicInfo == null){
            return;
        }
        if(musicInfo.isLocal()){
            musicInfo.setSource(0);
            if(musicLoader != null){
                musicLoader.removeMusic(musicInfo.getMusicId());
            }
            selectedCount--;
        }else{
            musicInfo.setSource(1);
            if(musicLoader != null) {
                musicLoader.addMusic(musicInfo);
            }
            selectedCount++;
        }
        viewBinding.radioCheck.setChecked(selectedCount == this.adapter.getData().size());

        this.adapter.notifyItemChanged(position);
        setResult(RESULT_OK);

    }

    private void onRightImageClick(View v) {
        requestStoragePermission();
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    /**
     * Background thread running musicLoadTask; its liveness decides whether a new loader is made
     * and whether a scan starts.
     */
    Thread loadThread;

    // Shows the scanned music list once the loader thread reports completion.
    private static class ActivityHandler extends Handler {
        /**
         * Held weakly so a pending message does not keep the activity alive; each use checks get()
         * for null.
         */
        WeakReference<ChatRoomLocalMusicActivity> activityRef;
        public ActivityHandler(ChatRoomLocalMusicActivity activity){
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Acts only on message 1 and only while the activity, loader, binding and adapter all
            // exist.
            if(activityRef != null && activityRef.get() != null && msg.what == 1
            && activityRef.get().musicLoader != null
            && activityRef.get().viewBinding != null && activityRef.get().adapter != null){
                if (activityRef.get().musicLoader.getScannedMusic().size() > 0){
                    activityRef.get().viewBinding.progressActivity.showContent();
                    // A new list holding the same item objects, so source changes made by taps are
                    // seen through the loader's scanned items too.
                    List<MusicLoader.MusicInfo> list = new ArrayList<>(activityRef.get().musicLoader.getScannedMusic());
                    activityRef.get().adapter.setNewData(list);
                    activityRef.get().adapter.notifyDataSetChanged();
                    // isAllSelected also recounts selectedCount, so the count starts in step with
                    // the rows.
                    activityRef.get().viewBinding.radioCheck.setChecked(activityRef.get().isAllSelected(activityRef.get().musicLoader.getScannedMusic()));
                }else {
                    activityRef.get().viewBinding.progressActivity.showEmpty(R.drawable.chat_room_music_icon_music, activityRef.get().getString(R.string.empty_music_local_list), "");
                }

            }
        }
    }

    private ActivityHandler handler = new ActivityHandler(this);


    /**
     * A denial starts no scan and leaves the list as it was.
     */
    private void onPermissionResult(Boolean aBoolean) {
        if (aBoolean) {


            startMusicScan();
        }
    }

    /**
     * Returns whether every item is picked, counting non-null isLocal() items into selectedCount.
     * Example: 5 items with 4 picked sets selectedCount to 4 and returns false. A null item counts
     * as unpicked, and an empty list returns true.
     */
    public boolean isAllSelected(List<MusicLoader.MusicInfo> musicInfoList){
        selectedCount = 0;
        for(int i=0; i<musicInfoList.size(); i++)
        {
            if(musicInfoList.get(i) != null && musicInfoList.get(i).isLocal()){
                selectedCount++;
            }
        }
        return musicInfoList.size() == selectedCount;
    }

    private void requestStoragePermission() {
        // Each request made while no scan is running replaces the loader, so the scan and later
        // play-list calls use the new instance.
        if(loadThread == null || !loadThread.isAlive()){
            musicLoader = new MusicLoader(getContentResolver());
        }

        DeviceHelper deviceHelper = DeviceHelper.INSTANCE;
        deviceHelper.requestAudioPermission(this, this::onPermissionResult);
    }

    /**
     * A call starts a thread when none is alive. While that thread is alive, later calls do nothing.
     */
    public void startMusicScan(){
        // A finished thread cannot be restarted, so its task runs again on a new thread.
        if(loadThread == null || !loadThread.isAlive()){
            loadThread = new Thread(musicLoadTask);
            loadThread.start();
        }
    }

    /**
     * Runs on loadThread and hands loadMusic notifyLoadFinished as its callback. That callback
     * posts message 1 so the list update happens on the handler's thread, where the results are
     * read back from musicLoader.
     */
    private Runnable musicLoadTask = new Runnable() {

        @Override
        public void run() {
            if(musicLoader == null){
                return;
            }
            musicLoader.loadMusic(this::notifyLoadFinished, true);
        }
        private void notifyLoadFinished(List<MusicLoader.MusicInfo> musicInfoList){
            Message msg = new Message();
            msg.what = 1;
            if(handler != null){
                handler.sendMessage(msg);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Drops a pending finished-scan message so the list is not updated after destruction.
        handler.removeMessages(1);

        super.onDestroy();
    }
}
