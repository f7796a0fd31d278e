/*
 * Network model for the VIP screen, where each method builds an uncached client, calls one
 * endpoint and returns an Observable that has gone through SchedulerTransformer. activateVIP,
 * getVipList and both purchase methods pass the server result through unchanged. getBackPacket
 * also reduces the backpack to one active VIP item with the highest level and stamps its expiry
 * time. The two purchase methods use the same endpoint and differ only in the second argument of
 * getPropBuyParams.
 */
package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.bean.mine.VipPurchaseResult;
import com.lorvofen.liaoba.model.MallParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.VipDetailContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.util.AppHelper;
import app.util.RoomBadgeUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import network.ApiClient;
import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

public class VipDetailLogic implements VipDetailContract.Model {

    @Override
    public Observable<String> activateVIP(String vipId) {
        // Posts op "use_vip" with the given id under "shop" and emits the server's string result.
        return ApiClient.getInstance()
                .withCache(false).build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .add("op", "use_vip")
                        .add("id", vipId)
                        .build("shop"))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取VIP特权背包
     */
    @Override
    public Observable<List<BackPacket>> getBackPacket() {
        // After SchedulerTransformer, this switches to the IO scheduler to filter the list, then
        // returns to the main thread for the subscriber.
        return ApiClient.getInstance()
                .withCache(false).build()
                .create(UserApi.class)
                .getBackPacket(UserParamsMapUtils.getBackPacketParams(AppHelper.getUserId()))
                .compose(new SchedulerTransformer<>())
                .observeOn(IoScheduler.io())
                .flatMap(backPackets -> Observable.<List<BackPacket>>create(emitter -> {
                    // Holds at most one item: the unexpired VIP item with the highest level, where
                    // a later item wins a tie. With levels 2, 5, 5, 3, the 2 is added, the first 5
                    // replaces it, the second 5 replaces that (5 > 5 is false), and the 3 is
                    // skipped. The list is empty if no item is unexpired VIP.
                    List<BackPacket> backPacketList = new ArrayList<>();
                    for (BackPacket backPacket : backPackets) {
                        if (backPacket.isVip() && !backPacket.isExpired()) {
                            if (backPacketList.isEmpty()) {
                                // Expiry is the current server time plus the item's
                                // effective_new_time, and it is set only on the item being kept.
                                backPacket.setExpiredTime(RoomBadgeUtils.getServerTime() + backPacket.getEffective_new_time());
                                backPacketList.add(backPacket);
                            } else if (backPacketList.get(0).getVIPLevel() > backPacket.getVIPLevel()) {
                                // Lower-level items are skipped, so the item kept does not change.
                                continue;
                            } else {
                                backPacketList.clear();
                                backPacket.setExpiredTime(RoomBadgeUtils.getServerTime() + backPacket.getEffective_new_time());
                                backPacketList.add(backPacket);
                            }
                        }
                    }
                    // Emits the filtered list once, and only while the subscriber is still
                    // attached.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(backPacketList);
                    }
                })).observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * 获取VIP购买列表
     */
    @Override
    public Observable<List<PropItemBean>> getVipList() {

        // Requests the prop mall list with the fixed arguments 5 and 1 as given to getPropsParams.
        return ApiClient.getInstance()
                .withCache(false).build()
                .create(UserApi.class)
                .getPropMallList(MallParamsMapUtils.getPropsParams(5, 1))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<VipPurchaseResult> purchaseVip(String vipId) {
        // Same request as purchaseVipToOther, except that an empty string goes in the second
        // argument of getPropBuyParams.
        return ApiClient.getInstance()
                .withCache(false).build()
                .create(CommonApi.class)
                .getVipPurchase(MallParamsMapUtils.getPropBuyParams(vipId, ""))
                .compose(new SchedulerTransformer<>());

    }

    @Override
    public Observable<VipPurchaseResult> purchaseVipToOther(String vipId, String otherId) {
        return ApiClient.getInstance()
                .withCache(false).build()
                .create(CommonApi.class)
                .getVipPurchase(MallParamsMapUtils.getPropBuyParams(vipId, otherId))
                .compose(new SchedulerTransformer<>());

    }
}
