/*
 * Four-hook callback: success with an untyped object, cancel, error, finish.
 */
package com.belvito.share.interfaces;

public interface MobCallback {
    void onSuccess(Object object);
    void onCancel();
    void onError();
    void onFinish();
}
