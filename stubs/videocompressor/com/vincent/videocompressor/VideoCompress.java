/*
 * Stand-in (stubs/) for the video compressor of com.vincent.videocompressor (a JitPack library, not
 * served here; the encoder is not rebuilt): it writes the video to the destination unchanged, on a
 * thread of its own, and reports start, progress (0..100), success or failure on the main thread,
 * as the library's listener does.
 */
package com.vincent.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * All three quality levels here give the same byte-for-byte copy, where the library encodes the
 * video at its own quality for each.
 */
public final class VideoCompress {

    private VideoCompress() {
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    /** A running compression; cancelling it stops the copy and reports a failure. */
    public static final class VideoCompressTask {
        private volatile boolean cancelled;

        /**
         * Always returns true and ignores mayInterruptIfRunning, unlike AsyncTask.cancel, which
         * the library's task inherits and which gives false once the task has finished.
         */
        public boolean cancel(boolean mayInterruptIfRunning) {
            cancelled = true;
            return true;
        }
    }

    public static VideoCompressTask compressVideoHigh(String srcPath, String destPath, CompressListener listener) {
        return compress(srcPath, destPath, listener);
    }

    public static VideoCompressTask compressVideoMedium(String srcPath, String destPath, CompressListener listener) {
        return compress(srcPath, destPath, listener);
    }

    public static VideoCompressTask compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        return compress(srcPath, destPath, listener);
    }

    private static VideoCompressTask compress(String srcPath, String destPath, CompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        VideoCompressTask task = new VideoCompressTask();
        main.post(listener::onStart);
        new Thread(() -> {
            File source = new File(srcPath);
            boolean done = false;
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destPath)) {
                long total = Math.max(1, source.length());
                long copied = 0;
                byte[] buffer = new byte[64 * 1024];
                int read;
                while (!task.cancelled && (read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                    copied += read;
                    float percent = copied * 100f / total;
                    main.post(() -> listener.onProgress(percent));
                }
                done = !task.cancelled;
            } catch (Exception e) {
                LogUtils.e("VideoCompress", "compression failed: " + e);
            }
            main.post(done ? listener::onSuccess : listener::onFail);
        }, "VideoCompress").start();
        return task;
    }
}
