/*
 * Shows CourseBean rows for the group given as groupID and wires the per-row actions: unlink,
 * edit, open, pin toggle and share. Unlinking asks for confirmation, calls CommonHttpUtil.CourseQ
 * and removes the row locally on success. Pinning calls CourseK and then posts on the
 * "refresh_group_course_list" LiveEventBus channel, so the list is reloaded by its owner rather
 * than edited here. Editing hands the bean to Global before starting ExportCourseActivity, and
 * opening passes the course id in a Bundle to the TUICore "CourseDetailActivity" route. Sharing
 * goes to an optional OnItemShareListener.
 */
package com.pelbelia.im.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.TUICore;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.bean.CourseBean;
import com.belvito.common.global.Global;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.TextViewUtil;
import com.pelbelia.im.R;
import com.pelbelia.im.activity.ExportCourseActivity;

public class GroupCourseListAdapter extends RefreshAdapter<CourseBean> {

    /**
     * Optional; share clicks do nothing while it is null.
     */
    private OnItemShareListener mListener;
    private String mGroupID;

    public interface OnItemShareListener {
        void onItemShare(CourseBean bean);
    }

    public void setOnItemShareListener(OnItemShareListener listener) {
        mListener = listener;
    }

    /**
     * Holds the same context that the constructor also passes to RefreshAdapter.
     */
    private Context mContext;

    public GroupCourseListAdapter(Context context, String groupID) {
        super(context);
        mContext = context;
        mGroupID = groupID;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_group_course_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseBean bean = mList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_course_title.setText(bean.getTitle());
        ImgLoader.display(mContext, bean.getImg(), viewHolder.iv_course_cover_icon);
        // An is_public value of 0 hides the unlock icon; any other value shows it.
        viewHolder.iv_unlock_course.setVisibility(bean.getIs_public() == 0 ? View.GONE : View.VISIBLE);
        // The edit, delete, pin and share block shows only when the course's uid equals the
        // CommonAppConfig uid; getUid() must be non-null because equals is called on it.
        viewHolder.ll_function_layout.setVisibility(bean.getUid().equals(CommonAppConfig.getInstance().getUid()) ? View.VISIBLE : View.GONE);
        viewHolder.tv_create_date.setText(bean.getAdd_time());

        viewHolder.tv_course_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only from onConfirmClick, so nothing changes until the
                // dialog is confirmed.
                DialogUitl.showSimpleDialog(mContext, "确定取消关联吗", "确定", new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        // The link is identified by getStick_id, not by the course id.
                        CommonHttpUtil.CourseQ(bean.getStick_id(), new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                // Only a code of 0 removes the row. The position is looked up
                                // when the request returns, so rows shifted meanwhile do not
                                // move it onto a different course.
                                if (code != 0) {
                                    GlobalToastUtils.INSTANCE.showToast(msg);
                                    return;
                                }
                                // An index of -1 means the bean has already left the list, for
                                // example after a reload, and nothing is removed.
                                int pos = mList.indexOf(bean);
                                if (pos >= 0) {
                                    removeList(pos);
                                }
                            }
                        });
                    }
                });
            }
        });
        viewHolder.tv_course_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean travels through the Global singleton rather than the intent, so it must
                // be set before forward starts the activity.
                Global.instance().setCourseBean(bean);
                ExportCourseActivity.forward(mContext);
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // bean.getId() goes in as the "courseID" string extra.
                bundle.putString("courseID", bean.getId());
                TUICore.startActivity(mContext, "CourseDetailActivity", bundle);
            }
        });
        // An is_stick value of 0 gives the "置顶" label, color_232221 and course_top_icon; any other
        // value gives "取消置顶", color_A1A8B3 and course_top_off_icon.
        viewHolder.tv_course_top.setText(bean.getIs_stick() == 0 ? "置顶" : "取消置顶");
        viewHolder.tv_course_top.setTextColor(ContextCompat.getColor(mContext, bean.getIs_stick() == 0 ? R.color.color_232221 : R.color.color_A1A8B3));
        TextViewUtil.setDrawableStart(mContext, viewHolder.tv_course_top, bean.getIs_stick() == 0 ? R.drawable.course_top_icon : R.drawable.course_top_off_icon);
        viewHolder.tv_course_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current is_stick value and mGroupID, with the id turned into a String
                // by + "". The label is not flipped here; it changes when the event bus post, sent
                // whatever code returns, triggers a reload.
                CommonHttpUtil.CourseK(bean.getId() + "", mGroupID, bean.getIs_stick(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        LiveEventBus.get("refresh_group_course_list").post(true);
                    }
                });
            }
        });
        viewHolder.tv_course_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemShare(bean);
                }
            }
        });
    }

    /**
     * Holds the views found once per inflated item_group_course_list row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private RoundedImageView iv_course_cover_icon;
        private AppCompatTextView tv_course_title, tv_course_edit, tv_course_delete, tv_course_share, tv_course_top, tv_create_date;
        private AppCompatImageView iv_unlock_course;
        private LinearLayoutCompat ll_function_layout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_course_cover_icon = itemView.findViewById(R.id.iv_course_cover_icon);
            tv_course_title = itemView.findViewById(R.id.tv_course_title);
            iv_unlock_course = itemView.findViewById(R.id.iv_unlock_course);
            tv_course_edit = itemView.findViewById(R.id.tv_course_edit);
            tv_course_delete = itemView.findViewById(R.id.tv_course_delete);
            tv_course_share = itemView.findViewById(R.id.tv_course_share);
            tv_course_top = itemView.findViewById(R.id.tv_course_top);
            ll_function_layout = itemView.findViewById(R.id.ll_function_layout);
            tv_create_date = itemView.findViewById(R.id.tv_create_date);
        }
    }
}
