/*
 * Wraps an OkHttp Cookie so it can pass through Java serialization. Both Cookie fields are
 * transient, so writeObject writes the cookie's attributes by hand and readObject reads them back
 * in the same order to build a new Cookie. getCookies then returns that rebuilt cookie in
 * preference to the one given to the constructor.
 */
package cn.com.nortavo.common.http.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableOkHttpCookies implements Serializable {

    /**
     * Transient, so default serialization skips it. On an instance read back from a stream this
     * stays null, and clientCookies carries the value.
     */
    private final transient Cookie cookies;
    /**
     * Set only by readObject. While it is null, getCookies falls back to the constructor's cookie.
     */
    private transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    public Cookie getCookies() {
        Cookie bestCookies = cookies;

        if (clientCookies != null) {
            bestCookies = clientCookies;
        }

        return bestCookies;
    }

    //将cookie序列化
    private void writeObject(ObjectOutputStream out) throws IOException {
        // The write order here must match the read order in readObject exactly; swapping two
        // writes makes the reader take one attribute's value for another.
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    //反序列化，获取cookie
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();


        // expiresAt is restored from the stored value, so a cookie read back keeps its original
        // expiry time.
        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt);

        // hostOnlyDomain and domain build cookies with different host-only flags, so the stored
        // flag chooses which builder call recreates the cookie.
        if (hostOnly) {
            builder = builder.hostOnlyDomain(domain);
        } else {
            builder = builder.domain(domain);
        }

        builder = builder.path(path);

        if (secure) {
            builder = builder.secure();
        }

        if (httpOnly) {
            builder = builder.httpOnly();
        }

        // getCookies returns this rebuilt cookie from now on.
        clientCookies = builder.build();
    }
}
