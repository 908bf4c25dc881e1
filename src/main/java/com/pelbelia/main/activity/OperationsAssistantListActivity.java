/*
 * Lists the user's operations assistant applications together with how many more may be applied
 * for or appended. The data comes from getOperationsAssistantData: once with a loading dialog when
 * the screen opens, and without it on pull-to-refresh and on every onRestart. The apply button and
 * each row open OperationsAssistantActivity; a row also passes its id. The append button opens
 * GoodsListActivity with a preset search text.
 */
package com.pelbelia.main.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.OperationsAssistantBean;
import com.belvito.common.bean.OperationsAssistantListBean;
import com.belvito.common.ext.LoadingDialogExtKt;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.DoubleClickHelper;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.databinding.ActivityOperationsassistantlsBinding;
import com.pelbelia.main.databinding.ItemOperationsassistantlistBinding;
import com.pelbelia.main.views.GoodsListActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class OperationsAssistantListActivity  extends AbsBindActivity<ActivityOperationsassistantlsBinding> {

    /**
     * The binding handed to main, kept so the response callbacks can reach the count views.
     */
    private ActivityOperationsassistantlsBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operationsassistantls;
    }

    @Override
    protected void main(ActivityOperationsassistantlsBinding mViewDataBinding) {
        // The parent setup runs first, then the title, click handlers, refresh listener and
        // adapter, and only after that the first load.
        super.main(mViewDataBinding);
        mBinding = mViewDataBinding;
        setTitle("运营助理");

        mBinding.tvApply.setOnClickListener(view -> {
            // Taps within 800 ms of the previous one are ignored, so a quick double tap opens only
            // one screen.
            if(DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) {
                return;
            }
            startActivity(new Intent(mContext,OperationsAssistantActivity.class));
        });
        mBinding.tvAppend.setOnClickListener(view -> {
            if(DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) {
                return;
            }
            Intent intent = new Intent(mContext, GoodsListActivity.class);
            // Passes "综合套餐" as "seachtext" so the goods list opens already searched for that text.
            intent.putExtra("seachtext","综合套餐");
            startActivity(intent);
        });

        mBinding.srsYyzl.setColorSchemeResources(R.color.color_FCCD01);
        // Pull-to-refresh reloads without the loading dialog, since the swipe spinner already
        // shows progress.
        mBinding.srsYyzl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(false);
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new BaseRecycleViewAdapter<OperationsAssistantListBean, ItemOperationsassistantlistBinding>(mContext, R.layout.item_operationsassistantlist) {

            @Override
            public void onBindViewHolder(ItemOperationsassistantlistBinding binding, final OperationsAssistantListBean baen, int position) {
                // Empty fields are set to "" rather than skipped, so a reused row does not keep
                // the previous item's text.
                if (baen != null) {
                    if(!TextUtils.isEmpty(baen.getProvince())){
                        binding.tvCity.setText(baen.getProvince());
                    }else {
                        binding.tvCity.setText("");
                    }
                    // Joins city and area with a dash, for example city "X" and area "Y" show
                    // "X-Y".
                    binding.tvCity1.setText(baen.getCity() + "-" + baen.getArea());
                    if(!TextUtils.isEmpty(baen.getAddtime())){
                        binding.tvData.setText(baen.getAddtime());
                    }else {
                        binding.tvData.setText("");
                    }

                    if(!TextUtils.isEmpty(baen.getPercent())){
                        // Units are added to the raw strings, for example percent "15" shows "15%"
                        // and excounts "3" shows "3次".
                        binding.tvJlbl.setText(baen.getPercent() +"%");
                    }else {
                        binding.tvJlbl.setText("");
                    }

                    if(!TextUtils.isEmpty(baen.getExcounts())){
                        binding.tvDhcs.setText(baen.getExcounts() +"次");
                    }else {
                        binding.tvDhcs.setText("");
                    }

                   // Maps status "0", "1" and "2" to pending, approved and rejected, each with its
                   // own background; any other value leaves the label's text and background
                   // unchanged.
                   String Status= baen.getStatus();
                    if(!TextUtils.isEmpty(Status)) {
                        if (Status.equals("0")) {
                            binding.tvStatus.setText("待审核");
                            binding.tvStatus.setBackgroundResource(R.drawable.bg_card_base_nobg);
                        } else if (Status.equals("1")) {
                            binding.tvStatus.setText("已通过");
                            binding.tvStatus.setBackgroundResource(R.drawable.bg_card_base_ffffb013);
                        } else if (Status.equals("2")) {
                            binding.tvStatus.setText("已拒绝");
                            binding.tvStatus.setBackgroundResource(R.drawable.bg_card_base_ffff0000);
                        }
                    }

                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the same screen as the apply button, but with this item's id
                            // as the "id" extra.
                            mContext.startActivity(new Intent(mContext,OperationsAssistantActivity.class).putExtra("id",baen.getId()));
                        }
                    });

                }
            }
        };
        mBinding.recyclerView.setAdapter(mAdapter);
        getData(true);
    }

    private BaseRecycleViewAdapter<OperationsAssistantListBean, ItemOperationsassistantlistBinding> mAdapter;
    /**
     * Single entry point for all reloads; isloading decides whether the loading dialog is shown.
     */
    private void getData(boolean isloading){
        getOperationsAssistantData(isloading);
    }
    /**
     * Keeps the last non-empty package_id from a response; an empty value leaves the earlier one
     * in place.
     */
    private String mPackageId="";
    private void getOperationsAssistantData(boolean isLoading){
        if (isLoading) {
            showLoadingEX();
        }
        // Posts an empty parameter map, does the call on the io scheduler and delivers the result
        // on the main thread, so the callbacks may touch views.
        HttpCall.INSTANCE.getApiService().getOperationsAssistantData(ConverterParamUtils.postRequestMap(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<OperationsAssistantBean>() {
                    @Override
                    public void _OnSuccess(OperationsAssistantBean data) {
                        try {
                            // Both success and error stop the swipe spinner and close the dialog;
                            // exceptions from the spinner are swallowed so the rest of the handler
                            // still runs.
                            if (mViewDataBinding.srsYyzl.isRefreshing()) {
                                mViewDataBinding.srsYyzl.setRefreshing(false);
                            }
                        }catch (Exception e){}
                        closeLoadingEX();
                        if(null != data) {
                            if(!TextUtils.isEmpty(data.package_id)){
                                mPackageId =data.package_id;
                            }
                            if(!TextUtils.isEmpty(data.apply_count)){
                                // Renders the count in bold red through Html.fromHtml; apply_count
                                // "2" shows "当前可申请助理次数: 2 次" with the 2 highlighted. An empty
                                // count leaves the previous text.
                                String str = "当前可申请助理次数: <strong><font color=#ff0000>" + data.apply_count + "</font></strong> 次";
                                mBinding.tvNum.setText(Html.fromHtml(str));
                            }
                            if(!TextUtils.isEmpty(data.add_count)){
                                String str = "当前可追加助理次数: <strong><font color=#ff0000>" + data.add_count + "</font></strong> 次";
                                mBinding.tvAppendNum.setText(Html.fromHtml(str));
                            }

                            // A null list leaves the current rows as they are; a non-null list,
                            // even an empty one, goes to refreshData.
                            if(null != data.list) {
                                mAdapter.refreshData(data.list);
                            }
                        }
                    }
                    @Override
                    public void onError(int errno, String msg) {
                        try {
                            if (mViewDataBinding.srsYyzl.isRefreshing()) {
                                mViewDataBinding.srsYyzl.setRefreshing(false);
                            }
                        }catch (Exception e){}
                        closeLoadingEX();
                        // Shows the server's error message.
                        showToast(msg);
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getData(false);
    }

    private void showLoadingEX(){
        // Errors from showing or dismissing the loading dialog are swallowed so loading itself is
        // never interrupted.
        try {
            LoadingDialogExtKt.showLoadingExt(this, "1_Z");
        }catch (Exception e){}
    }
    private void closeLoadingEX(){
        try {
            LoadingDialogExtKt.dismissLoadingExt(this);
        }catch (Exception e){}
    }
}
