/*
 * Binds each comment row of a load-more list: the avatar, name, author badge and sex icon from
 * userinfo, the content with emoji rendering, the time, and a nested list of replies. Each bind
 * builds a new ReplyListAdapter for the row's replies and gives it the click listener passed into
 * this adapter, so reply clicks reach the owner of the comment list. The "more" label and the
 * visibility of the nested list depend on the reply count and the hasMore flag.
 */
package com.belvito.phonelive.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;
import com.belvito.common.bean.home.DynamicCommentBean;
import com.belvito.common.notice.time.NumberUtils;
import com.belvito.common.util.ImageUtil;
import com.belvito.common.view.BaseViewHolderEx;
import com.belvito.phonelive.R;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<DynamicCommentBean, BaseViewHolderEx> implements LoadMoreModule {

    private Context mContext;
    /**
     * This listener is shared by every nested reply adapter and is attached to each one at bind
     * time.
     */
    private ReplyListAdapter.CommentItemClickListener mItemClickListener;

    public CommentListAdapter(Context context, List<DynamicCommentBean> data, ReplyListAdapter.CommentItemClickListener listener) {
        super(R.layout.item_comment, data);
        this.mContext = context;
        this.mItemClickListener = listener;
    }

    @Override protected void convert(BaseViewHolderEx holder, DynamicCommentBean item) {
        try {
            RoundedImageView head = holder.getView(R.id.iv_user_head);
            TextView tv_content = holder.getView(R.id.tv_content);
            TextView tv_time = holder.getView(R.id.tv_time);
            TextView tv_name = holder.getView(R.id.tv_name);
            TextView tv_more = holder.getView(R.id.tv_more);
            TextView tv_author = holder.getView(R.id.tv_author);
            RecyclerView recyclerView = holder.getView(R.id.recyclerView);


            if (item != null) {
                if (item.userinfo != null) {
                    if (!TextUtils.isEmpty(item.userinfo.avatar)) {
                        ImageUtil.display(mContext, item.userinfo.avatar, head);
                    } else {
                        ImageUtil.display(mContext, R.mipmap.ic_launcher, head);
                    }

                    if (!TextUtils.isEmpty(item.userinfo.user_nicename)) {
                        tv_name.setText(item.userinfo.user_nicename);
                    } else {
                        tv_name.setText(" ");
                    }

                   // Only an is_author value of "1" shows the author badge. For sex, any value
                   // other than "1", null included, shows the female icon.
                   tv_author.setVisibility(TextUtils.equals("1", item.userinfo.is_author) ? View.VISIBLE : View.GONE);
                    holder.setImageResource(R.id.img_sex, TextUtils.equals("1", item.userinfo.sex) ? R.drawable.ic_male : R.drawable.ic_female);

                } else {
                    // Without userinfo the row falls back to the launcher icon, clears the sex
                    // icon and hides the badge, so nothing from a reused row remains.
                    ImageUtil.display(mContext, R.mipmap.ic_launcher, head);
                    ((ImageView) holder.getView(R.id.img_sex)).setImageDrawable(null);
                    tv_name.setText(" ");
                    tv_author.setVisibility(View.GONE);
                }


                if (!TextUtils.isEmpty(item.content)) {
                    FaceManager.handlerEmojiText(tv_content, item.content, false);
                } else {
                    tv_content.setText(" ");
                }

                if (!TextUtils.isEmpty(item.add_time)) {
                    tv_time.setText(item.add_time);
                } else {
                    tv_time.setText(" ");
                }

                // Vertical scrolling is turned off so the nested reply list does not scroll on its
                // own inside the outer list.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });

                // The row's current position is passed to the reply adapter along with its reply
                // list.
                ReplyListAdapter itemAdapter = new ReplyListAdapter(mContext, item.replylist, holder.getItemPosition());
                recyclerView.setAdapter(itemAdapter);
                itemAdapter.setOnCommentItemClickListener(mItemClickListener);

                if (item.replylist != null && !item.replylist.isEmpty()) {
                    itemAdapter.setList(item.replylist);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    // An empty or null reply list clears the nested adapter's data and hides the
                    // list.
                    itemAdapter.setNewInstance(null);
                    recyclerView.setVisibility(View.GONE);
                }

                // When the reply count parses above zero, the nested list ends up visible in every
                // branch below, overriding the hiding done above.
                if (NumberUtils.string2Int(item.replys) > 0) {
                    recyclerView.setVisibility(item.hasMore ? View.VISIBLE : View.GONE);
                    if (item.hasMore) {
                        tv_more.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // A null replylist is treated as having at most one reply loaded.
                        if (item.replylist != null && item.replylist.size() > 1) {
                            // With more than one reply already loaded, the label offers to expand
                            // more; otherwise it shows the total, so replys "5" gives "展开5条回复".
                            tv_more.setText("展开更多回复");
                        } else {
                            tv_more.setText(String.format("展开%s条回复", item.replys));
                        }

                    } else {
                        // Without hasMore the label is hidden.
                        recyclerView.setVisibility(View.VISIBLE);
                        tv_more.setText("收起");
                        tv_more.setVisibility(View.GONE);
                    }
                } else {
                    tv_more.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }


    }
}
