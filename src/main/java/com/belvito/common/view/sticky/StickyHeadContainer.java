/*
 * Hosts the pinned header layout drawn over a list. A decoration reports the pinned header's
 * adapter position through onDataChange, and this container passes only changes of position on to
 * the page's DataCallback so the page can rebind the header content. scrollChild shifts every
 * child up while the next header pushes in, and reset clears both the remembered position and the
 * shift.
 */
package com.belvito.common.view.sticky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 盖在列表上方的吸顶标题容器：里面放一个和列表标题条目一样的布局，StickyItemDecoration
 * 通过 DataCallback 让页面把当前分组的数据填进去，并用 scrollChild 让它被下一个标题推上去。
 */
public class StickyHeadContainer extends FrameLayout {

    /**
     * -1 means nothing is bound yet, so the first real position reported always differs from it
     * and triggers a rebind.
     */
    private int mDataPosition = -1;
    private DataCallback mDataCallback;

    public StickyHeadContainer(Context context) {
        this(context, null);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 吸顶标题吃掉点击，不透到下面的列表
        setClickable(true);
    }

    /**
     * 内容竖直偏移 offset（被下一个标题往上推）
     */
    public void scrollChild(int offset) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Translation moves only where the children are drawn and leaves layout alone, so the
            // container keeps its size while the header slides.
            child.setTranslationY(offset);
        }
    }

    public void reset() {
        mDataPosition = -1;
        scrollChild(0);
    }

    /**
     * 当前吸顶的是第 position 条标题，变了才回调填数据
     */
    public void onDataChange(int position) {
        // onDataChange is called on every list draw, so repeats are filtered: reports of 3, 3, 3
        // call back once. The position is stored even with no callback set, so a callback set
        // later fires only after the position changes.
        if (mDataCallback != null && mDataPosition != position) {
            mDataCallback.onDataChange(position);
        }
        mDataPosition = position;
    }

    public void setDataCallback(DataCallback dataCallback) {
        mDataCallback = dataCallback;
    }

    public interface DataCallback {
        void onDataChange(int pos);
    }
}
