/*
 * Loads dynamic emojis for a given type. Type 0 is served from a region-keyed cache when that
 * cache is present and not empty; otherwise the list comes from the model. A type 0 network result
 * is written back to the cache for the current region. Network errors are ignored.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.DynamicEmojiContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import java.util.ArrayList;
import java.util.List;

import cache.CacheManager;

import chatroom2.ChatRoomManager;

public class DynamicEmojiPresenterImp extends DynamicEmojiContract.Presenter {


    @Override
    public void getDynamicEmojiList(final int type) {

        // Only type 0 uses the cache; other types always go to the model.
        if (type == 0) {
            List<DynamicEmoji> emojis = CacheManager.getInstance().getEmojis(ChatRoomManager.getInstance().getRegion());
            if (emojis != null && !emojis.isEmpty()) {
                if (mView != null) {
                    // The view gets a copy, so changes it makes do not alter the cached list.
                    mView.getDynamicEmojiList(type, new ArrayList<>(emojis));
                    // The early return happens only when a view is attached. With a null view the
                    // code falls through to a network request.
                    return;
                }
            }
        }

        mModel.getDynamicEmojiList(type).subscribe(new CallbackObserver<List<DynamicEmoji>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
            }

            @Override
            public void onSuccess(List<DynamicEmoji> list) {
                if (type == 0) {
                    // A copy is cached under the current region, keeping the cache apart from the
                    // list handed to the view.
                    CacheManager.getInstance().saveEmojis(ChatRoomManager.getInstance().getRegion(), new ArrayList<>(list));
                }
                if (mView != null) {
                    mView.getDynamicEmojiList(type, list);
                }
            }
        });
    }
}
