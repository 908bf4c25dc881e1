/*
 * Shows a bottom dialog where a seller enters a shipment tracking number and picks a courier, then
 * submits both for an order through `MallHttpUtil`. The courier can be chosen from a server-loaded
 * list shown in a popup below the choose button, or identified by the server after scanning a
 * barcode. Either way, its id ends up in `wuliuid`, which the submit button requires. The caller
 * supplies the logistics record id, the order id and a callback, and the callback is run after a
 * successful submit. All click listeners are attached in `setWindowAttributes`, so the binding
 * must already exist when the base dialog calls it.
 */
package com.pelbelia.mall.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.activity.QCodeCaptureActivity1;
import com.belvito.common.base.dialog.AbsBindDialogFragment;
import com.belvito.common.interceptor.PermissionInterceptor;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.DoubleClickHelper;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.GlobalToastUtils;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.SellerWuliuAdapter;
import com.pelbelia.mall.bean.WuliuBean;
import com.pelbelia.mall.databinding.DialogGoodsab1Binding;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class WuLiuDialog extends AbsBindDialogFragment<DialogGoodsab1Binding> implements OnItemClickListener<WuliuBean>, PopupWindow.OnDismissListener {
    private String logisticsId;
    private List<String> list;
    private String scanResult;
    /**
     * Id of the selected courier. It is filled by a list click or a successful barcode lookup, and
     * an empty value blocks submission.
     */
    private String wuliuid;
    private SellerWuliuAdapter mWuliuAdapter;
    private PopupWindow mPopupWindow;
    private String oid;
    /**
     * Caller callback run after the server accepts the update. It is called without a null check,
     * so it must be set before a successful submit.
     */
    private onDismiss onDismiss;

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setOnDismiss(WuLiuDialog.onDismiss onDismiss) {
        this.onDismiss = onDismiss;
    }

    public void setId(String logisticsId) {
        this.logisticsId = logisticsId;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_goodsab1;
    }

    @Override
    public void onItemClick(WuliuBean bean, int position) {
        // Stores the picked courier's id, shows its name and closes the popup. The adapter calls
        // this because the dialog registers itself as the item listener.
        wuliuid= bean.getId();
        binding.wuliuName.setText(bean.getName());
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    public interface  onDismiss{
        void dismiss();
    }


    @Override
    public void onDismiss() {
        // Called when the courier popup closes, including by an outside touch. It turns the arrow
        // back to 90°, undoing the -90° set when the popup opened.
        if (binding.arrow != null) {
            binding.arrow.setRotation(90);
        }
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        //确定
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String orderNum = binding.wuliuOrderNum.getText().toString();
                // The tracking number is checked first and the courier second, so an empty form
                // reports the missing number.
                if (TextUtils.isEmpty(orderNum)){
                    GlobalToastUtils.INSTANCE.showToast("请填写物流单号");
                    return;
                }
                if (TextUtils.isEmpty(wuliuid)){
                    GlobalToastUtils.INSTANCE.showToast("请选择物流公司");
                    return;
                }
                MallHttpUtil.SellerUpdateLogisticsInfo(logisticsId,oid,wuliuid,orderNum, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // The dialog closes and the callback runs only for code 0. The server's
                        // message is shown in every case.
                        if (code==0){
                            dismiss();
                            onDismiss.dismiss();
                        }
                        GlobalToastUtils.INSTANCE.showToast(msg);
                    }
                });
            }
        });

        //扫码
        binding.ivSys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanCode();
            }
        });

        //关闭
        binding.ivGb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //选择物流
        binding.btnWuliuChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks within 800 ms of the last one are ignored, so the list is not fetched or
                // shown twice. The keyboard is hidden and the popup opens 300 ms later, giving the
                // layout time to settle before the popup is anchored.
                if (DoubleClickHelper.INSTANCE.isOnDoubleClick(800)){
                    return;
                }
                KeyboardUtils.hideSoftInput(v);
                binding.btnWuliuChoose.postDelayed(() -> chooseWuLiu(), 300);
            }
        });

    }
    private void scanCode() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Scanning needs the camera, so a partial grant only shows a hint. Request
                        // code 2008 ties the scanner's result to `onActivityResult`.
                        if (!all) {
                            GlobalToastUtils.INSTANCE.showToast("请开启相机权限");
                            return;
                        }
                        QCodeCaptureActivity1.start(WuLiuDialog.this, 2008, "扫描条形码");
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial gets a dialog that sends the user to the
                        // settings page, and the scanner opens when they return. A plain denial
                        // does nothing.
                        if (never) {
                            try {
                                DialogUitl.showSimpleDialog(getActivity(), "权限申请", "在设置-应用-秀员-权限中开启摄像头权限，以正常使用扫码功能", "去设置", (dialog, which) -> XXPermissions.startPermissionActivity(getActivity(), permissions, () -> {
                                    QCodeCaptureActivity1.start(WuLiuDialog.this, 2008, "扫描条形码");
                                }));
                            } catch (Exception e) {

                            }
                        }

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from request 2008 with a non-empty scan is used.
        if (requestCode == 2008) {
            if (resultCode == Activity.RESULT_OK) {
                scanResult = data.getStringExtra("result_data");
                if (!TextUtils.isEmpty(scanResult)) {
                    // Only letters and digits are accepted, so "SF1234567890" passes and "SF-123"
                    // is dropped without touching the field.
                    if (Pattern.matches("^[A-Za-z0-9]+$", scanResult)) {
                        binding.wuliuOrderNum.setText(scanResult);
                        MallHttpUtil.PublicSelectApi(scanResult, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                if (code==0){
                                    // On code 0, the first element of `info` is parsed as a JSON
                                    // object. Its "id" and "express_name" fields become the
                                    // selected courier, just as a list click would set them. On
                                    // any other code only the number is kept, and the user must
                                    // pick the courier manually.
                                    JSONObject object = JSON.parseObject(info[0]);
                                    wuliuid=object.getString("id");
                                    binding.wuliuOrderNum.setText(scanResult);
                                    binding.wuliuName.setText(object.getString("express_name"));
                                }else {
                                    binding.wuliuOrderNum.setText(scanResult);
                                }
                            }
                        });

                    }
                }
            }
        }
    }
    private void chooseWuLiu() {
        // The courier list is fetched only once, the first time the adapter is needed. Later opens
        // reuse the cached adapter.
        if (mWuliuAdapter == null) {
            MallHttpUtil.getWuliuList(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        // `info` holds one JSON object string per courier, and `Arrays.toString`
                        // joins them into array text, for example ["{\"id\":1}", "{\"id\":2}"]
                        // becomes "[{\"id\":1}, {\"id\":2}]". That text is then parsed into
                        // `WuliuBean`s.
                        List<WuliuBean> list = JSON.parseArray(Arrays.toString(info), WuliuBean.class);
                        mWuliuAdapter = new SellerWuliuAdapter(mContext, list);
                        mWuliuAdapter.setOnItemClickListener(WuLiuDialog.this);
                        showWuliuDialog();
                    }

                }
            });
        } else {
            showWuliuDialog();
        }
    }

    private void showWuliuDialog() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_seller_wuliu, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mWuliuAdapter);
        // A new focusable popup, 250 dp tall and full width, is built on every open. Setting a
        // background drawable together with outside touch lets a tap outside dismiss it, which
        // then triggers `onDismiss` through the registered listener.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, DpUtil.dp2px(250), true);

        mPopupWindow.setOnDismissListener(WuLiuDialog.this);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(binding.btnWuliuChoose);
        if (binding.arrow != null) {
            binding.arrow.setRotation(-90);
        }
    }

}
