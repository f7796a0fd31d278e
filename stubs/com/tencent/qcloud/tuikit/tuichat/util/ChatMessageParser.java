// Stand-in for Tencent TUIKit's ChatMessageParser (IM UI kit of a remote service, not available here): turns a
// V2TIMMessage into the bean of its type; custom payloads are matched to the app's registered types by their
// "businessID" or "sys_type" key.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextAtMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ChatMessageParser {
    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        if (message == null) return null;
        TUIMessageBean bean;
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                bean = message.getGroupAtUserList().isEmpty() ? new TextMessageBean() : new TextAtMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                bean = new ImageMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                bean = new VideoMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                bean = customBean(message);
                break;
            default:
                bean = new CustomMessageBean();
        }
        bean.setCommonAttribute(message);
        bean.onProcessMessage(message);
        return bean;
    }

    private static TUIMessageBean customBean(V2TIMMessage message) {
        byte[] data = message.getCustomElem() == null ? null : message.getCustomElem().getData();
        if (data != null) {
            try {
                JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
                String key = json.optString("businessID", "");
                if (key.isEmpty()) key = json.optString("sys_type", "");
                Class<? extends TUIMessageBean> c = TUIChatService.getInstance().getMessageBeanClass(key);
                if (c != null) return c.getDeclaredConstructor().newInstance();
            } catch (Exception ignored) {
                // not JSON, or the registered class cannot be made without arguments: shown as plain custom
            }
        }
        return new CustomMessageBean();
    }

    public static List<TUIMessageBean> parseMessageList(List<V2TIMMessage> messages) {
        List<TUIMessageBean> list = new ArrayList<>();
        if (messages != null) {
            for (V2TIMMessage m : messages) {
                TUIMessageBean bean = parseMessage(m);
                if (bean != null) list.add(bean);
            }
        }
        return list;
    }
}
