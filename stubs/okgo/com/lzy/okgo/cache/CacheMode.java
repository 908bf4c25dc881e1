/**
 * Stand-in for OkGo's CacheMode (OkGo is not served here): the app only turns caching off.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
