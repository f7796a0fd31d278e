/*
 * Callback contract for channel join and leave results, network state changes and pushed JSON
 * messages.
 */
package app.chatroom.listener;

import org.json.JSONException;

public interface ChannelEventListener {
    void onJoinChannelResult(int channelId, int msgId);

    void onLeaveChannelResult(int channelId, int msgId);

    void onNetWorkStateChange(boolean hasNetwork);

    void onPushMessage(String jsonString) throws JSONException;
}
