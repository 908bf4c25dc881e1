/*
 * Lists the signed-in user's IM conversations in a RecyclerView. init builds an adapter over
 * mList; loadData asks the conversation manager for up to 100 conversations and replaces mList
 * with the result before refreshing. Each bound row turns its conversation into an ImUserBean when
 * tapped. init must run before loadData, because the success callback calls notifyDataSetChanged
 * on the adapter that init creates. A tapped row reads mActionListener at that moment, so a
 * listener set after binding still gets clicks, and with no listener taps do nothing.
 */
package com.pelbelia.im.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.util.ImageUtil;
import com.belvito.common.view.AbsViewHolder;
import com.pelbelia.im.R;
import com.pelbelia.im.bean.ImUserBean;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页的会话列表：从 IM 拉取当前用户的会话（置顶在前），点击一条会话交给 ActionListener.onItemClick
 */
public class NewChatListViewHolder extends AbsViewHolder {

    public interface ActionListener {
        void onItemClick(ImUserBean bean);

        void onCloseClick();
    }

    private ActionListener mActionListener;
    /**
     * Shared by the adapter and the loadData callback. It is only replaced whole, never edited in
     * place.
     */
    private final List<V2TIMConversation> mList = new ArrayList<>();
    /**
     * Null until init runs. loadData's success path depends on it.
     */
    private RecyclerView.Adapter<ChatViewHolder> mAdapter;

    public NewChatListViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_new_chat_list;
    }

    @Override
    public void init() {
        RecyclerView recyclerView = findViewById(R.id.rv_chat_list);
        // A vertical list that fills its rows from the adapter below.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RecyclerView.Adapter<ChatViewHolder>() {
            @NonNull
            @Override
            public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflates with attachToRoot false because RecyclerView attaches the row view
                // itself.
                return new ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_chat_list, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
                V2TIMConversation conversation = mList.get(position);
                ImageUtil.display(mContext, conversation.getFaceUrl(), holder.avatar);
                holder.name.setText(conversation.getShowName());
                int unread = conversation.getUnreadCount();
                // Hides the badge when unread is zero. For example, 5 shows "5" and 150 shows
                // "99+".
                holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
                holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
                // Rebound rows replace their click listener, so each tap acts on the conversation
                // currently shown.
                holder.itemView.setOnClickListener(v -> {
                    if (mActionListener == null) {
                        return;
                    }
                    ImUserBean bean = new ImUserBean();
                    // A group conversation is opened by its group id and a one-to-one conversation
                    // by its user id. isGroup records which kind the id is.
                    bean.isGroup = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
                    bean.id = bean.isGroup ? conversation.getGroupID() : conversation.getUserID();
                    bean.user_nicename = conversation.getShowName();
                    mActionListener.onItemClick(bean);
                });
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * 拉取会话列表
     */
    public void loadData() {
        // Starts from 0 and asks for 100 conversations, so conversations beyond the first 100 are
        // not loaded here.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                // Clears first so each reload replaces the old list. A null result or null list
                // leaves the view empty.
                mList.clear();
                if (result != null && result.getConversationList() != null) {
                    mList.addAll(result.getConversationList());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Caches the row's three views so binding does not look them up again.
     */
    static class ChatViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView name;
        TextView unread;

        ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_chat_avatar);
            name = itemView.findViewById(R.id.tv_chat_name);
            unread = itemView.findViewById(R.id.tv_chat_unread);
        }
    }
}
