// Stands in for com.netease.nis.captcha.CaptchaListener of the NetEase captcha SDK (not served): the
// callbacks of one captcha check; see Captcha for what this stand-in reports.
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onReady();

    void onValidate(String result, String validate, String msg);

    void onError(int code, String msg);

    void onClose(Captcha.CloseType closeType);
}
