/*
 * Runs a factory packing screen: the camera scans codes one at a time, the server sorts each into
 * an item code or a box code, and the screen collects item codes into the current box until it is
 * sealed. The SKU detail request fills the product header, the count, the code list and the box
 * code; each scan, delete or seal call then updates that same state. Scanning is paused while a
 * scan request is pending and resumed when it answers. The seal buttons only appear once a box
 * code and at least one item code are present, and sealing either closes the screen or reloads the
 * detail for the next box.
 */
package com.belvito.phonelive.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.king.zxing.manager.BeepManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.bean.factory.ScanResult;
import com.belvito.common.bean.factory.SkuScanDetail;
import com.belvito.common.constants.ApiUrlKeyConstants;
import com.belvito.common.network.HttpCallNew;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.ImageUtil;
import com.belvito.phonelive.R;
import com.belvito.phonelive.adapter.CaptureResultAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the zxing capture screen and receives taps on listed codes through the adapter's click
 * callback.
 */
public class FactoryScanActivity extends CaptureActivity implements CaptureResultAdapter.OnItemClickLister {
    private boolean isContinuousScan = true;

    private String mProductId;
    private String mProductSkuId;
    /**
     * Backing list handed to the adapter at creation; later changes go through the adapter's own
     * setList, addData and remove.
     */
    private final List<String> list = new ArrayList<>();
    /**
     * Server detail for this product and SKU; stays null until the first detail request succeeds,
     * and several actions do nothing while it is null.
     */
    private SkuScanDetail skuScanDetail;
    private AppCompatTextView tv_total_count;
    private AppCompatTextView tv_product_name;
    private RoundedImageView iv_product_img;
    private AppCompatTextView tv_shop_spec;
    private AppCompatTextView tv_capture_result;
    private View ll_container_code;

    private Group groupBtn;
    private BeepManager mBeepManager;
    private CaptureResultAdapter captureResultAdapter;

    /**
     * The two extras written here are read back in onCreate and sent with every request this
     * screen makes.
     */
    public static void start(Context activity, String productId, String productSkuId) {
        Intent intent = new Intent(activity, FactoryScanActivity.class);
        intent.putExtra("product_id", productId);
        intent.putExtra("product_sku_id", productSkuId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        // These lookups come after super.onCreate so that the layout from getLayoutId is already
        // in place.
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        groupBtn = (Group) findViewById(R.id.group_btn);
        tv_total_count = (AppCompatTextView) findViewById(R.id.tv_total_count);
        tv_product_name = (AppCompatTextView) findViewById(R.id.tv_product_name);
        iv_product_img = (RoundedImageView) findViewById(R.id.iv_product_img);
        tv_shop_spec = (AppCompatTextView) findViewById(R.id.tv_shop_spec);
        ll_container_code = findViewById(R.id.ll_container_code);
        tv_capture_result = (AppCompatTextView) findViewById(R.id.tv_capture_result);


        // This manager beeps only after the server accepts a scan, because the camera scan's own
        // beep is turned off in initCameraScan.
        mBeepManager = new BeepManager(this);
        mBeepManager.setPlayBeep(true);

        // Seals the box and then closes the screen (type 1). A box code must be shown, at least
        // one item code scanned and the detail loaded; a partly filled box needs the user to
        // confirm first.
        findViewById(R.id.tv_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(tv_capture_result.getText().toString().trim())) {
                    GlobalToastUtils.INSTANCE.showToast("请扫描箱码");
                    return;
                }
                if (captureResultAdapter == null || captureResultAdapter.getData().isEmpty()) {
                    GlobalToastUtils.INSTANCE.showToast("请扫描品码");
                    return;
                }
                if (skuScanDetail == null) {
//                    参数缺失
                    return;
                }
                // The box counts as full only when the scanned count equals the server's total,
                // for example 10 of 10; 9 of 10 opens the confirm dialog.
                if (captureResultAdapter.getData().size() == skuScanDetail.getTotalCount()) {
                    factorySealContainer(1);
                } else {
                    DialogUitl.showSimpleDialog(FactoryScanActivity.this, "该箱未装满,确定要强制封箱吗?", "确定", ((dialog, s) -> {
                        factorySealContainer(1);
                    }));
                }

            }
        });

        // Same checks as the left button, but seals with type 2, which keeps the screen open and
        // reloads the detail for the next box.
        findViewById(R.id.tv_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(tv_capture_result.getText().toString().trim())) {
                    GlobalToastUtils.INSTANCE.showToast("请扫描箱码");
                    return;
                }
                if (captureResultAdapter == null || captureResultAdapter.getData().isEmpty()) {
                    GlobalToastUtils.INSTANCE.showToast("请扫描品码");
                    return;
                }
                if (skuScanDetail == null) {
//                    参数缺失
                    return;
                }
                if (captureResultAdapter.getData().size() == skuScanDetail.getTotalCount()) {
                    factorySealContainer(2);
                } else {
                    DialogUitl.showSimpleDialog(FactoryScanActivity.this, "该箱未装满,确定要强制封箱吗?", "确定", ((dialog, s) -> {
                        factorySealContainer(2);
                    }));
                }
            }
        });

        // The tag mirrors the shown box code (set in updateContainerCode), so the delete request
        // sends the stored code rather than the visible text.
        findViewById(R.id.iv_delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(tv_capture_result.getTag().toString())) {
                    factoryDeleteContainerCode(tv_capture_result.getTag().toString());
                }
            }
        });


        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created before the detail request is sent, so the success callback always
        // finds it ready.
        captureResultAdapter = new CaptureResultAdapter(list);
        captureResultAdapter.setOnItemClickLister(this);
        recyclerView.setAdapter(captureResultAdapter);

        tvTitle.setText("");

        Intent intent = getIntent();
        mProductId = intent.getStringExtra("product_id");
        mProductSkuId = intent.getStringExtra("product_sku_id");
        // Loads the current state for this SKU; the box code and the count are filled in only when
        // this succeeds.
        factorySkuScanDetail();

    }

    /**
     * Fetches the product's header data, its scanned item codes and its current box code, and
     * writes them into the views and into the adapter.
     */
    private void factorySkuScanDetail() {

        Map<String, String> map = new HashMap();
        map.put("ProductId", mProductId);
        map.put("ProductSKUId", mProductSkuId);
        HttpCallNew.INSTANCE.getApiService().factorySkuScanDetail(ApiUrlKeyConstants.INSTANCE.getApiFactoryDetail(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<SkuScanDetail>() {

                    @Override
                    public void _OnSuccess(SkuScanDetail skuScanDetail) {
                        if (skuScanDetail == null) {
                            return;
                        }
                        // Stored before updateTotalCount, which returns without doing anything
                        // while this field is null.
                        FactoryScanActivity.this.skuScanDetail = skuScanDetail;
                        if (!TextUtils.isEmpty(skuScanDetail.getSpecImg())) {
                            ImageUtil.display(FactoryScanActivity.this, skuScanDetail.getSpecImg(), iv_product_img);
                        }
                        if (!TextUtils.isEmpty(skuScanDetail.getProductName())) {
                            tv_product_name.setText(skuScanDetail.getProductName());
                        } else {
                            tv_product_name.setText("");
                        }
                        if (!TextUtils.isEmpty(skuScanDetail.getSpecName())) {
                            tv_shop_spec.setText(skuScanDetail.getSpecName());
                        } else {
                            tv_shop_spec.setText("");
                        }


                        updateTotalCount(skuScanDetail.getCurrentCount());
                        if (skuScanDetail.getSkuCodes() != null) {
                            // The code list is replaced before updateContainerCode runs, because
                            // that method checks the adapter size to decide whether the seal
                            // buttons show.
                            captureResultAdapter.setList(skuScanDetail.getSkuCodes());
                        } else {
                            captureResultAdapter.setList(null);
                        }
                        updateContainerCode(skuScanDetail.getContainerCode());
                    }

                    @Override
                    public void onError(int code, String message) {
//                        处理错误
                        GlobalToastUtils.INSTANCE.showToast(message);
                    }
                });

    }


    /**
     * Shows or clears the box code row and keeps text and tag equal. The seal buttons become
     * visible only when a box code is present and the adapter holds at least one item code.
     */
    private void updateContainerCode(String containerCode) {

        if (!TextUtils.isEmpty(containerCode)) {
            ll_container_code.setVisibility(View.VISIBLE);
            tv_capture_result.setText(containerCode);
            tv_capture_result.setTag(containerCode);
        } else {
            // An empty or null code still sets text and tag, so the delete button and the seal
            // checks see the cleared value.
            tv_capture_result.setText(containerCode);
            tv_capture_result.setTag(containerCode);
            ll_container_code.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tv_capture_result.getText().toString().trim()) && captureResultAdapter != null && captureResultAdapter.getData().size() > 0) {
            if (groupBtn != null) {
                groupBtn.setVisibility(View.VISIBLE);
            }
        } else {
            if (groupBtn != null) {
                groupBtn.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Sends one scanned value to the server, which answers with whether the scan was accepted and
     * which kind of code it is.
     */
    private void factoryScan(String code) {
        Map<String, Object> map = new HashMap();
        map.put("ProductId", mProductId);
        map.put("ProductSKUId", mProductSkuId);
        map.put("code", code);

        HttpCallNew.INSTANCE.getApiService().factoryScan(ConverterParamUtils.postRequest(map), ApiUrlKeyConstants.INSTANCE.getApiFactoryScan())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<ScanResult>() {

                    @Override
                    public void _OnSuccess(ScanResult result) {
                        // Analysis is resumed on every answer, even a null or rejected one, so
                        // scanning never stays paused after onScanResultCallback turned it off.
                        getCameraScan().setAnalyzeImage(true);
                        if (result == null) {
                            return;
                        }
                        // A rejected scan changes nothing and gives no beep; only accepted scans
                        // reach the list, the box row and the sound.
                        if (result.getScanSucceed()) {
                            // Type 1 is an item code: it is appended to the list and the count is
                            // taken from the adapter, for example a fourth code gives "4/10".
                            if (result.getCodeType() == 1) {
                                getCameraScan().setAnalyzeImage(true);
                                captureResultAdapter.addData(code);
                                updateTotalCount(captureResultAdapter.getItemCount());
                            }
                            // Type 2 is a box code: it replaces the shown box code and tag.
                            if (result.getCodeType() == 2) {
                                getCameraScan().setAnalyzeImage(true);
                                updateContainerCode(code);
                            }
                            if (mBeepManager != null) {
                                mBeepManager.playBeepSoundAndVibrate();
                            }


                            // Same button visibility rule as in updateContainerCode, repeated here
                            // because the type 1 path does not call that method.
                            if (!TextUtils.isEmpty(tv_capture_result.getText().toString().trim()) && captureResultAdapter != null && captureResultAdapter.getData().size() > 0) {
                                if (groupBtn != null) {
                                    groupBtn.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (groupBtn != null) {
                                    groupBtn.setVisibility(View.GONE);
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(int code, String message) {
//                      错误提示,恢复扫描
                        GlobalToastUtils.INSTANCE.showToast(message);
                        // Without this line, a failed request would leave image analysis off and
                        // the camera would stop reading codes.
                        getCameraScan().setAnalyzeImage(true);

                    }
                });
    }

    /**
     * Deletes one item code on the server and removes it locally only when the server answers
     * true, so the list and the count keep matching the server.
     */
    private void factoryDeleteSkuObj(String code) {
        Map<String, Object> map = new HashMap();
        map.put("ProductId", mProductId);
        map.put("ProductSKUId", mProductSkuId);
        map.put("code", code);
        HttpCallNew.INSTANCE.getApiService().deleteSkuObj(ConverterParamUtils.postRequest(map), ApiUrlKeyConstants.INSTANCE.getApiFactoryDelete())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<Boolean>() {

                    @Override
                    public void _OnSuccess(Boolean t) {
                        if (t) {
                            captureResultAdapter.remove(code);
                            updateTotalCount(captureResultAdapter.getItemCount());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
//                      错误提示
                        GlobalToastUtils.INSTANCE.showToast(message);

                    }
                });
    }

    /**
     * Deletes the current box code through the same delete endpoint, sending the box code as the
     * code; a true answer clears the box row and hides the seal buttons.
     */
    private void factoryDeleteContainerCode(String code) {
        Map<String, Object> map = new HashMap();
        map.put("ProductId", mProductId);
        map.put("ProductSKUId", mProductSkuId);
        map.put("code", code);
        HttpCallNew.INSTANCE.getApiService().deleteSkuObj(ConverterParamUtils.postRequest(map), ApiUrlKeyConstants.INSTANCE.getApiFactoryDelete())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<Boolean>() {

                    @Override
                    public void _OnSuccess(Boolean t) {
                        if (t) {
                            updateContainerCode("");
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
//                      错误提示
                        GlobalToastUtils.INSTANCE.showToast(message);

                    }
                });
    }


    /**
     * Asks the server to seal the box for this product and SKU. No code is sent, and type only
     * decides what the screen does after a true answer.
     */
    private void factorySealContainer(int type) {

        Map<String, Object> map = new HashMap();
        map.put("ProductId", mProductId);
        map.put("ProductSKUId", mProductSkuId);

        HttpCallNew.INSTANCE.getApiService().sealContainer(ConverterParamUtils.postRequest(map), ApiUrlKeyConstants.INSTANCE.getApiFactorySealBox())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<Boolean>() {

                    @Override
                    public void _OnSuccess(Boolean aBoolean) {
                        // A null answer is ignored so that the boolean check below does not unbox
                        // null.
                        if (aBoolean == null) {
                            return;
                        }
                        if (aBoolean) {
                            if (type == 1) {
                                GlobalToastUtils.INSTANCE.showToast("封箱成功");
                                finish();
                            }
                            if (type == 2) {
                                GlobalToastUtils.INSTANCE.showToast("封箱成功");
                                // Reloading the detail refills the list, the count and the box
                                // code with whatever the server now holds for the next box.
                                factorySkuScanDetail();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
//                      错误提示
                        GlobalToastUtils.INSTANCE.showToast(message);
                    }
                });
    }

    /**
     * Sets up decoding for every format the decode manager knows, including vertical and
     * inverted-luminance codes, limited to a centred area at 0.8 of the frame.
     */
    @Override
    public void initCameraScan() {
        super.initCameraScan();
        DecodeConfig config = new DecodeConfig();
        config.setHints(DecodeFormatManager.ALL_HINTS)
                .setSupportVerticalCode(true) // 是否支持扫垂直条码，建议有此需求时才使用。
                .setSupportLuminanceInvert(true)
                .setAreaRectRatio(0.8f)
                .setFullAreaScan(false);

        // The camera's own beep and vibrate are off so that feedback happens only after the server
        // accepts a code; touch zoom is on and auto zoom is off.
        getCameraScan()
                .setPlayBeep(false)
                .setVibrate(false)
                .setNeedAutoZoom(false)
                .setNeedTouchZoom(true)
                .setDarkLightLux(45f)
                .setBrightLightLux(100f)
                .setOnScanResultCallback(this)
                .setAnalyzer(new MultiFormatAnalyzer(config))
                .setAnalyzeImage(true);
    }

    /**
     * Handles each decoded frame while continuous scanning is on; returning true tells the base
     * capture class that the result is handled here.
     */
    @Override
    public boolean onScanResultCallback(Result result) {
        if (isContinuousScan) {
            // Pause frame analysis so that only one scan request is in flight at a time.
            // factoryScan turns analysis back on whenever the server answers, whatever the
            // result, and also on error.
            getCameraScan().setAnalyzeImage(false);
            factoryScan(result.getText());
        }
        return isContinuousScan;
    }

    /**
     * Shows the count as scanned over total, with the scanned part in orange. For total 3 and a
     * total count of 10, the string becomes "<font color=#FC5B01>3</font>/10", and Html.fromHtml
     * turns it into styled text.
     */
    private void updateTotalCount(int total) {
        if (skuScanDetail == null) {
            return;
        }
        // Only the single %s is filled by String.format; the two numbers are joined into the
        // pattern by plain string concatenation.
        String format = String.format("<font color=%s>" + total + "</font>/" + skuScanDetail.getTotalCount(), "#FC5B01");
        tv_total_count.setText(Html.fromHtml(format));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_factory_scan;
    }


    public void onClick(View v) {
        if (v.getId() == R.id.ivLeft) {
            finish();
        }
    }

    /**
     * Tapping a listed item code asks the server to delete it; the local list changes only after
     * the server confirms.
     */
    @Override
    public void onItemClick(String code) {
        factoryDeleteSkuObj(code);
    }

    //设置状态栏
    private void setStatusBar() {
        try {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception ignored) {
            // ignore
        }
    }


    /**
     * Releases the beep manager's sound resources before the base class tears down the camera.
     */
    @Override
    protected void onDestroy() {
        if (mBeepManager != null) {
            mBeepManager.close();
        }
        super.onDestroy();
    }
}
