/*
 * Holds one Bitmap in a Binder; getBitmap returns the instance passed to the constructor.
 */
package com.belvito.phonelive;

import android.graphics.Bitmap;
import android.os.Binder;

public class BitmapBinder extends Binder {
    private Bitmap mBitmap;

    public BitmapBinder(Bitmap bitmap) {
        this.mBitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }
}
