/*
 * Copies a URL's content into a file on a new thread and reports back through an
 * OnProgressListener on the main thread. startDownload reads the stream in 8 KB chunks and turns
 * bytes written against the caller's expected size into a percentage. Every event, whether
 * progress, finish or failure, goes through deliver, which posts it to a main-looper Handler. The
 * listener is read when each posted event runs, so it should be set before startDownload, and
 * clearing it drops events still queued.
 */
package com.valbedor.helpthepeople.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads a file off the main thread; progress (in percent of the expected size), finish and
 * failure reach the listener on the main thread.
 */
public class FileDownloadUtils {
    /**
     * Bound to the main looper, so listener calls land on the UI thread whichever thread posts
     * them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnProgressListener listener;

    public FileDownloadUtils(Context context) {
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    public void startDownload(final String url, final String dir, final String name, final int size) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    new File(dir).mkdirs();
                    // try-with-resources closes both streams, even on error, before finish or
                    // failure is posted.
                    try (InputStream in = new URL(url).openStream();
                         OutputStream out = new FileOutputStream(new File(dir, name))) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        // -1 matches no percentage, so the first chunk is reported even at 0%.
                        int shown = -1;
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            // Long arithmetic keeps done*100 from overflowing. For example, 4096
                            // of 8192 bytes gives 50, and bytes beyond the expected size stay at
                            // 100. A size of 0 throws ArithmeticException, which ends in
                            // downloadFailure.
                            final int percent = (int) Math.min(100, done * 100 / size);
                            // Posts only when the whole percentage moves, so one download gives at
                            // most 101 progress events.
                            if (percent != shown) {
                                shown = percent;
                                deliver(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.downloadProgress(percent);
                                    }
                                });
                            }
                        }
                    }
                    deliver(new Runnable() {
                        @Override
                        public void run() {
                            listener.downloadFinish();
                        }
                    });
                } catch (Exception e) {
                    // Any exception from opening, reading or writing ends here, and the partly
                    // written file is left in place.
                    deliver(new Runnable() {
                        @Override
                        public void run() {
                            listener.downloadFailure();
                        }
                    });
                }
            }
        }).start();
    }

    private void deliver(final Runnable event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked when the event runs on the main thread, so a listener cleared in the
                // meantime gets nothing.
                if (listener != null) {
                    event.run();
                }
            }
        });
    }

    public interface OnProgressListener {
        void downloadProgress(int progress);

        void downloadFinish();

        void downloadFailure();
    }
}
