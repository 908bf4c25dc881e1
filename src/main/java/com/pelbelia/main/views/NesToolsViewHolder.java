/*
 * Feeds a paged list of news tool items into a refresh view and opens a share screen when an item
 * is tapped. The helper returned by getDataHelper supplies the row adapter and loads each page
 * with the inherited sort, title_id, labels and keyword filters. It then turns the response into
 * beans. setLabels and setKeyword change those filters for later loads. On the first page the host
 * activity also receives the total count, so the view must live in a ToolsTiActivity or a
 * ToolsDTActivity.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.bean.NewsListBean;
import com.belvito.common.custom.CommonRefreshView6;
import com.belvito.common.network.httpold.HttpCallback;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.NewsShareActivity;
import com.pelbelia.main.activity.ToolsDTActivity;
import com.pelbelia.main.activity.ToolsTiActivity;
import com.pelbelia.main.bean.NewsToolsBean;
import com.pelbelia.main.databinding.ItemNewlistbeanBinding;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.List;

public class NesToolsViewHolder extends AbsToolsViewHolder {
    public NesToolsViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public CommonRefreshView6.DataHelper<NewsToolsBean> getDataHelper() {
        return new CommonRefreshView6.DataHelper<NewsToolsBean>() {

            @Override
            public RefreshAdapter<NewsToolsBean> getAdapter() {
                // Each row shows the title, date and view count. When the item has no thumbnail,
                // the image view is hidden rather than left blank.
                return new BaseRecycleViewAdapter<NewsToolsBean, ItemNewlistbeanBinding>(mContext, R.layout.item_newlistbean) {

                    @Override
                    public void onBindViewHolder(ItemNewlistbeanBinding mViewDataBinding, NewsToolsBean baen, int i) {
                        mViewDataBinding.title.setText(baen.getTitle());
                        if (!TextUtils.isEmpty(baen.getThumbnail())) {
                            mViewDataBinding.ivA.setVisibility(View.VISIBLE);
                            ImgLoader.display(mContext, baen.getThumbnail(), mViewDataBinding.ivA);
                        } else {
                            mViewDataBinding.ivA.setVisibility(View.GONE);
                        }
                        mViewDataBinding.time.setText(baen.getCreate_date());
                        // The suffix is appended to the count before display, so a count of 12
                        // shows as "12阅读".
                        mViewDataBinding.redNum.setText(String.valueOf(baen.getViews() + "阅读"));

                        // A tap copies url, id, thumbnail and title into a NewsListBean, storing
                        // url as href and title as post_title, and passes it as a JSON string to
                        // the share screen along with the url itself.
                        mViewDataBinding.getRoot().setOnClickListener(v -> {
                            NewsListBean hotBean = new NewsListBean();
                            hotBean.setHref(baen.getUrl());
                            hotBean.setId(baen.getId());
                            hotBean.setThumbnail(baen.getThumbnail());
                            hotBean.setPost_title(baen.getTitle());
                            NewsShareActivity.forward(mContext, "文案", baen.getUrl(), JSON.toJSONString(hotBean), true);
                        });
                    }
                };
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The first-page path and the load-more path send the same request with the fixed
                // type "4"; only the page number p differs between calls.
                MainHttpUtil.ToolsGetLists(p, sort, "4", title_id, labels, keyword, callback);
            }

            @Override
            public void loadDatas(int p, HttpCallback callback) {
                MainHttpUtil.ToolsGetLists(p, sort, "4", title_id, labels, keyword, callback);
            }

            @Override
            public List<NewsToolsBean> processData(String[] info) {
                // info[0] must be a JSON object holding "count_nums" and a "list" array of items.
                JSONObject obj = JSON.parseObject(info[0]);
                // The count is pushed to the activity only for page 1, so loading further pages
                // does not update it. Any context other than a ToolsTiActivity is cast to
                // ToolsDTActivity.
                if (mRefreshView.getPageCount() == 1) {
                    if (mContext instanceof ToolsTiActivity) {
                        ((ToolsTiActivity) mContext).setnum(obj.getString("count_nums"));
                    } else {
                        ((ToolsDTActivity) mContext).setnum(obj.getString("count_nums"));
                    }
                }
                return JSON.parseArray(obj.getString("list"),NewsToolsBean.class);
            }

            // The refresh and load-more outcome callbacks take no extra action here.
            @Override
            public void onRefreshSuccess(List<NewsToolsBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<NewsToolsBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        };
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }
    @Override
    public void setLabels(String labels) {
        // New labels take effect on the next request made by loadData or loadDatas.
        this.labels = labels;
    }
    @Override
    public String getKeyword() {
        return keyword;
    }
    // 设置关键字
    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
