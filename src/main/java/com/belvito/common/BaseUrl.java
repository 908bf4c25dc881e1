/*
 * Mutable static base URLs for test servers; because they are not final, other code can reassign
 * them.
 */
package com.belvito.common;

public class BaseUrl {
    public static String test_url_11 = "http://192.168.1.11/xiuyuanlives/public";//测试服地址
    public static String test_url_104 = "http://192.168.1.104/xiuyuanlive/public";//测试服地址 104
    public static String testUrl = "http://192.168.1.11/xiuyuandev/public";//测试服地址
}
