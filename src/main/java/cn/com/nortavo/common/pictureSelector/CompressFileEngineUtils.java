/*
 * Supplies PictureSelector with a compression engine that runs each batch of sources through Luban
 * and reports every result to the selector's callback.
 */
package cn.com.nortavo.common.pictureSelector;

import com.luck.picture.lib.engine.CompressFileEngine;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * PictureSelector's compression with Luban: images over 100 KB are compressed; each source is
 * reported with its compressed path, or with null (keep the original) when compression fails.
 */
public final class CompressFileEngineUtils {
    private CompressFileEngineUtils() {
    }

    public static CompressFileEngine getCompressEngine() {
        // ignoreBy takes a size in KB, so files of 100 KB or less are not compressed.
        return (context, source, call) -> Luban.with(context).load(source).ignoreBy(100)
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String sourcePath, File compressFile) {
                        // call may be null, so each report is guarded; the path reported is the
                        // compressed file's absolute path.
                        if (call != null) call.onCallback(sourcePath, compressFile.getAbsolutePath());
                    }

                    @Override
                    public void onError(String sourcePath, Throwable e) {
                        if (call != null) call.onCallback(sourcePath, null);
                    }
                }).launch();
    }
}
