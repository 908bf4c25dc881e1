/*
 * Lists the friend results of a chat search. setList swaps in a new list of ChatSearchBean.Fans
 * and redraws every row. Each row shows the avatar and nickname. A tap opens a one-to-one chat
 * with that user through ContactUtils, using the user id as the chat id and the nickname as the
 * chat title.
 */
package com.pelbelia.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.util.ImageUtil;
import com.pelbelia.im.R;
import com.pelbelia.im.bean.ChatSearchBean;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import java.util.List;

/**
 * 聊天搜索的好友结果：头像与昵称，点击进入单聊
 */
public class ImListPersonAdapter extends RecyclerView.Adapter<ImListPersonAdapter.ViewHolder> {

    Context context;
    private List<ChatSearchBean.Fans> list;

    public ImListPersonAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is kept by reference, not copied, and the whole list is redrawn. Passing null
     * clears the rows, because getItemCount then returns 0.
     */
    public void setList(List<ChatSearchBean.Fans> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout and view ids as ImListQunAdapter, so a change to
        // item_im_search_result affects both result lists.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_search_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChatSearchBean.Fans item = list.get(position);
        ImageUtil.display(context, item.getAvatar(), holder.avatar);
        holder.name.setText(item.getUser_nicename());
        // The listener captures this row's item, so a recycled holder gets a fresh listener on
        // each bind and never opens a stale user. The last argument is always an empty string.
        holder.itemView.setOnClickListener(v ->
                ContactUtils.startChatActivity(item.getId(), V2TIMConversation.V2TIM_C2C, item.getUser_nicename(), ""));
    }

    @Override
    public int getItemCount() {
        // list is null until setList is first called, so a new adapter shows no rows instead of
        // failing on size().
        return null != list ? list.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView avatar;
        AppCompatTextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_search_avatar);
            name = itemView.findViewById(R.id.tv_search_name);
        }
    }
}
