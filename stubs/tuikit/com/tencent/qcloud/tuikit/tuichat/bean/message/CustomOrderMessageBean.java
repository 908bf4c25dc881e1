/**
 * Stand-in for TUIKit's TUIChat (not served): the goods / order card message. Its payload is the
 * JSON of CustomOrderMessage (orderType "10" an order, "30" goods; goodsType "package" a package).
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomOrderMessageReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.io.Serializable;

public class CustomOrderMessageBean extends TUIMessageBean {
    private static final String ORDER_TYPE_ORDER = "10";

    private CustomOrderMessage orderMessage;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            orderMessage = new Gson().fromJson(data, CustomOrderMessage.class);
        } catch (Exception e) {
            TUIChatLog.e("CustomOrderMessageBean", "exception e = " + e);
        }
        if (orderMessage == null) {
            setExtra("[暂不支持的消息]");
        } else if (TextUtils.equals(ORDER_TYPE_ORDER, orderMessage.orderType)) {
            setExtra("[订单]" + orderMessage.title);
        } else {
            setExtra("[商品]" + orderMessage.title);
        }
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomOrderMessageReplyQuoteBean.class;
    }

    public static class CustomOrderMessage implements Serializable {
        public String businessID = "order";
        public String imageUrl = "";
        public String title = "";
        public String price = "";
        public String goodsType = "";
        public String point = "";
        public String timeStr = "";
        public String orderType = "";
        public String orderNum = "";
        public String goodsID = "";
        public String isSphere = "";
        public String exchange_type = "";
        public int version = 0;
    }
}
