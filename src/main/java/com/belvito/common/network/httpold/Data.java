/*
 * Mutable holder for the nested data object of an API reply, with an int business code, a message
 * and an info array; all fields keep their defaults until the setters run.
 */
package com.belvito.common.network.httpold;

/**
 * appapi 接口返回的 data 部分：业务码、提示和结果（每项是一段 JSON 文本）
 */
public class Data {

    private int code;
    private String msg;
    /**
     * Stays null until setInfo is called, so callers must check it before indexing.
     */
    private String[] info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String[] getInfo() {
        return info;
    }

    public void setInfo(String[] info) {
        this.info = info;
    }
}
