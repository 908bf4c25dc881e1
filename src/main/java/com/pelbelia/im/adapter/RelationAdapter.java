/*
 * Lists the groups linked to a group chat, with each group's name, its avatar and a button that
 * removes the link. The button asks for confirmation, then calls the server with the row's id and
 * linked group id. On result code 0 the row is removed locally; any other code shows the server's
 * message as a toast. Long presses are passed with the row's holder to an optional listener.
 */
package com.pelbelia.im.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.bean.CourseBean;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.GlobalToastUtils;
import com.pelbelia.im.R;

/**
 * @Description 关联群聊列表
 */
public class RelationAdapter extends RefreshAdapter<CourseBean> {
    private Context mContext;
    private String mGroupID;
    /**
     * Optional; long presses are still consumed when it is null.
     */
    private OnItemLongClickListener mListener;

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mListener = onItemLongClickListener;
    }

    public RelationAdapter(Context context, String groupID) {
        super(context);
        mContext = context;
        mGroupID = groupID;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_relation_group, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseBean courseBean = mList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_user_name.setText(courseBean.getGroup_name());
        ImgLoader.display(mContext, courseBean.getGroup_avatar(), viewHolder.iv_user_avatar);
        // The listener is rebuilt on each bind, so it captures the bean and position of the row's
        // current binding.
        viewHolder.tv_cancel_relation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUitl.showSimpleDialog(mContext, "确定取消关联吗", "确定", new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        CommonHttpUtil.ImGroupReleD(courseBean.getId(), courseBean.getRele_group_id(), new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                // Only code 0 counts as success; concatenating with an empty
                                // string always gives the toast a non-null string.
                                if (code == 0) {
                                    removeList(position);
                                } else {
                                    GlobalToastUtils.INSTANCE.showToast(msg + "");
                                }
                            }
                        });
                    }
                });
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mListener != null) {
                    mListener.onItemLongClick(holder);
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    /**
     * Receives the holder itself, so the caller can, for example, look up its adapter position or
     * start a drag.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView iv_user_avatar;
        private AppCompatTextView tv_user_name;
        private AppCompatTextView tv_cancel_relation;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_user_avatar = itemView.findViewById(R.id.iv_user_avatar);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_cancel_relation = itemView.findViewById(R.id.tv_cancel_relation);
        }


    }
}
