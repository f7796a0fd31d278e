/*
 * Fetches one page of gift details for a community post as a Flow. It posts a JSON body with the
 * post id and page number, and tags each result with that page number.
 */
package com.lorvofen.liaoba.api.impl

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.community.GiftDetailBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import network.ApiClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import core.network.utils.toFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object ApiCommunityImpl {

    private fun getApiImpl(): CommunityApi = ApiClient.getInstance().builderNew(CommunityApi::class.java)

    private fun String.getRequestBody(): RequestBody =
         this.toRequestBody("application/json; charset=utf-8".toMediaType())

    /**
     * The body is built by string templating, so pn=2 and id=15 give {"post_id":15,"pn":2}.
     */
    fun getPostGiftDetail(pn:Int,id:Int): Flow<PageData<GiftDetailBean>>
        = getApiImpl().getPostGiftDetail(CommunityParamsMapUtils.getBaseHeader(),"{\"post_id\":$id,\"pn\":$pn}".getRequestBody()).toFlow().map { PageData(pn,it) }
}
