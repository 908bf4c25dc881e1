/*
 * Mutable holder for the outer envelope of an API reply: a top-level ret code, a message and the
 * nested Data object. Every field stays at its default (0 or null) until a setter runs.
 */
package com.belvito.common.network.httpold;

/**
 * appapi 接口返回的外层：{"ret":200,"msg":"","data":{"code":0,"msg":"","info":[...]}}
 */
public class JsonBean {

    private int ret;
    private String msg;
    private Data data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
