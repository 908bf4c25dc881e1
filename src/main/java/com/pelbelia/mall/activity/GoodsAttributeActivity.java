/*
 * Lets a seller fill in, for each sales specification row, a retail price, stock, an r_code, a
 * family price, a picture and, in one payment mode, a settlement price, then returns the rows to
 * the calling screen. Rows come from the "xdata" JSON extra when present, or else from a server
 * request built from the "slist" extra. A separate request loads the payment modes and preselects
 * the checked one. The shared field mProfitType drives both the row layout and the validation:
 * only mode "2" shows and requires the settlement price, and mode "1" locks the mode picker.
 * Picked images upload one at a time, and the row index is carried from the tap to the upload
 * callback through pickImagePosition.
 */
package com.pelbelia.mall.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.activity.BigImagePreviewActivity;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.adapter.BaseViewHolder;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.ProfitTypeBean;
import com.belvito.common.interceptor.PermissionInterceptor;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.upload.UploadBean;
import com.belvito.common.upload.UploadCallback;
import com.belvito.common.upload.UploadQnImpl;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.DoubleClickHelper;
import com.belvito.common.util.ListUtils;
import com.belvito.pictureselector.GlideEngine;
import com.belvito.pictureselector.engine.ImageFileCompressEngine;
import com.belvito.pictureselector.utils.SelectorStyleUtils;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.SetSpecsBean;
import com.pelbelia.mall.databinding.ActivityGoodsattributeBinding;
import com.pelbelia.mall.databinding.ItemGoodsattributeBinding;
import com.pelbelia.mall.dialog.SelectPaymentModeDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GoodsAttributeActivity extends AbsBindActivity<ActivityGoodsattributeBinding> {
    /**
     * Rows last handed to the adapter, from either the intent JSON or the server reply; later
     * edits are read back through adapter.getList() instead.
     */
    private List<SetSpecsBean> setSpecsBeans;

    /**
     * Replaced on every upload by uploadFile, so it only ever refers to the most recent upload.
     */
    private UploadQnImpl mUploadStrategy;
    /**
     * Row index of the image being picked; set on a picture tap and read by
     * analyticalSelectResults2 and uploadFile.
     */
    private int pickImagePosition;

    /**
     * Stays empty when no "goodsid" extra is passed, and then getPaymentModeInfo sends no
     * goods_id.
     */
    private String mGoodsId = "";

    /**
     * 可选择的支付方式
     */
    private List<ProfitTypeBean> mProfitTypeBeans = new ArrayList<>();

    /**
     * 付款方式
     */
    private String mProfitType = "";

    /**
     * 付款方式图片
     */
    private String mPaymentModeImg = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodsattribute;
    }


    /**
     * Created in main before any data arrives, so the network callbacks and click handlers can
     * always reach it.
     */
    private BaseRecycleViewAdapter<SetSpecsBean, ItemGoodsattributeBinding> adapter;
    /**
     * Raw "slist" extra; it is used to request the rows and is returned unchanged as "adata" on
     * submit.
     */
    private String alist;

    /**
     * Wires the click handlers, builds the row adapter, loads the rows from the intent or the
     * server, and then requests the payment modes.
     */
    @Override
    protected void main(ActivityGoodsattributeBinding mViewDataBinding) {
        super.main(mViewDataBinding);
        setTitle("销售规格");

        // Opens a full-screen preview of the current payment mode icon; taps within 800 ms of the
        // last one are ignored.
        mViewDataBinding.tvMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) {
                    return;
                }
                // No icon is known until a mode is preselected or chosen, so the tap does nothing
                // before that.
                if (!TextUtils.isEmpty(mPaymentModeImg)) {
                    BigImagePreviewActivity.Companion.start(GoodsAttributeActivity.this, mPaymentModeImg);
                }
            }
        });

        // Opens the payment mode picker unless the current mode is "1", in which case the choice
        // cannot be changed here.
        mViewDataBinding.tvPaymentMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) {
                    return;
                }
                if (TextUtils.equals("1", mProfitType)) {
                    return;
                }
                showSelectPaymentModeDialog();
            }
        });


        // Validates every row and returns the result to the caller.
        mViewDataBinding.tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode text is filled only when a mode was preselected or chosen with a
                // description, so an empty text means no usable mode.
                if (TextUtils.isEmpty(mViewDataBinding.tvPaymentMode.getText().toString().trim())) {
                    showToast("请选择货款模式");
                    return;
                }

                // Checks rows in order and stops at the first gap; for example, if row 2 lacks a
                // price and row 3 lacks stock, only the row 2 price message appears.
                List<SetSpecsBean> list = adapter.getList();
                for (int i = 0; i < list.size(); i++) {
                    SetSpecsBean setSpecsBean = list.get(i);
                    String price = setSpecsBean.getPrice();
                    String specNum = setSpecsBean.getSpec_num();
                    // The settlement price is required only in mode "2", which matches the rows
                    // where its field is visible.
                    if (TextUtils.isEmpty(setSpecsBean.settlement_price) && TextUtils.equals("2", mProfitType)) {
                        showToast("请填写" + setSpecsBean.getSpec_name() + "结算价");
                        return;
                    }
                    if (TextUtils.isEmpty(price)) {
                        showToast("请填写" + setSpecsBean.getSpec_name() + "零售价");
                        return;
                    }
                    if (TextUtils.isEmpty(specNum)) {
                        showToast("请填写" + setSpecsBean.getSpec_name() + "库存量");
                        return;
                    }
                }

                // The rows are serialized with their edited values, because the text watchers
                // write each keystroke straight into the beans.
                String xdata = JSON.toJSONString(list);
                Intent intent = new Intent();
                intent.putExtra("adata", alist);
                intent.putExtra("xdata", xdata);
                intent.putExtra("profitType", mProfitType);
                // Result code 110 carries "adata" (the original slist), "xdata" (the rows as JSON)
                // and "profitType".
                setResult(110, intent);
                finish();
            }
        });

        // Batch setting: a dialog collects one set of values and copies them into every row.
        mViewDataBinding.tvPlsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the current mode, and its callback overwrites stock, price,
                // r_code, settlement and family price on all rows, including with values left
                // empty.
                DialogUitl.showDiysxDialog(mContext, mProfitType, (specNum, price, r_code, settlement_price, qinqing_price) -> {
                    List<SetSpecsBean> list = adapter.getList();


                    for (int i = 0; i < list.size(); i++) {
                        SetSpecsBean setSpecsBean = list.get(i);

                        setSpecsBean.setSpec_num(specNum);
                        setSpecsBean.setPrice(price);
                        setSpecsBean.setR_code(r_code);
                        setSpecsBean.settlement_price = settlement_price;
                        setSpecsBean.qinqing_price = qinqing_price;

                    }

                    // A full refresh is needed because every row changed; the rebinding puts the
                    // new values into the edit fields.
                    adapter.notifyDataSetChanged();

                });
            }
        });
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Row adapter: each bind puts the bean's values into the fields and attaches new text
        // watchers that write edits back into that bean.
        adapter = new BaseRecycleViewAdapter<SetSpecsBean, ItemGoodsattributeBinding>(mContext, R.layout.item_goodsattribute) {
            @Override
            public void onBindViewHolder(final ItemGoodsattributeBinding binding, final SetSpecsBean baen, int position) {
                // Numbers the rows from 1, so position 0 with spec name "Red" shows "1.Red".
                binding.title.setText(String.format("%s.%s", position + 1, baen.getSpec_name()));
                // The three settlement price views show only in mode "2"; changing the mode
                // refreshes all rows so this is evaluated again.
                binding.tvJsj1.setVisibility(TextUtils.equals("2", mProfitType) ? View.VISIBLE : View.GONE);
                binding.tvJsj.setVisibility(TextUtils.equals("2", mProfitType) ? View.VISIBLE : View.GONE);
                binding.editJsj.setVisibility(TextUtils.equals("2", mProfitType) ? View.VISIBLE : View.GONE);

                // While the row's image is uploading, a loading view replaces the picture.
                if (baen.isIslogding()) {
                    binding.linLoading.setVisibility(View.VISIBLE);
                    binding.rvA.setVisibility(View.GONE);
                } else {
                    binding.linLoading.setVisibility(View.GONE);
                    binding.rvA.setVisibility(View.VISIBLE);
                }
                // Shows the uploaded picture when there is one, otherwise a placeholder icon.
                if (!TextUtils.isEmpty(baen.getThumb())) {
                    ImgLoader.display(mContext, baen.getThumb(), binding.rvA);
                } else {
                    binding.rvA.setImageResource(R.mipmap.spgg_icon);
                }

                binding.rvA.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped row index is captured when its upload starts, so each upload
                        // result is written to the row it was picked for.
                        pickImagePosition = position;
                        chooseAlbum();
                    }
                });


                //结算价
                if (binding.editJsj.getTag() != null && binding.editJsj.getTag() instanceof TextWatcher) {
                    // A recycled view still has the watcher of the bean it showed before; it is
                    // removed first so the setText below does not write this row's value into that
                    // other bean.
                    binding.editJsj.removeTextChangedListener((TextWatcher) binding.editJsj.getTag());
                }
                // Focus is cleared before the text is replaced so a focused field from the earlier
                // row does not keep its state.
                binding.editJsj.clearFocus();
                binding.editJsj.setText(baen.settlement_price);

                // The watcher keeps a reference to this bind's bean, so every edit lands in the
                // row currently shown.
                TextWatcher textWatcher2 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        baen.settlement_price = charSequence.toString();

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                };
                // The watcher is stored in the tag so the next bind of this view can find and
                // remove it.
                binding.editJsj.addTextChangedListener(textWatcher2);
                binding.editJsj.setTag(textWatcher2);

                //零售价
                if (binding.editJg.getTag() != null && binding.editJg.getTag() instanceof TextWatcher) {
                    // Same remove, set text, then add order as the settlement field, for the
                    // retail price.
                    binding.editJg.removeTextChangedListener((TextWatcher) binding.editJg.getTag());
                }
                binding.editJg.clearFocus();
                binding.editJg.setText(baen.getPrice());
                //亲情价
                if (binding.editLovePrice.getTag() != null && binding.editLovePrice.getTag() instanceof TextWatcher) {
                    binding.editLovePrice.removeTextChangedListener((TextWatcher) binding.editLovePrice.getTag());
                }
                binding.editLovePrice.clearFocus();
                // An empty family price is set as "" so a recycled view never keeps the previous
                // row's value.
                if (!TextUtils.isEmpty(baen.qinqing_price)) {
                    binding.editLovePrice.setText(baen.qinqing_price);
                } else {
                    binding.editLovePrice.setText("");
                }

                TextWatcher textWatcher1 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        baen.setPrice(charSequence + "");
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                };

                TextWatcher textWatcher3 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        baen.qinqing_price = charSequence.toString();
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                };
                // The price and family price watchers are attached only after both setText calls,
                // so filling the fields does not fire them.
                binding.editJg.addTextChangedListener(textWatcher1);
                binding.editJg.setTag(textWatcher1);

                binding.editLovePrice.addTextChangedListener(textWatcher3);
                binding.editLovePrice.setTag(textWatcher3);

                // Stock field, using the same remove, set text, then add order.
                if (binding.editNum.getTag() != null && binding.editNum.getTag() instanceof TextWatcher) {
                    binding.editNum.removeTextChangedListener((TextWatcher) binding.editNum.getTag());
                }
                binding.editNum.clearFocus();
                binding.editNum.setText(baen.getSpec_num());
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        baen.setSpec_num(charSequence.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                };
                binding.editNum.addTextChangedListener(textWatcher);
                binding.editNum.setTag(textWatcher);

                // r_code field, using the same remove, set text, then add order.
                if (binding.editSpbm.getTag() != null && binding.editSpbm.getTag() instanceof TextWatcher) {
                    binding.editSpbm.removeTextChangedListener((TextWatcher) binding.editSpbm.getTag());
                }
                binding.editSpbm.clearFocus();
                binding.editSpbm.setText(baen.getR_code());
                TextWatcher textWatcher4 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        baen.setR_code(charSequence.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                };
                binding.editSpbm.addTextChangedListener(textWatcher4);
                binding.editSpbm.setTag(textWatcher4);


            }

            @Override
            public BaseViewHolder<ItemGoodsattributeBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
                return super.onCreateViewHolder(parent, viewType);
            }
        };

        mViewDataBinding.recyclerView.setAdapter(adapter);
        // The extras are read after the adapter is attached, so either data path can refresh it at
        // once.
        alist = getIntent().getStringExtra("slist");
        String xdata = getIntent().getStringExtra("xdata");
        if (getIntent().hasExtra("goodsid")) {
            mGoodsId = getIntent().getStringExtra("goodsid");
        }
        // Rows already edited and passed back in as "xdata" take priority over a fresh server
        // request.
        if (!TextUtils.isEmpty(xdata)) {
            setSpecsBeans = JSON.parseArray(xdata, SetSpecsBean.class);
            adapter.refreshData(setSpecsBeans);
        } else {
            if (!TextUtils.isEmpty(alist)) {
                // With neither extra the list stays empty, and submit then passes its row loop
                // with nothing to check.
                MallHttpUtil.GoodsSetSpecs(alist, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            // Arrays.toString joins the returned strings as "[a, b]"; with each
                            // element a JSON object this forms a JSON array that fastjson can
                            // parse into beans.
                            setSpecsBeans = JSON.parseArray(Arrays.toString(info), SetSpecsBean.class);
                            adapter.refreshData(setSpecsBeans);
                        }
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUitl.loadingDialog(mContext);
                    }
                });
            }
        }
        // The mode request runs on every start, apart from how the rows were loaded.
        getPaymentModeInfo();
    }


    /**
     * Uploads one picked file and, when it ends, writes the resulting picture or an empty value
     * into the row it was picked for and clears that row's loading state.
     */
    private void uploadFile(File file) {
        // Each pick gets its own strategy: a strategy keeps one batch and callback, so reusing it
        // would hand a running upload's result to the newer row.
        mUploadStrategy = new UploadQnImpl(mContext);
        List<UploadBean> uploadBeans = new ArrayList<>();
        uploadBeans.add(new UploadBean(file, 0));
        uploadBeans.size();
        // Copied into a final local so the callback uses this pick's row even if pickImagePosition
        // changes before the upload ends.
        final int row = pickImagePosition;

        // Progress is not shown; only the end result changes the row.
        mUploadStrategy.upload(uploadBeans, true, new UploadCallback() {
            @Override
            public void progress(String fileName, double percent) {

            }

            @Override
            public void onFinish(List<UploadBean> images, boolean isSuccess) {
                try {
                    // Every outcome clears the loading flag and refreshes the row; only success
                    // with at least one returned file sets a picture.
                    if (isSuccess) {
                        if (images != null && images.size() > 0) {
                            UploadBean uploadBean = images.get(0);

                            // The first returned file's remote name is joined to a fixed base URL
                            // to form the picture address.
                            adapter.getList().get(row).setThumb("http://cdn.example/" + uploadBean.getRemoteFileName());
                            adapter.getList().get(row).setIslogding(false);
                            adapter.notifyItemChanged(row);

                        } else {
                            // A success with no returned files clears the picture, the same as a
                            // failure.
                            adapter.getList().get(row).setThumb("");
                            adapter.getList().get(row).setIslogding(false);
                            adapter.notifyItemChanged(row);

                        }
                    } else {
                        adapter.getList().get(row).setThumb("");
                        adapter.getList().get(row).setIslogding(false);
                        adapter.notifyItemChanged(row);
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure() {
                // The failure path clears the picture and the loading flag as well, so the row
                // never stays in the loading state.
                try {
                    adapter.getList().get(row).setThumb("");
                    adapter.getList().get(row).setIslogding(false);
                    adapter.notifyItemChanged(row);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Asks for image and camera permissions, then opens a single-image gallery picker whose result
     * goes to MyResultCallback.
     */
    private void chooseAlbum() {

        XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA")
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // The picker opens only when every requested permission is granted.
                        if (!allGranted) {
                            return;
                        }
                        // Single selection with a maximum of one image, compressed by the compress
                        // engine, so the result holds at most one item.
                        PictureSelector.create(GoodsAttributeActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(GoodsAttributeActivity.this))
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setMaxSelectNum(1)

                                .isOriginalControl(true)//原图
                                .isWithSelectVideoImage(true)


                                // 设置单选多选模式 SelectModeConfig.MULTIPLE 多选

                                .setSelectionMode(SelectModeConfig.SINGLE)

                                // 设置图片九宫格item动画,属性动画
                                .setGridItemSelectAnimListener((contentView, isSelected) -> {
                                    // Scales a grid item from 1.0 to 1.12 when it is selected and
                                    // back from 1.12 to 1.0 when deselected, over 350 ms.
                                    AnimatorSet set = new AnimatorSet();
                                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentView, "scaleX", isSelected ? 1.0f : 1.12f, isSelected ? 1.12f : 1.0f);
                                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentView, "scaleY", isSelected ? 1.0f : 1.12f, isSelected ? 1.12f : 1.0f);
                                    set.playTogether(scaleX, scaleY);
                                    set.setDuration(350);
                                    set.start();
                                }).setSelectAnimListener(contentView -> {
                                    // Plays the library's modal-in animation and returns its
                                    // duration for the picker to use.
                                    Animation animation = AnimationUtils.loadAnimation(
                                            GoodsAttributeActivity.this, com.luck.picture.lib.R.anim.ps_anim_modal_in);
                                    contentView.startAnimation(animation);
                                    return animation.getDuration();
                                })
                                .setRecyclerAnimationMode(1)
                                //最大数量达到是否显示蒙版
                                .isMaxSelectEnabledMask(true)
                                .forResult(new MyResultCallback(GoodsAttributeActivity.this));

                    }


                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // After a permanent denial, a dialog offers to open the app's permission
                        // settings; an ordinary denial does nothing.
                        if (doNotAskAgain) {
                            DialogUitl.showSimpleDialog(GoodsAttributeActivity.this, "权限申请", "在设置-应用-示例应用-权限中开启相机权限，以正常使用扫一扫功能", "去设置", (dialog, which) -> XXPermissions.startPermissionActivity(GoodsAttributeActivity.this, permissions));

                        }
                    }
                });

    }


    /**
     * 自定义接口实现类
     */
    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Holds the activity so the picked result can be passed back to it.
         */
        private final GoodsAttributeActivity activity;

        public MyResultCallback(GoodsAttributeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // An empty result is ignored, so no row is put into the loading state.
            if (ListUtils.listIsEmpty(result)) {
                return;
            }
            // 结果回调
            activity.analyticalSelectResults2(result);
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Marks the picked row as loading and starts the upload of the first selected image.
     */
    private void analyticalSelectResults2(ArrayList<LocalMedia> result) {
        if (ListUtils.listIsEmpty(result)) {
            return;
        }
        // Refreshing the row shows the loading view in place of the picture until uploadFile's
        // callback clears it.
        adapter.getList().get(pickImagePosition).setIslogding(true);
        adapter.notifyItemChanged(pickImagePosition);
        LocalMedia media = result.get(0);
        // Uses the media's real file path for the upload.
        uploadFile(new File(media.getRealPath()));
    }

    /**
     * Loads the available payment modes and applies the one flagged as checked.
     */
    private void getPaymentModeInfo() {
        Map<String, Object> map = new HashMap<>();
        // goods_id is sent only for an existing goods entry; otherwise the request body is empty.
        if (!TextUtils.isEmpty(mGoodsId)) {
            map.put("goods_id", mGoodsId);
        }
        HttpCall.INSTANCE.getApiService()
                .getPaymentModeInfo(ConverterParamUtils.postRequestMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<List<ProfitTypeBean>>() {
                    @Override
                    public void _OnSuccess(List<ProfitTypeBean> data) {
                        // The list is cleared before the check, so an empty reply leaves the
                        // picker with no modes while the current mode stays as it was.
                        mProfitTypeBeans.clear();
                        if (data == null || data.isEmpty()) {
                            return;
                        }
                        mProfitTypeBeans.addAll(data);

                        // Only the first entry with is_check "1" is applied; null entries are
                        // skipped, and if none is checked the mode is left unchanged.
                        for (ProfitTypeBean profitTypeBean : data) {
                            if (profitTypeBean == null) {
                                continue;
                            }
                            if (TextUtils.equals("1", profitTypeBean.is_check)) {
                                // Each of type, icon and text is set only when non-empty, so an
                                // empty field keeps its earlier value.
                                if (!TextUtils.isEmpty(profitTypeBean.profit_type)) {
                                    mProfitType = profitTypeBean.profit_type;
                                }

                                if (!TextUtils.isEmpty(profitTypeBean.profit_icon)) {
                                    mPaymentModeImg = profitTypeBean.profit_icon;
                                }

                                if (!TextUtils.isEmpty(profitTypeBean.profit_desc)) {
                                    mViewDataBinding.tvPaymentMode.setText(profitTypeBean.profit_desc);
                                }
                                // Rows are refreshed so the settlement price fields follow the
                                // preselected mode.
                                adapter.notifyDataSetChanged();

                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors are only shown as a toast; the mode and list stay as they were.
                        showToast(msg);
                    }
                });
    }

    /**
     * Shows the picker with the loaded modes and the current one; the choice replaces mode, icon
     * and text.
     */
    private void showSelectPaymentModeDialog() {
        SelectPaymentModeDialog selectPaymentModeDialog = new SelectPaymentModeDialog(mProfitTypeBeans, mProfitType);
        selectPaymentModeDialog.setOnChooseListener((desc, profitType, profitIcon) -> {
            // Null values become "", so mProfitType and mPaymentModeImg are never null after a
            // choice.
            mProfitType = TextUtils.isEmpty(profitType) ? "" : profitType;
            mPaymentModeImg = TextUtils.isEmpty(profitIcon) ? "" : profitIcon;
            // An empty description clears the mode text, and submit will then ask for a mode.
            if (!TextUtils.isEmpty(desc)) {
                mViewDataBinding.tvPaymentMode.setText(desc);
            } else {
                mViewDataBinding.tvPaymentMode.setText("");
            }
            // All rows are rebound so the settlement price fields show or hide for the new mode.
            adapter.notifyDataSetChanged();
        });
        selectPaymentModeDialog.show(getSupportFragmentManager(), "SelectPaymentModeDialog");
    }
}
