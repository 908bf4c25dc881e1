/*
 * Builds the chat home page: one pager page hosting the conversation list, plus header buttons for
 * contacts, search, an add menu and mark-all-read. Taps on list rows come back through onItemClick
 * and open an order page, an interaction page or a chat. The add menu's scan entry asks for camera
 * or image permission, then either opens a capture screen or picks a photo through the shared
 * image utility. A picked photo returns through onSuccess and is decoded as a QR code, whose text
 * decides between an invite request, a group join screen, an order payment or a web page.
 */
package com.pelbelia.main.views;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.belvito.common.activity.WebViewActivity;
import com.belvito.common.adapter.ViewPagerAdapter;
import com.belvito.common.interceptor.PermissionInterceptor;
import com.belvito.common.interfaces.ImageResultCallback;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.FactoryScanOrderPayUtils;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.photo.ProcessImageUtil;
import com.belvito.common.view.AbsViewHolder;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xqrcode.util.QRCodeAnalyzeUtils;
import com.pelbelia.im.activity.ChatSearchActivity;
import com.pelbelia.im.activity.CreateGroupActivity;
import com.pelbelia.im.activity.GroupQrcodeResultActivity;
import com.pelbelia.im.bean.ImUserBean;
import com.pelbelia.im.views.NewChatListViewHolder;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.GoodFriendActivity;
import com.pelbelia.main.activity.InteractionActivity;
import com.pelbelia.main.activity.QCodeCaptureActivity;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.main.popupwindow.MessageAddPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.tencent.imsdk.v2.V2TIMConversation;

public class MessageViewHolder extends AbsViewHolder
    implements NewChatListViewHolder.ActionListener, View.OnClickListener, MessageAddPopup.OnListener,
    ImageResultCallback {

  /**
   * Chat list built in init and left public, so the host can reach it after setup.
   */
  public NewChatListViewHolder viewHolder;
  /**
   * Picks album photos for scanning; its result arrives in onSuccess or onFailure, since this
   * class is set as its callback.
   */
  private ProcessImageUtil mImageUtil;

  public MessageViewHolder(Context context, ViewGroup parentView) {
    super(context, parentView);
  }

  @Override protected int getLayoutId() {
    return R.layout.view_homechat_lists;
  }

  /**
   * Runs once the layout is inflated; the casts here and in onScanCode need the context to be an
   * activity of those types.
   */
  @Override public void init() {
    ViewPager viewPager = (ViewPager) findViewById(R.id.viewpage_message);
    List<View> viewList = new ArrayList<>();
    FrameLayout mMeassageLayout0 = new FrameLayout(mContext);
    mMeassageLayout0.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    // The list is loaded, attached to its frame and tied to the activity lifecycle before the
    // frame becomes the pager's only page.
    viewHolder = new NewChatListViewHolder(mContext, mMeassageLayout0);
    viewHolder.setActionListener(this);
    viewHolder.loadData();
    viewHolder.addToParent();
    viewHolder.subscribeActivityLifeCycle();
    viewList.add(mMeassageLayout0);
    viewPager.setAdapter(new ViewPagerAdapter(viewList));

    findViewById(R.id.iv_address_list).setOnClickListener(this);
    findViewById(R.id.iv_search_btn).setOnClickListener(this);
    findViewById(R.id.iv_chat_add).setOnClickListener(this);
    findViewById(R.id.tv_all_read).setOnClickListener(this);
    mImageUtil = new ProcessImageUtil((FragmentActivity) mContext);
    mImageUtil.setImageResultCallback(this);
  }

  @Override public void onItemClick(ImUserBean bean) {
    if (bean == null) return;
    // Two fixed system ids are matched first, so they never open a normal chat; any other id opens
    // a group or one-to-one chat, chosen by isGroup, titled with the nickname.
    if ("goodsorder_admin".equals(bean.id)) {
      RouteUtil.forward("/mall/OrderMessageActivity");
    } else if ("cs_admin".equals(bean.id)) {
      mContext.startActivity(new Intent(mContext, InteractionActivity.class).putExtra("type", "0"));
    } else {
      if (bean.isGroup()) {
        ContactUtils.startChatActivity(bean.id, V2TIMConversation.V2TIM_GROUP, bean.user_nicename, "");
      } else {
        ContactUtils.startChatActivity(bean.id, V2TIMConversation.V2TIM_C2C, bean.user_nicename, "");
      }
    }
  }

  /**
   * Each id is tested on its own rather than with else-if; a view has one id, so at most one
   * branch runs.
   */
  @Override public void onClick(View view) {
    if (view.getId() == R.id.iv_address_list) {
      RouteUtil.startAddressBookActivity(mContext);
    }
    if (view.getId() == R.id.iv_search_btn) {
      mContext.startActivity(new Intent(mContext, ChatSearchActivity.class));
    }
    if (view.getId() == R.id.iv_chat_add) {
      new MessageAddPopup.Builder(mContext).setListener(this).showAsDropDown(view, -5);
    }
    if (view.getId() == R.id.tv_all_read) {
      // Skipped when no user is logged in; no callback is passed, so the outcome is not reported
      // here.
      if (TUILogin.isUserLogined()) {
        V2TIMManager.getMessageManager().markAllMessageAsRead(null);
      }
    }
  }

  @Override public void onCreateGroup() {
    CreateGroupActivity.forward(mContext);
  }

  @Override public void beforeCamera() {

  }

  @Override public void onCloseClick() {

  }

  @Override public void onScanCode() {
    // The dialog's tag is the chosen string resource id: the first entry leads to the camera, any
    // other to the photo album.
    DialogUitl.showStringArrayDialog(mContext, new Integer[]{ R.string.camera1, R.string.camera2 },
        (text, tag) -> {
          if (tag == R.string.camera1) {
            XXPermissions.with(mContext).permission("android.permission.CAMERA")
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                  @Override
                  public void onGranted(List<String> permissions, boolean all) {
                    // Nothing happens unless every requested permission was granted.
                    if (!all) {
                      return;
                    }
                    QCodeCaptureActivity.start((AppCompatActivity) mContext, 1,
                        R.style.XQRCodeTheme_Custom);
                  }

                  @Override
                  public void onDenied(List<String> permissions, boolean never) {
                    // Only a permanent denial shows a dialog whose confirm button opens the
                    // permission settings page; an ordinary denial does nothing more.
                    if (never) {
                      DialogUitl.showSimpleDialog(mContext, "权限申请",
                          "在设置-应用-秀员-权限中开启相机权限，以正常使用扫一扫功能", "去设置",
                          (dialog, confirm) -> XXPermissions.startPermissionActivity(mContext, permissions));
                    }
                  }
                });
          } else {
            XXPermissions.with(mContext)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                  @Override
                  public void onGranted(List<String> permissions, boolean all) {
                    if (!all) {
                      return;
                    }
                    // The chosen image comes back through onSuccess, which starts QR decoding.
                    mImageUtil.getImageByAlumb();
                  }

                  @Override
                  public void onDenied(List<String> permissions, boolean never) {
                    if (never) {
                      DialogUitl.showSimpleDialog(mContext, "权限申请",
                          "在设置-应用-秀员-权限中开启相册权限，以正常使用扫一扫功能", "去设置",
                          (dialog, confirm) -> XXPermissions.startPermissionActivity(mContext, permissions));
                    }
                  }
                });
          }

        });
  }

  @Override public void addFriend() {
    RouteUtil.startAddFriend();
  }

  @Override public void onSuccess(File file) {
    // A null or missing file only shows a toast and is never decoded.
    if (file != null && file.exists()) {
      getAnalyzeQRCodeResult(file.getAbsolutePath());
    } else {
      ToastUtil.show(com.pelbelia.mall.R.string.file_not_exist);
    }

  }

  private void getAnalyzeQRCodeResult(String path) {
    XQRCode.analyzeQRCode(path, new QRCodeAnalyzeUtils.AnalyzeCallback() {
      @Override
      public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
        // The "A:" check comes first, so text holding both markers is treated as an invite; the id
        // is the text between the first and second marker, e.g. "xA:123" gives "123".
        if (!TextUtils.isEmpty(result) && result.contains("A:")) {
          String[] splitA = result.split("A:");
          // Text that starts with the marker and has nothing after it also ends here, since split
          // drops trailing empty strings.
          if (splitA.length < 2) {
            return;
          }
          String invite_id = splitA[1];
          MainHttpUtil.setDistribut(invite_id, 1, new HttpCallback(mContext) {
            // Code 0 passes msg on as the argument to forwardUserHome; code 2001 opens
            // GoodFriendActivity; any other code shows msg as a toast.
            @Override public void onSuccess(int code, String msg, String[] info) {
              if (code == 0) {
                RouteUtil.forwardUserHome(mContext, msg);
              } else if (code == 2001) {
                mContext.startActivity(new Intent(mContext, GoodFriendActivity.class));
              } else {
                ToastUtil.show(msg);
              }
            }

            @Override public void onFinish() {
              super.onFinish();
              // Posted in onFinish after the base call, so listeners are notified whatever code
              // came back.
              LiveEventBus.get("set_up_relationships").post(true);
            }
          });
        } else if (!TextUtils.isEmpty(result) && result.contains("q=")) {//群二维码
          // Group codes carry the group id after "q=" and the share id after "&s=", e.g.
          // "q=abc&s=9" gives group "abc" and share "9"; if either part is absent nothing opens.
          String[] strings = result.split("q=");
          if (strings.length < 2) {
            return;
          }
          String[] strings1 = strings[1].split("&s=");
          if (strings1.length < 2) {
            return;
          }
          String groupId = strings1[0];
          String shareId = strings1[1];
          GroupQrcodeResultActivity.forward(mContext, groupId, shareId);
        } else {
          //判断是否是扫码支付
          if (FactoryScanOrderPayUtils.INSTANCE.isOrderScheme(result)) {
            FactoryScanOrderPayUtils.INSTANCE.getOrderInfoBuyCode(result);
          } else {
            WebViewActivity.forward(mContext, result);
          }
        }
      }

      @Override public void onAnalyzeFailed() {
        // Decoding found no QR code in the image, and the toast reports that.
        ToastUtil.show("图片内不包含二维码");
      }
    });

  }

  /**
   * A failed image pick is left silent, so no message is shown.
   */
  @Override public void onFailure() {

  }
}
