/*
 * Drives the activity detail screen. Each method calls one model operation, or the Tencent IM
 * manager for sharing, and subscribes with a CallbackObserver built on getDisposable(). The result
 * or error is then passed to a view callback. Errors are mostly shown through
 * mView.showErrorWithStatus, using either ex.message or ex.getMsg() depending on the method. The
 * class declares no fields of its own; all state comes from the inherited mModel and mView and
 * from getDisposable().
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityDetailContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;

import java.util.List;

public class ActivityDetailPresenterImp extends ActivityDetailContract.Presenter {
    @Override
    public void getActivity(String activityId) {
        // Emits the full ActivityBean straight to the view, with no reshaping in between.
        mModel.getActivity(activityId)
                .subscribe(new CallbackObserver<ActivityBean>(getDisposable()) {
                    @Override
                    public void onSuccess(ActivityBean activityBean) {
                        mView.getActivity(activityBean);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showErrorWithStatus(ex.message);
                    }
                });
    }

    @Override
    public void cancelRecommend(String activityId) {
        mModel.cancelRecommend(activityId).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String s) {
                // A successful cancel also goes through showErrorWithStatus, but with the success
                // tip string, so the view shows only a status message and gets no dedicated
                // callback.
                mView.showErrorWithStatus(AppHelper.getStringById(R.string.action_success_tips));
            }

            @Override
            protected void onError(ResponseThrowable ex) {
                // Shows a generic failure tip string rather than the server message used by the
                // other methods here.
                mView.showErrorWithStatus(AppHelper.getStringById(R.string.action_failure_tips));
            }
        });
    }

    @Override
    public void deleteActivity(String activityId) {
        mModel.deleteActivity(activityId).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String s) {
                mView.deleteSuccess();
            }

            @Override
            protected void onError(ResponseThrowable ex) {
                mView.showErrorWithStatus(ex.getMsg());
            }
        });
    }

    @Override
    public void downloadPoster(String activityId, android.view.View view, android.view.View shareImageLayout) {
        // The two Android views are passed straight to the model. The emitted String is discarded,
        // and the view is only told that the download finished.
        mModel.downloadPoster(activityId, view, shareImageLayout).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String s) {
                mView.downloadPoster();
            }

            @Override
            protected void onError(ResponseThrowable ex) {
                mView.showErrorWithStatus(ex.message);
            }
        });
    }

    @Override
    public void getShareImageUrl(String id, android.view.View v, android.view.View shareImageLayout) {
        // On success the emitted String is handed to the view as the share image URL.
        mModel.getShareImageUrl(id, v, shareImageLayout).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                mView.showErrorWithStatus(ex.message);
            }

            @Override
            public void onSuccess(String url) {
                mView.getShareImageUrl(url);
            }
        });
    }

    @Override
    public void getShareUserList(String activityId, int page) {
        mModel.getShareUserList(activityId, page).subscribe(new CallbackObserver<List<User>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                // Only a failure on a later page sends getShareUserList(null, -1) before the
                // message. For example, a failure on page 3 triggers both calls, while a failure
                // on page 1 shows only the error message.
                if (page != 1) {
                    mView.getShareUserList(null, -1);
                }
                mView.showErrorWithStatus(ex.message);
            }

            @Override
            public void onSuccess(List<User> userList) {
                mView.getShareUserList(userList, page);
            }
        });
    }

    @Override
    public void sendShareMessage(List<String> userIds, ActivityBean bean) {
        // The list size is captured before sending, so it can be reported alongside the Integer
        // that sendToUsers emits.
        int total = userIds.size();
        // One activity message is built from the bean's id, title, content, room number, start
        // time and URL, then sent to every id in userIds.
        TencentImManager.Companion.getInstance().sendToUsers(
                        userIds,
                        TencentImManager.Companion.getInstance().createActivityMessage(
                                bean.getId(),
                                bean.getTitle(),
                                bean.getContent(),
                                bean.getRoom_number(),
                                bean.getStart_time(),
                                bean.getUrl(),
                                0
                        )
                ).subscribe(
                        new CallbackObserver<Integer>(getDisposable()) {

                            @Override
                            protected void onError(ResponseThrowable ex) {
                                // Unlike most callbacks in this class, both of these check mView
                                // for null before using it.
                                if (mView != null) {
                                    mView.showErrorWithStatus(ex.getMsg());
                                }
                            }

                            @Override
                            public void onSuccess(Integer result) {
                                if (mView != null) {
                                    // The view receives the emitted count together with the total
                                    // number of target users, e.g. 3 and 5 when three of five ids
                                    // were reported.
                                    mView.sendShareMessage(result, total);
                                }
                            }
                        }
                );
    }

    @Override
    public void shareCount(String id, int type) {
        mModel.shareCount(id, type).subscribe(new CallbackObserver<String>(getDisposable()) {
            // A failed share count produces no view call.
            @Override
            protected void onError(ResponseThrowable ex) {

            }

            @Override
            public void onSuccess(String s) {
                mView.shareCountSuccess();
            }
        });
    }

    @Override
    public void subscription(String activityId, boolean isSubscribe) {
        mModel.subscription(activityId, isSubscribe)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showErrorWithStatus(ex.message);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Echoes the requested isSubscribe flag back to the view, not any value
                        // from the response.
                        mView.subscription(isSubscribe);

                    }
                });
    }

}
