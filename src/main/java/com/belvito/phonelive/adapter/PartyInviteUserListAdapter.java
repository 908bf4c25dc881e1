/*
 * Lists party users to invite, showing each one's avatar, nickname and a selected or unselected
 * icon. Tapping a row makes it the only checked user: the list is rescanned, every item's check
 * flag is set by comparing ids, and all rows are redrawn.
 */
package com.belvito.phonelive.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.bean.PartyRoomUserList;
import com.belvito.phonelive.R;
import com.belvito.phonelive.party.basic.ImageLoader;

public class PartyInviteUserListAdapter extends RefreshAdapter<PartyRoomUserList> {

    public PartyInviteUserListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_party_invite_user, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // Only holders of type Vh are bound.
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(position));
        }
    }


    class Vh extends RecyclerView.ViewHolder {

        RoundedImageView iv_user_avatar;
        AppCompatTextView tv_user_name;
        AppCompatImageView iv_select_btn;

        public Vh(View itemView) {
            super(itemView);
            iv_user_avatar = itemView.findViewById(R.id.iv_user_avatar);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            iv_select_btn = itemView.findViewById(R.id.iv_select_btn);
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(PartyRoomUserList bean) {
            // The row's tag carries its bound user so the shared click listener knows which row
            // was tapped.
            itemView.setTag(bean);
            tv_user_name.setText(bean.getNickName());
            iv_select_btn.setImageResource(bean.getCheck() ? R.drawable.ic_select : R.drawable.ic_unselect);
            ImageLoader.loadImage(itemView.getContext(), iv_user_avatar, bean.getAvatar());
        }
    }

    /**
     * A field initializer, so it is assigned when the adapter is constructed, before any Vh reads
     * it.
     */
    private final View.OnClickListener mOnClickListener = v -> {
        Object obj = v.getTag();
        if (obj != null) {
            PartyRoomUserList bean = (PartyRoomUserList) obj;
            //只允许单选
            for (int i = 0; i < getList().size(); i++) {
                PartyRoomUserList item = getList().get(i);
                // Matches by id, not by object, so the tapped user is checked and everyone else is
                // unchecked; tapping an already checked row leaves it checked.
                item.setCheck(item.getId().equals(bean.getId()));
            }
            // Redraws every row, because the previously checked row also changes.
            notifyDataSetChanged();
        }
    };

}
