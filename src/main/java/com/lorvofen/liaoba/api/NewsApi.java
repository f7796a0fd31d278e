/*
 * Declares the Retrofit requests for system messages, unread counts, instant-messaging credentials
 * and video-call room info. Each is a form-encoded POST of the caller's params to
 * NetWorkApi.service_base. All but refleshRongCloudInfo return an Observable. That one returns a
 * plain Call, which the caller runs with execute() on the current thread or with enqueue() for a
 * callback. refleshRongCloudInfo2 delivers the same RongCloudInfoBean reply through RxJava.
 */
package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.news.MessageNoRead;
import com.lorvofen.liaoba.bean.news.RongCloudInfoBean;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.lorvofen.liaoba.bean.news.TIMInfoBean;
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A Retrofit Call is single-use: executing the Call from refleshRongCloudInfo a second time throws
 * IllegalStateException. A retry therefore needs clone() or a fresh method call.
 */
public interface NewsApi {


    /**
     * get system message
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<SystemMessage>>> getSystemMessageList(@FieldMap Map<String, String> params);

    /**
     * get Timsig
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<TIMInfoBean>> getTIMSig(@FieldMap Map<String, String> params);

    /**
     * get refleshRongCloudInfo 融云信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Call<HttpResponse<RongCloudInfoBean>> refleshRongCloudInfo(@FieldMap Map<String, String> params);

    /**
     * get refleshRongCloudInfo2 融云信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<RongCloudInfoBean>> refleshRongCloudInfo2(@FieldMap Map<String, String> params);

    /**
     * 获取视频房间信息
     * @param data rc=
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<VideoChatInfoBean>> getVideoCallInfo(@FieldMap Map<String, String> data);

    /**
     * 获取未读消息条数解析
     * @param data rc=
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<MessageNoRead>> getNoReadMessage(@FieldMap Map<String, String> data);

}
