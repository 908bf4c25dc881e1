/*
 * Shows strings as RecyclerView rows and reports taps through a callback. setList supplies the
 * strings and setListener the handler; each bound row passes its own string to clickItem on a row
 * tap, or to del on an image tap.
 */
package com.pelbelia.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbelia.im.R;

import java.util.List;

public class ImListDelAdapter extends RecyclerView.Adapter<ImListDelAdapter.ViewHolder> {

    Context context;
    private List<String> stringList;
    click click;

    public ImListDelAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to it show only after
     * another setList or notify call; this call redraws every row.
     */
    public void setList(List<String> stringList) {
        this.stringList = stringList;
        notifyDataSetChanged();
    }

    public void setListener(click click) {
        this.click = click;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both listeners below capture this string, so each tap reports the item bound here; a
        // recycled holder gets new listeners on every rebind.
        String item = stringList.get(position);
        holder.atv.setText(item);
        holder.aiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != click) {
                    click.del(item);
                }
            }
        });
        holder.itemView.setOnClickListener(view -> {
            if (null != click) {
                click.clickItem(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero before setList is called, so no row is bound against a null list.
        return null != stringList ? stringList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView aiv;
        AppCompatTextView atv;
        LinearLayoutCompat ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            aiv = itemView.findViewById(R.id.aiv);
            atv = itemView.findViewById(R.id.atv);
            ll = itemView.findViewById(R.id.ll);
        }
    }

    public interface click {
        void clickItem(String key);

        void del(String key);
    }
}
