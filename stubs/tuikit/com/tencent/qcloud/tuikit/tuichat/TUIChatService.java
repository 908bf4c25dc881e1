/**
 * Stand-in for TUIKit's TUIChat service (not served): the application context for the chat
 * classes, and the custom message types: businessID of the payload -> message bean and the holder
 * that draws it. The classes are named, not linked, so that the chat stand-in builds before the
 * app's own beans and holders do; a type whose class is missing is shown as plain text.
 */
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;

import java.util.HashMap;
import java.util.Map;

public class TUIChatService {
    private static final String BEAN_PACKAGE = "com.tencent.qcloud.tuikit.tuichat.bean.message.";
    private static final String HOLDER_PACKAGE = "com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.";
    /** businessID -> {bean class, holder class or null} */
    private static final Map<String, String[]> CUSTOM_TYPES = new HashMap<>();

    static {
        CUSTOM_TYPES.put("course", new String[]{"CustomCourseBean", "CustomCourseMessageHolder"});
        CUSTOM_TYPES.put("communityDynamic", new String[]{"CustomDynamicMessageBean", "CustomDynamicMessageHolder"});
        CUSTOM_TYPES.put("virtualGift", new String[]{"CustomGiftBean", "CustomGiftMessageHolder"});
        CUSTOM_TYPES.put("share", new String[]{"CustomNewsMessageBean", "CustomNewsMessageHolder"});
        CUSTOM_TYPES.put("partyRoom", new String[]{"CustomPartyMessageBean", "CustomPartyMessageHolder"});
        CUSTOM_TYPES.put("personalHomepage", new String[]{"CustomPersonCenterMessageBean", "CustomPersonCenterMessageHolder"});
        CUSTOM_TYPES.put("groupCard", new String[]{"GroupCardBean", "CustomGroupCardMessageHolder"});
        CUSTOM_TYPES.put("personalCard", new String[]{"CustomPersonCardMessageBean", null});
        CUSTOM_TYPES.put("order", new String[]{"CustomOrderMessageBean", null});
    }

    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }

    /** The bean class for a custom payload's businessID, or null. */
    public static Class<? extends TUIMessageBean> getMessageBeanClass(String businessID) {
        String[] type = CUSTOM_TYPES.get(businessID);
        return type == null ? null : load(BEAN_PACKAGE + type[0], TUIMessageBean.class);
    }

    /** The holder class that draws beans of beanClass, or null. */
    public static Class<? extends MessageContentHolder> getViewHolderClass(Class<? extends TUIMessageBean> beanClass) {
        for (String[] type : CUSTOM_TYPES.values()) {
            if (type[1] != null && beanClass.getName().equals(BEAN_PACKAGE + type[0])) {
                return load(HOLDER_PACKAGE + type[1], MessageContentHolder.class);
            }
        }
        return null;
    }

    private static <T> Class<? extends T> load(String className, Class<T> base) {
        try {
            return Class.forName(className).asSubclass(base);
        } catch (ClassNotFoundException | ClassCastException e) {
            return null;
        }
    }
}
