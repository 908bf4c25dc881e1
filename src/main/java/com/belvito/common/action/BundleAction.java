/*
 * Read helpers for classes that may expose a Bundle: each getter calls getBundle() first and
 * returns its fallback (the given default, 0 or null) when that is null, otherwise it reads the
 * key from the Bundle.
 */
package com.belvito.common.action;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 *    desc   : 参数意图处理
 */
public interface BundleAction {

    @Nullable
    Bundle getBundle();

    default int getInt(String name) {
        // A missing key and a missing Bundle both yield 0, so a stored 0 cannot be told apart from
        // an absent value.
        return getInt(name, 0);
    }

    default int getInt(String name, int defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getInt(name, defaultValue);
    }

    default String getString(String name) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return null;
        }
        return bundle.getString(name);
    }

    default String getString(String name, String defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getString(name, defaultValue);
    }

    @SuppressWarnings("unchecked")
    default <S extends Serializable> S getSerializable(String name) {
        Bundle bundle = getBundle();
        if (bundle == null) {
            return null;
        }
        // Unchecked cast: a stored value of another type fails with ClassCastException where the
        // caller assigns the result, not here.
        return (S) bundle.getSerializable(name);
    }
}
