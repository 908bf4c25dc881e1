/*
 * Shows a bottom sheet that lists a party room's users with a name search and forwards a tapped
 * user to OnListener. The constructor, pull-to-refresh, load-more and search edits all call
 * getPartyRoomUserList. That method reads the shared pageNum and keyword fields and fetches 20
 * users per page on an IO thread, delivering results on the main thread. Page 1 replaces the
 * adapter's list and later pages are appended, while a request counter lets only the newest reply
 * or error take effect.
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

import com.luck.picture.lib.utils.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.belvito.common.app.BaseDialog;
import com.belvito.common.bean.PartyRoomUser;
import com.belvito.common.bean.PartyRoomUserList;
import com.belvito.common.constants.ApiUrlKeyConstants;
import com.belvito.common.ext.CustomViewExtKt;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.network.HttpCallNew;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.ListUtils;
import com.belvito.common.view.LoadingLayout;
import com.belvito.common.view.WrapRecyclerView;
import com.belvito.phonelive.R;
import com.belvito.phonelive.adapter.PartyUserCardAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 用户列表
 */
public final class PartyUserListDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements OnRefreshLoadMoreListener,
            TextWatcher,OnItemClickListener<PartyRoomUserList> {

        private OnListener<PartyRoomUserList> mListener;
        private SmartRefreshLayout refreshLayout;
        private LoadingLayout loadingLayout;

        private final PartyUserCardAdapter adapter;

        private final String mRoomId;
        private EditText mEditText;
        private ImageView btn_clear;

        public Builder(Context context, String roomId) {
            super(context);
            mRoomId = roomId;
            setContentView(R.layout.dialog_party_user_list);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);

            refreshLayout = findViewById(R.id.refreshLayout);
            loadingLayout = findViewById(R.id.loadingLayout);

            WrapRecyclerView recyclerView = findViewById(R.id.recyclerView);          
            mEditText = findViewById(R.id.ed_seach);
            mEditText.setHint("请输入用户昵称或备注名");
            btn_clear = findViewById(R.id.btn_clear);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            adapter = new PartyUserCardAdapter(getContext());
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);

            mEditText.addTextChangedListener(this);
            refreshLayout.setOnRefreshLoadMoreListener(this);
            //点击事件
            setOnClickListener(R.id.btn_clear);
            loadingLayout.showLoading();
            getPartyRoomUserList();
        }


        /**
         * 1-based page shared by every request; only load-more increases it, while refresh and
         * search reset it to 1.
         */
        private int pageNum = 1;
        private String keyword;
        private int requestSeq;

        private void getPartyRoomUserList(){
            // The callbacks capture this number and return early once a newer call has raised
            // requestSeq, so a slow reply for an earlier keyword cannot overwrite the current
            // list.
            final int seq = ++requestSeq;
            HashMap<String,Object> bodyMap = new HashMap<>();
            bodyMap.put("Id", mRoomId); 
            bodyMap.put("page", pageNum);
            bodyMap.put("size", 20);
            HashMap<String,String> queryMap = new HashMap<>();
            if(!TextUtils.isEmpty(keyword)){
                queryMap.put("name", keyword);
            }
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
                                // The full-screen loading view belongs to page 1, so only a
                                // first-page reply replaces it.
                                if(pageNum == 1) loadingLayout.showContent();
                                return;
                            }
                            // An empty later page tells the refresh layout there is no more data,
                            // which stops further load-more.
                            if(pageNum > 1){
                                adapter.insertList(partyRoomUser.getList());
                                refreshLayout.finishLoadMore();
                                refreshLayout.setNoMoreData(ListUtils.listIsEmpty(partyRoomUser.getList()));
                            }else{
                                refreshLayout.finishLoadMore();
                                // Page 1 replaces the whole list, and the empty view is shown when
                                // the server returns no users.
                                adapter.refreshData(partyRoomUser.getList());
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
                            // The server message is shown as a toast for any failed page.
                            GlobalToastUtils.INSTANCE.showToast(msg);
                            // A failed load-more steps pageNum back: if page 2 fails, pageNum
                            // returns to 1 and the content view is shown. A failed page 1 stays at
                            // 1 and also shows the content over whatever list was already there.
                            if(pageNum > 1) pageNum--;
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if(pageNum == 1) loadingLayout.showContent();
                        }
                    });
        }

        public Builder setListener(OnListener<PartyRoomUserList> listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onItemClick(PartyRoomUserList item, int position) {
            // Rapid repeat taps are dropped by DoubleUtils before the listener is reached.
            if (DoubleUtils.isFastDoubleClick()) return;
            if(mListener == null) return;
            // The arguments go item first, then position, matching the order that OnListener in
            // this class declares.
            mListener.onItemClick(item,position);            
        }

        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.btn_clear){
                // Emptying the box triggers onTextChanged, which reloads page 1 without a keyword.
                mEditText.setText("");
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

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            btn_clear.setVisibility(TextUtils.isEmpty(charSequence)?View.GONE:View.VISIBLE);
            // Each edit restarts from page 1 with the new text as the keyword and sends a request
            // at once, without waiting for typing to pause.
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
        void onItemClick(T item,int itemPos);
    }

}
