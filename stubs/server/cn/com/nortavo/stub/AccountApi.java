/*
 * Stand-in for the broker's server, user back office: app start checks, countries, codes "sent"
 * by SMS/e-mail, register, log in, password reset, phone/e-mail binding, account lists, the
 * open-live-account steps, documents, messages, profile and settings.
 */
package cn.com.nortavo.stub;

import static cn.com.nortavo.stub.StubServer.fail;
import static cn.com.nortavo.stub.StubServer.m;
import static cn.com.nortavo.stub.StubServer.v;
import static cn.com.nortavo.stub.StubServer.z;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Registers the stub server's account handlers, one lambda per path or group of paths, all reading
 * and changing the State shared through the StubServer, with replies returned through v, z or
 * fail. register() has to run before requests arrive, since only then are the handlers known to
 * the server. Most handlers first look up the user by request token and answer tokenFail when none
 * matches, so they act on the logged-in user only. The open-live-account pages move User.step from
 * 4 to 3 to 2 to 5 through step(), and getAccountApplyType, getCurrentStep and accountOpeningGuide
 * read that counter back. The private helpers turn State users and accounts into the reply fields
 * those handlers share.
 */
class AccountApi {

    /** phone code, ISO3, ISO2, English name, Chinese name */
    static final String[][] COUNTRIES = {
            {"44", "GBR", "GB", "United Kingdom", "英国"}, {"86", "CHN", "CN", "China", "中国"},
            {"61", "AUS", "AU", "Australia", "澳大利亚"}, {"60", "MYS", "MY", "Malaysia", "马来西亚"},
            {"65", "SGP", "SG", "Singapore", "新加坡"}, {"852", "HKG", "HK", "Hong Kong", "中国香港"},
            {"81", "JPN", "JP", "Japan", "日本"}, {"66", "THA", "TH", "Thailand", "泰国"},
            {"84", "VNM", "VN", "Vietnam", "越南"}, {"33", "FRA", "FR", "France", "法国"},
            {"49", "DEU", "DE", "Germany", "德国"}, {"971", "ARE", "AE", "United Arab Emirates", "阿联酋"}};

    /**
     * Code that tokenFail sends; handlers for messages, settings and user/get answer "00000001"
     * instead when the token matches no user.
     */
    static final String NO_TOKEN = "V50002";
    private final StubServer s;
    private final State st;

    AccountApi(StubServer s) {
        this.s = s;
        this.st = s.state;
    }

    /**
     * A new formatter per call, as SimpleDateFormat keeps state and is not thread-safe; times are
     * always written in UTC, so 0 gives "1970-01-01 00:00:00".
     */
    static String time(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    static Map<String, Object> tokenFail() {
        return fail(NO_TOKEN, "Login expired, please log in again");
    }

    void register() {
        // ---- app start
        s.on(r -> z(m("st", System.currentTimeMillis())), "data/server/time");
        // showMaintenance is 1 exactly when the maintenance text is non-empty, so clearing the
        // text is what turns the notice off.
        s.on(r -> v(m("maintenanceMessage", st.maintenance, "showMaintenance", st.maintenance.isEmpty() ? 0 : 1)), "crm-events/common/maintenance");
        s.on(r -> {
            // A missing versionName counts as "0", so any latest version with a non-zero part
            // counts as newer; for example latest "2.1.0" against the app's "2.0.9" gives id 2
            // with the force flag, download path and notes, while an equal or newer app gets id 1.
            boolean newer = compareVersions(st.latestVersion, r.p("versionName", "0")) > 0;
            return z(newer ? m("id", 2, "forceFlag", st.latestForceFlag, "versionName", st.latestVersion,
                    "dlPath", st.latestVersionUrl, "introduction", st.latestVersionNotes) : m("id", 1, "versionName", st.latestVersion));
        }, "apk/checkVersion");
        s.on(r -> {
            // Images are keyed by the imgType text, "0" when absent; an unknown type is answered
            // as "no data" rather than an empty image.
            Map<String, Object> img = st.images.get(r.p("imgType", "0"));
            return img == null ? fail("00000001", "no data") : z(img);
        }, "img/query");
        // These paths only acknowledge; nothing in State changes.
        s.on(r -> v(null), "record/add", "events/addClicksCount", "notificationMarketing/clickCnt/update",
                "updateAccountPwd", "message/fcmbind", "message/fcmRefresh", "product/record", "newsletter/addrecord");
        s.on(r -> m("resultCode", "V00000", "msgInfo", "success", "data", m("promoTab", true)), "promoTab");
        s.on(r -> {
            // The usertoken header is read first, and the userToken() value only when that header
            // is absent.
            State.User u = st.userByToken(r.headers.getOrDefault("usertoken", r.userToken()));
            if (u == null) return tokenFail();
            // An order counts as trading only when its login is one of the user's live accounts,
            // so demo orders never set Is_Trading_User; the nested loop checks every order for
            // every live account.
            boolean trades = false, deposits = lastDeposit(u) != null;
            for (State.Account a : st.liveOf(u)) for (State.Order o : st.orders.values()) trades |= o.login == a.login;
            String country = u.country;
            // The stored ISO3 code is swapped for the English name; a code not in COUNTRIES is
            // sent unchanged.
            for (String[] c : COUNTRIES) if (c[1].equals(u.country)) country = c[3];
            return m("resultCode", "V00000", "msgInfo", "success", "data", m("Base", m("Is_Trading_User", trades ? "1" : "0",
                    "Is_Deposit_User", deposits ? "1" : "0", "Usertype", u.ib ? "IB" : "Retail", "Country_name", country, "Env", "local",
                    "Match_ID", u.id, "Testapp", "1", "User_source", u.referrer.isEmpty() ? "organic" : "referral", "af_content_id", u.id)));
        }, "appsFlyerStatistic/event-values/v1");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return tokenFail();
            // The first-deposit flag and amounts come from lastDeposit; amountUSD repeats the
            // amount as it is, with no conversion.
            Map<String, Object> fund = lastDeposit(u);
            return v(m("ftdReport", fund == null ? "0" : "1", "userSource", "app", "currency", fund == null ? "" : fund.get("currency"),
                    "amountUSD", fund == null ? "" : fund.get("amount"), "amount", fund == null ? "" : fund.get("amount")));
        }, "message/count");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return tokenFail();
            // account() answers null for a number that does not parse or is not in State, which
            // gives V10020.
            State.Account a = account(r.p("mt4AccountId"));
            return a == null ? fail("V10020", "account not found") : v(m("credit", a.credit));
        }, "getAccountCredit");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return tokenFail();
            // Proof of address is asked for only once the user has a live account and has no
            // proof-of-address files.
            boolean need = !st.liveOf(u).isEmpty() && u.poa.isEmpty();
            return v(m("needUploadAddressProof", need ? "1" : "0", "msg", need ? "Please upload your proof of address" : ""));
        }, "addressproof/needUploadAddressProof", "addressproof/withrawNeedUploadAddressProof");
        s.on(r -> st.userByToken(r.userToken()) == null ? tokenFail() : v(null), "checkToken/v1");
        // user/get answers with no user data at all, only a success or "00000001".
        s.on(r -> st.userByToken(r.userToken()) == null ? fail("00000001", "token invalid") : z(null), "user/get");

        // ---- countries
        s.on(r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < COUNTRIES.length; i++) {
                String[] c = COUNTRIES[i];
                // The id is the COUNTRIES row index plus one, as text, so reordering the table
                // renumbers every country; the phone code gets a leading "+".
                list.add(m("phoneCode", "+" + c[0], "code", c[1], "code2", c[2], "id", String.valueOf(i + 1), "isRisk", 0,
                        "nameCn", c[4], "nameEn", c[3], "risk", "low", "riskScore", 0));
            }
            return v(list);
        }, "user/queryCountry/v1");
        s.on(r -> {
            // A TreeMap keys the groups by the English name's first letter in sorted order, and
            // rows keep table order within a group, so "United Kingdom" comes before "United Arab
            // Emirates" under "U".
            Map<String, List<Map<String, Object>>> byLetter = new java.util.TreeMap<>();
            for (int i = 0; i < COUNTRIES.length; i++) {
                String[] c = COUNTRIES[i];
                byLetter.computeIfAbsent(c[3].substring(0, 1), k -> new ArrayList<>())
                        .add(m("id", String.valueOf(i + 1), "nationality", c[3], "nationalityCn", c[4], "isShow", "1"));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            byLetter.forEach((k, l) -> out.add(m("lettername", k, "list", l)));
            return v(out);
        }, "queryNationalitys");

        // ---- codes
        s.on(r -> {
            // A registration code is refused for a number already registered, looked up with the
            // "code" parameter as the phone code.
            if (st.userByPhone(r.p("code"), r.p("userTel")) != null) return fail("V10001", "The phone number has been registered");
            return sendSms(r, r.p("userTel"));
        }, "getTelRegisterSms");
        s.on(r -> sendSms(r, r.p("userTel")), "getTelBindingSms");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            // The number sent wins; otherwise the logged-in user's own number is used, and with
            // neither the reply is V10004.
            String tel = r.p("userTel", u == null ? "" : u.tel);
            return tel.isEmpty() ? fail("V10004", "phone number required") : sendSms(r, tel);
        }, "getTelSms");
        s.on(r -> {
            // "count" carries either an e-mail or a phone number, told apart only by an "@"; a
            // phone lookup also needs the "code" parameter.
            String count = r.p("count");
            boolean email = count.contains("@");
            State.User u = email ? st.userByEmail(count) : st.userByPhone(r.p("code"), count);
            if (u == null) return fail("V10002", "Account does not exist");
            // The code is stored under the lowercased count, which is the key user/forgetPwd/v1
            // checks again (the e-mail lowercased, the phone number as sent).
            st.newCode(count.toLowerCase());
            return v(null);
        }, "forgetpwd/getVerificationCode");
        s.on(r -> {
            // Lowercased so that the code's key matches the lowercased e-mail that
            // user/registerAccount/v1 checks; businessType "2" also requires an existing account
            // with this e-mail.
            String email = r.p("email").toLowerCase();
            if (!email.contains("@")) return fail("V10004", "Please enter a correct e-mail address");
            if ("2".equals(r.p("businessType")) && st.userByEmail(email) == null) return fail("V10002", "Account does not exist");
            st.newCode(email);
            return v(null);
        }, "email/sendVerificationCode/v1");
        s.on(r -> {
            if (!st.checkCode(r.p("phoneNum"), r.p("validateCode"))) return fail("V10003", "Incorrect verification code");
            // Marks "code:phoneNum" as verified; user/register/v1 removes this mark, so one code
            // check allows one registration.
            st.verified.put(r.p("code") + ":" + r.p("phoneNum"), true);
            return v(null);
        }, "sms/validateSmsRegisterCode");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return tokenFail();
            if (!st.checkCode(r.p("phoneNum", u.tel), r.p("validateCode"))) return fail("V10003", "Incorrect verification code");
            // Sets the flag user/upFundPwd/v1 requires; without a phoneNum parameter the code is
            // checked against the user's own number.
            u.fundCodeChecked = true;
            return z(null);
        }, "sms/validateSmsCode/v1");
        // True means the number is free, which is the reverse of the registration checks that fail
        // on a match.
        s.on(r -> v(st.userByPhone(r.p("phoneCode"), r.p("userTel")) == null), "mobile/checkMobile/v1");
        // Reads userEmail, falling back to email; true means no user has the address.
        s.on(r -> v(st.userByEmail(r.p("userEmail", r.p("email"))) == null), "email/checkEmail/v1");

        // ---- register, log in, passwords, binding
        s.on(r -> {
            String phoneCode = r.p("phoneCode"), tel = r.p("userTel");
            if (st.userByPhone(phoneCode, tel) != null) return fail("V10001", "The phone number has been registered");
            // The verified mark is removed before the password length is checked, so a password
            // shorter than six characters means verifying the number again.
            if (st.verified.remove(phoneCode + ":" + tel) == null) return fail("V10003", "Please verify your phone number first");
            if (r.p("password").length() < 6) return fail("V10006", "Incorrect password format");
            State.User u = st.newUser(phoneCode, tel, r.p("code"), "", r.p("password"), r.p("invitationCode"));
            // Every new user gets a welcome message naming the login of the demo account from
            // demoOf.
            st.message(u, "System", "Welcome", "Your demo account " + st.demoOf(u).login + " is ready.");
            return v(loginObj(u));
        }, "user/register/v1");
        s.on(r -> {
            String email = r.p("userEmail");
            // An e-mail, when given, wins over the phone fields.
            State.User u = email.isEmpty() ? st.userByPhone(r.p("phoneCode"), r.p("userTel")) : st.userByEmail(email);
            if (u == null || !u.password.equals(r.p("password"))) return fail("V10007", "Incorrect account or password");
            // Each login replaces the stored token with a new one from State.
            u.token = st.newToken();
            // A user with no phone number is still logged in, since the token is already set, but
            // gets V10005 with the login object under data.obj, so the app can go on to
            // user/bindPhone/v1.
            if (u.tel.isEmpty()) return m("resultCode", "V10005", "msgInfo", "Please bind a phone number", "data", m("obj", loginObj(u)));
            return v(loginObj(u));
        }, "user/login/v1");
        s.on(r -> {
            String login = r.p("loginEmail");
            State.User u = login.isEmpty() ? st.userByPhone(r.p("areaCode"), r.p("loginPhone")) : st.userByEmail(login);
            // Must match the key forgetpwd/getVerificationCode stored the code under: the
            // lowercased e-mail, or the phone number without its area code.
            String key = login.isEmpty() ? r.p("loginPhone") : login.toLowerCase();
            if (u == null) return fail("V10002", "Account does not exist");
            if (!st.checkCode(key, r.p("verifyCode"))) return fail("V10003", "Incorrect verification code");
            if (!r.p("password").equals(r.p("retypePassword")) || r.p("password").length() < 6) return fail("V10006", "Incorrect password format");
            u.password = r.p("password");
            // The token is replaced and the code removed, so the code cannot be used twice.
            u.token = st.newToken();
            st.codes.remove(key);
            return v(null);
        }, "user/forgetPwd/v1");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return tokenFail();
            if (!u.password.equals(r.p("oldPassword"))) return fail("V10008", "Old password is incorrect");
            // The new password needs six or more characters and an equal confirmation; the old one
            // must match first.
            if (!r.p("newPassword").equals(r.p("confirmPassword")) || r.p("newPassword").length() < 6) return fail("V10006", "Incorrect password format");
            u.password = r.p("newPassword");
            return v(null);
        }, "user/resetpwd/v1");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            String tel = r.p("userTel"), phoneCode = r.p("phoneCode");
            // Without a token the user is found by userEmail, which lets a user in the V10005
            // login state bind a number.
            if (u == null) u = st.userByEmail(r.p("userEmail"));
            if (u == null) return tokenFail();
            // Binding codes are keyed by the bare number, the same key sendSms stores under,
            // without the phone code.
            if (!st.checkCode(tel, r.p("randStr"))) return fail("V10003", "Incorrect verification code");
            State.User other = st.userByPhone(phoneCode, tel);
            // Rebinding the number the user already has is allowed; only another user holding it
            // blocks.
            if (other != null && other != u) return fail("V10001", "This number is linked to another account");
            // bindType "1" also demands the account password.
            if ("1".equals(r.p("bindType")) && !u.password.equals(r.p("password"))) return fail("V10007", "Incorrect account or password");
            u.phoneCode = phoneCode; u.tel = tel;
            // A non-empty code2 also replaces the user's country.
            if (!r.p("code2").isEmpty()) u.country = r.p("code2");
            st.codes.remove(tel);
            return v(loginObj(u));
        }, "user/bindPhone/v1");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            // Without a token the user is found by the userId parameter.
            if (u == null) u = st.users.get(r.p("userId"));
            if (u == null) return tokenFail();
            String email = r.p("email");
            State.User other = st.userByEmail(email);
            if (other != null && other != u) return fail("V10009", "The e-mail address is already in use");
            if (!u.password.equals(r.p("password"))) return fail("V10007", "Incorrect account or password");
            u.email = email;
            // userType here is 2 for IB and 1 otherwise, unlike the "5"/"2" loginObj sends.
            return v(m("userType", u.ib ? 2 : 1, "reserveUserToken", u.token, "reserveUserId", u.id));
        }, "bindingEmail");

        // ---- accounts
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return tokenFail();
            Map<String, Object> t = applyType(u);
            // user/getAccountApplyType 1, 2, 3: the next page to fill is Fourth (step 4), Third (3), Second (2)
            if (r.path.endsWith("user/getAccountApplyType") && (int) t.get("applyType") == 1) t.put("applyType", u.step == 3 ? 2 : u.step == 2 ? 3 : 1);
            // The remap applies only to applyType 1, so a user on step 3 gets 2, on step 2 gets 3,
            // and on step 4 keeps 1; crm/getMt4AccountApplyType always gets applyType unchanged.
            return v(t);
        }, "user/getAccountApplyType", "crm/getMt4AccountApplyType");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            return u == null ? tokenFail() : v(u.step == 1 && u.application.isEmpty() ? 1 : u.step);
        }, "getCurrentStep");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return tokenFail();
            // type is 0 until the user has a live account, then 1; the same reply serves both
            // paths.
            return v(m("step", u.step, "regulator", "1", "type", st.liveOf(u).isEmpty() ? 0 : 1));
        }, "accountOpeningGuide", "updateAccountLogin");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return tokenFail();
            State.Account d = st.demoOf(u);
            return d == null ? fail("V10020", "no demo account") : v(accountData(d));
        }, "user/getDemoAccountInfo/v1");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return tokenFail();
            List<Object> list = new ArrayList<>();
            for (State.Account a : st.liveOf(u)) list.add(accountData(a));
            // maxAccount turns true at five live accounts, the cap user/trades/account/v1
            // enforces.
            return v(m("hasAudit", st.underReview(u), "maxAccount", list.size() >= 5, "accountList", list));
        }, "user/getLiveAccountList/v1");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) u = st.users.get(r.p("userId"));
            if (u == null) return tokenFail();
            State.Account d = st.demoOf(u);
            // Open orders are closed at their full lot size and pending ones cancelled before the
            // balance is set, so whatever closing does to the balance is overwritten by the fixed
            // 10000.
            for (State.Order o : st.ordersOf(d.login, "OPEN")) st.close(d, o, o.lots);
            for (State.Order o : st.ordersOf(d.login, "PENDING")) st.cancel(d, o);
            // Resetting created also restarts the 30 days accountData counts in expireDays.
            d.balance = 10000; d.credit = 0; d.created = System.currentTimeMillis();
            return v(m("accountId", String.valueOf(d.login)));
        }, "user/resetDemoAccount/v1", "resetAccount", "addMockAccount");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            // "acountCd" is the parameter name the app sends, spelled so; only the owner of the
            // account may rename it.
            State.Account a = account(r.p("acountCd"));
            if (u == null) return tokenFail();
            if (a == null || !a.userId.equals(u.id)) return fail("V10020", "account not found");
            a.nickName = r.p("nickName");
            return v(null);
        }, "updateAccountNickName");

        // ---- open a live account
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return tokenFail();
            String email = r.p("userEmail", u.email);
            // The e-mail and its code are checked only for a user without an e-mail yet; the code
            // is looked up under the lowercased address, but the address is stored as sent.
            if (u.email.isEmpty()) {
                if (!st.checkCode(email.toLowerCase(), r.p("verifyCode"))) return fail("V10003", "Incorrect verification code");
                State.User other = st.userByEmail(email);
                if (other != null && other != u) return fail("V10009", "The e-mail address is already in use");
                u.email = email;
            }
            putAll(u, r);
            u.residence = r.p("residence", u.residence);
            // This first page sets step 4 whatever the current step is, so sending it again starts
            // the sequence over.
            u.step = 4;
            return v(null);
        }, "user/registerAccount/v1");
        s.on(r -> step(r, 4, 3), "user/accountSetting/v1");
        s.on(r -> step(r, 3, 2), "user/assessment/v1");
        s.on(r -> {
            // step() leaves the step unchanged on failure, so submittedAt is stamped only when
            // this request moved the user to step 5.
            Object reply = step(r, 2, 5);
            State.User u = st.userByToken(r.userToken());
            if (u != null && u.step == 5) u.submittedAt = System.currentTimeMillis();
            return reply;
        }, "user/verification/v1", "user/registerIbAccount/v1");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return tokenFail();
            // An extra live account is refused at five accounts or while an application is under
            // review; only the currency is kept, "USD" by default.
            if (st.liveOf(u).size() >= 5) return fail("V10021", "At most five accounts are allowed");
            if (st.underReview(u)) return fail("V10022", "An application is under review");
            u.application.put("accountCoinType", r.p("accountCoinType", "USD"));
            u.submittedAt = System.currentTimeMillis();
            return v(null);
        }, "user/trades/account/v1");
        s.on(r -> v(List.of(m("platform", "1", "imgRes", 0), m("platform", "2", "imgRes", 0))), "user/queryPlatform/v1");
        s.on(r -> v(List.of("USD", "EUR", "GBP")), "user/queryCurrencyByCountry/v1");
        s.on(r -> v(m("listPlatFormAccountType", List.of(
                m("platform", "1", "accountType", "1", "accountTypeName", "Standard", "listCurrency", List.of(m("currency", "USD"), m("currency", "EUR"))),
                m("platform", "1", "accountType", "2", "accountTypeName", "ECN", "listCurrency", List.of(m("currency", "USD")))))), "getPlatFormAccountTypeCurrency");
        s.on(r -> {
            // invitationCode, else inviteCode, matched case-insensitively against every user's own
            // code; a match gives the group "IB-" plus that user's id.
            String code = r.p("invitationCode", r.p("inviteCode"));
            for (State.User u : st.users.values()) {
                if (code.equalsIgnoreCase(u.invitationCode)) return v(m("check", true, "group", "IB-" + u.id, "currency", "USD", "server", 2, "platform", 1));
            }
            return v(m("check", false, "group", "", "currency", "", "server", 0, "platform", 0));
        }, "user/queryGroupAndCurrencyByInvitationCode/v1");
        // The same question list answers both paths.
        s.on(r -> st.userByToken(r.userToken()) == null ? tokenFail() : v(questions()), "employmentFinance", "trading");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            // A copy, so the reply does not hold the user's live application map.
            return u == null ? tokenFail() : v(new java.util.LinkedHashMap<>(u.application));
        }, "getData");

        // ---- documents
        s.on(r -> {
            if (st.userByToken(r.userToken()) == null) return tokenFail();
            if (r.files.isEmpty()) return fail("V10010", "no file");
            // Only the first uploaded file is stored; any others in the request are dropped.
            return v(s.store(r.files.values().iterator().next()));
        }, "user/upload/img/v1", "file/fileUpload");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return tokenFail();
            // Each list is replaced only when the JSON body carries it as an array, so a missing
            // key keeps the files already stored.
            files(r, "userFilesPoi", u.poi);
            files(r, "userFilesPoa", u.poa);
            return v(materials(u));
        }, "user/editAccountFile/v1");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            return u == null ? tokenFail() : v(materials(u));
        }, "user/accountFileInfo/v1");

        // ---- messages
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return fail("00000001", "token invalid");
            // createTime is a cursor: messages are taken newest first, at most 15, only those
            // older than it; without a valid one it is Long.MAX_VALUE, giving the newest 15. With
            // times 100, 200, 300 and createTime 300 the page is 200 then 100.
            long before = parseLong(r.p("createTime"), Long.MAX_VALUE);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = u.messages.size() - 1; i >= 0 && list.size() < 15; i--) {
                Map<String, Object> msg = u.messages.get(i);
                // The cast needs each message's time stored as a Long.
                if ((long) msg.get("time") < before) list.add(msg);
            }
            // An empty page is answered as "no data", which is how the app learns there are no
            // older messages.
            return list.isEmpty() ? fail("00000001", "no data") : z(list);
        }, "message/getmsglist");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return tokenFail();
            // Marks every message read, whatever the request names.
            for (Map<String, Object> msg : u.messages) msg.put("isRead", 1);
            return v(null);
        }, "message/updatemsg", "message/updatereply");
        // The reply list is always empty.
        s.on(r -> fail("00000001", "no data"), "message/getreplylist");

        // ---- profile and settings
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            return u == null ? tokenFail() : v(profile(u));
        }, "user/getUserForum/v1", "userform/getUserForum");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return tokenFail();
            // An empty userNick keeps the current nickname; a userHead file replaces the picture.
            if (!r.p("userNick").isEmpty()) u.nick = r.p("userNick");
            byte[] head = r.files.get("userHead");
            if (head != null) u.pic = s.store(head);
            return v(profile(u));
        }, "user/updateUserForum/v1", "userform/update");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return fail("00000001", "token invalid");
            List<Map<String, Object>> list = new ArrayList<>();
            // Sorted by code so the list comes out in a fixed order whatever order the settings
            // map keeps.
            u.settings.entrySet().stream().sorted(Map.Entry.comparingByKey()).forEach(e -> list.add(m("code", e.getKey(), "value", e.getValue())));
            return z(list);
        }, "userset/userSetItems");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return fail("00000001", "token invalid");
            // Sets or overwrites one setting, both code and value kept as text.
            u.settings.put(r.p("code"), r.p("value"));
            return z(null);
        }, "userset/itemset");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return tokenFail();
            // fundPasswordShow turns true once user/upFundPwd/v1 has set a fund password; it is
            // null before.
            return v(m("fundPasswordShow", u.fundPassword != null, "loginPasswordShow", true));
        }, "user/queryUserFundPassword/v1");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return tokenFail();
            // Requires a passed sms/validateSmsCode/v1 check; the flag is cleared only after a
            // successful change, so a rejected password keeps it.
            if (!u.fundCodeChecked) return fail("V10003", "Please verify your phone number first");
            String pwd = r.p("newFundPassword");
            if (pwd.length() < 6 || !pwd.equals(r.p("confirmFundPassword"))) return fail("V10006", "Incorrect password format");
            u.fundPassword = pwd;
            u.fundCodeChecked = false;
            return v(null);
        }, "user/upFundPwd/v1");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return tokenFail();
            String log = r.p("logContent");
            byte[] file = r.files.get("logFile");
            // An uploaded logFile wins; otherwise the logContent text is stored as UTF-8.
            String url = file != null ? s.store(file) : s.store(log.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return v(m("logUrl", url, "uploadTime", time(System.currentTimeMillis())));
        }, "userLogs/addLog");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return tokenFail();
            List<Map<String, Object>> accounts = new ArrayList<>();
            for (State.Account a : st.liveOf(u)) {
                accounts.add(m("traderAccount", a.login, "accountProfit", String.valueOf(st.floating(a)), "mam", false,
                        "leverageLevel", "1:" + a.leverage, "leverage", a.leverage, "currency", a.currency, "platform", a.platform));
            }
            List<Map<String, Object>> levels = new ArrayList<>();
            int[] lv = {50, 100, 200, 400, 500};
            // maxBalance "10000" is shown for 400 and 500 only, the levels user/leverageModify
            // refuses above 10000 equity.
            for (int i = 0; i < lv.length; i++) levels.add(m("id", i + 1, "leverage", lv[i], "maxBalance", lv[i] > 200 ? "10000" : "", "status", 1, "disabled", false));
            return v(m("accNum01Profit", "", "accNum02Profit", "", "accNumTotalProfit", "", "traderAccountVos", accounts, "leverageVos", levels, "hasAudit", false));
        }, "user/leverageList");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return tokenFail();
            State.Account a = account(r.p("accountId"));
            if (a == null || !a.userId.equals(u.id)) return fail("V10020", "account not found");
            int[] lv = {50, 100, 200, 400, 500};
            // leverageId is 1-based into lv, so id 4 gives 400, which is refused while equity is
            // above 10000; ids outside 1 to 5 get V10023.
            int id = r.i("leverageId");
            if (id < 1 || id > lv.length) return fail("V10023", "Please select a leverage");
            if (lv[id - 1] > 200 && st.equity(a) > 10000) return fail("V10024", "Equity too high for this leverage");
            a.leverage = lv[id - 1];
            return v(null);
        }, "user/leverageModify");
    }

    // ---- helpers

    /** The web pages the app's page host loads (sa-h5/...): the file's name as title, the user the page reads from the app's bridge (vfx_android), and buttons that send the bridge's events. */
    static byte[] page(String uri) {
        // The title is the last path segment without ".html", each run of other characters turned
        // into one space, so "a/b/open_account-guide.html" gives "open account guide".
        String name = uri.substring(uri.lastIndexOf('/') + 1).replace(".html", "").replaceAll("[^A-Za-z0-9]+", " ");
        // getUserId() is parsed as JSON text; a missing userId shows "Guest".
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name + "</h1><p id=\"user\"></p>\n"
                + "<button onclick=\"vfx_android.webEvent(JSON.stringify({code:'500',message:'Thank you for reading'}))\">OK</button>\n"
                + "<button onclick=\"vfx_android.webEvent(JSON.stringify({code:'227'}))\">Set fund password</button>\n"
                + "<button onclick=\"vfx_android.webEvent(JSON.stringify({code:'231'}))\">Verify your address</button>\n"
                + "<button onclick=\"vfx_android.webEvent(JSON.stringify({code:'501'}))\">Close</button>\n"
                + "<script>var u = JSON.parse(vfx_android.getUserId()); document.getElementById('user').textContent = u.userId ? 'User ' + u.userId : 'Guest';</script>\n"
                + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** With the security check on, a code is sent only with the captcha's pass token (its stand-in's, in stubs/libs). */
    private Map<String, Object> sendSms(StubServer.Req r, String tel) {
        // The checks run in order: an empty number, then, only while securityCheck is on, an exact
        // match of the recaptcha parameter, and only then is a code stored under the number.
        if (tel.isEmpty()) return fail("V10004", "Please enter a correct phone number");
        if (st.securityCheck && !"captcha-stand-in-pass".equals(r.p("recaptcha"))) return fail("V10060", "Please complete the security check");
        st.newCode(tel);
        return v(null);
    }

    private Object step(StubServer.Req r, int expected, int next) {
        // The user must be exactly on the expected step; a wrong step changes nothing, neither the
        // fields nor the step.
        State.User u = st.userByToken(r.userToken());
        if (u == null) return tokenFail();
        if (u.step != expected) return fail("V10030", "Please complete the previous step first");
        putAll(u, r);
        u.step = next;
        return v(null);
    }

    /** Keeps what the user sent in an open-account step (JSON fields and form fields) as text. */
    private static void putAll(State.User u, StubServer.Req r) {
        // JSON primitives are kept as their text and objects or arrays as JSON text; form
        // parameters are put afterwards, so a form field wins over a JSON field of the same name.
        r.json.entrySet().forEach(e -> u.application.put(e.getKey(),
                e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        u.application.putAll(r.params);
    }

    private static void files(StubServer.Req r, String key, List<Map<String, Object>> into) {
        if (!r.json.has(key) || !r.json.get(key).isJsonArray()) return;
        into.clear();
        // Each element needs an int "type" and a "uri" or, failing that, a "path".
        r.json.getAsJsonArray(key).forEach(e -> into.add(m("type", e.getAsJsonObject().get("type").getAsInt(),
                "uri", e.getAsJsonObject().get(e.getAsJsonObject().has("uri") ? "uri" : "path").getAsString())));
    }

    private Map<String, Object> materials(State.User u) {
        boolean approved = !st.liveOf(u).isEmpty();
        // poaStatus is 0 with no address files, 1 with files but no live account, 2 once there is
        // one; userStatus likewise is -1, 4 or 5 for identity files.
        return m("enable", true, "supplementTypes", 0, "userFilesPoi", u.poi, "userFilesPoa", u.poa,
                "poaStatus", u.poa.isEmpty() ? 0 : approved ? 2 : 1, "userStatus", u.poi.isEmpty() ? -1 : approved ? 5 : 4);
    }

    private Map<String, Object> applyType(State.User u) {
        boolean review = st.underReview(u);
        boolean live = !st.liveOf(u).isEmpty();
        // user/getAccountApplyType: 0-3 no live account yet, 4 under review, 5 has a live account.
        // crm/getMt4AccountApplyType reads the same field: 0 under review, 1/3 not finished, 2 has one.
        int apply = live ? 5 : review ? 4 : u.step == 1 ? 0 : 1;
        // apply is 5 with a live account, else 4 under review, else 0 on step 1 and 1 for any
        // later step; a user on step 3 not under review gets 1, which getAccountApplyType then
        // remaps to 2.
        return m("applyType", apply, "userType", u.ib ? "2" : "1", "hasAudit", review, "addMaterial", live && u.poa.isEmpty(),
                "regulator", "1", "uploadedMaterial", !u.poi.isEmpty());
    }

    Map<String, Object> loginObj(State.User u) {
        State.Account d = st.demoOf(u);
        // status 4 marks a user without a phone number, 1 otherwise; lastLoginDate is the demo
        // account's creation time, which a demo reset moves.
        return m("token", u.token, "phoneCode", u.phoneCode, "userTel", u.tel, "userEmail", u.email, "email", u.email,
                "crmUserId", u.id, "userId", u.id, "invitationCode", u.invitationCode, "residence", u.residence,
                "userType", u.ib ? "5" : "2", "countryCode", u.country, "code", u.country, "status", u.tel.isEmpty() ? 4 : 1,
                "demoAccount", d == null ? null : m("acountCd", String.valueOf(d.login), "nickName", d.nickName, "platform", String.valueOf(d.platform),
                        "accountType", String.valueOf(d.accountType), "currencyType", d.currency, "serverId", d.serverId,
                        "accountDealType", "1", "lastLoginDate", time(d.created)));
    }

    private Map<String, Object> accountData(State.Account a) {
        double equity = st.equity(a), margin = st.marginUsed(a), profit = st.floating(a);
        // marginLevel is equity over margin in percent, so equity 1000 and margin 200 give 500.0,
        // and "0" with no margin; profitRate divides by balance, "0" at zero balance; a demo
        // account shows 30 minus the whole days since creation, so 2.5 days gives 28, never below
        // 0.
        return m("acountCd", a.login, "accountType", a.accountType, "accountDealType", 1, "nickName", a.nickName,
                "equity", String.valueOf(equity), "profit", String.valueOf(profit), "currency", a.currency,
                "marginLevel", margin == 0 ? "0" : String.valueOf(State.round2(equity / margin * 100)),
                "freeMargin", String.valueOf(State.round2(equity - margin)),
                "profitRate", a.balance == 0 ? "0" : String.valueOf(State.round2(profit / a.balance * 100)),
                "readOnly", a.readOnly, "platform", a.platform, "serverId", Integer.parseInt(a.serverId),
                "expireDays", a.demo ? Math.max(0, 30 - (int) ((System.currentTimeMillis() - a.created) / 86_400_000L)) : 0);
    }

    private Map<String, Object> profile(State.User u) {
        // userNick falls back to "User" plus the id, while username sends the nickname as stored,
        // empty included.
        return m("pic", u.pic, "userNick", u.nick.isEmpty() ? "User" + u.id : u.nick, "email", u.email, "username", u.nick,
                "phoneNum", u.tel, "birthday", String.valueOf(u.application.getOrDefault("birthday", "")), "signcontent", "",
                "level", "1", "country", u.country, "userAddr1", "", "userAddr2", "");
    }

    private Map<String, Object> lastDeposit(State.User u) {
        // Answers the first record in st.funds order with orderType "1" on one of the user's
        // accounts, or null when there is none.
        for (State.Fund f : st.funds) {
            State.Account a = account(f.account);
            if (a != null && a.userId.equals(u.id) && "1".equals(f.orderType)) return m("currency", f.currency, "amount", String.valueOf(f.amount));
        }
        return null;
    }

    private static List<Map<String, Object>> questions() {
        String[][] q = {{"Source of funds", "Salary", "Savings", "Investments", "Borrowing"},
                {"Are you a US taxpayer?", "Yes", "No"},
                {"Trading experience", "None", "Less than 1 year", "1-3 years", "More than 3 years"}};
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < q.length; i++) {
            List<Map<String, Object>> options = new ArrayList<>();
            // Option ids are question index times ten plus option position, so "No" of the second
            // question is 1*10+2 = 12.
            for (int j = 1; j < q[i].length; j++) options.add(m("id", i * 10 + j, "priority", j, "desc", q[i][j]));
            list.add(m("questionId", i + 1, "priority", i + 1, "desc", q[i][0], "questionOptions", options));
        }
        return list;
    }

    State.Account account(String login) {
        // Surrounding spaces are trimmed; text that does not parse gives null, the same as an
        // unknown login.
        try { return st.accounts.get(Integer.parseInt(login.trim())); } catch (NumberFormatException e) { return null; }
    }

    static long parseLong(String v, long def) {
        // Any text Long.parseLong rejects, null and "" included, gives the default.
        try { return Long.parseLong(v); } catch (NumberFormatException e) { return def; }
    }

    static int compareVersions(String a, String b) {
        // Compares part by part, with non-digits stripped from each part and missing or empty
        // parts counted as 0: "2.10" beats "2.9" since 10 > 9, "1.2" equals "1.2.0", and
        // "1.3-beta" counts as 1.3.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? (int) parseLong(x[i].replaceAll("\\D", ""), 0) : 0;
            int q = i < y.length ? (int) parseLong(y[i].replaceAll("\\D", ""), 0) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
