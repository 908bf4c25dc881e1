/*
 * Shows a paged, pull-to-refresh list of village records, each with a swipe-to-remove action and
 * tap-through to a user home page. CommonRefreshView drives loading: it takes the adapter from the
 * DataHelper, passes a page number to loadData, which calls MainHttpUtil.UserGetVillage, and turns
 * the returned info array into GetVillageBean rows through processData. A removal is confirmed in
 * a dialog, sent with UserDelVillage, and reloads the list on code 0. The list also reloads in
 * onRestart, so changes made in screens opened from here show up on return. EventBus registration
 * in main is paired with unregistration in onDestroy.
 */
package com.pelbelia.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.custom.ItemSlideHelper;
import com.belvito.common.event.FollowEvent;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.bean.GetVillageBean;
import com.pelbelia.main.databinding.ItemQdlsetBinding;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 乡镇管理
 */
public class QManagementActivity extends AbsActivity implements OnItemClickListener<GetVillageBean> {


    /**
     * Assigned in main(). onRestart and the delete callback both reload the list through this
     * field.
     */
    private CommonRefreshView mRefreshView;
    /**
     * Created lazily, at most once, inside getAdapter. Later calls return the same instance, so
     * the item click listener is not set again.
     */
    private BaseRecycleViewAdapter<GetVillageBean, ItemQdlsetBinding> mAdapter;

    /**
     * Starts the screen with no extras, because the list needs no input to load.
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, QManagementActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans;
    }

    /**
     * Reloads whenever the activity returns to the foreground, for example after the add screen
     * opened by the right icon is closed. No result is passed back from that screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mRefreshView.initData();
    }

    @Override
    protected void main() {
        setTitle("乡镇运营中心管理");
        setRightIcon(R.mipmap.dx_add_icon);
        mBtn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(QManagementActivity.this, XZSelcetActivity.class));
            }
        });
        mRefreshView = findViewById(R.id.refreshView);
        // The refresh view shows this layout when no rows come back.
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_fans_2);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<GetVillageBean>() {
            @Override
            public RefreshAdapter<GetVillageBean> getAdapter() {


                // The null check keeps one adapter for the life of the activity.
                if (mAdapter == null) {
                    mAdapter = new BaseRecycleViewAdapter<GetVillageBean, ItemQdlsetBinding>(mContext, R.layout.item_qdlset) {
                        @Override
                        public void onBindViewHolder(ItemQdlsetBinding binding, GetVillageBean baen, int i) {

                            // Backgrounds cycle through ten drawables by position. For example,
                            // row 13 gives 13 % 10 = 3 and gets bg_yyzx3. Positions are
                            // non-negative, so one of the ten branches always runs and replaces
                            // any background left on a recycled row.
                            int bgIndex = i % 10;
                            if (bgIndex == 0) {
                                binding.llBg.setBackgroundResource(R.drawable.bg_yyzx0);
                            } else if (bgIndex == 1) {
                                binding.llBg.setBackgroundResource(R.drawable.bg_yyzx1);
                            } else if (bgIndex == 2) {
                                binding.llBg.setBackgroundResource(R.drawable.bg_yyzx2);
                            } else if (bgIndex == 3) {
                                binding.llBg.setBackgroundResource(R.drawable.bg_yyzx3);
                            } else if (bgIndex == 4) {
                                binding.llBg.setBackgroundResource(R.drawable.bg_yyzx4);
                            } else if (bgIndex == 5) {
                                binding.llBg.setBackgroundResource(R.drawable.bg_yyzx5);
                            } else if (bgIndex == 6) {
                                binding.llBg.setBackgroundResource(R.drawable.bg_yyzx6);
                            } else if (bgIndex == 7) {
                                binding.llBg.setBackgroundResource(R.drawable.bg_yyzx7);
                            } else if (bgIndex == 8) {
                                binding.llBg.setBackgroundResource(R.drawable.bg_yyzx8);
                            } else if (bgIndex == 9) {
                                binding.llBg.setBackgroundResource(R.drawable.bg_yyzx9);
                            }


                            ImgLoader.display(mContext, baen.getAvatar(), binding.avatar1);
                            binding.tvName.setText(baen.getUser_nicename());
                            // The uid shown here is not the key used for removal; the delete
                            // request below sends getId().
                            binding.tvId.setText("ID:" + baen.getUid());
                            binding.tvZx.setText(baen.getLoc_village());//X运营中心
                            // The listener captures this bind's bean and is replaced on every
                            // bind, so a recycled row always removes the record it currently
                            // shows.
                            binding.llRemove.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                    // The confirmation text is built from the row's nickname;
                                    // nothing is sent until the user confirms.
                                    DialogUitl.showSimpleDialog(mContext, "取消" + baen.getUser_nicename() + "的\"乡镇运营中心\"身份？", new DialogUitl.SimpleCallback() {
                                        @Override
                                        public void onConfirmClick(Dialog dialog, String content) {

                                            // The record is removed by the bean's id, not by its
                                            // uid.
                                            MainHttpUtil.UserDelVillage(baen.getId(), new HttpCallback() {
                                                @Override
                                                public void onSuccess(int code, String msg, String[] info) {
                                                    // Only code 0 reloads the list. The server message
                                                    // is shown as a toast on every response, success or
                                                    // not.
                                                    if (code == 0) {
                                                        mRefreshView.initData();
                                                    }
                                                    showToast(msg);
                                                }

                                                @Override
                                                public Dialog createLoadingDialog() {
                                                    // Supplies the loading dialog that the HTTP callback
                                                    // uses while the delete request runs.
                                                    return DialogUitl.loadingDialog(mContext);
                                                }
                                            });
                                        }
                                    });

                                }
                            });

                        }


                        @Override
                        public void onAttachedToRecyclerView(RecyclerView mRecyclerView) {
                            super.onAttachedToRecyclerView(mRecyclerView);
                            // Stores the view in the adapter's own field. The callbacks below read
                            // the method parameter of the same name.
                            this.mRecyclerView = mRecyclerView;
                            // The slide helper lets a row be dragged sideways to reveal its hidden
                            // part. The width of that part is fixed at 89 dp and converted to
                            // pixels on each call.
                            mRecyclerView.addOnItemTouchListener(new ItemSlideHelper(mContext, new ItemSlideHelper.Callback() {
                                @Override
                                public int getHorizontalRange(RecyclerView.ViewHolder holder) {
                                    return DpUtil.dp2px(89);
                                }

                                @Override
                                public RecyclerView.ViewHolder getChildViewHolder(View childView) {
                                    // Returns null when the view or the child is missing, rather
                                    // than asking the RecyclerView.
                                    return mRecyclerView != null && childView != null ? mRecyclerView.getChildViewHolder(childView) : null;
                                }

                                @Override
                                public View findTargetView(float x, float y) {
                                    // Returns the row under the touch point, or null when the
                                    // point falls between rows or past the last one.
                                    return mRecyclerView.findChildViewUnder(x, y);
                                }

                                @Override
                                public void onLeftScroll(RecyclerView.ViewHolder holder) {

                                }

                                // Returning true enables the left swipe. onLeftScroll above needs
                                // no extra work once a row has slid.
                                @Override
                                public boolean useLeftScroll() {
                                    return true;
                                }
                            }));
                        }
                    };
                    // Row taps are routed to onItemClick below.
                    mAdapter.setOnItemClickListener(QManagementActivity.this);
                }


                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The page number comes from the refresh view, which advances it for load-more.
                MainHttpUtil.UserGetVillage(p, callback);
            }

            @Override
            public List<GetVillageBean> processData(String[] info) {
                // Arrays.toString wraps the elements in brackets and joins them with ", ". When
                // each element is a JSON object string, the result is a JSON array. For example,
                // {"a":1} and {"a":2} become [{"a":1}, {"a":2}]. An empty info array gives "[]",
                // which parses to an empty list.
                return JSON.parseArray(Arrays.toString(info), GetVillageBean.class);
            }

            @Override
            public void onRefreshSuccess(List<GetVillageBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<GetVillageBean> data, int i) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });


        // Registration needs at least one @Subscribe method on the class, which onFollowEvent
        // provides.
        EventBus.getDefault().register(this);


        // Performs the first load after the data helper is set, since initData depends on it.
        mRefreshView.initData();
    }


    @Override
    protected void onDestroy() {
        // Unregistering releases the EventBus reference to this activity before it is destroyed.
        EventBus.getDefault().unregister(this);
        // Cancels any pending request tagged "getFansList".
        MainHttpUtil.cancel("getFansList");
        super.onDestroy();
    }

    @Override
    public void onItemClick(GetVillageBean baen, int i) {


        // The bean's uid, the one shown on the row, is used as the user id for the home page.
        RouteUtil.forwardUserHome(mContext, baen.getUid());
    }

    /**
     * Delivered on the main thread. The method gives the class a subscriber method, which makes
     * the register call in main valid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent e) {

    }


}
