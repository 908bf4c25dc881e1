/*
 * Shows the groups related to one group as a single list with no paging. forward puts the group id
 * into the intent, and main reads it back. main then wires a CommonRefreshView whose data helper
 * builds a RelationAdapter for that id, fetches through CommonHttpUtil.ImGroupReleH and parses
 * each returned string as a CourseBean. The id has to be read before initData starts the first
 * load, because both the adapter and the request read the groupId field.
 */
package com.pelbelia.im.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.bean.CourseBean;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.pelbelia.im.R;
import com.pelbelia.im.adapter.RelationAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 关联群聊：群主在群资料页打开，列出本群关联的群（RelationAdapter，可取消关联）。
 */
public class RelationGroupActivity extends AbsActivity {
    private String groupId;

    /**
     * The extra key "groupId" must match the key main reads back. A null id is passed on
     * unchecked.
     */
    public static void forward(Context context, String groupId) {
        Intent intent = new Intent(context, RelationGroupActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_relation_group;
    }

    @Override
    protected void main() {
        setTitle("关联群聊");
        groupId = getIntent().getStringExtra("groupId");
        CommonRefreshView refreshView = findViewById(R.id.recyclerView);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        // With load more off, the page number p handed to loadData is not used, and the whole list
        // comes from one request.
        refreshView.setLoadMoreEnable(false);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<CourseBean>() {
            @Override
            public RefreshAdapter<CourseBean> getAdapter() {
                return new RelationAdapter(mContext, groupId);
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is ignored, so every call asks for the same full list for groupId, and a
                // refresh simply repeats it.
                CommonHttpUtil.ImGroupReleH(groupId, callback);
            }

            @Override
            public List<CourseBean> processData(String[] info) {
                // Arrays.toString joins the strings with ", " inside brackets.
                // {"{\"id\":1}","{\"id\":2}"} becomes [{"id":1}, {"id":2}], a JSON array that
                // fastjson parses into two CourseBeans. An empty array gives "[]" and an empty
                // list. Each element must be the text of a JSON object for the joined result to
                // parse.
                return JSON.parseArray(Arrays.toString(info), CourseBean.class);
            }

            @Override
            public void onRefreshSuccess(List<CourseBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<CourseBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        // Starts the first load. It comes after setDataHelper, which supplies the adapter and the
        // loader this call relies on.
        refreshView.initData();
    }
}
