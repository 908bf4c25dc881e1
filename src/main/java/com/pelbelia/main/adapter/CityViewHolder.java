/*
 * Wraps a row view and sets text on a child view found by id, returning itself so calls can be
 * chained.
 */
package com.pelbelia.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 城市列表（含头部）的 ViewHolder，按 id 设置文字
 */
public class CityViewHolder extends RecyclerView.ViewHolder {

    public CityViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public CityViewHolder setText(@IdRes int viewId, CharSequence text) {
        // Looks the view up on every call; an id that is missing from itemView gives null, and
        // setText then throws.
        TextView textView = itemView.findViewById(viewId);
        textView.setText(text);
        return this;
    }
}
