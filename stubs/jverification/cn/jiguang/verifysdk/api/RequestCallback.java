/**
 * Stand-in for JVerification's init callback (JVerification is not served here).
 */
package cn.jiguang.verifysdk.api;

public interface RequestCallback {

    void onResult(int code, String msg);
}
