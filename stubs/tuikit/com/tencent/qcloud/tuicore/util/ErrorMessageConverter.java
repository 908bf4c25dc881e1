/** Stand-in for TUIKit's TUICore (not served): user-facing text for the IM error codes the IM stand-in reports. */
package com.tencent.qcloud.tuicore.util;

public class ErrorMessageConverter {
    public static String convertIMError(int code, String msg) {
        switch (code) {
            case 6014:
                return "未登录，请先登录";
            case 6017:
                return "参数无效";
            case 10007:
                return "不是群成员，无权操作";
            case 10010:
                return "群组不存在";
            case 10021:
                return "群组 ID 已被使用";
            case 51012:
                return "置顶会话数量已达上限";
            default:
                return msg;
        }
    }
}
