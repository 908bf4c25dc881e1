/*
 * Shows a bottom sheet that lists a party room's users page by page, with a name search, and
 * reports the users the viewer has checked when the invite button is pressed. The constructor,
 * pull-to-refresh, load-more and every edit of the search box all call getPartyRoomUserList. That
 * method reads the shared pageNum and keyword fields and fetches 20 users per page on an IO
 * thread, with replies handled on the main thread. A first page replaces the adapter's list after
 * users already on a seat are dropped, and later pages are appended. A per-request counter
 * discards replies that are no longer the latest.
 */
package com.belvito.phonelive.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.belvito.common.app.BaseDialog;
import com.belvito.common.bean.PartyRoomUser;
import com.belvito.common.bean.PartyRoomUserList;
import com.belvito.common.bean.VoiceRoomSeatEntity;
import com.belvito.common.constants.ApiUrlKeyConstants;
import com.belvito.common.ext.CustomViewExtKt;
import com.belvito.common.global.Global;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.network.HttpCallNew;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.ListUtils;
import com.belvito.common.view.LoadingLayout;
import com.belvito.common.view.WrapRecyclerView;
import com.belvito.phonelive.R;
import com.belvito.phonelive.adapter.PartyInviteUserListAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 邀请用户列表
 */
public final class InviteUserListDialog {

    /**
     * Builds the invite dialog for one seat: itemPos is only handed back through OnListener with
     * each invited user, and mRoomId selects which room's users are fetched.
     */
    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements OnRefreshLoadMoreListener,
            TextWatcher,OnItemClickListener<PartyRoomUserList> {

        private OnListener<PartyRoomUserList> mListener;
        private SmartRefreshLayout refreshLayout;
        private LoadingLayout loadingLayout;

        private final PartyInviteUserListAdapter adapter;
        private WrapRecyclerView recyclerView;

        private String mRoomId;
        private EditText mEditText;
        private ImageView btn_clear;
        private Context mContext;
        private int itemPos;

        public Builder(Context context,String mRoomId,int itemPos) {
            super(context);
            this.mRoomId = mRoomId;
            this.itemPos = itemPos;
            this.mContext = context;
            setContentView(R.layout.dialog_invite_user_list);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);

            refreshLayout = findViewById(R.id.refreshLayout);
            loadingLayout = findViewById(R.id.loadingLayout);

            recyclerView = findViewById(R.id.recyclerView);          
            mEditText = findViewById(R.id.ed_seach);
            mEditText.setHint("请输入用户昵称或备注名");
            btn_clear = findViewById(R.id.btn_clear);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            adapter = new PartyInviteUserListAdapter(getContext());
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);

            mEditText.addTextChangedListener(this);
            refreshLayout.setOnRefreshLoadMoreListener(this);
            //点击事件
            setOnClickListener(R.id.btn_clear,R.id.tv_invite_btn);

            loadingLayout.showLoading();
            getPartyRoomUserList();
        }

        /**
         * 1-based page index shared by every request path; load-more raises it, while refresh and
         * search set it back to 1.
         */
        private int pageNum = 1;
        private String keyword;
        private int requestSeq;

        private void getPartyRoomUserList(){            
            // Each call takes a fresh number, and the callbacks compare it with requestSeq, so
            // after typing "a" then "ab" only the reply for "ab" updates the list, even if the
            // reply for "a" arrives last.
            final int seq = ++requestSeq;
            HashMap<String,Object> bodyMap = new HashMap<>();
            bodyMap.put("Id", mRoomId); 
            bodyMap.put("page", pageNum);
            bodyMap.put("size", 20);
            HashMap<String,String> queryMap = new HashMap<>();
            // An empty keyword sends no name parameter, so clearing the search lists all users
            // again.
            if(!TextUtils.isEmpty(keyword)){
                queryMap.put("name", keyword);
            }
            // The room id, page and page size go to replacePath with the user-list URL key, while
            // the name filter travels as the query map.
            HttpCallNew.INSTANCE.getApiService().getPartyRoomUserList(CustomViewExtKt.replacePath(ApiUrlKeyConstants.INSTANCE.getApiPartyUserList(),bodyMap),queryMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommonResponse<PartyRoomUser>() {
                        @Override
                        public void _OnSuccess(PartyRoomUser partyRoomUser) {
                            if(seq != requestSeq) return;
                            // A null body stops the refresh and load-more spinners.
                            if(partyRoomUser == null){
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                // Only the first page owns the full-screen loading view, so only a
                                // first-page reply swaps it for the content.
                                if(pageNum == 1) loadingLayout.showContent();
                                return;
                            }
                            // Later pages are appended as returned and are not checked against the
                            // seats; an empty page marks the end, so load-more stops being
                            // offered.
                            if(pageNum > 1){
                                adapter.insertList(partyRoomUser.getList());
                                refreshLayout.finishLoadMore();
                                refreshLayout.setNoMoreData(ListUtils.listIsEmpty(partyRoomUser.getList()));

                            }else{
                                // Page 1 comes from the constructor, a refresh or a search, so its
                                // list replaces whatever the adapter held.
                                refreshLayout.finishLoadMore();
                                if(!ListUtils.listIsEmpty(partyRoomUser.getList())){
                                    //过滤下不显示已经在麦位上的用户
                                    for (int i = 0; i < partyRoomUser.getList().size(); i++) {
                                        PartyRoomUserList roomUserList = partyRoomUser.getList().get(i);
                                        // A user is dropped when their IM id equals the userId of
                                        // any seat in the global seat list. After a removal, i
                                        // steps back so the user shifted into that index is
                                        // checked too: removing B at index 1 of [A,B,C] makes C
                                        // the next one checked, at index 1.
                                        for (int j = 0; j < Global.instance().getVoiceRoomSeatEntityList().size(); j++) {
                                            VoiceRoomSeatEntity seatEntity = Global.instance().getVoiceRoomSeatEntityList().get(j);
                                            if(!TextUtils.isEmpty(seatEntity.userId) && seatEntity.userId.equals(roomUserList.getImId())){
                                                partyRoomUser.getList().remove(roomUserList);
                                                i--;
                                                break;
                                            }
                                        }
                                    }
                                }

                                adapter.refreshData(partyRoomUser.getList());
                                // An empty result, including one where every returned user was
                                // already seated, shows the empty view.
                                if(ListUtils.listIsEmpty(partyRoomUser.getList())){
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }
                            refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if(seq != requestSeq) return;
                            // A failed load-more rolls pageNum back, so after page 3 fails the
                            // next load-more asks for page 3 again.
                            if(pageNum > 1){
                                pageNum--;
                                refreshLayout.finishLoadMore(false);
                            }else{
                                // A failed first page keeps any list already shown and falls back
                                // to the empty view only when the adapter holds nothing.
                                if(ListUtils.listIsEmpty(adapter.getList())){
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }
                            refreshLayout.finishRefresh(false);
                        }
                    });
        }

        /**
         * The listener receives the seat position given to the constructor together with each
         * chosen user.
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Tapping a row does nothing here; on invite, the selection is read from each user's
         * getCheck() in the adapter list.
         */
        @Override
        public void onItemClick(PartyRoomUserList item, int position) {

        }

        @Override
        public void onClick(View view) {
            // Clearing the text fires onTextChanged, which reloads page 1 with no keyword.
            if(view.getId() == R.id.btn_clear){
                mEditText.setText("");
            }
            if(view.getId() == R.id.tv_invite_btn){
                // Each checked user is reported in a separate call, so two checked users mean two
                // listener calls with the same itemPos.
                for (int i = 0; i < adapter.getList().size(); i++) {
                    PartyRoomUserList user = adapter.getList().get(i);
                    if(user.getCheck() && mListener != null){
                        //不能邀请自己
                        if(CacheUtil.INSTANCE.getUserId().equals(user.getId())){
                            GlobalToastUtils.INSTANCE.showToast("不能邀请自己~");
                        }else{
                            mListener.onItemClick(itemPos, user);
                        }
                    }
                }
                // The dialog closes after the loop whether or not anything was reported, including
                // when no listener is set.
                dismiss();
            }
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            pageNum++;
            getPartyRoomUserList();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            pageNum = 1;
            getPartyRoomUserList();
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Each keystroke resets to page 1 and starts a new request. Responses to older requests
         * are ignored when they arrive.
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            btn_clear.setVisibility(TextUtils.isEmpty(charSequence)?View.GONE:View.VISIBLE);
            pageNum = 1;
            keyword = charSequence.toString();
            getPartyRoomUserList();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * 点击监听类
     */
    public interface OnListener<T> {

        /**
         * 选择条目时回调
         */
        void onItemClick(int itemPos,T item);
    }
}
