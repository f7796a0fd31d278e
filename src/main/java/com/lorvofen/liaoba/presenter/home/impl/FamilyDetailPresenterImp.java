/*
 * Drives a family detail screen: leaving, joining, cancelling a request, removing a member,
 * dismissing the guild, loading info, members and rooms, and sharing the guild with IM users. Each
 * operation subscribes to one model observable and forwards the result or the error message to the
 * matching view method. Most callbacks call mView directly, so a view must be attached whenever a
 * response arrives. Sharing skips the model and sends the message through TencentImManager.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import android.text.TextUtils;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.FamilyDetailBean;
import com.lorvofen.liaoba.presenter.home.interfaces.FamilyDetailContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.starvoice.R;

import app.util.StringFormats;

import java.util.List;

public class FamilyDetailPresenterImp extends FamilyDetailContract.Presenter {
    @Override
    public void exitFamily(String familyId) {
        mModel.exitFamily(mContext, familyId)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        // For error code 449 that carries data, the shown message is rebuilt from
                        // the try_in_with_time resource with e.data, so data "30" is formatted
                        // into that string. Other errors show the server message as it is.
                        if (e.code == 449 && !TextUtils.isEmpty(e.data)) {
                            e.message = StringFormats.formatResource(R.string.try_in_with_time,e.data);
                        }
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String s) {
                        mView.exitFamily();
                    }
                });
    }

    @Override
    public void getFamilyInfo(String familyId) {
        mModel.getFamilyInfo(mContext, familyId)
                .subscribe(new CallbackObserver<FamilyDetailBean>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(FamilyDetailBean familyDetailBean) {
                        mView.getFamilyInfo(familyDetailBean);
                    }
                });
    }

    @Override
    public void getFamilyMembers(String familyId, int page) {
        if (mModel == null) {return;}
        mModel.getFamilyMembers(familyId,page)
                .subscribe(new CallbackObserver<FamilyDetailBean>(getDisposable()) {
                    @Override
                    public void onSuccess(FamilyDetailBean familyDetailBean ) {
                        // On page 1 the same response also refreshes the family info, but only
                        // when it contains family_info; every page delivers its member list.
                        if (page == 1) {
                            if (familyDetailBean.getFamily_info() != null) {
                                mView.getFamilyInfo(familyDetailBean);
                            }
                        }
                        mView.getFamilyMembers(familyDetailBean.getMember_list(),page);
                    }

                    // Failures are ignored, so a failed member page produces no view callback.
                    @Override
                    protected void onError(ResponseThrowable e) {
                    }
                });
    }

    @Override
    public void getFamilyRooms(String familyId, int page) {
        mModel.getFamilyRooms(mContext, familyId, page)
                .subscribe(new CallbackObserver<List<ChatRoom>>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(List<ChatRoom> chatRooms) {
                        // At most three rooms reach the view: with 5 rooms it gets indices 0 to 2,
                        // and with 2 rooms it gets both.
                        if (chatRooms.size() > 3) {
                            // subList returns a view backed by chatRooms, not a copy.
                            mView.getFamilyRooms(chatRooms.subList(0, 3),page);
                        } else {
                            mView.getFamilyRooms(chatRooms,page);
                        }
                    }


                });
    }

    @Override
    public void joinFamily(String familyId) {
        mModel.joinFamily(mContext, familyId)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String s) {
                        mView.joinFamily();
                    }
                });
    }

    @Override
    public void cancelRequest(String familyId) {
        if (mModel == null) {return;}
        mModel.cancelRequest(familyId)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String s) {
                        mView.cancelRequest();

                    }
                });
    }

    @Override
    public void removeGuildMember(String familyId,String userId, int position) {
        if (mModel == null) {return;}
        mModel.removeGuildMember(familyId,userId)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // userId and position are echoed back so the view can drop the matching
                        // row.
                        mView.removeGuildMember(userId,position);
                    }
                });
    }

    @Override
    public void dismissGuild(String guildId) {
        if (mModel == null) {return;}
        mModel.dismissGuild(guildId)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String s) {
                        mView.dismissGuild();
                    }
                });
    }

    @Override
    public void sendShareMessage(List<String> userIds, String guildId, String guildName, String guildIcon) {
        // The IM singleton is fetched through the Kotlin companion, and the same instance builds
        // the message and sends it.
        TencentImManager.Companion companion = TencentImManager.Companion;
        // One message is built and sent to every id in userIds; the first argument 1 is passed
        // through as it is.
        companion.getInstance().sendToUsers(userIds, companion.getInstance().createGuildGatherMessage(
                1,guildId,guildName,guildIcon))
                .subscribe(new CallbackObserver<Integer>(getDisposable()) {

                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (mView!=null) {
                            mView.shareResult(false);
                        }
                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        // Success is reported only when the returned count equals the number of
                        // recipients. For example, 3 users with a count of 2 produce no
                        // shareResult call at all, neither true nor false.
                        if (userIds.size() == integer) {
                            if (mView!=null) {
                                mView.shareResult(true);
                            }
                        }
                    }
                });
    }
}
