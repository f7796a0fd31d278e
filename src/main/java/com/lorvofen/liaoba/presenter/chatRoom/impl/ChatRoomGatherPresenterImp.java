/*
 * Presenter for room broadcast and gather actions, whose failures can carry a ban time. When an
 * error's data is non-empty, it is formatted as a "yyyy-MM-dd HH:mm" timestamp and placed in a ban
 * message shown through sendBroadcastError. Otherwise the server message is shown, and success
 * calls gatherSuccess.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import android.text.TextUtils;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGatherEditContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.starvoice.R;

import app.util.DateUtils;
import app.util.StringFormats;

public class ChatRoomGatherPresenterImp extends ChatRoomGatherEditContract.Presenter {

    @Override
    public void sendBroadcast(String room_id, final String broadcast) {
        // A successful broadcast also calls gatherSuccess, the same view method gather uses.
        mModel.sendBroadcast(mContext, room_id, broadcast).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable responseThrowable) {
                // Non-empty data is read as a ban timestamp; an empty or null value falls back to
                // the plain server message.
                if (!TextUtils.isEmpty(responseThrowable.data)) {
                    String format_time = DateUtils.formatTimestampString(responseThrowable.data, "yyyy-MM-dd HH:mm");
                    // broadcast_banned_hint receives the formatted time as its format argument.
                    mView.sendBroadcastError(StringFormats.formatResource(R.string.broadcast_banned_hint, format_time));
                } else {
                    mView.showErrorWithStatus(responseThrowable.message);
                }
            }

            @Override
            public void onSuccess(String s) {
                mView.gatherSuccess();
            }
        });
    }

    @Override
    public void gather(int type, String room_id, final String amount) {
        // amount is passed to the model unparsed, as a string.
        mModel.gather(mContext, type, room_id, amount)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String s) {
                        mView.gatherSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable responseThrowable) {
                        if (!TextUtils.isEmpty(responseThrowable.data)) {
                            String format_time = DateUtils.formatTimestampString(responseThrowable.data, "yyyy-MM-dd HH:mm");
                            // Same path as sendBroadcast, but uses gather_banned_hint for the
                            // text.
                            mView.sendBroadcastError(StringFormats.formatResource(R.string.gather_banned_hint, format_time));
                        } else {
                            mView.showErrorWithStatus(responseThrowable.message);
                        }
                    }
                });
    }


}
