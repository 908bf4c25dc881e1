/**
 * Stand-in for ZipManager (not served here), with java.util.zip: unzips an archive into a folder
 * on a background thread and reports start, progress and the outcome on the main thread.
 */
package com.leo618.zip;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipManager {

    private static final String TAG = "ZipManager";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean sDebug;

    private ZipManager() {
    }

    /** Turns the log lines on or off. */
    public static void debug(boolean debug) {
        sDebug = debug;
    }

    public static void unzip(String targetZipFilePath, String destinationFolderPath, IZipCallback callback) {
        new Thread(() -> {
            post(callback::onStart);
            boolean success = false;
            try {
                unzip(targetZipFilePath, destinationFolderPath, percent -> post(() -> callback.onProgress(percent)));
                success = true;
            } catch (IOException | RuntimeException e) {
                if (sDebug) {
                    Log.e(TAG, "unzip " + targetZipFilePath + " failed", e);
                }
            }
            boolean done = success;
            post(() -> callback.onFinish(done));
        }, TAG).start();
    }

    private interface Progress {
        void on(int percent);
    }

    private static void unzip(String zipPath, String destPath, Progress progress) throws IOException {
        if (zipPath == null || destPath == null) {
            throw new IOException("no archive or no destination");
        }
        File dest = new File(destPath);
        if (!dest.isDirectory() && !dest.mkdirs()) {
            throw new IOException("cannot create " + dest);
        }
        String destRoot = dest.getCanonicalPath() + File.separator;
        try (ZipFile zip = new ZipFile(zipPath)) {
            long total = 0;
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                total += Math.max(e.nextElement().getSize(), 0);
            }
            long written = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                File out = new File(dest, entry.getName());
                if (!out.getCanonicalPath().startsWith(destRoot)) {
                    throw new IOException("entry outside the destination: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.isDirectory()) {
                    parent.mkdirs();
                }
                try (InputStream in = new BufferedInputStream(zip.getInputStream(entry));
                     OutputStream os = new BufferedOutputStream(new FileOutputStream(out))) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        os.write(buffer, 0, n);
                        written += n;
                        int percent = total > 0 ? (int) Math.min(100, written * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            progress.on(percent);
                        }
                    }
                }
                if (sDebug) {
                    Log.d(TAG, "unzipped " + out);
                }
            }
            if (lastPercent != 100) {
                progress.on(100);
            }
        }
    }

    private static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
