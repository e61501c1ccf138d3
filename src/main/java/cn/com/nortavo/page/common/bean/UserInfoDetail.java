/*
 * Holds a user's identity, tokens, account code, region fields and two account flags. These are
 * filled either through the thirteen-argument constructor or one by one through setters. isLogin
 * is the only logic here: it counts the user as logged in when an account code is present, either
 * in this object or in the string stored under "accountCd" through VFXSdkUtils.spUtils.
 */
package cn.com.nortavo.page.common.bean;

import android.text.TextUtils;

import cn.com.nortavo.util.VFXSdkUtils;

public class UserInfoDetail {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String loginToken;

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    private String userType;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    private String userTel;

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    private  String accountCd;

    public String getAccountCd() {
        return accountCd;
    }

    public void setAccountCd(String accountCd) {
        this.accountCd = accountCd;
    }

    private String  mt4Token;

    public String getMt4Token() {
        return mt4Token;
    }

    public void setMt4Token(String mt4Token) {
        this.mt4Token = mt4Token;
    }
    private String  mt4State;

    public String getMt4State() {
        return mt4State;
    }

    public void setMt4State(String mt4State) {
        this.mt4State = mt4State;
    }

    private String  countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    private String  areaCode;
    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    private String  residence;
    public String getResidence() {
        return residence;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    /**
     * TextUtils.isEmpty is true for null or a zero-length string, so this returns false only when
     * both sources are empty. For example, accountCd null with a stored "12345" still returns
     * true. The stored value is read again on every call rather than cached.
     */
    public boolean isLogin() {
        if(TextUtils.isEmpty(accountCd) && TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))){
            return false;
        } else {
            return true;
        }
    }

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Both flags start false; the constructor that takes all fields overwrites them with its
     * arguments.
     */
    private boolean hasLiveAccount = false;
    private boolean readyOnlyAccount = false;

    public boolean getHasLiveAccount() {
        return hasLiveAccount;
    }

    public void setHasLiveAccount(boolean hasLiveAccount) {
        this.hasLiveAccount = hasLiveAccount;
    }


    public boolean getReadyOnlyAccount() {
        return readyOnlyAccount;
    }

    public void setReadyOnlyAccount(boolean readyOnlyAccount) {
        this.readyOnlyAccount = readyOnlyAccount;
    }


    public UserInfoDetail(Long id, String userId,String loginToken,String userType,String userTel,String accountCd,String mt4Token,String mt4State,
                          String countryCode,String areaCode,String residence,boolean hasLiveAccount,boolean readyOnlyAccount) {
        this.id = id;
        this.userId = userId;
        this.loginToken = loginToken;
        this.userType = userType;
        this.userTel = userTel;
        this.accountCd = accountCd;
        this.mt4Token = mt4Token;
        this.mt4State = mt4State;
        this.countryCode = countryCode;
        this.areaCode = areaCode;
        this.residence = residence;
        this.hasLiveAccount = hasLiveAccount;
        this.readyOnlyAccount = readyOnlyAccount;
    }

    /**
     * Sets only the two flags, repeating their initializers. Every other field stays null, so
     * isLogin on such an object depends only on the stored account code.
     */
    public UserInfoDetail() {
        this.hasLiveAccount = false;
        this.readyOnlyAccount = false;
    }
}
