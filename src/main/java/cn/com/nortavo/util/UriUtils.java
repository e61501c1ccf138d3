/*
 * Writes one text file per call under DIR, creating missing folders first and logging any
 * IOException through LogUtils instead of throwing it.
 */
package cn.com.nortavo.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Writes log text files into the app's data folder, where the log upload reads them back. */
public final class UriUtils {
    /** The folder the callers read from ("data/data/<package>", i.e. /data/data/... on a device). */
    private static final String DIR = "data/data/cn.com.nortavo";

    private UriUtils() {
    }

    /** Writes (replacing) the text as UTF-8; failures are logged. */
    public static void writeTxtToFile(String content, String fileName) {
        File file = new File(DIR, fileName);
        File parent = file.getParentFile();
        // fileName may hold sub-folders; mkdirs creates the whole missing chain.
        if (parent != null && !parent.exists()) parent.mkdirs();
        // FileOutputStream truncates an existing file, and try-with-resources closes the stream
        // even when the write fails.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtils.e("UriUtils", "writeTxtToFile failed: " + e);
        }
    }
}
