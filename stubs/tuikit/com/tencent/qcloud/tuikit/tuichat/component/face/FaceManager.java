/**
 * Stand-in for TUIKit's TUIChat (not served): the emoji set and the drawing of emoji filters such as
 * "[微笑]" in text as pictures. TUIKit's emoji pictures are not here; each emoji is drawn as a
 * plain coloured disc with its first character.
 */
package com.tencent.qcloud.tuikit.tuichat.component.face;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceManager {
    private static final String[] NAMES = {
            "微笑", "大笑", "害羞", "调皮", "得意", "流泪", "生气", "惊讶", "疑问", "再见",
            "点赞", "鼓掌", "握手", "爱心", "心碎", "玫瑰", "礼物", "蛋糕", "太阳", "月亮",
    };
    private static final int[] COLORS = {
            0xFFFFC107, 0xFFFF9800, 0xFFF48FB1, 0xFF4CAF50, 0xFF9C27B0, 0xFF2196F3, 0xFFF44336,
            0xFF00BCD4, 0xFF795548, 0xFF607D8B,
    };
    private static final int BITMAP_SIZE = 64;

    private static final List<Emoji> emojiList = new ArrayList<>();
    private static final Map<String, Bitmap> bitmaps = new HashMap<>();

    static {
        for (String name : NAMES) {
            emojiList.add(new Emoji("[" + name + "]"));
        }
    }

    /** The emoji set itself (not a copy). */
    public static List<Emoji> getEmojiList() {
        return emojiList;
    }

    /** The picture of the emoji with this filter, or null when there is none. */
    public static synchronized Bitmap getEmoji(String filter) {
        int index = indexOf(filter);
        if (index < 0) {
            return null;
        }
        Bitmap bitmap = bitmaps.get(filter);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(BITMAP_SIZE, BITMAP_SIZE, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(COLORS[index % COLORS.length]);
            canvas.drawCircle(BITMAP_SIZE / 2f, BITMAP_SIZE / 2f, BITMAP_SIZE / 2f, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(BITMAP_SIZE / 2f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(filter.substring(1, 2), BITMAP_SIZE / 2f, BITMAP_SIZE * 0.65f, paint);
            bitmaps.put(filter, bitmap);
        }
        return bitmap;
    }

    /** Shows content in textView with its emoji filters drawn; typing keeps the cursor of an input box where it was. */
    public static void handlerEmojiText(TextView textView, String content, boolean typing) {
        if (textView == null) {
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(content == null ? "" : content);
        drawEmojis(text, (int) textView.getTextSize());
        if (typing && textView instanceof EditText) {
            EditText editText = (EditText) textView;
            int selection = editText.getSelectionStart();
            editText.setText(text);
            editText.setSelection(Math.max(0, Math.min(selection, text.length())));
        } else {
            textView.setText(text);
        }
    }

    /** A reply to userName: "回复userName：content", with the emojis drawn. */
    public static CharSequence handlerEmojiText(String userName, String content) {
        SpannableStringBuilder text = new SpannableStringBuilder("回复");
        text.append(userName == null ? "" : userName).append("：").append(content == null ? "" : content);
        drawEmojis(text, BITMAP_SIZE / 2);
        return text;
    }

    private static void drawEmojis(SpannableStringBuilder text, int size) {
        String plain = text.toString();
        int start = plain.indexOf('[');
        while (start >= 0) {
            int end = plain.indexOf(']', start);
            if (end < 0) {
                break;
            }
            String filter = plain.substring(start, end + 1);
            Bitmap bitmap = getEmoji(filter);
            if (bitmap != null) {
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, size), Math.max(1, size), true);
                text.setSpan(new ImageSpan(scaled), start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = plain.indexOf('[', end + 1);
            } else {
                start = plain.indexOf('[', start + 1);
            }
        }
    }

    private static int indexOf(String filter) {
        if (TextUtils.isEmpty(filter)) {
            return -1;
        }
        for (int i = 0; i < NAMES.length; i++) {
            if (filter.equals("[" + NAMES[i] + "]")) {
                return i;
            }
        }
        return -1;
    }
}
