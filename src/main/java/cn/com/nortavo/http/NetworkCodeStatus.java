/*
 * Numeric codes 1, 2 and 3, each built from the previous one, plus the single failure message that
 * NetCallBack reports.
 */
package cn.com.nortavo.http;

public class NetworkCodeStatus {
    public static int SERVER_ERROR =1;
    public static int TIME_OUT =SERVER_ERROR+1;
    public static int DATA_ANALYTICAL_EXCEPTION =TIME_OUT+1;
    public static String SERVER_ERROR_MESSAGE="数据加载失败";
}
