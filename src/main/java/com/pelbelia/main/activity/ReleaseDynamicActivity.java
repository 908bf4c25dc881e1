/*
 * Collects a new post of either images (type 1) or one video (type 2), with a title, body text
 * carrying #topic chips, an optional location, a linked goods item and AI share settings, then
 * hands it off for background upload. forward() starts the screen with the type, and the media is
 * expected to be waiting in the Global singleton. initView() wires views, adapters and the drag
 * helper and then starts a location lookup. initData() hooks the topic editor, the share-status
 * request and the video-cover event. publish() validates the input, and
 * uploadImage()/uploadVideo() store the post as JSON in the cache, start UploadService and close
 * the screen. The ItemTouchHelper and mDragListener share needScaleBig, needScaleSmall and
 * isHasLiftDelete to drive drag-to-reorder and drag-to-delete.
 */
package com.pelbelia.main.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.loper7.date_time_picker.DateTimePicker;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnCustomLoadingListener;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnGridItemSelectAnimListener;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectAnimListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.DoubleUtils;
import com.luck.picture.lib.utils.MediaUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.liteav.basic.ImageLoader;
import com.tencent.map.geolocation.TencentLocation;
import com.belvito.common.activity.PublishDynamicAddressActivity;
import com.belvito.common.app.AppActivity;
import com.belvito.common.app.BaseAdapterKt;
import com.belvito.common.bean.AIAutoShareBean;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.bean.TxLocationBean;
import com.belvito.common.bean.TxLocationPoiBean;
import com.belvito.common.bean.home.TopicBean;
import com.belvito.common.custom.ItemDecoration;
import com.belvito.common.ext.CustomViewExtKt;
import com.belvito.common.global.Global;
import com.belvito.common.interceptor.PermissionInterceptor;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.service.ReleaseDynamicParam;
import com.belvito.common.service.UploadService;
import com.belvito.common.topic.bean.MentionTopic;
import com.belvito.common.topic.edit.MentionEditText;
import com.belvito.common.topic.edit.listener.EditDataListener;
import com.belvito.common.upload.UploadStrategy;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.DoubleClickHelper;
import com.belvito.common.util.FactoryShopHomeJumpUtils;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.SoftKeyboardStateHelper;
import com.belvito.common.util.TencentLocationUtils;
import com.belvito.common.util.WordUtil;
import com.belvito.common.view.CookStyleItemDecoration;
import com.belvito.common.views.SettingBar;
import com.belvito.common.views.titlebar.TitleBar;
import com.belvito.pictureselector.CustomLoadingDialog;
import com.belvito.pictureselector.GlideEngine;
import com.belvito.pictureselector.engine.ExoPlayerEngine;
import com.belvito.pictureselector.listener.DragListener;
import com.belvito.pictureselector.utils.SelectorStyleUtils;
import com.pelbelia.im.utils.VoiceMediaPlayerUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.LocationAdapter;
import com.pelbelia.main.adapter.ReleaseGridImageAdapter;
import com.pelbelia.main.adapter.TopicListAdapter;
import com.pelbelia.main.http.MainHttpUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own click listener for the view ids registered in initView and initData, and as the
 * image grid's callback for tapping an item (onItemClick) or the add cell (openPicture).
 */
public class ReleaseDynamicActivity extends AppActivity implements View.OnClickListener , ReleaseGridImageAdapter.OnItemClickListener {

    private TitleBar title_bar;
    private View layout_publish;
    private FrameLayout mLayoutShareOpen;
    private AppCompatEditText et_title;
    private SettingBar sb_location_btn;
    private SettingBar sb_shop_btn;
    private View layout_share;
    private RecyclerView mRecyclerView;
    private RecyclerView rv_location_list, rv_topic_list;
    private TextView tvDeleteText;
    private AppCompatTextView tv_video_duration;
    private AppCompatTextView tv_shop_name;
    private AppCompatTextView tv_reset_time;
    private View mVideoLayout;
    private ImageView mImgVideo;
    private View rootView;
    private View ll_shop_info;
    /**
     * Label of the chosen location; an empty string means none is chosen. The location bar's
     * right-hand button treats it as a toggle, and it is sent as the post's address.
     */
    private String mLocationVal = "";
    /**
     * Location parts sent with the post; lat and lng are kept as strings, built by string
     * concatenation or copied from intent extras.
     */
    private String province = "", city = "", area = "", lat = "", lng = "";
    /**
     * 1 selects an image post and 2 a video post; initView overwrites this with the "dynamic_type"
     * extra.
     */
    private int dynamicType = 1;
    private Dialog mLoading;
    private VoiceMediaPlayerUtil mPlayerUtil;
    private UploadStrategy mUploadStrategy;
    private RoundedImageView iv_shop_icon;
    private AppCompatTextView tv_ai_setting;
    private MentionEditText mEditText;
    private final List<LocalMedia> mData = new ArrayList<>();
    private ReleaseGridImageAdapter mAdapter;
    /**
     * Cap handed to the grid adapter; analyticalSelectResults compares the picker's result size
     * with it.
     */
    private int maxSelectNum = 9;
    /**
     * These two flags alternate so that the enlarge animation runs once per drag and the shrink
     * animation runs only after the enlarge has finished.
     */
    private boolean needScaleBig = true, needScaleSmall = false;
    private TopicListAdapter topicListAdapter;
    private LocationAdapter locationAdapter;
    private String mGoodsId = "";
    private String goodsName;
    private String goodsImage;
    private DateTimePicker picker;
    /**
     * Publish time in seconds taken from the picker; it stays 0 unless the picker reports a
     * change.
     */
    private long publishTimeUC = 0;
    /**
     * AI share answers returned under request code 100; they are passed back into that screen so
     * it opens prefilled, and they are sent with the post.
     */
    private String mWantToStr = "", mWantGetStr = "", mWantTalkStr = "";
    /**
     * Set to true for one second after a topic is picked from the suggestion list.
     */
    private boolean addTopicSuccess;
    /**
     * Target opened by the share-open entry; it is filled by getAIAutoShareData, and while it is
     * empty a tap does nothing.
     */
    private String mOpenPath = "";
    /**
     * Coordinates of the current fix, where 0 means unknown. With both coordinates non-zero,
     * getAddressInfoByTxLocationSdk queries nearby places; otherwise it first requests a fix.
     */
    private double mLatitude = 0.0;
    private double mLongitude = 0.0;
    /**
     * Both values are written by the editor listener and read when a topic is picked, to delete
     * the typed "#query" span before the chip is inserted.
     */
    private int mSelectionStart2;//话题#的起始位置
    private int endPosition;//当前输入内容的结束位置
    /**
     * Request code 100 is used for the AI share screen and 1001 for the video-cover selector.
     */
    private static final int REQUEST_CODE_GOODS = 10000;
    private static final int REQUEST_CODE_LOCATION = 10003;

    /**
     * Starts the composer with type 1 (images) or type 2 (video). The media itself is not passed
     * in the intent; initView reads it from Global.
     */
    public static void forward(Context context, int type) {
        Intent intent = new Intent(context, ReleaseDynamicActivity.class);
        intent.putExtra("dynamic_type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_dynamic;
    }

    /**
     * Order matters here: views and listeners are bound first, then the adapters, then the type
     * extra decides which media to preload. The drag helper is attached after the adapter exists,
     * and the location lookup runs last.
     */
    @Override
    protected void initView() {
        title_bar = findViewById(R.id.title_bar);
        layout_publish = findViewById(R.id.layout_publish);
        mLayoutShareOpen = findViewById(R.id.layout_share_open);
        et_title = findViewById(R.id.et_title);
        sb_location_btn = findViewById(R.id.sb_location_btn);
        tv_ai_setting = findViewById(R.id.tv_ai_setting);
        sb_shop_btn = findViewById(R.id.sb_shop_btn);
        layout_share = findViewById(R.id.layout_share);
        mRecyclerView = findViewById(R.id.recycler_list);
        rv_location_list = findViewById(R.id.rv_location_list);
        rv_topic_list = findViewById(R.id.rv_topic_list);
        tvDeleteText = findViewById(R.id.tv_delete_text);
        tv_video_duration = findViewById(R.id.tv_video_duration);
        mVideoLayout = findViewById(R.id.cl_video_layout);
        mImgVideo = findViewById(R.id.img_video);
        mEditText = findViewById(R.id.et_input_content);
        rootView = findViewById(R.id.rootView);
        tv_reset_time = findViewById(R.id.tv_reset_time);
        // Clears any shop id left in the Global singleton each time the composer opens.
        Global.instance().setShopID("");
        picker = findViewById(R.id.picker);
        // Opens the AI share setup with request code 100; onActivityResult reads the three answers
        // back.
        layout_share.setOnClickListener(v -> {
            // Taps arriving within 800 ms of the previous one are ignored.
            if (DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) {
                return;
            }
            RouteUtil.startAIAutoShare(this, 100, mWantToStr, mWantGetStr, mWantTalkStr);
        });
        mLayoutShareOpen.setOnClickListener(v -> {
            if (DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) {
                return;
            }
            // Jumps only after getAIAutoShareData has supplied a non-empty path.
            if (!TextUtils.isEmpty(mOpenPath)) {
                FactoryShopHomeJumpUtils.INSTANCE.jumpTo(this,mOpenPath);
            }
        });
        // The picker reports milliseconds, and integer division turns them into whole seconds, for
        // example 1234567 ms becomes 1234 s. The null return satisfies the listener's function
        // type, which expects a value.
        picker.setOnDateTimeChangedListener(millis -> {
            publishTimeUC = millis / 1000;
            return null;
        });
        layout_publish.setOnClickListener(v -> {
            if (DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) {
                return;
            }
            publish();
        });
        // The time picker and its reset button start hidden, so publishTimeUC is 0 unless the
        // picker becomes visible and reports a time.
        picker.setVisibility(View.GONE);
        tv_reset_time.setVisibility(View.GONE);
        // Closing the soft keyboard hides the topic suggestion list.
        SoftKeyboardStateHelper helper = new SoftKeyboardStateHelper(rootView);
        helper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {

            }

            @Override
            public void onSoftKeyboardClosed() {
                rv_topic_list.setVisibility(View.GONE);
            }
        });
        iv_shop_icon = findViewById(R.id.iv_shop_icon);
        tv_shop_name = findViewById(R.id.tv_shop_name);
        ll_shop_info = findViewById(R.id.ll_shop_info);
        initRightTextUI(false);
        // The location bar's right-hand view is a toggle. With a location set, it clears every
        // location field, restores the placeholder and arrow, and unchecks every place in the
        // horizontal list. With no location set, it starts chooseLocation.
        sb_location_btn.getRightView().setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            if (!TextUtils.isEmpty(mLocationVal)) {
                mLocationVal = "";
                province = "";
                city = "";
                area = "";
                lat = "";
                lng = "";
                sb_location_btn.setLeftText(R.string.active_location);
                sb_location_btn.setRightDrawable(R.drawable.release_arrow_icon);
                if (locationAdapter != null && !ListUtils.listIsEmpty(locationAdapter.getData())) {
                    for (int i = 0; i < locationAdapter.getData().size(); i++) {
                        locationAdapter.getData().get(i).setChecked(false);
                        locationAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                chooseLocation();
            }
        });
        // Same toggle for the linked goods item: it either clears mGoodsId and hides the goods
        // card, or opens the goods search for REQUEST_CODE_GOODS.
        sb_shop_btn.getRightView().setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            if (!TextUtils.isEmpty(mGoodsId)) {
                mGoodsId = "";
                sb_shop_btn.setLeftText("关联商品");
                sb_shop_btn.setRightDrawable(R.drawable.release_arrow_icon);
                ll_shop_info.setVisibility(View.GONE);
            } else {
                RouteUtil.searchMallGoods(this, REQUEST_CODE_GOODS);
            }
        });
        // The goods button is shown only when a cached user exists and has a non-empty member_role
        // other than "0"; a missing user or role hides it.
        NewUserInfoBean user = CacheUtil.INSTANCE.getUserInfo();
        if (user != null) {
            if (!TextUtils.isEmpty(user.member_role)) {
                if (user.member_role.equals("0")) {
                    sb_shop_btn.setVisibility(View.GONE);
                } else {
                    sb_shop_btn.setVisibility(View.VISIBLE);
                }
            } else {
                sb_shop_btn.setVisibility(View.GONE);
            }
        } else {
            sb_shop_btn.setVisibility(View.GONE);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_location_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        topicListAdapter = new TopicListAdapter(getContext());
        // Picking a suggested topic replaces the typed "#query" with a topic chip. Example: text
        // "hi #fo" with endPosition 6 and mSelectionStart2 3. substring(0, 6) has its last "#" at
        // 3, which matches the start, so characters 3 to 6 are deleted and the chip is inserted
        // after "hi ". If the positions don't line up, the span from the last "#" before the
        // cursor is deleted instead. Any exception while deleting is caught, and the chip is still
        // inserted.
        topicListAdapter.setOnItemClickListener(new BaseAdapterKt.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                TopicBean topicBean = topicListAdapter.getItem(position);
                addTopicSuccess = true;
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addTopicSuccess = false;
                    }
                }, 1000);
                try {
                    String substring = mEditText.getText().toString().substring(0, endPosition);
                    if (mSelectionStart2 == substring.lastIndexOf("#")) {
                        mEditText.getText().delete(mSelectionStart2, endPosition);
                    } else {
                        mEditText.getText().delete(substring.lastIndexOf("#"), endPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mEditText.insert(new MentionTopic("11",topicBean.topicName));
                initRightTextUI(!TextUtils.isEmpty(mEditText.getText().toString()));
                rv_topic_list.setVisibility(View.GONE);
            }
        });
        rv_topic_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_topic_list.setAdapter(topicListAdapter);
        // Turning off change animations stops rebound grid items from cross-fading when they are
        // notified as changed.
        RecyclerView.ItemAnimator mAnimator = mRecyclerView.getItemAnimator();
        if (mAnimator != null) {
            ((SimpleItemAnimator) mAnimator).setSupportsChangeAnimations(false);
        }
        mAdapter = new ReleaseGridImageAdapter(getContext(), mData);
        mAdapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // These ids are dispatched by onClick.
        setOnClickListener(R.id.sb_location_btn, R.id.tv_video_cover, R.id.sb_shop_btn, R.id.tv_add_topic, R.id.tv_reset_time);
        locationAdapter = new LocationAdapter(getContext());
        // Tapping a nearby place marks only that row as checked. It copies the place's non-empty
        // title, province, city and area into the fields, so empty values keep the previous ones,
        // and copies the coordinates when present. The bar then shows the title with a close icon.
        locationAdapter.setOnItemClickListener(new BaseAdapterKt.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                for (int i = 0; i < locationAdapter.getData().size(); i++) {
                    TxLocationPoiBean txLocationPoiBean = locationAdapter.getData().get(i);
                    if (txLocationPoiBean != null) {
                        txLocationPoiBean.setChecked(i == position);
                    }
                    if (i == position) {
                        if (txLocationPoiBean != null) {
                            if (!TextUtils.isEmpty(txLocationPoiBean.getTitle())) {
                                mLocationVal = txLocationPoiBean.getTitle();
                            }
                            if (!TextUtils.isEmpty(txLocationPoiBean.province)) {
                                province = txLocationPoiBean.province;
                            }
                            if (!TextUtils.isEmpty(txLocationPoiBean.city)) {
                                city = txLocationPoiBean.city;
                            }
                            if (!TextUtils.isEmpty(txLocationPoiBean.area)) {
                                area = txLocationPoiBean.area;
                            }
                            if (txLocationPoiBean.getLocation() != null) {
                                lat = txLocationPoiBean.getLocation().getLat() + "";
                                lng = txLocationPoiBean.getLocation().getLng() + "";
                            }
                        }
                        sb_location_btn.setLeftText(mLocationVal);
                        sb_location_btn.setRightDrawable(R.drawable.release_close_icon);
                    }
                    locationAdapter.notifyDataSetChanged();
                }
            }
        });
        rv_location_list.setAdapter(locationAdapter);
        // The count check stops a second spacing decoration from stacking onto a list that already
        // has one.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new CookStyleItemDecoration(24, 6, 24));
        }
        if (rv_location_list.getItemDecorationCount() == 0) {
            rv_location_list.addItemDecoration(new CookStyleItemDecoration(24, 12, 24));
        }
        // For image posts, media prepared earlier in Global is appended to the grid and announced
        // as an insertion from position 0, and the nearby-places list is shown. For any other type
        // that list is hidden.
        dynamicType = getInt("dynamic_type");
        if (dynamicType == 1) {
            if (!ListUtils.listIsEmpty(Global.instance().getLocalMedia())) {
                mAdapter.getData().addAll(Global.instance().getLocalMedia());
                mAdapter.notifyItemRangeInserted(0, Global.instance().getLocalMedia().size());
            }
            rv_location_list.setVisibility(View.VISIBLE);
        } else {
            rv_location_list.setVisibility(View.GONE);
        }
        // A topic name left in Global is inserted as a chip with its first character dropped, so a
        // stored "#abc" becomes "abc".
        if (!TextUtils.isEmpty(Global.instance().getTopicName())) {
            addInputContent(Global.instance().getTopicName().substring(1));
        }
        // For video posts, the video card shows the duration of the first Global media item and
        // the cover from Global, if either is present.
        if (dynamicType == 2) {
            mVideoLayout.setVisibility(View.VISIBLE);
            ArrayList<LocalMedia> localMedia = Global.instance().getLocalMedia();
            if (localMedia != null && !localMedia.isEmpty()) {
                LocalMedia media = localMedia.get(0);
                if (media != null) {
                    tv_video_duration.setText(DateUtils.formatDurationTime(media.getDuration()));
                }
            }
            if (!TextUtils.isEmpty(Global.instance().getVideoCover())) {
                Glide.with(getContext())
                        .load(Global.instance().getVideoCover())
                        .centerCrop()
                        .placeholder(R.color.color_F6F6F6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mImgVideo);
            }
        }
        mAdapter.setItemLongClickListener(((holder, position, v) -> {
            // 普通Item才能拖动（类型1为添加按钮）
            if (holder.getItemViewType() != ReleaseGridImageAdapter.TYPE_CAMERA) {
                mItemTouchHelper.startDrag(holder);
            }
        }));
        // 设置拖拽
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
        // This first call normally finds no coordinates, so it takes the branch that requests a
        // fix when coarse location is already granted.
        getAddressInfoByTxLocationSdk();
    }

    /**
     * Runs after initView. It hooks the video card click, fetches the share status, installs the
     * topic editor callbacks and subscribes to cover changes.
     */
    @Override
    protected void initData() {
        mVideoLayout.setOnClickListener(this);
        getAIAutoShareData();
        mEditText.setEditDataListener(new EditDataListener() {
            // Typing a "#" records where the topic starts, hides the list and queries topics with
            // an empty term.
            @Override
            public void onEditAddHashtag(int num, int selectionStart) {
                mSelectionStart2 = selectionStart;
                rv_topic_list.setVisibility(View.GONE);
                getTopicList("");
            }

            @Override
            public void onEditAddAt(String searchText, int startPoint, int endPoint) {

            }

            @Override
            public void onCloseSearchView() {
                rv_topic_list.setVisibility(View.GONE);
                initRightTextUI(!TextUtils.isEmpty(mEditText.getText().toString()));
            }

            // Records the cursor end and derives the topic search term. Java's split drops
            // trailing empty strings, so "#" gives 0 parts and an empty query, "a#" gives 1 part
            // and an empty query, and "#fo" gives 2 parts and queries "fo". With three or more
            // parts, such as "a#b#c", no query is made.
            @Override
            public void onInputText(String searchText, int endPoint) {
                endPosition = endPoint;
                if (searchText.contains("#")) {
                    String[] split = searchText.split("#");
                    if (split.length == 1) {
                        getTopicList("");
                    }
                    if (split.length == 2) {
                        getTopicList(split[1]);
                    }
                    if (split.length == 0) {
                        getTopicList("");
                    }
                } else {
                    if (TextUtils.isEmpty(searchText)) {
                        getTopicList(searchText);
                    } else {
                        // With no "#" in the search text but one in the editor, an empty query is
                        // used when the character just before the cursor is "#". Example: text
                        // "x#" with endPoint 2 has its last "#" at 1, which equals endPoint - 1.
                        if (mEditText.getText().toString().contains("#")) {
                            String substring = mEditText.getText().toString().substring(0, endPoint);
                            boolean hashBeforeCursor = substring.lastIndexOf("#") == endPoint - 1;
                            if (hashBeforeCursor) {
                                getTopicList("");
                            } else {
                                getTopicList(searchText);
                            }
                        } else {
                            getTopicList(searchText);
                        }
                    }
                }
            }

            // Converts a typed "#word" range into a topic chip. A range that is exactly "#" is
            // left alone. A range that contains "#" and is not part of an already matched topic
            // name is deleted and reinserted as a chip of everything after its first character.
            // For example, "#abc" becomes the chip "abc", while a lone "#" yields no chip.
            @Override
            public void onInputEmpty(int start, int end) {
                if (!TextUtils.isEmpty(mEditText.getText().toString())) {
                    String s = mEditText.getText().toString().substring(start, end);
                    if (s.equals("#")) {
                        return;
                    } else {
                        if (s.contains("#")) {
                            //检查是否属于已经配对的话题
                            boolean isMy = false;
                            if (mEditText.getFormatResult() != null && !ListUtils.listIsEmpty(mEditText.getFormatResult().getTopicList())) {
                                for (int i = 0; i < mEditText.getFormatResult().getTopicList().size(); i++) {
                                    if (mEditText.getFormatResult().getTopicList().get(i).getName().contains(s)) {
                                        isMy = true;
                                    }
                                }
                            }
                            if (!isMy) {
                                try {
                                    mEditText.getText().delete(start, end);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (!TextUtils.isEmpty(s.substring(1))) {
                                    mEditText.insert(new MentionTopic("11", s.substring(1)));
                                }
                            }
                        }
                    }
                }
            }
        });
        ItemDecoration itemDecoration = new ItemDecoration(getContext(), 0, 15, 15);
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
        // The subscription is tied to this activity's lifecycle. Each "select_video_cover" event
        // reloads the cover and the duration of the first Global media item, so it relies on
        // Global holding at least one item whenever a cover is set.
        LiveEventBus.get("select_video_cover", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!TextUtils.isEmpty(Global.instance().getVideoCover())) {
                    Glide.with(getContext())
                            .load(Global.instance().getVideoCover())
                            .centerCrop()
                            .placeholder(R.color.color_F6F6F6)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(mImgVideo);
                    mVideoLayout.setVisibility(View.VISIBLE);
                    LocalMedia localMedia = Global.instance().getLocalMedia().get(0);
                    tv_video_duration.setText(DateUtils.formatDurationTime(localMedia.getDuration()));
                }
            }
        });
    }

    /**
     * Validation runs in order: the trimmed title must be non-empty, then the trimmed body. Image
     * posts then need a non-empty grid. Video posts only check that the Global media list is not
     * null. On failure a toast explains what is missing and nothing is published.
     */
    private void publish() {
        String title = et_title.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            toast("请输入标题");
            return;
        }
        String trim = mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            toast("请输入内容");
            return;
        }
        if (TextUtils.isEmpty(mEditText.getText().toString())) {
            toast("请输入内容");
            return;
        }
        if (dynamicType == 1) {
            if (mAdapter != null && !ListUtils.listIsEmpty(mAdapter.getData()) && !TextUtils.isEmpty(mEditText.getText().toString())) {
                uploadImage();
            } else {
                toast("图片不能为空");
            }
        }
        if (dynamicType == 2) {
            if (Global.instance().getLocalMedia() == null) {
                toast("视频不能为空");
                return;
            }
            if (!TextUtils.isEmpty(mEditText.getText().toString())) {
                uploadVideo();
            }
        }
    }

    /**
     * Each matching id runs its own branch; the checks are independent ifs, not an else chain.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Resets the picker to the current time, which in turn reaches publishTimeUC through the
        // change listener.
        if (id == R.id.tv_reset_time) {
            picker.setDefaultMillisecond(System.currentTimeMillis());
        }
        if (id == R.id.sb_location_btn) {
            chooseLocation();
        }
        if (id == R.id.cl_video_layout) {
            previewVideo();
        }
        if (id == R.id.sb_shop_btn) {
            RouteUtil.searchMallGoods(this, REQUEST_CODE_GOODS);
        }
        if (id == R.id.tv_video_cover) {
            RouteUtil.startVideoCoverSelectorActivity(1001);
        }
        // Inserts a literal "#", focuses the editor and raises the keyboard so the user can type
        // the topic straight away.
        if (id == R.id.tv_add_topic) {
            mEditText.insert("#");
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            mEditText.requestFocus();
            inputManager.showSoftInput(mEditText, 0);
            getTopicList("");
        }
    }

    /**
     * Inserts the text as a topic chip rather than plain text, then focuses the editor and shows
     * the keyboard.
     */
    private void addInputContent(String content) {
        mEditText.insert(new MentionTopic("1",content));
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mEditText.requestFocus();
        inputManager.showSoftInput(mEditText, 0);
    }

    private void getTopicList(String content) {
    }

    /**
     * Runs in two stages. With known coordinates, it requests page 1 of 20 nearby places under the
     * tag "getMapInfoByTxSdk". It parses the "pois" and "address_component" fields of the first
     * info string, puts a province-level entry first, and shows the list. Without coordinates, it
     * needs coarse location permission; it then requests a single fix, stores it in Global and in
     * the fields, stops locating and calls itself again, which now takes the first stage. Without
     * that permission it does nothing.
     */
    private void getAddressInfoByTxLocationSdk() {
        if (mLongitude != 0 && mLatitude != 0) {
            CommonHttpUtil.getAddressInfoByTxLocationSdk(mLongitude, mLatitude, 1, 20, "getMapInfoByTxSdk", new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    try {
                        JSONObject obj = JSON.parseObject(info[0]);
                        List<TxLocationPoiBean> txLocationPoiBeanList = JSON.parseArray(obj.getString("pois"), TxLocationPoiBean.class);
                        TxLocationBean txLocationBean = JSON.parseObject(obj.getString("address_component"), TxLocationBean.class);
                        // The synthetic first entry uses the province as its title and carries the
                        // province, city and district but no coordinates, so choosing it leaves
                        // lat and lng unchanged.
                        TxLocationPoiBean txLocationPoiBean = new TxLocationPoiBean();
                        if (txLocationBean != null) {
                            if (!TextUtils.isEmpty(txLocationBean.getProvince())) {
                                txLocationPoiBean.setTitle(txLocationBean.getProvince());
                            }
                            if (!TextUtils.isEmpty(txLocationBean.getProvince())) {
                                txLocationPoiBean.province = txLocationBean.getProvince();
                            }
                            if (!TextUtils.isEmpty(txLocationBean.getCity())) {
                                txLocationPoiBean.city = txLocationBean.getCity();
                            }
                            if (!TextUtils.isEmpty(txLocationBean.getDistrict())) {
                                txLocationPoiBean.area = txLocationBean.getDistrict();
                            }
                        }
                        txLocationPoiBeanList.add(0, txLocationPoiBean);
                        rv_location_list.setVisibility(View.VISIBLE);
                        locationAdapter.setData(txLocationPoiBeanList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            if (XXPermissions.isGranted(this, Permission.ACCESS_COARSE_LOCATION)) {
                if (TencentLocationUtils.Companion.getInstance() != null) {
                    TencentLocationUtils.Companion.getInstance().startSingleLocation(new TencentLocationUtils.LocationCallBack() {
                        @Override
                        public void onSuccess(TencentLocation location) {
                            if (location != null) {
                                Global.instance().setLatitude(location.getLatitude());
                                Global.instance().setLongitude(location.getLongitude());
                                Global.instance().setProvince(location.getProvince());
                                Global.instance().setCity(location.getCity());
                                mLongitude = location.getLongitude();
                                mLatitude = location.getLatitude();
                                TencentLocationUtils.Companion.getInstance().stopLocation();
                                getAddressInfoByTxLocationSdk();
                            }
                        }

                        @Override
                        public void onStatus(String s, int i, String s1) {

                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Both fine and coarse location must be granted. Only then are nearby places refreshed and the
     * address picker opened for REQUEST_CODE_LOCATION. A permanent denial shows a dialog whose
     * button opens the permission settings; any other denial does nothing.
     */
    private void chooseLocation() {
        XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            return;
                        }
                        getAddressInfoByTxLocationSdk();
                        startActivityForResult(new Intent(getContext(), PublishDynamicAddressActivity.class), REQUEST_CODE_LOCATION);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            DialogUitl.showSimpleDialog(ReleaseDynamicActivity.this, "定位权限未获取", "未获得定位权限，地理位置不能正常使用", "去设置", (dialog, which) -> {
                                XXPermissions.startPermissionActivity(ReleaseDynamicActivity.this, permissions);
                            });
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results count only when they are RESULT_OK and carry data; a cancelled screen leaves
        // everything unchanged.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_LOCATION) {
                setLocation(data);
            }
            // Stores the returned goods id, name and image, clears the bar's label, swaps in the
            // close icon and fills the goods card.
            if (requestCode == REQUEST_CODE_GOODS) {
                mGoodsId = data.getStringExtra("goodsid");
                goodsName = data.getStringExtra("mallGoodsName");
                goodsImage = data.getStringExtra("mallGoodsImage");
                sb_shop_btn.setLeftText("");
                sb_shop_btn.setRightDrawable(R.drawable.release_close_icon);
                ll_shop_info.setVisibility(View.VISIBLE);
                tv_shop_name.setText(goodsName);
                ImageLoader.loadImage(getContext(), iv_shop_icon, goodsImage);
            }

            // If all three AI answers are empty, the label reads "not set" and is unselected;
            // otherwise it reads "set" and is selected.
            if (requestCode == 100) {
                mWantToStr = data.getStringExtra("mWantToStr");
                mWantGetStr = data.getStringExtra("mWantGetStr");
                mWantTalkStr = data.getStringExtra("mWantTalkStr");
                if (TextUtils.isEmpty(mWantToStr) && TextUtils.isEmpty(mWantGetStr) && TextUtils.isEmpty(mWantTalkStr)) {
                    tv_ai_setting.setText("未设置");
                    tv_ai_setting.setSelected(false);
                } else {
                    tv_ai_setting.setText("已设置");
                    tv_ai_setting.setSelected(true);
                }
            }
        }
    }

    /**
     * Previews the Global video from index 0. Deleting it in the preview goes to
     * MyExternalPreviewEventListener2, which clears the Global video and hides the card.
     */
    private void previewVideo() {
        PictureSelector.create(getContext())
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setVideoPlayerEngine(new ExoPlayerEngine())
                .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(getContext()))
                .isAutoVideoPlay(true)
                .isLoopAutoVideoPlay(true)
                .isPreviewFullScreenMode(true)
                .isVideoPauseResumePlay(true)
                .setExternalPreviewEventListener(new MyExternalPreviewEventListener2(ReleaseDynamicActivity.this))
                .startActivityPreview(0, true, Global.instance().getLocalMedia());
    }

    /**
     * mLocationVal is overwritten whenever an intent is given, and becomes null if the extra is
     * absent. The other parts change only when their extra exists, so earlier values survive. An
     * empty label restores the placeholder. Otherwise the label is shown, nearby places are
     * fetched if the list is hidden, and every listed place is unchecked, since the choice came
     * from the picker and not from the list.
     */
    public void setLocation(Intent intent) {
        if (intent != null) {
            mLocationVal = intent.getStringExtra("chooseLocation");
            if (intent.hasExtra("province")) {
                province = intent.getStringExtra("province");
            }
            if (intent.hasExtra("city")) {
                city = intent.getStringExtra("city");
            }
            if (intent.hasExtra("area")) {
                area = intent.getStringExtra("area");
            }
            if (intent.hasExtra("lat")) {
                lat = intent.getStringExtra("lat");
            }
            if (intent.hasExtra("lng")) {
                lng = intent.getStringExtra("lng");
            }
        }
        if (TextUtils.isEmpty(mLocationVal)) {
            sb_location_btn.setLeftText(R.string.active_location);
            sb_location_btn.setRightDrawable(R.drawable.release_arrow_icon);
        } else {
            sb_location_btn.setLeftText(mLocationVal);
            sb_location_btn.setRightDrawable(R.drawable.release_close_icon);
            if (rv_location_list.getVisibility() == View.GONE) {
                getAddressInfoByTxLocationSdk();
            }
            if (locationAdapter != null && !ListUtils.listIsEmpty(locationAdapter.getData())) {
                for (int i = 0; i < locationAdapter.getData().size(); i++) {
                    locationAdapter.getData().get(i).setChecked(false);
                    locationAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * Does not upload by itself. It packs the post into ReleaseDynamicParam, saves it as JSON in
     * the cache, posts "publish_dynamic", opens the user's home, starts UploadService and
     * finishes. The cover is the real path of the first grid item, which publish() guarantees
     * exists. The service intent carries only the action, so the post's data travels solely
     * through the cached JSON. Failures while starting the service are ignored, and the screen
     * closes regardless.
     */
    private void uploadImage() {
        ReleaseDynamicParam releaseDynamicParam = new ReleaseDynamicParam();
        releaseDynamicParam.setUserId(CacheUtil.INSTANCE.getUid());
        releaseDynamicParam.setImageFileList(mAdapter.getData());
        // Topics are taken from the editor's parsed chips; with none, the param's topic list is
        // left unset.
        if (!ListUtils.listIsEmpty(mEditText.getFormatResult().getTopicList())) {
            releaseDynamicParam.setTopicList(mEditText.getFormatResult().getTopicList());
        }
        releaseDynamicParam.setContent(mEditText.getText().toString());
        releaseDynamicParam.title = et_title.getText().toString().trim();
        releaseDynamicParam.setDynamicType(dynamicType);
        releaseDynamicParam.setSkuId(mGoodsId);
        releaseDynamicParam.setSkuName(goodsName);
        releaseDynamicParam.setSkuImg(goodsImage);
        releaseDynamicParam.setPublishTimeUtc(publishTimeUC);
        releaseDynamicParam.setAddress(mLocationVal);
        releaseDynamicParam.setDynamicCover(mAdapter.getData().get(0).getRealPath());
        releaseDynamicParam.want = mWantToStr;
        releaseDynamicParam.seek = mWantGetStr;
        releaseDynamicParam.matching_desc = mWantTalkStr;
        releaseDynamicParam.province = province;
        releaseDynamicParam.city = city;
        releaseDynamicParam.area = area;
        releaseDynamicParam.lat = lat;
        releaseDynamicParam.lng = lng;
        CacheUtil.INSTANCE.setReleaseDynamicData(new Gson().toJson(releaseDynamicParam));
        LiveEventBus.get("publish_dynamic").post(true);
        RouteUtil.forwardUserHome1(getContext(), CacheUtil.INSTANCE.getUid(), true);
        try {
            if (CustomViewExtKt.isValidContextForGlide(this)) {
                Intent intent = new Intent();
                intent.setClass(this, UploadService.class);
                intent.setAction("start_upload");
                startService(intent);
            }
        } catch (Exception ignored) {

        }
        finish();
    }

    /**
     * Mirrors uploadImage for video. The media list, cover and dimensions come from Global, and
     * the one cover is used both as the video cover and as the post cover.
     */
    private void uploadVideo() {
        ReleaseDynamicParam releaseDynamicParam = new ReleaseDynamicParam();
        releaseDynamicParam.setUserId(CacheUtil.INSTANCE.getUid());
        releaseDynamicParam.setImageFileList(Global.instance().getLocalMedia());
        if (!ListUtils.listIsEmpty(mEditText.getFormatResult().getTopicList())) {
            releaseDynamicParam.setTopicList(mEditText.getFormatResult().getTopicList());
        }
        releaseDynamicParam.setContent(mEditText.getText().toString());
        releaseDynamicParam.title = et_title.getText().toString().trim();
        releaseDynamicParam.setDynamicType(dynamicType);
        releaseDynamicParam.setSkuId(mGoodsId);
        releaseDynamicParam.setSkuName(goodsName);
        releaseDynamicParam.setSkuImg(goodsImage);
        releaseDynamicParam.setPublishTimeUtc(publishTimeUC);
        releaseDynamicParam.setAddress(mLocationVal);
        releaseDynamicParam.setVideoCover(Global.instance().getVideoCover());
        releaseDynamicParam.setDynamicCover(Global.instance().getVideoCover());
        releaseDynamicParam.setWidth(Global.instance().getVideoWidth());
        releaseDynamicParam.setHeight(Global.instance().getVideoHeight());
        releaseDynamicParam.want = mWantToStr;
        releaseDynamicParam.seek = mWantGetStr;
        releaseDynamicParam.matching_desc = mWantTalkStr;
        releaseDynamicParam.province = province;
        releaseDynamicParam.city = city;
        releaseDynamicParam.area = area;
        releaseDynamicParam.lat = lat;
        releaseDynamicParam.lng = lng;
        CacheUtil.INSTANCE.setReleaseDynamicData(new Gson().toJson(releaseDynamicParam));
        LiveEventBus.get("publish_dynamic").post(true);
        RouteUtil.forwardUserHome1(getContext(), CacheUtil.INSTANCE.getUid(), true);
        try {
            if (CustomViewExtKt.isValidContextForGlide(this)) {
                Intent intent = new Intent();
                intent.setClass(this, UploadService.class);
                intent.setAction("start_upload");
                startService(intent);
            }
        } catch (Exception ignore) {
        }
        finish();
    }

    private void initRightTextUI(boolean isClick) {

    }

    /**
     * Opens the full-screen preview at the tapped position over the grid's items. A custom loading
     * dialog is supplied, and deletions inside the preview come back through
     * MyExternalPreviewEventListener.
     */
    @Override
    public void onItemClick(View v, int position) {
        // 预览图片
        PictureSelector.create(getContext())
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setVideoPlayerEngine(new ExoPlayerEngine())
                .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(getContext()))
                .isAutoVideoPlay(true)
                .isLoopAutoVideoPlay(true)
                .isPreviewFullScreenMode(true)
                .isVideoPauseResumePlay(true)
                .setCustomLoadingListener(getCustomLoadingListener())
                .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                    @Override
                    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onDestroy(Fragment fragment) {
                    }
                })
                .setInjectLayoutResourceListener(new OnInjectLayoutResourceListener() {
                    @Override
                    public int getLayoutResourceId(Context context, int resourceSource) {
                        // 2为预览页布局，其余使用默认布局
                        return resourceSource == 2 ? R.layout.ps_custom_fragment_preview : 0;
                    }
                })
                .setExternalPreviewEventListener(new MyExternalPreviewEventListener())
                .startActivityPreview(position, true, mAdapter.getData());
    }

    /**
     * Called when the grid's add cell is tapped. Video posts request video and camera permission
     * and pick exactly one video. Image posts request image and camera permission and pick up to 9
     * images, matching maxSelectNum, with the current grid preselected, so the result replaces the
     * grid's contents. Both routes deliver to MyResultCallback. A permanent denial offers a dialog
     * that opens settings.
     */
    @Override
    public void openPicture() {
        if (dynamicType == 2) {
            XXPermissions.with(this)
                    .permission(Permission.READ_MEDIA_VIDEO, Permission.CAMERA)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (!allGranted) {
                                return;
                            }
                            PictureSelector.create(getContext())
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(getContext()))
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setVideoPlayerEngine(new ExoPlayerEngine())
                                    .setMaxSelectNum(1)
                                    .isOriginalControl(true)
                                    .isWithSelectVideoImage(false)
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {
                                        // Selecting a grid cell scales it from 1 to 1.12 over 350
                                        // ms, and deselecting reverses that.
                                        @Override
                                        public void onSelectItemAnim(View holderView, boolean isSelected) {
                                            AnimatorSet set = new AnimatorSet();
                                            ObjectAnimator scaleX = ObjectAnimator.ofFloat(holderView, "scaleX",
                                                    isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f);
                                            ObjectAnimator scaleY = ObjectAnimator.ofFloat(holderView, "scaleY",
                                                    isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f);
                                            set.playTogether(scaleX, scaleY);
                                            set.setDuration(350);
                                            set.start();
                                        }
                                    })
                                    .setSelectAnimListener(new OnSelectAnimListener() {

                                        // Returns the animation's own duration so the picker knows
                                        // how long the pop-in runs.
                                        @Override
                                        public long onSelectAnim(View view) {
                                            Animation animation = android.view.animation.AnimationUtils.
                                                    loadAnimation(getContext(),
                                                            com.luck.picture.lib.R.anim.ps_anim_modal_in);
                                            view.startAnimation(animation);
                                            return animation.getDuration();
                                        }
                                    })
                                    .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
                                    .isMaxSelectEnabledMask(true)
                                    .forResult(new MyResultCallback());
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                DialogUitl.showSimpleDialog(ReleaseDynamicActivity.this, "权限申请",
                                        "在设置-应用-秀员-权限中开启相机权限，以正常使用扫一扫功能",
                                        "去设置", (dialog, which) -> {
                                            XXPermissions.startPermissionActivity(ReleaseDynamicActivity.this, permissions);
                                        });
                            }
                        }
                    });
        } else {
            XXPermissions.with(this)
                    .permission(Permission.READ_MEDIA_IMAGES, Permission.CAMERA)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (!allGranted) {
                                return;
                            }
                            // 多选
                            PictureSelector.create(getContext())
                                    .openGallery(SelectMimeType.ofImage())
                                    .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(getContext()))
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(9)
                                    .isOriginalControl(true)
                                    .isWithSelectVideoImage(false)
                                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                                    .setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {
                                        @Override
                                        public void onSelectItemAnim(View holderView, boolean isSelected) {
                                            AnimatorSet set = new AnimatorSet();
                                            ObjectAnimator scaleX = ObjectAnimator.ofFloat(holderView, "scaleX",
                                                    isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f);
                                            ObjectAnimator scaleY = ObjectAnimator.ofFloat(holderView, "scaleY",
                                                    isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f);
                                            set.playTogether(scaleX, scaleY);
                                            set.setDuration(350);
                                            set.start();
                                        }
                                    })
                                    .setSelectAnimListener(new OnSelectAnimListener() {

                                        @Override
                                        public long onSelectAnim(View view) {
                                            Animation animation = android.view.animation.AnimationUtils.
                                                    loadAnimation(getContext(),
                                                            com.luck.picture.lib.R.anim.ps_anim_modal_in);
                                            view.startAnimation(animation);
                                            return animation.getDuration();
                                        }
                                    })
                                    .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
                                    .isMaxSelectEnabledMask(true)
                                    .setSelectedData(mAdapter.getData())
                                    .forResult(new MyResultCallback());
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                DialogUitl.showSimpleDialog(ReleaseDynamicActivity.this, "权限申请",
                                        "在设置-应用-秀员-权限中开启相机权限，以正常使用扫一扫功能",
                                        "去设置", (dialog, which) -> {
                                            XXPermissions.startPermissionActivity(ReleaseDynamicActivity.this, permissions);
                                        });
                            }
                        }
                    });
        }
    }

    /**
     * First fills in any missing width or height by measuring the file, for images or videos by
     * mime type; other types keep 0. The remaining work is posted with runOnUiThread so that
     * Global and the adapter are touched on the main thread. Video results go to Global and open
     * the cover selector with code 1001. Image results replace the grid.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(getContext(), media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(getContext(), media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dynamicType == 2) {
                    Global.instance().setLocalMedia(result);
                    RouteUtil.startVideoCoverSelectorActivity(1001);
                } else {
                    // Removal is announced from 0 for the old count, plus one when the result
                    // fills the cap. Example: 3 old images and 9 returned report 4 rows removed
                    // and 9 inserted; 3 old images and 5 returned report 3 removed and 5 inserted.
                    boolean isAddSameData = result.size() == mAdapter.getSelectMax();
                    int oldSize = mAdapter.getData().size();
                    mAdapter.notifyItemRangeRemoved(0, isAddSameData ? oldSize + 1 : oldSize);
                    mAdapter.getData().clear();
                    mAdapter.getData().addAll(result);
                    mAdapter.notifyItemRangeInserted(0, result.size());
                    initRightTextUI(!ListUtils.listIsEmpty(mAdapter.getData()));
                }
            }
        });
    }

    /**
     * Receives deletions made inside the image preview and removes that position from the grid.
     */
    private class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {

        @Override
        public void onPreviewDelete(int position) {
            mAdapter.remove(position);
            mAdapter.notifyItemRemoved(position);
            mAdapter.notifyDataSetChanged();
            initRightTextUI(!ListUtils.listIsEmpty(mAdapter.getData()));
        }

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }
    }

    /**
     * Receives deletions made inside the video preview. It clears the Global video and cover and
     * hides the video card through the activity reference it was given.
     */
    private  class MyExternalPreviewEventListener2 implements OnExternalPreviewEventListener {

        ReleaseDynamicActivity activity;
        public MyExternalPreviewEventListener2(ReleaseDynamicActivity activity){
            this.activity=activity;
        }

        @Override
        public void onPreviewDelete(int position) {
            Global.instance().setLocalMedia(null);
            Global.instance().setVideoCover("");
            activity.mVideoLayout.setVisibility(View.GONE);
        }

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }
    }

    /**
     * Set by getAnimationDuration, which ItemTouchHelper calls when a released item starts
     * animating back. It tells onChildDraw that the finger has lifted, so a drop over the delete
     * bar now deletes. resetState clears it.
     */
    private boolean isHasLiftDelete;
    /**
     * Built as a field initializer so it exists before initView attaches it. It allows dragging in
     * all four directions, disables swiping (swipe flags 0), and leaves the add cell out of the
     * visual effects.
     */
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // A dragged item is dimmed to 0.7 alpha, and clearView restores it to 1.
            if (viewHolder.getItemViewType() != ReleaseGridImageAdapter.TYPE_CAMERA) {
                viewHolder.itemView.setAlpha(0.7f);
            }
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        // Moves the item by adjacent swaps so that every item in between shifts by one. Example:
        // from 0 to 3 over [A,B,C,D], the swaps (0,1), (1,2) and (2,3) give [B,C,D,A]. Dropping
        // onto the add cell moves nothing. Exceptions such as out-of-range positions are caught,
        // and true is returned either way.
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            try {
                int fromPosition = source.getAbsoluteAdapterPosition();
                int toPosition = target.getAbsoluteAdapterPosition();
                if (target.getItemViewType() != ReleaseGridImageAdapter.TYPE_CAMERA) {
                    // 更新数据源
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(mAdapter.getData(), i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(mAdapter.getData(), i, i - 1);
                        }
                    }
                    mAdapter.notifyItemMoved(fromPosition, toPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }

        // The helper also starts a drag on long-press by itself, alongside the explicit startDrag
        // in the adapter's long-press listener.
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        // While a real item is dragged, it is enlarged to 1.1 in 50 ms, once per drag. It counts
        // as over the delete bar when its vertical offset reaches the gap between its resting
        // bottom and the bar's top. Example: bottom 400 and bar top 1500 give a threshold of 1100
        // px. Once released over the bar, the item is hidden, deleted and the state reset,
        // returning before the default drawing.
        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (viewHolder.getItemViewType() != ReleaseGridImageAdapter.TYPE_CAMERA) {
                if (needScaleBig) {
                    needScaleBig = false;
                    AnimatorSet animatorSet = new AnimatorSet();
                    ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1, 1.1f);
                    ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1, 1.1f);
                    animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
                    animatorSet.setDuration(50);
                    animatorSet.setInterpolator(new LinearInterpolator());
                    animatorSet.start();
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleSmall = true;
                        }
                    });
                }
                boolean isUnder = dY >= tvDeleteText.getTop() - viewHolder.itemView.getBottom();
                if (isUnder) {
                    mDragListener.deleteState(true);
                    if (isHasLiftDelete) {
                        viewHolder.itemView.setVisibility(View.INVISIBLE);
                        mAdapter.delete(viewHolder.getAbsoluteAdapterPosition());
                        initRightTextUI(!ListUtils.listIsEmpty(mAdapter.getData()));
                        resetState();
                        return;
                    }
                } else {
                    // An item that was hidden by a delete but is no longer over the bar ends the
                    // drag state, so the publish bar comes back.
                    if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                        mDragListener.dragState(false);
                    }
                    mDragListener.deleteState(false);
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        // A null holder, which is what the helper passes when the drag ends, is treated like the
        // add cell. Only a real item entering drag shows the delete bar and reaches the default
        // handling.
        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            int type = ReleaseGridImageAdapter.TYPE_CAMERA;
            if (viewHolder != null) {
                type = viewHolder.getItemViewType();
            }
            if (type != ReleaseGridImageAdapter.TYPE_CAMERA) {
                if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                    mDragListener.dragState(true);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }
        }

        @Override
        public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            isHasLiftDelete = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        // On drop, the alpha is restored and the item shrinks back only if the enlarge animation
        // had finished. The whole grid is then rebound so each cell shows its new position, and
        // the drag state is reset.
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            if (viewHolder.getItemViewType() != ReleaseGridImageAdapter.TYPE_CAMERA) {
                viewHolder.itemView.setAlpha(1.0f);
                if (needScaleSmall) {
                    needScaleSmall = false;
                    AnimatorSet animatorSet = new AnimatorSet();
                    ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1f);
                    ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1f);
                    animatorSet.setInterpolator(new LinearInterpolator());
                    animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
                    animatorSet.setDuration(50);
                    animatorSet.start();
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleBig = true;
                        }
                    });
                }

                super.clearView(recyclerView, viewHolder);
                mAdapter.notifyDataSetChanged();
                resetState();
            }
        }
    });

    /**
     * Drives the delete bar. deleteState switches its text and red shade, and only writes when the
     * text differs, which avoids resetting it on every frame. dragState hides the publish bar
     * while dragging and fades the delete bar in or out over 120 ms. A fade starts only from
     * exactly 0 or 1 alpha, so a fade already running is not restarted.
     */
    private final DragListener mDragListener = new DragListener() {
        @Override
        public void deleteState(boolean isDelete) {
            if (isDelete) {
                if (!TextUtils.equals(getString(R.string.app_let_go_drag_delete), tvDeleteText.getText())) {
                    tvDeleteText.setText(getString(R.string.app_let_go_drag_delete));
                    tvDeleteText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_ff4b4b));
                }
            } else {
                if (!TextUtils.equals(getString(R.string.app_drag_delete), tvDeleteText.getText())) {
                    tvDeleteText.setText(getString(R.string.app_drag_delete));
                    tvDeleteText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_FF2A1D));
                }
            }
        }

        @Override
        public void dragState(boolean isStart) {
            if (isStart) {
                layout_publish.setVisibility(View.GONE);
                if (tvDeleteText.getAlpha() == 0F) {
                    ObjectAnimator mShowAction = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 0f, 1f);
                    mShowAction.setInterpolator(new LinearInterpolator());
                    mShowAction.setDuration(120);
                    mShowAction.start();
                }
            } else {
                layout_publish.setVisibility(View.VISIBLE);
                if (tvDeleteText.getAlpha() == 1F) {
                    ObjectAnimator mHideAction = ObjectAnimator.ofFloat(tvDeleteText, "alpha", 1f, 0f);
                    mHideAction.setInterpolator(new LinearInterpolator());
                    mHideAction.setDuration(120);
                    mHideAction.start();
                }
            }
        }
    };

    /**
     * Returns the drag-to-delete state to idle: not released, normal label, delete bar hidden and
     * publish bar shown.
     */
    private void resetState() {
        isHasLiftDelete = false;
        mDragListener.deleteState(false);
        mDragListener.dragState(false);
    }

    /**
     * Forwards the picker's selection to analyticalSelectResults; a cancel leaves the grid and
     * Global unchanged.
     */
    public class MyResultCallback implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            analyticalSelectResults(result);
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * 自定义等待框
     */
    private OnCustomLoadingListener getCustomLoadingListener() {
        // The constructor reference implements the listener, so each loading request builds a new
        // CustomLoadingDialog.
        return CustomLoadingDialog::new;
    }

    /**
     * Cancels the request tagged "activePublish", destroys the player and upload strategy if
     * present, and hides and drops the loading dialog. It runs from both the back confirmation and
     * onDestroy; the nulled fields keep a second run from repeating their cleanup.
     */
    private void release() {
        MainHttpUtil.cancel("activePublish");
        if (mPlayerUtil != null) {
            mPlayerUtil.destroy();
        }
        mPlayerUtil = null;
        if (mUploadStrategy != null) {
            mUploadStrategy.cancelUpload();
        }
        mUploadStrategy = null;
        hideLoading();
        mLoading = null;
    }

    /**
     * Clears the Global topic name and video cover so a later composer does not inherit them; the
     * Global media list is not cleared here.
     */
    @Override
    protected void onDestroy() {
        release();
        Global.instance().setTopicName("");
        Global.instance().setVideoCover("");
        super.onDestroy();
    }

    /**
     * Any non-zero type shows the discard dialog whatever the content; only type 0 with empty text
     * leaves at once. Confirming releases resources before the default back handling closes the
     * screen.
     */
    @Override
    public void onBackPressed() {
        boolean needDialog = dynamicType != 0
                || (mEditText != null && mEditText.getText().length() > 0);
        if (needDialog) {
            new DialogUitl.Builder(getContext())
                    .setContent(WordUtil.getString(R.string.active_cancel))
                    .setCancelable(true)
                    .setBackgroundDimEnabled(true)
                    .setClickCallback(new DialogUitl.SimpleCallback() {
                        @Override
                        public void onConfirmClick(Dialog dialog, String content) {
                            release();
                            ReleaseDynamicActivity.super.onBackPressed();
                        }
                    })
                    .build()
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {
        // The dialog is created lazily once with the publishing text, cannot be cancelled by back
        // or an outside touch, and is reused afterwards. It is shown only if it is not already
        // showing.
        if (mLoading == null) {
            mLoading = DialogUitl.loadingDialog(getContext(), WordUtil.getString(R.string.video_pub_ing));
            mLoading.setCancelable(false);
            mLoading.setCanceledOnTouchOutside(false);
        }
        if (!mLoading.isShowing()) {
            mLoading.show();
        }
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoading() {
        // Safe to call before showLoading ever ran, since a null dialog is skipped.
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }

    /**
     * Posts an empty parameter map on the io scheduler and handles the reply on the main thread. A
     * non-empty path is kept for the open entry. is_ai equal to "1" shows the setup entry and
     * hides the open entry; anything else, including null data, does the reverse. An error hides
     * both entries.
     */
    private void getAIAutoShareData() {
        HttpCall.INSTANCE.getApiService().getAIAutoShareData(ConverterParamUtils.postRequestMap(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<AIAutoShareBean>() {
                    @Override
                    public void _OnSuccess(AIAutoShareBean data) {
                        if(data!=null&&!TextUtils.isEmpty(data.path)){
                            mOpenPath = data.path;
                        }if(data!=null&&TextUtils.equals("1",data.is_ai)){
                            layout_share.setVisibility(View.VISIBLE);
                            mLayoutShareOpen.setVisibility(View.GONE);
                        }else {
                            mLayoutShareOpen.setVisibility(View.VISIBLE);
                            layout_share.setVisibility(View.GONE);

                        }
                    }

                    @Override
                    public void onError(int code, String exception) {
                        layout_share.setVisibility(View.GONE);
                        mLayoutShareOpen.setVisibility(View.GONE);
                    }
                });
    }

}
