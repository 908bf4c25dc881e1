/**
 * Stand-in for DefaultCameraScanNoFinish (a subclass of zxing-lite's DefaultCameraScan that is
 * not in zxing-lite 2.1.1): when the result callback leaves a result unhandled, DefaultCameraScan
 * finishes the host activity; this one only stops analysing, so a dialog hosting the scanner
 * does not close its activity.
 */
package com.king.zxing;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

import com.google.zxing.Result;

public class DefaultCameraScanNoFinish extends DefaultCameraScan {

    public DefaultCameraScanNoFinish(@NonNull Fragment fragment, @NonNull PreviewView previewView) {
        super(fragment, previewView);
    }

    @Override
    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        if (callback == null) {
            return super.setOnScanResultCallback(null);
        }
        return super.setOnScanResultCallback(new OnScanResultCallback() {
            @Override
            public boolean onScanResultCallback(Result result) {
                if (!callback.onScanResultCallback(result)) {
                    setAnalyzeImage(false);
                }
                return true;
            }

            @Override
            public void onScanResultFailure() {
                callback.onScanResultFailure();
            }
        });
    }
}
