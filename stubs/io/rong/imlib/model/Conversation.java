// Stand-in for Rong Cloud's Conversation (remote IM service, not available here): conversation kinds.
package io.rong.imlib.model;

import java.util.Locale;

public class Conversation {
    public enum ConversationType {
        PRIVATE, DISCUSSION, GROUP, CHATROOM, CUSTOMER_SERVICE, SYSTEM;

        public String getName() { return name().toLowerCase(Locale.US); }
    }
}
