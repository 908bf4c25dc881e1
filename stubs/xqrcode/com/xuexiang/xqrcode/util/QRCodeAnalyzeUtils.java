/**
 * Stand-in for XQRCode's QRCodeAnalyzeUtils (com.xuexiang.xqrcode, not served here): holds the
 * callback of XQRCode.analyzeQRCode.
 */
package com.xuexiang.xqrcode.util;

import android.graphics.Bitmap;

public final class QRCodeAnalyzeUtils {

    private QRCodeAnalyzeUtils() {
    }

    public interface AnalyzeCallback {

        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }
}
