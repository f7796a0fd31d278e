/*
 * Presents the broadcast feed and its moderation actions: listing, pinning, deleting, banning,
 * uploading media and converting picked media. Every model-backed method returns early when mModel
 * is null, and every callback checks mView for null before use. The list is first shown from a
 * local cache on the first page-1 request, then refreshed from the network. Each successful
 * non-empty page 1 is written back to that cache under the same key.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.presenter.home.interfaces.BroadcastContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import media.MediaPathUtils;

import io.reactivex.Observable;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

import java.util.List;

import cache.CacheManager;

public class BroadcastPresenterImp extends BroadcastContract.Presenter {
    /**
     * Set once, on the first page-1 request that has a view, so the cache is read at most once per
     * presenter instance.
     */
    private boolean hadLoadCache = false;

    @Override
    public void getBroadcastList(int page, boolean isFriendSquare) {
        // For example, a first call with page 1 shows the cached list and then fetches, while a
        // later pull to refresh with page 1 only fetches.
        if (!hadLoadCache && page == 1 && mView != null) {
            hadLoadCache = true;
            // Reads the cached list under the same key that a successful page 1 writes below.
            List<BroadcastBean> cache = CacheManager.getInstance().getList("home_dis_broadcast", BroadcastBean.class);
            if (cache != null && cache.size() > 0) {
                // Cached items are always delivered as page 1.
                mView.getBroadcastList(1, cache);
            }
        }
        // This check comes after the cache step, so with no model the cached page may still be
        // shown.
        if (mModel == null) {
            return;
        }
        mModel.getBroadcastList(page, isFriendSquare).subscribe(new CallbackObserver<List<BroadcastBean>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                if (mView != null) {
                    mView.showErrorWithStatus(ex.message);
                }
            }

            @Override
            public void onSuccess(List<BroadcastBean> broadcastBeanList) {
                // A null list ends the callback without a view call or a cache write.
                if (broadcastBeanList == null || mView == null) {
                    return;
                }
                mView.getBroadcastList(page, broadcastBeanList);
                if (page == 1 && broadcastBeanList.size() > 0) {
                    // Only a non-empty first page replaces the cache, so an empty response leaves
                    // the previous cache in place.
                    CacheManager.getInstance().put("home_dis_broadcast", broadcastBeanList);
                }
            }
        });
    }

    @Override
    public void topBroadcast(String broadcastId, int index) {
        if (mModel == null) {
            return;
        }
        mModel.topBroadcast(broadcastId).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                // Error code 619 is sent to topSuccess with true instead of being shown as an
                // error. A normal success sends false.
                if (ex.code == 619) {
                    if (mView != null) {
                        mView.topSuccess(broadcastId, index, true);
                    }
                } else {
                    if (mView != null) {
                        mView.showErrorWithStatus(ex.getMsg());
                    }
                }
            }

            @Override
            public void onSuccess(String s) {
                if (mView != null) {
                    mView.topSuccess(broadcastId, index, false);
                }
            }
        });
    }


    @Override
    public void deleteBroadcast(String broadcastId, int index, String roomId) {
        if (mModel == null) {
            return;
        }
        // roomId is forwarded only to the model; the view is told just the broadcast id and its
        // index.
        mModel.deleteBroadcast(broadcastId, roomId).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                if (mView != null) {
                    mView.showErrorWithStatus(ex.message);
                }
            }

            @Override
            public void onSuccess(String s) {
                if (mView != null) {
                    mView.deleteSuccess(broadcastId, index);
                }
            }
        });
    }

    @Override
    public void uploadPhoto(int type, String path, String name, String roomId) {
        if (mModel == null) {
            return;
        }
        // Photo and video uploads both end in uploadSuccess. The type, name and roomId pass
        // through unchanged, so the view can tell the two kinds apart.
        mModel.uploadPhoto(path).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                if (mView != null) {
                    mView.showErrorWithStatus(ex.message);
                }
            }

            @Override
            public void onSuccess(String url) {
                if (mView != null) {
                    mView.uploadSuccess(type, url, name, roomId);
                }
            }
        });
    }

    @Override
    public void uploadVideo(int type, String path, String name, String roomId) {
        if (mModel == null) {
            return;
        }
        // Uses the model's video upload, otherwise identical to uploadPhoto.
        mModel.uploadVideo(path).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                if (mView != null) {
                    mView.showErrorWithStatus(ex.message);
                }
            }

            @Override
            public void onSuccess(String url) {
                if (mView != null) {
                    mView.uploadSuccess(type, url, name, roomId);
                }
            }
        });
    }

    @Override
    public void getBannedInfo(String broadcastId) {
        if (mModel == null) {
            return;
        }
        // The view receives the returned BroadcastBean through onBannedInfo.
        mModel.getBannedInfo(broadcastId).subscribe(new CallbackObserver<BroadcastBean>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                if (mView != null) {
                    mView.showErrorWithStatus(ex.getMsg());
                }
            }

            @Override
            public void onSuccess(BroadcastBean broadcast) {
                if (mView != null) {
                    mView.onBannedInfo(broadcast);
                }
            }
        });
    }

    @Override
    public void bannedBroadcast(String broadcastId, String roomId, String reason, String day) {
        if (mModel == null) {
            return;
        }
        // reason and day are passed to the model as strings, with no checks on them here.
        mModel.bannedBroadcast(broadcastId, roomId, reason, day).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                if (mView != null) {
                    mView.showErrorWithStatus(ex.message);
                }
            }

            @Override
            public void onSuccess(String s) {
                if (mView != null) {
                    // Success carries no data; the emitted String is discarded.
                    mView.operationSuccess();
                }
            }
        });
    }

    @Override
    public void handleMedia(LocalMedia localMedia) {
        // Converts the picked LocalMedia with MediaPathUtils.toMediaBean on the IO scheduler and
        // delivers the result on the main thread. Nothing is emitted once the subscription is
        // disposed.
        Observable.<MediaBean>create(
                e -> {
                    MediaBean mediaBean = MediaPathUtils.toMediaBean(localMedia);
                    if (!e.isDisposed()) {
                        e.onNext(mediaBean);
                    }
                }
        )
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new CallbackObserver<MediaBean>(getDisposable()) {


                    @Override
                    public void onSuccess(MediaBean mediaBean) {
                        if (mView != null) {
                            mView.handleMedia(mediaBean);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        if (mView != null) {
                            mView.showErrorWithStatus(ex.message);
                        }
                    }
                });


    }
}
