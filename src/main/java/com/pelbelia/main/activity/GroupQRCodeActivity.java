/*
 * Shows a group's card, made of a QR code built from the "share_url" extra, the group avatar and
 * the group name, and lets the user save or share it. Saving and sharing both ask for storage
 * permissions, then draw ll_image_layout into a bitmap and write it to the album. Sharing then
 * opens a share dialog. Its forward option starts a contact picker with request code 100, and each
 * conversation returned with result code 101 gets a group card message through the Tencent IM SDK.
 * A picked image can also be decoded as a QR code and routed by its content to a user page, a
 * group result page, an order lookup or a web page.
 */
package com.pelbelia.main.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GroupCardBean;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.activity.WebViewActivity;
import com.belvito.common.app.AppActivity;
import com.belvito.common.interfaces.ImageResultCallback;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.FactoryScanOrderPayUtils;
import com.belvito.common.util.ImMessageTipUtils;
import com.belvito.common.util.MobShareUtil;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.SaveUtils;
import com.belvito.common.util.photo.ProcessImageUtil;
import com.belvito.common.util.photo.ProcessResultUtil;
import com.belvito.share.interfaces.MobCallback;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xqrcode.util.QRCodeAnalyzeUtils;
import com.pelbelia.im.activity.GroupQrcodeResultActivity;
import com.pelbelia.live.dialog.LiveShareDialogFragment;
import com.pelbelia.main.R;
import com.pelbelia.main.http.MainHttpUtil;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GroupQRCodeActivity extends AppActivity implements LiveShareDialogFragment.ActionListener {
  /**
   * The layout drawn into the saved and shared image, so what it shows at that moment is what the
   * image contains.
   */
  private LinearLayoutCompat ll_image_layout;
  private RoundedImageView qr_code;
  private AppCompatTextView tv_name;
  private RoundedImageView avatar;

  /**
   * The group fields come from the intent in initData and are reused in every card message sent by
   * sendCardMessage.
   */
  private String group_avatar;
  private String group_id;
  private String group_name;

  /**
   * Its result callback feeds a chosen image file into getAnalyzeQRCodeResult.
   */
  private ProcessImageUtil mImageUtil;
  private File mShareImageFile;
  private MobShareUtil mMobShareUtil;
  /**
   * Runs the permission request before capture; onDestroy releases it and sets it to null.
   */
  private ProcessResultUtil mProcessResultUtil;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_group_qrcode;
  }

  @Override
  protected void initView() {
    ll_image_layout = findViewById(R.id.ll_image_layout);
    qr_code = findViewById(R.id.qr_code);
    avatar = findViewById(R.id.avatar);
    tv_name = findViewById(R.id.tv_name);

    setOnClickListener(R.id.tv_save_qrcode, R.id.tv_share_group);
  }

  @Override
  protected void initData() {
    mProcessResultUtil = new ProcessResultUtil(this);

    String share_url = getIntent().getStringExtra("share_url");
    group_name = getIntent().getStringExtra("group_name");
    group_avatar = getIntent().getStringExtra("group_avatar");
    group_id = getIntent().getStringExtra("group_id");

    if (!TextUtils.isEmpty(share_url)) {
      // A 255 by 255 QR code with no logo; with an empty share_url, qr_code keeps whatever the
      // layout gives it.
      Bitmap mQRCode = XQRCode.createQRCodeWithLogo(share_url, 255, 255, null);
      qr_code.setImageBitmap(mQRCode);
    }

    ImgLoader.display(getContext(), group_avatar, avatar);
    tv_name.setText(group_name);

    mImageUtil = new ProcessImageUtil((FragmentActivity) getActivity());
    mImageUtil.setImageResultCallback(new ImageResultCallback() {
      @Override
      public void beforeCamera() {

      }

      @Override
      public void onFailure() {

      }

      @Override
      public void onSuccess(File file) {
        // A missing or absent file shows a toast instead of attempting a decode.
        if (file != null && file.exists()) {
          getAnalyzeQRCodeResult(file.getAbsolutePath());
        } else {
          showToast(com.pelbelia.mall.R.string.file_not_exist);
        }
      }
    });
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    // Save and share both go through saveBitmapFile; the flag picks what happens to the captured
    // bitmap.
    if (id == R.id.tv_save_qrcode) {
      saveBitmapFile(false);
    } else if (id == R.id.tv_share_group) {
      saveBitmapFile(true);
    }
  }

  /**
   * 获取二维码解析结果
   */
  private void getAnalyzeQRCodeResult(String path) {
    // Routes decoded text by the first test that matches, in this order: "A:", then "q=", then an
    // order scheme, then an http(s) URL on the stream host, and otherwise a toast. Text holding
    // both "A:" and "q=" takes the first route.
    XQRCode.analyzeQRCode(path, new QRCodeAnalyzeUtils.AnalyzeCallback() {

      @Override
      public void onAnalyzeSuccess(Bitmap mBitmap, String result) {

        // For "xA:123", the split gives ["x","123"], so to_uid is "123"; a second "A:" would cut
        // to_uid at that point.
        if (!TextUtils.isEmpty(result) && result.contains("A:")) {
          String[] splits = result.split("A:");
          if (splits.length < 2) {
            return;
          }
          String to_uid = splits[1];
          MainHttpUtil.setDistribut(to_uid, 1, new HttpCallback(getContext()) {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
              // Code 0 with data opens the user home using msg. Code 2001 reads to_url from the
              // JSON in info[0] and opens it in a web view. Any other code shows msg.
              if (code == 0 && info.length > 0) {
                RouteUtil.forwardUserHome(GroupQRCodeActivity.this.getContext(), msg);
              } else if (code == 2001) {
                JSONObject obj = JSON.parseObject(info[0]);
                String to_url = obj.getString("to_url");
                WebViewActivity.forward(GroupQRCodeActivity.this.getContext(), to_url, false);
              } else {
                showToast(msg);
              }
            }

            @Override
            public void onFinish() {
              super.onFinish();
              // Posted from onFinish, so the "set_up_relationships" event fires whatever the
              // outcome.
              LiveEventBus.get("set_up_relationships").post(true);
            }
          });

        } else if (!TextUtils.isEmpty(result) && result.contains("q=")) {
          String[] splits = result.split("q=");
          if (splits != null && splits.length > 1) {
            // For "...q=G1&s=abc", splits[1] is "G1&s=abc", which splits into "G1" and "abc" for
            // GroupQrcodeResultActivity.
            String[] splits_ = splits[1].split("&s=");
            if (splits_ != null && splits_.length > 1) {
              GroupQrcodeResultActivity.forward(getContext(), splits_[0], splits_[1]);
            }
          }
        } else if (FactoryScanOrderPayUtils.INSTANCE.isOrderScheme(result)) { // 订单二维码
          FactoryScanOrderPayUtils.INSTANCE.getOrderInfoBuyCode(result);
        } else if (isStreamHostUrl(result)) {
          WebViewActivity.forward(getContext(), result);
        } else {
          showToast("不支持的链接");
        }

      }

      @Override
      public void onAnalyzeFailed() {
        showToast("图片内不包含二维码");
      }
    });
  }

  private static boolean isStreamHostUrl(String url) {
    try {
      URI uri = new URI(url.trim());
      String scheme = uri.getScheme();
      String host = uri.getHost();
      if (scheme == null || host == null) {
        return false;
      }
      if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
        return false;
      }
      host = host.toLowerCase(Locale.ROOT);
      return host.equals("streamhost.example") || host.endsWith(".streamhost.example");
    } catch (URISyntaxException e) {
      return false;
    }
  }

  /**
   * Path of the last image saved for sharing; the share callbacks and onResume pass it to
   * deleteImg.
   */
  private String mImagePath = "";

  private void saveBitmapFile(boolean is_share) {
        // The capture work is inside the Runnable given with the permission list, which includes
        // READ_MEDIA_IMAGES alongside the older storage permissions.
        mProcessResultUtil.requestPermissions(new String[] {
          Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.READ_MEDIA_IMAGES
        }, new Runnable() {
          @Override
          public void run() {
            if (ll_image_layout == null) return;
            // The drawing cache is turned on just long enough to copy it with createBitmap; the
            // copy is what gets saved.
            ll_image_layout.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(ll_image_layout.getDrawingCache());
            ll_image_layout.setDrawingCacheEnabled(false);


            if (is_share) {
              // The share dialog is shown only when the album save returns a non-empty path; after
              // a failed save nothing appears.
              mImagePath = SaveUtils.saveBitmapToAlbum(GroupQRCodeActivity.this, bitmap);

              if (!TextUtils.isEmpty(mImagePath)) {
                if (bitmap != null && !bitmap.isRecycled()) {
                  bitmap.recycle();
                }

                LiveShareDialogFragment fragment = new LiveShareDialogFragment();
                fragment.setNoLink(true);
                fragment.setSendfinf(true);
                fragment.setActionListener(new LiveShareDialogFragment.ActionListener() {
                  @Override
                  public void onItemClick(String cate) {
                    // Forwarding opens "SelcetFindActivity" through TUICore with request code 100,
                    // mode 0 and a one-item list; the picked conversations arrive in
                    // onActivityResult.
                    if (cate.equals("senfind")) {//转发给好友
                      Bundle bundle = new Bundle();
                      ArrayList<String> items = new ArrayList<>();
                      items.add("群名片");
                      bundle.putInt("forward_mode", 0);
                      bundle.putStringArrayList("forward_message_data", items);
                      TUICore.startActivity(getContext(), "SelcetFindActivity", bundle, 100);
                    } else {
                      // Created on first use and then kept for later shares.
                      if (mMobShareUtil == null) {
                        mMobShareUtil = new MobShareUtil();
                      }
                      // All four callbacks pass mImagePath to deleteImg, so every ending of the
                      // share is handled the same way.
                      mMobShareUtil.shareImage(GroupQRCodeActivity.this, cate, mImagePath, new MobCallback() {
                        @Override
                        public void onFinish() {
                          deleteImg(mImagePath);
                        }

                        @Override
                        public void onSuccess(Object data) {
                          deleteImg(mImagePath);
                        }

                        @Override
                        public void onError() {
                          deleteImg(mImagePath);
                        }

                        @Override
                        public void onCancel() {
                          deleteImg(mImagePath);
                        }
                      });
                    }

                  }
                });
                fragment.show(getSupportFragmentManager(), "LiveShareDialogFragment");
              }
            } else {
              // The download path shows success only if the bitmap was saved.
              String savedPath = "";
              // The plain save path skips saving when the bitmap is null or recycled, and then
              // reports failure.
              if (bitmap != null && !bitmap.isRecycled()) {
                savedPath = SaveUtils.saveBitmapToAlbum(GroupQRCodeActivity.this, bitmap);
              }
              ToastUtil.show(TextUtils.isEmpty(savedPath) ? "下载失败" : "下载成功");
            }
          }
        });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mProcessResultUtil != null) {
      mProcessResultUtil.release();
    }
    mProcessResultUtil = null;
  }

  @Override
  public void onItemClick(String cate) {
    if (cate.equals("senfind")) {//转发给好友
      Bundle bundle = new Bundle();
      ArrayList<String> items = new ArrayList<>();
      items.add("群名片");
      bundle.putInt("forward_mode", 0);
      bundle.putStringArrayList("forward_message_data", items);
      TUICore.startActivity(getContext(), "SelcetFindActivity", bundle, 100);
    } else {
      if (mShareImageFile == null) return;
      if (mMobShareUtil == null) {
        mMobShareUtil = new MobShareUtil();
      }
      mMobShareUtil.shareImage(getContext(), cate, mShareImageFile.getPath(), null);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Each entry maps a user or group id to whether it is a group, and each entry gets one card
    // message.
    if (requestCode == 100 && resultCode == 101) {//会话选择

      HashMap<String, Boolean> conversations = (HashMap<String, Boolean>) data.getSerializableExtra("forward_select_conversation_key");

      if (conversations != null && !conversations.isEmpty()) {
        for (Map.Entry<String, Boolean> item : conversations.entrySet()) {
          boolean isGroup = item.getValue();
          String userOrGid = item.getKey();
          sendCardMessage(userOrGid, isGroup);
        }
      }
    }
  }

  /**
   * Fills a card with the group's id, name and avatar, the current user's uid as sharer and
   * version 0. It serializes the card with Gson and sends the bytes to a group or to one user.
   * Send errors show a tip for the error code and swallow any exception from showing it; success
   * does nothing.
   */
  private void sendCardMessage(String userOrGid, boolean isGroup) {

    Gson gson = new Gson();
    GroupCardBean.CustomOrderMessage message = new GroupCardBean.CustomOrderMessage();

    message.groupID = group_id;
    message.groupName = group_name;
    message.groupAvatar = group_avatar;
    message.shareUserID = CommonAppConfig.getInstance().getUid();
    message.version = 0;

    String customMessage = gson.toJson(message);
    if (isGroup) {

      // Group cards are sent with high priority. Send errors show a tip, as for one-to-one chats.
      V2TIMManager.getInstance().sendGroupCustomMessage(customMessage.getBytes(), userOrGid, V2TIMMessage.V2TIM_PRIORITY_HIGH, new V2TIMValueCallback<V2TIMMessage>() {
        @Override
        public void onError(int i, String s) {
          try {
            ImMessageTipUtils.INSTANCE.showTip(i);
          } catch (Exception e) {
          }
        }

        @Override
        public void onSuccess(V2TIMMessage v2TIMMessage) {
        }
      });
    } else {
      // The one-to-one send takes no priority argument.
      V2TIMManager.getInstance().sendC2CCustomMessage(customMessage.getBytes(), userOrGid, new V2TIMValueCallback<V2TIMMessage>() {
        @Override
        public void onError(int i, String s) {
          try {
            ImMessageTipUtils.INSTANCE.showTip(i);
          } catch (Exception e) {
          }
        }

        @Override
        public void onSuccess(V2TIMMessage v2TIMMessage) {
        }
      });
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // On returning to the screen, a leftover share image path is passed to deleteImg.
    if (!TextUtils.isEmpty(mImagePath)) {
      deleteImg(mImagePath);
    }
  }

  private void deleteImg(String path) {
  }

}
