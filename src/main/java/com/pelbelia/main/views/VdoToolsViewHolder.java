/*
 * Shows a paged list of video items in a three-column grid and lets a tapped item be played in a
 * dialog. The data helper fetches each page with list type "3" and the sort, title, label and
 * keyword filters held by AbsToolsViewHolder. On the first page it also reports the total count to
 * the host activity. After a download finishes in the dialog, the item's id is sent to the server.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.custom.CommonRefreshView6;
import com.belvito.common.network.httpold.HttpCallback;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.ToolsDTActivity;
import com.pelbelia.main.activity.ToolsTiActivity;
import com.pelbelia.main.bean.VdoToolsBean;
import com.pelbelia.main.databinding.ItemVideoToolsBinding;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.mall.dialog.VideoPalysDialog1;

import java.util.List;

public class VdoToolsViewHolder extends AbsToolsViewHolder {
    public VdoToolsViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public CommonRefreshView6.DataHelper<VdoToolsBean> getDataHelper() {
        return new CommonRefreshView6.DataHelper<VdoToolsBean>() {
            @Override
            public RefreshAdapter<VdoToolsBean> getAdapter() {
                // Each cell shows the item's thumbnail; tapping it opens the player dialog for
                // that item's video.
                return new BaseRecycleViewAdapter<VdoToolsBean, ItemVideoToolsBinding>(mContext, R.layout.item_video_tools) {
                    @Override
                    public void onBindViewHolder(ItemVideoToolsBinding viewholderx, VdoToolsBean item, int i) {
                        ImgLoader.display(mContext, item.getVideoimg(), viewholderx.img);
                        viewholderx.getRoot().setOnClickListener(v->{
                            VideoPalysDialog1 dialog = new VideoPalysDialog1();
                            dialog.setmVideoPath(item.getVideosrc());

                            // Download is enabled in the dialog, and a finished download triggers
                            // the report below.
                            dialog.setIsdow(true);
                            dialog.setOnDowonSuccess(()->{
                                // The response is not used; the call only tells the server that
                                // this item was downloaded.
                                MainHttpUtil.ToolsVideos(item.getId(), new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, String msg, String[] info) {

                                    }
                                });
                            });
                            // The context must be an AppCompatActivity so the dialog can use its
                            // fragment manager.
                            dialog.show((( AppCompatActivity)mContext).getSupportFragmentManager(),"fk");
                        });
                    }
                };
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Both the first load and later pages use the same request with the page number p.
                MainHttpUtil.ToolsGetLists(p, sort, "3",title_id, labels, keyword, callback);
            }

            @Override
            public void loadDatas(int p, HttpCallback callback) {
                MainHttpUtil.ToolsGetLists(p, sort, "3",title_id, labels, keyword, callback);
            }

            @Override
            public List<VdoToolsBean> processData(String[] info) {
                JSONObject obj = JSON.parseObject(info[0]);
                // Only the first page updates the count, so later pages don't overwrite it.
                if (mRefreshView.getPageCount() == 1) {
                    // The host is assumed to be either ToolsTiActivity or ToolsDTActivity; any
                    // other host fails the cast in the else branch.
                    if (mContext instanceof ToolsTiActivity) {
                        ((ToolsTiActivity) mContext).setnum(obj.getString("count_nums"));
                    } else {
                        ((ToolsDTActivity) mContext).setnum(obj.getString("count_nums"));
                    }
                }
                // The page's items come from the "list" field, parsed into VdoToolsBean objects.
                return JSON.parseArray(obj.getString("list"), VdoToolsBean.class);
            }

            @Override
            public void onRefreshSuccess(List<VdoToolsBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<VdoToolsBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        };
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Three columns per row.
        return new GridLayoutManager(mContext, 3);
    }

}
