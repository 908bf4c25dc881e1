/*
 * Shows a seller one after-sales work order, fetched by the id passed in the intent, and lets the
 * seller act on it and post a reply with pictures. initdata is the hub: each call fetches the
 * order, stores it in refunDtBean, picks the visible state panel and buttons from the order's
 * action and status codes, and rebinds every click listener and list adapter. The sign-off, agree
 * and refuse actions and a sent reply all call initdata again on success, so the screen redraws
 * from freshly fetched data. A reply goes through uploadFile, which uploads the picked images
 * first, then saveGoodsInfo, which posts the joined image names with the typed text.
 */
package com.pelbelia.mall.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.HtmlConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.activity.WebViewActivity;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.custom.ItemDecoration;
import com.belvito.common.dialog.ImagePreviewDialog;
import com.belvito.common.interfaces.ImageResultCallback;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.upload.UploadBean;
import com.belvito.common.upload.UploadCallback;
import com.belvito.common.upload.UploadQnImpl;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.belvito.common.util.photo.ProcessImageUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.AddGoodsDetailAdapter1;
import com.pelbelia.mall.bean.AddGoodsImageBean;
import com.pelbelia.mall.bean.RefunDtBean;
import com.pelbelia.mall.databinding.ActivitySellerrefundtBinding;
import com.pelbelia.mall.databinding.ItemRingBinding;
import com.pelbelia.mall.databinding.ItemXsjlBinding;
import com.pelbelia.mall.dialog.AgreeShDialog;
import com.pelbelia.mall.dialog.RefuseShDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Bound to activity_sellerrefundt through the base class. Most fields are filled or replaced
 * inside initdata's success callback; the uploader and loading dialog are created lazily by the
 * reply flow.
 */
public class SellerRefunDtActivity extends AbsBindActivity<ActivitySellerrefundtBinding> {
    /**
     * Work-order id read from the intent; reused by pull-to-refresh and by the reload after a
     * reply is sent, while the action buttons reload with refunDtBean.getId() instead.
     */
    private String id;
    /**
     * Latest parsed order, replaced on each successful fetch. The click listeners read this field
     * when tapped, not when set, so they act on the most recent copy.
     */
    private RefunDtBean refunDtBean;
    /**
     * Node labels for the progress bar, rebuilt from the order's line list on each fetch.
     */
    private List<String> list;
    /**
     * Reply image grid adapter; a new one is created on every successful fetch, so images picked
     * before a refresh are no longer in the grid afterwards.
     */
    private AddGoodsDetailAdapter1 mDetailAdapter;
    /**
     * Created on the first showLoading call and reused for later sends.
     */
    private Dialog mLoading;
    /**
     * Uploader, created by the first uploadFile call and kept for later sends.
     */
    private UploadQnImpl mUploadStrategy;
    /**
     * Grid slot the seller last tapped; the image picker callback writes the chosen file into this
     * slot, so it must be set before chooseImage runs.
     */
    private int mTargetDetailImgPosition;
    /**
     * Camera and album picker, recreated with its result callback on each successful fetch, in the
     * same pass that installs the grid adapter whose taps use it.
     */
    private ProcessImageUtil mImageUtil;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sellerrefundt;
    }

    /**
     * Wires the back button, reads the order id, makes the first fetch and hooks pull-to-refresh
     * to the same fetch.
     */
    @Override
    protected void main(Bundle savedInstanceState) {
        super.main(savedInstanceState);
        setTitle("退换/售后");
        mViewDataBinding.btnBack1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands result code 3 back to the starting activity before closing.
                setResult(3);
                finish();
            }
        });
         // getStringExtra gives null when the intent has no "id" extra; the value is passed to the
         // fetch as is.
         id = getIntent().getStringExtra("id");

        initdata(id);
        mViewDataBinding.swi.setColorSchemeResources(R.color.color_FCCD01);
        mViewDataBinding.swi.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same fetch as the initial load; its success callback stops the refresh spinner.
                initdata(id);
            }
        });

    }
    /**
     * Offers album or camera in a list dialog; the callback's tag is the string resource id of the
     * chosen row, which is how the two branches tell them apart.
     */
    private void chooseImage() {
        DialogUitl.showStringArrayDialog(mContext, new Integer[]{
                R.string.alumb,
                R.string.camera,
        }, new DialogUitl.StringArrayDialogCallback() {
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
     * Fetches the order and rebuilds the whole screen from it. A View keeps one click listener, so
     * setting them again on every call replaces the old ones and repeated refreshes do not stack
     * handlers.
     */
    public void initdata(String id) {
        MallHttpUtil.SellerGetWorkOrderInfo(id, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Stops the spinner before the code check, so it also stops when the server
                // answers with a non-zero code.
                mViewDataBinding.swi.setRefreshing(false);

                // Only code 0 updates the screen; any other code leaves the previous content as it
                // was.
                if(code==0){
                    // info[0] holds the order JSON, parsed into the shared field that every
                    // listener below reads.
                    refunDtBean = JSON.parseObject(info[0], RefunDtBean.class);
                    int action = refunDtBean.getAction();
                    // Shown by default on each load; the action 11/21/34/99 branch and status "2"
                    // or "3" hide it again.
                    mViewDataBinding.linXsjl.setVisibility(View.VISIBLE);
                    // Each branch sets the visibility of every state panel, because a refresh can
                    // move the order into another state and stale panels must be hidden. The
                    // action-36 branch shows linMjsq and hides linBtn and the other state
                    // panels.
                    if(action==10||action==20||action==30){
                        // Actions 10, 20 and 30 share this panel. linBtn is not touched here, so
                        // it keeps whatever visibility the layout or an earlier load gave it.
                        mViewDataBinding.linMjsq.setVisibility(View.VISIBLE);
                        mViewDataBinding.linMjty.setVisibility(View.GONE);
                        mViewDataBinding.linMjjc.setVisibility(View.GONE);
                        mViewDataBinding.linTkcg.setVisibility(View.GONE);
                        mViewDataBinding.linTksb.setVisibility(View.GONE);
                        mViewDataBinding.linQs.setVisibility(View.GONE);
                        mViewDataBinding.mjsqTi.setText(refunDtBean.getAction_info().getDesc_title());
                        mViewDataBinding.mjsqDec.setText(refunDtBean.getAction_info().getDesc());
                    }else if(action==31){
                        mViewDataBinding.linMjsq.setVisibility(View.GONE);
                        mViewDataBinding.linMjty.setVisibility(View.VISIBLE);
                        mViewDataBinding.linMjjc.setVisibility(View.GONE);
                        mViewDataBinding.linTkcg.setVisibility(View.GONE);
                        mViewDataBinding.linTksb.setVisibility(View.GONE);
                        mViewDataBinding.linQs.setVisibility(View.GONE);
                        mViewDataBinding.linBtn.setVisibility(View.VISIBLE);
                        // Action 31 fills the receiver name, phone and address from the order.
                        mViewDataBinding.mjtyName.setText(refunDtBean.getConsignee());
                        mViewDataBinding.mjtyPhone.setText(refunDtBean.getConsignee_phone());
                        mViewDataBinding.mjtjAdd.setText(refunDtBean.getConsignee_address());
                        mViewDataBinding.mjtyTi.setText(refunDtBean.getAction_info().getDesc_title());
                        mViewDataBinding.mjtyDec.setText(refunDtBean.getAction_info().getDesc());
                        mViewDataBinding.mjtyFzdz.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The copied text joins the three fields with commas, e.g. name,
                                // phone and address become "name,phone,address".
                                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(CLIPBOARD_SERVICE);
                                ClipData clipData = ClipData.newPlainText("Label", refunDtBean.getConsignee()+","+refunDtBean.getConsignee_phone()+","+refunDtBean.getConsignee_address());
                                cmb.setPrimaryClip(clipData);
                                showToast("已复制到剪贴板");
                            }
                        });
                    }else if(action==33){
                        // Action 33 shows both linMjjc and linQs; linQs being visible later makes
                        // the agree button skip the address dialog and use the plain confirmation.
                        mViewDataBinding.linMjsq.setVisibility(View.GONE);
                        mViewDataBinding.linMjty.setVisibility(View.GONE);
                        mViewDataBinding.linMjjc.setVisibility(View.VISIBLE);
                        mViewDataBinding.linQs.setVisibility(View.VISIBLE);
                        mViewDataBinding.linTkcg.setVisibility(View.GONE);
                        mViewDataBinding.linTksb.setVisibility(View.GONE);
                        mViewDataBinding.linBtn.setVisibility(View.VISIBLE);
                        mViewDataBinding.mjjcName.setText(refunDtBean.getConsignee());
                        mViewDataBinding.mjjcPhone.setText(refunDtBean.getConsignee_phone());
                        mViewDataBinding.mjjcAdd.setText(refunDtBean.getConsignee_address());
                        mViewDataBinding.mjjcTi.setText(refunDtBean.getAction_info().getDesc_title());
                        // Shows the carrier name and tracking number joined by ": ".
                        mViewDataBinding.mjjcDec.setText(refunDtBean.getLogistics_info().getExpress_name()+": "+refunDtBean.getLogistics_info().getExpress_number());
                        mViewDataBinding.linKd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the tracking web page with the order id, the current uid
                                // and token appended as the wid, uid and token query parameters.
                                String url = StringUtil.contact(HtmlConfig.MALL_BUYER_WULIUNEW1, "wid=",refunDtBean.getId(),"&uid=",CommonAppConfig.getInstance().getUid(), "&token=", CommonAppConfig.getInstance().getToken());
                                WebViewActivity.forward(mContext, url);
                            }
                        });
                    } else if (action == 36) {
                        mViewDataBinding.linMjsq.setVisibility(View.VISIBLE);
                        mViewDataBinding.linMjty.setVisibility(View.GONE);
                        mViewDataBinding.linMjjc.setVisibility(View.GONE);
                        mViewDataBinding.linTkcg.setVisibility(View.GONE);
                        mViewDataBinding.linTksb.setVisibility(View.GONE);
                        mViewDataBinding.linQs.setVisibility(View.GONE);
                        mViewDataBinding.mjsqTi.setText(refunDtBean.getAction_info().getDesc_title());
                        mViewDataBinding.mjsqDec.setText(refunDtBean.getAction_info().getDesc());
                        mViewDataBinding.linBtn.setVisibility(View.GONE);
                    } else if (action ==11||action==34||action==21||action==99) {
                        // Besides showing linTkcg with the amount, this branch also hides linXsjl,
                        // which the other action branches leave visible.
                        mViewDataBinding.linMjsq.setVisibility(View.GONE);
                        mViewDataBinding.linMjty.setVisibility(View.GONE);
                        mViewDataBinding.linMjjc.setVisibility(View.GONE);
                        mViewDataBinding.linQs.setVisibility(View.GONE);
                        mViewDataBinding.linTkcg.setVisibility(View.VISIBLE);
                        mViewDataBinding.linTksb.setVisibility(View.GONE);
                        mViewDataBinding.linBtn.setVisibility(View.GONE);
                        mViewDataBinding.tkcgPrice.setText(refunDtBean.getPrice());
                        mViewDataBinding.tkcgTi.setText(refunDtBean.getAction_info().getDesc_title());
                        mViewDataBinding.linXsjl.setVisibility(View.GONE);
                        //退款成功
                    } else if (action==32||action==22||action==12||action==98) {
                        //退款失败
                        mViewDataBinding.linMjsq.setVisibility(View.GONE);
                        mViewDataBinding.linMjty.setVisibility(View.GONE);
                        mViewDataBinding.linMjjc.setVisibility(View.GONE);
                        mViewDataBinding.linTkcg.setVisibility(View.GONE);
                        mViewDataBinding.linTksb.setVisibility(View.VISIBLE);
                        mViewDataBinding.linQs.setVisibility(View.GONE);
                        mViewDataBinding.linBtn.setVisibility(View.GONE);
                        mViewDataBinding.tksbTi.setText(refunDtBean.getAction_info().getDesc_title());
                        mViewDataBinding.tksbDec.setText(refunDtBean.getAction_info().getDesc());
                        // The failure reason follows a fixed label; string concatenation turns a
                        // null reason into the text "null".
                        mViewDataBinding.tksbYy.setText("失败原因："+refunDtBean.getFail_reason());
                    }else {
                        // Unknown action codes hide all six state panels but leave linBtn and
                        // linXsjl as they were.
                        mViewDataBinding.linMjsq.setVisibility(View.GONE);
                        mViewDataBinding.linQs.setVisibility(View.GONE);
                        mViewDataBinding.linMjsq.setVisibility(View.GONE);
                        mViewDataBinding.linMjty.setVisibility(View.GONE);
                        mViewDataBinding.linMjjc.setVisibility(View.GONE);
                        mViewDataBinding.linTkcg.setVisibility(View.GONE);
                        mViewDataBinding.linTksb.setVisibility(View.GONE);
                    }
                    // Sign-off asks for confirmation, then calls the same agree endpoint as the
                    // agree button; a code-0 reply reloads the order, and the server message is
                    // toasted whatever the code.
                    mViewDataBinding.btnQsOrder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUitl.showSimpleDialog(mContext,"签收后，请确认同意用户的退款申请","确定签收",new DialogUitl.SimpleCallback() {

                                @Override
                                public void onConfirmClick(Dialog dialog, String content) {
                                    MallHttpUtil.SellerAgreeRefund(refunDtBean.getId(), new HttpCallback() {
                                        @Override
                                        public void onSuccess(int code, String msg, String[] info) {
                                            if(code==0){
                                                initdata(refunDtBean.getId());
                                            }
                                            showToast(msg);

                                        }
                                    });
                                }
                            });

                        }
                    });
                    mViewDataBinding.btnTyOrder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String type = refunDtBean.getType();
                            // Type "3" with linQs hidden opens AgreeShDialog prefilled with the
                            // order's address; every other case, including action 33 where linQs
                            // is shown, falls through to the plain confirmation.
                            if(!TextUtils.isEmpty(type)&&type.equals("3")&&mViewDataBinding.linQs.getVisibility()!=View.VISIBLE){
                                AgreeShDialog agreeShDialog = new AgreeShDialog();
                                agreeShDialog.setAddressBean(refunDtBean.getAddress());
                                agreeShDialog.setWid(refunDtBean.getId());
                                agreeShDialog.setOnSelectListener(new AgreeShDialog.OnSelectListener() {
                                    @Override
                                    public void onselect() {
                                        // Reloads once the dialog reports it finished, so the new
                                        // state panel appears.
                                        initdata(refunDtBean.getId());
                                    }
                                });
                                agreeShDialog.show(getSupportFragmentManager(),"sss");
                            }else {
                                // Plain confirmation path: agrees through the endpoint, reloads on
                                // code 0 and toasts the server message either way.
                                DialogUitl.showSimpleDialog(mContext,"确认同意用户退款申请","确定退款",new DialogUitl.SimpleCallback() {
                                    @Override
                                    public void onConfirmClick(Dialog dialog, String content) {
                                        MallHttpUtil.SellerAgreeRefund(refunDtBean.getId(), new HttpCallback() {
                                            @Override
                                            public void onSuccess(int code, String msg, String[] info) {
                                                if(code==0){
                                                    initdata(refunDtBean.getId());
                                                }
                                                showToast(msg);
                                            }
                                        });
                                    }
                                });
                            }

                        }
                    });
                    mViewDataBinding.btnJjOrder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The refuse dialog receives the order id and a title; its select
                            // callback reloads the order.
                            RefuseShDialog refuseShDialog = new RefuseShDialog();
                            refuseShDialog.setWid(refunDtBean.getId());
                            refuseShDialog.setTitile("拒绝的原因");
                            refuseShDialog.setOnSelectListener(new RefuseShDialog.OnSelectListener() {
                                @Override
                                public void onselect() {
                                    initdata(refunDtBean.getId());
                                }
                            });
                            refuseShDialog.show(getSupportFragmentManager(), "ds");

                        }
                    });
                          // Guards the rest of the binding against a null parse result.
                          if(refunDtBean!=null) {
                              List<RefunDtBean.LineListBean> line_list = refunDtBean.getLine_list();
                              list = new ArrayList<>();
                              // step counts every chosen node wherever it sits in the list; with
                              // five nodes of which the first three are chosen, the bar is set to
                              // node 3.
                              int step = 0;
                              for (int i = 0; i < line_list.size(); i++) {
                                  list.add(line_list.get(i).getName());
                                  if (line_list.get(i).isIschoose()) {
                                      step++;
                                  }
                              }
                              // The label array and the progress node are set from the same pass
                              // over line_list, so they stay consistent.
                              mViewDataBinding.none.setTextArr(list.toArray(new String[list.size()]));
                              mViewDataBinding.none.setProgressByNode(step);
                              mViewDataBinding.tvAs.setText(refunDtBean.getAction_info().getName());
                              mViewDataBinding.tvDec.setText(refunDtBean.getAction_info().getTitle());
                              RefunDtBean.GoodsInfoBean goods_info = refunDtBean.getGoods_info();
                              // Product block: thumbnail, name, spec and price come from
                              // goods_info, which must be present for this block to bind.
                              ImgLoader.display(mContext, goods_info.getSpec_thumb(), mViewDataBinding.goodsThumb);
                              mViewDataBinding.goodsName.setText(goods_info.getGoods_name());
                              mViewDataBinding.goodsSpecName.setText(goods_info.getSpec_name());
                              mViewDataBinding.goodsPrice.setText(goods_info.getPrice());
                              // Only a postage of exactly "0" shows tvBgtag; empty or any other
                              // value hides it.
                              if (!TextUtils.isEmpty(goods_info.getPostage()) && goods_info.getPostage().equals("0")) {
                                  mViewDataBinding.tvBgtag.setVisibility(View.VISIBLE);
                              } else {
                                  mViewDataBinding.tvBgtag.setVisibility(View.GONE);
                              }
                              String shop_uid = goods_info.getShop_uid();
                              // Likewise, only a shop_uid of exactly "0" shows tvZyyag.
                              if (!TextUtils.isEmpty(shop_uid) && shop_uid.equals("0")) {
                                  mViewDataBinding.tvZyyag.setVisibility(View.VISIBLE);
                              } else {
                                  mViewDataBinding.tvZyyag.setVisibility(View.GONE);
                              }
                              mViewDataBinding.goodsNum.setText("申请数量： " + refunDtBean.getNums());
                              mViewDataBinding.fwdh.setText(refunDtBean.getWorkno());
                              // Copies the work-order number shown in fwdh to the clipboard.
                              mViewDataBinding.fwdhCp.setOnClickListener(new View.OnClickListener() {
                                  @Override
                                  public void onClick(View v) {
                                      ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(CLIPBOARD_SERVICE);
                                      ClipData clipData = ClipData.newPlainText("Label", refunDtBean.getWorkno());
                                      cmb.setPrimaryClip(clipData);
                                      showToast("已复制到剪贴板");
                                  }
                              });
                              mViewDataBinding.shlx.setText(refunDtBean.getType_name());
                              mViewDataBinding.shje.setText(refunDtBean.getPrice());
                              mViewDataBinding.shyy.setText(refunDtBean.getReason());
                              mViewDataBinding.ddbh.setText(refunDtBean.getOrder_info().getOrderno());
                              mViewDataBinding.sqsj.setText(refunDtBean.getCreateTime());
                              // Copies the order number to the clipboard, read from refunDtBean
                              // when tapped.
                              mViewDataBinding.ddbhCp.setOnClickListener(new View.OnClickListener() {
                                  @Override
                                  public void onClick(View v) {
                                      ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(CLIPBOARD_SERVICE);
                                      ClipData clipData = ClipData.newPlainText("Label", refunDtBean.getOrder_info().getOrderno());
                                      cmb.setPrimaryClip(clipData);
                                      showToast("已复制到剪贴板");
                                  }
                              });
                              // Reply image grid with four columns; the layout manager is replaced
                              // on every fetch.
                              mViewDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
                              // 刷新时不重复叠加间距
                              if (mViewDataBinding.recyclerView.getItemDecorationCount() == 0) {
                                  ItemDecoration itemDecoration = new ItemDecoration(mContext, 0, 15, 0);
                                  itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
                                  mViewDataBinding.recyclerView.addItemDecoration(itemDecoration);
                              }
                              // A fresh adapter per fetch resets the reply grid to its starting
                              // state.
                              mDetailAdapter = new AddGoodsDetailAdapter1(mContext, "上传凭证", 9);
                              mDetailAdapter.setOnItemClickListener(new OnItemClickListener<AddGoodsImageBean>() {
                                  @Override
                                  public void onItemClick(AddGoodsImageBean bean, int position) {
                                      // The tapped position is stored before opening the picker,
                                      // because the picker result arrives later in a separate
                                      // callback.
                                      mTargetDetailImgPosition = position;
                                      chooseImage();
                                  }
                              });
                              mViewDataBinding.recyclerView.setAdapter(mDetailAdapter);
                              // One empty bean gives the grid a single slot to tap. This local
                              // list shadows the list field, which keeps the progress labels.
                              List<AddGoodsImageBean> list = new ArrayList<>();
                              list.add(new AddGoodsImageBean());
                              mDetailAdapter.refreshData(list);
                              mImageUtil = new ProcessImageUtil(SellerRefunDtActivity.this);
                              mImageUtil.setImageResultCallback(new ImageResultCallback() {
                                  @Override
                                  public void beforeCamera() {

                                  }

                                  @Override
                                  public void onSuccess(File file) {
                                      // An existing file fills the remembered slot; a null or
                                      // missing file shows the file_not_exist toast and changes
                                      // nothing.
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
                              // Sending needs non-empty text in goodsTitle; pictures are optional.
                              mViewDataBinding.fs.setOnClickListener(new View.OnClickListener() {
                                  @Override
                                  public void onClick(View v) {
                                      if (TextUtils.isEmpty(mViewDataBinding.goodsTitle.getText().toString())) {
                                          showToast("请填写描述");
                                      } else {
                                          uploadFile();
                                      }
                                  }
                              });
                              // The history list is bound only when entries exist; when null or
                              // empty, xsjl keeps whatever adapter an earlier load gave it.
                              List<RefunDtBean.HistoryBean> history = refunDtBean.getHistory();
                              if (history != null && history.size() > 0) {
                                  mViewDataBinding.xsjl.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                                  mViewDataBinding.xsjl.setAdapter(new BaseRecycleViewAdapter<RefunDtBean.HistoryBean, ItemXsjlBinding>(mContext, history, R.layout.item_xsjl) {
                                      @Override
                                      public void onBindViewHolder(ItemXsjlBinding binding, RefunDtBean.HistoryBean item, int position) {
                                          // Each history entry shows the author's avatar,
                                          // nickname, text and time, then a five-column grid of
                                          // its pictures.
                                          ImgLoader.display(mContext, item.getUserinfo().getAvatar(), binding.avatar);
                                          binding.name.setText(item.getUserinfo().getUser_nicename());
                                          binding.tvDec.setText(item.getContent());
                                          binding.tvTime.setText(item.getCreateTime());
                                          binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
                                          binding.recyclerView.setAdapter(new BaseRecycleViewAdapter<String, ItemRingBinding>(mContext, item.getPicture(), R.layout.item_ring) {
                                              @Override
                                              public void onBindViewHolder(ItemRingBinding binding, String item, int position1) {
                                                  ImgLoader.display(mContext, item, binding.rimg);
                                                  // Tapping a picture opens a full-screen preview over
                                                  // that entry's pictures.
                                                  binding.rimg.setOnClickListener(v -> {
                                                      //查看大图
                                                      ImagePreviewDialog dialog = new ImagePreviewDialog();
                                                      // The preview count comes from the history entry at
                                                      // the outer adapter position, and position1 is the
                                                      // tapped image's index inside that entry, so the
                                                      // dialog opens on the tapped picture. Each preview
                                                      // page loads the picture of that entry at the page's
                                                      // position.
                                                      List<String> pictures = history.get(position).getPicture();
                                                      dialog.setImageInfo(pictures.size(), position1, false, new ImagePreviewDialog.ActionListener() {
                                                          @Override
                                                          public void loadImage(ImageView imageView, int position) {
                                                              ImgLoader.display(mContext, pictures.get(position), imageView);
                                                          }

                                                          @Override
                                                          public void onDeleteClick(int position) {
                                                          }
                                                      });
                                                      // mContext is cast to AppCompatActivity to reach its
                                                      // fragment manager for the dialog.
                                                      dialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "ImagePreviewDialog");
                                                  });
                                              }
                                          });
                                      }
                                  });
                              }
                              // Runs after the action branches, so status "2" or "3" hides the
                              // buttons and linXsjl whatever those branches set.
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
     * First step of sending a reply: uploads every picked image, then hands off to saveGoodsInfo,
     * which posts the text and image names.
     */
    private void uploadFile() {
        // The loading dialog is shown before any work; it is hidden on upload failure or when the
        // save request answers.
        showLoading();
        if (mUploadStrategy == null) {
            mUploadStrategy = new UploadQnImpl(mContext);
        }
        List<UploadBean> uploadList = new ArrayList<>();
        if (mDetailAdapter != null) {
            List<AddGoodsImageBean> list = mDetailAdapter.getList();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                AddGoodsImageBean bean = list.get(i);
                File file = bean.getFile();
                // Only slots holding an existing file are uploaded; the empty placeholder slot is
                // skipped.
                if (file != null && file.exists()) {
                    UploadBean uploadBean = new UploadBean(file, 0);
                    // The tag links each upload back to its grid bean so the remote name can be
                    // written there later.
                    uploadBean.setTag(bean);
                    uploadList.add(uploadBean);
                }
            }
        }
        if (uploadList.size() > 0) {
            mUploadStrategy.upload(uploadList, true, new UploadCallback() {
                @Override
                public void progress(String path, double percent) {

                }

                @Override
                public void onFinish(List<UploadBean> list, boolean success) {
                    // On a failed batch the loading dialog is hidden and nothing is posted.
                    if (!success) {
                        hideLoading();
                        return;
                    }
                    // Copies each uploaded file's remote name into its grid bean, where
                    // saveGoodsInfo reads it.
                    for (UploadBean uploadBean : list) {
                        Object tag = uploadBean.getTag();
                        if (tag != null) {
                            ((AddGoodsImageBean) tag).setUploadResultUrl(uploadBean.getRemoteFileName());
                        }
                    }
                    saveGoodsInfo();
                }


                @Override
                public void onFailure() {
                    hideLoading();
                }
            });
        } else {
            // No pictures picked: posts the text alone with an empty picture string.
            saveGoodsInfo();
        }
    }

    /**
     * Joins the remote names of all uploaded images and posts them with the typed text; slots with
     * an empty name are skipped, so names "a.jpg", "" and "b.jpg" give "a.jpg,b.jpg".
     */
    private void saveGoodsInfo() {
        StringBuilder stringBuilder = new StringBuilder();

        List<AddGoodsImageBean> list = mDetailAdapter.getList();
        int size = list.size();
        for(int i=0;i<size;i++) {
            String uploadResultUrl = list.get(i).getUploadResultUrl();
            if (!TextUtils.isEmpty(uploadResultUrl)) {
                // A comma is placed only between non-empty URLs, never after the last.
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(uploadResultUrl);
            }
        }
        // Posts only when an order has been loaded.
        if(refunDtBean!=null) {
            // Sends the order id, the comma-joined picture names and the typed text.
            MallHttpUtil.BuyerSendContent(refunDtBean.getId(), stringBuilder.toString(), mViewDataBinding.goodsTitle.getText().toString()
                    , new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            hideLoading();
                            // A code-0 reply reloads the order and clears the text box; the server
                            // message is toasted in every case.
                            if (code == 0) {
                                initdata(id);
                                mViewDataBinding.goodsTitle.setText(null);
                            }
                            showToast(msg);

                        }
                    });
        }
        }


    /**
     * 显示加载dialog
     */
    private void showLoading() {
        // Created once and reused, so repeated sends do not build new dialogs.
        if (mLoading == null) {
            mLoading = DialogUitl.loadingDialog(mContext, WordUtil.getString(R.string.video_pub_ing));
        }
        // Skips show() when the dialog is already up, so a second call does not show it twice.
        if (!mLoading.isShowing()) {
            mLoading.show();
        }
    }

    /**
     * 隐藏加载Dialog
     */
    private void hideLoading() {
        // Safe to call before showLoading has ever created the dialog.
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }
}
