/*
 * Collects a buyer's return request for one ordered item and sends it to the mall server. On start
 * it loads the item summary by the "oid" extra and the list of refund reasons, and sets up a
 * four-column grid of proof images filled from the album or camera. Pickers store the chosen
 * reason and return method in fields. Submitting checks the form, uploads any picked images, then
 * sends the request with the uploaded names joined by commas. Success returns result 5 with the
 * new "id" to the caller.
 */
package com.pelbelia.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.custom.ItemDecoration;
import com.belvito.common.dialog.BaseSelectDialog;
import com.belvito.common.interfaces.ImageResultCallback;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.upload.UploadBean;
import com.belvito.common.upload.UploadCallback;
import com.belvito.common.upload.UploadQnImpl;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.WordUtil;
import com.belvito.common.util.photo.ProcessImageUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.AddGoodsDetailAdapter1;
import com.pelbelia.mall.bean.AddGoodsImageBean;
import com.pelbelia.mall.bean.BuyerRefunBean;
import com.pelbelia.mall.bean.RefundReasonBean;
import com.pelbelia.mall.databinding.ActivityReqrefund1Binding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RRefundActivity extends AbsBindActivity<ActivityReqrefund1Binding> {

    /**
     * returnType is the return-method code sent with the request. It starts at "3", which matches the
     * first choice ("自行寄回"), so an untouched picker still sends a value.
     */
    private String wid,returnType="3";

    /**
     * Stays null until the reason request succeeds; until then tapping the reason row does
     * nothing.
     */
    private List<RefundReasonBean> mReasonList;
    private UploadQnImpl mUploadStrategy;
    private ProcessImageUtil mImageUtil;
    private AddGoodsDetailAdapter1 mDetailAdapter;
    /**
     * Grid slot that the next picked image goes into; it is set before the picker opens so the
     * later callback knows which slot to fill.
     */
    private int mTargetDetailImgPosition;
    private Dialog mLoading;
    private BuyerRefunBean.OrdergoodsBean ordergoodsBean;
    /**
     * Defaults to 0 until the goods info loads.
     */
    private int is_sendgoods;
    /**
     * Stays empty until a reason is picked, and sub() refuses to submit while it is empty.
     */
    private String mReasonStr;
    /**
     * Last chosen positions in the reason and return-method pickers, passed back so that reopening
     * a picker marks the earlier choice.
     */
    private int sindex,sindex1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_reqrefund1;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        super.main(savedInstanceState);
        setTitle("申请退款");

        mViewDataBinding.btnBack1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result 4 tells the launching screen that the form was left without submitting.
                setResult(4);
                finish();
            }
        });
        wid=getIntent().getStringExtra("wid");
        MallHttpUtil.getRefundReasonList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The result does not check the response code. Arrays.toString wraps the element
                // strings in brackets and joins them with ", ", so two JSON objects become
                // "[{...}, {...}]", which fastjson reads as a JSON array.
                mReasonList = JSON.parseArray(Arrays.toString(info), RefundReasonBean.class);
            }
        });

        mViewDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        ItemDecoration itemDecoration = new ItemDecoration(mContext, 0, 15, 0);
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
        mViewDataBinding.recyclerView.addItemDecoration(itemDecoration);

        mDetailAdapter = new AddGoodsDetailAdapter1(mContext,"上传凭证",9);
        mDetailAdapter.setOnItemClickListener(new OnItemClickListener<AddGoodsImageBean>() {
            @Override
            public void onItemClick(AddGoodsImageBean bean, int position) {
                mTargetDetailImgPosition = position;
                chooseImage();
            }
        });
        mViewDataBinding.recyclerView.setAdapter(mDetailAdapter);
        // The grid starts with one empty entry. Its file is null, so uploadFile skips it until an
        // image is chosen for that slot.
        List<AddGoodsImageBean> list = new ArrayList<>();
        list.add(new AddGoodsImageBean());
        mDetailAdapter.refreshData(list);

        mImageUtil = new ProcessImageUtil(RRefundActivity.this);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(File file) {
                // A missing or null file leaves the slot unchanged and only shows a message.
                if (file != null && file.exists()) {
                    if (mDetailAdapter != null) {
                        mDetailAdapter.setImageFile(mTargetDetailImgPosition, file);
                    }
                } else {
                    showToast(R.string.file_not_exist);
                }
            }

            @Override
            public void onFailure() {

            }
        });
        MallHttpUtil.BuyerGetOrderGoodsInfo(getIntent().getStringExtra("oid"),new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(code==0){
                    // ordergoodsBean is set only when code is 0. saveGoodsInfo sends nothing while
                    // it is still null, so a submit before this loads hides the loading dialog and
                    // shows a message.
                    ordergoodsBean = JSON.parseObject(info[0], BuyerRefunBean.OrdergoodsBean.class);
                    ImgLoader.display(mContext,ordergoodsBean.getSpec_thumb(),mViewDataBinding.goodsThumb);
                    mViewDataBinding.goodsName.setText(ordergoodsBean.getGoods_name());
                    mViewDataBinding.goodsSpecName.setText(ordergoodsBean.getSpec_name());
                    is_sendgoods=ordergoodsBean.getIs_sendgoods();
                    // When is_sendgoods is 0, the return-method row is hidden. sub() then forces
                    // returnType to "1" whatever was picked.
                    if(is_sendgoods==0){
                        mViewDataBinding.thfs.setVisibility(View.GONE);
                    }else {
                        mViewDataBinding.thfs.setVisibility(View.VISIBLE);
                    }
                    mViewDataBinding.pri.setVisibility(View.VISIBLE);
                    mViewDataBinding.goodsPrice.setVisibility(View.VISIBLE);
                    mViewDataBinding.goodsNum.setVisibility(View.VISIBLE);
                    mViewDataBinding.v.setVisibility(View.VISIBLE);
                    // The count is shown with an "x" prefix, so 2 shows as "x2".
                    mViewDataBinding.goodsNum.setText("x"+ordergoodsBean.getNums());
                    // When total_money is empty, tvPrice1 keeps its text from the layout.
                    if(!TextUtils.isEmpty(ordergoodsBean.total_money)){
                        mViewDataBinding.tvPrice1.setText(ordergoodsBean.total_money);
                    }
                    mViewDataBinding.goodsPrice.setText(ordergoodsBean.getPrice());

                    // tvBgtag is shown only when postage is exactly "0". An empty, null or other
                    // value hides it.
                    if(!TextUtils.isEmpty(ordergoodsBean.getPostage())){
                        if(ordergoodsBean.getPostage().equals("0")){
                            mViewDataBinding.tvBgtag.setVisibility(View.VISIBLE);
                        }else {
                            mViewDataBinding.tvBgtag.setVisibility(View.GONE);
                        }
                    }else {
                        mViewDataBinding.tvBgtag.setVisibility(View.GONE);
                    }
                    String shop_uid = ordergoodsBean.getShop_uid();
                    // tvZyyag follows the same rule as tvBgtag: it is visible only when shop_uid
                    // is "0".
                    if(!TextUtils.isEmpty(shop_uid)){
                        if(shop_uid.equals("0")){
                            mViewDataBinding.tvZyyag.setVisibility(View.VISIBLE);
                        }else {
                            mViewDataBinding.tvZyyag.setVisibility(View.GONE);
                        }
                    }else {
                        mViewDataBinding.tvZyyag.setVisibility(View.GONE);
                    }


                }
            }

        });

        mViewDataBinding.jhs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mReasonList!=null){
                    BaseSelectDialog baseSelectDialog=new BaseSelectDialog();
                    List<String> strings=new ArrayList<>();
                    // The dialog lists names in server order, so a picked position matches the
                    // index in mReasonList.
                    for(int i=0;i<mReasonList.size();i++){
                        strings.add(mReasonList.get(i).getName());
                    }
                    baseSelectDialog.setTitile("选择申请原因");
                    baseSelectDialog.setListS(strings);
                    baseSelectDialog.setOnSelectListener(new BaseSelectDialog.OnSelectListener() {
                        @Override
                        public void onselect(int position, String item) {
                            sindex=position;
                            mReasonStr=item;
                            mViewDataBinding.jhs.setText(item);
                        }
                    });
                    baseSelectDialog.setSindex(sindex);
                    baseSelectDialog.show(getSupportFragmentManager(),"a");
                }
            }
        });
        mViewDataBinding.jh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseSelectDialog baseSelectDialog=new BaseSelectDialog();
                baseSelectDialog.setTitile("选择退货方式");
                List<String>strings=new ArrayList<>();
                strings.add("自行寄回");
                strings.add("无须邮寄");
                baseSelectDialog.setListS(strings);
                baseSelectDialog.setOnSelectListener(new BaseSelectDialog.OnSelectListener() {
                    @Override
                    public void onselect(int position, String item) {
                        sindex1=position;
                        // Position 0 is "自行寄回" and maps to "3". Any other position maps to "2".
                        if(position==0){
                            returnType="3";
                        }else{
                            returnType="2";
                        }
                        mViewDataBinding.jh.setText(item);

                    }
                });
                baseSelectDialog.setSindex(sindex1);
                baseSelectDialog.show(getSupportFragmentManager(),"as");
            }
        });
        mViewDataBinding.sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sub();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen when a request with code 3 comes back with result 4.
        if(requestCode==3&&resultCode==4){
            finish();
        }
    }

    private void chooseImage() {
        DialogUitl.showStringArrayDialog(mContext, new Integer[]{
                R.string.alumb, R.string.camera}, new DialogUitl.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                // The dialog returns the string resource id of the tapped entry as tag, and the
                // image comes back through the ImageResultCallback set in main.
                if (tag == R.string.camera) {
                    mImageUtil.getImageByCamera(false);
                } else if (tag == R.string.alumb) {
                    mImageUtil.getImageByAlumb(false);
                }
            }
        });
    }


    /**
     * The checks run in order: description first, then reason. Only the first failing check shows
     * its message. Images are optional.
     */
    public void sub(){
        if(TextUtils.isEmpty(mViewDataBinding.goodsTitle.getText().toString())){
            showToast("请填写描述");
            return;
        }
        if(TextUtils.isEmpty(mReasonStr)){
            showToast("请选择申请原因");
            return;
        }
        if(is_sendgoods==0){
            returnType="1";
        }
        uploadFile();
    }

    /**
     * 上传图片文件
     */
    private void uploadFile() {
        // The loading dialog stays up across the upload and the request. Every end path (upload
        // failure, request answer, goods not loaded) hides it.
        showLoading();
        // Created on first submit and reused after that, so a retry after a failed upload uses the
        // same instance.
        if (mUploadStrategy == null) {
            mUploadStrategy = new UploadQnImpl(mContext);
        }
        List<UploadBean> uploadList = new ArrayList<>();
        if (mDetailAdapter != null) {
            List<AddGoodsImageBean> list = mDetailAdapter.getList();
            int imageCount = list.size();
            for (int i = 0; i < imageCount; i++) {
                AddGoodsImageBean bean = list.get(i);
                File file = bean.getFile();
                if (file != null && file.exists()) {
                    // Only entries whose file still exists are uploaded. For three slots with two
                    // picked files, two uploads are made.
                    UploadBean uploadBean = new UploadBean(file, 0);
                    // The tag links each upload back to its grid entry, so the remote name is
                    // written onto the entry it came from.
                    uploadBean.setTag(bean);
                    uploadList.add(uploadBean);
                }
            }
        }
        if (uploadList.size() > 0) {
            mUploadStrategy.upload(uploadList, true, new UploadCallback() {
                @Override
                public void onFinish(List<UploadBean> list, boolean success) {
                    if (success) {
                        for (UploadBean bean : list) {
                            Object tag = bean.getTag();
                            if (tag != null) {
                                AddGoodsImageBean addGoodsImageBean = (AddGoodsImageBean) tag;
                                addGoodsImageBean.setUploadResultUrl(bean.getRemoteFileName());
                            }
                        }
                        saveGoodsInfo();
                    } else {
                        // On a failed upload the dialog is hidden and a message is shown. Nothing
                        // is submitted.
                        hideLoading();
                        showToast("上传失败");
                    }
                }

                @Override
                public void progress(String key, double percent) {
                }

                @Override
                public void onFailure() {
                    hideLoading();
                }
            });
        } else {
            // With no images, the request is sent right away and its image field is empty.
            saveGoodsInfo();
        }
    }

    /**
     * 提交退款申请
     */
    private void saveGoodsInfo() {
        StringBuilder stringBuilder = new StringBuilder();
        List<AddGoodsImageBean> list = mDetailAdapter.getList();
        int imageCount = list.size();
        // Builds a comma-separated list of uploaded names with no leading comma, so "a.jpg" and
        // "b.jpg" give "a.jpg,b.jpg". Entries with no uploaded name are skipped.
        for (int i = 0; i < imageCount; i++) {
            AddGoodsImageBean bean = list.get(i);
            String url = bean.getUploadResultUrl();
            if (!TextUtils.isEmpty(url)) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(url);
            }
        }
        if(ordergoodsBean!=null){
            // A non-empty wid sends the request with wid in place of the goods id and order id.
            // Otherwise the goods id and order id from the loaded summary are used.
            if(!TextUtils.isEmpty(wid)){
                MallHttpUtil.BuyerModifyApply(wid,mViewDataBinding.goodsTitle.getText().toString(),mReasonStr,stringBuilder.toString(),returnType,new HttpCallback(){
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        hideLoading();
                        if(code==0){
                            JSONObject jsonObject = JSON.parseObject(info[0]);
                            // Result code 5 carries the server's "id" back to the launching
                            // screen.
                            setResult(5,new Intent().putExtra("id",jsonObject.getString("id")));
                            finish();
                        }
                        // The server message is shown on success too, after finish has been
                        // called.
                        showToast(msg);
                    }
                });
            }else {
                MallHttpUtil.BuyerStartRefund(ordergoodsBean.getId(),ordergoodsBean.getOrderid(),mViewDataBinding.goodsTitle.getText().toString(),mReasonStr,stringBuilder.toString(),returnType,new HttpCallback(){
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        hideLoading();
                        if(code==0){
                            JSONObject jsonObject = JSON.parseObject(info[0]);
                            setResult(5,new Intent().putExtra("id",jsonObject.getString("id")));
                            finish();
                        }
                        showToast(msg);
                    }
                });
            }

        }else {
            hideLoading();
            showToast("商品信息未加载");
        }


    }

    private void showLoading() {
        // The dialog is built once and reused. The isShowing check keeps it from being shown
        // twice.
        if (mLoading == null) {
            mLoading = DialogUitl.loadingDialog(mContext, WordUtil.getString(R.string.video_pub_ing));
        }
        if (!mLoading.isShowing()) {
            mLoading.show();
        }
    }

    private void hideLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        // Cancels pending requests by tag, releases the image helper and stops any upload before
        // the activity goes away. The fields are then set to null.
        MallHttpUtil.cancel("setGoods");
        MallHttpUtil.cancel("getGoodsInfo");
        if (mImageUtil != null) {
            mImageUtil.release();
        }
        mImageUtil = null;
        if (mUploadStrategy != null) {
            mUploadStrategy.cancelUpload();
        }
        mUploadStrategy = null;
        hideLoading();
        super.onDestroy();
    }
}
