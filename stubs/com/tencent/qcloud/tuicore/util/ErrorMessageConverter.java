// Stand-in for Tencent TUIKit's ErrorMessageConverter (IM UI kit of a remote service, not available here): error
// text for a code.
package com.tencent.qcloud.tuicore.util;

public class ErrorMessageConverter {
    public static String convertIMError(int code, String msg) {
        return msg == null || msg.isEmpty() ? "error " + code : msg;
    }

    public static String convertCustomIMError(int code, String msg) { return convertIMError(code, msg); }
}
