/*
 * Shows a news article's share page: a WebView loads the given URL while the header shows the
 * app's icon and name and the user's avatar, nickname and ID, and a separate request fills in an
 * invite code and QR image. The share button opens LiveShareDialogFragment, and this activity
 * receives the chosen platform through onItemClick. Choosing "senfind" opens a conversation picker
 * through TUICore, and each picked conversation gets an IM custom message built from newsListBean
 * in sendNewsMessage. Any other platform goes through MobShareUtil. File chooser requests from the
 * page are held in mFilePathCallback until onActivityResult answers them.
 */
package com.pelbelia.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomNewsMessageBean;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.bean.NewsListBean;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.ImMessageTipUtils;
import com.belvito.common.util.L;
import com.belvito.common.util.MobShareUtil;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.belvito.common.util.photo.ProcessResultUtil;
import com.belvito.share.bean.ShareData;
import com.belvito.share.interfaces.MobCallback;
import com.pelbelia.live.dialog.LiveShareDialogFragment;
import com.pelbelia.main.R;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 分享新闻
 */
public class NewsShareActivity extends AbsActivity implements View.OnClickListener , LiveShareDialogFragment.ActionListener{

    /**
     * Pending callback from onShowFileChooser; processResultAndroid5 answers it once and then
     * clears it, so a later chooser request starts clean.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    private ProgressBar mProgressBar;
    private WebView mWebView;
    /**
     * Created on the first non-"senfind" share in onItemClick and reused for later shares.
     */
    private MobShareUtil mMobShareUtil;
    private ProcessResultUtil mProcessResultUtil;
    /**
     * Both views stay empty until the getQrCode callback sets the code text and loads the QR image
     * into them.
     */
    private TextView mInviteCode;
    private ImageView mQrCode;
    /**
     * Parsed from the "newlist" JSON extra in main; both the forwarded IM message and the platform
     * share read their title, excerpt, link and thumbnail from it.
     */
    private NewsListBean newsListBean;
    /**
     * Read from the "issend" extra; it is passed on to the share dialog, and when false a platform
     * share also calls ToolsArticles with the news id.
     */
    private boolean issend;


    @Override

    protected int getLayoutId() {
        return R.layout.activity_three_distribut;
    }

    @Override
    protected void main() {
        // Wires the intent extras, the user header, the WebView and the invite-code request, in
        // that order, before anything is shown.
        mProcessResultUtil = new ProcessResultUtil(this);
        Intent intent=getIntent();
        String newlist=intent.getStringExtra("newlist");
        // Defaults to true when the extra is absent, which is the case when the four-argument
        // forward is used.
        issend=intent.getBooleanExtra("issend",true);
        newsListBean= JSON.parseObject(newlist,NewsListBean.class);
        setTitle(getIntent().getStringExtra("tip"));
        ImageView appLogo = findViewById(R.id.app_icon);
        TextView appName = findViewById(R.id.app_name);
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        appLogo.setImageResource(appConfig.getAppIconRes());
        appName.setText(appConfig.getAppName());
        ImageView avatar = findViewById(R.id.avatar);
        TextView name = findViewById(R.id.name);
        TextView id = findViewById(R.id.id_val);
        ImageView avatar2 = findViewById(R.id.avatar_2);
        mInviteCode = (TextView) findViewById(R.id.invite_code);
        mQrCode = (ImageView) findViewById(R.id.qr_code);
        View btnShare = findViewById(R.id.btn_share);
        btnShare.setOnClickListener(this);
        NewUserInfoBean u = appConfig.getUserBean();
        // With no cached user, the avatar, name and ID views keep their layout defaults.
        if (u != null) {
            ImgLoader.displayAvatar(mContext, u.avatar, avatar);
            ImgLoader.displayAvatar(mContext, u.avatar, avatar2);
            name.setText(u.user_nicename);
            id.setText(StringUtil.contact("ID:", u.id));
        }
        String url = getIntent().getStringExtra("url");

        L.e("H5--->"+url);
        LinearLayout container = (LinearLayout) findViewById(R.id.container);
        mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
        // The WebView is built in code and added to the container, so onDestroy detaches it from
        // that parent before destroying it.
        mWebView = new WebView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.topMargin = DpUtil.dp2px(1);
        mWebView.setLayoutParams(params);
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        container.addView(mWebView);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                L.e("H5-------->" + url);
                if (url.startsWith("copy://")) {
                    String copyValue = url.substring(7);
                    if (!TextUtils.isEmpty(copyValue)) {
                        NewsShareActivity.this.copy(copyValue);
                    }
                } else {
                    // Every other URL reloads in the same WebView, and returning true for all of
                    // them keeps navigation inside this page.
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Once a page finishes loading, its title replaces the "tip" title set in main.
                setTitle(view.getTitle());
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden, and nothing here makes it visible again for later page
                // loads.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setProgress(newProgress);
                }
            }

            // Each openFileChooser overload sends the request to openImageChooserActivity, which
            // starts a gallery pick under request code CHOOSE.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openImageChooserActivity(valueCallback);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                openImageChooserActivity(valueCallback);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openImageChooserActivity(valueCallback);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Keeps the callback so processResultAndroid5 can deliver the picked files when
                // the CHOOSE_ANDROID_5 result comes back; returning true tells the WebView the app
                // will answer it.
                mFilePathCallback = valueCallback;
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(intent, CHOOSE_ANDROID_5);
                return true;
            }
        });
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Lets the page load http resources even when it was itself served over https.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mWebView.loadUrl(url);

        // Fills the invite code and QR image only when code is 0 and info has an entry; info[0] is
        // a JSON object whose "code" and "qr" fields are read. onDestroy cancels this request by
        // the "getQrCode" tag.
        MainHttpUtil.getQrCode(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    if (mInviteCode != null) {
                        mInviteCode.setText(obj.getString("code"));
                    }
                    if (mQrCode != null) {
                        ImgLoader.display(mContext, obj.getString("qr"), mQrCode);
                    }

                }
            }
        });
    }

    /**
     * 选择图片
     */
    private final int CHOOSE = 100;
    /**
     * Request code for the file chooser intent from onShowFileChooser, checked in
     * onActivityResult.
     */
    private final int CHOOSE_ANDROID_5 = 200;

    /**
     * Starts a system chooser over an image pick from external media, titled with the choose_flie
     * string.
     */
    private void openImageChooserActivity(ValueCallback<Uri> valueCallback) {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_PICK);
        i.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, WordUtil.getString(R.string.choose_flie)), CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one passed to TUICore.startActivity in onItemClick. A result
        // code of 101 carries a map of conversation id to group flag under
        // "forward_select_conversation_key".
        if (requestCode==100){
            if (resultCode==101){
                HashMap<String, Object> conversations = (HashMap<String, Object>)data.getSerializableExtra("forward_select_conversation_key");
                if (conversations != null && !conversations.isEmpty()) {
                    for (Map.Entry<String, Object> entry : conversations.entrySet()) {
                        // The map value holds the group flag; each entry sends its own message, so
                        // three picked conversations send three messages.
                        boolean isGroup = (boolean) entry.getValue();
                        String conversationId = entry.getKey();
                        sendNewsMessage(conversationId,isGroup);
                    }
                }
            }
        } else if (requestCode == CHOOSE_ANDROID_5) {
            processResultAndroid5(resultCode, data);
        }
    }

    /**
     * 转发资讯消息
     */

    private void sendNewsMessage(String conversationId, boolean isGroup) {
        // Copies only the non-empty fields of newsListBean into a CustomNewsMessage, sets version
        // 0, and serializes it with Gson. The UTF-8 bytes of that JSON go out as a group custom
        // message at high priority when isGroup is true, and as a C2C custom message otherwise.
        // Group send results are ignored; a C2C error code is passed to ImMessageTipUtils.
        Gson gson = new Gson();
        CustomNewsMessageBean.CustomNewsMessage entity = new CustomNewsMessageBean.CustomNewsMessage();
        if (newsListBean != null) {
            if (!TextUtils.isEmpty(newsListBean.getPost_title())) {
                entity.post_title = newsListBean.getPost_title();
            }
            if (!TextUtils.isEmpty(newsListBean.getThumbnail())) {
                entity.thumbnail = newsListBean.getThumbnail();
            }
            if (!TextUtils.isEmpty(newsListBean.getHref())) {
                entity.href = newsListBean.getHref();
            }
            if (!TextUtils.isEmpty(newsListBean.getPost_excerpt())) {
                entity.post_excerpt = newsListBean.getPost_excerpt();
            }
            if (!TextUtils.isEmpty(newsListBean.getId())) {
                entity.id = newsListBean.getId();
            }
            if (!TextUtils.isEmpty(newsListBean.getPost_hits())) {
                entity.post_hits = newsListBean.getPost_hits();
            }
        }
        entity.version = 0;
        String sendData = gson.toJson(entity);
        if (isGroup) {
            V2TIMManager.getInstance().sendGroupCustomMessage(sendData.getBytes(),
                    conversationId, V2TIMMessage.V2TIM_PRIORITY_HIGH, new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                        }

                        @Override
                        public void onError(int code, String desc) {
                        }
                    });
        } else {
            V2TIMManager.getInstance().sendC2CCustomMessage(sendData.getBytes(),
                    conversationId, new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                        }

                        @Override
                        public void onError(int code, String desc) {
                            try {
                                // Any exception from showing the tip is swallowed so the send
                                // callback ends quietly.
                                ImMessageTipUtils.INSTANCE.showTip(code);
                            }catch (Exception e){
                            }
                        }
                    });
        }
    }

    /**
     * Answers the pending file chooser. A successful result with data is parsed into URIs; a
     * cancel or missing data answers with null. It returns early if nothing is pending, and always
     * clears the callback after answering.
     */
    private void processResultAndroid5(int resultCode, Intent data) {
        if (mFilePathCallback == null) {
            return;
        }
        if (resultCode == RESULT_OK && data != null) {
            mFilePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        } else {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = null;
    }

    protected boolean canGoBack() {
        // False before the WebView exists or when it has no history.
        return mWebView != null && mWebView.canGoBack();
    }

    @Override
    public void onBackPressed() {
        // Pages that count as finished close the activity at once instead of stepping back through
        // WebView history.
        if (isNeedExitActivity()) {
            finish();
        } else if (canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    /**
     * True only when the current URL contains one of two fixed query fragments, for example a URL
     * ending in "?g=Appapi&m=Auth&a=success". A null or empty URL gives false.
     */
    private boolean isNeedExitActivity() {
        if (mWebView != null) {
            String url = mWebView.getUrl();
            if (!TextUtils.isEmpty(url)) {
                return url.contains("g=Appapi&m=Auth&a=success") || url.contains("g=Appapi&m=Family&a=home");
            }
        }
        return false;
    }

    /**
     * Opens this activity after appending "&uid=" and "&token=" with the cached values, so url
     * should already carry a query string; a url ending in "?id=5" becomes "?id=5&uid=…&token=…".
     * The "issend" extra is not set, so main reads true.
     */
    public static void forward(Context context, String title, String url, String newlist) {
        url = StringUtil.contact(url, "&uid=", CacheUtil.INSTANCE.getUid(), "&token=", CacheUtil.INSTANCE.getToken());
        Intent intent = new Intent(context, NewsShareActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("tip", title);
        intent.putExtra("newlist",newlist);
        context.startActivity(intent);
    }


    /**
     * Same as the four-argument forward, but also passes issend, which decides whether a platform
     * share reports the article through ToolsArticles.
     */
    public static void forward(Context context, String title, String url, String newlist,boolean issend) {
        url = StringUtil.contact(url, "&uid=", CacheUtil.INSTANCE.getUid(), "&token=", CacheUtil.INSTANCE.getToken());
        Intent intent = new Intent(context, NewsShareActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("tip", title);
        intent.putExtra("newlist",newlist);
        intent.putExtra("issend",issend);
        context.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        // Releases the helper, then nulls it so no later code reuses a released instance.
        if (mProcessResultUtil != null) {
            mProcessResultUtil.release();
        }
        mProcessResultUtil = null;
        // Cancels the invite-code request so its callback does not touch views after destruction.
        MainHttpUtil.cancel("getQrCode");
        if (mWebView != null) {
            // Removes the WebView from its container before destroy().
            ViewGroup mViewGroup = (ViewGroup) mWebView.getParent();
            if (mViewGroup != null) {
                mViewGroup.removeView(mWebView);
            }
            mWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Puts value on the system clipboard as plain text labelled "text", then shows the
     * copy_success toast.
     */
    private void copy(String value) {
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("text", value);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        showToast(R.string.copy_success);
    }

    /**
     * setNoLink(true) and setSendfinf(issend) configure the dialog, and registering this activity
     * as listener routes the tapped platform to onItemClick.
     */
    private void showShareDialog() {
        LiveShareDialogFragment fragment = new LiveShareDialogFragment();
        fragment.setNoLink(true);
        fragment.setSendfinf(issend);
        fragment.setActionListener(NewsShareActivity.this);
        fragment.show(getSupportFragmentManager(), "LiveShareDialogFragment");
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if (id==R.id.btn_share){
            showShareDialog();
        }
    }
    @Override
    public void onItemClick(String platform) {
        // "senfind" opens the TUICore "SelcetFindActivity" picker with forward_mode 0 and a
        // one-line preview "[链接] " plus the title, or the bare prefix when there is no title. The
        // picked conversations come back to onActivityResult under request code 100.
        if (platform.equals("senfind")) {
            Bundle bundle = new Bundle();
            ArrayList<String> data = new ArrayList<>();
            if (newsListBean!=null&&!TextUtils.isEmpty(newsListBean.getPost_title())){
                data.add("[链接] " + newsListBean.getPost_title());
            }else {
                data.add("[链接] ");
            }
            bundle.putInt("forward_mode", 0);
            bundle.putStringArrayList("forward_message_data", data);
            TUICore.startActivity(mContext, "SelcetFindActivity", bundle, 100);
        } else {
            // Builds ShareData from the article's excerpt, title, link and thumbnail. When issend
            // is false, it first calls ToolsArticles with the article id and ignores the response,
            // then hands the share to MobShareUtil; all four share callbacks do nothing.
            if (mMobShareUtil == null) {
                mMobShareUtil = new MobShareUtil();
            }
            ShareData data = new ShareData();
            data.setDes(newsListBean.getPost_excerpt());
            data.setTitle(newsListBean.getPost_title());
            data.setWebUrl(newsListBean.getHref());
            data.setImgUrl(newsListBean.getThumbnail());
            if (!issend){
                MainHttpUtil.ToolsArticles(newsListBean.getId(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                    }
                });
            }
            mMobShareUtil.execute(mContext, platform, data, new MobCallback() {
                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onError() {

                }
            });
        }
    }
}
