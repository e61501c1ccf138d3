/*
 * Sending side of a WebSocket connection: message bodies, ping payloads and a close with code and
 * reason, each of which may throw IOException. TEXT and BINARY are the two body media types.
 */
package cn.com.nortavo.http.websocket;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

public  interface WebSocket {
    MediaType TEXT = MediaType.parse("application/vnd.okhttp.websocket+text; charset=utf-8");
    MediaType BINARY = MediaType.parse("application/vnd.okhttp.websocket+binary");
    void sendMessage(RequestBody message) throws IOException;
    void sendPing(Buffer payload) throws IOException;
    void close(int code, String reason) throws IOException;
}
