// Stands in for com.netease.nis.captcha.Captcha of the NetEase captcha SDK (not served). There is no
// captcha service here, so validate() asks the user to confirm the request in a plain dialog instead of a
// puzzle; nothing passes without that tap. Confirm -> onValidate("true", PASS_TOKEN, ""), where
// PASS_TOKEN = "captcha-stand-in-pass" is the token the app then sends as "recaptcha" (the server
// stand-in must accept exactly this). Cancel or back -> onClose(USER_CLOSE). No activity to show the
// dialog on -> onError(-1, ...). The dialog's theme follows the configuration's Theme.
package com.netease.nis.captcha;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;

public class Captcha {

    public enum CloseType { USER_CLOSE }

    private static final String PASS_TOKEN = "captcha-stand-in-pass";
    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        CaptchaConfiguration c = configuration;
        CaptchaListener listener = c.listener;
        Context context = c.context;
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            if (listener != null) {
                listener.onError(-1, "no activity to show the captcha on");
            }
            return;
        }
        int theme = c.theme == CaptchaConfiguration.Theme.DARK
                ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
        new AlertDialog.Builder(context, theme)
                .setTitle("Security check")
                .setMessage("Confirm that you asked for this verification code.")
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (listener != null) {
                        listener.onValidate("true", PASS_TOKEN, "");
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> d.cancel())
                .setOnCancelListener(d -> {
                    if (listener != null) {
                        listener.onClose(CloseType.USER_CLOSE);
                    }
                })
                .show();
        if (listener != null) {
            listener.onReady();
        }
    }
}
