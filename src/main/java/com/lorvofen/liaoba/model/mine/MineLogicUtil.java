/*
 * Reports a click on an unread count, identified by id, as an asynchronous POST through Retrofit's
 * enqueue with loading turned off. Both callbacks are empty, so the caller gets no result and no
 * error back.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.model.UserParamsMapUtils;

import network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineLogicUtil {

    public static void unReadCountClick(Context context,int id){
        ApiClient.with(context).setLoading(false).build().create(CommonApi.class)
                .functionPost(UserParamsMapUtils.getMineUnReadCountClick(id))
                .enqueue(new Callback<HttpResponse<String>>() {
                    @Override
                    public void onResponse(Call<HttpResponse<String>> call, Response<HttpResponse<String>> response) {

                    }

                    @Override
                    public void onFailure(Call<HttpResponse<String>> call, Throwable t) {

                    }
                });
    }
}
