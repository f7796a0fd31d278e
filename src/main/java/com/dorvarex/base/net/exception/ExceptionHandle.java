/*
 * Turns any Throwable from a network call into a ResponseThrowable that carries an int code and a
 * message for display. handleException tests the throwable's type in a fixed order: Retrofit HTTP
 * errors, ServerException, JSON parse errors, connection failures, SSL handshake failures,
 * timeouts, and then everything else. Codes come from the nested ERROR constants, except for
 * ServerException, where the server's own code is kept. Most messages are read from string
 * resources through BaseModuleApp.application, so that field must be set before the first call.
 */
package com.dorvarex.base.net.exception;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.lorvofen.base.BaseModuleApp;
import com.dorvarex.base.baselibary.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandle {
    /**
     * 请求错误
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    /**
     * 未授权请先登录
     */
    public static final int UNKNOWN_LOGIN = 400;
    public static final int CREDIT_IS_RUNNING_LOW = 411;


    /**
     * Returns a new wrapper on each call, never null, with the original throwable kept as its
     * cause. For example, a ConnectException gets code 1002 and the no_network text, while a
     * SocketTimeoutException gets 1006 and the connect_time_out text.
     */
    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof HttpException) {    //均视为网络错误
            HttpException httpException = (HttpException) e;
            ex = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            // Every status code, listed or not, reaches the same branch, so any HTTP error shows
            // the no_network text under code 1003.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    ex.message = BaseModuleApp.application.getString(R.string.no_network);
                    break;
            }
        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException = (ServerException) e;
            // Keeps the server's code instead of an ERROR constant, so app codes 1000 to 1006 and
            // server codes share the one code field.
            ex = new ResponseThrowable(resultException, resultException.code);
            ex.data = resultException.data;
            ex.timestamp = resultException.timestamp;
            // A code with no ServerErrorCode entry yields an empty string, and the server's own
            // message is used instead. For example, code 400 shows the server_error_code400 text,
            // while code 999 shows resultException.message.
            ex.message = ServerExceptionCode.ServerErrorCode.getErrorMessage(ex.code);
            if (ex.message.isEmpty()) {
                ex.message = resultException.message;
            }
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            // Parse failures get an empty message, so getMsg() returns an empty string for them.
            ex.message = "";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = BaseModuleApp.application.getString(R.string.no_network);
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证异常";
        } else if (e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = BaseModuleApp.application.getString(R.string.connect_time_out);
        } else {
            ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            //未知错误
            ex.message = BaseModuleApp.application.getString(R.string.un_know_error);
        }
        return ex;
    }

    public class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * http异常状态码
         */
        public static final int HTTP_ERROR = 1003;
        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;
        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;
    }

}
