/**
 * Stand-in for the ZIM face check's result callback (not served here).
 */
package com.alipay.face.api;

public interface ZIMCallback {

    boolean response(ZIMResponse response);
}
