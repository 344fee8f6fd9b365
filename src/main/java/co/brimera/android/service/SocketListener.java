/*
 * Callbacks for a new chat message and for socket connect and disconnect.
 */
package co.brimera.android.service;

public interface SocketListener {
    void onNewMessageReceived(String chatId, String message);
    void onSocketConnected();
    void onSocketDisconnected();
}
