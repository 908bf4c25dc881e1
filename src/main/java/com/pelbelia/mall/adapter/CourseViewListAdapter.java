/*
 * Binds each CourseBean in the adapter's list to a course card and wires the card's buttons to
 * network calls and other screens. The type passed to the constructor sets the mode. With 0 the
 * edit button shows and the delete button deletes the course. With 1 the same button removes the
 * course from favourites, and with any other value a delete tap does nothing. After a confirmation
 * dialog, a reply code of 0 drops the row from mList through removeList, and any other code shows
 * the server message as a toast. Share taps go out through OnItemShareListener, which the hosting
 * screen registers with setOnItemShareListener.
 */
package com.pelbelia.mall.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.TUICore;
import com.belvito.common.ImHttpUtil;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.bean.CourseBean;
import com.belvito.common.global.Global;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.TextViewUtil;
import com.pelbelia.im.R;
import com.pelbelia.im.activity.ExportCourseActivity;

public class CourseViewListAdapter extends RefreshAdapter<CourseBean> {

    private Context mContext;
    private OnItemShareListener mListener;
    /**
     * Mode fixed at construction; only 0 and 1 have any behaviour in onBindViewHolder.
     */
    private int mType;

    public CourseViewListAdapter(Context context, int type) {
        super(context);
        mContext = context;
        mType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row inflates the same item layout, so the view-type argument is not used.
        return new ViewHolder(mInflater.inflate(R.layout.item_my_course_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // All click listeners below are set again on each bind and capture this bean, so a
        // recycled holder acts on the course it now shows, not the one it held before.
        CourseBean bean = mList.get(i);
        ViewHolder holder = (ViewHolder) viewHolder;

        holder.tv_course_title.setText(bean.getTitle());
        holder.tv_from_info.setText("来自：" + bean.getFrom());
        holder.tv_create_date.setText(bean.getAdd_time());
        ImgLoader.display(mContext, bean.getImg(), holder.iv_course_cover_icon);
        // A getIs_public() of 1 picks the "私密" label with grey border, grey text and a lock icon;
        // any other value, 0 included, picks "公开" with the yellow border, text and unlock icon.
        // The four calls test the same value so the tag stays consistent.
        holder.tv_privacy_course.setText(bean.getIs_public() == 1 ? "私密" : "公开");
        holder.tv_privacy_course.setBackgroundResource(bean.getIs_public() == 1 ? R.drawable.shape_border_a1a8b3_100 : R.drawable.shape_border_fccd01_100);
        holder.tv_privacy_course.setTextColor(ContextCompat.getColor(mContext, bean.getIs_public() == 1 ? R.color.color_A1A8B3 : R.color.color_FCCD01));
        TextViewUtil.setDrawableStart(mContext, holder.tv_privacy_course, bean.getIs_public() == 1 ? R.drawable.course_lock_icon : R.drawable.course_unlock_yellow_icon);
        // An empty or null group id hides both the divider and the group tag; both are set on
        // every bind because a recycled row may have shown them for an earlier course.
        holder.line1.setVisibility(TextUtils.isEmpty(bean.getGroup_id()) ? View.GONE : View.VISIBLE);
        holder.tv_group_type.setVisibility(TextUtils.isEmpty(bean.getGroup_id()) ? View.GONE : View.VISIBLE);

        // Editing is offered only in mode 0; in any other mode the button is gone, so its listener
        // below cannot be reached.
        holder.tv_course_edit.setVisibility(mType == 0 ? View.VISIBLE : View.GONE);
        holder.tv_course_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two ifs test different values of mType, so at most one dialog opens per tap.
                if (mType == 0) {
                    DialogUitl.showSimpleDialog(mContext, "确定删除课程吗", "确定", new DialogUitl.SimpleCallback() {
                        @Override
                        public void onConfirmClick(Dialog dialog, String content) {
                            // Only a code of 0 removes the row, as in the type 1 branch.
                            MallHttpUtil.CourseS(bean.getId(), new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] info) {
                                    // The position is looked up when the request returns, so rows
                                    // removed meanwhile do not shift it onto a different course.
                                    if (code != 0) {
                                        GlobalToastUtils.INSTANCE.showToast(msg);
                                        return;
                                    }
                                    int pos = mList.indexOf(bean);
                                    if (pos >= 0) {
                                        removeList(pos);
                                    }
                                }
                            });
                        }
                    });
                }
                if (mType == 1) {
                    DialogUitl.showSimpleDialog(mContext, "确定取消收藏课程吗", "确定", new DialogUitl.SimpleCallback() {
                        @Override
                        public void onConfirmClick(Dialog dialog, String content) {
                            // Handled like the delete branch: on code 0 the row is found again by
                            // its bean when the reply comes back, and an index of -1 (row already
                            // gone) leaves the list untouched.
                            ImHttpUtil.courseA(bean.getId()+"",0,new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] info) {
                                    try {
                                        if (code==0) {
                                            int pos = mList.indexOf(bean);
                                            if (pos >= 0) {
                                                removeList(pos);
                                            }
                                        } else {
                                            GlobalToastUtils.INSTANCE.showToast(msg);
                                        }

                                    } catch (Exception e) {

                                    }
                                }
                            });
                        }
                    });
                }


            }
        });

        holder.tv_course_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The course is handed over through Global's shared slot rather than an extra; it
                // is stored before forward is called so it is in place when the edit screen
                // starts.
                Global.instance().setCourseBean(bean);
                ExportCourseActivity.forward(mContext);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen is opened by name through TUICore and receives only the course
                // id, under the key "courseID".
                Bundle bundle = new Bundle();
                bundle.putString("courseID", bean.getId());
                TUICore.startActivity(mContext, "CourseDetailActivity", bundle);
            }
        });

        holder.tv_course_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered the share tap does nothing.
                if (mListener != null) {
                    mListener.onItemShare(bean);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null turns share taps off.
     */
    public void setOnItemShareListener(OnItemShareListener onItemShareListener) {
        mListener = onItemShareListener;
    }

    /**
     * Looks up each child view once per inflated row so every later bind reuses the references; an
     * id missing from item_my_course_list leaves its field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView iv_course_cover_icon;
        private AppCompatTextView tv_course_title;
        private AppCompatTextView tv_from_info;
        private AppCompatTextView tv_privacy_course;
        private AppCompatTextView tv_group_type;
        private View line1;
        private AppCompatTextView tv_create_date;
        private AppCompatTextView tv_course_edit;
        private AppCompatTextView tv_course_delete;
        private AppCompatTextView tv_course_share;

        public ViewHolder(View view) {
            super(view);
            iv_course_cover_icon = (RoundedImageView) view.findViewById(R.id.iv_course_cover_icon);
            tv_course_title = (AppCompatTextView) view.findViewById(R.id.tv_course_title);
            tv_from_info = (AppCompatTextView) view.findViewById(R.id.tv_from_info);
            tv_privacy_course = (AppCompatTextView) view.findViewById(R.id.tv_privacy_course);
            tv_group_type = (AppCompatTextView) view.findViewById(R.id.tv_group_type);
            line1 = view.findViewById(R.id.line1);
            tv_create_date = (AppCompatTextView) view.findViewById(R.id.tv_create_date);
            tv_course_edit = (AppCompatTextView) view.findViewById(R.id.tv_course_edit);
            tv_course_delete = (AppCompatTextView) view.findViewById(R.id.tv_course_delete);
            tv_course_share = (AppCompatTextView) view.findViewById(R.id.tv_course_share);
        }
    }

    /**
     * Callback for the share button; it receives the bean of the row that was tapped.
     */
    public interface OnItemShareListener {
        void onItemShare(CourseBean bean);
    }
}
