package cn.com.nortavo.common.js;

/**
 * The logged-in user handed to the web pages as JSON (JavaScriptInterface.getUserId); an empty
 * instance is sent when no account is chosen. Gson writes the fields under these names.
 */
public class H5UserInfoBean {
    private String userId;
    private String token;
    private String userType;
    private String tel;
    private String accountCd;
    private String mt4Token;
    private String mt4State;
    private String countryCode;
    private String countryTelNum;

    public H5UserInfoBean() {
    }

    public H5UserInfoBean(String userId, String token, String userType, String tel, String accountCd,
                          String mt4Token, String mt4State, String countryCode, String countryTelNum) {
        this.userId = userId;
        this.token = token;
        this.userType = userType;
        this.tel = tel;
        this.accountCd = accountCd;
        this.mt4Token = mt4Token;
        this.mt4State = mt4State;
        this.countryCode = countryCode;
        this.countryTelNum = countryTelNum;
    }
}
