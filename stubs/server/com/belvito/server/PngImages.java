/**
 * Stand-in for the pictures the app's server hands out (not to be had here): the image captcha of
 * "User.GetCaptcha" (digits drawn as seven-segment figures, sent as a data URI, as
 * DialogUitl.inputyzm decodes it) and plain one-colour placeholders for the "static/*.png"
 * addresses in the sample records, and a user's QR code (User.getQrCode). Pixels are set directly,
 * so no font or display is needed.
 */
package com.belvito.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Random;

import javax.imageio.ImageIO;

final class PngImages {

    private static final int[] PLACEHOLDER_COLOURS = {
            0xFCCD01, 0xFFB800, 0x61D9FF, 0x2BE5FF, 0xFC9801, 0xFF659C, 0x8BC34A, 0xB39DDB
    };

    /** Segments a..g lit for each digit (bit 0 = a, top; clockwise; bit 6 = g, middle). */
    private static final int[] SEGMENTS = {
            0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F
    };

    private PngImages() {
    }

    /** "data:image/png;base64,..." of a PNG. */
    static String dataUri(byte[] png) {
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png);
    }

    /** A captcha picture of the given digits, with a few noise lines. */
    static byte[] captcha(String digits) {
        int digitW = 18, digitH = 30, gap = 8, margin = 10;
        int width = margin * 2 + digits.length() * digitW + (digits.length() - 1) * gap;
        int height = digitH + margin * 2;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        fill(image, 0, 0, width, height, 0xF5F5F5);
        Random random = new Random();
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(i) - '0';
            int x = margin + i * (digitW + gap);
            int y = margin + random.nextInt(5) - 2;
            drawDigit(image, digit, x, y, digitW, digitH, 0x232221);
        }
        for (int line = 0; line < 4; line++) {
            int y0 = random.nextInt(height), y1 = random.nextInt(height);
            for (int x = 0; x < width; x++) {
                int y = y0 + (y1 - y0) * x / width;
                image.setRGB(x, y, 0xA1A8B3);
            }
        }
        return png(image);
    }

    /** A plain square in a colour chosen by the name, for any placeholder picture. */
    static byte[] placeholder(String name) {
        int size = 160;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        int colour = PLACEHOLDER_COLOURS[Math.floorMod(name.hashCode(), PLACEHOLDER_COLOURS.length)];
        fill(image, 0, 0, size, size, colour);
        return png(image);
    }

    private static void drawDigit(BufferedImage image, int digit, int x, int y, int w, int h, int colour) {
        int t = 3;
        int half = h / 2;
        int segments = SEGMENTS[digit];
        if ((segments & 0x01) != 0) fill(image, x, y, w, t, colour);                    // a
        if ((segments & 0x02) != 0) fill(image, x + w - t, y, t, half, colour);         // b
        if ((segments & 0x04) != 0) fill(image, x + w - t, y + half, t, h - half, colour); // c
        if ((segments & 0x08) != 0) fill(image, x, y + h - t, w, t, colour);            // d
        if ((segments & 0x10) != 0) fill(image, x, y + half, t, h - half, colour);      // e
        if ((segments & 0x20) != 0) fill(image, x, y, t, half, colour);                 // f
        if ((segments & 0x40) != 0) fill(image, x, y + half - t / 2, w, t, colour);     // g
    }

    private static void fill(BufferedImage image, int x, int y, int w, int h, int colour) {
        for (int j = Math.max(0, y); j < Math.min(image.getHeight(), y + h); j++) {
            for (int i = Math.max(0, x); i < Math.min(image.getWidth(), x + w); i++) {
                image.setRGB(i, j, colour);
            }
        }
    }

    /** A QR code of the text (zxing's encoder), black on white, as the app's QR cards draw one. */
    static byte[] qr(String text) {
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            return png(image);
        } catch (com.google.zxing.WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
