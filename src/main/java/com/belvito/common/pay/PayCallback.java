/*
 * Callback contract reporting a payment outcome: success, or failure with a message.
 */
package com.belvito.common.pay;

public interface PayCallback {

    void onSuccess();

    void onFailed(String errorMSg);
}
