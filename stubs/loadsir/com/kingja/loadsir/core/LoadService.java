/**
 * Stand-in for LoadSir's LoadService (LoadSir is not served here): swaps between the registered
 * view ("success") and the state pages in the FrameLayout that now holds it.
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadService<T> {

    private final View target;
    private final FrameLayout loadLayout;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();

    LoadService(View target, Callback.OnReloadListener onReloadListener) {
        this.target = target;
        this.onReloadListener = onReloadListener;
        Context context = target.getContext();
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showSuccess() {
        for (Callback callback : callbacks.values()) {
            View view = callback.getRootView(loadLayout.getContext(), loadLayout, onReloadListener);
            view.setVisibility(View.GONE);
        }
        target.setVisibility(View.VISIBLE);
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        View shown = pageView(callbackClass);
        for (Callback callback : callbacks.values()) {
            View view = callback.getRootView(loadLayout.getContext(), loadLayout, onReloadListener);
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
        shown.bringToFront();
        target.setVisibility(View.INVISIBLE);
    }

    /** Runs transport on the page's view now, making the page if it is not made yet. */
    public LoadService<T> setCallBack(Class<? extends Callback> callbackClass, Transport transport) {
        transport.order(loadLayout.getContext(), pageView(callbackClass));
        return this;
    }

    /**
     * Makes a page from its class's no-argument constructor the first time it is named. LoadSir's
     * LoadService differs here: its showCallback throws IllegalArgumentException for a Callback
     * that was not added through the LoadSir builder.
     */
    private View pageView(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        boolean added = callback != null;
        if (callback == null) {
            try {
                callback = callbackClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + callbackClass.getName(), e);
            }
            callbacks.put(callbackClass, callback);
        }
        View view = callback.getRootView(loadLayout.getContext(), loadLayout, onReloadListener);
        if (!added) {
            view.setVisibility(View.GONE);
            loadLayout.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }
}
