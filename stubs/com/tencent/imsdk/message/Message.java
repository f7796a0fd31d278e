// Stand-in for Tencent IM's internal Message (remote IM service, not available here): a raw message as the app
// fills it from server history (Gson) before wrapping it in a V2TIMMessage.
package com.tencent.imsdk.message;

import java.util.ArrayList;
import java.util.List;

public class Message {
    public static final int MESSAGE_TYPE_C2C = 1;
    public static final int MESSAGE_TYPE_GROUP = 2;

    private String msgID;
    private String senderUserID;
    private String senderNickName;
    private String senderFaceUrl;
    private String groupID;
    private String userID;
    private long timestamp;
    private long seq;
    private int messageStatus;
    private int messageType;
    private boolean isMessageSender;
    private String cloudCustomString;
    private transient List<MessageBaseElement> messageBaseElements = new ArrayList<>();

    public String getMsgID() { return msgID; }

    public String getSenderUserID() { return senderUserID; }

    public void setSenderUserID(String senderUserID) { this.senderUserID = senderUserID; }

    public String getSenderNickName() { return senderNickName; }

    public String getSenderFaceUrl() { return senderFaceUrl; }

    public String getGroupID() { return groupID; }

    public void setGroupID(String groupID) { this.groupID = groupID; }

    public String getUserID() { return userID; }

    public long getTimestamp() { return timestamp; }

    public long getSeq() { return seq; }

    public int getMessageStatus() { return messageStatus; }

    public void setMessageStatus(int messageStatus) { this.messageStatus = messageStatus; }

    public int getMessageType() { return messageType; }

    public void setMessageType(int messageType) { this.messageType = messageType; }

    public boolean isMessageSender() { return isMessageSender; }

    public void setIsMessageSender(boolean isMessageSender) { this.isMessageSender = isMessageSender; }

    public String getCloudCustomString() { return cloudCustomString; }

    public void setCloudCustomString(String cloudCustomString) { this.cloudCustomString = cloudCustomString; }

    public List<MessageBaseElement> getMessageBaseElements() { return messageBaseElements; }

    public void setMessageBaseElements(List<MessageBaseElement> messageBaseElements) {
        this.messageBaseElements = messageBaseElements;
    }
}
