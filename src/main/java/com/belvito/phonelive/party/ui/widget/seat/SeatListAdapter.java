/*
 * Renders each VoiceRoomSeatEntity of the list it is given as a seat cell, showing either the
 * seated user's avatar and name or an empty-seat label. The list is held by reference, not copied,
 * so a change to an entity shows once its position is notified. Taps reach the listener as the
 * adapter position.
 */
package com.belvito.phonelive.party.ui.widget.seat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.bean.VoiceRoomSeatEntity;
import com.belvito.phonelive.R;

import java.util.List;

/**
 * Module:   SeatListAdapter
 * <p>
 * Function: 麦位列表适配器。第 0 个麦位是房主的，其余按 2 号、3 号…显示（与申请上麦弹窗的“N号麦位”一致）；点击任一麦位回调其在列表中的位置
 */
public class SeatListAdapter extends RecyclerView.Adapter<SeatListAdapter.ViewHolder> {
    private Context mContext;
    private List<VoiceRoomSeatEntity> mList;
    private OnItemClickListener listener;

    public SeatListAdapter(Context context, List<VoiceRoomSeatEntity> list, OnItemClickListener listener) {
        this.mContext = context;
        this.mList = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trtcvoiceroom_item_seat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bound position, not the entity's index, drives the empty-seat label, so the label
        // follows list order.
        holder.bind(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView iv_seat_avatar;
        private AppCompatTextView tv_seat_name;

        public ViewHolder(View view) {
            super(view);
            iv_seat_avatar = view.findViewById(R.id.iv_seat_avatar);
            tv_seat_name = view.findViewById(R.id.tv_seat_name);
        }

        public void bind(VoiceRoomSeatEntity model, int position) {
            // 有人在麦上显示头像和昵称，空麦位显示麦位号
            if (model.isUsed) {
                // a user with no picture shows the avatar placeholder
                Glide.with(mContext).load(model.userAvatar).placeholder(R.mipmap.icon_avatar_placeholder)
                        .error(R.mipmap.icon_avatar_placeholder).into(iv_seat_avatar);
                tv_seat_name.setText(model.userName);
            } else {
                iv_seat_avatar.setImageResource(R.drawable.party_room_seat_empty);
                // Example: an empty seat at position 3 reads 4号麦位, and an empty seat at position 0
                // reads 房主.
                tv_seat_name.setText(position == 0 ? "房主" : (position + 1) + "号麦位");
            }
            // The listener is set again on each bind, and the position is read at tap time; it is
            // RecyclerView.NO_POSITION (-1) if the item was removed in between.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener == null) {
                        return;
                    }
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
