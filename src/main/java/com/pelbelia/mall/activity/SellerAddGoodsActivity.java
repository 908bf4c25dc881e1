/*
 * Lets a seller create a new product listing or edit an existing one. It collects the category,
 * title, description, media, attributes, specs, shipping rules, restricted areas and a publish
 * schedule, then posts them to the server. Setup in main wires the views and adapters; with a
 * goods id it fills them from the goods-info response, and without one it seeds empty slots.
 * Image, video and region choices come back through callbacks that read shared state such as
 * mChooseImageType and the target slot positions, so that state must be set before each picker
 * opens. Submitting validates the form, uploads any new local files, writes the returned remote
 * names onto their beans, and only then calls saveGoodsInfo to post everything.
 */
package com.pelbelia.mall.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.AddGoodsSpecBean;
import com.belvito.common.bean.ClassAttributeBean;
import com.belvito.common.bean.FreightTemplateBean;
import com.belvito.common.bean.GoodsPercentBean;
import com.belvito.common.bean.ProfitTypeBean;
import com.belvito.common.bean.RestrictedAreaBean;
import com.belvito.common.constants.Constants;
import com.belvito.common.custom.ItemDecoration;
import com.belvito.common.dialog.SellerBrandDialog;
import com.belvito.common.dialog.VideoPreviewDialog;
import com.belvito.common.ext.CustomViewExtKt;
import com.belvito.common.ext.LoadingDialogExtKt;
import com.belvito.common.interceptor.PermissionInterceptor;
import com.belvito.common.interfaces.CommonCallback;
import com.belvito.common.interfaces.ImageResultCallback;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;
import com.belvito.common.network.httpkt.PCommonResponse;
import com.belvito.common.network.httpkt.PhpBaseBean;
import com.belvito.common.network.httpkt.PhpHttpCall;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.notice.time.NumberUtils;
import com.belvito.common.upload.UploadBean;
import com.belvito.common.upload.UploadCallback;
import com.belvito.common.upload.UploadQnImpl;
import com.belvito.common.upload.UploadStrategy;
import com.belvito.common.util.BitmapUtil;
import com.belvito.common.util.CityUtil;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.DoubleClickHelper;
import com.belvito.common.util.L;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.WordUtil;
import com.belvito.common.util.photo.ProcessImageUtil;
import com.belvito.common.views.MoneyInputFilter;
import com.belvito.pictureselector.GlideEngine;
import com.belvito.pictureselector.engine.ImageFileCompressEngine;
import com.belvito.pictureselector.utils.SelectorStyleUtils;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.AddGoodsDetailAdapter;
import com.pelbelia.mall.adapter.AddGoodsSpecAdapter;
import com.pelbelia.mall.adapter.AddGoodsTitleAdapter;
import com.pelbelia.mall.adapter.FreightTemplateAdapter;
import com.pelbelia.mall.adapter.RestrictedAreaAdapter;
import com.pelbelia.mall.bean.AddGoodsImageBean;
import com.pelbelia.mall.bean.GoodsClassBean;
import com.pelbelia.mall.databinding.ActivitySellerAddGoodsBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Screen state lives in fields that many callbacks write. Intent extras and the edit response fill
 * the ids and text blobs, result screens update the attribute strings, and submit reads them all
 * back. The activity is also the click listener for the shipping-mode and area buttons, which are
 * handled in onClick, while layout-bound rows go through addGoodsClick.
 */
public class SellerAddGoodsActivity extends AbsBindActivity<ActivitySellerAddGoodsBinding> implements View.OnClickListener {

    /**
     * Brand options for the current category. They are cached after the first successful fetch, so
     * later taps on the brand row open the dialog without another request.
     */
    private List<ClassAttributeBean.SelectBean> selectBeans;
    /**
     * Commission percent loaded with an existing product. The percent picker also uses it, with
     * '%' appended, as its preselected entry.
     */
    private String profit_order_percent;
    /**
     * Row holding the start and end time pickers. It is visible only while the publish mode is
     * timed (pub_types 2).
     */
    private View linds;
    private String mGoodsId;
    private GoodsClassBean mGoodsClassBean;
    private String classID;
    private String classID1;
    private String classID2;
    /**
     * Commission percent actually sent on save. It is set from the edit response, from a fixed
     * server value when adding, or from the percent picker with its '%' stripped.
     */
    private String goods_sj_ptfwstr;
    private TextView mGoods_sj_name;
    /**
     * Serialized attribute text returned by ClassAttributeActivity or loaded from attribute_info.
     * It is passed through to the server unchanged.
     */
    private String ldataStr;
    /**
     * Sales-attribute text, either specs_info from the edit response or adata from the attribute
     * screen. Submit refuses to continue while it is empty.
     */
    private String adataStr;
    /**
     * Sales-spec text, either sale_info or xdata. It is sent as the spec payload on save, and
     * submit also requires it.
     */
    private String xdataStr;

    private String classIDstr;
    private TextView mGoodsClassName;
    private TextView mGoods_sjsj_name;
    private TextView mGoods_xjsj_name;
    /**
     * Publish mode sent on save: 1 lists at once, 2 uses the start and end times, 3 keeps the
     * product stored and unlisted. New products start at 1.
     */
    private int pub_types = 1;
    private CheckBox mCheckBoxDX;

    private TextView mGoodsTitle;
    private TextView mGoodsDetail;
    private String mTitleVal;
    private String mDetailVal;
    private String mPostageVal;
    /**
     * Agent price captured at submit while the agent checkbox is checked.
     */
    private String mPostageValDX;
    private RecyclerView mRecyclerViewTitle;
    private RecyclerView mRecyclerViewDetail;
    private RecyclerView mRecyclerViewSpec;
    private View group_postage_dx;
    private AddGoodsTitleAdapter mTitleAdapter;
    private AddGoodsDetailAdapter mDetailAdapter;
    private AddGoodsSpecAdapter mSpecAdapter;
    /**
     * Modal dialog shown while saving. It is separate from the mLayoutLoading overlay used during
     * file upload.
     */
    private Dialog mLoading;
    private ProcessImageUtil mImageUtil;
    private EditText postage_dx;
    /**
     * Both the single-image callback and analyticalSelectResults2 read this value, so it must be
     * set before a picker is launched. Type 2 only comes back through the single-image
     * ProcessImageUtil path.
     */
    private int mChooseImageType;//0产品主图 1产品详情图 2商品规格图
    /**
     * Grid slot that the next picked main image goes into. analyticalSelectResults2 advances it
     * once per picked file, so a multi-pick fills consecutive slots.
     */
    private int mTargetTitleImgPosition;
    private int mTargetDetailImgPosition;
    private int mTargetSpecImgPosition;
    /**
     * Brand id sent on save. It comes from the edit response or from the brand dialog.
     */
    private String brandStrid;
    /**
     * Scheduled start time in the form year-month-day hour:minute. Submit requires it only when
     * pub_types is 2.
     */
    private String mStartdata;
    private String mXjData;
    /**
     * Upload progress overlay, whose label is mTextProgress. showOldLoading and hideOldLoading
     * toggle it.
     */
    private View mLayoutLoading;
    private TextView mTextProgress;
    /**
     * Set to '1' once the sales-attribute screen returns a result, and sent unchanged on save.
     * Otherwise it stays null.
     */
    private String specs_new;
    /**
     * Created lazily on the first upload and cancelled in onDestroy.
     */
    private UploadStrategy mUploadStrategy;
    /**
     * Commission choices shown by the percent picker. getGoodsPercent fills the list, and the
     * picker later gives each entry a '%' suffix in place.
     */
    private List<String> mGoodsPercentPickerData = new ArrayList<>();

    /**
     * Opens the editor. A null or empty goods id leaves the extra off, which main treats as adding
     * a new product.
     */
    public static void forward(Context context, String goodsId) {
        Intent intent = new Intent(context, SellerAddGoodsActivity.class);
        if (!TextUtils.isEmpty(goodsId)) {
            intent.putExtra("goodsid", goodsId);
        }
        context.startActivity(intent);
    }

    /**
     * Used when the category was chosen beforehand. The three class ids and the display path go
     * along, so submit can pass its category check without loading a product. The argument order
     * matters: classID1str is the label and classID1 is the first-level id.
     */
    public static void forward(Context context, String goodsId, String classID, String classID1str,
                               String classID1, String classID2) {
        Intent intent = new Intent(context, SellerAddGoodsActivity.class);
        if (!TextUtils.isEmpty(goodsId)) {
            intent.putExtra("goodsid", goodsId);
        }
        intent.putExtra("classid", classID);
        intent.putExtra("classid1", classID1);
        intent.putExtra("classid2", classID2);
        intent.putExtra("classidstr", classID1str);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_add_goods;
    }


    @Override
    protected void main(ActivitySellerAddGoodsBinding viewDataBinding) {
        // The category label comes straight from the extra. For an edit, it is replaced by the
        // names in the goods-info response.
        setTitle("商品编辑");
        // A null or empty goods id here selects the add flow further down. Otherwise the product
        // is fetched and the form is filled from it.
        mGoodsId = getIntent().getStringExtra("goodsid");
        classIDstr = getIntent().getStringExtra("classidstr");
        classID = getIntent().getStringExtra("classid");
        classID1 = getIntent().getStringExtra("classid1");
        classID2 = getIntent().getStringExtra("classid2");
        viewDataBinding.goodsClassName.setText(classIDstr);


        mGoodsClassName = findViewById(R.id.goods_class_name);
        group_postage_dx = findViewById(R.id.group_postage_dx);
        mGoodsTitle = findViewById(R.id.goods_title);
        // Live counter under the title: 12 typed characters show '12/30'. This watcher only
        // displays the count.
        mGoodsTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewDataBinding.tvBunm.setText(s.length() + "/30");
            }
        });
        // The delivery-time input accepts only what MoneyInputFilter lets through. Submit then
        // only checks that it is not empty.
        viewDataBinding.goodsFhsxName.setFilters(new InputFilter[]{new MoneyInputFilter()});
        mGoodsDetail = findViewById(R.id.goods_detail);
        mGoodsDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewDataBinding.tvDnum.setText(s.length() + "/300");
            }
        });
        mLayoutLoading = findViewById(R.id.layout_loading);
        // An empty listener makes the progress overlay clickable, so taps during an upload land on
        // it and not on the form beneath.
        mLayoutLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mTextProgress = findViewById(R.id.text_progress);
        // Animated loading image inside the upload overlay.
        ImgLoader.display(this, R.mipmap.anim_loadings, ((ImageView) findViewById(R.id.iv_loading)));
        postage_dx = findViewById(R.id.postage_dx);
        postage_dx.setFilters(new InputFilter[]{new MoneyInputFilter()});
        linds = findViewById(R.id.lin_ds);
        // These five shipping and area controls are routed to this activity's onClick.
        viewDataBinding.tvPostageStencil.setOnClickListener(this);
        viewDataBinding.tvFreeShipping.setOnClickListener(this);
        viewDataBinding.tvTieredBilling.setOnClickListener(this);
        viewDataBinding.tvAddArea.setOnClickListener(this);
        viewDataBinding.tvAddRestrictedArea.setOnClickListener(this);


        mGoods_sj_name = findViewById(R.id.goods_sj_name);
        mGoods_sjsj_name = findViewById(R.id.goods_sjsj_name);
        mGoods_xjsj_name = findViewById(R.id.goods_xjsj_name);
        //产品主图
        mRecyclerViewTitle = findViewById(R.id.recyclerView_title);
        // Main images sit in a three-column grid. The decoration only adds 12-unit spacing and
        // draws nothing.
        mRecyclerViewTitle.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        ItemDecoration itemDecoration = new ItemDecoration(mContext, 0x00000000, 12, 0);
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
        mRecyclerViewTitle.addItemDecoration(itemDecoration);
        mTitleAdapter = new AddGoodsTitleAdapter(mContext);
        // A video slot plays its remote URL when the bean has one. Otherwise it plays the local
        // file picked earlier.
        mTitleAdapter.setOnClickVideoListener(new AddGoodsTitleAdapter.OnClickVideoListener() {
            @Override
            public void onClickVideo(AddGoodsImageBean bean) {
                VideoPreviewDialog videoPreviewDialog = new VideoPreviewDialog();
                Bundle args = new Bundle();
                if (!TextUtils.isEmpty(bean.getVideoUrl())) {
                    args.putString(Constants.VIDEO_PATH, bean.getVideoUrl());
                } else {
                    args.putString(Constants.VIDEO_PATH, bean.getFile().getAbsolutePath());
                }
                args.putBoolean("video_right_btn", false);
                videoPreviewDialog.setArguments(args);
                videoPreviewDialog.show(getSupportFragmentManager(), "VideoPreviewDialog");
            }
        });
        // Slot 0 is the video slot. Any other slot opens a multi-image picker whose limit shrinks
        // with the slot: position 1 allows 9 images and position 4 allows 6, so a pick starting at
        // slot 4 can fill slots 4 to 9.
        mTitleAdapter.setOnItemClickListener(new OnItemClickListener<AddGoodsImageBean>() {
            @Override
            public void onItemClick(AddGoodsImageBean bean, int position) {
                mTargetTitleImgPosition = position;
                mChooseImageType = 0;
                if (position == 0) {
                    chooseVideo();
                } else {
                    chooseAlbum(9 - position + 1);
                }

            }
        });
        mRecyclerViewTitle.setAdapter(mTitleAdapter);

        // Restricted areas are shown as chips that wrap in a row-direction flexbox, starting from
        // the left.
        mRestrictedAreaAdapter = new RestrictedAreaAdapter();
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        viewDataBinding.rvRestricted.setLayoutManager(flexboxLayoutManager);
        viewDataBinding.rvRestricted.setAdapter(mRestrictedAreaAdapter);

        mRestrictedAreaAdapter.addChildClickViewIds(R.id.img_delete);
        // Taps within 800 ms of the previous one are ignored. Deletion waits for confirmation, and
        // the position captured at tap time is removed once the dialog is confirmed.
        mRestrictedAreaAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) {
                return;
            }
            if (view.getId() == R.id.img_delete) {
                try {
                    DialogUitl.showSimpleDialog(mContext, "确认删除吗？", "确认", (dialog, text) -> {
                        mRestrictedAreaAdapter.removeAt(position);
                    });
                } catch (Exception e) {
                }
            }
        });

        mFreightTemplateAdapter = new FreightTemplateAdapter();
        viewDataBinding.rvArea.setLayoutManager(new LinearLayoutManager(mContext));
        viewDataBinding.rvArea.setAdapter(mFreightTemplateAdapter);

        mFreightTemplateAdapter.addChildClickViewIds(R.id.tv_modify, R.id.tv_delete_address);
        // A freight row can be edited, which reopens the region picker seeded with that row's
        // province, city and area. It can also be deleted after confirmation. Both actions ignore
        // taps within 800 ms of the previous one.
        mFreightTemplateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) {
                return;
            }
            if (view.getId() == R.id.tv_modify) {
                chooseAddress(true, position, false);
            }
            if (view.getId() == R.id.tv_delete_address) {
                try {
                    DialogUitl.showSimpleDialog(mContext, "确认删除吗？", "确认", (dialog, text) -> {
                        mFreightTemplateAdapter.removeAt(position);
                    });
                } catch (Exception ignored) {
                }
            }
        });

        //产品详情图
        mRecyclerViewDetail = findViewById(R.id.recyclerView_detail);
        mRecyclerViewDetail.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        ItemDecoration itemDecoration1 = new ItemDecoration(mContext, 0x00000000, 12, 0);
        itemDecoration1.setOnlySetItemOffsetsButNoDraw(true);
        mRecyclerViewDetail.addItemDecoration(itemDecoration1);
        mDetailAdapter = new AddGoodsDetailAdapter(mContext);
        // Detail images allow up to 20 in total, so the picker limit is 20 minus the tapped slot.
        // Slot 0 allows 20 and slot 7 allows 13.
        mDetailAdapter.setOnItemClickListener(new OnItemClickListener<AddGoodsImageBean>() {
            @Override
            public void onItemClick(AddGoodsImageBean bean, int position) {
                mTargetDetailImgPosition = position;
                mChooseImageType = 1;
                chooseAlbum(20 - position);
            }
        });
        mRecyclerViewDetail.setAdapter(mDetailAdapter);
        //商品规格图
        mRecyclerViewSpec = findViewById(R.id.recyclerView_spec);

        mRecyclerViewSpec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mSpecAdapter = new AddGoodsSpecAdapter(mContext);
        // Spec images are picked one at a time through ProcessImageUtil, not the multi-select
        // gallery, and land on the tapped spec row.
        mSpecAdapter.setOnItemClickListener(new OnItemClickListener<AddGoodsSpecBean>() {
            @Override
            public void onItemClick(AddGoodsSpecBean bean, int position) {
                mTargetSpecImgPosition = position;
                mChooseImageType = 2;
                chooseImage();
            }
        });
        mRecyclerViewSpec.setAdapter(mSpecAdapter);

        mCheckBoxDX = findViewById(R.id.checkbox_dx);
        // The agent-price row is visible only while the agent box is checked. Submit also reads
        // the price only in that state.
        mCheckBoxDX.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    group_postage_dx.setVisibility(View.VISIBLE);
                } else {
                    group_postage_dx.setVisibility(View.GONE);
                }
            }
        });
        mImageUtil = new ProcessImageUtil(this);
        // Single-image results are routed by mChooseImageType to the matching adapter slot. A
        // missing or non-existent file shows a toast and changes nothing; failures and the camera
        // hook do nothing.
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(File file) {
                if (file != null && file.exists()) {
                    if (mChooseImageType == 0) {
                        if (mTitleAdapter != null) {
                            mTitleAdapter.setImageFile(mTargetTitleImgPosition, file);
                        }
                    } else if (mChooseImageType == 1) {
                        if (mDetailAdapter != null) {
                            mDetailAdapter.setImageFile(mTargetDetailImgPosition, file);
                        }
                    } else if (mChooseImageType == 2) {
                        if (mSpecAdapter != null) {
                            mSpecAdapter.setImageFile(mTargetSpecImgPosition, file);
                        }
                    }
                } else {
                    showToast(R.string.file_not_exist);
                }
            }

            @Override
            public void onFailure() {

            }
        });
        // New product: the main grid gets two empty beans, the video slot at index 0 and one add
        // slot. The detail and spec lists get one empty row each. getGoodsPercent(true) then
        // supplies either the fixed commission or its options.
        if (TextUtils.isEmpty(mGoodsId)) {
            List<AddGoodsImageBean> titleList = new ArrayList<>();
            titleList.add(new AddGoodsImageBean());
            titleList.add(new AddGoodsImageBean());
            mTitleAdapter.refreshData(titleList);
            //新增
            List<AddGoodsImageBean> detailList = new ArrayList<>();
            detailList.add(new AddGoodsImageBean());
            mDetailAdapter.refreshData(detailList);
            List<AddGoodsSpecBean> specList = new ArrayList<>();
            specList.add(new AddGoodsSpecBean());
            mSpecAdapter.refreshData(specList);
            getGoodsPercent(true);
        } else {
            //修改
            MallHttpUtil.getGoodsInfo(mGoodsId, true, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {

                    try {
                        if (code == 0) {
                            if (info.length > 0) {
                                JSONObject obj = JSON.parseObject(info[0]);
                                JSONObject goods_infos = obj.getJSONObject("goods_info");
                                mGoodsClassBean = new GoodsClassBean();
                                // Category ids from the response replace any passed in the intent.
                                // one_classid is the first level, two_classid the second, and
                                // three_classid the leaf that submit checks.
                                classID1 = goods_infos.getString("one_classid");
                                classID2 = goods_infos.getString("two_classid");
                                classID = goods_infos.getString("three_classid");
                                mGoodsClassBean.setOneClassId(goods_infos.getString("one_classid"));
                                mGoodsClassBean.setTwoClassId(goods_infos.getString("two_classid"));
                                mGoodsClassBean.setId(goods_infos.getString("three_classid"));
                                profit_order_percent = goods_infos.getString("profit_order_percent");
                                String delivery_time = goods_infos.getString("delivery_time");
                                // A non-empty stored attribute blob marks the row as filled in.
                                // The blob itself is kept so it can be resubmitted.
                                ldataStr = goods_infos.getString("attribute_info");
                                if (!TextUtils.isEmpty(ldataStr)) {
                                    viewDataBinding.goodsLmName.setText("已填写");
                                }
                                xdataStr = goods_infos.getString("sale_info");
                                adataStr = goods_infos.getString("specs_info");

                                // Each tip shows the filled-in text when its blob is non-empty.
                                // Otherwise it is cleared and shows a hint, the same rule
                                // onActivityResult applies.
                                if (!TextUtils.isEmpty(adataStr)) {
                                    mViewDataBinding.tvAttrTip.setText("已填写");
                                } else {
                                    mViewDataBinding.tvAttrTip.setText("");
                                    mViewDataBinding.tvAttrTip.setHint("请填写");
                                }

                                if (!TextUtils.isEmpty(xdataStr)) {
                                    mViewDataBinding.tvSpecTip.setText("已填写");
                                } else {
                                    mViewDataBinding.tvSpecTip.setText("");
                                    mViewDataBinding.tvSpecTip.setHint("请填写");
                                }

                                viewDataBinding.goodsBardName.setText(goods_infos.getString("pp_name"));
                                brandStrid = goods_infos.getString("pinpai_id");
                                viewDataBinding.goodsFhsxName.setText(delivery_time);
                                // The loaded percent becomes the value to save, unless a later
                                // pick from the percent picker replaces it.
                                if (!TextUtils.isEmpty(profit_order_percent)) {
                                    goods_sj_ptfwstr = profit_order_percent;
                                }
                                if (mGoodsClassName != null) {
                                    mGoodsClassName.setText(
                                            goods_infos.getString("one_class_name") + "/" +
                                                    goods_infos.getString("two_class_name") + "/" +
                                                    goods_infos.getString("three_class_name"));
                                }
                                if (mGoodsTitle != null) {
                                    mGoodsTitle.setText(goods_infos.getString("name"));
                                }
                                if (mGoodsDetail != null) {
                                    mGoodsDetail.setText(goods_infos.getString("content"));
                                }

                                // Only the exact string '1' counts as agent-enabled. Setting the
                                // checkbox also fires its listener, which shows or hides the price
                                // row.
                                String is_agent = goods_infos.getString("is_agent");
                                if (!TextUtils.isEmpty(is_agent) && is_agent.equals("1")) {
                                    String agent_price = goods_infos.getString("agent_price");
                                    mCheckBoxDX.setChecked(true);
                                    postage_dx.setText(agent_price);
                                } else {
                                    mCheckBoxDX.setChecked(false);
                                }


                                // Rebuilds the main grid as the video bean first, then one bean
                                // per non-empty thumb URL, then a trailing add slot while the
                                // total is under 10. With 3 thumbs the list has 5 items: video, 3
                                // images and an add slot. With 9 thumbs it is exactly 10, so no
                                // add slot is appended.
                                if (mTitleAdapter != null) {
                                    mTitleAdapter.setVideoUrl(goods_infos.getString("video_url_format"));
                                    mTitleAdapter.setVideoImgUrl(goods_infos.getString("video_thumb_format"));
                                    List<AddGoodsImageBean> titleList = new ArrayList<>();
                                    AddGoodsImageBean videoBean = new AddGoodsImageBean();//视频缩略图
                                    videoBean.setImgUrl(goods_infos.getString("video_thumb_format"));
                                    videoBean.setVideoUrl(goods_infos.getString("video_url_format"));
                                    titleList.add(videoBean);
                                    JSONArray thumbs = goods_infos.getJSONArray("thumbs_format");
                                    for (int i = 0, size = thumbs.size(); i < size; i++) {
                                        String imgUrl = thumbs.getString(i);
                                        if (!TextUtils.isEmpty(imgUrl)) {
                                            AddGoodsImageBean bean = new AddGoodsImageBean();
                                            bean.setImgUrl(imgUrl);
                                            titleList.add(bean);
                                        }
                                    }
                                    if (titleList.size() < 10) {
                                        titleList.add(new AddGoodsImageBean());
                                    }
                                    mTitleAdapter.refreshData(titleList);
                                }

                                // pub_type '1' and '3' map directly. Any other non-empty value is
                                // treated as timed publishing (2), which shows the time row and
                                // restores whichever of the start and end times are present. An
                                // empty value keeps the current mode.
                                String pub_type = goods_infos.getString("pub_type");

                                if (!TextUtils.isEmpty(pub_type)) {
                                    if (pub_type.equals("1")) {//立即上架
                                        pub_types = 1;
                                        linds.setVisibility(View.GONE);
                                        mGoods_sj_name.setText("立即上架");
                                    } else if (pub_type.equals("3")) {
                                        pub_types = 3;
                                        linds.setVisibility(View.GONE);
                                        mGoods_sj_name.setText("放入仓库");
                                    } else {
                                        pub_types = 2;
                                        mGoods_sj_name.setText("定时上下架");
                                        linds.setVisibility(View.VISIBLE);

                                        String pub_time = goods_infos.getString("pub_time");
                                        String pub_endtime = goods_infos.getString("pub_endtime");
                                        if (!TextUtils.isEmpty(pub_time)) {
                                            mGoods_sjsj_name.setText(pub_time);
                                            mStartdata = pub_time;
                                        }

                                        if (!TextUtils.isEmpty(pub_endtime)) {
                                            mXjData = pub_endtime;
                                            mGoods_xjsj_name.setText(pub_endtime);
                                        }
                                    }
                                }
                                // Detail grid: one bean per non-empty picture URL, plus a trailing
                                // add slot while there are fewer than 20. With 20 pictures, no add
                                // slot is added.
                                if (mDetailAdapter != null) {
                                    List<AddGoodsImageBean> detailList = new ArrayList<>();
                                    JSONArray detail_pictures = goods_infos.getJSONArray("pictures_format");
                                    for (int i = 0, size = detail_pictures.size(); i < size; i++) {
                                        String imgUrl = detail_pictures.getString(i);
                                        if (!TextUtils.isEmpty(imgUrl)) {
                                            AddGoodsImageBean bean = new AddGoodsImageBean();
                                            bean.setImgUrl(imgUrl);
                                            detailList.add(bean);
                                        }
                                    }
                                    if (detailList.size() < 20) {
                                        detailList.add(new AddGoodsImageBean());
                                    }
                                    mDetailAdapter.refreshData(detailList);
                                }
                                // Spec rows are rebuilt from the specs_format JSON array into
                                // AddGoodsSpecBean objects.
                                if (mSpecAdapter != null) {
                                    List<AddGoodsSpecBean> specList = JSON.parseArray(
                                            goods_infos.getString("specs_format"), AddGoodsSpecBean.class);
                                    mSpecAdapter.refreshData(specList);
                                }

                                // postage_type '0', an empty value or a missing key all mean free
                                // shipping. Any other value switches to tiered billing and shows
                                // the template fields.
                                if (goods_infos.containsKey("postage_type")) {
                                    if (!TextUtils.isEmpty(goods_infos.getString("postage_type"))) {
                                        mFreeShipping = TextUtils.equals("0", goods_infos.getString("postage_type"));
                                    } else {
                                        mFreeShipping = true;
                                    }
                                } else {
                                    mFreeShipping = true;
                                }

                                if (mFreeShipping) {
                                    mViewDataBinding.groupPostageStencil.setVisibility(View.GONE);
                                } else {
                                    mViewDataBinding.groupPostageStencil.setVisibility(View.VISIBLE);
                                }
                                mViewDataBinding.tvFreeShipping.setSelected(mFreeShipping);
                                mViewDataBinding.tvTieredBilling.setSelected(!mFreeShipping);
                                // The default freight row fills the four template fields. Any
                                // empty part clears its field instead of leaving old text behind.
                                if (goods_infos.containsKey("freight_row") &&
                                        !TextUtils.isEmpty(goods_infos.getString("freight_row"))
                                ) {
                                    FreightTemplateBean.FreightListBean freightRow = JSON.parseObject(goods_infos.getString("freight_row"), FreightTemplateBean.FreightListBean.class);
                                    if (freightRow != null) {
                                        if (!TextUtils.isEmpty(freightRow.num)) {
                                            mViewDataBinding.tvStencilNum.setText(freightRow.num);
                                        } else {
                                            mViewDataBinding.tvStencilNum.setText("");
                                        }
                                        if (!TextUtils.isEmpty(freightRow.money)) {
                                            mViewDataBinding.tvStencilPrice.setText(freightRow.money);
                                        } else {
                                            mViewDataBinding.tvStencilPrice.setText("");
                                        }
                                        if (!TextUtils.isEmpty(freightRow.add_num)) {
                                            mViewDataBinding.tvStencilNum1.setText(freightRow.add_num);
                                        } else {
                                            mViewDataBinding.tvStencilNum1.setText("");
                                        }
                                        if (!TextUtils.isEmpty(freightRow.add_money)) {
                                            mViewDataBinding.tvStencilPrice1.setText(freightRow.add_money);
                                        } else {
                                            mViewDataBinding.tvStencilPrice1.setText("");
                                        }
                                    }
                                }

                                // Region freight rows and restricted areas replace the adapters'
                                // contents only when their keys hold a non-empty JSON string.
                                if (goods_infos.containsKey("freight_list") &&
                                        !TextUtils.isEmpty(goods_infos.getString("freight_list"))
                                ) {
                                    mFreightTemplateAdapter.setList(JSON.parseArray(goods_infos.getString("freight_list"), FreightTemplateBean.FreightListBean.class));
                                }


                                if (goods_infos.containsKey("curb_list") &&
                                        !TextUtils.isEmpty(goods_infos.getString("curb_list"))
                                ) {
                                    mRestrictedAreaAdapter.setList(JSON.parseArray(goods_infos.getString("curb_list"), RestrictedAreaBean.class));
                                }


                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
            // Edit mode only refreshes the picker options. It never overwrites the loaded percent
            // with a server default.
            getGoodsPercent(false);
        }
        // Runs in both modes. Its response sets mProfitType, which results from the attribute
        // screens may later overwrite.
        getPaymentModeInfo();
    }


    /**
     * 商品编辑页各项的点击
     */
    public void addGoodsClick(View v) {
        // Click handler bound from the layout, separate from onClick. The category row id falls
        // through every branch, so tapping it does nothing here; each other id starts its own
        // flow.
        if (v.getId() != R.id.btn_goods_class) {
            if (v.getId() == R.id.btn_add_spec) {//添加规格
                addGoodsSpec();
            } else if (v.getId() == R.id.btn_submit) {//提交
                submit();
            } else if (v.getId() == R.id.btn_goods_sj) {
                choosesj();
            }
        }
        if (v.getId() == R.id.btn_goods_xjsj) {
            onYearMonthDayTimePickerx();
        }
        if (v.getId() == R.id.btn_goods_sjsj) {
            onYearMonthDayTimePicker();
        }

        // Sales attributes and specs are edited on another screen that receives the current blobs
        // and the category. Its result comes back under request code 110. The isadd extra is true
        // when a goods id exists, which means editing.
        if (v.getId() == R.id.btn_goods_xsss) {
            Intent intent1 = new Intent(mContext, SellerGoodsclsasActivity.class);
            intent1.putExtra("adata", adataStr);
            intent1.putExtra("isadd", !TextUtils.isEmpty(mGoodsId));
            intent1.putExtra("goodsid", !TextUtils.isEmpty(mGoodsId) ? mGoodsId : "");
            intent1.putExtra("classid", classID);
            ((AppCompatActivity) mContext).startActivityForResult(intent1, 110);
        } else if (v.getId() == R.id.btn_goods_xsgg) {
            // Spec-only editing screen. Its result arrives under request code 111 but with result
            // code 110, which onActivityResult checks for.
            Intent intent = new Intent(mContext, GoodsAttributeActivity.class);
            AppCompatActivity appCompatActivity = (AppCompatActivity) mContext;
            intent.putExtra("xdata", xdataStr);
            intent.putExtra("goodsid", !TextUtils.isEmpty(mGoodsId) ? mGoodsId : "");
            appCompatActivity.startActivityForResult(intent, 111);
        } else if (v.getId() == R.id.btn_goods_lm) {
            // Category attributes screen, answered with request and result code 109.
            Intent intent = new Intent(mContext, ClassAttributeActivity.class);
            intent.putExtra("classid", classID);
            intent.putExtra("ldata", ldataStr);
            ((AppCompatActivity) mContext).startActivityForResult(intent, 109);
        } else if (v.getId() == R.id.btn_goods_bard) {
            // With brands already cached, the dialog opens at once. The picked index selects both
            // the id to save and the label to show.
            if (selectBeans != null && selectBeans.size() > 0) {
                SellerBrandDialog sellerBrandDialog = new SellerBrandDialog();
                sellerBrandDialog.setSelectBean(1, selectBeans);
                sellerBrandDialog.setTitile("品牌");
                sellerBrandDialog.setOnSelectListener(new SellerBrandDialog.OnSelectListener() {
                    @Override
                    public void onselect(int i) {
                        brandStrid = selectBeans.get(i).getId();
                        mViewDataBinding.goodsBardName.setText(selectBeans.get(i).getPp_name());
                    }
                });
                sellerBrandDialog.show(getSupportFragmentManager(), "SellerBrandDialog");
            } else {
                // First use fetches brands for the current category. The parse assumes each info
                // element is a JSON object string: Arrays.toString wraps them in brackets and
                // joins them with ', ', so two entries become [{...}, {...}], which parseArray
                // reads as a JSON array. A non-zero code shows the server message instead.
                MallHttpUtil.GoodsGetGoodsBrand(classID, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            selectBeans = JSON.parseArray(Arrays.toString(info), ClassAttributeBean.SelectBean.class);
                            SellerBrandDialog sellerBrandDialog = new SellerBrandDialog();
                            sellerBrandDialog.setSelectBean(1, selectBeans);
                            sellerBrandDialog.setTitile("品牌");
                            sellerBrandDialog.setOnSelectListener(new SellerBrandDialog.OnSelectListener() {
                                @Override
                                public void onselect(int i) {
                                    if (selectBeans != null && selectBeans.size() > 0) {
                                        brandStrid = selectBeans.get(i).getId();
                                        mViewDataBinding.goodsBardName.setText(selectBeans.get(i).getPp_name());
                                    }
                                }
                            });

                            sellerBrandDialog.show(getSupportFragmentManager(), "SellerBrandDialog");
                        } else {
                            showToast(msg);
                        }
                    }
                });

            }
        }
    }

    /**
     * Gives each option a single '%' suffix: '5' becomes '5%', and an entry already containing '%'
     * is left alone, so opening the picker again does not stack suffixes. The picked item has its
     * '%' removed again, so '5%' is stored as '5' for saving.
     */
    private void showSelectGoodsPercentPicker() {
        for (int i = 0; i < mGoodsPercentPickerData.size(); i++) {
            if (!mGoodsPercentPickerData.get(i).contains("%")) {
                mGoodsPercentPickerData.set(i, mGoodsPercentPickerData.get(i) + "%");
            }
        }
        // The picker is built only while the context passes the validity check, so nothing is
        // shown for a finishing screen.
        if (CustomViewExtKt.isValidContextForGlide(this)) {
            OptionPicker picker = new OptionPicker(this, mGoodsPercentPickerData);
            picker.setTopBackgroundColor(0xFFFFFFFF);
            picker.setCancelTextColor(0xFFA1A8B3);
            picker.setSubmitTextColor(0xFFFCCD01);
            picker.setPressedTextColor(0xFFFCCD01);
            picker.setDividerColor(0xFFF5F5F5);
            picker.setTextColor(0xFF232221);
            picker.setTextSize(20);
            picker.setTopLineColor(0xFFF5F5F5);
            picker.setSelectedItem(profit_order_percent + "%");
            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    if (item.contains("%")) {
                        goods_sj_ptfwstr = item.replace("%", "");
                    }

                }
            });
            picker.show();
        }
    }

    //添加规格
    private void addGoodsSpec() {
        // Appends a spec row. Its image is later picked through the spec click listener.
        if (mSpecAdapter != null) {
            mSpecAdapter.insertItem();
        }
    }

    /**
     * 选择图片方式  照片和相册
     */
    private void chooseImage() {
        // Lets the user choose album or camera for a single image. The result returns through the
        // ProcessImageUtil callback set up in main.
        DialogUitl.showStringArrayDialog(mContext, new Integer[]{R.string.alumb, R.string.camera}, new DialogUitl.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                if (tag == R.string.camera) {
                    mImageUtil.getImageByCamera(false);
                } else if (tag == R.string.alumb) {
                    mImageUtil.getImageByAlumb(false);
                }
            }
        });

    }

    private void choosesj() {
        // Updates the publish mode and its label. Only timed publishing shows the start and end
        // time row; the other two hide it.
        DialogUitl.showStringArrayDialog(mContext, new Integer[]{R.string.ljsj, R.string.dssxj, R.string.frck}, new DialogUitl.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                if (tag == R.string.ljsj) {
                    pub_types = 1;
                    mGoods_sj_name.setText(R.string.ljsj);
                    linds.setVisibility(View.GONE);
                } else if (tag == R.string.dssxj) {
                    pub_types = 2;
                    linds.setVisibility(View.VISIBLE);
                    mGoods_sj_name.setText(R.string.dssxj);

                } else if (tag == R.string.frck) {
                    pub_types = 3;
                    linds.setVisibility(View.GONE);
                    mGoods_sj_name.setText(R.string.frck);
                }
            }
        });

    }


    /**
     * 选择相册
     */
    private void chooseAlbum(int maxNum) {
        // Both photo reading and camera access must be granted; a partial grant returns silently.
        // A permanent denial offers a dialog that opens the system permission page for the denied
        // permissions.
        XXPermissions.with(this)
                .permission(Permission.READ_MEDIA_IMAGES, Permission.CAMERA)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            return;
                        }
                        // Opens a multi-select gallery limited to maxNum images, with
                        // original-size control and compression. Results go to MyResultCallback2.
                        PictureSelector.create(SellerAddGoodsActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(SellerAddGoodsActivity.this))
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setMaxSelectNum(maxNum)
                                .isOriginalControl(true)
                                .isWithSelectVideoImage(true)
                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                .setGridItemSelectAnimListener((view, selected) -> {
                                    // Selected grid items scale from 1.0 to 1.12 over 350 ms, and
                                    // scale back down when deselected.
                                    AnimatorSet set = new AnimatorSet();
                                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", selected ? 1.0f : 1.12f, selected ? 1.12f : 1.0f);
                                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", selected ? 1.0f : 1.12f, selected ? 1.12f : 1.0f);
                                    set.playTogether(scaleX, scaleY);
                                    set.setDuration(350);
                                    set.start();
                                })
                                .setSelectAnimListener(view -> {
                                    // Plays the modal-in animation on the selection view and
                                    // returns its duration to the selector.
                                    Animation animation = AnimationUtils.loadAnimation(SellerAddGoodsActivity.this, com.luck.picture.lib.R.anim.ps_anim_modal_in);
                                    view.startAnimation(animation);
                                    return animation.getDuration();
                                })
                                .setRecyclerAnimationMode(1)
                                .isMaxSelectEnabledMask(true)
                                .forResult(new MyResultCallback2(SellerAddGoodsActivity.this));
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            DialogUitl.showSimpleDialog(SellerAddGoodsActivity.this, "权限申请", "在设置-应用-示例商城-权限中开启访问照片和相机权限，以正常使用此功能", "去设置", new DialogUitl.SimpleCallback() {
                                @Override
                                public void onConfirmClick(Dialog dialog, String text) {
                                    XXPermissions.startPermissionActivity(SellerAddGoodsActivity.this, permissions);
                                }
                            });
                        }
                    }
                });

    }

    /**
     * Receives multi-image results and drops empty ones before analyticalSelectResults2 runs. It
     * keeps a direct reference to the activity.
     */
    public static class MyResultCallback2 implements OnResultCallbackListener<LocalMedia> {

        private final SellerAddGoodsActivity activity;

        public MyResultCallback2(SellerAddGoodsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (ListUtils.listIsEmpty(result)) {
                return;
            }
            activity.analyticalSelectResults2(result);
        }

        @Override
        public void onCancel() {

        }
    }

    @Override
    public void onClick(View v) {
        // The template button loads the seller's freight template into the fields. The loading
        // dialog opened here is closed in both result branches of getFreightTemplate.
        if (v.getId() == R.id.tv_postage_stencil) {
            showLoadingEX();
            getFreightTemplate();
        } else if (v.getId() == R.id.tv_free_shipping) {
            // Free shipping and tiered billing exclude each other. The flag, the template group's
            // visibility and both buttons' selected states change together, and submit reads only
            // the flag.
            mFreeShipping = true;
            mViewDataBinding.groupPostageStencil.setVisibility(View.GONE);
            mViewDataBinding.tvFreeShipping.setSelected(true);
            mViewDataBinding.tvTieredBilling.setSelected(false);
        } else if (v.getId() == R.id.tv_tiered_billing) {
            mFreeShipping = false;
            mViewDataBinding.groupPostageStencil.setVisibility(View.VISIBLE);
            mViewDataBinding.tvFreeShipping.setSelected(false);
            mViewDataBinding.tvTieredBilling.setSelected(true);
        } else if (v.getId() == R.id.tv_add_area) {
            // The flags of chooseAddress pick the mode: (false, -1, true) adds a freight region,
            // and (false, -1, false) adds a restricted area.
            chooseAddress(false, -1, true);
        } else if (v.getId() == R.id.tv_add_restricted_area) {
            chooseAddress(false, -1, false);
        }
    }

    /**
     * Writes picked files into consecutive slots starting at the tapped one. Picking three images
     * from slot 2 fills slots 2, 3 and 4 and leaves the target at 5. Spec picks never arrive here,
     * because spec images use the single-image path.
     */
    private void analyticalSelectResults2(ArrayList<LocalMedia> result) {
        if (ListUtils.listIsEmpty(result)) {
            return;
        }
        if (mChooseImageType == 0) {//产品主图
            if (mTitleAdapter != null) {
                for (int i = 0; i < result.size(); i++) {
                    LocalMedia media = result.get(i);
                    mTitleAdapter.setImageFile(mTargetTitleImgPosition, new File(media.getRealPath()));
                    mTargetTitleImgPosition++;
                }
            }
        } else if (mChooseImageType == 1) {//产品详情图
            if (mDetailAdapter != null) {
                for (int i = 0; i < result.size(); i++) {
                    LocalMedia media = result.get(i);
                    mDetailAdapter.setImageFile(mTargetDetailImgPosition, new File(media.getRealPath()));
                    mTargetDetailImgPosition++;
                }
            }
        }
    }


    /**
     * 选择视频
     */
    private void chooseVideo() {
        // Video picking needs video reading and camera access. Selection is single, and only the
        // first result is used afterwards.
        XXPermissions.with(this)
                .permission(Permission.READ_MEDIA_VIDEO, Permission.CAMERA)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            return;
                        }
                        PictureSelector.create(SellerAddGoodsActivity.this)
                                .openGallery(SelectMimeType.ofVideo())
                                .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(SellerAddGoodsActivity.this))
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setMaxSelectNum(3)
                                .isOriginalControl(true)
                                .setMaxVideoSelectNum(3)
                                .isWithSelectVideoImage(true)
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .setGridItemSelectAnimListener((view, selected) -> {
                                    AnimatorSet set = new AnimatorSet();
                                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", selected ? 1.0f : 1.12f, selected ? 1.12f : 1.0f);
                                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", selected ? 1.0f : 1.12f, selected ? 1.12f : 1.0f);
                                    set.playTogether(scaleX, scaleY);
                                    set.setDuration(350);
                                    set.start();
                                })
                                .setSelectAnimListener(view -> {
                                    Animation animation = AnimationUtils.loadAnimation(SellerAddGoodsActivity.this, com.luck.picture.lib.R.anim.ps_anim_modal_in);
                                    view.startAnimation(animation);
                                    return animation.getDuration();
                                })
                                .setRecyclerAnimationMode(1)
                                .isMaxSelectEnabledMask(true)
                                .forResult(new MyResultCallback(SellerAddGoodsActivity.this));
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            DialogUitl.showSimpleDialog(SellerAddGoodsActivity.this, "权限申请", "在设置-应用-示例商城-权限中开启相机权限，以正常使用扫一扫功能", "去设置", new DialogUitl.SimpleCallback() {
                                @Override
                                public void onConfirmClick(Dialog dialog, String text) {
                                    XXPermissions.startPermissionActivity(SellerAddGoodsActivity.this, permissions);
                                }
                            });
                        }
                    }
                });
    }


    /**
     * Video counterpart of MyResultCallback2. It forwards non-empty results to
     * analyticalSelectResults.
     */
    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {

        private final SellerAddGoodsActivity activity;

        public MyResultCallback(SellerAddGoodsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (ListUtils.listIsEmpty(result)) {
                return;
            }
            activity.analyticalSelectResults(result);
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * 处理视频数据
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // The chosen video's local path replaces slot 0. uploadFile later reads it through
        // getVideoFile and extracts a cover from it.
        if (mTitleAdapter != null) {
            LocalMedia media = result.get(0);
            String remoteUrl = media.getRealPath();
            mTitleAdapter.setImageFile(0, new File(remoteUrl));
        }
    }


    /**
     * 提交上传
     */
    private void submit() {

        // Checks run in form order and stop at the first failure with a toast: leaf category,
        // title, description, sales attributes, sales specs, delivery time, agent price if
        // enabled, and start time if timed.
        if (TextUtils.isEmpty(classID)) {
            showToast(R.string.mall_101);
            return;
        }
        String title = mGoodsTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast(R.string.mall_102);
            return;
        }
        // The trimmed title and description are stored in fields because saveGoodsInfo runs later,
        // from the upload callback.
        mTitleVal = title;
        String detail = mGoodsDetail.getText().toString().trim();
        if (TextUtils.isEmpty(detail)) {
            showToast(R.string.mall_103);
            return;
        }

        if (TextUtils.isEmpty(adataStr)) {
            showToast("请选择销售属性");
            return;
        }
        if (TextUtils.isEmpty(xdataStr)) {
            showToast("请选择销售规格");
            return;
        }
        if (TextUtils.isEmpty(mViewDataBinding.goodsFhsxName.getText().toString())) {
            showToast("请填写发货时效");
            return;
        }


        mDetailVal = detail;

        // The agent price is required and captured only while the checkbox is checked.
        if (mCheckBoxDX.isChecked()) {
            String agentPrice = postage_dx.getText().toString().trim();
            if (TextUtils.isEmpty(agentPrice)) {
                showToast(R.string.mall_1040);
                return;
            }
            mPostageValDX = agentPrice;
        }
        if (pub_types == 2) {
            if (TextUtils.isEmpty(mStartdata)) {
                showToast("请选择上架时间");
                return;
            }
        }
        // Shipping values default to empty strings, which is what free shipping sends alongside
        // postageType '0'.
        String postageType = "";
        String freight = "";
        String num = "";
        String money = "";
        String add_num = "";
        String add_money = "";
        String curb = "";
        if (mFreeShipping) {
            postageType = "0";
        } else {
            // Tiered billing requires all four default template values. When region rows exist,
            // every row must have all four of its own values too, and the rows are then sent as
            // one JSON array string.
            postageType = "1";
            num = mViewDataBinding.tvStencilNum.getText().toString().trim();
            money = mViewDataBinding.tvStencilPrice.getText().toString().trim();
            add_num = mViewDataBinding.tvStencilNum1.getText().toString().trim();
            add_money = mViewDataBinding.tvStencilPrice1.getText().toString().trim();
            if (TextUtils.isEmpty(num) || TextUtils.isEmpty(money) || TextUtils.isEmpty(add_num) || TextUtils.isEmpty(add_money)) {
                showToast("请填写完整运费");
                return;
            }
            if (mFreightTemplateAdapter != null && !mFreightTemplateAdapter.getData().isEmpty()) {
                List<FreightTemplateBean.FreightListBean> data = mFreightTemplateAdapter.getData();
                for (FreightTemplateBean.FreightListBean bean : data) {
                    if (bean == null || TextUtils.isEmpty(bean.num) || TextUtils.isEmpty(bean.money)
                            || TextUtils.isEmpty(bean.add_num) || TextUtils.isEmpty(bean.add_money)) {
                        showToast("请填写完整指定地区运费");
                        return;
                    }
                }
                freight = JSON.toJSONString(data);
            }
        }

        // Restricted areas are sent in either shipping mode, as a JSON array, or as an empty
        // string when there are none.
        if (mRestrictedAreaAdapter != null && !mRestrictedAreaAdapter.getData().isEmpty()) {
            curb = JSON.toJSONString(mRestrictedAreaAdapter.getData());
        }
        // Form values are passed through uploadFile so they still reach saveGoodsInfo after the
        // asynchronous upload finishes.
        uploadFile(postageType, freight, num, money, add_num, add_money, curb);

    }

    /**
     * Collects every new local file, uploads them in one batch and maps the returned remote names
     * back before saving. Beans without an existing local file are skipped, so unchanged media is
     * not re-sent.
     */
    private void uploadFile(String postageType, String freight, String num, String money, String add_num, String add_money, String curb) {
        if (mUploadStrategy == null) {
            mUploadStrategy = new UploadQnImpl(mContext);
        }
        List<UploadBean> list = new ArrayList<>();
        if (mTitleAdapter != null) {
            // The video and its generated cover are both tagged with the adapter itself. onFinish
            // tells them apart by type: 1 for the video and 0 for the cover.
            File file = mTitleAdapter.getVideoFile();
            if (file != null && file.exists()) {
                UploadBean bean = new UploadBean(file, 1);
                bean.setTag(mTitleAdapter);
                list.add(bean);
                // The cover is extracted from the first frame of the new video. If extraction
                // fails or writes an empty file, only the video is uploaded.
                File coverFile = createVideoCoverImage(file.getAbsolutePath());
                if (coverFile != null && coverFile.length() > 0 && coverFile.exists()) {
                    UploadBean bean1 = new UploadBean(coverFile, 0);
                    bean1.setTag(mTitleAdapter);
                    list.add(bean1);
                }
            }
            List<AddGoodsImageBean> titleList = mTitleAdapter.getList();
            int len = titleList.size();
            // Index 0 is the video slot, so main images start at 1. Detail and spec rows start at
            // 0.
            for (int i = 1; i < len; i++) {
                AddGoodsImageBean bean = titleList.get(i);
                File f = bean.getFile();
                if (f != null && f.exists()) {
                    UploadBean uploadBean = new UploadBean(f, 0);
                    // Each image is tagged with its own bean so the returned remote name can be
                    // written back onto it.
                    uploadBean.setTag(bean);
                    list.add(uploadBean);
                }
            }
        }
        if (mDetailAdapter != null) {
            List<AddGoodsImageBean> detailList = mDetailAdapter.getList();
            int len = detailList.size();
            for (int i = 0; i < len; i++) {
                AddGoodsImageBean bean = detailList.get(i);
                File f = bean.getFile();
                if (f != null && f.exists()) {
                    UploadBean uploadBean = new UploadBean(f, 0);
                    uploadBean.setTag(bean);
                    list.add(uploadBean);
                }
            }
        }
        if (mSpecAdapter != null) {
            List<AddGoodsSpecBean> specList = mSpecAdapter.getList();
            int len = specList.size();
            for (int i = 0; i < len; i++) {
                AddGoodsSpecBean bean = specList.get(i);
                File f = bean.getFile();
                if (f != null && f.exists()) {
                    UploadBean uploadBean = new UploadBean(f, 0);
                    uploadBean.setTag(bean);
                    list.add(uploadBean);
                }
            }
        }
        if (list.size() > 0) {
            // Progress starts at '1/N' for N files, and numProgress advances the label.
            showOldLoading("上传信息中，1/" + list.size());
            mUploadStrategy.upload(list, true, new UploadCallback() {
                @Override
                public void progress(String fileName, double progress) {

                }

                @Override
                public void onFinish(List<UploadBean> list, boolean success) {
                    // On failure both indicators are hidden and no save is attempted.
                    if (!success) {
                        hideOldLoading();
                        hideLoading();
                    } else {
                        // Tags route the results. A tag identical to mTitleAdapter means the video
                        // (type 1) or its cover (type 0); otherwise the bean's class decides where
                        // the URL is stored. This loop must finish before saveGoodsInfo reads the
                        // upload URLs.
                        for (UploadBean bean : list) {
                            Object obj = bean.getTag();
                            if (obj != null) {
                                if (obj == mTitleAdapter) {
                                    if (bean.getType() == 1) {
                                        mTitleAdapter.setVideoUrl(bean.getRemoteFileName());
                                    } else {
                                        if (bean.getType() == 0) {
                                            mTitleAdapter.setVideoImgUrl(bean.getRemoteFileName());
                                        }
                                    }
                                } else {
                                    if (obj instanceof AddGoodsImageBean) {//主图图片 详情图
                                        ((AddGoodsImageBean) obj).setUploadResultUrl(bean.getRemoteFileName());
                                    } else if (obj instanceof AddGoodsSpecBean) {//规格图片
                                        ((AddGoodsSpecBean) obj).setUploadResultUrl(bean.getRemoteFileName());
                                    }
                                }
                            }
                        }
                        showLoading();
                        saveGoodsInfo(postageType, freight, num, money, add_num, add_money, curb);
                    }
                }

                @Override
                public void numProgress(String currentNum, String Num) {
                    // currentNum is shown plus one: '0' of '3' reads '1/3'. When both strings are
                    // equal, the overlay is hidden.
                    if (TextUtils.equals(currentNum, Num)) {
                        hideOldLoading();
                    } else {
                        showOldLoading("上传信息中，" + (NumberUtils.string2Int(currentNum) + 1) + "/" + Num);
                    }

                    Log.d("numProgress===>", "index==" + currentNum + "===countNum===" + Num);
                }

                // A failed batch hides both indicators, and the form stays as it was for another
                // attempt.
                @Override
                public void onFailure() {
                    hideOldLoading();
                    hideLoading();
                }
            });
        } else {//未选择新的视频或图片
            // With nothing new to upload, a new product is not saved and shows a toast. An edit
            // goes straight to saveGoodsInfo.
            showLoading();
            if (TextUtils.isEmpty(mGoodsId)) {
                hideLoading();
                showToast(R.string.mall_108);
            } else {
                saveGoodsInfo(postageType, freight, num, money, add_num, add_money, curb);
            }

        }
    }


    /**
     * 保存商品信息
     */
    private void saveGoodsInfo(String postageType, String freight, String num, String money, String add_num,
                               String add_money, String curb) {
        // Builds a comma-separated list of uploaded main-image URLs. The video slot and beans
        // without an upload URL are skipped.
        StringBuilder builder = new StringBuilder();
        List<AddGoodsImageBean> titleList = mTitleAdapter.getList();
        int len = titleList.size();
        for (int i = 1; i < len; i++) {
            AddGoodsImageBean bean = titleList.get(i);
            String url = bean.getUploadResultUrl();
            if (!TextUtils.isEmpty(url)) {
                builder.append(url).append(",");
            }
        }
        String thumbs = builder.toString();
        // Drops the trailing comma: 'a,b,' becomes 'a,b', and an empty list stays an empty string.
        if (thumbs.length() > 1) {
            thumbs = thumbs.substring(0, thumbs.length() - 1);
        }
        // The builder is reused for detail images, so it is cleared first.
        builder.delete(0, builder.length());
        List<AddGoodsImageBean> pictureList = mDetailAdapter.getList();
        len = pictureList.size();
        for (int i = 0; i < len; i++) {
            AddGoodsImageBean bean = pictureList.get(i);
            String url = bean.getUploadResultUrl();
            if (!TextUtils.isEmpty(url)) {
                builder.append(url).append(",");
            }
        }
        String pictures = builder.toString();
        if (pictures.length() > 1) {
            pictures = pictures.substring(0, pictures.length() - 1);
        }
        // Spec rows are renumbered 1 to n in display order on every save. A newly uploaded image
        // replaces the row's thumb; otherwise the thumb is kept.
        List<AddGoodsSpecBean> specList = mSpecAdapter.getList();
        len = specList.size();
        for (int i = 0; i < len; i++) {
            AddGoodsSpecBean bean = specList.get(i);
            bean.setId((i + 1) + "");
            String url = bean.getUploadResultUrl();
            if (!TextUtils.isEmpty(url)) {
                bean.setThumb(url);
            }
        }

        L.e("specs-------> " + JSON.toJSONString(specList));
        // Sends the whole form in one call; specs_new is '1' only after the attribute screen has
        // returned. On code 0 the screen closes. The server message is shown in every case, and
        // onFinish hides the loading dialog.
        MallHttpUtil.setGoods(classID1, classID2, classID, mTitleVal, mDetailVal, xdataStr, mPostageVal, mTitleAdapter.getVideoUrl(), mTitleAdapter.getVideoImgUrl(), thumbs, pictures, mGoodsId, mPostageValDX, mCheckBoxDX.isChecked(), pub_types, mStartdata, mXjData, goods_sj_ptfwstr, brandStrid, mViewDataBinding.goodsFhsxName.getText().toString(), ldataStr, specs_new, mProfitType, postageType, freight, num, money, add_num, add_money, curb, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    finish();
                }
                SellerAddGoodsActivity.this.showToast(msg);
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }


    /**
     * 生成视频封面，写入本地文件
     */
    private File createVideoCoverImage(String videoPath) {
        // Reads the frame nearest time 0 and always releases the retriever. Any failure yields
        // null, which uploadFile treats as having no cover.
        MediaMetadataRetriever retriever = null;
        Bitmap bitmap = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (bitmap != null) {
            // A decoded frame is saved through BitmapUtil, and the resulting file is returned for
            // upload.
            return BitmapUtil.getCoverSavedBitmap(this, bitmap);
        } else {
            return null;
        }

    }

    /**
     * Shows the upload overlay with a text label, separate from the modal dialog. Exceptions from
     * the views are ignored.
     */
    public void showOldLoading(String content) {
        try {
            mLayoutLoading.setVisibility(View.VISIBLE);
            mTextProgress.setText(content);
        } catch (Exception ignored) {
        }
    }

    public void hideOldLoading() {
        try {
            mLayoutLoading.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
    }

    /**
     * 显示上传信息的loading
     */
    private void showLoading() {
        // The dialog is created once and reused, and a show call while it is already visible is
        // skipped.
        if (mLoading == null) {
            mLoading = DialogUitl.loadingDialog(mContext, WordUtil.getString(R.string.video_pub_ing));
        }
        if (!mLoading.isShowing()) {
            mLoading.show();
        }
    }

    /**
     * 关闭上传信息的loading
     */
    private void hideLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels requests tagged 'setGoods' and 'getGoodsInfo' and any running upload, releases
        // the image helper, and hides the dialog before the base teardown.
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


    /**
     * Start-time picker. The result is built from the picker's parts as year-month-day hour:minute
     * and stored in mStartdata, which submit requires for timed publishing.
     */
    private void onYearMonthDayTimePicker() {
        Calendar calendar = Calendar.getInstance();
        DateTimePicker picker = new DateTimePicker(this, 3);
        // Both pickers share the same date and time range and open on the current moment.
        picker.setDateRangeStart(1991, 1, 1);
        // The latest selectable date is 31 December ten years after the current year, and times
        // cover the whole day.
        picker.setDateRangeEnd(calendar.get(Calendar.YEAR) + 10, 12, 31);
        // Calendar.MONTH is zero-based, hence the +1 when preselecting the current moment.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        picker.setTimeRangeStart(0, 0);
        picker.setTimeRangeEnd(23, 59);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                mStartdata = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                mGoods_sjsj_name.setText(mStartdata);
            }


        });
        picker.show();
    }

    /**
     * End-time picker with the same ranges. Its value goes to mXjData and is optional on submit.
     */
    private void onYearMonthDayTimePickerx() {
        Calendar calendar = Calendar.getInstance();
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setDateRangeStart(1991, 1, 1);
        picker.setDateRangeEnd(calendar.get(Calendar.YEAR) + 10, 12, 31);
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        picker.setTimeRangeStart(0, 0);
        picker.setTimeRangeEnd(23, 59);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                mXjData = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                mGoods_xjsj_name.setText(mXjData);

            }

        });

        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code expects a specific result code and a non-null intent. Any other
        // combination, such as a cancelled screen, leaves the state untouched.
        if (requestCode == 109) {
            if (resultCode == 109) {

                if (data != null) {
                    ldataStr = data.getStringExtra("ldata");
                    mViewDataBinding.goodsLmName.setText("已填写");
                }

            }

        } else if (requestCode == 110) {
            if (resultCode == 110) {

                if (data != null) {
                    // Attribute screen result: both blobs are replaced and specs_new is marked.
                    // Each tip then shows filled-in text or a hint depending on whether its blob
                    // is empty, and profitType replaces mProfitType when present.
                    specs_new = "1";
                    xdataStr = data.getStringExtra("xdata");
                    adataStr = data.getStringExtra("adata");
                    if (!TextUtils.isEmpty(adataStr)) {
                        mViewDataBinding.tvAttrTip.setText("已填写");
                    } else {
                        mViewDataBinding.tvAttrTip.setText("");
                        mViewDataBinding.tvAttrTip.setHint("请填写");
                    }

                    if (!TextUtils.isEmpty(xdataStr)) {
                        mViewDataBinding.tvSpecTip.setText("已填写");
                    } else {
                        mViewDataBinding.tvSpecTip.setText("");
                        mViewDataBinding.tvSpecTip.setHint("请填写");
                    }
                    if (data.hasExtra("profitType")) {
                        mProfitType = data.getStringExtra("profitType");
                    }
                }
            }

        } else if (requestCode == 111) {
            // The spec screen answers request 111 with result code 110. Only the spec blob, its
            // tip and the profit type change.
            if (resultCode == 110) {
                if (data != null) {
                    xdataStr = data.getStringExtra("xdata");
                    if (!TextUtils.isEmpty(xdataStr)) {
                        mViewDataBinding.tvSpecTip.setText("已填写");
                    } else {
                        mViewDataBinding.tvSpecTip.setText("");
                        mViewDataBinding.tvSpecTip.setHint("请填写");
                    }

                    if (data.hasExtra("profitType")) {
                        mProfitType = data.getStringExtra("profitType");
                    }
                }
            }
        }

    }


    /**
     * Profit type sent on save. getPaymentModeInfo or the attribute screens' results set it.
     */
    private String mProfitType = "";
    private FreightTemplateAdapter mFreightTemplateAdapter;
    /**
     * Free shipping is the initial mode. The edit response or the two shipping buttons change it.
     */
    private boolean mFreeShipping = true;
    private RestrictedAreaAdapter mRestrictedAreaAdapter;

    /**
     * Server codes '0' and '9999' are both handled as success; any other code shows its message.
     * When adding, is_select '0' means a fixed percent that is saved directly, and otherwise the
     * options fill the picker. When editing, only the options are refreshed, so the loaded percent
     * is kept.
     */
    private void getGoodsPercent(boolean isAddGoods) {
        PhpHttpCall.INSTANCE.getApiService().getGoodsPercent(ConverterParamUtils.postRequestMap(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PCommonResponse<PhpBaseBean<GoodsPercentBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void success(PhpBaseBean<GoodsPercentBean> bean) {
                        if (bean != null) {
                            if (TextUtils.equals("0", bean.code) || TextUtils.equals("9999", bean.code)) {
                                if (bean.info != null) {
                                    if (isAddGoods) {
                                        if (TextUtils.equals("0", bean.info.is_select)) {
                                            if (!TextUtils.isEmpty(bean.info.percent_num)) {
                                                goods_sj_ptfwstr = bean.info.percent_num;
                                            }
                                        } else {
                                            // The options are replaced, not appended, and stay
                                            // empty when the server sends none.
                                            mGoodsPercentPickerData.clear();
                                            if (bean.info.percent != null && !bean.info.percent.isEmpty()) {
                                                mGoodsPercentPickerData.addAll(bean.info.percent);
                                            }
                                        }
                                    } else {
                                        if (!TextUtils.equals("0", bean.info.is_select)) {
                                            mGoodsPercentPickerData.clear();
                                            if (bean.info.percent != null && !bean.info.percent.isEmpty()) {
                                                mGoodsPercentPickerData.addAll(bean.info.percent);
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(bean.msg)) {
                                    showToast(bean.msg);
                                }
                            }
                        }
                    }


                });
    }

    private void getPaymentModeInfo() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(mGoodsId)) {
            params.put("goods_id", mGoodsId);
        }
        // Sends goods_id only when editing. Errors are ignored, so mProfitType keeps its current
        // value.
        HttpCall.INSTANCE.getApiService().getPaymentModeInfo(ConverterParamUtils.postRequestMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<List<ProfitTypeBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void _OnSuccess(List<ProfitTypeBean> beans) {
                        if (beans != null && !beans.isEmpty()) {
                            // The first row with is_check '1' wins and the loop stops there, even
                            // if that row's profit_type is empty.
                            for (ProfitTypeBean bean : beans) {
                                if (bean != null) {
                                    if (TextUtils.equals("1", bean.is_check)) {
                                        if (!TextUtils.isEmpty(bean.profit_type)) {
                                            mProfitType = bean.profit_type;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Fills the default freight fields and replaces the region rows with the template's list. The
     * loading dialog opened in onClick is closed in both branches.
     */
    private void getFreightTemplate() {
        HttpCall.INSTANCE.getApiService().getFreightTemplate(ConverterParamUtils.postRequestMap(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<FreightTemplateBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        closeLoadingEX();
                        showToast(msg);
                    }

                    @Override
                    public void _OnSuccess(FreightTemplateBean bean) {
                        closeLoadingEX();
                        if (bean != null) {
                            if (bean.freight_row != null) {
                                if (!TextUtils.isEmpty(bean.freight_row.num)) {
                                    mViewDataBinding.tvStencilNum.setText(bean.freight_row.num);
                                } else {
                                    mViewDataBinding.tvStencilNum.setText("");
                                }
                                if (!TextUtils.isEmpty(bean.freight_row.money)) {
                                    mViewDataBinding.tvStencilPrice.setText(bean.freight_row.money);
                                } else {
                                    mViewDataBinding.tvStencilPrice.setText("");
                                }
                                if (!TextUtils.isEmpty(bean.freight_row.add_num)) {
                                    mViewDataBinding.tvStencilNum1.setText(bean.freight_row.add_num);
                                } else {
                                    mViewDataBinding.tvStencilNum1.setText("");
                                }
                                if (!TextUtils.isEmpty(bean.freight_row.add_money)) {
                                    mViewDataBinding.tvStencilPrice1.setText(bean.freight_row.add_money);
                                } else {
                                    mViewDataBinding.tvStencilPrice1.setText("");
                                }
                            }
                            // The region rows are replaced by the template's list whenever a bean
                            // arrives, discarding rows added by hand.
                            mFreightTemplateAdapter.setList(bean.freight_list);
                        }
                    }
                });
    }

    /**
     * Before opening the region picker, makes sure every province's city list starts with the '不限'
     * placeholder, and so does every city's county list. If the cached province list is empty, it
     * is first loaded from assets behind a loading dialog, and the same preparation runs on the
     * loaded list.
     */
    private void chooseAddress(boolean isFromList, int position, boolean isAdd) {
        ArrayList<Province> list = CityUtil.getInstance().getCityList();
        if (list == null || list.isEmpty()) {
            showLoadingEX();
            CityUtil.getInstance().getCityListFromAssets(new CommonCallback<ArrayList<Province>>() {
                @Override
                public boolean callback(ArrayList<Province> list) {
                    closeLoadingEX();
                    if (list != null && !list.isEmpty()) {
                        for (Province province : list) {
                            if (province == null || province.getCities() == null || province.getCities().isEmpty()) {
                                continue;
                            }
                            // Checking the first entry keeps repeated calls from adding another
                            // placeholder city, since the province list is changed in place and
                            // reused.
                            if (!TextUtils.equals("不限", province.getCities().get(0).getAreaName().trim())) {
                                City city = new City();
                                city.setAreaName("不限");
                                city.setAreaId("buxian");
                                County county = new County("");
                                List<County> countyList = new ArrayList<>();
                                countyList.add(county);
                                city.setCounties(countyList);
                                province.getCities().add(0, city);
                            }
                            for (City city : province.getCities()) {
                                if (city == null || city.getCounties() == null || city.getCounties().isEmpty()) {
                                    continue;
                                }
                                // A county list already starting with the placeholder is skipped.
                                // A blank first county is renamed into the placeholder. Otherwise
                                // a new placeholder is inserted at index 0.
                                County county = city.getCounties().get(0);
                                if (TextUtils.equals("不限", county.getAreaName().trim())) {
                                    continue;
                                }
                                if (TextUtils.isEmpty(county.getAreaName().trim())) {
                                    county.setAreaName("不限");
                                    county.setAreaId("buxian");
                                    city.getCounties().set(0, county);
                                    continue;
                                }
                                county = new County();
                                county.setAreaName("不限");
                                county.setAreaId("buxian");
                                city.getCounties().add(0, county);
                            }
                        }
                        showChooseCityDialog(list, isFromList, position, isAdd);
                    }
                    return false;
                }
            });
            return;
        }
        // Same preparation as the asset path, run on the cached list before the dialog opens.
        for (Province province : list) {
            if (province == null || province.getCities() == null || province.getCities().isEmpty()) {
                continue;
            }
            if (!TextUtils.equals("不限", province.getCities().get(0).getAreaName().trim())) {
                City city = new City();
                city.setAreaName("不限");
                city.setAreaId("buxian");
                County county = new County("");
                List<County> countyList = new ArrayList<>();
                countyList.add(county);
                city.setCounties(countyList);
                province.getCities().add(0, city);
            }
            for (City city : province.getCities()) {
                if (city == null || city.getCounties() == null || city.getCounties().isEmpty()) {
                    continue;
                }
                County county = city.getCounties().get(0);
                if (TextUtils.equals("不限", county.getAreaName().trim())) {
                    continue;
                }
                if (TextUtils.isEmpty(county.getAreaName().trim())) {
                    county.setAreaName("不限");
                    county.setAreaId("buxian");
                    city.getCounties().set(0, county);
                    continue;
                }
                county = new County();
                county.setAreaName("不限");
                county.setAreaId("buxian");
                city.getCounties().add(0, county);
            }
        }
        showChooseCityDialog(list, isFromList, position, isAdd);
    }

    /**
     * One picker serves three modes: editing an existing freight row, adding a freight row, or
     * adding a restricted area. In each mode, a level whose picked name is the placeholder is
     * stored as an empty string; picking a province with the placeholder city and area stores the
     * province only.
     */
    private void showChooseCityDialog(ArrayList<Province> list, boolean isFromList, int position, boolean isAdd) {
        if (isFromList) {
            FreightTemplateBean.FreightListBean bean = mFreightTemplateAdapter.getData().get(position);
            if (bean == null) {
                return;
            }
            // Seeds the picker with the row's stored names, using empty strings for missing ones.
            DialogUitl.showCityChooseDialog(this, list, !TextUtils.isEmpty(bean.province) ? bean.province : "", !TextUtils.isEmpty(bean.city) ? bean.city : "", !TextUtils.isEmpty(bean.area) ? bean.area : "", (province, city, area) -> {
                String p = "";
                String c = "";
                String a = "";
                if (!TextUtils.equals("不限", province.getAreaName().trim())) {
                    p = province.getAreaName();
                }
                if (!TextUtils.equals("不限", city.getAreaName().trim())) {
                    c = city.getAreaName();
                }
                if (!TextUtils.equals("不限", area.getAreaName().trim())) {
                    a = area.getAreaName();
                }
                bean.province = p;
                bean.city = c;
                bean.area = a;
                // After the edit, the row list is passed through filterDuplicates, and the adapter
                // is given the result.
                mFreightTemplateAdapter.setData(position, bean);
                mFreightTemplateAdapter.setList(filterDuplicates(mFreightTemplateAdapter.getData()));
            });
        } else if (isAdd) {
            DialogUitl.showCityChooseDialog(this, list, "", "", "", (province, city, area) -> {
                String p = "";
                String c = "";
                String a = "";
                if (!TextUtils.equals("不限", province.getAreaName().trim())) {
                    p = province.getAreaName();
                }
                if (!TextUtils.equals("不限", city.getAreaName().trim())) {
                    c = city.getAreaName();
                }
                if (!TextUtils.equals("不限", area.getAreaName().trim())) {
                    a = area.getAreaName();
                }
                FreightTemplateBean.FreightListBean bean = new FreightTemplateBean.FreightListBean();
                bean.province = p;
                bean.city = c;
                bean.area = a;
                // New freight regions go to the top of the list. A region whose three names all
                // match an existing row is rejected with a toast.
                if (mFreightTemplateAdapter.getData().isEmpty()) {
                    List<FreightTemplateBean.FreightListBean> freightListBeans = new ArrayList<>();
                    freightListBeans.add(bean);
                    mFreightTemplateAdapter.setList(freightListBeans);
                } else {
                    int index = findIndex(mFreightTemplateAdapter.getData(), p, c, a);
                    if (index == -1) {
                        mFreightTemplateAdapter.addData(0, bean);
                    } else {
                        showToast("该地区已存在");
                    }
                }
            });
        } else {
            DialogUitl.showCityChooseDialog(this, list, "", "", "", (province, city, area) -> {
                String p = "";
                String c = "";
                String a = "";
                if (!TextUtils.equals("不限", province.getAreaName().trim())) {
                    p = province.getAreaName();
                }
                if (!TextUtils.equals("不限", city.getAreaName().trim())) {
                    c = city.getAreaName();
                }
                if (!TextUtils.equals("不限", area.getAreaName().trim())) {
                    a = area.getAreaName();
                }
                RestrictedAreaBean bean = new RestrictedAreaBean();
                bean.province = p;
                bean.city = c;
                bean.area = a;
                // The display name joins the non-empty levels with '-'. Province alone gives 'P',
                // province and city give 'P-C', and all three give 'P-C-A'.
                String area1 = "";
                if (!TextUtils.isEmpty(a)) {
                    area1 = "-" + a;
                }
                bean.name = p + (!TextUtils.isEmpty(c) ? "-" + c : "") + area1;
                if (mRestrictedAreaAdapter.getData().isEmpty()) {
                    List<RestrictedAreaBean> restrictedAreas = new ArrayList<>();
                    restrictedAreas.add(bean);
                    mRestrictedAreaAdapter.setList(restrictedAreas);
                } else {
                    // Restricted areas use the same exact three-name match to reject duplicates,
                    // and new ones are also inserted first.
                    int index = findIndex1(mRestrictedAreaAdapter.getData(), p, c, a);
                    if (index == -1) {
                        mRestrictedAreaAdapter.addData(0, bean);
                    } else {
                        showToast("该地区已存在");
                    }
                }
            });
        }

    }


    /**
     * The loading helpers ignore any exception thrown while showing or dismissing the dialog.
     */
    private void showLoadingEX() {
        try {
            LoadingDialogExtKt.showLoadingExt(this, "1_Z");
        } catch (Exception ignored) {
        }
    }

    private void closeLoadingEX() {
        try {
            LoadingDialogExtKt.dismissLoadingExt(this);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the index of the first restricted area whose province, city and area all equal the
     * given names, or -1. TextUtils.equals treats two nulls as equal.
     */
    private int findIndex1(List<RestrictedAreaBean> items, String selectedProvince, String selectedCity, String selectedDistrict) {
        if (items == null || items.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            RestrictedAreaBean item = items.get(i);
            if (TextUtils.equals(selectedProvince, item.province) && TextUtils.equals(selectedCity, item.city) && TextUtils.equals(selectedDistrict, item.area)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same search over freight rows. An empty or null list returns -1 without looping.
     */
    private int findIndex(List<FreightTemplateBean.FreightListBean> items, String selectedProvince, String selectedCity, String selectedDistrict) {
        if (items == null || items.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            FreightTemplateBean.FreightListBean item = items.get(i);
            if (TextUtils.equals(selectedProvince, item.province) && TextUtils.equals(selectedCity, item.city) && TextUtils.equals(selectedDistrict, item.area)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Keeps the first occurrence of each row in its original order. The HashSet decides equality
     * through the bean's equals and hashCode, so if the bean keeps Object's identity equality,
     * nothing is removed.
     */
    private List<FreightTemplateBean.FreightListBean> filterDuplicates(List<FreightTemplateBean.FreightListBean> items) {
        Set<FreightTemplateBean.FreightListBean> seen = new HashSet<>();
        List<FreightTemplateBean.FreightListBean> result = new ArrayList<>();
        for (FreightTemplateBean.FreightListBean item : items) {
            if (seen.add(item)) {
                result.add(item);
            }
        }
        return result;
    }


}
