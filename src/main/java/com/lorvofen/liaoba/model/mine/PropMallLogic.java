/*
 * Model for the prop mall. It loads a page of props and marks recent ones as new against the
 * server clock. It also fetches special relation info, decodes a prop's SVGA animation from its
 * URL, and posts purchases. The network calls apply SchedulerTransformer. The prop list and SVGA
 * loading also end with observeOn to the main thread, so subscribers get results there.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo;
import com.lorvofen.liaoba.model.MallParamsMapUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.PropMallContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.util.RoomBadgeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.URL;
import java.util.List;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

import network.ApiClient;

public class PropMallLogic implements PropMallContract.Model {

    @Override
    public Observable<List<PropItemBean>> getProps(Context context, int page, int pageSize) {
        //创建被观察者
        return ApiClient.with(context).setLoading(false).build()
                .create(UserApi.class).getPropMallList(MallParamsMapUtils.getPropsParams(page, pageSize))
                .compose(new SchedulerTransformer<>())
                //判断是否为新商品
                .subscribeOn(IoScheduler.io())
                .flatMap((Function<List<PropItemBean>, ObservableSource<List<PropItemBean>>>) list ->
                        Observable.create(emitter -> {
                            // Server time, not the device clock, is the reference for how recently
                            // an item was added.
                            long serverTime = RoomBadgeUtils.getServerTime();
                            for (PropItemBean propItemBean : list) {
                                // The test is difference < 604801. An item added 604800 before the
                                // server time counts as new and one added 604801 before does not.
                                // An add time later than the server time gives a negative
                                // difference, which also counts as new.
                                if (serverTime - propItemBean.getAddTime() < 604800 + 1) {
                                    // Only true is ever set, so items outside the window keep
                                    // whatever isNew value they already had.
                                    propItemBean.setNew(true);
                                }
                            }
                            if (!emitter.isDisposed()) {
                                // The mutated list itself is emitted, so the subscriber sees the
                                // same PropItemBean objects with their flags set.
                                emitter.onNext(list);
                            }
                        }))
                .observeOn(MainThreadScheduler.mainThread());

    }

    @Override
    public Observable<SpecialRelationInfo> getSpecialRelationList(String targetId) {
        //创建被观察者
        return ApiClient.builder().setLoading(false).build()
                .create(UserApi.class).getSpecialRelation(UserParamsMapUtils.getSpecialRelation(targetId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<SVGAVideoEntity> loadListSvga(PropItemBean propItemBean, int pos) {
        return Observable.create((ObservableOnSubscribe<SVGAVideoEntity>) emitter -> {
            SVGAParser parser = SVGAParser.shareParser();
            try {
                URL url = new URL(propItemBean.getSvga());
                parser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(svgaVideoEntity);
                        }
                    }

                    @Override
                    public void onError() {
                        if (!emitter.isDisposed()) {
                            // The parser's onError carries no cause, so a generic Exception with a
                            // fixed message is raised instead.
                            emitter.onError(new Exception("SVGA parse failed"));
                        }
                    }
                });
            } catch (Exception e) {
                // This catches MalformedURLException from new URL, for example when getSvga
                // returns null or a string that is not a URL, and any exception thrown while
                // decodeFromURL is being called.
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        }).subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }


    @Override
    public Observable<String> purchaseProps(Context context, String targetId, String propId, boolean isRenew) {
        //创建被观察者
        return ApiClient.with(context).setLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(MallParamsMapUtils.getPropBuyParams(targetId, propId, isRenew))
                .compose(new SchedulerTransformer<>());
    }
}
