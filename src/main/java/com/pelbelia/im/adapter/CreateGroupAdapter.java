/*
 * Lists UserBean1 members with avatar, id, name and a sex icon, and lets the user tick rows to
 * build a selection. The selection lives in two places: each bean's checked flag and the adapter's
 * comma-terminated ids string. Every click that changes the string reports the whole string
 * through OnuserIDS.onids. setData reconciles the two when a row is bound, so a bean whose id is
 * already in ids shows as checked. setOnuserIDS must be called before any row is clicked, since
 * the click handler calls the listener without a null check.
 */
package com.pelbelia.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.bean.UserBean1;
import com.pelbelia.im.R;

/*
*创建群聊成员列表adapter
* */
public class CreateGroupAdapter extends RefreshAdapter<UserBean1> {
    private OnuserIDS mOnuserIDS;
    /**
     * Selected ids as a comma-terminated list, e.g. "12,34,". An id is matched only as a whole
     * entry between commas.
     */
    private String ids="" ;

    public void setOnuserIDS(OnuserIDS onuserIDS) {
        mOnuserIDS = onuserIDS;
    }

    /**
     * Prepending a comma lets the first entry match too: with ids "12,34,", "12" matches inside
     * ",12,34,", while "2" does not because ",2," is absent.
     */
    private boolean hasId(String id) {
        return ("," + ids).contains("," + id + ",");
    }

    /**
     * Replaces the whole ",id," entry with a single comma, then drops the comma added in front:
     * removing "12" from "12,34," gives ",34," and then "34,".
     */
    private String removeId(String id) {
        return ("," + ids).replace("," + id + ",", ",").substring(1);
    }

    public CreateGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_chat_creategroup_img,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ((Vh)vh).setData(mList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mCover;
        TextView userID;
        ImageView sex;
        TextView userName;
        ImageView mImg;
        UserBean1 mBean;
        int mPosition;

        public Vh(View itemView) {
            super(itemView);
            mCover = itemView.findViewById(R.id.cover);
            userID=itemView.findViewById(R.id.userid);
            sex=itemView.findViewById(R.id.sex);
            userName=itemView.findViewById(R.id.username);
            mImg = itemView.findViewById(R.id.img);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unticking drops the id from ids if it is listed. Ticking drops it when
                    // already listed and otherwise appends "id,", so the same id is never appended
                    // twice. The bean's flag flips after ids is updated.
                    if (mBean.isChecked()){
                        mBean.setChecked(false);
                        if (hasId(mBean.getIds())) {
                            ids = removeId(mBean.getIds());
                            mOnuserIDS.onids(ids);
                        }
                    }else {
                        if (hasId(mBean.getIds())) {
                            ids = removeId(mBean.getIds());
                            mOnuserIDS.onids(ids);
                        } else if (!hasId(mBean.getIds())) {
                            ids = ids + mBean.getIds() + ",";
                            mOnuserIDS.onids(ids);

                        } else {
                            ids = ids + mBean.getIds() + ",";
                            mOnuserIDS.onids(ids);
                        }
                        mBean.setChecked(true);
                    }
                    // Rebinds only this row; setData then redraws the tick from the bean's new
                    // checked flag.
                    notifyItemChanged(mPosition,"payload");
               }
            });
        }

        void setData(UserBean1 bean,int position){
            mBean=bean;
            mPosition=position;
            userID.setText(bean.getId());
            userName.setText(bean.getUserNiceName());
            ImgLoader.display(mContext,bean.getAvatar(),mCover);
            // A getSex() of 1 picks sexn_icons; any other value, including 0, shows sexv_icons.
            if (bean.getSex()==1){
                sex.setImageResource(R.mipmap.sexn_icons);
            }else {
                sex.setImageResource(R.mipmap.sexv_icons);
            }
            if (bean.isChecked()){
                mImg.setImageResource(R.drawable.ic_select);
            }else {
                // A bean without ids gets its uid copied in, so the membership test below and the
                // click handler both work on uid.
                if (TextUtils.isEmpty(bean.getIds())){
                    bean.setIds(bean.getUid());
                }
                // An unchecked bean whose id is already in ids is marked checked here, which
                // restores ticks on rows bound again after scrolling.
                if (hasId(bean.getIds())) {
                    mImg.setImageResource(R.drawable.ic_select);
                    bean.setChecked(true);
                } else  {
                    bean.setChecked(false);
                    mImg.setImageResource(R.drawable.ic_unselect);
                }
            }
        }
    }

    public interface OnuserIDS{
        void onids(String ids);
    }
}
