/*
 * Presents the room support feature: loading support info, members and history; adding and
 * removing supporters; quitting; checking support; claiming rewards; and reading the permanent
 * status. Each method passes its arguments to the model, subscribes a CallbackObserver tied to
 * getDisposable(), and turns the response into one view call. Arguments the model does not take,
 * such as the page number, the uid list and the quit flags, are captured by the callback and
 * echoed back so the view can match each answer to its request. Most failures show the server
 * message, while a few numeric codes get their own text or handling.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import android.text.TextUtils;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomSupportContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.StringFormats;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomSupportPresenterImp extends RoomSupportContract.Presenter {

    @Override
    public void getRoomSupportInfo(String room_id) {
        mModel.getRoomSupportInfo(room_id)
                .subscribe(new CallbackObserver<RoomSupportInfoBean>(getDisposable()) {
                    @Override
                    public void onSuccess(RoomSupportInfoBean bean) {
                        mView.getRoomSupportInfo(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.message);
                    }
                });
    }

    @Override
    public void getNewMemberList(String room_id, final int page, List<ChatRoomOnlineMember> members) {
        // page is echoed back with the list so the view knows which page it received; the members
        // list is handed to the model along with the room id and page.
        mModel.getNewMemberList(room_id, page, members)
                .subscribe(new CallbackObserver<List<ChatRoomOnlineMember>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<ChatRoomOnlineMember> bean) {
                        mView.getMemberList(page, bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.getMessage());
                    }
                });
    }

    @Override
    public void uploadRoomSupportInfo(String room_id, final String uid_list) {
        mModel.uploadRoomSupportInfo(room_id, uid_list)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String bean) {
                        // Success reports the uid_list that was sent, not the server's reply
                        // string.
                        mView.uploadRoomSupportInfo(uid_list);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        String errorMsg = throwable.message;
                        // For code 584, the error data is parsed as JSON and anchor_number (empty
                        // if absent) is put into the room_support_add_error_anchor text, shown in
                        // a dialog with false as the second argument. Data that is not valid JSON
                        // falls back to showing the server message as a status.
                        if (throwable.code == 584) {
                            try {
                                JSONObject object = new JSONObject(throwable.data);
                                String anchorNumber = object.optString("anchor_number", "");
                                errorMsg = StringFormats.formatResource(R.string.room_support_add_error_anchor, anchorNumber);
                                mView.showErrorDialog(errorMsg, false);

                            } catch (JSONException e) {
                                mView.showErrorWithStatus(errorMsg);
                            }
                            // Returning here keeps the generic status call at the end from also
                            // firing after the dialog or the fallback.
                            return;
                        }
                        if (throwable.code == 622) {
                            try {
                                JSONObject object = new JSONObject(throwable.data);
                                // add_user_number fills the first slot of
                                // room_support_add_error_same_device and violation_number the
                                // second; unlike 584, this dialog passes true.
                                String anchorNumber = object.optString("violation_number", "");
                                String addNumber = object.optString("add_user_number", "");
                                errorMsg = StringFormats.formatResourceMessage(R.string.room_support_add_error_same_device, addNumber, anchorNumber);
                                mView.showErrorDialog(errorMsg, true);
                            } catch (JSONException e) {
                                mView.showErrorWithStatus(errorMsg);
                            }
                            return;
                        }
                        if (throwable.code == 550) {
                            // data carries the uid wrapped in one leading and one trailing character
                            String uid = throwable.data;
                            // For example, data "[10086]" becomes "10086". A one-character value
                            // keeps the server message, and a two-character value yields an empty
                            // uid in the text.
                            if (!TextUtils.isEmpty(uid) && uid.length() > 1) {
                                uid = uid.substring(1, uid.length() - 1);
                                errorMsg = StringFormats.formatResource(R.string.member_already_support, uid);
                            }
                        }
                        // Reached for 550 and for every code other than 584 and 622, carrying
                        // either the rebuilt 550 text or the raw server message.
                        mView.showErrorWithStatus(errorMsg);
                    }
                });
    }

    @Override
    public void getRoomSupportHistory(String room_id, final int page) {
        mModel.getRoomSupportHistory(room_id, page)
                .subscribe(new CallbackObserver<List<RoomSupportHistoryBean>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<RoomSupportHistoryBean> bean) {
                        mView.getRoomSupportHistory(bean, page);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.message);
                    }
                });
    }

    @Override
    public void checkSupport(String room_number) {
        mModel.checkSupport(room_number)
                .subscribe(new CallbackObserver<Map<String, String>>(getDisposable()) {
                    @Override
                    public void onSuccess(Map<String, String> bean) {

                        // Each absent key becomes an empty string, so a missing field reaches the
                        // view as "" rather than null; the view takes room id, room number and
                        // creator, in that order.
                        String creater = "";
                        if (bean.containsKey("creater")) {
                            creater = bean.get("creater");
                        }

                        String roomNumber = "";
                        if (bean.containsKey("room_number")) {
                            roomNumber = bean.get("room_number");
                        }

                        String roomId = "";
                        if (bean.containsKey("room_id")) {
                            roomId = bean.get("room_id");
                        }

                        mView.checkSupport(roomId, roomNumber, creater);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.message);
                    }
                });
    }

    @Override
    public void quitSupport(final boolean finishSelf, final boolean isAnchor, String room_id, final String uid, final String number) {
        // Only room_id and isAnchor reach the model; finishSelf, uid and number are held for the
        // success callback.
        mModel.quitSupport(room_id, isAnchor)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String bean) {
                        mView.quitSupport(finishSelf, uid, number);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.message);
                    }
                });
    }

    @Override
    public void sendRemoveMessage(String room_id, String uid, List<ChatRoomOnlineMember> userList) {
        mModel.sendRemoveMessage(room_id, uid, userList)
                .subscribe(new CallbackObserver<Integer>(getDisposable()) {
                    // The model's Integer result is ignored, and success fires the same
                    // getSupportReward view callback that getSupportReward below uses.
                    @Override
                    public void onSuccess(Integer bean) {
                        mView.getSupportReward();
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.message);
                    }
                });
    }

    @Override
    public void deleteIdentity(String room_id) {
        // Success carries no data; the view's deleteIdentity() only signals completion.
        mModel.deleteIdentity(room_id)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String bean) {
                        mView.deleteIdentity();
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.message);
                    }
                });
    }

    @Override
    public void getSupportReward(String room_id, String target_uid) {
        mModel.getSupportReward(room_id, target_uid)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String bean) {
                        mView.getSupportReward();
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        // The only handler in this class that checks for a null view before using
                        // it.
                        if (mView == null) {
                            return;
                        }
                        // Code 585 replaces the server message with the local
                        // server_error_code585_1 string.
                        if (throwable.code == 585) {
                            mView.showErrorWithStatus(AppHelper.getStringById(R.string.server_error_code585_1));
                            return;
                        }
                        mView.showErrorWithStatus(throwable.message);
                    }
                });
    }

    @Override
    public void getPermanentInfo(String room_id) {
        mModel.getPermanentInfo(room_id)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String bean) {
                        // The view's permanent-info flag is false on success and true when the
                        // server answers with code 550. Code 549 shows nothing at all, and any
                        // other code shows the server message.
                        mView.getPermanentInfo(false);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        if (throwable.code == 550) {
                            mView.getPermanentInfo(true);
                            return;
                        }
                        if (throwable.code == 549) {
                            return;
                        }
                        mView.showErrorWithStatus(throwable.message);
                    }
                });
    }
}
