/**
 * Stand-in for TUIKit's TUIConversation (not served): the list of the logged-in user's
 * conversations from the IM stand-in (pinned first, then newest), loaded whenever it is shown; a tap
 * goes to the item click listener set, else opens the chat. After each load it posts the total unread count (GetUnReadCountEvent) on EventBus.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.tencent.qcloud.tuikit.tuiconversation.GetUnReadCountEvent;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.util.ConversationUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ConversationLayout extends LinearLayout {
    private final ConversationAdapter adapter = new ConversationAdapter();

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            loadConversations();
        }
    }

    /** What a tap on a conversation does (TUIKit's item click listener of the conversation list). */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        adapter.listener = listener;
    }

    /** Reloads the list from the IM stand-in. */
    public void loadConversations() {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            adapter.setItems(new ArrayList<>());
            return;
        }
        // Fetches every conversation in one call from offset 0, while TUIKit's own conversation
        // list loads them in pages.
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ConversationInfo> items = ConversationUtils.convertV2TIMConversationList(result.getConversationList());
                adapter.setItems(items);
                int unread = 0;
                for (ConversationInfo item : items) {
                    unread += item.getUnRead();
                }
                EventBus.getDefault().post(new GetUnReadCountEvent(unread, GetUnReadCountEvent.IM_MESSAGE));
            }

            @Override
            public void onError(int code, String desc) {
                adapter.setItems(new ArrayList<>());
            }
        });
    }

    private static final class ConversationAdapter extends RecyclerView.Adapter<ConversationHolder> {
        private List<ConversationInfo> items = new ArrayList<>();
        private OnItemClickListener listener;

        void setItems(List<ConversationInfo> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public ConversationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ConversationHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(ConversationHolder holder, int position) {
            ConversationInfo info = items.get(position);
            holder.title.setText(info.getTitle());
            holder.lastMessage.setText(info.getLastMessageText());
            holder.unread.setText(String.valueOf(info.getUnRead()));
            holder.unread.setVisibility(info.getUnRead() > 0 ? VISIBLE : GONE);
            // With no face URL the avatar is left empty on its grey background, where TUIKit shows
            // a default picture instead.
            if (TextUtils.isEmpty(info.getIconPath())) {
                holder.avatar.setImageDrawable(null);
            } else {
                Glide.with(holder.avatar.getContext()).load(info.getIconPath()).into(holder.avatar);
            }
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(v, holder.getAdapterPosition(), info);
                } else {
                    ContactUtils.startChatActivity(info.getId(),
                            info.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C, info.getTitle(), "");
                }
            });
        }
    }

    private static final class ConversationHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView title;
        final TextView lastMessage;
        final TextView unread;

        ConversationHolder(Context context) {
            super(new LinearLayout(context));
            int padding = ScreenUtil.dip2px(12);
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            avatar = new ImageView(context);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            avatar.setBackgroundColor(Color.parseColor("#DDDDDD"));
            row.addView(avatar, new LayoutParams(ScreenUtil.dip2px(48), ScreenUtil.dip2px(48)));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(VERTICAL);
            texts.setPadding(padding, 0, padding, 0);
            title = new TextView(context);
            title.setTextColor(Color.BLACK);
            title.setTextSize(16);
            title.setSingleLine(true);
            texts.addView(title);
            lastMessage = new TextView(context);
            lastMessage.setTextColor(Color.GRAY);
            lastMessage.setTextSize(13);
            lastMessage.setSingleLine(true);
            texts.addView(lastMessage);
            row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            unread = new TextView(context);
            unread.setTextColor(Color.WHITE);
            unread.setTextSize(12);
            unread.setBackgroundColor(Color.parseColor("#FF3B30"));
            unread.setPadding(padding / 2, 0, padding / 2, 0);
            row.addView(unread);
        }
    }
}
