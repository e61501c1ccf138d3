/*
 * Callbacks for WebSocket events: an open with its response, each incoming message body, pong
 * payloads, a close with code and reason, and failures.
 */
package cn.com.nortavo.http.websocket;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public interface WebSocketListener {
    void onOpen(WebSocket webSocket, Response response);
    void onMessage(ResponseBody message) throws IOException;
    void onPong(Buffer payload);
    void onClose(int code, String reason);
    void onFailure(IOException e, Response response);
}
