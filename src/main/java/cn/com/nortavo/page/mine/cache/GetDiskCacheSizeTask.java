/*
 * Sums file sizes under the given folders on a background thread, then writes a readable total
 * into the given TextView on the main thread. doInBackground walks each folder recursively through
 * sizeOf, and onPostExecute turns the byte total into text with readableSize.
 */
package cn.com.nortavo.page.mine.cache;

import android.os.AsyncTask;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;

/** Adds up the size of the given folders off the main thread and shows it, e.g. "1.25MB". */
@SuppressWarnings("deprecation")
public class GetDiskCacheSizeTask extends AsyncTask<File, Void, Long> {
    private final TextView resultView;

    public GetDiskCacheSizeTask(TextView resultView) {
        this.resultView = resultView;
    }

    @Override
    protected Long doInBackground(File... dirs) {
        long total = 0;
        for (File dir : dirs) {
            total += sizeOf(dir);
        }
        return total;
    }

    @Override
    protected void onPostExecute(Long size) {
        resultView.setText(readableSize(size));
    }

    private static long sizeOf(File file) {
        // A null argument or a missing path counts as 0, so one bad entry doesn't stop the sum of
        // the others.
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long total = 0;
        // listFiles returns null when the folder can't be listed. That folder then adds nothing
        // instead of throwing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) total += sizeOf(child);
        }
        return total;
    }

    private static String readableSize(long bytes) {
        if (bytes < 1024) return bytes + "B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes / 1024d;
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is TB. For example, 1310720
        // bytes becomes 1280 KB, then 1.25 MB. Sizes past the last unit stay in TB with a larger
        // number.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal mark a dot whatever the device language, e.g. "1.25MB".
        return String.format(Locale.US, "%.2f%s", size, units[unit]);
    }
}
