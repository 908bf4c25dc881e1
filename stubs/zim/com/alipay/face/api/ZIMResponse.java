/**
 * Stand-in for the ZIM face check's ZIMResponse (not served here): the outcome of verify().
 * code 1000 means verified.
 */
package com.alipay.face.api;

public class ZIMResponse {

    public int code;
    public String reason;
    public String msg;
    public String deviceToken;
    public String videoFilePath;
    public String faceDectectAttr;
}
