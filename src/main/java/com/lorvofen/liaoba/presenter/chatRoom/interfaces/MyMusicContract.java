/*
 * Declares the MVP contract for the local music screen: the Presenter loads local songs, resolves
 * a song's id, searches by name and deletes a song, mirroring the Model's four calls one for one
 * with the same parameters.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的音乐-本地
 */
public final class MyMusicContract {
    public interface Model extends BaseModel {
        Observable<List<MusicLoader.MusicInfo>> getLocalMusic(MusicLoader inforLoader, boolean isShowInterval);

        /**
         * Takes the MusicInfo together with the MusicLoader and emits a single MusicInfo, the type
         * View.getLocalMusicId receives.
         */
        Observable<MusicLoader.MusicInfo> getLocalMusicId(MusicLoader.MusicInfo musicInfor, MusicLoader inforLoader);

        Observable<List<MusicLoader.MusicInfo>> searchMusic(String muisicName);

        /**
         * Emits a Boolean, but View has no delete callback, unlike the other three calls.
         */
        Observable<Boolean> musicDelete(String musicName, String musicPath);
    }


    public static abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getLocalMusic(MusicLoader inforLoader, boolean isShowInterval) ;

        public abstract void getLocalMusicId(MusicLoader.MusicInfo musicInfor, MusicLoader inforLoader);

        public abstract void searchMusic(String muisicName);

        public abstract void musicDelete(String musicName, String musicPath);
    }

    //ММ  View v МММММММММММММММММММММММММММ  View v МММММММММММММММММММММММММММ
    public interface View extends BaseView<Object> {

        void getLocalMusic(List<MusicLoader.MusicInfo> list);

        void getLocalMusicId(MusicLoader.MusicInfo musicInfor);

        void searchMusicResult(List<MusicLoader.MusicInfo> list);
    }
}
