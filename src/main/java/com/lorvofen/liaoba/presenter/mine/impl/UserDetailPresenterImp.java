/*
 * Drives a user profile screen. It loads profile details, rankings, unread counts, a Bate record
 * and the backpack, and it sends profile edits, avatar changes, a score and the push token. Every
 * network call is a model request subscribed with an RxSubscriber and kept in the inherited
 * disposable collection. Edits report failures with showErrorWithStatus, while most lookups stay
 * silent. getBackpack sorts backpack items into medals, the active mount and the active headwear,
 * and it updates stored headwear state. checkPushId is the one method that makes no model call.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.liaoba.bean.Bate;
import com.lorvofen.liaoba.bean.MineUnReadCount;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.chatRoom.EnterProp;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.common.utils.SpUtils;
import com.lorvofen.liaoba.common.utils.VipUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailContract;
import com.dorvarex.base.net.callback.RxSubscriber;
import com.dorvarex.base.net.exception.ResponseThrowable;

import java.util.ArrayList;
import java.util.List;

public class UserDetailPresenterImp extends UserDetailContract.Presenter {

    @Override
    public void getUserDetail(String id) {
        disposable.add(mModel.getUserDetail(mContext, id)
                .subscribeWith(new RxSubscriber<User>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(User bean) {
                        mView.getUserDetail(bean);
                    }
                })
        );
    }

    @Override
    public void editInfo(String tag, String content) {
        disposable.add(mModel.editInfo(mContext, tag, content)
                .subscribeWith(new RxSubscriber<String>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String bean) {
                        // The view receives the tag and content that were sent, not the server
                        // reply.
                        mView.editSuccess(tag, content);
                    }
                })
        );
    }

    @Override
    public void editAvatar(String type, String value) {
        disposable.add(mModel.editAvatar(mContext, type, value)
                .subscribeWith(new RxSubscriber<String>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String bean) {
                        // Unlike editInfo, the second value given to the view is the server reply
                        // string, not the value that was sent.
                        mView.editSuccess(type, bean);
                    }
                })
        );
    }

    /**
     * Uploads the local image first (isLoop marks an animated one), then sets the uploaded URL as
     * the avatar; the view gets it under avatarId like the two-argument editAvatar.
     */
    @Override
    public void editAvatar(String imagePath, String avatarId, boolean isLoop) {
        // flatMap requests the edit only after the upload emits its url. If the upload fails, the
        // edit is never requested and the error reaches onError below; a failed edit takes the
        // same path.
        disposable.add(mModel.uploadAvatar(imagePath, isLoop)
                .flatMap(url -> mModel.editAvatar(mContext, avatarId, url))
                .subscribeWith(new RxSubscriber<String>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String bean) {
                        mView.editSuccess(avatarId, bean);
                    }
                })
        );
    }

    @Override
    public void getFamousRank() {
        // Like toScore, this request takes no context argument.
        disposable.add(mModel.getFamousRank()
                .subscribeWith(new RxSubscriber<List<Rankings>>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                    }

                    @Override
                    public void onSuccess(List<Rankings> list) {
                        mView.getFamousRank(list);
                    }
                })
        );
    }

    /** The view has no score callback; only a failure is shown. */
    @Override
    public void toScore(int score) {
        disposable.add(mModel.toScore(score)
                .subscribeWith(new RxSubscriber<String>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String bean) {
                    }
                })
        );
    }

    @Override
    public void getNewCount() {
        disposable.add(mModel.getNewCount(mContext)
                .subscribeWith(new RxSubscriber<MineUnReadCount>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                    }

                    @Override
                    public void onSuccess(MineUnReadCount mineUnReadCount) {
                        mView.getNewCount(mineUnReadCount);
                    }
                })
        );
    }

    @Override
    public void editSuperior(String superior_id) {
        disposable.add(mModel.editSuperior(mContext, superior_id)
                .subscribeWith(new RxSubscriber<String>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String bean) {
                        // The view is given the fixed tag "superior" and the id that was sent, in
                        // the same tag-and-value form editInfo uses.
                        mView.editSuccess("superior", superior_id);
                    }
                })
        );
    }

    /** Reports the device as active with its push token; an empty token is not sent. */
    @Override
    public void checkPushId(String fcmToken) {
        // A null token is skipped as well. The report is a static call that nothing here
        // subscribes to or adds to the disposable collection.
        if (fcmToken != null && !fcmToken.isEmpty()) {
            app.notification.RoomUserApi.sendReportActive(fcmToken);
        }
    }

    @Override
    public void getBate() {
        disposable.add(mModel.getBate(mContext)
                .subscribeWith(new RxSubscriber<Bate>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                    }

                    @Override
                    public void onSuccess(Bate bate) {
                        mView.getBate(bate);
                    }
                })
        );
    }

    @Override
    public void getBackpack(String target) {
        disposable.add(mModel.getBackPacket(mContext, target)
                .subscribeWith(new RxSubscriber<List<BackPacket>>() {
                    @Override
                    protected void onError(ResponseThrowable e) {

                    }

                    @Override
                    public void onSuccess(List<BackPacket> bean) {
                        // These defaults mean a null list still reaches the view, as no medals and
                        // a mount with empty name and svga.
                        List<String> medals = new ArrayList<>();
                        EnterProp mountProp = new EnterProp("", "");
                        BackPacket headwear = null;
                        if (bean != null) {
                            // collect medals, the mount in use and the headwear in use
                            for (BackPacket packet : bean) {
                                // Branches are tried in order, so a packet fills at most one role.
                                // A medal needs a non-empty prop_show, a mount needs to be in use
                                // with a non-empty svga, and a headwear needs to be in use with a
                                // non-empty prop_show or svga. A later mount or headwear replaces
                                // an earlier one, so the last match wins. Example: [medal with
                                // prop_show "m", used mount with svga "s"] gives medals ["m"] and
                                // a mount built from its name and "s".
                                if (packet.isMedal() && !packet.getProp_show().isEmpty()) {
                                    medals.add(packet.getProp_show());
                                } else if (packet.isMounts() && packet.isUsed() && !packet.getSvga().isEmpty()) {
                                    mountProp = new EnterProp(packet.getProp_name(), packet.getSvga());
                                } else if (packet.isHeadwear() && packet.isUsed() && (!packet.getProp_show().isEmpty() || !packet.getSvga().isEmpty())) {
                                    headwear = packet;
                                }
                            }
                            // Only a non-null list changes stored headwear. A used headwear is
                            // saved through VipUtils; otherwise the user_using_headwear preference
                            // is reset to an empty string. A null list leaves the stored value as
                            // it was.
                            if (headwear != null) {
                                VipUtils.setUsingHeadwear(headwear);
                            } else {
                                SpUtils.put("user_using_headwear", "");
                            }
                        }
                        // Headwear is not passed to the view; it is only persisted above.
                        mView.getUsingMedals(medals, mountProp);
                    }
                })
        );

    }
}
