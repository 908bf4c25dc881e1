/*
 * Defines the string keys that identify share channels, along with the WeChat and QQ app package
 * names.
 */
package com.belvito.share.constant

object ShareConstants {

     //分享图文类型
    const val SHARE_IN_APP = "in_app" //平台分享

    const val SHARE_REPORT = "report" //举报

    const val SHARE_QQ = "qq"//QQ

    const val SHARE_QZONE = "qzone"//QQ空间

    const val SHARE_WX = "wx"//微信好友

    const val SHARE_WX_PYQ = "wchat"//微信朋友圈

    const val SHARE_COPY = "copy"//复制链接

    const val SHARE_SAVE_IMG = "save_img"//保存图片

    //短信分享
    const val SHARE_PHONE = "phone"

    //QQ
    const val MOB_QQ = "qq"
    /**
     * Each MOB_ key holds the same string as the matching SHARE_ key, so a value compares equal to
     * either constant.
     */
    const val MOB_QZONE = "qzone"
    const val MOB_WX = "wx"
    const val MOB_PHONE = "phone"
    const val MOB_WX_PYQ = "wchat"

    const val PACKAGE_NAME_WX = "com.tencent.mm"
    const val PACKAGE_NAME_QQ = "com.tencent.mobileqq"

}
