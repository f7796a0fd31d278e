/*
 * Declares the MVP contract for a hot music screen. The Presenter pages hot songs, searches by
 * name, reads the locally downloaded list, downloads a song and reports the download. Model calls
 * return Observables, and View callbacks cover the song list, the downloaded songs and download
 * success or failure.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的音乐-热门
 */
public final class HotMusicContract {
    //=============================================热门音乐
    public interface Model extends BaseModel {
        /**
         * 获取热门歌曲
         */
        Observable<List<HotMusicBean>> getHotMusicList(int page);

        /**
         * 根据歌曲名字获取歌曲信息
         */
        Observable<List<HotMusicBean>> searchMusic(String key);

        /**
         * 获取已下载的列表
         */
        Observable<List<MusicLoader.MusicInfo>> getDownloadedList(Context context);

        /**
         * 下载热门音乐
         */
        Observable<String> downMusic(String downloadUrl, String intentPath, String musicName);

        /**
         * 上报下载
         */
        Observable<String> reportDownload(String musicId);
    }


    /**
     * downMusic takes one HotMusicBean while Model.downMusic needs a download URL, a target path
     * and a name, so the implementation derives these from the bean. The outcome goes to
     * downLoadSuccess with the bean and saved path, or to downLoadFailure with the name and a
     * message. searchMusic and reportDownload have no callback named for them.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 获取热门歌曲
         */
        public abstract void getHotMusicList(int page);

        /**
         * 根据歌曲名字获取歌曲信息
         */
        public abstract void searchMusic(String key);

        /**
         * 获取已下载的列表
         */
        public abstract void getDownloadedList(Context context);

        /**
         * 下载热门音乐
         */
        public abstract void downMusic(HotMusicBean music);

        /**
         * 上报下载
         */
        public abstract void reportDownload(String musicId);
    }

    //ММ  View v МММММММММММММММММММММММММММ  View v МММММММММММММММММММММММММММ
    public interface View extends BaseView<Object> {
        /**
         * 获取热门歌曲
         */
        void getHotMusicList(int page, List<HotMusicBean> list, int kewordCount);

        /**
         * 获取已下载的列表
         */
        void getDownloaded(List<MusicLoader.MusicInfo> list);

        /**
         * 下载成功
         */
        void downLoadSuccess(HotMusicBean music, String musicPath);

        /**
         * 下载失败
         */
        void downLoadFailure(String musicName, String mag);
    }
}
