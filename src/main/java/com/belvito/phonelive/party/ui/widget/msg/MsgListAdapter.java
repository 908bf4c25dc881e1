/*
 * Binds the party room's public message list: a RecyclerView adapter inflates one shared row
 * layout, and the holder's bind chooses which containers to show from the message's businessID
 * ("systemNotice", "partyText", "groupCard" or "virtualGift"). Colours, the owner badge icon and
 * bubble backgrounds come from the global party theme, which is read on each bind; fixed resource
 * colours are used when no theme is set. Theme colour strings such as "#FFFFFF-50" are turned into
 * Android colour strings by parseColor and getTextColor. Taps on the avatar or nickname and long
 * presses on the avatar go to an optional OnItemClickListener, and a tap on a group card opens
 * GroupQrcodeResultActivity.
 */
package com.belvito.phonelive.party.ui.widget.msg;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;
import com.belvito.common.aop.SingleClick;
import com.belvito.common.bean.PartyThemeBean;
import com.belvito.common.global.Global;
import com.belvito.common.util.PartyThemeUtil;
import com.belvito.phonelive.R;
import com.belvito.phonelive.party.basic.ImageLoader;
import com.pelbelia.im.activity.GroupQrcodeResultActivity;

import java.util.List;

/**
 * Module:   MsgListAdapter
 * <p>
 * Function: UI 层公屏消息列表适配器类，主要内含 RecyclerView 的一些适配方法，如 CreateViewHolder、onBindViewHolder
 */
public class MsgListAdapter extends RecyclerView.Adapter<MsgListAdapter.ViewHolder> {
    /**
     * Context passed in by the caller, used for image loading, resource colours, theme icon files
     * and starting the group activity; it is not taken from the parent view.
     */
    private Context mContext;
    /**
     * The list is kept by reference, not copied, so the adapter always reads the caller's current
     * contents; callers that change it must use RecyclerView's notify methods, or getItemCount and
     * the rows on screen can disagree.
     */
    private List<MsgEntity> mList;
    /**
     * Null until setOnItemClickListener is called; every handler that uses it checks for null
     * first, so earlier clicks are ignored.
     */
    private OnItemClickListener listener;

    public MsgListAdapter(Context context, List<MsgEntity> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All message kinds share this one row layout and getItemViewType is not overridden, so
        // any holder can be rebound to any kind; bind decides what is shown by switching container
        // visibility.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trtcvoiceroom_item_msg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes straight into the list; a null entry makes bind return at once and
        // leaves the holder's views as they were.
        holder.bind(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the views of one row; they are looked up once in initView, so bind makes no
     * findViewById calls while rows scroll.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout cl_text_layout;
        private ConstraintLayout cl_group_card;
        private ConstraintLayout cl_virtual_gift;
        private RoundedImageView iv_user_avatar;
        private AppCompatTextView tv_user_name;
        private AppCompatTextView tv_owner_marker;
        private AppCompatTextView tv_message_content;
        private AppCompatTextView tv_system_notice;
        private RoundedImageView iv_group_avatar;
        private AppCompatTextView tv_group_name;
        private AppCompatTextView tv_group_assist;
        private AppCompatTextView tv_send_name;
        private AppCompatTextView tv_gift_name;
        private RoundedImageView iv_gift_image;

        public ViewHolder(View view) {
            super(view);
            initView(view);
        }

        private void initView(View view) {
            cl_text_layout = view.findViewById(R.id.cl_text_layout);
            cl_group_card = view.findViewById(R.id.cl_group_card);
            cl_virtual_gift = view.findViewById(R.id.cl_virtual_gift);
            iv_user_avatar = view.findViewById(R.id.iv_user_avatar);
            tv_user_name = view.findViewById(R.id.tv_user_name);
            tv_owner_marker = view.findViewById(R.id.tv_owner_marker);
            tv_message_content = view.findViewById(R.id.tv_message_content);
            tv_system_notice = view.findViewById(R.id.tv_system_notice);
            iv_group_avatar = view.findViewById(R.id.iv_group_avatar);
            tv_group_name = view.findViewById(R.id.tv_group_name);
            tv_group_assist = view.findViewById(R.id.tv_group_assist);
            tv_send_name = view.findViewById(R.id.tv_send_name);
            tv_gift_name = view.findViewById(R.id.tv_gift_name);
            iv_gift_image = view.findViewById(R.id.iv_gift_image);
        }

        /**
         * Runs on every bind, including rebinds of recycled holders, so every listener and theme
         * setting below is applied again each time.
         */
        public void bind(MsgEntity model) {
            if (model == null) {
                return;
            }

            // A message without a businessID is left unbound. Its containers are hidden so that a
            // recycled holder does not keep showing the content from its previous item.
            if (TextUtils.isEmpty(model.businessID)) {
                cl_text_layout.setVisibility(View.GONE);
                tv_system_notice.setVisibility(View.GONE);
                cl_group_card.setVisibility(View.GONE);
                cl_virtual_gift.setVisibility(View.GONE);
                return;
            }

            // ViewHolders are recycled, so each message kind sets the visibility of every
            // container it uses. A system notice hides the text layout and shows the notice. For
            // types other than 1 and 3, the notice text is not reset and may still hold a previous
            // item's text unless it is cleared first.
            if (model.businessID.equals("systemNotice")) {
                cl_text_layout.setVisibility(View.GONE);
                tv_system_notice.setVisibility(View.VISIBLE);
                tv_system_notice.setText("");
                PartyThemeBean partyThemeBean = Global.instance().getPartyThemeBean();
                // A type 1 notice shows the sender's nickName before the colon.
                if (model.type == 1) {
                    String completeString = model.nickName + "：" + model.content;
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(completeString);
                    if (partyThemeBean != null) {
                        // With a theme set, its name and message colours go through parseColor and
                        // then Color.parseColor, which throws if the converted string is not a
                        // valid colour.
                        String nameTextColor = parseColor(partyThemeBean.getRoomSystemNameColor());
                        String messageTextColor = parseColor(partyThemeBean.getRoomSystemMessageColor());
                        ForegroundColorSpan nameTextSpan = new ForegroundColorSpan(Color.parseColor(nameTextColor));
                        ForegroundColorSpan messageTextSpan = new ForegroundColorSpan(Color.parseColor(messageTextColor));
                        // The name span ends at nickName.length() + 1 so it also covers the
                        // full-width colon "："; the message colour starts right after it. For
                        // example, "Tom：hi" colours 0..4 with the name colour and 4..6 with the
                        // message colour. Spans are set only when nickName is non-empty, because
                        // concatenation turns a null one into "null" in the text but the field
                        // itself stays null.
                        if (!TextUtils.isEmpty(model.nickName)) {
                            spannableString.setSpan(nameTextSpan, 0, model.nickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(messageTextSpan, model.nickName.length() + 1, completeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        tv_system_notice.setText(spannableString);
                    } else {
                        // With no theme, the name part is white and the message part uses the
                        // color_FCCD01 resource.
                        ForegroundColorSpan nameTextSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.white));
                        ForegroundColorSpan messageTextSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FCCD01));
                        if (!TextUtils.isEmpty(model.nickName)) {
                            spannableString.setSpan(nameTextSpan, 0, model.nickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(messageTextSpan, model.nickName.length() + 1, completeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        tv_system_notice.setText(spannableString);
                    }
                }

                // A type 3 notice has the same shape but starts with targetNickName instead of
                // nickName.
                if (model.type == 3) {
                    String completeString = model.targetNickName + "：" + model.content;
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(completeString);
                    if (partyThemeBean != null) {
                        String nameTextColor = parseColor(partyThemeBean.getRoomSystemNameColor());
                        String messageTextColor = parseColor(partyThemeBean.getRoomSystemMessageColor());
                        ForegroundColorSpan nameTextSpan = new ForegroundColorSpan(Color.parseColor(nameTextColor));
                        ForegroundColorSpan messageTextSpan = new ForegroundColorSpan(Color.parseColor(messageTextColor));
                        if (!TextUtils.isEmpty(model.targetNickName)) {
                            spannableString.setSpan(nameTextSpan, 0, model.targetNickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(messageTextSpan, model.targetNickName.length() + 1, completeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        tv_system_notice.setText(spannableString);
                    } else {
                        ForegroundColorSpan nameTextSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.white));
                        ForegroundColorSpan messageTextSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FCCD01));
                        if (!TextUtils.isEmpty(model.targetNickName)) {
                            spannableString.setSpan(nameTextSpan, 0, model.targetNickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(messageTextSpan, model.targetNickName.length() + 1, completeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        tv_system_notice.setText(spannableString);
                    }
                }
            }

            // 是否为房主
            tv_owner_marker.setVisibility(model.isOwner ? View.VISIBLE : View.GONE);

            // Business_ID 为 partyText 表示为普通文本消息
            if (model.businessID.equals("partyText")) {
                // Shows the text layout with the message bubble and hides the card and gift
                // containers; FaceManager renders the content with its emoji.
                cl_text_layout.setVisibility(View.VISIBLE);
                tv_system_notice.setVisibility(View.GONE);
                ImageLoader.loadImage(mContext, iv_user_avatar, model.avatar);
                tv_user_name.setText(model.nickName);
                FaceManager.handlerEmojiText(tv_message_content, model.content, false);
                tv_message_content.setVisibility(View.VISIBLE);
                cl_group_card.setVisibility(View.GONE);
                cl_virtual_gift.setVisibility(View.GONE);
            }

            // Business_ID 为 groupCard 表示群名片消息
            if (model.businessID.equals("groupCard")) {
                // A group card keeps the sender's avatar and name but replaces the text bubble
                // with a card showing the group's avatar and name.
                cl_text_layout.setVisibility(View.VISIBLE);
                tv_system_notice.setVisibility(View.GONE);
                tv_message_content.setVisibility(View.GONE);
                ImageLoader.loadImage(mContext, iv_user_avatar, model.avatar);
                tv_user_name.setText(model.nickName);
                ImageLoader.loadImage(mContext, iv_group_avatar, model.groupAvatar);
                tv_group_name.setText(model.groupName);
                cl_group_card.setVisibility(View.VISIBLE);
                cl_virtual_gift.setVisibility(View.GONE);
            }

            // A gift message shows the sender row, a "送给<target>" line, the gift name with its
            // count, and the gift icon.
            if (model.businessID.equals("virtualGift")) {
                cl_text_layout.setVisibility(View.VISIBLE);
                tv_system_notice.setVisibility(View.GONE);
                tv_message_content.setVisibility(View.GONE);
                ImageLoader.loadImage(mContext, iv_user_avatar, model.avatar);
                tv_user_name.setText(model.nickName);
                PartyThemeBean partyThemeBean = Global.instance().getPartyThemeBean();
                String completeString = "送给" + model.targetNickName;
                SpannableStringBuilder spannableString = new SpannableStringBuilder(completeString);
                if (partyThemeBean != null) {
                    String assistTextColor = parseColor(partyThemeBean.getRoomGiftAssistColor());
                    String userNameTextColor = parseColor(partyThemeBean.getRoomGiftUserNameColor());
                    ForegroundColorSpan assistTextSpan = new ForegroundColorSpan(Color.parseColor(assistTextColor));
                    ForegroundColorSpan userNameTextSpan = new ForegroundColorSpan(Color.parseColor(userNameTextColor));
                    // "送给" is two characters, so 0..2 gets the assist colour and the rest gets the
                    // name colour; with target "Amy" the text "送给Amy" is coloured 0..2 and 2..5. A
                    // null targetNickName is concatenated as "null", so the second range is never
                    // empty.
                    spannableString.setSpan(assistTextSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(userNameTextSpan, 2, completeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_send_name.setText(spannableString);
                } else {
                    ForegroundColorSpan assistTextSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.white));
                    ForegroundColorSpan userNameTextSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FCCD01));
                    spannableString.setSpan(assistTextSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(userNameTextSpan, 2, completeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_send_name.setText(spannableString);
                }
                // Name and count are joined with "x": "Rose" and 3 give "Rosex3".
                tv_gift_name.setText(model.giftName + "x" + model.giftNum);
                ImageLoader.loadImage(mContext, iv_gift_image, model.giftIcon);
                cl_group_card.setVisibility(View.GONE);
                cl_virtual_gift.setVisibility(View.VISIBLE);
            }

            // The theme is fetched again here and read on every bind, so rows pick up a theme set
            // on Global as they are rebound; with no theme, these colours and backgrounds keep
            // whatever they had before.
            PartyThemeBean partyThemeBean = Global.instance().getPartyThemeBean();
            if (partyThemeBean != null) {
                // Text colours go through getTextColor, while the system notice's rounded
                // background goes through getGradientDrawable and therefore parseColor.
                tv_user_name.setTextColor(Color.parseColor(getTextColor(partyThemeBean.getRoomMessageUserNameColor())));
                tv_group_name.setTextColor(Color.parseColor(getTextColor(partyThemeBean.getRoomGroupNameColor())));
                tv_group_assist.setTextColor(Color.parseColor(getTextColor(partyThemeBean.getRoomGroupAssistColor())));
                tv_gift_name.setTextColor(Color.parseColor(getTextColor(partyThemeBean.getRoomGiftNameColor())));
                tv_system_notice.setBackgroundDrawable(getGradientDrawable(partyThemeBean.getRoomSystemBackgroundColor()));
                // The owner badge icon is loaded from device storage for SD themes and from app
                // assets otherwise, using the current room theme ID and the icon name the theme
                // gives.
                if (partyThemeBean.isSDTheme()) {
                    Drawable ownerIcon = PartyThemeUtil.Companion.getInstance().loadSDFileForDrawable(mContext, Global.instance().getRoomThemeID(), partyThemeBean.getRoomMessageHostIcon());
                    tv_owner_marker.setBackgroundDrawable(ownerIcon);
                } else {
                    Drawable ownerIcon = PartyThemeUtil.Companion.getInstance().loadAssetsFileForDrawable(mContext, Global.instance().getRoomThemeID(), partyThemeBean.getRoomMessageHostIcon());
                    tv_owner_marker.setBackgroundDrawable(ownerIcon);
                }
                // Only these three theme IDs change the bubble backgrounds of the text, group card
                // and gift containers; any other ID leaves the backgrounds set by the layout or by
                // the previous bind.
                if ("00000000-0000-0000-0000-000000000002".equals(Global.instance().getRoomThemeID())) {
                    tv_message_content.setBackgroundResource(R.drawable.room_message_bubble_two_icon);
                    cl_group_card.setBackgroundResource(R.drawable.room_message_bubble_two_icon);
                    cl_virtual_gift.setBackgroundResource(R.drawable.room_message_bubble_two_icon);
                }
                if ("00000000-0000-0000-0000-000000000003".equals(Global.instance().getRoomThemeID())) {
                    tv_message_content.setBackgroundResource(R.drawable.room_message_bubble_three_icon);
                    cl_group_card.setBackgroundResource(R.drawable.room_message_bubble_three_icon);
                    cl_virtual_gift.setBackgroundResource(R.drawable.room_message_bubble_three_icon);
                }
                if ("00000000-0000-0000-0000-000000000004".equals(Global.instance().getRoomThemeID())) {
                    tv_message_content.setBackgroundResource(R.drawable.room_message_bubble_four_icon);
                    cl_group_card.setBackgroundResource(R.drawable.room_message_bubble_four_icon);
                    cl_virtual_gift.setBackgroundResource(R.drawable.room_message_bubble_four_icon);
                }
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            // Listeners are replaced on each bind so that they capture this bind's model; a
            // recycled holder therefore reports the message it now shows, not an earlier one.
            cl_group_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(model.groupID)) {
                        return;
                    }
                    // An empty groupID does nothing; otherwise the group page opens with the group
                    // ID and the sharing user's ID.
                    GroupQrcodeResultActivity.forward(mContext, model.groupID, model.shareUserID);
                }
            });

            // 点击头像，昵称
            iv_user_avatar.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    if (listener == null) {
                        return;
                    }
                    listener.onClickAvatarNickname(model);
                }
            });

            // 长按头像
            iv_user_avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener == null) {
                        return false;
                    }
                    // Returning true consumes the long press so the avatar's click handler does
                    // not also run; with no listener, returning false lets normal handling go on.
                    listener.onLongClickAvatar(model);
                    return true;
                }
            });

            // A tap on the nickname reports the same event as a tap on the avatar.
            tv_user_name.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    if (listener == null) {
                        return;
                    }
                    listener.onClickAvatarNickname(model);
                }
            });
        }
    }

    /**
     * Builds the rounded background for the system notice; the colour string is converted by
     * parseColor first, so it must be in the same "colour-code" form.
     */
    public GradientDrawable getGradientDrawable(String color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The radius is in pixels; a view no taller than 200 px gets fully round ends.
        gradientDrawable.setCornerRadius(100);
        gradientDrawable.setColor(Color.parseColor(parseColor(color)));
        return gradientDrawable;
    }

    /**
     * Converts a theme colour string into one Color.parseColor accepts by putting an alpha byte
     * before the colour digits. For "#FFFFFF-50", split gives "#FFFFFF" and "50", the prefix is
     * "80", and the result is "#80FFFFFF". The input must be non-null and contain "-", or split[1]
     * throws.
     */
    public String parseColor(String str) {
        String resultStr = "";
        String[] split = str.split("-");
        // Each recognised code after the dash selects a two-hex-digit alpha; "100" or any
        // unrecognised code adds no prefix, giving #RRGGBB, which Color.parseColor treats as fully
        // opaque.
        if (split[1].equals("0")) {
            resultStr = "00";
        }
        if (split[1].equals("20")) {
            resultStr = "33";
        }
        if (split[1].equals("30")) {
            resultStr = "4D";
        }
        if (split[1].equals("50")) {
            resultStr = "80";
        }
        if (split[1].equals("60")) {
            resultStr = "99";
        }
        if (split[1].equals("70")) {
            resultStr = "B3";
        }
        if (split[1].equals("100")) {
            resultStr = "";
        }
        // substring(1) drops the first character of the colour part, so "#FFFFFF" contributes
        // "FFFFFF" after the new "#" and alpha.
        return "#" + resultStr + split[0].substring(1);
    }

    /**
     * Performs the same conversion as parseColor for text colours, except that it has no "20"
     * case: "#FFFFFF-20" gives "#FFFFFF" here but "#33FFFFFF" from parseColor.
     */
    public String getTextColor(String str) {
        String resultStr = "";
        String[] split = str.split("-");
        if (split[1].equals("0")) {
            resultStr = "00";
        }
        if (split[1].equals("30")) {
            resultStr = "4D";
        }
        if (split[1].equals("50")) {
            resultStr = "80";
        }
        if (split[1].equals("60")) {
            resultStr = "99";
        }
        if (split[1].equals("70")) {
            resultStr = "B3";
        }
        if (split[1].equals("100")) {
            resultStr = "";
        }
        return "#" + resultStr + split[0].substring(1);
    }

    /**
     * May be called at any time; handlers read the field when clicked, so a listener set after
     * rows are bound still receives their clicks.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    /**
     * Callbacks receive the bound MsgEntity; onClickAvatarNickname fires on a tap on the avatar or
     * nickname, and onLongClickAvatar fires on a long press on the avatar.
     */
    public interface OnItemClickListener {
        void onClickAvatarNickname(MsgEntity msgEntity);

        void onLongClickAvatar(MsgEntity msgEntity);
    }
}
