/*
 * Renders the replies under one comment: avatar, sex icon, nickname, author badge, time and
 * content text with emoji. The parent comment's index is fixed at construction; each reply's own
 * index is written onto the item at bind time and reported with the parent index on a row tap.
 * When content is empty, a reply row shows a "reply" prefix with the target nickname in grey, and
 * any other row shows a single space.
 */
package com.belvito.phonelive.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;
import com.belvito.common.bean.home.DynamicCommentBean;
import com.belvito.common.util.ImageUtil;
import com.belvito.common.view.BaseViewHolderEx;
import com.belvito.phonelive.R;

import java.util.List;

/**
 * 点评回复列表Adapter
 */

public class ReplyListAdapter extends BaseQuickAdapter<DynamicCommentBean.CommentItemListBean, BaseViewHolderEx> {
    private Context mContext;
    /**
     * The index of the parent comment, reported with every tap on one of its replies.
     */
    private int mPosition;
    private ReplyListAdapter.CommentItemClickListener onCommentItemClickListener;


    public interface CommentItemClickListener {
        void onItemClick(View view, DynamicCommentBean.CommentItemListBean commentItemListBean,
                         int position, int childPosition);
    }

    public void setOnCommentItemClickListener(ReplyListAdapter.CommentItemClickListener onCommentItemClickListener) {
        this.onCommentItemClickListener = onCommentItemClickListener;
    }

    public ReplyListAdapter(Context mContext, List<DynamicCommentBean.CommentItemListBean> commentItemListBeans, int position) {
        super(R.layout.item_comment_child, commentItemListBeans);

        this.mContext = mContext;
        this.mPosition = position;
    }

    @Override
    protected void convert(BaseViewHolderEx helper, DynamicCommentBean.CommentItemListBean item) {
        RoundedImageView iv_header = (RoundedImageView) helper.getView(R.id.iv_header);
        TextView tv_user_name = (TextView) helper.getView(R.id.tv_user_name);
        TextView tv_author_reply = (TextView) helper.getView(R.id.tv_author_reply);
        TextView tv_content = (TextView) helper.getView(R.id.tv_content);
        TextView tv_time = (TextView) helper.getView(R.id.tv_time);

        //填充数据
        if (item != null) {
            // Stores the reply's row index on the item itself, so code holding the item can read
            // it later.
            item.childPosition = helper.getItemPosition();
            // With no userinfo the avatar, sex, name and author badge are reset to defaults.
            if (item.userinfo != null) {

                //头像
                if (!TextUtils.isEmpty(item.userinfo.avatar)) {
                    ImageUtil.display(mContext, item.userinfo.avatar, iv_header);
                } else {
                    ImageUtil.display(mContext, R.mipmap.ic_launcher, iv_header);

                }

                //性别
                helper.setImageResource(R.id.img_sex, TextUtils.equals("1", item.userinfo.sex) ? R.drawable.ic_male : R.drawable.ic_female);

                //姓名
                if (!TextUtils.isEmpty(item.userinfo.user_nicename)) {
                    tv_user_name.setText(item.userinfo.user_nicename);
                } else {
                    tv_user_name.setText("");
                }

                // The author badge shows only when is_author equals "1".
                tv_author_reply.setVisibility(TextUtils.equals("1", item.userinfo.is_author) ? View.VISIBLE : View.GONE);

            } else {
                ImageUtil.display(mContext, R.mipmap.ic_launcher, iv_header);
                ((ImageView) helper.getView(R.id.img_sex)).setImageDrawable(null);
                tv_user_name.setText("");
                tv_author_reply.setVisibility(View.GONE);
            }


            //时间
            if (!TextUtils.isEmpty(item.add_time)) {
                tv_time.setText(item.add_time);
            } else {
                tv_time.setText("");
            }

            //评论内容
            if (!TextUtils.isEmpty(item.content)) {
                // A reply_status of "1" marks a reply to another user; that user's nickname is
                // passed to FaceManager with the content, and an empty string is passed when there
                // is no nickname.
                if (TextUtils.equals("1", item.reply_status)) {//评论回复

                    if (item.touserinfo != null && !TextUtils.isEmpty(item.touserinfo.user_nicename)) {
                        tv_content.setText(FaceManager.handlerEmojiText(item.touserinfo.user_nicename, item.content));
                    } else {
                        tv_content.setText(FaceManager.handlerEmojiText("", item.content));
                    }


                } else {//一般评论
                    FaceManager.handlerEmojiText(tv_content, item.content, false);

                }
            } else {
                if (TextUtils.equals("1", item.reply_status)) {

                    if (item.touserinfo != null && !TextUtils.isEmpty(item.touserinfo.user_nicename)) {
                        // The nickname is HTML-encoded, so markup characters in a name are shown
                        // as plain text.
                        tv_content.setText(Html.fromHtml(String.format("回复  <font color=#A1A8B3>%s</font>  ", TextUtils.htmlEncode(item.touserinfo.user_nicename))));
                    } else {
                        tv_content.setText("回复  ");
                    }
                } else {
                    tv_content.setText(" ");
                }
            }


            // The row index is read when tapped, not captured at bind time, so it follows later
            // moves of the row.
            helper.getItemView().setOnClickListener(v -> {
                if (onCommentItemClickListener != null) {
                    onCommentItemClickListener.onItemClick(v, item, mPosition, helper.getItemPosition());
                }
            });

        }

    }
}
