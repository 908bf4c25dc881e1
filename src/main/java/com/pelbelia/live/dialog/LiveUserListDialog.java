/*
 * Shows a bottom dialog that ranks the viewers of a live room by contribution. CommonRefreshView
 * loads the list page by page, calling getAdapter, loadData and processData in turn. processData
 * parses each page's "userlist" array. For a viewer who is not the host, it also finds that
 * viewer's own entry and fills a pinned row with their rank, contribution, name and avatar. Each
 * list row colors the top three ranks and offers a follow button that reloads the list once the
 * follow succeeds, and tapping the reward text posts a ShowReward event and closes the dialog.
 */
package com.pelbelia.live.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.LevelBean;
import com.belvito.common.LiveHttpUtil;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.app.BaseDialog;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.interfaces.CommonCallback;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.notice.time.NumberUtils;
import com.belvito.common.util.CacheUtil;
import com.pelbelia.live.R;
import com.pelbelia.live.activity.LiveActivity;
import com.pelbelia.live.bean.LiveUserGiftBean;
import com.pelbelia.live.databinding.ItemLiveUserlistBinding;
import com.pelbelia.live.event.ShowReward;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class LiveUserListDialog {


    public interface OnListener<T> {
        void onRewardClick();
    }


    /**
     * All setup happens in the constructor, which ends by starting the first page load, so the
     * list begins loading as soon as the Builder exists.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> {

        private Context mContext;
        private CommonRefreshView mRecyclerView;

        private OnListener mListener;

        private BaseRecycleViewAdapter<LiveUserGiftBean, ItemLiveUserlistBinding> mBaseRecycleViewAdapter;
        private String mLiveUid;
        private TextView mUsername;
        private TextView mTv_xps;
        private TextView mTv_index;
        private TextView mTv_sl;
        private ImageView mAvatar1;
        /**
         * Pinned row for the current user's own rank. The constructor hides it for the host;
         * processData shows it once the user is found.
         */
        private final View mLl_user;
        private String stream;

        /**
         * liveUid must be non-null, since equals is called on it directly below and again in
         * processData.
         */
        public Builder(Context context, String liveUid,String stream) {
            super(context);
            mLiveUid = liveUid;
            this.stream = stream;
            mContext = context;
            setContentView(R.layout.dialog_live_userlist);

            setAnimStyle(BaseDialog.ANIM_BOTTOM);

            mRecyclerView = findViewById(R.id.recyclerView);
            mUsername = findViewById(R.id.username);
            mTv_xps = findViewById(R.id.tv_xps);
            mTv_index = findViewById(R.id.tv_index);
            mTv_sl = findViewById(R.id.tv_sl);
            mAvatar1 = findViewById(R.id.avatar1);
            mLl_user = findViewById(R.id.ll_user);
            // Builds the scale animation kept in mFollowAnimation.
            initFollowAnimation();
            //主播自己 隐藏自己信息
            if (liveUid.equals(CacheUtil.INSTANCE.getUid())) {
                // processData skips its search when the uid matches the host, so for the host this
                // row stays hidden for every page.
                mLl_user.setVisibility(View.GONE);
            }
            mTv_sl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event is posted before dismiss, so whichever subscriber opens the reward
                    // view gets it while the dialog is still closing.
                    EventBus.getDefault().post(new ShowReward());
                    dismiss();
                }
            });
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setDataHelper(new CommonRefreshView.DataHelper<LiveUserGiftBean>() {
                @Override
                public RefreshAdapter<LiveUserGiftBean> getAdapter() {
                    // The adapter is created when CommonRefreshView asks for it and is kept in a
                    // field so that processData can read how many rows are already shown.
                    mBaseRecycleViewAdapter = new BaseRecycleViewAdapter<LiveUserGiftBean, ItemLiveUserlistBinding>(mContext, R.layout.item_live_userlist) {

                        @Override
                        public void onBindViewHolder(ItemLiveUserlistBinding binding, LiveUserGiftBean baen, int position) {
                            //第一位
                            if (position==0){
                                // Ranks 1 to 3 get their own colors and all later ranks share
                                // gray. Because rows are recycled, every branch sets a color.
                                binding.tvIndex.setTextColor(Color.parseColor("#FF0000"));
                            }
                            //第二位
                            else if (position==1){
                                binding.tvIndex.setTextColor(Color.parseColor("#FF7200"));
                            }
                            //第三位
                            else if (position==2){
                                binding.tvIndex.setTextColor(Color.parseColor("#FFC600"));
                            }else {
                                binding.tvIndex.setTextColor(Color.parseColor("#999999"));
                            }
                            // Shows "99+" from position 99 on, i.e. from the 100th row.
                            if (position>=99){
                                binding.tvIndex.setText("99+");
                            }else {
                                // Shows the 1-based rank, for example position 0 shows "1" and
                                // position 98 shows "99".
                                binding.tvIndex.setText(position+1 + "");
                            }
                            ImgLoader.display(mContext,baen.avatar,binding.ivAvui);
                            binding.username.setText(baen.user_nicename);
                            // An empty contribution shows "0" rather than leaving the recycled
                            // row's old value.
                            if (!TextUtils.isEmpty(baen.getContribution())) {
                                binding.tvXps.setText(baen.getContribution());
                            } else {
                                binding.tvXps.setText("0");
                            }

                            //直播等级显示
                            String levelId = baen.level;
                            // A level of "0" skips the badge. Because the view is recycled, the
                            // old badge image is cleared first.
                            binding.ivLe.setImageDrawable(null);
                            if (!TextUtils.equals("0", levelId)) {
                                try {
                                    // Any exception from parsing the level or looking it up is
                                    // caught here, which leaves the badge cleared.
                                    LevelBean levelBean = CommonAppConfig.getInstance().getLevel(NumberUtils.string2Int(levelId));
                                    ImgLoader.display(mContext, levelBean.getThumb(), binding.ivLe);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }


                            //未关注时显示关注按钮
                            if (baen.getIsattent() == 0) {
                                // The button is enabled again because a recycled row may have been
                                // disabled by the else branch.
                                binding.btnFollow.setVisibility(View.VISIBLE);
                                binding.btnFollow.setEnabled(true);
                                binding.btnFollow.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Passes the entry's current follow flag, which is 0 in
                                        // this branch. A result of 1 reloads the whole list
                                        // through initData so that rows show the new follow state.
                                        CommonHttpUtil.setAttention(baen.id, baen.getIsattent(), new CommonCallback<Integer>() {
                                            @Override
                                            public boolean callback(Integer bean) {
                                                if (bean == 1) {
                                                    Builder.this.initData();

                                                }
                                                return false;
                                            }
                                        });

                                    }
                                });
                            } else {
                                binding.btnFollow.setVisibility(View.GONE);
                                binding.btnFollow.setEnabled(false);
                            }

                            //自己不显示
                            if (baen.id.equals(CacheUtil.INSTANCE.getUid())) {
                                // Runs after the branch above, so it hides the button on the
                                // user's own row even when it was just made visible. baen.id must
                                // be non-null here.
                                binding.btnFollow.setVisibility(View.GONE);
                            }


                            binding.ivAvui.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the profile for the tapped row's user id.
                                    showUserDialog(baen.id);

                                }
                            });
                        }
                    };
                    return mBaseRecycleViewAdapter;
                }

                @Override
                public void loadData(int p, HttpCallback callback) {
                    // p is the page number supplied by CommonRefreshView, and the response comes
                    // back through callback to processData.
                    LiveHttpUtil.getUserList(liveUid, stream, p, callback);
                }

                @Override
                public List<LiveUserGiftBean> processData(String[] info) {
                    // info[0] must be a JSON object that holds the "userlist" array.
                    JSONObject obj = JSON.parseObject(info[0]);
                    List<LiveUserGiftBean> list = JSON.parseArray(obj.getString("userlist"), LiveUserGiftBean.class);
                    //查找自己在榜单中的位置
                    if (list != null && list.size() > 0) {
                        // Searches only when the viewer is not the host and the pinned row is
                        // still hidden. After the user has been found on one page, later pages do
                        // not search again.
                        if (!TextUtils.equals(liveUid, CacheUtil.INSTANCE.getUid())) {
                            if (mLl_user.getVisibility() == View.GONE) {
                                // A later page follows the rows already listed, so the rank counts
                                // them too, as the list rows' positions do.
                                int before = mRecyclerView.getPageCount() > 1 ? mBaseRecycleViewAdapter.getItemCount() : 0;
                                for (int i = 0; i < list.size(); i++) {
                                    LiveUserGiftBean bean = list.get(i);
                                    if (bean != null) {
                                        if (TextUtils.equals(bean.id, CacheUtil.INSTANCE.getUid())) {
                                            //第一位
                                            if (before + i==0){
                                                mTv_index.setTextColor(Color.parseColor("#FF0000"));
                                            }
                                            //第二位
                                            else if (before + i==1){
                                                mTv_index.setTextColor(Color.parseColor("#FF7200"));
                                            }
                                            //第三位
                                            else if (before + i==2){
                                                mTv_index.setTextColor(Color.parseColor("#FFC600"));
                                            }else {
                                                mTv_index.setTextColor(Color.parseColor("#999999"));
                                            }
                                            mTv_index.setText(String.format("%s", before + i + 1));
                                            if (!TextUtils.isEmpty(bean.getContribution())) {
                                                // The "秀钻" suffix is added only when a contribution
                                                // exists. Otherwise the row keeps its previous text.
                                                mTv_xps.setText(String.format("%s 秀钻", bean.getContribution()));
                                            }
                                            if (!TextUtils.isEmpty(bean.user_nicename)) {
                                                mUsername.setText(bean.user_nicename);
                                            }
                                            if (!TextUtils.isEmpty(bean.avatar)) {
                                                ImgLoader.display(mContext, bean.avatar, mAvatar1);
                                            }
                                            mLl_user.setVisibility(View.VISIBLE);
                                            break;
                                        } else {
                                            // Entries before the match keep the row hidden. If no
                                            // entry on this page matches, the row stays hidden and
                                            // the next page searches again.
                                            mLl_user.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }

                        }
                    }

                    return list;
                }

                // The four outcome callbacks are left empty, so the dialog adds nothing to what
                // CommonRefreshView does itself.
                @Override
                public void onRefreshSuccess(List<LiveUserGiftBean> list, int listCount) {

                }

                @Override
                public void onRefreshFailure() {

                }

                @Override
                public void onLoadMoreSuccess(List<LiveUserGiftBean> loadItemList, int loadItemCount) {

                }

                @Override
                public void onLoadMoreFailure() {

                }
            });
            // Starts the first page load at construction time.
            mRecyclerView.initData();
        }

        /**
         * Reloads from the first page. The follow callback calls this after a successful follow.
         */
        void initData() {
            mRecyclerView.initData();

        }

        /**
         * Does nothing when either uid is empty. mContext must be a LiveActivity, because it is
         * cast to supply the lifecycle listener and the fragment manager.
         */
        private void showUserDialog(String toUid) {

            if (!TextUtils.isEmpty(mLiveUid) && !TextUtils.isEmpty(toUid)) {
                LiveUserDialogFragment fragment = new LiveUserDialogFragment();
                fragment.setLifeCycleListener(((LiveActivity) mContext));
                Bundle bundle = new Bundle();
                //直播间uid
                bundle.putString("liveUid", mLiveUid);
                bundle.putString("stream", stream);
                //被点击的uid
                bundle.putString("user_uid", toUid);
                fragment.setArguments(bundle);
                fragment.show(((LiveActivity) mContext).getSupportFragmentManager(), "LiveUserDialogFragment");
            }
        }

        private ScaleAnimation mFollowAnimation;

        public void initFollowAnimation() {
            // Scales from full size to 30% about the view's center. With REVERSE and one repeat it
            // shrinks for 200 ms and grows back for 200 ms, 400 ms in total.
            mFollowAnimation = new ScaleAnimation(1, 0.3f, 1, 0.3f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            //设置模式
            mFollowAnimation.setRepeatMode(Animation.REVERSE);
            mFollowAnimation.setRepeatCount(1);
            mFollowAnimation.setDuration(200);
        }

        /**
         * Stores the listener and returns this, so the call can be chained with the other Builder
         * calls.
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Any click sent to this listener closes the dialog.
         */
        @Override
        public void onClick(View v) {
            dismiss();
        }

    }
}
