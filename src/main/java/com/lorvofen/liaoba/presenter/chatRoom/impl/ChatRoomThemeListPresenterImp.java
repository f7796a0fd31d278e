/*
 * Lists, picks, changes and deletes chat room themes by calling the model and forwarding each
 * result to the view, with the error message shown on failure. Delete and change callbacks give
 * the view the theme id or object the caller passed in, not a server reply. onThemeChange also
 * copies an end time from the server reply onto the theme. Methods that check mModel for null
 * return without any view callback when it is missing.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import android.text.TextUtils;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import java.util.List;

/*可选主题列表*/
public class ChatRoomThemeListPresenterImp extends ChatRoomThemeContract.ThemeListPresenter {

    @Override
    public void deleteMyTheme(String themeId) {
        if (mModel == null) {
            return;
        }
        mModel.deleteMyTheme(themeId).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }
            @Override
            public void onSuccess(String s) {
                // The view is told which theme went away using the id that was passed in.
                mView.onThemeDelete(themeId);
            }
        });
    }

    @Override
    public void getMyThemeList(String roomId) {
        if (mModel == null) {
            return;
        }
        mModel.getMyThemeList(roomId).subscribe(new CallbackObserver<List<RoomThemes>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(List<RoomThemes> list) {
                // The user's own theme list is always reported as page 1, so the view treats it as
                // a single full page.
                mView.getThemesList(1, list);
            }
        });
    }

    @Override//选择直播间的主题，用户自己可以改当前话题
    public void onMyThemeChange(String roomId, RoomThemes themes) {
        if (mModel == null) {
            return;
        }
        // Only the theme id is sent. The same RoomThemes object goes back to the view unchanged,
        // with no end time update, unlike onThemeChange.
        mModel.onMyThemeChange(roomId, themes.getId()).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(String s) {
                mView.onThemeChange(themes);
            }
        });
    }

    @Override
    public void getThemeList(final int page) {
        mModel.getThemesList(mContext, page).subscribe(new CallbackObserver<List<RoomThemes>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(List<RoomThemes> list) {
                // The requested page is echoed back so the view can tell a first load from a later
                // page.
                mView.getThemesList(page, list);
            }
        });
    }

    @Override
    public void onThemeChange(String roomId, final RoomThemes themes) {
        mModel.onThemeChange(mContext, roomId, themes.getId()).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(String s) {
                // An empty reply leaves end_time as it was. A reply such as "3600" becomes 3600L.
                // A non-numeric reply throws inside Long.valueOf, the exception is ignored, and
                // the old end_time stays, but the view is still told about the change.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        themes.setEnd_time(Long.valueOf(s));
                    } catch (Exception ignored) {
                    }
                }
                mView.onThemeChange(themes);
            }
        });
    }
}
