// Stand-in for Tencent IM's V2TIMMessage (remote IM service, not available here): one message, held in memory by
// V2TIMStore once sent or inserted.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.message.TextElement;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessage implements java.io.Serializable {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_IMPORTED = 5;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    String msgID;
    String sender;
    String nickName;
    String faceUrl;
    String userID;
    String groupID;
    long timestamp;
    long seq;
    int status = V2TIM_MSG_STATUS_SENDING;
    boolean self;
    boolean read;
    boolean peerRead;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;
    V2TIMVideoElem videoElem;
    private String cloudCustomData;
    private String localCustomData;
    private int localCustomInt;
    private List<String> groupAtUserList = new ArrayList<>();

    public String getMsgID() { return msgID; }

    public String getSender() { return sender; }

    public String getNickName() { return nickName; }

    public String getFaceUrl() { return faceUrl; }

    /** No remark kept here: empty, as the service answers for none. */
    public String getFriendRemark() { return ""; }

    /** No group name card kept here: empty, as the service answers for none. */
    public String getNameCard() { return ""; }

    public String getUserID() { return userID; }

    public String getGroupID() { return groupID; }

    public long getTimestamp() { return timestamp; }

    public long getSeq() { return seq; }

    public int getStatus() { return status; }

    public boolean isSelf() { return self; }

    public boolean isRead() { return read; }

    public boolean isPeerRead() { return peerRead; }

    public int getElemType() { return elemType; }

    public V2TIMTextElem getTextElem() { return textElem; }

    public V2TIMCustomElem getCustomElem() { return customElem; }

    public V2TIMImageElem getImageElem() { return imageElem; }

    public V2TIMVideoElem getVideoElem() { return videoElem; }

    public String getCloudCustomData() { return cloudCustomData; }

    public void setCloudCustomData(String cloudCustomData) { this.cloudCustomData = cloudCustomData; }

    public String getLocalCustomData() { return localCustomData; }

    public void setLocalCustomData(String localCustomData) { this.localCustomData = localCustomData; }

    public int getLocalCustomInt() { return localCustomInt; }

    public void setLocalCustomInt(int localCustomInt) { this.localCustomInt = localCustomInt; }

    public List<String> getGroupAtUserList() { return groupAtUserList; }

    /** Fills this message from a raw message (the app calls it by reflection for server history). */
    private void setMessage(Message message) {
        msgID = message.getMsgID();
        if (msgID == null) msgID = V2TIMStore.newMsgID();
        sender = message.getSenderUserID();
        nickName = message.getSenderNickName();
        faceUrl = message.getSenderFaceUrl();
        groupID = message.getMessageType() == Message.MESSAGE_TYPE_GROUP ? message.getGroupID() : null;
        userID = message.getMessageType() == Message.MESSAGE_TYPE_GROUP ? null : message.getUserID();
        timestamp = message.getTimestamp();
        seq = message.getSeq();
        status = message.getMessageStatus();
        self = message.isMessageSender();
        read = true;
        cloudCustomData = message.getCloudCustomString();
        List<MessageBaseElement> elements = message.getMessageBaseElements();
        // Only the first element is read, and only text and custom elements are mapped; any other
        // element type leaves elemType NONE with no element. The real SDK keeps every element and
        // maps images, sounds and other types too.
        if (elements != null && !elements.isEmpty()) {
            MessageBaseElement first = elements.get(0);
            if (first instanceof TextElement) {
                elemType = V2TIM_ELEM_TYPE_TEXT;
                textElem = new V2TIMTextElem();
                textElem.setText(((TextElement) first).getTextContent());
            } else if (first instanceof CustomElement) {
                CustomElement c = (CustomElement) first;
                elemType = V2TIM_ELEM_TYPE_CUSTOM;
                customElem = new V2TIMCustomElem();
                customElem.setData(c.getData());
                customElem.setExtension(c.getExtension());
                customElem.setDescription(c.getDescription());
            }
        }
    }
}
