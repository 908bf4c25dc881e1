/*
 * Shows a searchable, paged list of WxxListBean records inside a CommonRefreshView7. Each edit in
 * the search box stores the text as keywrod and calls refreshData1, which reloads the list through
 * the DataHelper. loadData and loadDatas request page p from ImHttpUtil.WoxiangxingGetLists with
 * that keyword and a category string chosen by type. processData turns the returned string array
 * into beans, and a row click opens WXXKFBrandActivity for a result. init must have run before the
 * public load methods do anything, because they skip their work while mRefreshView is null.
 */
package com.pelbelia.im.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.belvito.common.ImHttpUtil;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.custom.CommonRefreshView7;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.view.AbsBindViewHolder;
import com.pelbelia.im.R;
import com.pelbelia.im.activity.WXXKFBrandActivity;
import com.pelbelia.im.bean.WxxListBean;
import com.pelbelia.im.databinding.ItemWxxListBinding;
import com.pelbelia.im.databinding.ViewWxxListBinding;

import java.util.Arrays;
import java.util.List;

public class AbswxxViewHolder extends AbsBindViewHolder<ViewWxxListBinding> {

    /**
     * Chooses the category sent with each request: 0 sends "1" and 1 sends "2", while any other
     * value makes loadData and loadDatas send no request at all; it is also passed to the detail
     * screen as "isshow".
     */
    private int type;
    /**
     * keywrod holds the current search text, overwritten on every edit and sent as the filter with
     * each page request.
     */
    public String keywrod,touid;


    private CommonRefreshView7 mRefreshView;
    /**
     * Created lazily on the first getAdapter call and then reused, so later calls return the same
     * adapter instance.
     */
    public BaseRecycleViewAdapter<WxxListBean, ItemWxxListBinding> mAdapter;

    public AbswxxViewHolder(Context context, ViewGroup parentView, int type) {
        super(context, parentView);
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_wxx_list;
    }

    @Override
    public void init(ViewWxxListBinding binding) {
        // Hides the keyboard and empties the search box; the resulting text change also hides this
        // button and reloads the list with an empty keyword.
        Binding.ivClean.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(v);
                Binding.tvSeachtext.setText(null);
            }
        });
        Binding.tvSeachtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only for non-empty text, and every keystroke stores the
                // keyword and starts a new load with the loading indicator on.
                String str = s.toString();
                if(str!=null&&str.length()>0){
                    Binding.ivClean.setVisibility(View.VISIBLE);
                }else{
                    Binding.ivClean.setVisibility(View.GONE);
                }
                AbswxxViewHolder.this.keywrod = str;
                refreshData1();
            }

        });
        // The search key only closes the keyboard and consumes the event, since the text watcher
        // has already reloaded the list for the current text.
        Binding.tvSeachtext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(v);
                    return true;
                } else {
                    return false;
                }
            }
        });
        mRefreshView = (CommonRefreshView7) findViewById(R.id.refreshView);
        // This layout is shown when the list has no items.
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_default);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRefreshView.setDataHelper(new CommonRefreshView7.DataHelper<WxxListBean>() {
            @Override
            public RefreshAdapter<WxxListBean> getAdapter() {
                if (mAdapter == null) {
                    mAdapter = new BaseRecycleViewAdapter<WxxListBean, ItemWxxListBinding>(mContext, R.layout.item_wxx_list) {
                        @Override
                        public void onBindViewHolder(ItemWxxListBinding itemBinding, WxxListBean bean, int position) {
                            // The row reads several user_info fields, so every bean must carry a
                            // non-null user_info object.
                            ImgLoader.display(mContext, bean.getUser_info().getAvatar(), itemBinding.avatar);
                            itemBinding.time.setText(bean.getAddtime());
                            itemBinding.name.setText(bean.getUser_info().getUser_nicename());
                            itemBinding.typeTi.setText(bean.getType_name());
                            itemBinding.xyh.setText("秀员号："+bean.getUser_info().getXycode());
                            // Status 0 shows grey "pending", 1 shows dark "success", and any other
                            // value, such as 2 or -1, shows red "failed".
                            int status = bean.getIs_success();
                            if(status==0){
                                itemBinding.type.setTextColor(Color.parseColor("#999999"));
                                itemBinding.type.setText("待处理");
                            }else if(status ==1){
                                itemBinding.type.setTextColor(Color.parseColor("#" +
                                        "333333"));
                                itemBinding.type.setText("处理成功");
                            }else {
                                itemBinding.type.setTextColor(Color.parseColor("#FF0000"));
                                itemBinding.type.setText("处理失败");
                            }
                            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                                private Intent intent;

                                @Override
                                public void onClick(View v) {
                                    // Passes type, the bean id and the row position as extras, and
                                    // the context must be an AppCompatActivity or the cast fails;
                                    // request code 3 lets that activity recognise the result.
                                    intent = new Intent(mContext, WXXKFBrandActivity.class);
                                    AppCompatActivity activity = (AppCompatActivity) mContext;
                                    intent.putExtra("isshow", type);
                                     intent.putExtra("id",bean.getId());
                                     intent.putExtra("index",position);
                                     activity.startActivityForResult(intent,3);
                                }
                            });
                        }
                    };

                }

                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page number supplied by the refresh view and is passed through
                // unchanged.
                if(type == 0){
                    ImHttpUtil.WoxiangxingGetLists(p,keywrod,"1",callback);

                }else if(type ==1){
                    ImHttpUtil.WoxiangxingGetLists(p,keywrod,"2",callback);

                }
            }

            @Override
            public void loadDatas(int p, HttpCallback callback) {
                if(type == 0){
                    ImHttpUtil.WoxiangxingGetLists(p,keywrod,"1",callback);

                }else if(type ==1){
                    ImHttpUtil.WoxiangxingGetLists(p,keywrod,"2",callback);

                }
            }

            @Override
            public List<WxxListBean> processData(String[] info) {
                // Hides the loading view before parsing. Arrays.toString joins the strings as "[a,
                // b]", which parses only if each element is a JSON object; for example
                // {"{\"id\":1}"} becomes [{"id":1}], and an empty array becomes [] and yields an
                // empty list.
                mRefreshView.getLing().setVisibility(View.GONE);
                return JSON.parseArray(Arrays.toString(info), WxxListBean.class);
            }

            @Override
            public void onRefreshSuccess(List<WxxListBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<WxxListBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
    }


    /**
     * loadData and refreshData both restart loading through initData with the loading indicator
     * off, while refreshData1 turns it on.
     */
    public void loadData() {
        if (mRefreshView != null) {
            mRefreshView.setSHowloading(false);
            mRefreshView.initData();
        }
    }
    public void refreshData() {
        if (mRefreshView != null) {
            mRefreshView.setSHowloading(false);
            mRefreshView.initData();
        }
    }
    public void refreshData1() {
        if (mRefreshView != null) {
            mRefreshView.setSHowloading(true);
            mRefreshView.initData();
        }
    }
     /**
      * Setting the text fires the text watcher, so this also updates keywrod and reloads the list.
      */
     public void setedtext(String s){
        Binding.tvSeachtext.setText(s);
     }

}
