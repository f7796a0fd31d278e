// Stand-in for ChatKit's MessageContentType (chatkit fork not served): marks messages with content
// other than text; Image messages carry an image url (or a local file path).
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {
    interface Image extends IMessage {
        String getImageUrl();
        String getImageLocalPath();
    }
}
