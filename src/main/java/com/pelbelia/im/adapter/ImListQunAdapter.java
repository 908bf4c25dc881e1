/*
 * Lists the group results of a chat search, the counterpart of ImListPersonAdapter. It uses the
 * same row layout and view ids, but each row holds a ChatSearchBean.Qun and shows the group name.
 * A tap opens a group conversation keyed by group_id. setList replaces the held list and redraws
 * all rows.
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
 * 聊天搜索的群聊结果：群头像与群名，点击进入群聊
 */
public class ImListQunAdapter extends RecyclerView.Adapter<ImListQunAdapter.ViewHolder> {

    Context context;
    private List<ChatSearchBean.Qun> list;

    public ImListQunAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list only show after another notify.
     * A null list yields zero rows.
     */
    public void setList(List<ChatSearchBean.Qun> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_search_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChatSearchBean.Qun item = list.get(position);
        ImageUtil.display(context, item.getAvatar(), holder.avatar);
        holder.name.setText(item.getName());
        // V2TIM_GROUP makes the conversation a group chat, so the id passed must be the group id,
        // not a user id. The group name doubles as the chat title.
        holder.itemView.setOnClickListener(v ->
                ContactUtils.startChatActivity(item.getGroup_id(), V2TIMConversation.V2TIM_GROUP, item.getName(), ""));
    }

    @Override
    public int getItemCount() {
        // Covers the time before the first setList, when list is still null.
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
