/*
 * Stand-in for the broker's quote websocket: after the client's handshake ({messageType:"1",
 * mt4account, serverId, ...}) it pushes market frames for all symbols (type 1 first, then type 0;
 * market = Base64 text of the GZIP-compressed quote list, which is what GZIPUtils.uncompress(String)
 * reads back), order-change frames (type 2) for the logged-in
 * account, notices (type 3) and heartbeats (type 8, echoed by the client). Replies from the
 * client (11, 10, 9, 8) are recorded.
 */
package cn.com.nortavo.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPOutputStream;

public class QuoteSocket extends WebSocketServer {

    /** What the server knows about one client connection. */
    static class Client {
        volatile boolean loggedIn, snapshotSent;
        volatile int login;
        volatile String serverId = "";
        volatile long lastEcho;
    }

    private final Gson gson = new Gson();
    /** Every text frame received from clients, oldest first (for tests). */
    final List<String> received = new CopyOnWriteArrayList<>();

    QuoteSocket(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        conn.setAttachment(new Client());
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        received.add(text);
        Client c = conn.getAttachment();
        JsonObject msg;
        try {
            msg = gson.fromJson(text, JsonObject.class);
        } catch (RuntimeException e) {
            return;
        }
        if (msg == null || !msg.has("messageType")) return;
        String type = msg.get("messageType").getAsString();
        if ("1".equals(type)) {
            String account = msg.has("mt4account") ? msg.get("mt4account").getAsString() : "";
            c.login = account.matches("\\d+") ? Integer.parseInt(account) : 0;
            c.serverId = msg.has("serverId") ? msg.get("serverId").getAsString() : "";
            c.loggedIn = true;
            c.snapshotSent = false;
        } else if ("8".equals(type)) {
            c.lastEcho = System.currentTimeMillis();
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
    }

    /** Sends the quotes of all symbols to every client that has done its handshake. */
    void pushMarket(List<Map<String, Object>> quotes, long nowMs) {
        String market = gzipBase64(gson.toJson(quotes));
        String first = frame(1, market, Collections.emptyList(), Collections.emptyList(), nowMs);
        String next = frame(0, market, Collections.emptyList(), Collections.emptyList(), nowMs);
        for (WebSocket conn : getConnections()) {
            Client c = conn.getAttachment();
            if (c == null || !c.loggedIn || !conn.isOpen()) continue;
            conn.send(c.snapshotSent ? next : first);
            c.snapshotSent = true;
        }
    }

    /** Sends order changes (type 2) to the clients logged in with the account concerned. */
    void pushChanges(List<State.Change> changes, long nowMs) {
        for (WebSocket conn : getConnections()) {
            Client c = conn.getAttachment();
            if (c == null || !c.loggedIn || !conn.isOpen()) continue;
            List<Map<String, Object>> records = new ArrayList<>();
            for (State.Change ch : changes) {
                if (ch.login != c.login) continue;
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("TradeRecord", Collections.singletonMap("orderKey", ch.orderKey));
                r.put("type", ch.type);
                records.add(r);
            }
            if (!records.isEmpty()) conn.send(frame(2, "", records, Collections.emptyList(), nowMs));
        }
    }

    /** Sends a notice (type 3: 1001 calendar, 1002/1003 red point, 1004 funds, 1005 products, 1006/1007 logout) to an account's clients, or to all when login is 0. */
    void pushNotice(int login, String noticeType, String body, long nowMs) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("key", noticeType + "-" + nowMs);
        m.put("type", noticeType);
        m.put("body", body);
        String text = frame(3, "", Collections.emptyList(), Collections.singletonList(m), nowMs);
        for (WebSocket conn : getConnections()) {
            Client c = conn.getAttachment();
            if (c != null && c.loggedIn && conn.isOpen() && (login == 0 || c.login == login)) conn.send(text);
        }
    }

    /** Heartbeat: the client sends type 8 frames back unchanged. */
    void pushHeartbeat(long nowMs) {
        String text = frame(8, "", Collections.emptyList(), Collections.emptyList(), nowMs);
        for (WebSocket conn : getConnections()) {
            Client c = conn.getAttachment();
            if (c != null && c.loggedIn && conn.isOpen()) conn.send(text);
        }
    }

    private String frame(int type, String market, List<?> record, List<?> message, long nowMs) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("market", market);
        data.put("record", record);
        data.put("st", String.valueOf(nowMs));
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("messageType", type);
        f.put("data", data);
        f.put("message", message);
        return gson.toJson(f);
    }

    /** Base64 text of the GZIP-compressed UTF-8 text. */
    static String gzipBase64(String text) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
                gz.write(text.getBytes(StandardCharsets.UTF_8));
            }
            return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
