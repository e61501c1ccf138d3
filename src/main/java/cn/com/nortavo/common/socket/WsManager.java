/*
 * Keeps one shared WebSocket connection to the quote and trade server, taking it through connect,
 * handshake, dispatch of incoming messages and delayed reconnection. Callers get the single
 * instance from getInstance and call init to open the socket. The inner listener sends a signed
 * login frame on connect, then routes each incoming JSON message by its messageType into quotation
 * updates, order refreshes or EventBus notices, and acknowledges some of them. Connect errors and
 * disconnects call reconnect, which schedules a new socket on mHandler with growing delays.
 * mStatus, ws and reconnectCount are shared between these paths, and disconnect or breakSocket set
 * BREAK so that no further reconnect is scheduled.
 */
package cn.com.nortavo.common.socket;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.com.nortavo.MyApplication;
import cn.com.nortavo.R;
import cn.com.nortavo.common.Constants;
import cn.com.nortavo.common.socket.data.MarketsData;
import cn.com.nortavo.common.socket.data.MessageBean;
import cn.com.nortavo.common.socket.data.OrderReplyData;
import cn.com.nortavo.common.socket.data.SocketData;
import cn.com.nortavo.common.socket.data.SocketRecord;
import cn.com.nortavo.http.HttpReqUrl;
import cn.com.nortavo.util.CommonUtil;
import cn.com.nortavo.util.GZIPUtils;
import cn.com.nortavo.util.LogUtils;
import cn.com.nortavo.util.MD5Util;
import cn.com.nortavo.util.SPUtils;
import cn.com.nortavo.util.SystemUtils;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.view.TimeSelection.utils.TextUtil;

import com.google.gson.Gson;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WsManager {

    private static String DEBUGTAG = "DEBUGLOG";

    private String TAG = "WsManager";

    private static WsManager mInstance;

    /**
     * Connect timeout in milliseconds, handed to every createSocket call, both in init and in the
     * reconnect handler.
     */
    private static final int CONNECT_TIMEOUT = 5000;

    /**
     * Preference store for the whole socket layer: it is read for accountCd and mt4State during
     * the handshake and receives the isLoadingSocketFinish and red_point_state flags.
     */
    public static SPUtils spUtils = SPUtils.getInstance("UserUID");

    private WebSocket ws;

    /**
     * Server id last sent in the handshake, chosen by the same branch that fills the serverId
     * field.
     */
    private String service_id;

    /**
     * Connection state compared against the Constants values; reconnect reads it to avoid
     * scheduling twice or after a deliberate break.
     */
    public int mStatus;

    /**
     * Number of reconnect attempts since the last successful connect; it drives the back-off in
     * reconnect and is reset by cancelReconnect and breakSocket.
     */
    private int reconnectCount = 0;

    /**
     * Set when init starts a connection and cleared again in onConnected, where eventSocketEndTime
     * gets the connect time.
     */
    private long eventSocketStartTime = 0L;

    private long eventSocketEndTime = 0L;

    /**
     * Base retry delay in milliseconds; maxInterval is the ceiling that the growing delay is
     * clamped to.
     */
    private long minInterval = 2 * 1000;

    private long maxInterval = 60 * 1000;

    /**
     * Replaced by a new listener each time a socket is created, in init and in the handler.
     */
    private WsListener mListener;

    private Gson gson;

    private WsManager() {
    }

    /**
     * Creates and starts the socket only when none exists, so after disconnect, which keeps the
     * old ws, a call here does not open a new one, while after breakSocket it does. The status is
     * set to CONNECTING in both cases.
     */
    public void init() {
        try {
            LogUtils.d(DEBUGTAG, "初始socket");
            if (ws == null) {
                eventSocketStartTime = System.currentTimeMillis();
                // connectAsynchronously returns at once; the result arrives later in onConnected
                // or onConnectError on the library's thread.
                ws = new WebSocketFactory().createSocket(HttpReqUrl.WebSocketUrl, CONNECT_TIMEOUT).setFrameQueueSize(5) // 设置帧队列最大值为5
                        .setMissingCloseFrameAllowed(false) // 设置不允许服务端关闭连接却未发送关闭帧
                        .addListener(mListener = new WsListener()) // 添加回调监听
                        .connectAsynchronously(); // 异步连接
                LogUtils.i(this.TAG, "WebSocket Init");
            }
            mStatus = Constants.CONNECTING;
        } catch (Exception e) {
            LogUtils.e(this.TAG, "WebSocket Init exception: " + e);
            e.printStackTrace();
        }
    }

    /**
     * 重连
     */
    public void reconnect() {

        // A deliberate break stops the retry chain, because onConnectError and onDisconnected both
        // end up here.
        if (mStatus == Constants.BREAK) {
            return;
        }
        // No retry without a socket (breakSocket nulled it), while it is already open, or while
        // one attempt is already pending, since the handler keeps the status at CONNECTING until
        // that attempt reports back.
        if (ws == null || ws.isOpen() || (mStatus == Constants.CONNECTING) || (mStatus == Constants.BREAK)) {
            return;
        }
        LogUtils.i(this.TAG, "Socket reconnect");
        LogUtils.d(DEBUGTAG, "Socket reconnect");

        reconnectCount++;
        mStatus = Constants.CONNECTING;
        // Back-off: attempts 1 to 3 wait 2000 ms; from attempt 4 the delay is 2000 × (count − 2),
        // so 4 gives 4000, 5 gives 6000, 31 gives 58000, and from 32 on it stays at the 60000 cap.
        long reconnectTime = minInterval;
        if (reconnectCount > 3) {
            reconnectTime *= (reconnectCount - 2);
            if (reconnectTime > maxInterval) {
                reconnectTime = maxInterval;
            }
        }
        // Clearing first leaves at most one pending retry message.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(0, reconnectTime);
    }

    /**
     * 取消重连
     */
    private void cancelReconnect() {
        // Runs only after a successful connect, so the count restarts at zero and the next failure
        // waits the base delay again.
        EventBus.getDefault().post("socket_heartbeat_normal");
        reconnectCount = 0;
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        // Unlike breakSocket, the ws object and the reconnect count are kept.
        mStatus = Constants.BREAK;
        mHandler.removeCallbacksAndMessages(null);
        if (ws != null) {
            ws.disconnect();
        }
    }

    /**
     * Full teardown: once ws is null, reconnect refuses to run and only init can open a new
     * connection.
     */
    public void breakSocket() {
        mHandler.removeCallbacksAndMessages(null);
        mStatus = Constants.BREAK;
        if (ws != null) {
            spUtils.put("isLoadingSocketFinish", false);
            ws.disconnect();
            ws = null;
            reconnectCount = 0;
        }
    }

    /**
     * Created during construction, so it posts to the looper of the thread that first calls
     * getInstance; message 0 is the delayed retry queued by reconnect.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        EventBus.getDefault().post("socket_heartbeat_error");
                        // Builds a fresh socket with the same settings as init; mStatus stays
                        // CONNECTING until the new listener reports success or failure.
                        ws = new WebSocketFactory().createSocket(HttpReqUrl.WebSocketUrl, CONNECT_TIMEOUT).setFrameQueueSize(5) // 设置帧队列最大值为5
                                .setMissingCloseFrameAllowed(false) // 设置不允许服务端关闭连接却未发送关闭帧
                                .addListener(mListener = new WsListener()) // 添加回调监听
                                .connectAsynchronously(); // 异步连接


                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }

            super.handleMessage(msg);
        }
    };

    class WsListener extends WebSocketAdapter {

        @Override

        public void onTextMessage(WebSocket websocket, String text) throws Exception {
            super.onTextMessage(websocket, text);
            // Each frame is parsed as SocketData, and its messageType chooses the branch below; a
            // type with no case is ignored.
            SocketData json = getGson().fromJson(text, SocketData.class);
            switch (json.getMessageType()) {
                case 0:
                case 1:
                    // The market payload arrives compressed (the handshake asks for compreType 1),
                    // so it is uncompressed before being parsed as MarketsData.
                    String marketsData = GZIPUtils.uncompress(json.getData().getMarket());
                    VFXSdkUtils.socketDataSt = json.getData().getSt();
                    MarketsData marketsData_t = getGson().fromJson(marketsData, MarketsData.class);
                    VFXSdkUtils.updateQuotation(marketsData_t, new VFXSdkUtils.updateListener() {
                        @Override
                        public void updata() {
                            VFXSdkUtils.updateAccountInfo();
                        }
                    });
                    // Only type 1 is answered, with an empty notice key and messageType "11"; type
                    // 0 updates quotes silently.
                    if (json.getMessageType() == 1) {
                        restoreWsMsg("", "11");
                    }
                    break;
                case 2://交易訂單
                    LogUtils.d(DEBUGTAG, "SOCKET 獲取交易訂單變更");
                    List<SocketRecord> recordList = json.getData().getRecord();
                    // The keys of every changed order are collected and acknowledged in one frame
                    // with code 9 before any refresh work starts.
                    List<String> record = new ArrayList<>();
                    for (int i = 0; i < recordList.size(); i++) {
                        record.add(recordList.get(i).getTradeRecord().getOrderKey());
                    }
                    OrderReplyData orderReplyData = new OrderReplyData(9, record);
                    Gson gson = new Gson();
                    ws.sendText(gson.toJson(orderReplyData));
                    for (int i = 0; i < recordList.size(); i++) {
                        SocketRecord socketRecord = recordList.get(i);
                        int type = socketRecord.getType();
                        LogUtils.d(DEBUGTAG, "SOCKET 獲取交易訂單變更" + " TYPE: " + type);
                        // Types 0 and 1 reload account info and open trades, and type 0 also
                        // refreshes history; types 2 and 3 refresh only the pending-order page;
                        // other types are only logged.
                        switch (type) {
                            case 0:
                            case 1:
                                LogUtils.d(DEBUGTAG, "傳遞--刷新持倉頁面");
                                VFXSdkUtils.getAccountInfo();
                                VFXSdkUtils.tradeRecords();
                                EventBus.getDefault().post("refresh_order_data");
                                if (type == 0) {
                                    LogUtils.d(DEBUGTAG, "傳遞--刷新歷史訂單頁面");
                                    EventBus.getDefault().post("refresh_order_history");
                                }
                                break;
                            case 2:
                            case 3:
                                LogUtils.d(DEBUGTAG, "傳遞--刷新掛單頁面");
                                EventBus.getDefault().post("refresh_order_guadan");
                                break;

                        }
                    }
                    break;
                case 3:
                    List<MessageBean> messageBeans = json.getMessage();
                    int size = messageBeans.size();
                    // An empty list or a blank type returns early, so no acknowledgement is sent
                    // for it.
                    if (size <= 0) {
                        return;
                    }
                    // Only the first notice is handled; any unrecognised type code still falls
                    // through to the acknowledgement below.
                    MessageBean messageBea = messageBeans.get(0);
                    if (TextUtil.isEmpty(messageBea.getType())) {
                        return;
                    }
                    switch (messageBea.getType()) {
                        case "1001":
                            EventBus.getDefault().post("fin_refresh");
                            break;
                        case "1002":
                            spUtils.put("red_point_state", true);
                            EventBus.getDefault().post("show_red_point");
                            break;
                        case "1003":
                            spUtils.put("red_point_state", false);
                            EventBus.getDefault().post("hidden_red_point");
                            break;
                        case "1004":
                            EventBus.getDefault().post("outIntoGold_refresh");
                            break;
                        case "1005":
                            EventBus.getDefault().post("refresh_data_goods");
                            break;
                        case "1006":
                            VFXSdkUtils.forceLogOut(MyApplication.getContext().getString(R.string.logout_update));
                            break;
                        case "1007":
                            VFXSdkUtils.forceLogOut(MyApplication.getContext().getString(R.string.logout_info));
                            break;
                    }
                    String key = messageBea.getKey();
                    restoreWsMsg(key, "10");
                    break;

                case 8:
                    // Type 8 frames are echoed back unchanged.
                    ws.sendText(text);
                    break;
                default:
                    break;

            }
        }

        /**
         * 恢复WS信息
         */
        private void restoreWsMsg(String key, String messageType) {
            // Sends one notice key with the given messageType plus a signed timestamp. The
            // subtraction runs before the string concatenation, so a time of 1000 with an offset
            // of 200 gives ts "800", and sign is the MD5 of ts followed by the salt.
            List<String> list = new ArrayList<>();
            list.add(key);
            String ts = System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME + "";
            String sign = MD5Util.parseStrToMd5U32(ts + HttpReqUrl.Md5Salt);
            HashMap<String, Object> hashMap = new HashMap<String, Object>();
            hashMap.put("messageType", messageType);
            hashMap.put("notices", list);
            hashMap.put("ts", ts);
            hashMap.put("sign", sign);
            hashMap.put("timeZone", CommonUtil.getTimeZone());
            Gson gson = new Gson();
            String tmpStr = gson.toJson(hashMap);
            ws.sendText(tmpStr);
        }

        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            super.onConnected(websocket, headers);
            LogUtils.i(TAG, "Socket onConnected");
            LogUtils.d(DEBUGTAG, "Socket onConnected");

            String ts = System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME + "";
            String ip = CommonUtil.getIpAddress(MyApplication.getContext());
            String systemInfo = SystemUtils.getSystemInfo();
            String uuid = SystemUtils.getUUID();
            // The signature covers ts, the literal "sa", system info, IP, UUID and the salt, in
            // that order; the fields sent must match these values.
            String sign = MD5Util.parseStrToMd5U32(ts + "sa" + systemInfo + ip + uuid + HttpReqUrl.Md5Salt);
            HashMap<String, Object> hashMap = new HashMap<String, Object>();
            hashMap.put("messageType", "1");
            // Three cases: a logged-in account with mt4State other than "4" sends its server id,
            // mt4State "4" sends that id plus 10000 (id "12" becomes "10012"), and no account
            // sends the no-login server id. A non-numeric id makes parseInt throw, and the rest of
            // the handshake is skipped.
            if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && !"4".equals(spUtils.getString("mt4State"))) {
                hashMap.put("mt4account", spUtils.getString("accountCd"));
                hashMap.put("serverId", VFXSdkUtils.getServerId());
                service_id = VFXSdkUtils.getServerId();
            } else if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && "4".equals(spUtils.getString("mt4State"))) {
                hashMap.put("mt4account", spUtils.getString("accountCd"));
                hashMap.put("serverId", 10000 + Integer.parseInt(VFXSdkUtils.getServerId()) + "");
                service_id = 10000 + Integer.parseInt(VFXSdkUtils.getServerId()) + "";
            } else {
                hashMap.put("mt4account", "");
                hashMap.put("serverId", HttpReqUrl.NO_LOGIN_SERVER_ID);
                service_id = HttpReqUrl.NO_LOGIN_SERVER_ID;
            }
            hashMap.put("version", "1.03.0");
            hashMap.put("mobileType", systemInfo);
            hashMap.put("timeZone", CommonUtil.getTimeZone());
            hashMap.put("ts", ts);
            hashMap.put("sign", sign);
            hashMap.put("compreType", 1);//  0:不啟動壓縮，1:啟動zip壓縮
            String temPKeyStr = getGson().toJson(hashMap);
            LogUtils.d(DEBUGTAG, "Socket onConnected 傳遞data: " + temPKeyStr);
            ws.sendText(temPKeyStr); // 立刻发送验证消息
            // Status and the loading flag are updated only after the login frame is sent, and then
            // pending retries are cancelled.
            mStatus = Constants.CONNECT_SUCCESS;
            spUtils.put("isLoadingSocketFinish", true);
            eventSocketEndTime = System.currentTimeMillis();
            if (eventSocketStartTime != 0L) {
                eventSocketStartTime = 0L;
            }
            cancelReconnect();
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
            super.onConnectError(websocket, exception);
            LogUtils.i(TAG, "Socket onConnectError: " + exception.toString());
            LogUtils.d(DEBUGTAG, "Socket onConnectError: " + exception.toString());
            spUtils.put("isLoadingSocketFinish", false);
            // Setting CONNECT_FAIL clears the CONNECTING state left by init or the handler, which
            // lets reconnect schedule the next attempt.
            mStatus = Constants.CONNECT_FAIL;
            reconnect();
        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
            super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
            LogUtils.i(TAG, "Socket onDisconnected");
            LogUtils.d(DEBUGTAG, "Socket onDisconnected");
            spUtils.put("isLoadingSocketFinish", false);
            // The status is not changed here, so after disconnect set BREAK, reconnect returns
            // without retrying.
            EventBus.getDefault().post("socket_disconnected");
            reconnect();
        }
    }

    /**
     * Shared lazily created parser used for incoming frames and the handshake.
     */
    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Double-checked creation, so a thread that sees a null instance makes at most one WsManager
     * while holding the class lock.
     */
    public static WsManager getInstance() {
        if (mInstance == null) {
            synchronized (WsManager.class) {
                if (mInstance == null) {
                    mInstance = new WsManager();
                }
            }
        }
        return mInstance;
    }
}
