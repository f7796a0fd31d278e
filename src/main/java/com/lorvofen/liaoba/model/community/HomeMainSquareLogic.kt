/*
 * Provides the three requests for HomeMainSquareContract. None of them take a request body; each
 * one sends only CommunityParamsMapUtils.getBaseHeader() through a CommunityApi service built from
 * the shared ApiClient after setNeedToken(false), then applies SchedulerTransformer. The class
 * holds no state.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.HomeMainSquareContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import network.ApiClient

class HomeMainSquareLogic : HomeMainSquareContract.Model {
    /**
     * Uses the same endpoint and header as HomeSquareLogic.getPermission.
     */
    override fun getPermission(): Observable<CreatePostPermissionBean> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .getCreatePostPermission(CommunityParamsMapUtils.getBaseHeader())
                .compose(SchedulerTransformer())
    }

    /**
     * Emits a map from string keys to Boolean flags; the keys are passed on exactly as received,
     * and this class reads none of them.
     */
    override fun getUnReadInfo(): Observable<Map<String, Boolean>> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .getPostUnReadInfo(CommunityParamsMapUtils.getBaseHeader())
                .compose(SchedulerTransformer())
    }

    override fun updateUnReadInfo(): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .updatePostUnReadInfo(CommunityParamsMapUtils.getBaseHeader())
                .compose(SchedulerTransformer())
    }

}
