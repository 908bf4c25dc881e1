/**
 * Stand-in for LoadSir's Callback (LoadSir is not served here): one state page (loading, empty,
 * error...) given by its layout; a tap on the page asks for a reload.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    private View rootView;

    /** The layout of the page. */
    protected abstract int onCreateView();

    /** The page's view, inflated into parent on first use. */
    public final View getRootView(Context context, ViewGroup parent, OnReloadListener onReloadListener) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
            rootView.setOnClickListener(v -> {
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
        }
        return rootView;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
