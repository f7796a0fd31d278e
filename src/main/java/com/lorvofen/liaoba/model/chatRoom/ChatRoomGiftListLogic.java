/*
 * Loads the gift list for an anchor and reshapes it into one ordered list for display. The network
 * result is moved onto the computation scheduler and sorted into buckets by each gift's type
 * string. The buckets are then concatenated and the list is delivered on the main thread.
 */
package com.lorvofen.liaoba.model.chatRoom;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftListContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import network.ApiClient;

import schedulers.IoScheduler;

import mainthread.MainThreadScheduler;

public class ChatRoomGiftListLogic implements ChatRoomGiftListContract.Model {

    @Override
    public Observable<List<Gift>> getGiftList(int type, String anchorId) {
        // anchorId is passed as the id to the same params helper that the gift dialog calls with a
        // room id.
        return ApiClient.builder().build()
                .create(ChatRoomApi.class)
                .getGiftList(ChatRoomParamsMapUtils.getGiftListParams(anchorId))
                .compose(new SchedulerTransformer<>())
                .observeOn(IoScheduler.computation())
                .flatMap(gifts -> Observable.<List<Gift>>create(emitter -> {
                    List<Gift> commonList = new ArrayList<>();
                    List<Gift> luxuryList = new ArrayList<>();
                    List<Gift> rareList = new ArrayList<>();
                    List<Gift> flyList = new ArrayList<>();
                    for (Gift gift : gifts) {
                        // For type 2, gifts priced above 6000 are skipped; a price of exactly 6000
                        // is kept.
                        if (type == 2 && gift.getDoublePrice() > 6000) continue;
                        // Type strings with no case, such as "1", are dropped from the result.
                        switch (gift.getType()) {
                            case "0":
                                commonList.add(gift);
                                break;
                            case "2":
                                flyList.add(gift);
                                break;
                            case "3":
                                luxuryList.add(gift);
                                break;
                            case "4":
                                rareList.add(gift);
                                break;
                        }
                    }
                    // The final order is common, rare, luxury, then fly, each keeping server
                    // order. For example, a server order of fly A, common B, rare C yields B, C,
                    // A.
                    commonList.addAll(rareList);
                    commonList.addAll(luxuryList);
                    commonList.addAll(flyList);
                    if (!emitter.isDisposed()) {
                        // onComplete follows so the inner Observable ends, which lets flatMap
                        // finish once the upstream completes.
                        emitter.onNext(commonList);
                        emitter.onComplete();
                    }
                })).observeOn(MainThreadScheduler.mainThread());
    }

}
