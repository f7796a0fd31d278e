/*
 * Callback contract for connection start, connect and disconnect failures, and network
 * availability changes.
 */
package app.chatroom.listener;

public interface ConnectionListener {

    void onDisconnectError(Throwable t);

    void onConnectFailed(Throwable t);

    void onNetworkChanged(boolean isAvailable);

    void onConnectStart();
}
