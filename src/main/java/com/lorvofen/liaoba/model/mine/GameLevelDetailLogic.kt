/*
 * Fetches MyGameLevelInfo with op "game_level_info" from the "game" module. Unlike the other logic
 * classes, it uses ApiClient.getDefault() with createService, and RequestParamsBuilder's put and
 * buildParam instead of add and build.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.api.GamesApi
import com.lorvofen.liaoba.bean.mine.MyGameLevelInfo
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.GameLevelDetailContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import network.ApiClient

class GameLevelDetailLogic : GameLevelDetailContract.Model {
    
    override fun getGameLevelDetailData(): Observable<MyGameLevelInfo> {
        return ApiClient.getDefault()!!.createService(GamesApi::class.java)
                .getGameLevelInfo(RequestParamsBuilder().put("op", "game_level_info").buildParam("game"))
                .compose(SchedulerTransformer())
    }
}
