// Stand-in for Tencent IM's V2TIMConversationOperationResult (remote IM service, not available here): outcome of a
// conversation operation.
package com.tencent.imsdk.v2;

public class V2TIMConversationOperationResult {
    private final String conversationID;
    private final int resultCode;

    V2TIMConversationOperationResult(String conversationID, int resultCode) {
        this.conversationID = conversationID;
        this.resultCode = resultCode;
    }

    public String getConversationID() { return conversationID; }

    public int getResultCode() { return resultCode; }
}
