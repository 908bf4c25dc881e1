/*
 * Bitmap filters that read an input image pixel by pixel and return a new ARGB_8888 bitmap. The
 * trimming path first converts to opaque grayscale through a private helper that rewrites the
 * pixel array handed to it, then measures and crops pure-white borders. The other public methods
 * rebuild each pixel on its own: black with alpha taken from an inverted channel, near-white made
 * transparent, or a fixed low alpha. No state is kept between calls.
 */
package com.belvito.common.util;

import android.graphics.Bitmap;
import android.graphics.Color;

public class MyUtils {

    /**
     * Overwrites the caller's array in place with opaque gray values from luminance weights 0.3,
     * 0.59 and 0.11, discarding the original alpha; red 200, green 100, blue 50 gives about 60 +
     * 59 + 5.5, truncated to 124.
     */
    private static Bitmap getGrayImg(int w, int h, int[] pixels_avatar) {
        int alpha = 0xFF << 24;
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                int grey = pixels_avatar[w * i + j];
                int red = ((grey & 0x00FF0000) >> 16);
                int green = ((grey & 0x0000FF00) >> 8);
                int blue = (grey & 0x000000FF);

                grey = (int) ((float) red * 0.3 + (float) green * 0.59 + (float) blue * 0.11);
                // The same gray value goes into red, green and blue under alpha 0xFF.
                grey = alpha | (grey << 16) | (grey << 8) | grey;
                pixels_avatar[w * i + j] = grey;
            }
        }
        Bitmap result_avatar = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result_avatar.setPixels(pixels_avatar, 0, w, 0, 0, w, h);
        return result_avatar;
    }

    /**
     * 删除无用的 白色 空 像素
     *
     * @param old_bitmap
     * @return
     */
    public static Bitmap deleteNoUseWhiteSpace(Bitmap old_bitmap) {
        int[] pixels_avatar = new int[old_bitmap.getWidth() * old_bitmap.getHeight()];
        old_bitmap.getPixels(pixels_avatar, 0, old_bitmap.getWidth(), 0, 0, old_bitmap.getWidth(), old_bitmap.getHeight());
        // The result, cropped or not, is always built from this gray copy, never from the original
        // colors.
        Bitmap grayImg = getGrayImg(old_bitmap.getWidth(), old_bitmap.getHeight(), pixels_avatar);
        int top = 0, left = 0, right = 0, bottom = 0;
        //top
        for (int i = 0; i < grayImg.getHeight(); i++) {
            boolean flag = false;
            for (int j = 0; j < grayImg.getWidth(); j++) {
                int pixel = grayImg.getPixel(j, i);
                // Only pure white, ARGB 0xFFFFFFFF, counts as blank; any other gray stops
                // the scan.
                if (pixel != Color.WHITE) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                break;
            }
            // top counts leading rows that are entirely white, stopping at the first row holding
            // any other pixel; left, right and bottom count columns and rows the same way from
            // their own edges.
            top++;
        }
        // left
        for (int i = 0; i < grayImg.getWidth(); i++) {
            boolean flag = false;
            for (int j = 0; j < grayImg.getHeight(); j++) {
                int pixel = grayImg.getPixel(i, j);
                if (pixel != Color.WHITE) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                break;
            }
            left++;
        }
        // right
        for (int i = grayImg.getWidth() - 1; i >= 0; i--) {
            boolean flag = false;
            for (int j = 0; j < grayImg.getHeight(); j++) {
                int pixel = grayImg.getPixel(i, j);
                if (pixel != Color.WHITE) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                break;
            }
            right++;
        }
        // bottom
        for (int i = grayImg.getHeight() - 1; i >= 0; i--) {
            boolean flag = false;
            for (int j = 0; j < grayImg.getWidth(); j++) {
                int pixel = grayImg.getPixel(j, i);
                if (pixel != Color.WHITE) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                break;
            }
            bottom++;
        }
        // For an all-white image top and bottom both equal the height, so width and height become
        // negative and the uncropped gray copy is returned instead.
        int height = grayImg.getHeight() - bottom - top;
        int width = grayImg.getWidth() - left - right;
        if (width <= 0 || height <= 0) {
            return grayImg;
        }
        // Copies the remaining rectangle row by row; a 100x80 image with top 5, bottom 10, left 3
        // and right 7 keeps rows 5 to 69 and columns 3 to 92, giving 90x65.
        int pixels[] = new int[width * height];
        int index = 0;
        //截位图像 边缘空白
        for (int i = top; i < top + height; i++) {
            for (int j = left; j < left + width; j++) {
                int pixel = grayImg.getPixel(j, i);
                pixels[index] = pixel;
                index++;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);

    }

    /**
     * 以蓝色通道的反值作为透明度，输出纯黑像素
     * @param bitmap
     * @return
     */
    public static Bitmap replaceColor(Bitmap bitmap) {

        // A null input returns null instead of throwing.
        if (bitmap == null) {
            return null;
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        int[] arrayColor = new int[w * h];

        bitmap.getPixels(arrayColor, 0, w, 0, 0, w, h);
        for (int i = 0; i < w * h; i++) {


            // Shifting left by 8 moves the red byte into the alpha position, and the mask keeps
            // only that byte.
            int color = arrayColor[i] << 8;
            color = color & 0xff000000;
            // Inverting gives alpha 255 minus red and sets the low bits, which the second mask
            // clears to black; red 0x40 yields alpha 0xBF, and a white pixel becomes fully
            // transparent.
            color = ~color;

            color =color & 0xff000000;

            arrayColor[i] = color;
        }

        return Bitmap.createBitmap(arrayColor, w, h, Bitmap.Config.ARGB_8888);
    }


    /**
     *  去白色 保留轮廓
     * @param bitmap
     * @return
     */
    public static Bitmap getImageToChange(Bitmap bitmap) {

        // A null input leaves bm null, so null is returned.
        Bitmap bm = null;

        if (bitmap != null) {
            bm = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            int pixelColor;
            int sw = bitmap.getWidth();
            int sh = bitmap.getHeight();
            for (int y = 0; y < sh; y++) {
                for (int x = 0; x < sw; x++) {
                    pixelColor = bitmap.getPixel(x, y);
                    int pixelG = Color.green(pixelColor);
                    int pixelR = Color.red(pixelColor);
                    int pixelB = Color.blue(pixelColor);
                    int pixelA = Color.alpha(pixelColor);
                    int maxAlpha = 0;

                    // Pixels with every color channel at 248 or above become fully transparent
                    // while keeping their color; all others keep their own alpha.
                    if (pixelG >= 248 && pixelR >= 248 && pixelB >= 248) {
                        pixelA = maxAlpha;
                    }
                    int color = Color.argb(pixelA, pixelR, pixelG, pixelB);
                    bm.setPixel(x, y, color);
                }
            }
        }

        return bm;
    }

    /***
     * 底图 半透明
     * @param bitmap
     * @return
     */
    public static Bitmap getImageToChange1(Bitmap bitmap) {

        Bitmap bm;

        if (bitmap != null) {
             bm = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            int pixelColor;
            int sw = bitmap.getWidth();
            int sh = bitmap.getHeight();
            for (int y = 0; y < sh; y++) {
                for (int x = 0; x < sw; x++) {
                    pixelColor = bitmap.getPixel(x, y);
                    int pixelG = Color.green(pixelColor);
                    int pixelR = Color.red(pixelColor);
                    int pixelB = Color.blue(pixelColor);
                    int pixelA = Color.alpha(pixelColor);
                    // Every pixel gets alpha 80 of 255, about 31 percent opacity, regardless of
                    // its original alpha.
                    int maxAlpha = 80;

                    int color = Color.argb(maxAlpha, pixelR, pixelG, pixelB);
                    bm.setPixel(x, y, color);
                }
            }
            return bm;
        }

        // A null input yields null.
        return null;
    }
}
