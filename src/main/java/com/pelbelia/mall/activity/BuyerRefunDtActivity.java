/*
 * Shows one buyer after-sales work order, chosen by the "id" intent extra, and lets the buyer act
 * on it. initdata fetches the order, parses it into refunDtBean, and uses the action code to pick
 * which status panel is visible. It then rebinds the goods block, the progress line, the history
 * list and every button. It runs at start, on swipe refresh and after each successful submit, so
 * all listeners read the latest refunDtBean. Return shipping can be typed, scanned (scanCode, then
 * onActivityResult) or picked from a popup carrier list (chooseWuLiu, showWuliuDialog,
 * onItemClick); each of these paths ends in the wuliuid field. Proof images chosen through
 * ProcessImageUtil go into mDetailAdapter, and the send button runs uploadFile, then
 * saveGoodsInfo, which posts the uploaded names together with the typed description.
 */
package com.pelbelia.mall.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.HtmlConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.activity.QCodeCaptureActivity1;
import com.belvito.common.activity.WebViewActivity;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.custom.ItemDecoration;
import com.belvito.common.dialog.ImagePreviewDialog;
import com.belvito.common.interceptor.PermissionInterceptor;
import com.belvito.common.interfaces.ImageResultCallback;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.upload.UploadBean;
import com.belvito.common.upload.UploadCallback;
import com.belvito.common.upload.UploadQnImpl;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.belvito.common.util.photo.ProcessImageUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.AddGoodsDetailAdapter1;
import com.pelbelia.mall.adapter.SellerWuliuAdapter;
import com.pelbelia.mall.bean.AddGoodsImageBean;
import com.pelbelia.mall.bean.RefunDtBean;
import com.pelbelia.mall.bean.WuliuBean;
import com.pelbelia.mall.databinding.ActivityBuyerrefundtBinding;
import com.pelbelia.mall.databinding.ItemRingBinding;
import com.pelbelia.mall.databinding.ItemXsjlBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Serves as the click listener for the carrier list adapter and as the dismiss listener for the
 * carrier popup, so both callbacks arrive on this activity and can update the shared carrier
 * fields and the arrow view.
 */
public class BuyerRefunDtActivity extends AbsBindActivity<ActivityBuyerrefundtBinding> implements OnItemClickListener<WuliuBean>, PopupWindow.OnDismissListener {
    /**
     * Work order from the most recent successful initdata; replaced on each load and read later by
     * every click listener bound there, so a click always acts on the latest data.
     */
    private RefunDtBean refunDtBean;
    /**
     * Id taken from the launching intent; every refresh and every post-submit reload uses it
     * again.
     */
    private String workOrderId;
    /**
     * Progress node names, rebuilt from scratch on each load before being handed to the progress
     * view.
     */
    private List<String> list;
    /**
     * Built on the first successful carrier fetch and reused afterwards, so the carrier list is
     * requested from the server only until one fetch succeeds.
     */
    private SellerWuliuAdapter mWuliuAdapter;
    /**
     * Recreated on each load; its result callback writes picked images into mDetailAdapter at
     * mTargetDetailImgPosition.
     */
    private ProcessImageUtil mImageUtil;
    private Dialog mLoading;
    private AddGoodsDetailAdapter1 mDetailAdapter;
    /**
     * Adapter slot tapped most recently; chooseImage does not pass it on, so the image callback
     * reads it from here when the picture comes back.
     */
    private int mTargetDetailImgPosition;
    /**
     * Created on the first upload and reused for later ones.
     */
    private UploadQnImpl mUploadStrategy;
    /**
     * Latest carrier popup; onItemClick dismisses it once a carrier is chosen.
     */
    private PopupWindow mPopupWindow;
    /**
     * Carrier id set either by a list pick or by a successful lookup of a scanned number; the
     * shipping submit refuses to run while it is empty.
     */
    private String wuliuid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyerrefundt;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Sets up the back button and the refresh listener, then starts the first load.
        super.main(savedInstanceState);
        setTitle("退换/售后");
        mViewDataBinding.btnBack1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result code is set before finish so the calling screen receives 3 when the
                // user leaves through this button.
                setResult(3);
                finish();
            }

        });
        workOrderId = getIntent().getStringExtra("id");
        initdata(workOrderId);
        mViewDataBinding.swi.setColorSchemeResources(R.color.color_FCCD01);
        mViewDataBinding.swi.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the same order; the spinner is stopped inside initdata's callback, not
                // here.
                initdata(workOrderId);
            }
        });

    }

    /**
     * The dialog reports the string resource id of the chosen row as tag, so the choice is matched
     * against the same R.string ids passed in.
     */
    private void chooseImage() {
        DialogUitl.showStringArrayDialog(mContext, new Integer[]{
                R.string.alumb, R.string.camera}, new DialogUitl.StringArrayDialogCallback() {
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

    /**
     * Loads the order and rebuilds the whole screen from it; safe to call repeatedly because each
     * view is reset or reassigned on every call.
     */
    public void initdata(String id) {
        MallHttpUtil.BuyerGetWorkOrderInfo(id, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The spinner is stopped before the code check, so a reply with a non-zero code
                // also ends the refresh.
                mViewDataBinding.swi.setRefreshing(false);
                if (code == 0) {
                    // The order arrives as JSON text in the first info element.
                    refunDtBean = JSON.parseObject(info[0], RefunDtBean.class);
                    int action = refunDtBean.getAction();
                    // Defaults for every load: history and button rows shown, intervention row
                    // hidden; some branches below override these, and the status check at the end
                    // can hide them again.
                    mViewDataBinding.linXsjl.setVisibility(View.VISIBLE);
                    mViewDataBinding.linBtn.setVisibility(View.VISIBLE);
                    mViewDataBinding.linKfjr.setVisibility(View.GONE);
                    //根据售后状态码展示对应的区域
                    if (action == 10 || action == 20 || action == 30) {
                        mViewDataBinding.linMjsq.setVisibility(View.VISIBLE);
                        mViewDataBinding.linMjty.setVisibility(View.GONE);
                        mViewDataBinding.linMjjc.setVisibility(View.GONE);
                        mViewDataBinding.linTkcg.setVisibility(View.GONE);
                        mViewDataBinding.linTksb.setVisibility(View.GONE);

                        mViewDataBinding.mjsqTi.setText(refunDtBean.getAction_info().getDesc_title());
                        mViewDataBinding.mjsqDec.setText(refunDtBean.getAction_info().getDesc());

                    } else if (action == 31) {

                        mViewDataBinding.linMjsq.setVisibility(View.GONE);
                        mViewDataBinding.linMjty.setVisibility(View.VISIBLE);
                        mViewDataBinding.linMjjc.setVisibility(View.GONE);
                        mViewDataBinding.linTkcg.setVisibility(View.GONE);
                        mViewDataBinding.linTksb.setVisibility(View.GONE);
                        mViewDataBinding.mjtyName.setText(refunDtBean.getConsignee());
                        mViewDataBinding.mjtyPhone.setText(refunDtBean.getConsignee_phone());
                        mViewDataBinding.mjtjAdd.setText(refunDtBean.getConsignee_address());
                        mViewDataBinding.mjtyTi.setText(refunDtBean.getAction_info().getDesc_title());
                        mViewDataBinding.mjtyDec.setText(refunDtBean.getAction_info().getDesc());
                        mViewDataBinding.mjtyFzdz.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                // Copies consignee, phone and address joined by commas, e.g. name
                                // "Li", phone "138" and address "Road 1" give "Li,138,Road 1".
                                ClipData mClipData = ClipData.newPlainText("Label", refunDtBean.getConsignee() + "," + refunDtBean.getConsignee_phone() + "," + refunDtBean.getConsignee_address());
                                cm.setPrimaryClip(mClipData);
                                showToast("已复制到剪贴板");

                            }

                        });
                        mViewDataBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Checks the tracking number first, then the carrier, so with both
                                // missing only the number prompt appears.
                                String orderNum = mViewDataBinding.wuliuOrderNum.getText().toString();
                                if (TextUtils.isEmpty(orderNum)) {
                                    showToast("请填写物流单号");
                                    return;
                                }
                                if (TextUtils.isEmpty(wuliuid)) {
                                    showToast("请选择物流公司");
                                    return;
                                }
                                // On success the screen reloads with the order's own id to show
                                // the next state; the server message is shown whether or not the
                                // call succeeded.
                                MallHttpUtil.BuyerReturnLogistics(refunDtBean.getId(), orderNum, wuliuid, new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, String msg, String[] info) {
                                        if (code == 0) {
                                            initdata(refunDtBean.getId());
                                        }
                                        showToast(msg);
                                    }


                                });


                            }
                        });
                        mViewDataBinding.ivSys.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                scanCode();
                            }

                        });
                        mViewDataBinding.wuliuName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                chooseWuLiu();
                            }
                        });


                    } else if (action == 33) {
                        mViewDataBinding.linMjsq.setVisibility(View.GONE);
                        mViewDataBinding.linMjty.setVisibility(View.GONE);
                        mViewDataBinding.linMjjc.setVisibility(View.VISIBLE);
                        mViewDataBinding.linTkcg.setVisibility(View.GONE);
                        mViewDataBinding.linTksb.setVisibility(View.GONE);
                        mViewDataBinding.mjjcName.setText(refunDtBean.getConsignee());
                        mViewDataBinding.mjjcPhone.setText(refunDtBean.getConsignee_phone());
                        mViewDataBinding.mjjcAdd.setText(refunDtBean.getConsignee_address());
                        mViewDataBinding.mjjcTi.setText(refunDtBean.getAction_info().getDesc_title());
                        mViewDataBinding.mjjcDec.setText(refunDtBean.getLogistics_info().getExpress_name() + ": " + refunDtBean.getLogistics_info().getExpress_number());
                        mViewDataBinding.mjjcKd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tracking page address is the base address followed by the
                                // wid, uid and token parameters, in that order.
                                String url = StringUtil.contact(HtmlConfig.MALL_BUYER_WULIUNEW1, "wid=", refunDtBean.getId(), "&uid=", CommonAppConfig.getInstance().getUid(), "&token=", CommonAppConfig.getInstance().getToken());

                                WebViewActivity.forward(mContext, url);
                            }
                        });
                    } else if (action == 11 || action == 34 || action == 21 || action == 99) {
                        mViewDataBinding.linMjsq.setVisibility(View.GONE);
                        mViewDataBinding.linMjty.setVisibility(View.GONE);
                        mViewDataBinding.linMjjc.setVisibility(View.GONE);
                        mViewDataBinding.linTkcg.setVisibility(View.VISIBLE);
                        mViewDataBinding.linTksb.setVisibility(View.GONE);
                        mViewDataBinding.linXsjl.setVisibility(View.GONE);
                        mViewDataBinding.linBtn.setVisibility(View.GONE);
                        mViewDataBinding.tkcgTi.setText(refunDtBean.getAction_info().getDesc_title());
                        mViewDataBinding.tkcgPrice.setText(refunDtBean.getPrice());
                        mViewDataBinding.tccgDec.setText(refunDtBean.getAction_info().getDesc());

                    } else if (action == 32 || action == 22 || action == 12 || action == 98) {
                        mViewDataBinding.linMjsq.setVisibility(View.GONE);
                        mViewDataBinding.linMjty.setVisibility(View.GONE);
                        mViewDataBinding.linMjjc.setVisibility(View.GONE);
                        mViewDataBinding.linTkcg.setVisibility(View.GONE);
                        mViewDataBinding.linTksb.setVisibility(View.VISIBLE);
                        mViewDataBinding.linBtn.setVisibility(View.VISIBLE);
                        mViewDataBinding.linKfjr.setVisibility(View.VISIBLE);
                        mViewDataBinding.tksbTi.setText(refunDtBean.getAction_info().getDesc_title());
                        mViewDataBinding.tksbDec.setText(refunDtBean.getAction_info().getDesc());
                        mViewDataBinding.tksbYy.setText("失败原因：" + refunDtBean.getFail_reason());


                    } else {
                        mViewDataBinding.linMjsq.setVisibility(View.GONE);
                        mViewDataBinding.linMjsq.setVisibility(View.GONE);
                        mViewDataBinding.linMjty.setVisibility(View.GONE);
                        mViewDataBinding.linMjjc.setVisibility(View.GONE);
                        mViewDataBinding.linTkcg.setVisibility(View.GONE);
                        mViewDataBinding.linTksb.setVisibility(View.GONE);
                    }
                    // Bound whatever the state; the visibility of the intervention row decides
                    // whether the user can reach it.
                    mViewDataBinding.btnKfjrOrder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MallHttpUtil.BuyerCustomerIntervention(refunDtBean.getId(), new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] info) {
                                    showToast(msg);
                                }
                            });
                        }
                    });

                    if (refunDtBean != null) {
                        List<RefunDtBean.LineListBean> line_list = refunDtBean.getLine_list();
                        // Counts the nodes flagged as chosen, wherever they sit in the list; for
                        // example, four nodes with the first two flagged give step 2.
                        int step = 0;
                        list = new ArrayList<>();
                        for (int i = 0; i < line_list.size(); i++) {
                            list.add(line_list.get(i).getName());
                            if (line_list.get(i).isIschoose()) {
                                step++;
                            }
                        }

                        mViewDataBinding.none.setTextArr(list.toArray(new String[list.size()]));//设置节点文字
                        mViewDataBinding.none.setProgressByNode(step);//设置进度
                        mViewDataBinding.tvAs.setText(refunDtBean.getAction_info().getName());
                        mViewDataBinding.tvDec.setText(refunDtBean.getAction_info().getTitle());
                        RefunDtBean.GoodsInfoBean goods_info = refunDtBean.getGoods_info();
                        ImgLoader.display(mContext, goods_info.getSpec_thumb(), mViewDataBinding.goodsThumb);
                        mViewDataBinding.goodsName.setText(goods_info.getGoods_name());
                        mViewDataBinding.goodsSpecName.setText(goods_info.getSpec_name());
                        mViewDataBinding.goodsPrice.setText(goods_info.getPrice());
                        String postage = goods_info.getPostage();
                        // The tag shows only for a postage of exactly "0"; an empty or missing
                        // value hides it.
                        if (!TextUtils.isEmpty(postage) && postage.equals("0")) {
                            mViewDataBinding.tvBgtag.setVisibility(View.VISIBLE);
                        } else {
                            mViewDataBinding.tvBgtag.setVisibility(View.GONE);
                        }
                        String shop_uid = goods_info.getShop_uid();
                        // Same rule as postage: the tag shows only when shop_uid is exactly "0".
                        if (!TextUtils.isEmpty(shop_uid) && shop_uid.equals("0")) {
                            mViewDataBinding.tvZyyag.setVisibility(View.VISIBLE);
                        } else {
                            mViewDataBinding.tvZyyag.setVisibility(View.GONE);
                        }
                        mViewDataBinding.goodsNum.setText("申请数量： " + refunDtBean.getNums());
                        mViewDataBinding.fwdh.setText(refunDtBean.getWorkno());
                        mViewDataBinding.fwdhCp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData mClipData = ClipData.newPlainText("Label", refunDtBean.getWorkno());
                                cm.setPrimaryClip(mClipData);
                                showToast("已复制到剪贴板");
                            }
                        });
                        mViewDataBinding.shlx.setText(refunDtBean.getType_name());
                        mViewDataBinding.shje.setText(refunDtBean.getPrice());
                        mViewDataBinding.shyy.setText(refunDtBean.getReason());
                        mViewDataBinding.ddbh.setText(refunDtBean.getOrder_info().getOrderno());
                        mViewDataBinding.sqsj.setText(refunDtBean.getCreateTime());
                        mViewDataBinding.ddbhCp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData mClipData = ClipData.newPlainText("Label", refunDtBean.getOrder_info().getOrderno());
                                cm.setPrimaryClip(mClipData);
                                showToast("已复制到剪贴板");
                            }
                        });
                        mViewDataBinding.btnXgsqOrder.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Hands the goods id as "id" and the work order id as "wid" back
                                // to the caller with result code 6 and closes, so the caller opens
                                // the edit flow.
                                Intent intent = new Intent().putExtra("id", refunDtBean.getOgid());
                                intent.putExtra("wid", refunDtBean.getId());
                                setResult(6, intent);
                                finish();
                            }
                        });
                        mViewDataBinding.btnCxOrder.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //撤销申请售后，请求成功执行finish
                                MallHttpUtil.BuyerRevoke(refunDtBean.getId(), new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, String msg, String[] info) {
                                        if (code == 0) {
                                            // Closes only when the server accepts the cancel; the
                                            // message is shown in both cases.
                                            finish();
                                        }
                                        showToast(msg);
                                    }
                                });

                            }
                        });

                        // Proof images are laid out four per row.
                        mViewDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false));
                        ItemDecoration itemDecoration = new ItemDecoration(mContext, 0x00000000, 15, 0);
                        itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
                        // The decoration is added only on the first load, so repeated refreshes keep
                        // the same offsets on the list.
                        if (mViewDataBinding.recyclerView.getItemDecorationCount() == 0) {
                            mViewDataBinding.recyclerView.addItemDecoration(itemDecoration);
                        }
                        // A new adapter is made on every load, so images picked before a refresh
                        // or a successful send are dropped.
                        mDetailAdapter = new AddGoodsDetailAdapter1(mContext, "上传凭证", 9);
                        mDetailAdapter.setOnItemClickListener(new OnItemClickListener<AddGoodsImageBean>() {
                            @Override
                            public void onItemClick(AddGoodsImageBean bean, int position) {
                                mTargetDetailImgPosition = position;
                                chooseImage();
                            }
                        });
                        mViewDataBinding.recyclerView.setAdapter(mDetailAdapter);
                        // The list starts with a single empty bean; picked files are later written
                        // into beans by position.
                        List<AddGoodsImageBean> list = new ArrayList<>();
                        list.add(new AddGoodsImageBean());
                        mDetailAdapter.refreshData(list);
                        mImageUtil = new ProcessImageUtil(BuyerRefunDtActivity.this);
                        mImageUtil.setImageResultCallback(new ImageResultCallback() {

                            @Override
                            public void beforeCamera() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // A missing or null file only shows a toast and leaves the slot
                                // unchanged.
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

                        // A description is required before sending, but images are optional:
                        // uploadFile goes straight to saveGoodsInfo when none were picked.
                        mViewDataBinding.fs.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(mViewDataBinding.goodsTitle.getText().toString())) {
                                    showToast("请填写描述");
                                    return;
                                }

                                uploadFile();
                            }
                        });
                        List<RefunDtBean.HistoryBean> history = refunDtBean.getHistory();
                        // The history list is bound only when entries exist; an empty or null list
                        // leaves the view as it was.
                        if (history != null && history.size() > 0) {
                            mViewDataBinding.xsjl.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                            mViewDataBinding.xsjl.setAdapter(new BaseRecycleViewAdapter<RefunDtBean.HistoryBean, ItemXsjlBinding>(mContext, history, R.layout.item_xsjl) {
                                @Override
                                public void onBindViewHolder(ItemXsjlBinding binding, RefunDtBean.HistoryBean historyBean, int position1) {
                                    // Avatars are loaded with full disk caching.
                                    Glide.with(mContext).load(historyBean.getUserinfo().getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.avatar);
                                    binding.name.setText(historyBean.getUserinfo().getUser_nicename());
                                    binding.tvDec.setText(historyBean.getContent());
                                    binding.tvTime.setText(historyBean.getCreateTime());
                                    // Each history entry shows its pictures five per row.
                                    binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));

                                    binding.recyclerView.setAdapter(new BaseRecycleViewAdapter<String, ItemRingBinding>(mContext, historyBean.getPicture(), R.layout.item_ring) {

                                        @Override
                                        public void onBindViewHolder(ItemRingBinding binding, String s, int position) {
                                            ImgLoader.display(mContext, s, binding.rimg);
                                            binding.rimg.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ImagePreviewDialog dialog = new ImagePreviewDialog();
                                                    // Opens the preview at the tapped index; position1,
                                                    // captured from the outer bind, picks which history
                                                    // entry's pictures are shown and counted.
                                                    dialog.setImageInfo(history.get(position1).getPicture().size(), position, false, new ImagePreviewDialog.ActionListener() {
                                                        @Override
                                                        public void loadImage(ImageView imageView, int position) {
                                                            // An index past the end of the entry's picture list
                                                            // goes to the else branch, so the list is never read
                                                            // out of range.
                                                            if (history.get(position1).getPicture().size() > position) {
                                                                ImgLoader.display(mContext, history.get(position1).getPicture().get(position), imageView);
                                                            } else {
                                                                ImgLoader.display(mContext, "", imageView);
                                                            }
                                                        }


                                                        @Override
                                                        public void onDeleteClick(int position) {

                                                        }

                                                    });
                                                    // Casts mContext to AppCompatActivity to reach the
                                                    // fragment manager, so mContext must be that
                                                    // activity.
                                                    dialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "ImagePreviewDialog");
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        }
                        // Runs after the action branches, so a status of "2" or "3" hides the
                        // button and history rows whatever the action code chose.
                        String status = refunDtBean.getStatus();
                        if (!TextUtils.isEmpty(status) && (status.equals("3") || status.equals("2"))) {

                            mViewDataBinding.linBtn.setVisibility(View.GONE);
                            mViewDataBinding.linXsjl.setVisibility(View.GONE);
                        }


                    }


                }


            }

        });

    }

    /**
     * Kept as a field so the async carrier lookup in onActivityResult can reuse the scanned text.
     */
    private String scanResult;

    private void scanCode() {

        // Asks for the camera permission before opening the scanner.
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permission, boolean allGranted) {
                // Stops with a toast unless the permission is granted.
                if (!allGranted) {
                    showToast("请开启相机权限");
                    return;
                }
                // 2008 is the request code that onActivityResult matches to read the scanned
                // number.
                QCodeCaptureActivity1.start(BuyerRefunDtActivity.this, 2008, "扫描条形码");

            }

            @Override
            public void onDenied(List<String> permission, boolean doNotAskAgain) {
                // Only when the user has blocked further prompts does this offer the settings
                // page; the callback passed there starts the scanner.
                if (doNotAskAgain) {
                    DialogUitl.showSimpleDialog(BuyerRefunDtActivity.this,
                            "权限申请",
                            "在设置-应用-秀员-权限中开启摄像头权限，以正常使用扫码功能",
                            "去设置",
                            (dialog, which) -> {
                                XXPermissions.startPermissionActivity(BuyerRefunDtActivity.this, permission, () -> {
                                    QCodeCaptureActivity1.start(BuyerRefunDtActivity.this, 2008, "扫描条形码");

                                });
                            }
                    );
                }
            }
        });


    }

    /**
     * 选择商品图片之后  上传文件
     */
    private void uploadFile() {
        // Shows one loading dialog for the whole upload and send; every exit path later hides it.
        showLoading();
        if (mUploadStrategy == null) {
            mUploadStrategy = new UploadQnImpl(mContext);
        }
        List<UploadBean> list = new ArrayList<>();

        if (mDetailAdapter != null) {
            List<AddGoodsImageBean> goodsImageBeanList = mDetailAdapter.getList();
            int size = goodsImageBeanList.size();
            for (int i = 0; i < size; i++) {
                AddGoodsImageBean bean = goodsImageBeanList.get(i);
                File file = bean.getFile();
                // Only beans holding an existing local file are uploaded; the tag links each
                // upload back to its bean so the result can be written there.
                if (file != null && file.exists()) {
                    UploadBean uploadBean = new UploadBean(file, 0);
                    uploadBean.setTag(bean);
                    list.add(uploadBean);
                }
            }
        }

        if (list.size() > 0) {
            mUploadStrategy.upload(list, true, new UploadCallback() {
                @Override
                public void onFinish(List<UploadBean> list, boolean success) {
                    // A failed batch only hides the loading dialog; nothing is posted and the
                    // typed description is kept.
                    if (!success) {
                        hideLoading();
                        return;
                    }

                    for (UploadBean bean : list) {
                        Object tag = bean.getTag();
                        if (tag != null) {
                            AddGoodsImageBean goodsImageBean = (AddGoodsImageBean) tag;
                            // Writes the remote name onto its bean, which saveGoodsInfo reads when
                            // it builds the picture list.
                            goodsImageBean.setUploadResultUrl(bean.getRemoteFileName());
                        }
                    }
                    saveGoodsInfo();
                }

                @Override
                public void onFailure() {
                    hideLoading();
                }

                @Override
                public void progress(String fileName, double percent) {

                }
            });
        } else {
            // With no files, the description is sent with an empty picture list.
            saveGoodsInfo();
        }
    }

    /**
     * Joins the uploaded names with commas and skips beans without one; for example, "a.jpg" and
     * "b.jpg" become "a.jpg,b.jpg".
     */
    private void saveGoodsInfo() {


        StringBuilder stringBuilder = new StringBuilder();
        List<AddGoodsImageBean> goodsImageBeanList = mDetailAdapter.getList();
        int size = goodsImageBeanList.size();
        for (int i = 0; i < size; i++) {
            AddGoodsImageBean imageBean = goodsImageBeanList.get(i);
            String uploadResultUrl = imageBean.getUploadResultUrl();
            if (!TextUtils.isEmpty(uploadResultUrl)) {
                // A comma goes in only once something has been appended, so there is no leading or
                // trailing comma.
                if (stringBuilder.length() > 0)
                    stringBuilder.append(",");
                stringBuilder.append(uploadResultUrl);
            }

        }

        if (refunDtBean != null) {
            MallHttpUtil.BuyerSendContent(refunDtBean.getId(), stringBuilder.toString(), mViewDataBinding.goodsTitle.getText().toString(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // The loading dialog is hidden before the code check, so it closes on a
                    // rejected reply too.
                    hideLoading();
                    if (code == 0) {
                        // On success the order is reloaded and the description is cleared; the
                        // reload also resets the image grid.
                        initdata(workOrderId);
                        mViewDataBinding.goodsTitle.setText(null);
                    }
                    showToast(msg);
                }
            });

        }
    }

    /**
     * The dialog is built once and shown only if it is not already visible, so repeated calls do
     * not stack dialogs.
     */
    private void showLoading() {
        if (mLoading == null) {
            mLoading = DialogUitl.loadingDialog(mContext, WordUtil.getString(R.string.video_pub_ing));
        }
        if (!mLoading.isShowing()) {
            mLoading.show();
        }
    }


    /**
     * Dismisses only a dialog that exists and is showing.
     */
    private void hideLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫码返回的物流单号
        if (requestCode == 2008 && resultCode == RESULT_OK) {
            // The scanner returns its text in the "result_data" extra.
            scanResult = data.getStringExtra("result_data");
            // Only letters and digits are accepted, e.g. "AB123" passes but "AB-123" or an empty
            // string are ignored.
            if (!TextUtils.isEmpty(scanResult) && Pattern.matches("^[A-Za-z0-9]+$", scanResult)) {
                mViewDataBinding.wuliuOrderNum.setText(scanResult);
                // Looks up the carrier for the scanned number; on success both wuliuid and the
                // carrier name are set, otherwise only the number is kept and wuliuid keeps its
                // previous value.
                MallHttpUtil.PublicSelectApi(scanResult, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            JSONObject jsonObject = JSON.parseObject(info[0]);
                            wuliuid = jsonObject.getString("id");
                            mViewDataBinding.wuliuOrderNum.setText(scanResult);
                            mViewDataBinding.wuliuName.setText(jsonObject.getString("express_name"));
                        } else {
                            mViewDataBinding.wuliuOrderNum.setText(scanResult);


                        }

                    }
                });

            }
        }
    }

    private void chooseWuLiu() {
        if (mWuliuAdapter == null) {
            MallHttpUtil.getWuliuList(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        // Arrays.toString wraps the elements in brackets, joined by ", ", so
                        // elements that are JSON objects form a JSON array, e.g. {"id":1} and
                        // {"id":2} become [{"id":1}, {"id":2}].
                        List<WuliuBean> wuliuList = JSON.parseArray(Arrays.toString(info), WuliuBean.class);
                        mWuliuAdapter = new SellerWuliuAdapter(mContext, wuliuList);
                        mWuliuAdapter.setOnItemClickListener(BuyerRefunDtActivity.this);
                        showWuliuDialog();
                    }
                }
            });
        } else {
            showWuliuDialog();
        }
    }

    private void showWuliuDialog() {
        // A new popup is built on each call around the shared adapter; it is 250dp tall,
        // focusable, and closes on outside touches.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_seller_wuliu, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mWuliuAdapter);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, DpUtil.dp2px(250), true);
        mPopupWindow.setOnDismissListener(this);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(mViewDataBinding.btnWuliuChoose);
        if (mViewDataBinding.arrow != null) {
            // The arrow turns to -90 while the popup is open; onDismiss turns it back to 90.
            mViewDataBinding.arrow.setRotation(-90);
        }
    }

    @Override
    public void onItemClick(WuliuBean wuliuBean, int position) {
        // Stores the chosen carrier for the shipping submit; dismissing the popup then triggers
        // onDismiss, which resets the arrow.
        wuliuid = wuliuBean.getId();
        mViewDataBinding.wuliuName.setText(wuliuBean.getName());
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // Runs however the popup closes, by a pick or by an outside touch, so the arrow always
        // returns to its closed angle.
        if (mViewDataBinding.arrow != null) {
            mViewDataBinding.arrow.setRotation(90);
        }
    }
}
