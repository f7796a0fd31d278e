/*
 * Presenter for a user details page: each public method forwards a view request to mModel,
 * subscribes to the returned RxJava Observable with a CallbackObserver built around
 * getDisposable(), and routes the outcome back to mView. Failures mostly become
 * showErrorWithStatus messages, and successes mostly become actionSuccess calls with a numeric
 * code, a toast, or a dedicated view callback. mModel, mView and mContext come from the base
 * presenter and are shared by every method; many methods return early when mModel is null. Only a
 * few paths reshape data locally: the special-relation seat grid, the backpack grouping, media
 * metadata read off the main thread, and the cached warning timestamps.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import android.text.TextUtils;
import android.util.Pair;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.GiftWall;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.NameplateLoadData;
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.starvoice.R;

import app.livedata2.UserIdLiveData;
import app.util.AppHelper;
import app.util.DateUtils;
import app.util.GsonUtils;

import cache.CacheManager;

import media.MediaPathUtils;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;
import toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the contract's Presenter, which supplies mModel, mView, mContext, getDisposable() and
 * getRequestBody(); no fields are declared here, so all state lives in that base class.
 */
public class UserDetailsPagePresenterImp extends UserDetailsPageContract.Presenter {
    /**
     * Loads the profile and the special-relation list in one model call that yields a Pair. The
     * first value goes straight to the view, and the second is laid out by
     * operateSpecialRelationship.
     */
    @Override
    public void getUserDataAndSpecialRelationshipInfo(String id) {
        if (mModel == null) {
            return;
        }
        mModel.getUserDataAndSpecialRelationshipInfo(id).subscribe(new CallbackObserver<Pair<User, SpecialRelationInfo>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.getMsg());
                }
            }

            @Override
            public void onSuccess(Pair<User, SpecialRelationInfo> pair) {
                if (mView != null) {
                    mView.getUserData(pair.first);
                }
                // Runs even when mView is null, because operateSpecialRelationship checks the view
                // itself before each callback. The same id is passed so each relation entry can be
                // compared against the viewed user.
                operateSpecialRelationship(id, pair.second);
            }
        });
    }

    /**
     * Fetches the full profile and hands it to the view's getUserData callback. Failures produce
     * no view callback, and the success path does not check mView for null.
     */
    @Override
    public void getUserData(String userId) {
        if (mModel == null) {
            return;
        }
        mModel.getUserData(userId).subscribe(new CallbackObserver<User>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(User user) {

                mView.getUserData(user);
            }
        });
    }

    /** The lighter user request; the result goes to the same getUserData view callback. */
    @Override
    public void getSimpleUserData(String userId) {
        if (mModel == null) {
            return;
        }
        mModel.getSimpleUserData(userId).subscribe(new CallbackObserver<User>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(User user) {
                mView.getUserData(user);
            }
        });
    }

    /**
     * Refreshes only the relation list for userId and sends it through the same seat layout that
     * the combined request uses.
     */
    @Override
    public void getSpecialRelationList(String userId) {
        if (mModel == null) {
            return;
        }
        mModel.getSpecialRelationList(userId).subscribe(new CallbackObserver<SpecialRelationInfo>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
            }

            @Override
            public void onSuccess(SpecialRelationInfo specialRelationInfo) {
                operateSpecialRelationship(userId, specialRelationInfo);
            }
        });
    }

    /**
     * Turns the server's relation list into the view's pair of arguments: the type-1 entry, plus a
     * list of the other entries in which the viewed user is always the primary side, padded with
     * placeholders into rows of three. specialRelationInfo must be non-null, because its getters
     * are called without a check.
     */
    private void operateSpecialRelationship(String userId, SpecialRelationInfo specialRelationInfo) {
        int seatNumber = specialRelationInfo.getSeatNumber();
        List<SpecialRelationBean> list = specialRelationInfo.getList();
        // A null or empty list sends (null, null), which differs from the case of entries that are
        // all type 1; that case sends the type-1 entry and an empty list.
        if (list == null || list.isEmpty()) {
            if (mView != null) mView.getSpecialRelationInfo(null,null);
            return;
        }

        SpecialRelationBean self = null;
        List<SpecialRelationBean> receiverData = new ArrayList<>();
        for (SpecialRelationBean relationBean : list) {
            // Entries of type 1 are not shown in the seat list. If several type-1 entries exist,
            // the last one seen is kept.
            if (relationBean.getType() == 1) {
                self = relationBean;
            } else {
                // userId must be non-null here, because equals is called on it. Entries whose user
                // id already matches the viewed user are added as they are.
                if (userId.equals(relationBean.getUserId())) {
                    receiverData.add(relationBean);
                } else {
                    // Swap the two sides so that the viewed user always comes first
                    SpecialRelationBean bean = new SpecialRelationBean();
                    // The mirrored entry is a new bean, so the entry in the server list is left
                    // unchanged. Any field not copied below keeps the new bean's default value.
                    bean.setUserId(relationBean.getOtherId());
                    bean.setAvatar(relationBean.getOtherAvatar());
                    bean.setSex(relationBean.getOtherSex());
                    bean.setNickname(relationBean.getOtherNickname());
                    bean.setVip(relationBean.getOtherVip());
                    bean.setVipTime(relationBean.getOtherVipTime());

                    bean.setOtherId(relationBean.getUserId());
                    bean.setOtherAvatar(relationBean.getAvatar());
                    bean.setOtherSex(relationBean.getSex());
                    bean.setOtherNickname(relationBean.getNickname());
                    bean.setOtherVip(relationBean.getVip());
                    bean.setOtherVipTime(relationBean.getVipTime());

                    // The fields describing the relation itself are copied across unswapped.
                    bean.setCreatetime(relationBean.getCreatetime());
                    bean.setValue(relationBean.getValue());
                    bean.setType(relationBean.getType());
                    bean.setRemarkName(relationBean.getRemarkName());

                    receiverData.add(bean);
                }

            }
        }

        // When every entry was type 1, the list stays empty and no placeholders or padding are
        // added.
        if (receiverData.size() == 0) {
            if (mView != null) mView.getSpecialRelationInfo(self,receiverData);
        } else {
            // Fill the remaining free seats with placeholder entries
            int spaceSize = receiverData.size() - 3 - seatNumber;
            // spaceSize is the entry count minus 3 minus seatNumber. A negative value adds that
            // many placeholder seats, marked pit and given type 3. For example, 2 entries with
            // seatNumber 2 give 2 - 3 - 2 = -3, so 3 placeholders are added, making 5 entries. A
            // value of zero or more adds nothing.
            if (spaceSize < 0) {
                for (int i = 0; i < Math.abs(spaceSize); i++) {
                    SpecialRelationBean bean = new SpecialRelationBean();
                    bean.setPit(true);
                    bean.setType(3);
                    receiverData.add(bean);
                }
            }

            // Pad the list to a multiple of three
            int scale = receiverData.size() % 3;
            // Continuing the example, 5 % 3 = 2, so one blank bean is added and the list ends at
            // 6, which is two full rows. When the count is already a multiple of three, no padding
            // is added.
            if (scale != 0) {
                for (int j = 0; j < 3 - scale; j++) {
                    // These fillers are plain new beans. Unlike the seat placeholders above, they
                    // are not marked pit and are not given type 3.
                    receiverData.add(new SpecialRelationBean());
                }
            }

            if (mView != null) mView.getSpecialRelationInfo(self,receiverData);
        }
    }

    /**
     * Sets a remark name for userId. On success the view gets code 11 together with the remark
     * that was sent, not the server's result string.
     */
    @Override
    public void remarkUserName(String userId, String remark) {
        if (mModel == null) {
            return;
        }
        mModel.remarkUserName(userId, remark).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.getMsg());
                }
            }

            @Override
            public void onSuccess(String result) {
                if (mView != null) {
                    mView.actionSuccess(11, remark);
                }
            }
        });
    }


    /**
     * Asks the model to delete a close-friend seat. The call takes no arguments, and success
     * triggers the view's own deleteCloseFriendSeat callback rather than actionSuccess.
     */
    @Override
    public void deleteCloseFriendSeat() {
        if (mModel == null) {
            return;
        }
        mModel.deleteCloseFriendSeat().subscribe(new CallbackObserver<String>(getDisposable()) {



            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.getMsg());
                }
            }

            @Override
            public void onSuccess(String s) {
                if (mView != null) {
                    mView.deleteCloseFriendSeat();
                }
            }
        });
    }

    /**
     * Reads media metadata for a picked LocalMedia. MediaPathUtils.getMediaBean runs on the IO
     * scheduler, and the result is delivered on the main thread. flag is passed back unchanged so
     * the view can match the result to its request. This call does not depend on mModel.
     */
    @Override
    public void getMediaInfo(int flag, LocalMedia media) {
        Observable.create(new ObservableOnSubscribe<MediaBean>() {
            @Override
            public void subscribe(ObservableEmitter<MediaBean> emitter) throws Exception {
                MediaBean mediaBean = MediaPathUtils.getMediaBean(media);
                // Skips emitting when the subscriber has already been disposed, so a result that
                // arrives late is dropped.
                if (!emitter.isDisposed()) {
                    emitter.onNext(mediaBean);
                }
            }
        })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new CallbackObserver<MediaBean>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {

                    }

                    @Override
                    public void onSuccess(MediaBean mediaBean) {
                        if (mView != null) {
                            mView.getMediaInfo(flag, mediaBean);
                        }
                    }
                });
    }

    /**
     * Uploads a video file. On success, the returned string is passed to uploadSuccess along with
     * the caller's flag, reason and reasonStr, which are handed back untouched. On failure, a
     * fixed localized failure message is shown instead of the server's message.
     */
    @Override
    public void uploadVideo(int flag, String filePath, String reason, String reasonStr) {
        mModel.uploadVideo(filePath)
                .subscribe(new CallbackObserver<String>(getDisposable()) {


                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(AppHelper.getStringById(R.string.action_failure_tips));
                    }

                    @Override
                    public void onSuccess(String s) {
                        mView.uploadSuccess(flag, s, reason, reasonStr);
                    }
                });
    }

    /**
     * Sends a check result for object_id. Neither callback does anything, so the view is never
     * told the outcome.
     */
    @Override
    public void uploadCheckResult(String object_id, String checkResult) {
        mModel.uploadCheckResult(object_id, checkResult).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
            }

            @Override
            public void onSuccess(String result) {
            }
        });

    }

    /**
     * Same flow as uploadVideo, but for a photo file: the same uploadSuccess callback with the
     * caller's context passed back, and the same fixed failure text.
     */
    @Override
    public void uploadPhoto(int flag, String filePath, String reason, String reasonStr) {
        mModel.uploadPhoto(filePath).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(AppHelper.getStringById(R.string.action_failure_tips));
            }

            @Override
            public void onSuccess(String s) {
                mView.uploadSuccess(flag, s, reason, reasonStr);
            }
        });
    }

    /**
     * Submits avatar and cover values for userId. On success it shows a toast and then reports
     * code 6 with an empty string. The server's error message is shown on failure.
     */
    @Override
    public void resetAvatar(String userId, String avatar, String cover) {
        mModel.resetAvatar(userId, avatar, cover).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(String s) {
                ToastUtils.show(mContext, R.string.action_success_tips);
                mView.actionSuccess(6, "");
            }
        });
    }

    /**
     * Uploads one image and hands the resulting URL and flag to the view's resetAvatar callback.
     * Submitting the avatar to the server is a separate step, done by this presenter's resetAvatar
     * method.
     */
    @Override
    public void uploadPhoto(String path, int flag) {
        mModel.uploadPhoto(path).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(AppHelper.getStringById(R.string.action_failure_tips));
            }

            @Override
            public void onSuccess(final String url) {

                mView.resetAvatar(url, flag);
            }
        });
    }

    /**
     * Updates a room's name and cover. On success it reports the same code 6 as resetAvatar, then
     * shows the success toast.
     */
    @Override
    public void resetRoomInfo(String room_id, String name, String cover) {
        mModel.resetRoomInfo(room_id, name, cover).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(String s) {
                mView.actionSuccess(6, "");
                ToastUtils.show(mContext, R.string.action_success_tips);
            }
        });
    }

    /**
     * Builds a JSON body with type "3" as a string and the given object_id. Both keys are literal
     * strings.
     */
    @Override
    public void banSquare(String object_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "3");
            jsonObject.put("object_id", object_id);
        } catch (JSONException ignored) {
        }
        // The JSON text is wrapped by the inherited getRequestBody. Success only shows a toast
        // using the application context, with no view callback.
        mModel.banSquare(getRequestBody(jsonObject.toString())).subscribe(new CallbackObserver<Object>(getDisposable()) {


            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.getMsg());
                }
            }

            @Override
            public void onSuccess(Object object) {
                ToastUtils.show(BaseApplication.getContext(), R.string.action_success_tips);
            }
        });

    }

    /**
     * Sends a warning for user id. On success the view gets code 0 with the server result, and the
     * current time in seconds is recorded for id.
     */
    @Override
    public void warningUser(String id, String type, String reason, String targetId) {
        mModel.warningUser(id, type, reason, targetId).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(String s) {
                mView.actionSuccess(0, s);
                ToastUtils.show(mContext, R.string.action_success_tips);
                // The time must be stored before the serialization on the next line, so the
                // persisted JSON includes the new entry. The whole collection from getWarningTimes
                // is written under the "warning_user" key each time, not just this user's entry.
                CacheManager.getInstance().putWarningTime(id, DateUtils.currentSeconds());
                String json = GsonUtils.createGson().toJson(CacheManager.getInstance().getWarningTimes());
                CacheManager.getInstance().putString("warning_user", json);
            }
        });
    }

    /**
     * Bans an id for the given type, reason and time. The view gets code 3 with the server result.
     */
    @Override
    public void bannedId(String id, String type, String reason, String time) {
        mModel.bannedId(id, type, reason, time).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(String s) {
                mView.actionSuccess(3, s);
                ToastUtils.show(mContext, R.string.action_success_tips);
            }
        });

    }

    /**
     * Bans a device. Success reports code 4. Failures produce no message.
     */
    @Override
    public void bannedDevice(String id, String type) {
        mModel.bannedDevice(id, type).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(String s) {
                mView.actionSuccess(4, s);
                ToastUtils.show(mContext, R.string.action_success_tips);
            }
        });
    }

    /**
     * Bans broadcasting for id. It shows the toast first and then reports code 0, the same code
     * warningUser uses.
     */
    @Override
    public void bannedBroadcast(String id) {
        mModel.bannedBroadcast(id).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(String s) {
                ToastUtils.show(mContext, R.string.action_success_tips);
                mView.actionSuccess(0, s);
            }
        });
    }

    /**
     * Blocks target_id. On success it publishes that id through the shared UserIdLiveData before
     * reporting code 2. Failures are not shown.
     */
    @Override
    public void addToBlack(String target_id) {
        mModel.addToBlack(target_id).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(String s) {
                UserIdLiveData.get().postValue(target_id);
                mView.actionSuccess(2, s);
            }
        });
    }

    /**
     * Unblocks id. On success it posts an empty string, not the id, to the same UserIdLiveData,
     * then reports code 5 and shows a toast.
     */
    @Override
    public void removeFromBlack(String id) {
        mModel.removeFromBlack(id).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(String s) {
                UserIdLiveData.get().postValue("");
                mView.actionSuccess(5, s);
                ToastUtils.show(mContext, R.string.action_success_tips);
            }
        });
    }

    /**
     * Loads one page of a user's gift wall. The requested page number is returned with the list so
     * the view can tell a first load from a later page. A null list produces no callback.
     */
    @Override
    public void getGiftWall(String userId, int page) {
        if (mModel == null) {
            return;
        }
        mModel.getGiftWall(userId, page).subscribe(new CallbackObserver<List<GiftWall>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(List<GiftWall> giftWallList) {
                if (giftWallList != null && mView != null) {
                    mView.getGiftList(giftWallList, page);
                }
            }
        });


    }

    /**
     * Passes the user's type in a room straight to the view. This method has no null check on
     * mModel or mView.
     */
    @Override
    public void getRoomUserType(String roomId, String userId) {
        mModel.getRoomUserType(roomId, userId).subscribe(new CallbackObserver<Integer>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(Integer type) {
                mView.getRoomUserType(type);
            }
        });
    }

    /**
     * Sends a friend request with a reason. On success it reports code 8 and shows a hint toast
     * using the application context.
     */
    @Override
    public void addFriendRequest(String friend_id, String reason) {
        if (mModel == null) {
            return;
        }
        mModel.addFriendRequest(friend_id, reason).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                String msg = "";
                // The server's message is used unless the error code is 585, in which case a
                // localized resource string replaces it. A null throwable leaves the message
                // empty, and the empty message is still passed to the view.
                if (throwable != null) {
                    msg = throwable.getMsg();
                    if (throwable.code == 585) {
                        msg = AppHelper.getStringById(R.string.friend_add_limit_to_me);
                    }
                }
                if(mView!=null){
                    mView.showErrorWithStatus(msg);
                }

            }

            @Override
            public void onSuccess(String s) {
                if(mView!=null){
                    mView.actionSuccess(8, "");
                }
                ToastUtils.show(BaseApplication.getContext(), R.string.friend_request_success_hint);
            }
        });
    }

    @Override
    public void acceptSpecialInvite(String invited, int type, String reason, String reasonDes) {

    }

    /**
     * Declines a special invite. Success reports code 0 with an empty string, and failure shows
     * the throwable's message field.
     */
    @Override
    public void refuseSpecialInvite(String invited) {
        if (mModel == null) {
            return;
        }
        mModel.refuseSpecialInvite(invited).subscribe(new CallbackObserver<String>(getDisposable()) {



            @Override
            protected void onError(ResponseThrowable throwable) {

                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(String s) {
                mView.actionSuccess(0, "");
            }
        });
    }

    /**
     * Removes a friend. Success reports code 9.
     */
    @Override
    public void cancelFriend(String friend_id) {
        if (mModel == null) {
            return;
        }
        mModel.cancelFriend(friend_id).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.getMsg());
            }

            @Override
            public void onSuccess(String s) {
                mView.actionSuccess(9, "");
            }
        });

    }

    /**
     * Follows or unfollows id, depending on the follow flag. An empty or null id returns before
     * any request is made.
     */
    @Override
    public void follow(String id, boolean follow) {
        if (mModel == null || TextUtils.isEmpty(id)) {
            return;
        }
        mModel.follow(id, follow).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(String s) {
                // The view receives the flag that was requested, not anything from the server's
                // response string.
                mView.followResult(follow);
            }
        });
    }

    /**
     * Loads a user's backpack and groups it into medals, mounts, one headwear and one float-screen
     * item. A null list produces no view callback.
     */
    @Override
    public void getBackPacket(String userId) {
        if (mModel == null) {
            return;
        }

        mModel.getBackPacket(userId).subscribe(new CallbackObserver<List<BackPacket>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(List<BackPacket> backPacketList) {
                List<BackPacket> medals = new ArrayList<>();
                List<BackPacket> mounts = new ArrayList<>();
                BackPacket backPacket = null;
                BackPacket floatScreen = null;
                if (backPacketList != null) {
                    for (BackPacket backPacket1 : backPacketList) {
                        // Each item goes to the first branch it matches, so an item that is both a
                        // medal and a mount counts only as a medal. Headwear and float screens
                        // count only when in use, and when several are in use, the last one in the
                        // list wins.
                        if (backPacket1.isMedal()) {
                            medals.add(backPacket1);
                        } else if (backPacket1.isMounts()) {
                            mounts.add(backPacket1);
                        } else if (backPacket1.isHeadwear() && backPacket1.isUsed()) {
                            backPacket = backPacket1;
                        } else if (backPacket1.isFloatScreen() && backPacket1.isUsed()) {
                            floatScreen = backPacket1;
                        }
                    }
                    // The headwear and float-screen arguments may be null when no item of that
                    // kind is in use.
                    if (mView != null) {
                        mView.onBackPacket(medals, mounts, backPacket, floatScreen);
                    }

                }

            }
        });
    }

    /**
     * Same request and grouping as getBackPacket. The one difference is that VIP items are listed
     * together with medals.
     */
    @Override
    public void getBackPacket2(String userId) {
        if (mModel == null) {
            return;
        }

        mModel.getBackPacket(userId).subscribe(new CallbackObserver<List<BackPacket>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(List<BackPacket> backPacketList) {
                List<BackPacket> medals = new ArrayList<>();
                List<BackPacket> mounts = new ArrayList<>();
                BackPacket backPacket = null;
                BackPacket floatScreen = null;
                if (backPacketList != null) {
                    for (BackPacket backPacket1 : backPacketList) {
                        // This condition is where VIP items join the medal list; it is the only
                        // line that differs from getBackPacket.
                        if (backPacket1.isMedal() || backPacket1.isVip()) {
                            medals.add(backPacket1);
                        } else if (backPacket1.isMounts()) {
                            mounts.add(backPacket1);
                        } else if (backPacket1.isHeadwear() && backPacket1.isUsed()) {
                            backPacket = backPacket1;
                        } else if (backPacket1.isFloatScreen() && backPacket1.isUsed()) {
                            floatScreen = backPacket1;
                        }
                    }
                    if (mView != null) {
                        mView.onBackPacket(medals, mounts, backPacket, floatScreen);
                    }

                }

            }
        });
    }

    /**
     * Activates a game by name. Both outcomes go through showErrorWithStatus; on success the text
     * is the localized success string.
     */
    @Override
    public void activateGame(String gameName) {
        if (mModel == null) {
            return;
        }
        mModel.activateGame(gameName).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.message);
                }
            }

            @Override
            public void onSuccess(String s) {
                if (mView != null) {
                    mView.showErrorWithStatus(AppHelper.getStringById(R.string.action_success_tips));
                }
            }
        });
    }

    /**
     * Deletes an album item. On success, the deleted item's id is returned with code 10 so the
     * view can remove that entry.
     */
    @Override
    public void delAlbum(String id, String userId) {
        if (mModel == null) {
            return;
        }
        mModel.delAlbum(id, userId).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.getMsg());
            }

            @Override
            public void onSuccess(String s) {
                mView.actionSuccess(10, id);
            }
        });
    }

    /**
     * Checks whether userId may send a message of msgType to targetId. The model's boolean is
     * passed to vipSendMessageStatus, and errors are only printed to the stack trace.
     */
    @Override
    public void chatWithUnfollow(String userId, String targetId, int msgType) {
        if (mModel != null) {
            mModel.chatWithUnfollow(userId, targetId, msgType).subscribe(new CallbackObserver<Boolean>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable throwable) {
                    throwable.printStackTrace();
                }

                @Override
                public void onSuccess(Boolean aBoolean) {
                    mView.vipSendMessageStatus(aBoolean);
                }
            });
        }
    }

    /**
     * Records a VIP chat count for userId and type. Both outcomes are ignored, so callers get no
     * feedback.
     */
    @Override
    public void insertOrUpdateVipChatTimes(String userId, String type) {
        if (mModel != null) {
            mModel.insertOrUpdateVipChatTimes(userId, type).subscribe(new CallbackObserver<String>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable throwable) {
                }

                @Override
                public void onSuccess(String s) {

                }
            });
        }
    }

    /**
     * position is captured so that the result reaches the view together with the list position it
     * was requested for.
     */
    @Override
    public void loadNameplateSvga(final int position, NameplateLoadData nameplateLoadData) {
        if (mModel == null) {
            return;
        }
        mModel.loadNameplateSvga(nameplateLoadData).subscribe(new CallbackObserver<NameplateLoadData>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            // This parameter shadows the method argument, so the view receives the model's
            // returned data, not the request object.
            @Override
            public void onSuccess(NameplateLoadData nameplateLoadData) {
                if (mView != null) {
                    mView.onLoadNameplateSvga(position, nameplateLoadData);
                }
            }

        });
    }
}
