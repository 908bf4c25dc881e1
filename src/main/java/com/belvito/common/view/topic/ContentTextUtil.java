/*
 * Colors the hashtag-style topics in a text and turns taps on them into topic callbacks.
 * parseContent finds each TOPIC match, records its character range as a Section and colors it in a
 * SpannableStringBuilder, which it returns. It also installs a touch listener on the TextView that
 * works on that same builder and section list. A press inside a section highlights it, and a
 * release within the touch slop clears the highlight and reports the topic to the listener held by
 * the one shared instance.
 */
package com.belvito.common.view.topic;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 给文字中的话题着色，并处理话题的点击
 */
public class ContentTextUtil {
    private static final String AT = "@[\\w\\p{InCJKUnifiedIdeographs}-]{1,26}";
    /**
     * A topic is '#', then one to twenty ASCII letters, digits or CJK characters, then a required
     * space, so a topic at the very end of the text is not matched; in 'hi #news today' the match
     * is '#news ' at offsets 3 to 9.
     */
    private static final String TOPIC = "#[a-zA-Z0-9\\u4e00-\\u9fa5]{1,20}? ";
    private static final String ALL = "(" + TOPIC + ")|(" + TOPIC + ")";
    private static ContentTextUtil sInstance;
    private OnTopicClickListener mOnTopicClickListener;

    public static synchronized ContentTextUtil getInstance() {
        if (sInstance == null) {
            sInstance = new ContentTextUtil();
        }
        return sInstance;
    }

    /**
     * The listener later edits the returned builder and passes it to textView.setText, so the
     * colors and the press highlight live on one object; any earlier touch listener on textView is
     * replaced, and context serves only to read the touch slop.
     */
    public SpannableStringBuilder parseContent(final String content, Context context, final TextView textView) {
        final ArrayList<Section> sections = new ArrayList<>();
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);

        Pattern pattern = Pattern.compile(TOPIC);
        Matcher matcher = pattern.matcher(spannableStringBuilder);
        while (matcher.find()) {
            String name = matcher.group();
            if (name != null) {
                int start = matcher.start();
                int end = start + name.length();
                sections.add(new Section(start, end, Section.TOPIC, name));
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0AB0F8")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // One span instance is reused for every press, so setting it again moves it and a single
        // removeSpan clears it.
        final BackgroundColorSpan span = new BackgroundColorSpan(Color.YELLOW);
        final int slop = ViewConfiguration.get(context).getScaledTouchSlop();
        textView.setOnTouchListener(new View.OnTouchListener() {
            int id, downX, downY;
            Section downSection= null;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                Layout layout = textView.getLayout();
                // With no layout yet, no offset can be computed, so the touch is left to other
                // handlers.
                if (layout == null) {
                    return false;
                }

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        int index = event.getActionIndex();
                        id = event.getPointerId(index);
                        downX = (int) event.getX(index);
                        downY = (int) event.getY(index);

                        // The padding is subtracted and the scroll offset added so the touch maps
                        // to the text under the finger when the TextView is padded or scrolled.
                        int touchX = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
                        int touchY = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
                        int line = layout.getLineForVertical(touchY);
                        int off = layout.getOffsetForHorizontal(line, touchX);
                        // getOffsetForHorizontal gives the nearest offset even past a line's end,
                        // so without this a touch in the blank space right of the text would hit
                        // the line's last character.
                        if ((int) layout.getLineRight(line) < touchX) {
                            return false;
                        }
                        for (int i = 0; i < sections.size(); i++) {
                            Section s = sections.get(i);
                            // The end is exclusive, so a touch at the start of an adjacent topic
                            // selects that topic and not the one before it.
                            if (off >= s.start && off < s.end) {
                                // The text is set again so the highlight redraws, and the parent
                                // is asked not to intercept so the later move and up events reach
                                // this listener.
                                spannableStringBuilder.setSpan(span, s.start, s.end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                downSection = s;
                                textView.setText(spannableStringBuilder);
                                textView.getParent().requestDisallowInterceptTouchEvent(true);
                                return true;
                            }
                        }
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        index = event.findPointerIndex(id);
                        int moveX = (int) event.getX(index);
                        int moveY = (int) event.getY(index);
                        // Movement under the slop on both axes keeps the tap alive; with a slop of
                        // 16 and a press at (100, 50), a move to (110, 60) stays a tap, while a
                        // move to (120, 50) leaves it.
                        if (Math.abs(moveX - downX) < slop && Math.abs(moveY - downY) < slop) {
                            if (downSection == null) {
                                textView.getParent().requestDisallowInterceptTouchEvent(false);
                                return false;
                            }
                            return true;
                        }
                        // Past the slop the tap is dropped and the parent may intercept again (to
                        // scroll, for example), and execution falls through to the release
                        // handling below.
                        this.downSection = null;
                        textView.getParent().requestDisallowInterceptTouchEvent(false);
                        // 移出点击范围后按抬起处理，清除高亮
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        index = event.findPointerIndex(id);
                        spannableStringBuilder.removeSpan(span);
                        textView.setText(spannableStringBuilder);
                        int curX = (int) event.getX(index);
                        int curY = (int) event.getY(index);
                        // A release farther than the slop from the press is not a click, so no
                        // callback fires.
                        if (Math.abs(curX - downX) >= slop || Math.abs(curY - downY) >= slop) {
                            this.downSection = null;
                            return false;
                        }
                        if (downSection == null) {
                            return false;
                        }
                        String topic = downSection.name;
                        if (mOnTopicClickListener != null && !TextUtils.isEmpty(topic)) {
                            String str;
                            // The stored name keeps the '#' and the trailing space of the match,
                            // so '#news ' is reported as 'news'.
                            if (topic.startsWith("#")) {
                                str = topic.substring(1).trim();
                            } else {
                                str = topic.trim();
                            }
                            mOnTopicClickListener.onTopicClick(str);
                        }
                        this.downSection = null;
                        return true;
                }
                return true;
            }
        });

        return spannableStringBuilder;
    }

    /**
     * Stored on the shared instance and read at click time, so the last listener set serves every
     * TextView that parseContent set up.
     */
    public void setOnClosePageListener(OnTopicClickListener listener) {
        mOnTopicClickListener = listener;
    }


    public interface OnTopicClickListener {
        void onTopicClick(String topic);
    }

    /**
     * Half-open range [start, end) of one matched topic, with its type and the matched text.
     */
    private static class Section {
        static final int AT = 1;
        static final int TOPIC = 2;
        private int start, end;
        private String name;
        private int type;

        Section(int start, int end, int type, String name) {
            this.start = start;
            this.end = end;
            this.type = type;
            this.name = name;
        }

        @Override
        public String toString() {
            return "start:" + start + ",end:" + end;
        }
    }
}
