/**
 * Stand-in for LoadSir (not served here): register() puts a view in a FrameLayout where state
 * pages (Callback subclasses) can be shown over it. Pages are made from their class when first
 * shown, so none has to be declared beforehand.
 */
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

public final class LoadSir {

    private static final LoadSir DEFAULT = new LoadSir();

    private LoadSir() {
    }

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    @SuppressWarnings("rawtypes")
    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        return new LoadService<>(target, onReloadListener);
    }
}
