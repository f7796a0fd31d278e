// Stand-in for Rong Cloud's Message (remote IM service, not available here): a message with its payload.
package io.rong.imlib.model;

public class Message {
    private String targetId;
    private MessageContent content;

    public String getTargetId() { return targetId; }

    public void setTargetId(String targetId) { this.targetId = targetId; }

    public MessageContent getContent() { return content; }

    public void setContent(MessageContent content) { this.content = content; }
}
