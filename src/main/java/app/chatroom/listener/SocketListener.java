/*
 * Callback contract for socket events: connection, raw text, errors, status codes, system and
 * notice messages, plus unicast and crystal structures.
 */
package app.chatroom.listener;

import com.lorvofen.liaoba.socket.bean.send.UnicastBean;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;

public interface SocketListener {
    void onConnected();

    void onTextMessage(String message);

    void onMessageError(String message);

    void onStatusChanged(int statusCode);

    void onSystemMessage(String message);


    void onNotice(String message);

    void onUnicastMessage(UnicastBean message);

    void onCrystalStructMessage(CrystalMessageStructBean message);

}
