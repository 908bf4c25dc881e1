/*
 * Runs the anchor's pre-broadcast setup screen. It fills the avatar and title from cached user
 * info, then collects a cover image, a category, location, a shop toggle and room options from
 * dialogs, storing each choice in a field. Starting a broadcast runs startLive, then createGroup,
 * then createRoom. startLive checks that the preview is running and a category is chosen.
 * createGroup shows a loading dialog and creates an IM chat group whose id comes from the user id.
 * createRoom sends every stored field to the server, and on success the result goes to the host
 * activity. The host context is cast to Activity, LiveActivity, LiveAnchorActivity and
 * AppCompatActivity, so it must be all of these.
 */
package com.pelbelia.live.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.utils.DoubleUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.LiveHttpUtil;
import com.belvito.common.bean.LiveSDKBean;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.global.Global;
import com.belvito.common.interfaces.CommonCallback;
import com.belvito.common.interfaces.ImageResultCallback;
import com.belvito.common.listener.SoftKeyBoardListener;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.L;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.TextViewUtil;
import com.belvito.common.util.WordUtil;
import com.belvito.common.util.photo.ActivityResultCallback;
import com.belvito.common.util.photo.ProcessImageUtil;
import com.belvito.common.view.AbsViewHolder;
import com.pelbelia.live.R;
import com.pelbelia.live.activity.LiveActivity;
import com.pelbelia.live.activity.LiveAnchorActivity;
import com.pelbelia.live.activity.LiveChooseClassActivity;
import com.pelbelia.live.bean.LiveRoomTypeBean;
import com.pelbelia.live.dialog.LiveTimeDialogFragment;
import com.pelbelia.live.dialog.ReadyMoreDialog;
import com.pelbelia.live.dialog.ShowLocationDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播前 设置对各种设置
 */

public class LiveReadyViewHolder extends AbsViewHolder implements View.OnClickListener {

    private ImageView mAvatar;
    private EditText mEditTitle;
    private TextView mCoverText;
    private TextView mCity;
    private TextView mLiveClass;
    private ProcessImageUtil mImageUtil;
    /**
     * Null until a cover has been picked. createRoom sends it as the cover file, and the first
     * non-null value also changes the cover label.
     */
    private File mAvatarFile;
    private ActivityResultCallback mActivityResultCallback;
    private CommonCallback<LiveRoomTypeBean> mLiveTypeCallback;//选择直播类型的回调
    /**
     * Type value handed to startLiveSuccess: "0" for normal and password rooms, the fee for paid
     * rooms, the coin count for timed rooms.
     */
    private String mLiveTypeVal = "";//直播类型对应的值
    /**
     * Last chosen coin count for timed rooms. It is handed back to the timed-room dialog as
     * "checkedCoin" so that dialog opens with it selected.
     */
    private int mLiveTimeCoin;
    /**
     * Set to true only when a city is shown, and cleared when the user hides location. createRoom
     * sends it as-is.
     */
    private boolean mOpenLocation = false;
    private AppCompatImageView mShopSwitch;
    private View mViewLine;
    private TextView mTvCar;
    /**
     * When 1, tapping the avatar opens the album directly. Any other value offers a choice of
     * album or camera.
     */
    private int mLiveSdk;
    /**
     * When 1, the shop switch row is shown and the goods entry opens the goods window. Otherwise
     * it shows a join prompt.
     */
    private int haveStore;
    /**
     * 0 means no category has been chosen. Both startLive and createRoom refuse to continue while
     * it is 0.
     */
    private int mLiveClassID;
    private boolean mShopIsSwitch;

    /**
     * Defaults for the "more" options. ReadyMoreDialog receives these current values and its
     * listener overwrites them, then createRoom sends them. mLiveRoomId is later parsed with
     * Integer.parseInt.
     */
    private String mLiveTypeId = "1";
    private String mLiveRoomId = "0";
    private String mLivePwdStr = "";
    private String mLiveScope = "1";
    private String mLiveScopeStr = "";
    /**
     * Loading dialog, created on the first start attempt and reused on later attempts.
     */
    private Dialog dialog;

    /**
     * Option lists supplied by the host through setRoomType and setLiveType, and passed to
     * ReadyMoreDialog. They start as empty lists, not null.
     */
    private List<LiveSDKBean> mLiveTypeData = new ArrayList<>();
    private List<LiveSDKBean> mRoomTypeData = new ArrayList<>();

    /**
     * liveSdk and stroenumber go to the base class as trailing arguments, in the order
     * processArguments reads them: args[0], then args[1].
     */
    public LiveReadyViewHolder(Context context, ViewGroup parentView,int liveSdk,int stroenumber) {
        super(context, parentView, liveSdk,stroenumber);
    }

    @Override
    protected void processArguments(Object... args) {
        // Both values are read only when arguments exist. The casts unbox Integer values.
        if (args.length>0){
            mLiveSdk= (int) args[0];
            haveStore= (int) args[1];
        }
    }
    public void setRoomType(List<LiveSDKBean> mRoomTypeData) {
        this.mRoomTypeData = mRoomTypeData;
    }

    public void setLiveType(List<LiveSDKBean> mLiveTypeData) {
        this.mLiveTypeData = mLiveTypeData;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_ready;
    }

    @Override
    public void init() {
        mAvatar = findViewById(R.id.avatar);

        mEditTitle = findViewById(R.id.edit_title);

        // With no cached user, the default image and an empty title are used. A missing avatar URL
        // or nickname also falls back to the default image and empty title.
        NewUserInfoBean u = CacheUtil.INSTANCE.getUserInfo();
        if (u != null) {
            if (!TextUtils.isEmpty(u.avatar)) {
                Glide.with(mContext)
                        .load(u.avatar)
                        .error(R.drawable.def_img)
                        .into(mAvatar);
            } else {
                mAvatar.setImageResource(R.drawable.def_img);
            }
            if (!TextUtils.isEmpty(u.user_nicename)) {
                mEditTitle.setText(u.user_nicename);
            } else {
                mEditTitle.setText("");
            }
        }else {
            mAvatar.setImageResource(R.drawable.def_img);
            mEditTitle.setText("");
        }
        // Any exception while registering the keyboard listener is ignored, so the rest of init
        // still runs.
        try {
            SoftKeyBoardListener.setListener((Activity) mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height, int maxScreenHeight) {

                }

                @Override
                public void keyBoardHide(int height) {
                    // Clearing focus when the keyboard hides fires the focus listener below, which
                    // puts the edit icon back.
                    mEditTitle.clearFocus();
                }
            });
        } catch (Exception e) {

        }
        // The trailing edit icon is removed while the title has focus and restored when focus
        // leaves.
        mEditTitle.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                TextViewUtil.setDrawableEnd(mContext, mEditTitle, 0);
            } else {
                TextViewUtil.setDrawableEnd(mContext, mEditTitle, R.mipmap.icon_ready_edit);
            }
        });
        mCoverText = findViewById(R.id.cover_text);
        mCity = findViewById(R.id.city);
        mCity.setOnClickListener(this);
        mLiveClass = findViewById(R.id.live_class);
        // The image helper belongs to the host activity. It delivers picked images here and also
        // runs the category chooser through startActivityForResult.
        mImageUtil = ((LiveActivity) mContext).getProcessImageUtil();
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {
                ((LiveAnchorActivity) mContext).beforeCamera();
            }

            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    ImgLoader.display(mContext, file, mAvatar);
                    // The cover label and background change only on the first successful pick.
                    // Later picks just replace the image and the file.
                    if (mAvatarFile == null) {
                        mCoverText.setText(WordUtil.getString(R.string.live_cover_2));
                        mCoverText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_live_cover));
                    }
                    mAvatarFile = file;
                }
            }

            @Override
            public void onFailure() {

            }
        });
        mLiveClass.setOnClickListener(this);
        findViewById(R.id.avatar).setOnClickListener(this);
        findViewById(R.id.btn_camera).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.btn_beauty).setOnClickListener(this);
        findViewById(R.id.btn_start_live).setOnClickListener(this);
        findViewById(R.id.tv_goods).setOnClickListener(this);
        findViewById(R.id.tv_share).setOnClickListener(this);
        findViewById(R.id.tv_more).setOnClickListener(this);
        // Receives the category chooser's result. A missing "classID" extra gives 0, which keeps
        // starting blocked.
        mActivityResultCallback = new ActivityResultCallback() {
            @Override
            public void onSuccess(Intent intent) {
                mLiveClassID = intent.getIntExtra("classID", 0);
                mLiveClass.setText(intent.getStringExtra("className"));
            }
        };
        // Maps bean ids to handlers: 0 is normal, 1 is password, 2 is paid and 3 is timed. Any
        // other id does nothing, and the callback always returns false.
        mLiveTypeCallback = new CommonCallback<LiveRoomTypeBean>() {
            @Override
            public boolean callback(LiveRoomTypeBean bean) {
                switch (bean.getId()) {
                    case 0:
                        onLiveTypeNormal(bean);
                        break;
                    case 1:
                        onLiveTypePwd(bean);
                        break;
                    case 2:
                        onLiveTypePay(bean);
                        break;
                    case 3:
                        onLiveTypeTime(bean);
                        break;
                }
                return false;
            }
        };

        mShopSwitch = findViewById(R.id.img_car_switch);
        mViewLine = findViewById(R.id.view_line);
        mTvCar = findViewById(R.id.tv_car);
        mShopSwitch.setOnClickListener(this);

        if (haveStore == 1) {
            mShopSwitch.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
            mTvCar.setVisibility(View.VISIBLE);
        } else {
            mShopSwitch.setVisibility(View.GONE);
            mViewLine.setVisibility(View.GONE);
            mTvCar.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // Clicks the base class's canClick rejects are dropped before dispatch.
        if (!canClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.avatar) {
            setAvatar();

        } else if (id == R.id.btn_camera) {
            toggleCamera();

        } else if (id == R.id.btn_close) {
            close();

        } else if (id == R.id.live_class) {
            chooseLiveClass();

        } else if (id == R.id.btn_beauty) {
            beauty();

        } else if (id == R.id.btn_start_live) {
            // Start also has a double-tap guard, so two quick taps give one start attempt.
            if (!DoubleUtils.isFastDoubleClick()) {
                startLive();
            }

        } else if (id == R.id.city) {  //  显示用户定位位置

            // Hiding sets mOpenLocation false and shows the prompt text. Showing uses the globally
            // cached city if there is one; otherwise it asks the activity to turn location on.
            ShowLocationDialog dialog = new ShowLocationDialog();
            dialog.setOnChooseListener(new ShowLocationDialog.OnChooseListener() {
                @Override
                public void onHintClick() {
                    mOpenLocation = false;
                    if (mCity != null) {
                        mCity.setText("开启定位");
                    }
                }

                @Override
                public void onShowClick() {
                    if (!TextUtils.isEmpty(Global.instance().getCity())) {
                        if (mCity != null) {
                            mOpenLocation = true;
                            mCity.setText(Global.instance().getCity());
                        }
                    } else {
                        ((LiveAnchorActivity) mContext).openLocation();
                    }

                }
            });
            dialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "ShowLocationDialog");
        } else if (id == R.id.img_car_switch) {
            // Flips the shop flag and redraws the radio icon. createRoom sends the flag as isShop,
            // 1 or 0.
            mShopIsSwitch = !mShopIsSwitch;
            setShopSwitch();
        } else if (id == R.id.tv_goods) {

            // Without the store flag, the user gets a prompt whose confirm button routes to the
            // privilege list.
            if (haveStore!=1){
                DialogUitl.showSimpleDialog(mContext, "您还未加入亲情号哦！快去加入吧！", "立即加入", new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        RouteUtil.jumpPrivilegeListActivity();
                    }
                });
            }else {
                ((LiveAnchorActivity) mContext).openGoodsWindow(true);
            }

        } else if (id == R.id.tv_share) {
            ((LiveActivity) mContext).shareLive(mEditTitle.getText().toString().trim());

        } else if (id == R.id.tv_more) {
            // The dialog opens with the current type, room, password and scope data. Its listener
            // writes all five values back and stores the scope choice on the activity.
            ReadyMoreDialog dialog = new ReadyMoreDialog(mRoomTypeData, mLiveTypeData,
                    ((LiveAnchorActivity) mContext).getScopeData(), mLiveTypeId, mLiveRoomId,mLivePwdStr);
            dialog.setOnChooseListener((type, roomType, pwdStr, scope, scopeStr, chooseData) -> {
                mLiveTypeId = type;
                mLiveRoomId = roomType;
                mLivePwdStr = pwdStr;
                mLiveScope = scope;
                mLiveScopeStr = scopeStr;
                ((LiveAnchorActivity) mContext).setScopeData(chooseData);
            });
            dialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "ReadyMoreDialog");
        }
    }


    private void setShopSwitch() {
        if (mShopSwitch != null) {
            mShopSwitch.setImageResource(mShopIsSwitch ? R.drawable.radio_check_icon : R.drawable.radio_uncheck_icon);
        }
    }

    private void chooseLiveType() {//选择直播类型

    }

    /**
     * Public entry for the host to mark location as on and show the cached city once one is known.
     */
    public void updateLocation() {
        mOpenLocation = true;
        if (mCity != null) {
            mCity.setText(Global.instance().getCity());
        }
    }

    /**
     * With mLiveSdk 1 only the album is offered. Otherwise any choice other than the camera entry
     * opens the album.
     */
    private void setAvatar() {
        if(mLiveSdk == 1){
            mImageUtil.getImageByAlumb();
        }else{
            DialogUitl.showStringArrayDialog(mContext, new Integer[]{R.string.alumb, R.string.camera}, (text, tag) -> {
                if (tag == R.string.camera) {
                    mImageUtil.getImageByCamera();
                } else {
                    mImageUtil.getImageByAlumb();
                }
            });
        }
    }

    private void toggleCamera() {
        ((LiveAnchorActivity) mContext).toggleCamera();
    }

    private void close() {
        ((LiveAnchorActivity) mContext).onBackPressed();
    }

    /**
     * The current category id is sent along so the chooser can start from it. The reply arrives
     * through mActivityResultCallback.
     */
    private void chooseLiveClass() {
        Intent intent = new Intent(mContext, LiveChooseClassActivity.class);
        intent.putExtra("classID", mLiveClassID);
        mImageUtil.startActivityForResult(intent, mActivityResultCallback);
    }

    private void beauty() {
        ((LiveAnchorActivity) mContext).beauty();
    }

    /**
     * 普通直播
     */
    private void onLiveTypeNormal(LiveRoomTypeBean bean) {
        // Normal rooms use type value "0" and clear the timed coin.
        mLiveTypeVal = "0";
        mLiveTimeCoin = 0;
    }

    /**
     * 密码直播
     */
    private void onLiveTypePwd(LiveRoomTypeBean bean) {
        // Number-only input. Empty input shows a toast and keeps the dialog open; confirmed input
        // sets the same values as a normal room.
        new DialogUitl.Builder(mContext)
                .setTitle(WordUtil.getString(R.string.live_set_pwd))
                .setCancelable(true)
                .setInput(true).setHint(WordUtil.getString(R.string.login_input_pwd))
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setClickCallback(new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        if (TextUtils.isEmpty(content)) {
                            showToast(R.string.live_set_pwd_empty);
                            return;
                        }
                        mLiveTypeVal = "0";
                        mLiveTimeCoin = 0;
                        dialog.dismiss();
                    }
                }).build().show();
    }

    private void onLiveTypePay(LiveRoomTypeBean bean) {
        // Input is limited to 8 characters by the builder. An empty entry shows a toast and keeps
        // the dialog open.
        new DialogUitl.Builder(mContext)
                .setTitle(WordUtil.getString(R.string.live_set_fee))
                .setCancelable(true)
                .setInput(true)
                .setHint(WordUtil.getString(R.string.mall_339))
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .setLength(8)
                .setClickCallback(new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        if (TextUtils.isEmpty(content)) {
                            showToast(R.string.live_set_fee_empty);
                            return;
                        }
                        // Only integer text replaces the type value. For example, "12" becomes
                        // "12", while "1.5" leaves the previous value; the coin is cleared and the
                        // dialog closes either way.
                        if (StringUtil.isInt(content)) {
                            mLiveTypeVal = content;
                        }
                        mLiveTimeCoin = 0;
                        dialog.dismiss();
                    }
                }).build().show();


    }

    /**
     * 计时收费直播
     */
    private void onLiveTypeTime(LiveRoomTypeBean bean) {
        // The previous coin count is passed as "checkedCoin". The chosen coin is stored both as
        // the type value string and as mLiveTimeCoin.
        LiveTimeDialogFragment fragment = new LiveTimeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("checkedCoin", mLiveTimeCoin);
        fragment.setArguments(bundle);
        fragment.setCommonCallback(new CommonCallback<Integer>() {
            @Override
            public boolean callback(Integer coin) {
                mLiveTypeVal = coin.toString();
                mLiveTimeCoin = coin;
                return false;
            }
        });
        fragment.show(((LiveAnchorActivity) mContext).getSupportFragmentManager(), "LiveTimeDialogFragment");

    }

    /**
     * Uses INVISIBLE rather than GONE, so the panel keeps its layout space while hidden.
     */
    public void hide() {
        if (mContentView != null && mContentView.getVisibility() == View.VISIBLE) {
            mContentView.setVisibility(View.INVISIBLE);
        }
    }

    public void show() {
        if (mContentView != null && mContentView.getVisibility() != View.VISIBLE) {
            mContentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starting waits until the activity reports the preview is running, and requires a chosen
     * category.
     */
    private void startLive() {
        if (!((LiveAnchorActivity) mContext).isStartPreview()) {
            showToast(R.string.please_wait);
            return;
        }
        if (mLiveClassID == 0) {
            showToast(R.string.live_choose_live_class);
            return;
        }
        createGroup(); //创建群聊
    }


    /**
     * 创建群聊
     */
    private void createGroup() {
       // Any exception from showing the loading dialog is ignored, so group creation still goes
       // ahead.
       try {
           if (dialog==null){
               dialog=DialogUitl.loadingDialog3(mContext,"正在开播");
               dialog.show();
           }else {
               dialog.show();
           }
       }catch (Exception e){}

        // Creates an "AVChatRoom" group with the derived id and the user id as its name. The
        // returned group id is stored globally and passed to createRoom.
        int roomId = getRoomId();
        V2TIMManager.getInstance().createGroup("AVChatRoom", String.valueOf(roomId), CommonAppConfig.getInstance().getUid(), new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String s) {
                L.e("创建群组成功--->"+s);
                Global.instance().setCreateGroupID(s);
                createRoom(s);
            }

            @Override
            public void onError(int i, String s) {
                L.e("创建群组失败--->code:"+i+"desc:"+s);
                showToast("开播失败，请重新尝试");
                try {
                    if (dialog != null)
                        dialog.dismiss();
                }catch (Exception e){}
            }
        });

    }

    /**
     * 获取群聊的ID
     */
    private int getRoomId(){
        // The user id with "_live_room" appended is hashed, and the int is widened to long with
        // sign extension. The mask keeps the low 31 bits, so the result is never negative. For
        // example, a hash of -5 gives 0x7FFFFFFB, which is 2147483643. The same user always gets
        // the same id.
        long hash =(CommonAppConfig.getInstance().getUid() + "_live_room").hashCode();
        hash=hash &  0x7FFFFFFF;
        return (int)hash;
    }

    private void createRoom(String groupId) {
        // The category is checked again, because this runs asynchronously after group creation.
        // Returning here also closes the loading dialog.
        if (mLiveClassID == 0) {
            try {
                if (dialog != null)
                    dialog.dismiss();
            }catch (Exception e){}

            showToast(R.string.live_choose_live_class);
            return;
        }
        final String title = mEditTitle.getText().toString().trim();
        // The shop flag is captured once, so both the request and openShop in the success branch
        // use the same value.
        final int isShop = mShopIsSwitch ? 1 : 0;

        // Arguments are positional. The 0 and the empty string are the same on every call; the
        // rest come from the fields set by the dialogs and the cover picker.
        LiveHttpUtil.createRoom(
                groupId,
                title,
                mLiveClassID,
                0,
                "",
                isShop,
                mAvatarFile,
                mOpenLocation,
                mLiveTypeId,
                mLiveRoomId,
                mLivePwdStr,
                mLiveScope,
                mLiveScopeStr,
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        try {
                            if (dialog != null)
                                dialog.dismiss();
                            // Success requires code 0 and at least one info entry. info[0], the
                            // parsed room type, the type value, the title and the type id go to
                            // the activity, then the shop is opened or closed. Any exception in
                            // this block is swallowed.
                            if (code == 0 && info.length > 0) {
                                L.e("开播", "createRoom------->" + info[0]);
                                ((LiveAnchorActivity) mContext).startLiveSuccess(info[0],Integer.parseInt(mLiveRoomId) , mLiveTypeVal, title, mLiveTypeId);
                                ((LiveAnchorActivity) mContext).openShop(isShop == 1);//打开、关闭小店
                            } else {
                                showToast(msg);
                            }
                        }catch (Exception e){

                        }
                    }

                    @Override
                    public void onFinish() {
                        // onFinish also closes the loading dialog, so it is closed whatever the
                        // result.
                        try {
                            if (dialog != null)
                                dialog.dismiss();
                        }catch (Exception e){

                        }

                    }
                });
    }

    @Override
    public void release() {
        // Drops the image helper and both callbacks, so later clicks that use mImageUtil need init
        // to run again.
        mImageUtil = null;
        mActivityResultCallback = null;
        mLiveTypeCallback = null;
    }

    @Override
    public void onDestroy() {
        // Cancels the pending request tagged "createRoom" when the holder is destroyed.
        LiveHttpUtil.cancel("createRoom");

    }
}
