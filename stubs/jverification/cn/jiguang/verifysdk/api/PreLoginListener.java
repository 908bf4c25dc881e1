/**
 * Stand-in for JVerification's pre-login listener (JVerification is not served here).
 */
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {

    void onResult(int code, String content, String operator);
}
