/**
 * Stand-in for TUIKit's TUIChat chat view (not served) as this app's chat screen uses it: the
 * title bar; for a one-to-one chat the match panel (both avatars, suitability, age / sex / place,
 * tags, a button to the other user's home page); the message list; a text input with a picture
 * button (the album: a picked picture is sent, see onPicturePicked); and over it all the views the
 * gift animation plays in. Messages come from the presenter (see ChatPresenter); custom
 * messages are drawn by the holder TUIChatService names for them, others as text.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;
import java.util.List;

import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Builds its views in code instead of inflating a layout, and its input bar holds only a text
 * field, a send button and an album button, unlike TUIKit's chat view, which inflates its layout
 * and whose input bar also offers voice, emoji and a panel of more actions. Messages with no
 * holder registered in TUIChatService get a plain coloured text bubble from their display string,
 * unlike TUIKit, which draws each built-in message type with its own holder.
 */
public class ChatView extends FrameLayout {
    private static final String TAG = "ChatView";
    /** The request code of the album the picture button opens; the chat screen hands the result to onPicturePicked. */
    public static final int REQUEST_CODE_PHOTO = 2001;

    /** Shows "对方正在输入..." in the title while the other party types. */
    public ChatPresenter.TypingListener mTypingListener = typing -> {
        if (typing) {
            getTitleBar().setTitle("对方正在输入...");
        } else {
            updateRemarkInfo();
        }
    };

    private final TitleBarLayout titleBar;
    private final LinearLayout layoutSuitability;
    private final LinearLayout layoutUserInfo;
    private final ImageView ivLeftAvatar;
    private final ImageView ivRightAvatar;
    private final TextView tvSuitability;
    private final TextView tvZoomOut;
    private final TextView tvAgeSexAddress;
    private final TextView tvTagTitle;
    private final TextView tvTag;
    private final ImageView ivLookPersonCenter;
    private final LinearLayout giftGroup1;
    private final LinearLayout giftGroup2;
    private final LinearLayout gifGiftTipGroup;
    private final TextView gifGiftTip;
    private final GifImageView gifImageView;
    private final SVGAImageView svgaImageView;
    private final MessageAdapter adapter = new MessageAdapter();
    private final RecyclerView messageList;

    private ChatPresenter presenter;
    private ChatInfo chatInfo;
    private String sex;
    private String fans;
    private String follow;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#F2F3F5"));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        titleBar = new TitleBarLayout(context);
        content.addView(titleBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        int padding = dp(12);
        layoutSuitability = new LinearLayout(context);
        layoutSuitability.setGravity(Gravity.CENTER);
        layoutSuitability.setPadding(padding, padding, padding, 0);
        ivLeftAvatar = new ImageView(context);
        ivLeftAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layoutSuitability.addView(ivLeftAvatar, new LinearLayout.LayoutParams(dp(44), dp(44)));
        LinearLayout middle = new LinearLayout(context);
        middle.setOrientation(LinearLayout.VERTICAL);
        middle.setGravity(Gravity.CENTER);
        tvSuitability = text(context, "合适度");
        tvZoomOut = text(context, "0");
        middle.addView(tvSuitability);
        middle.addView(tvZoomOut);
        layoutSuitability.addView(middle, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ivRightAvatar = new ImageView(context);
        ivRightAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layoutSuitability.addView(ivRightAvatar, new LinearLayout.LayoutParams(dp(44), dp(44)));
        content.addView(layoutSuitability, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        layoutUserInfo = new LinearLayout(context);
        layoutUserInfo.setGravity(Gravity.CENTER_VERTICAL);
        layoutUserInfo.setPadding(padding, dp(6), padding, dp(6));
        tvAgeSexAddress = text(context, "");
        layoutUserInfo.addView(tvAgeSexAddress, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvTagTitle = text(context, "标签");
        layoutUserInfo.addView(tvTagTitle);
        tvTag = text(context, "");
        layoutUserInfo.addView(tvTag);
        ivLookPersonCenter = new ImageView(context);
        ivLookPersonCenter.setBackgroundColor(Color.parseColor("#FF5A5F"));
        ivLookPersonCenter.setContentDescription("查看主页");
        LinearLayout.LayoutParams lookParams = new LinearLayout.LayoutParams(dp(24), dp(24));
        lookParams.leftMargin = dp(8);
        layoutUserInfo.addView(ivLookPersonCenter, lookParams);
        content.addView(layoutUserInfo, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        messageList = new RecyclerView(context);
        messageList.setLayoutManager(new LinearLayoutManager(context));
        messageList.setAdapter(adapter);
        content.addView(messageList, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputBar.setBackgroundColor(Color.WHITE);
        inputBar.setPadding(padding, dp(6), padding, dp(6));
        Button picture = new Button(context);
        picture.setText("图片");
        picture.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                Intent album = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                ((Activity) getContext()).startActivityForResult(album, REQUEST_CODE_PHOTO);
            }
        });
        inputBar.addView(picture);
        EditText input = new EditText(context);
        input.setId(com.tencent.qcloud.tuikit.tuichat.R.id.chat_message_input);
        input.setHint("发消息...");
        inputBar.addView(input, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty() && presenter != null) {
                presenter.sendTextMessage(text);
                input.setText("");
            }
        });
        inputBar.addView(send);
        content.addView(inputBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        FrameLayout giftLayer = new FrameLayout(context);
        addView(giftLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        giftGroup1 = new LinearLayout(context);
        giftLayer.addView(giftGroup1, giftParams(dp(160)));
        giftGroup2 = new LinearLayout(context);
        giftLayer.addView(giftGroup2, giftParams(dp(220)));
        gifGiftTipGroup = new LinearLayout(context);
        gifGiftTipGroup.setVisibility(GONE);
        gifGiftTip = text(context, "");
        gifGiftTipGroup.addView(gifGiftTip);
        giftLayer.addView(gifGiftTipGroup, giftParams(dp(100)));
        gifImageView = new GifImageView(context);
        gifImageView.setVisibility(GONE);
        giftLayer.addView(gifImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        svgaImageView = new SVGAImageView(context);
        svgaImageView.setVisibility(GONE);
        giftLayer.addView(svgaImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        return ScreenUtil.dip2px(value);
    }

    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(13);
        return view;
    }

    private static LayoutParams giftParams(int top) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = top;
        return params;
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        presenter.setChatView(this);
    }

    /** Shows the chat: its name, the match panel for a one-to-one chat, and its messages. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        boolean group = chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
        layoutSuitability.setVisibility(group ? GONE : VISIBLE);
        layoutUserInfo.setVisibility(group ? GONE : VISIBLE);
        adapter.group = group;
        updateRemarkInfo();
        if (presenter != null) {
            presenter.loadMessages();
        }
    }

    /** Shows the chat's name again: the name it was opened with, else the conversation's shown name. */
    public void updateRemarkInfo() {
        if (chatInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(chatInfo.getChatName())) {
            titleBar.setTitle(chatInfo.getChatName());
            return;
        }
        boolean group = chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
        String conversationID = (group ? "group_" : "c2c_") + chatInfo.getId();
        V2TIMManager.getConversationManager().getConversation(conversationID, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                titleBar.setTitle(conversation.getShowName());
            }

            @Override
            public void onError(int code, String desc) {
                titleBar.setTitle(chatInfo.getId());
            }
        });
    }

    /** Called by the presenter with the messages to show, oldest first. */
    public void showMessages(List<TUIMessageBean> messages) {
        // Each call swaps in the whole list and rebinds every row, and nothing here loads older
        // messages when the list is scrolled to the top, unlike TUIKit's chat list, which pages
        // earlier history in.
        adapter.items = messages;
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            messageList.scrollToPosition(messages.size() - 1);
        }
    }

    /** "1" when the other user is followed. */
    public void setFollow(String follow) {
        this.follow = follow;
    }

    /** "1" when the other user follows back. */
    public void setFans(String fans) {
        this.fans = fans;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public ImageView getIv_look_person_center() {
        return ivLookPersonCenter;
    }

    public LinearLayout getLayout_suitability() {
        return layoutSuitability;
    }

    public TextView getTv_age_sex_address() {
        return tvAgeSexAddress;
    }

    public ImageView getIv_left_avatar() {
        return ivLeftAvatar;
    }

    public ImageView getIv_right_avatar() {
        return ivRightAvatar;
    }

    public TextView getTv_suitability() {
        return tvSuitability;
    }

    public TextView getTv_zoom_out() {
        return tvZoomOut;
    }

    public TextView getTv_tag() {
        return tvTag;
    }

    public TextView getTv_tag_title() {
        return tvTagTitle;
    }

    public LinearLayout getGift_group_1() {
        return giftGroup1;
    }

    public LinearLayout getGift_group_2() {
        return giftGroup2;
    }

    public LinearLayout getGif_gift_tip_group() {
        return gifGiftTipGroup;
    }

    public TextView getGif_gift_tip() {
        return gifGiftTip;
    }

    public GifImageView getmGifImageView() {
        return gifImageView;
    }

    /** The album's answer: the picked picture is sent to the chat. */
    public void onPicturePicked(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_PHOTO || resultCode != Activity.RESULT_OK || data == null || data.getData() == null || presenter == null) {
            return;
        }
        Uri uri = data.getData();
        presenter.sendMessage(ChatMessageBuilder.buildImageMessage(uri));
    }

    /** Where SVGA gift animations play. */
    public SVGAImageView getmSVGAImageView() {
        return svgaImageView;
    }

    /** Message rows: a custom message's holder when TUIChatService names one, else a text bubble. */
    private static final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Class<? extends MessageContentHolder>> holderTypes = new ArrayList<>();
        List<TUIMessageBean> items = new ArrayList<>();
        boolean group;

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            Class<? extends MessageContentHolder> holderClass = TUIChatService.getViewHolderClass(items.get(position).getClass());
            if (holderClass == null) {
                return 0;
            }
            int index = holderTypes.indexOf(holderClass);
            if (index < 0) {
                holderTypes.add(holderClass);
                index = holderTypes.size() - 1;
            }
            return index + 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            FrameLayout row = new FrameLayout(context);
            row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            int padding = ScreenUtil.dip2px(8);
            row.setPadding(padding * 2, padding, padding * 2, padding);
            if (viewType > 0) {
                try {
                    return holderTypes.get(viewType - 1).getConstructor(View.class).newInstance(row);
                } catch (ReflectiveOperationException | RuntimeException e) {
                    TUIChatLog.e(TAG, "message holder: " + e);
                    row.removeAllViews();
                }
            }
            TextView bubble = new TextView(context);
            bubble.setPadding(padding * 3 / 2, padding, padding * 3 / 2, padding);
            bubble.setTextSize(15);
            bubble.setTextColor(Color.BLACK);
            row.addView(bubble, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            return new TextHolder(row, bubble);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TUIMessageBean bean = items.get(position);
            V2TIMMessage msg = bean.getV2TIMMessage();
            boolean self = msg != null && msg.isSelf();
            if (holder instanceof MessageContentHolder) {
                ((MessageContentHolder) holder).layoutVariableViews(bean, position);
            } else {
                TextHolder textHolder = (TextHolder) holder;
                String text = bean.onGetDisplayString();
                if (group && !self && msg != null) {
                    String name = TextUtils.isEmpty(msg.getNickName()) ? msg.getSender() : msg.getNickName();
                    text = name + "：" + text;
                }
                textHolder.bubble.setText(text);
                textHolder.bubble.setBackgroundColor(self ? Color.parseColor("#C9F2D0") : Color.WHITE);
            }
            ViewGroup row = (ViewGroup) holder.itemView;
            for (int i = 0; i < row.getChildCount(); i++) {
                LayoutParams params = (LayoutParams) row.getChildAt(i).getLayoutParams();
                params.gravity = self ? Gravity.END : Gravity.START;
                row.getChildAt(i).setLayoutParams(params);
            }
        }
    }

    private static final class TextHolder extends RecyclerView.ViewHolder {
        final TextView bubble;

        TextHolder(View itemView, TextView bubble) {
            super(itemView);
            this.bubble = bubble;
        }
    }
}
