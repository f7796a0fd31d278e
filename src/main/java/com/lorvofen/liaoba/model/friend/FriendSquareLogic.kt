/*
 * Loads one page of the friends square (op "friends_square" under "buddy") and removes users the
 * caller already lists, so appended pages carry no repeats. The filtering runs on
 * IoScheduler.io(), and the result is delivered on MainThreadScheduler.main().
 */
package com.lorvofen.liaoba.model.friend

import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.friend.interfaces.FriendSquareContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import schedulers.IoScheduler
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import mainthread.MainThreadScheduler
import network.ApiClient

class FriendSquareLogic : FriendSquareContract.Model{

    /**
     * targetList is only read. The response list itself is edited in place and emitted.
     */
    override fun getFriendSquareData(page: Int, targetList: MutableList<FriendSquareBean>): Observable<List<FriendSquareBean>> {
        return ApiClient.getInstance()
                .setNeedToken(false)
                .retrofit
                .create(UserApi::class.java)
                .getFriendSquare(
                        RequestParamsBuilder()
                                .add("op","friends_square")
                                .add("page",page.toString())
                                .build("buddy")
                )
                .compose(SchedulerTransformer())
                .observeOn(IoScheduler.io())
                .flatMap {result ->
                    Observable.create(ObservableOnSubscribe<List<FriendSquareBean>> { emitter ->
                        // Drop users that are already in the target list
                        if(!result.isEmpty() && !targetList.isEmpty()){
                            // Each new item is checked against the whole target list, so every
                            // repeat is dropped, unlike the greeting list, which removes one match
                            // per old entry. Example: target user ids [7, 8] and a page [8, 9, 8]
                            // give [9].
                            val dataList = result.iterator()
                            while(dataList.hasNext()){
                                val data = dataList.next()
                                for(oldData in targetList){
                                    if(oldData.userId == data.userId){
                                        dataList.remove()
                                        break
                                    }
                                }
                            }
                        }
                        // When either list is empty, the page is emitted untouched. Nothing is
                        // emitted once downstream has disposed.
                        if(!emitter.isDisposed){
                            emitter.onNext(result)
                        }

                    })
                }
                .observeOn(MainThreadScheduler.main())
    }
}
