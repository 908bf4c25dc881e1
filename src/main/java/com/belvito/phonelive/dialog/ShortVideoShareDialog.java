/*
 * Bottom sheet that lists share targets for one short video and runs the one the user picks.
 * onActivityCreated reads the video from the "videoBean" argument, builds the target list and
 * binds it to a five-column grid whose item clicks come back to onItemClick. onItemClick closes
 * the sheet and branches on the item's type: copy a link, forward through TUICore, open reporting,
 * or hand any other type to shareVideoPage. After a successful platform share, the share is
 * reported to the server through CommonHttpUtil.setVideoShare.
 */
package com.belvito.phonelive.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.tencent.qcloud.tuicore.TUICore;
import com.belvito.common.ConfigBean;
import com.belvito.common.HtmlConfig;
import com.belvito.common.base.dialog.AbsDialogFragment;
import com.belvito.common.bean.home.GraphicDetailBean;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.MobShareUtil;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.StringUtil;
import com.belvito.phonelive.R;
import com.belvito.phonelive.adapter.ShortVideoShareAdapter;
import com.belvito.share.bean.MobBean;
import com.belvito.share.bean.ShareData;
import com.belvito.share.interfaces.MobCallback;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoShareDialog extends AbsDialogFragment implements OnItemClickListener<MobBean> {

    private RecyclerView mRecyclerView;
    /**
     * Video being shared; set in onActivityCreated, and its id and thumbnail are read by
     * onItemClick and shareVideoPage.
     */
    private GraphicDetailBean mVideoBean;


    @Override
    protected void setWindowAttributes(Window window) {
        // Anchors the window to the bottom edge at full width and content height, so it slides up
        // like a sheet.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_short_video_share;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments or a video, setup stops here: the cancel button gets no listener and
        // the grid gets no adapter, so the sheet shows nothing to pick.
        if (bundle == null) {
            return;
        }
        mVideoBean = (GraphicDetailBean) bundle.getSerializable("videoBean");
        if (mVideoBean==null){
            return;
        }
        findViewById(R.id.tv_cancel_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        // Order in the grid: the in-app "senfind" entry first, then the configured platform types,
        // then copy link and report last; with two configured types that makes five items, one
        // full row.
        List<MobBean> list = new ArrayList<>();

        MobBean mobBean3 = new MobBean();


        mobBean3.setType("senfind");
        mobBean3.setName(R.string.app_name);
        mobBean3.setIcon1(R.mipmap.icon_share_app);
        list.add(mobBean3);

        ConfigBean configBean = CacheUtil.INSTANCE.getAppConfig();
        // With no cached app config, only the three fixed entries appear.
        if (configBean != null) {
            list.addAll(MobBean.getVideoShareTypeList(configBean.getVideoShareTypes()));
        }

        MobBean mobBean2 = new MobBean();
        mobBean2.setType("link");
        mobBean2.setName(R.string.copy_link);
        mobBean2.setIcon1(R.mipmap.icon_copylink);
        list.add(mobBean2);

        MobBean mobBean4 = new MobBean();
        mobBean4.setType("report");
        mobBean4.setName(R.string.report);
        mobBean4.setIcon1(R.mipmap.icon_share_report);
        list.add(mobBean4);

        ShortVideoShareAdapter adapter = new ShortVideoShareAdapter(mContext, list);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(MobBean bean, int position) {
        if (!canClick()) {
            return;
        }
        // The sheet is dismissed before any branch runs, so every action happens after it has
        // closed.
        dismiss();
        if ("link".equals(bean.getType())) {
            // The copied link is the SHARE_VIDEO prefix followed by the video id; shareVideoPage
            // builds its web URL from the same two parts.
            ClipboardUtils.copyText(HtmlConfig.SHARE_VIDEO + mVideoBean.id);
        } else if ("senfind".equals(bean.getType())) {
            Bundle bundle = new Bundle();
            ArrayList<String> forwardSelectConfigList = new ArrayList<>();
            // A single entry is sent as the forward message data, with forward mode 0 and request
            // code 100.
            forwardSelectConfigList.add("[视频]");
            bundle.putInt("forward_mode", 0);
            bundle.putStringArrayList("forward_message_data",
                    forwardSelectConfigList);
            TUICore.startActivity(mContext, "SelcetFindActivity", bundle,
                    100);
        } else if ("report".equals(bean.getType())) {
            RouteUtil.startReportActivity(mVideoBean.id, "Moment");
        } else {
            shareVideoPage(bean.getType(), mVideoBean);
        }
    }



    public void shareVideoPage(String type, GraphicDetailBean bean) {
        if (bean == null) {
            return;
        }
        ShareData shareData = new ShareData();
        // Title comes from the app config, the image from the video thumbnail, and the web URL
        // from the share prefix and video id.
        shareData.setTitle(CacheUtil.INSTANCE.getAppConfig().getVideoShareTitle());
        shareData.setImgUrl(bean.video_thumb);
        shareData.setWebUrl(StringUtil.contact(HtmlConfig.SHARE_VIDEO, bean.id));
        MobShareUtil shareUtil = new MobShareUtil();
        shareUtil.execute(mContext, type, shareData, new MobCallback() {
            @Override
            public void onSuccess(Object data) {
                // The server is told of the share only on the success callback, and the toast
                // shows the message it returns.
                CommonHttpUtil.setVideoShare(bean.id, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                            ShortVideoShareDialog.this.showToast(msg);
                    }

                });
            }

            // Error, cancel and finish produce no feedback to the user.
            @Override
            public void onError() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
