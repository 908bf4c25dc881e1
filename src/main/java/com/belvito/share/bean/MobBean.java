/*
 * Describes one share-target entry and builds lists of these entries from platform keys. Each
 * factory method walks the given keys in order and creates one bean per key with its type set. It
 * then fills icon and name resource ids from a fixed switch on "qq", "qzone", "wx" and "wchat".
 * The three factories differ only in which icons they assign and whether they set a name. These
 * keys are the same ones used in MobConst.MAP.
 */
package com.belvito.share.bean;

import com.belvito.share.R;

import java.util.ArrayList;
import java.util.List;

public class MobBean {
    private String mType;//分享类型
    /**
     * String resource id, not the text itself; stays 0 when a factory does not set it.
     */
    private int mName;//名称
    /**
     * Drawable resource id; stays 0 when unset.
     */
    private int mIcon1;//图标1
    private int mIcon2;//图标2
    /**
     * Selection flag; none of the factories set it, so every built bean starts unchecked.
     */
    private boolean mChecked;//是否选中

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public int getName() {
        return mName;
    }

    public void setName(int name) {
        this.mName = name;
    }

    public int getIcon1() {
        return mIcon1;
    }

    public void setIcon1(int icon1) {
        this.mIcon1 = icon1;
    }

    public int getIcon2() {
        return mIcon2;
    }

    public void setIcon2(int icon2) {
        this.mIcon2 = icon2;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        this.mChecked = checked;
    }

    /**
     * Returns an empty list for null input. A key the switch does not recognise still yields a
     * bean, with only its type set and its icons and name left at 0. This variant sets both icon
     * ids but no name.
     */
    public static List<MobBean> getLiveReadyShareTypeList(List<String> dataList) {
        List<MobBean> list = new ArrayList<>();
        if (dataList != null) {
            // Nothing is filtered, so a duplicate key produces a duplicate bean at its own
            // position.
            for (String data : dataList) {
                MobBean bean = new MobBean();
                bean.setType(data);
                // A switch on a String calls data.hashCode(), so a null element inside dataList
                // throws NullPointerException.
                switch (data) {
                    case "qq"://QQ
                        bean.setIcon1(R.mipmap.icon_share_qq_1);
                        bean.setIcon2(R.mipmap.icon_share_qq_2);
                        break;
                    case "qzone"://QQ空间
                        bean.setIcon1(R.mipmap.icon_share_qzone_1);
                        bean.setIcon2(R.mipmap.icon_share_qzone_2);
                        break;
                    case "wx"://微信
                        bean.setIcon1(R.mipmap.icon_share_wx);
                        bean.setIcon2(R.mipmap.icon_share_wx_2);
                        break;
                    case "wchat"://微信朋友圈
                        bean.setIcon1(R.mipmap.icon_share_friend);
                        bean.setIcon2(R.mipmap.icon_share_pyq_2);
                        break;
                }
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Same walk as the previous method, but it sets icon1 and a name string and leaves icon2 at 0.
     */
    public static List<MobBean> getLiveShareTypeList(List<String> dataList) {
        List<MobBean> list = new ArrayList<>();
        if (dataList != null) {
            for (String data : dataList) {
                MobBean bean = new MobBean();
                bean.setType(data);
                switch (data) {
                    case "qq"://QQ
                        bean.setIcon1(R.mipmap.icon_share_qq_3);
                        bean.setName(R.string.mob_qq);
                        break;
                    case "qzone"://QQ空间
                        bean.setIcon1(R.mipmap.icon_share_qzone_3);
                        bean.setName(R.string.mob_qzone);
                        break;
                    case "wx"://微信
                        bean.setIcon1(R.mipmap.icon_share_wx);
                        bean.setName(R.string.mob_wx);
                        break;
                    case "wchat"://微信朋友圈
                        bean.setIcon1(R.mipmap.icon_share_friend);
                        bean.setName(R.string.mob_wx_pyq);
                        break;
                }
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * For each known key this variant sets all three values: two icons and a name.
     */
    public static List<MobBean> getVideoShareTypeList(List<String> dataList) {
        List<MobBean> list = new ArrayList<>();
        if (dataList != null) {
            for (String data : dataList) {
                MobBean bean = new MobBean();
                bean.setType(data);
                switch (data) {
                    case "qq"://QQ
                        bean.setIcon1(R.mipmap.icon_share_qq_3);
                        bean.setIcon2(R.mipmap.icon_share_qq_4);
                        bean.setName(R.string.mob_qq);
                        break;
                    case "qzone"://QQ空间
                        bean.setIcon1(R.mipmap.icon_share_qzone_3);
                        bean.setIcon2(R.mipmap.icon_share_qzone_4);
                        bean.setName(R.string.mob_qzone);
                        break;
                    case "wx"://微信
                        bean.setIcon1(R.mipmap.icon_share_wx);
                        bean.setIcon2(R.mipmap.icon_share_wx_4);
                        bean.setName(R.string.mob_wx);
                        break;
                    case "wchat"://微信朋友圈
                        bean.setIcon1(R.mipmap.icon_share_friend);
                        bean.setIcon2(R.mipmap.icon_share_pyq_4);
                        bean.setName(R.string.mob_wx_pyq);
                        break;
                }
                list.add(bean);
            }
        }
        return list;
    }
}
