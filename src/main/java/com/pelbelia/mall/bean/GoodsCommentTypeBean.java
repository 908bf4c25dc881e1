/*
 * Describes a comment filter option with a type, a tip label, an optional count and a checked
 * flag. getText builds the label for the option from the tip and count.
 */
package com.pelbelia.mall.bean;

import android.text.TextUtils;

import com.belvito.common.util.StringUtil;

public class GoodsCommentTypeBean {
    private String mType;
    private String mTip;
    private String mCount;
    private boolean mChecked;

    public GoodsCommentTypeBean(String type, String tip) {
        mType = type;
        mTip = tip;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getTip() {
        return mTip;
    }

    public void setTip(String tip) {
        mTip = tip;
    }

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }

    /**
     * Returns the tip alone when the count is null or empty. Otherwise it passes the tip, "(", the
     * count and ")" to StringUtil.contact.
     */
    public String getText() {
        if (TextUtils.isEmpty(mCount)) {
            return mTip;
        }
        return StringUtil.contact(mTip, "(", mCount, ")");
    }
}
