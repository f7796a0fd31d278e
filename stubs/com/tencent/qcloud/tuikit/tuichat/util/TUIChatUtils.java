// Stand-in for Tencent TUIKit's TUIChatUtils (IM UI kit of a remote service, not available here): small helpers.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.io.File;

public class TUIChatUtils {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void callbackOnSuccess(IUIKitCallback callback, Object data) {
        if (callback != null) callback.onSuccess(data);
    }

    public static void callbackOnError(IUIKitCallback<?> callback, String module, int code, String desc) {
        if (callback != null) callback.onError(module, code, desc);
    }

    /** The local file of an image the user sent, when it still exists; else null. */
    public static String getOriginImagePath(TUIMessageBean bean) {
        if (!(bean instanceof ImageMessageBean) || bean.getV2TIMMessage() == null
                || bean.getV2TIMMessage().getImageElem() == null) {
            return null;
        }
        String path = bean.getV2TIMMessage().getImageElem().getPath();
        return path != null && new File(path).exists() ? path : null;
    }
}
