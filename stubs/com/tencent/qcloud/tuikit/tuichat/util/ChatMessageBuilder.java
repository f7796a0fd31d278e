// Stand-in for Tencent TUIKit's ChatMessageBuilder (IM UI kit of a remote service, not available here): makes
// message beans through the in-memory V2TIM stand-in.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class ChatMessageBuilder {
    public static TUIMessageBean buildTextMessage(String text) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static TUIMessageBean buildTextAtMessage(List<String> atUserList, String text) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createTextAtMessage(text, atUserList));
    }

    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        V2TIMMessage m = V2TIMManager.getMessageManager().createCustomMessage(
                data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8), description, extension);
        TUIMessageBean bean = ChatMessageParser.parseMessage(m);
        if (description != null && (bean.getExtra() == null || bean.getExtra().isEmpty())) bean.setExtra(description);
        return bean;
    }

    public static TUIMessageBean buildImageMessage(String path) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createImageMessage(path));
    }

    public static TUIMessageBean buildVideoMessage(String videoPath, String snapshotPath, int duration) {
        return ChatMessageParser.parseMessage(
                V2TIMManager.getMessageManager().createVideoMessage(videoPath, "mp4", duration, snapshotPath));
    }
}
