/*
 * Builds every server address once, when the class loads, from one system property with a local
 * default. All REST bases, the H5 host, the socket address and the image prefix therefore point to
 * the same host. The property must be set before the class is first used, because changing it
 * later has no effect. The remaining constants are fixed identifiers and keys sent with requests.
 */
package cn.com.nortavo.http;

import cn.com.nortavo.common.Constants;

/**
 * Server addresses and request constants. Every address is derived from one setting, the
 * system property {@code nortavo.server} (scheme, host and port of the server, by default the
 * local server stand-in).
 */
public final class HttpReqUrl {

    private HttpReqUrl() {
    }

    /** The one address setting, without a trailing slash. */
    private static final String SERVER = stripSlash(System.getProperty("nortavo.server", "http://127.0.0.1:8089"));

    /** Base of the non-trading REST service (HttpService, NetworkService) and of the H5 pages. */
    public static final String BaseNonTradingUrl = SERVER + "/";

    /** Base of the trading REST service: the trade/* calls of HttpService. */
    public static final String BaseTradingUrl = SERVER + "/trading/";

    /** Host of the H5 pages opened in web views (paths such as "sa-h5/..."). */
    public static final String WEBVIEW_IP = SERVER + "/";

    /** Quote and order push socket. */
    public static final String WebSocketUrl = SERVER.replaceFirst("^http", "ws") + "/websocket";

    /** Uploaded images: String.format with the relative path the server returned. */
    public static final String IMAGE_LOAD_PREFIX = SERVER + "/images/%s";

    /** Salt of the request and socket signatures (MD5 over ts, "sa", model, IP, uuid, salt). */
    public static final String Md5Salt = "nortavo-local-salt";

    /** Trading server ids sent with trading calls. */
    public static final String DEMO_SERVER_ID = "1";
    public static final String LIVE_SERVER_ID = "2";
    public static final String NO_LOGIN_SERVER_ID = Constants.NO_LOGIN_SERVER_ID;

    /** AppsFlyer key: empty, so AppsFlyer is not started. */
    public static final String AF_DEV_KEY = "";

    /** Captcha business id: a placeholder, no captcha service is configured. */
    public static final String CAPTCHA_ID = "captcha-id-placeholder";

    private static String stripSlash(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
