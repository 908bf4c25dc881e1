/*
 * Shows a list of courses in a RecyclerView and sends the one the user picks into a chat as a
 * Tencent IM custom message. Each row shows the course title, its add time and cover image, plus
 * an icon that is hidden only when is_public is 0. Tapping a row opens a confirm dialog.
 * Confirming builds a small JSON payload from the row's CourseBean and sends it to the fixed chat
 * target given to the constructor. The list (mList) and the inflater (mInflater) come from
 * RefreshAdapter, so the list must be filled through that base class before rows can bind.
 */
package com.pelbelia.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCourseBean;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.bean.CourseBean;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.ImMessageTipUtils;
import com.belvito.common.util.L;
import com.pelbelia.im.R;

public class SelectorCourseAdapter extends RefreshAdapter<CourseBean> {

    private Context mContext;
    /**
     * Picks the send path for every message this adapter sends: true sends to a group, false sends
     * one-to-one.
     */
    private boolean is_group;
    /**
     * Group id when is_group is true; otherwise the receiver's user id. It cannot change after
     * construction.
     */
    private String mChatId;

    public SelectorCourseAdapter(Context context, boolean is_group, String chatId) {
        super(context);
        this.mContext = context;
        this.is_group = is_group;
        this.mChatId = chatId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        return new ViewHolder(mInflater.inflate(R.layout.item_select_course_list, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        CourseBean bean = mList.get(position);
        ViewHolder holder = (ViewHolder) vh;
        holder.tv_course_title.setText(bean.getTitle());
        holder.tv_create_date.setText(bean.getAdd_time());
        ImgLoader.display(mContext, bean.getImg(), holder.iv_course_cover_icon);
        // Only 0 hides the icon; any other value, such as 1 or 2, shows it.
        holder.iv_unlock_course.setVisibility(bean.getIs_public() == 0 ? View.GONE : View.VISIBLE);
        // The listener is set again on every bind and captures this position's bean, so a recycled
        // row sends its current course and not one from an earlier bind.
        holder.itemView.setOnClickListener(v -> DialogUitl.showSimpleDialog(mContext, "确定发送该课程吗？", bean.getTitle(), "确认",
                (dialog, dialogAction) -> sendCourseMessage(bean)));
    }

    /**
     * Copies id, title, img and is_public into CustomOrderMessage and serializes it with Gson.
     * version is always 0, and is_public becomes a string (1 turns into "1"). The JSON bytes are
     * then sent on the group or one-to-one path.
     */
    private void sendCourseMessage(CourseBean bean) {
        Gson gson = new Gson();
        CustomCourseBean.CustomOrderMessage orderMessage = new CustomCourseBean.CustomOrderMessage();
        orderMessage.id = bean.getId();
        orderMessage.title = bean.getTitle();
        orderMessage.version = 0;
        orderMessage.img = bean.getImg();
        orderMessage.is_public = bean.getIs_public() + "";
        String data = gson.toJson(orderMessage);
        if (is_group) {
            // Group sends use high priority. Success does nothing, so the dialog gives no
            // confirmation, and a failure is only logged.
            V2TIMManager.getInstance().sendGroupCustomMessage(data.getBytes(), mChatId, V2TIMMessage.V2TIM_PRIORITY_HIGH, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                }

                @Override
                public void onError(int code, String s) {
                    L.e("onError: " + code + "==" + s);
                }
            });
        } else {
            // in a one-to-one chat mChatId holds the receiver's user id
            V2TIMManager.getInstance().sendC2CCustomMessage(data.getBytes(), mChatId, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                }

                @Override
                public void onError(int code, String s) {
                    // In one-to-one chats a failure code is shown to the user as a tip. Any
                    // exception thrown while showing it is swallowed, so the callback never
                    // throws.
                    try {
                        ImMessageTipUtils.INSTANCE.showTip(code);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }


    /**
     * Looks up the four row views once per inflated row, so rebinding a recycled row needs no
     * further findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView iv_course_cover_icon;
        private AppCompatTextView tv_course_title;
        private AppCompatTextView tv_create_date;
        private AppCompatImageView iv_unlock_course;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_course_cover_icon = itemView.findViewById(R.id.iv_course_cover_icon);
            tv_course_title = itemView.findViewById(R.id.tv_course_title);
            tv_create_date = itemView.findViewById(R.id.tv_create_date);
            iv_unlock_course = itemView.findViewById(R.id.iv_unlock_course);
        }
    }

}
