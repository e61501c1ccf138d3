// Stands in for com.netease.nis.captcha.CaptchaConfiguration of the NetEase captcha SDK (not served): the
// settings of one captcha check, made by its Builder; see Captcha for what this stand-in does with them.
// The captcha id and language are for the captcha service, which is absent, so they are not kept.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {

    public enum Theme { LIGHT, DARK }

    public enum LangType { LANG_EN, LANG_ZH_CN, LANG_ZH_TW }

    final Context context;
    final Theme theme;
    final CaptchaListener listener;

    private CaptchaConfiguration(Builder b, Context context) {
        this.context = context;
        theme = b.theme;
        listener = b.listener;
    }

    public static class Builder {
        private Theme theme = Theme.LIGHT;
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            return this;
        }

        public Builder theme(Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder languageType(LangType langType) {
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        /** context: the activity the check is shown over. */
        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this, context);
        }
    }
}
