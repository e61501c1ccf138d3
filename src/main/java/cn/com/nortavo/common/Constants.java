/*
 * Collects string keys, integer request and selection codes, relative protocol page paths and a
 * few mutable mode and status values in one final class, so screens and services refer to the same
 * literal by name instead of retyping it. The static final members are compile-time constants and
 * are copied into each class that reads them when that class is compiled, so a changed value
 * reaches callers only after they are recompiled too. The members without final, such as the mode,
 * connection-state, server-time and deep-link fields, are shared process-wide state: any code can
 * reassign them and every later reader sees the new value.
 */
package cn.com.nortavo.common;

public final class Constants {

    /**
     * Keys are matched as exact, case-sensitive text, so the string value, not the constant's
     * name, is what the writing side and the reading side must agree on.
     */
    public final static String THIRD_PLUS_ENDED = "third_plus_ended";


    public final static String REFRESH_ORDER_DATA_FAIL = "refresh_order_data_fail";



    /**
     * Two adjacent codes, 161 and 162; they must stay distinct from each other and from any other
     * request code handled by the same receiver, or a result handler cannot tell which request
     * returned.
     */
    public final static int REQUEST_CALENDAR_SELECT = 161;
    public final static int REFRESH_DISPLAY_SETTING = 162;

    /**
     * Selection kinds numbered 1 to 4, each distinct, so one int is enough to tell the four
     * choices apart; a new kind needs an unused number.
     */
    public final static int SELECT_AREA = 1;
    public final static int SELECT_NATIONALITY = 2;
    public final static int SELECT_PLACE_OF_BIRTH = 3;
    public final static int SELECT_COUNTRY = 4;
    /**
     * These are keys rather than values: the snake_case text is what must match between the code
     * that stores an entry and the code that reads it.
     */
    public final static String SELECT_AREA_CODE = "select_area_code";
    public final static String SELECT_NATIONALITY_DATA = "select_nationality_data";
    public final static String SELECT_PLACE_OF_BIRTH_DATA = "select_place_of_birth_data";
    /**
     * The key text keeps the spelling of its name; changing the string makes entries written under
     * the old text unreachable, while renaming only the constant changes nothing at run time.
     */
    public final static String REGISTER_WARRING_TYPE = "register_warring_type";
    public final static String FUND_PWD_SWITCH_ON = "fund_pwd_setting";

    /**
     * A path with no scheme or host, so it becomes a usable address only once joined to a base
     * address; the same holds for the other sa-h5 paths in this class.
     */
    public final static String LIVE_ACCOUNT_TNC = "sa-h5/support/protocol/live_account_tnc.html";

    public final static String CLIENT_AGREEMENT_LINK = "sa-h5/support/protocol/client_agreement.html";

    public static final String WITHDRAW_RESULT = "withdraw_result";
    public static final String PAY_RESULT = "pay_result";

    /**
     * The RE_ values are camelCase, unlike the snake_case keys around them, and matching is
     * case-sensitive, so "getGuaOrder" and "getguaorder" are different keys.
     */
    public static final String RE_GET_GUA_ORDER = "getGuaOrder";
    //修改挂单
    public static final String RE_GET_GAI_DAN = "getGaiDan";
    //获取挂单
    public static final String RE_GET_PENDING_ORDER = "getPendingOrder";
    //历史持仓
    public static final String RE_GET_ORDER_HISTORY = "getOrderHistory";
    //平仓
    public static final String RE_CLOSE_POSITION = "closePosition";
    //部分平仓
    public static final String RE_GET_PARTIAL_WAREHOUSE = "getPartialWarehouse";
    //下单推送
    public static final String RE_GET_PLACE_AN_ORDER = "getPlaceAnOrder";
    //设置止盈止损
    public static final String RE_GET_SET_STOP_LOSS = "getSetStopLoss";
    //取消订单
    public static final String RE_GET_CANCEL_THE_ORDER = "getCancelTheOrder";
    //账户信息
    public static final String RE_GET_ACCOUNT_INFO = "getAccountInfo";

    //平仓刷新数据
    public final static String REFRESH_ORDER_MAKRETFRAGMENT = "refresh_order_makretfragment";
    //持仓刷新数据
    public final static String REFRESH_ORDER_DATA = "refresh_order_data";
    //挂单刷新数据
    public final static String REFRESH_ORDER_GUADAN = "refresh_order_guadan";
    //历史订单刷新数据
    public final static String REFRESH_ORDER_HISTORY = "refresh_order_history";
    //更新持仓盈亏等状态
    public final static String REFRESH_ACCOUNT_BALANCEW = "refresh_account_balancew";
    /**
     * The value "outIntoGold_refresh" differs from the constant's name, so code that matches on
     * the raw text must use the value exactly as written here.
     */
    public final static String OUT_IN_GOLD_REFRESH = "outIntoGold_refresh";
    //挂单成功
    public final static String ORDER_GUADAN_LOADING_SUCCEED = "order_guadan_loading_succeed";
    /**
     * Likewise the value is "fin_refresh", without the trailing s of the name.
     */
    public final static String FINS_REFRESH = "fin_refresh";
    public final static String REFRESH_DATA_GOODS = "refresh_data_goods";
    //刷新日历的关注项目
    public final static String REFRESH_ECONOMY_CALENDAR_FOLLOW = "refresh_economy_calendar_follow";
    //刷新用户信息的回调
    public final static String REFRESH_USER_INFO = "refresh_user_info";

    public final static String RED_POINT_STATE = "red_point_state";

    public final static String NEVER_SHOW_FUND_PWD_DIALOG = "never_show_fund_pwd_dialog";

    public final static String SHOW_POP_PARTIAL_WAREHOUSE = "show_pop_partial_warehouse";

    public final static String WITHDRAW_COUPON_SUCCESS = "withdraw_coupon_success";
    public final static String JOIN_PROMO_SUCCEED = "join_promo_succeed";
    //注册成功
    public final static String REGISTER_SUCCESS = "register_success";
    public final static String SWITCH_TYPE_PRODUCT = "switch_type_product";

    public final static String SWITCH_TYPE_ROSE = "switch_type_rose";

    public final static String SWITCH_SPREAD = "switch_spread";

    public final static String CLOSE_ORDER_DETAIL = "close_order_detail";

    public final static String RECORD_MT4_ACOUNT_PWD = "record_mt4_acount_pwd";
    //白名单国家代码值
    public static final String COUNTRY_CODE = "country_code";
    //白名单国家名字
    public static final String COUNTRY_NAME = "country_name";
    //白名单国家区号
    public static final String COUNTRY_TEL_NUM = "country_tel_num";


    //判断是否第三方注册数据
    public static final String IS_FROM = "isFrom";
    //第三方数据
    public static final String THIRD_PARTY_ID = "third_party_id";
    public static final String THIRD_PARTY_HEAD_IMAGE = "third_party_head_image";
    public static final String THIRD_PARTY_EMAIL = "third_party_email";
    public static final String THIRD_PARTY_FIRST_NAME = "third_party_first_name";
    public static final String THIRD_PARTY_LAST_NAME = "third_party_last_name";
    public static final String THIRD_PARTY_TYPE = "third_party_type";
    public static final String THIRD_PARTY_NICK_NAME = "third_party_nick_name";

    /**
     * A value rather than a key: the server id text "5", held as a String so it can be stored or
     * compared alongside other string data without conversion.
     */
    public final static String NO_LOGIN_SERVER_ID = "5";
    public static final String SERVER_ID = "serverID";

    public static final String PLATFORM = "platform";
    public static final String SOURCE = "source";
    public static final String DEPOSIT_METHOD_ID = "deposit_method_id";
    public static final String COMMENT_OR_POINT_DEAIL = "comment_or_point_deail";
    public static final String COMMENT_OR_POINT = "comment_or_point";


    public static final String TOAST_MSG = "toast_msg";
    public static final String MT4_TOKEN = "mt4Token";
    public static final String MT4_NICKNAME = "mt4NickName";
    public static final String MT4_STATE = "mt4State";
    public static final String MT4_PWD = "mt4PWD";
    public static final String SHOW_RED_POINT = "show_red_point";



    public static final String DEVICE_ID = "device_id";
    public static final String USER_TEL = "tel";
    public static final String USER_TOKEN = "token";
    public static final String SHOW_PROMO_PAGE = "show_promo_page";
    public static final String DEPOSIT_COUPON = "deposit_coupon";
    public static final String USER_EMAIL = "user_email";
    public static final String UUID = "uuId";
    public static final String USER_ID = "userId";
    public static final String USER_PWD = "pwd";
    public static final String INVITATION_CODE = "invitationCode";

    public static final String IB_ACCOUNT_CURRENCY = "ib_account_currency";
    public static final String ACCOUNT_CURRENCY = "account_currency";
    public static final String IB_ACCOUNT_REBATE_ID = "ib_account_rebate_id";

    //设置行情，波线，随动，runnable标识
    public static int TRADE_SHOW_MODE = 1;

    //设置runnable中走的分支和公共参数
    public static int BREAK = -1;

    public static final String ACCOUNT_ID = "accountCd";
    public static final String ADVERTISING_Id = "AdvertisingId";
    public static final String CHART_TYPE = "chart_type";
    public static final String CHART_SUB_TYPE = "chart_sub_type";
    public static final String CHART_INDICATOR_SELL_VISIBLE = "chart_indicator_sell_visible";
    public static final String CHART_INDICATOR_BUY_VISIBLE = "chart_indicator_buy_visible";
    public static final String SAVED_THEME = "saved_theme";
    public static final String REGULATOR = "regulator";
    public static final String PRIVACY_POLICY = "sa-h5/support/protocol/privacy_security_policy.html";
    public static final String PROCEDURE_POLICY = "sa-h5/support/protocol/complaints_procedure_policy.html";

    //1 对应波线
    public static int ROSE_MODE = 1;
    /**
     * Like ROSE_MODE and MARKET_RATE, a plain static int whose value at any moment is whatever was
     * last assigned in the process, starting at 0.
     */
    public static int SHOW_SPREAD = 0;
    //333对应行情
    public static int MARKET_RATE = 333;
    //0为亮色主题 1为暗色主题
    public static final String APP_CHANGE_THEME = "app_change_theme";
    /**
     * Final theme codes 0 and 1, so unlike the mutable mode fields they can serve as switch
     * labels.
     */
    public static final int THEME_LIGHT = 0;
    public static final int THEME_DARK  = 1;
    public static final String LANGUAGE_CHANGE = "language_change";
    public static final String FOLLOW_SYSTEM_THEME = "follow_system_theme";


    //前后台连接服务器的socket返回标志
    public static int CONNECT_SUCCESS = 1;
    /**
     * Distinct values 0, 1 and 2, so a single int field can hold the current connection state.
     */
    public static int CONNECT_FAIL = 0;
    public static int CONNECTING = 2;

    /**
     * A long starting at 1000 and mutable like the other non-final fields, so readers get the last
     * value assigned in the process.
     */
    public static long OFFSET_SERVER_TIME = 1000;

    //上次保存的品种数据
    public static final String OPTIONAL_PROD = "optional_prod";

    public static final String IB_ACOUNT_TYPE = "ibOrdinaryType";

    //是否切换账号vfx模式的缓存
    public static final String SWITCH_ACCOUNT_VFX = "switch_account_vfx";
    //退出登录之后缓存的账号类型
    public static final String LOGOUT_ACCOUNT_VFX = "logout_account_vfx";

    //cxd
    public static String DeepLink_CXD = "cxd";
    //ls
    public static String DeepLink_LS = "ls";
    //cid
    public static String DeepLink_CID = "cid";
    //raf
    public static String DeepLink_RAF = "raf";
    //cp
    public static String DeepLink_CP = "cp";

    /**
     * Three distinct texts for heartbeat and disconnect events; a listener must compare against
     * the exact value to tell them apart.
     */
    public static final String SOCKET_HEARTBEAT_NORMAL = "socket_heartbeat_normal";
    public static final String SOCKET_HEARTBEAT_ERROR = "socket_heartbeat_error";
    public static final String SOCKET_DISCONNECTED = "socket_disconnected";
    public static final String HANDLE_TYPE = "handle_type";
    public static final String NEXT_NOTICE_LOGIN_TIME = "nextNoticeLoginTime";
    public static final String HIDDEN_RED_POINT = "hidden_red_point";
    public static final String CURRENT_STEP = "current_step";

    public static final String USER_TYPE = "user_type";

    public static final String LEFT_MINUTE = "left_minute";
}
