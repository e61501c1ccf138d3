/*
 * Decodes Base64 text to bytes, inflates them through a GZIPInputStream into a growing buffer, and
 * decodes the result as UTF-8. Failures are logged and turned into null, so callers must handle a
 * null result.
 */
package cn.com.nortavo.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/** Unpacks the socket's market data: Base64 text of GZIP-compressed UTF-8 JSON. */
public final class GZIPUtils {
    private GZIPUtils() {
    }

    /** The unpacked text; null for null or empty input or data that is not Base64 GZIP. */
    public static String uncompress(String base64) {
        if (base64 == null || base64.isEmpty()) return null;
        // Base64.decode throws IllegalArgumentException on bad input, and the GZIPInputStream
        // constructor throws IOException when the header is not GZIP. Both reach the catch below,
        // and try-with-resources closes the stream.
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(base64, Base64.DEFAULT)))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 at the end of the data, and any non-negative count is copied before
            // reading again.
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException | IllegalArgumentException e) {
            LogUtils.e("GZIPUtils", "uncompress failed: " + e);
            return null;
        }
    }
}
