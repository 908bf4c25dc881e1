/*
 * Lists party room users with avatar and nickname, plus an owner badge for the host. A tapped
 * row's user is passed to the item click listener inherited from RefreshAdapter.
 */
package com.belvito.phonelive.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.bean.PartyRoomUserList;
import com.belvito.phonelive.R;
import com.belvito.phonelive.party.basic.ImageLoader;

public class PartyUserCardAdapter extends RefreshAdapter<PartyRoomUserList> {

    public PartyUserCardAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_party_user_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(position));
        }
    }


    class Vh extends RecyclerView.ViewHolder {

        RoundedImageView iv_user_avatar;
        AppCompatTextView tv_user_name;
        AppCompatTextView tv_user_owner;


        public Vh(View itemView) {
            super(itemView);
            iv_user_avatar = itemView.findViewById(R.id.iv_user_avatar);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_user_owner = itemView.findViewById(R.id.tv_user_owner);
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(PartyRoomUserList bean) {
            // The tag lets the shared listener recover the bound user.
            itemView.setTag(bean);
            tv_user_name.setText(bean.getNickName());
            // The badge shows only when isHost() returns 1; any other value hides it.
            tv_user_owner.setVisibility(bean.isHost() == 1 ? View.VISIBLE : View.GONE);
            ImageLoader.loadImage(itemView.getContext(), iv_user_avatar, bean.getAvatar());
        }
    }

    /**
     * The position argument is always 0; the listener identifies the user by the bean it receives.
     */
    private final View.OnClickListener mOnClickListener = v -> {
        Object obj = v.getTag();
        if (mOnItemClickListener != null && obj != null) {
            mOnItemClickListener.onItemClick((PartyRoomUserList) obj, 0);
        }
    };

}
