/*
 * Base for paged tool lists. Subclasses supply the list's layout manager and data helper, and init
 * hands both to the refresh view in the shared layout. loadData makes that view load again from
 * its first page. The filter fields are public strings that start empty, and nothing in this class
 * reads them.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.custom.CommonRefreshView6;
import com.belvito.common.view.AbsViewHolder;
import com.pelbelia.main.R;

/**
 * 素材工具（图片/视频/文章）分页列表的基类：筛选条件 sort、title_id、labels、keyword 由页面设置，
 * 子类给出列表的 DataHelper 与 LayoutManager，loadData 按当前条件重新加载第一页
 */
public abstract class AbsToolsViewHolder extends AbsViewHolder {

    public String keyword = "";
    public String labels = "";
    public String sort = "";
    public String title_id = "";

    protected CommonRefreshView6 mRefreshView;

    public AbsToolsViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_tools_list;
    }

    @Override
    public void init() {
        // init must run before loadData, which otherwise dereferences a null mRefreshView.
        mRefreshView = findViewById(R.id.refreshView);
        mRefreshView.setLayoutManager(getLayoutManager());
        mRefreshView.setDataHelper(getDataHelper());
    }

    public abstract CommonRefreshView6.DataHelper<?> getDataHelper();

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public void loadData() {
        mRefreshView.initData();
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
