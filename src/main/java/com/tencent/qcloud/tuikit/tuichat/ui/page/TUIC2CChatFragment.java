/*
 * Runs a one-to-one chat screen. It reads a ChatInfo from the fragment arguments, hands it and the
 * injected C2CChatPresenter to the chat view, and subscribes to LiveEventBus channels for mute
 * settings, history clearing, remark updates and gift animations; those subscriptions are tied to
 * this fragment's lifecycle. It then requests the partner's match profile over HTTP to fill the
 * header panel. Error code 4444 from that request opens a dialog that deletes the conversation and
 * closes the hosting activity. setPresenter has to be called before the view is created, because
 * initView only wires a presenter that is already set.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.DoubleUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.trtccalling.model.impl.base.CallingInfoManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.bean.home.ImMatchUserInfoBean;
import com.belvito.common.ext.CustomViewExtKt;
import com.belvito.common.gift.LiveReceiveGiftBean;
import com.belvito.common.gift.PartyGiftAnimPresenter;
import com.belvito.common.global.Global;
import com.belvito.common.interfaces.CommonCallback;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.notice.time.NumberUtils;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.StringConvert;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUIC2CChatFragment extends TUIBaseChatFragment {

    /**
     * Read from the "chatInfo" argument. When it is null, initView never runs, so no listeners or
     * subscriptions are attached.
     */
    private ChatInfo chatInfo;
    /**
     * Injected from outside through setPresenter, and may still be null when initView runs, which
     * is why the wiring steps check it.
     */
    private C2CChatPresenter presenter;
    /**
     * Built on the first gift animation and then reused for every later gift, so all gifts share
     * one set of gift views.
     */
    private PartyGiftAnimPresenter mLiveGiftAnimPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the layout first. On missing arguments or a missing ChatInfo, that
        // bare view is returned without any wiring.
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return baseView;
        }
        chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        if (chatInfo == null) {
            return baseView;
        }
        // Called only after chatInfo is known to be non-null, since initView dereferences it in
        // listeners and in the profile request.
        initView();
        return baseView;
    }

    @Override
    protected void initView() {
        super.initView();
        // Resets the gift list held on the CommonAppConfig singleton to null every time this view
        // is set up.
        CommonAppConfig.getInstance().setGiftListBean(null);
        //个人名片信息
        titleBar.setOnRightClickListener(v -> {
            // Skips navigation when the fragment's context is no longer usable, for example after
            // it has detached.
            if (CustomViewExtKt.isValidContextForGlide(getContext())) {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", chatInfo.getId());
                TUICore.startActivity(getContext(), "P2PChatInfoActivity", bundle);
            }
        });
        // After a successful follow request, the button is hidden and the local isFollow flag
        // becomes "1", so the chat view sees the new state without reloading the profile.
        titleBar.getRightFollowBtn().setOnClickListener(v -> {
            CommonHttpUtil.setAttention(chatInfo.getId(), 0, new CommonCallback<Integer>() {
                @Override
                public boolean callback(Integer result) {
                    titleBar.getRightFollowBtn().setVisibility(View.GONE);
                    isFollow = "1";
                    chatView.setFollow(isFollow);
                    return false;
                }
            });
        });
        // These four steps pair the presenter, chat view and ChatInfo in both directions. Each
        // runs only when both sides exist.
        if (chatView != null && presenter != null) {
            chatView.setPresenter(presenter);
        }
        if (presenter != null && chatInfo != null) {
            presenter.setChatInfo(chatInfo);
        }
        if (presenter != null && chatView != null) {
            presenter.setTypingListener(chatView.mTypingListener);
        }
        if (chatView != null && chatInfo != null) {
            chatView.setChatInfo(chatInfo);
        }
        // 消息免打扰设置
        LiveEventBus.get("p2p_setting_opt", Integer.class).observe(this, (value) -> {
            // The mute option value is forwarded for a list holding only this partner's id.
            List<String> uidList = new ArrayList<>();
            uidList.add(chatInfo.getId());
            presenter.setC2CReceiveMessageOpt(uidList, value);
        });
        // 清除所有消息记录
        LiveEventBus.get("clearC2CHistoryMessage", Boolean.class).observe(this, (boolean1) -> {
            if (presenter != null) {
                presenter.clearMessage();
            }
        });

        // 设置备注成功
        LiveEventBus.get("setting_remark_success", Boolean.class).observe(this, (value) -> {
            // Ignored when the chat view is missing. Otherwise the view refreshes its remark
            // display.
            if (chatView == null) {
                return;
            }
            chatView.updateRemarkInfo();
        });
        //接收礼物，并播放礼物
        LiveEventBus.get("receive_gift_message", V2TIMMessage.class).observe(this, (item) -> {
            if (item == null) {
                return;
            }
            // The custom element's bytes are turned into a string with the platform default
            // charset, then parsed by Gson into the same gift message type that sent gifts use.
            String json = new String(item.getCustomElem().getData());
            CustomGiftBean.CustomGiftMessage customGiftMessage = new Gson().fromJson(json, CustomGiftBean.CustomGiftMessage.class);
            playGiftAnim(customGiftMessage);
        });
        //播放送出礼物的动画
        LiveEventBus.get("send_gift_anim", CustomGiftBean.CustomGiftMessage.class).observe(this, new Observer<CustomGiftBean.CustomGiftMessage>() {
            @Override
            public void onChanged(CustomGiftBean.CustomGiftMessage item) {
                // Sent gifts follow the same animation path as received ones.
                playGiftAnim(item);
            }
        });

        chatView.getIv_look_person_center().setOnClickListener(view -> {
            // Repeated taps within the fast-click window are dropped before the route check.
            if (DoubleUtils.isFastDoubleClick()) return;
            if (CustomViewExtKt.isValidContextForGlide(getContext())) {
                RouteUtil.forwardUserHome(getContext(), chatInfo.getId());
            }
        });

        // Profile results drive the follow button, the suitability panel, the avatars and the age
        // line. The whole body runs inside a try block, so a failure partway leaves the
        // remaining views untouched. onFailed does nothing, so those
        // views keep their layout defaults.
        getMatchUserInfo(chatInfo.getId(), new CallingInfoManager.ImMatchUserCallback() {
            @Override
            public void onSuccess(ImMatchUserInfoBean matchUserBean) {
                // A null bean changes nothing. Any exception in the block below is swallowed,
                // leaving the later views untouched.
                if (matchUserBean != null) {
                    try {
                        // Stores the partner's match id on the Global singleton.
                        Global.instance().setChatGuid(matchUserBean.id);
                        // An isattention value of exactly "1" hides the follow button. Any other
                        // value, including null, shows it.
                        if (TextUtils.equals("1", matchUserBean.isattention)) {
                            titleBar.getRightFollowBtn().setVisibility(View.GONE);
                        } else {
                            titleBar.getRightFollowBtn().setVisibility(View.VISIBLE);
                        }
                        if (CacheUtil.INSTANCE.getUserInfo() != null) {
                            //互相壹对核对性别一样时无需显示合适度,当没有性别时,也无需显示合适度
                            NewUserInfoBean userInfo = CacheUtil.INSTANCE.getUserInfo();
                            if (userInfo != null) {
                                if (!TextUtils.isEmpty(userInfo.sex) && !TextUtils.isEmpty(matchUserBean.sex)) {
                                    // Both sexes must be non-empty. For example, own "1" and
                                    // partner "2" shows the panel, while "1" and "1" hides it.
                                    chatView.getLayout_suitability().setVisibility(matchUserBean.sex.equals(userInfo.sex) ? View.GONE : View.VISIBLE);
                                }
                            }
                            // A partner sex of "0" hides the panel even if the line above just
                            // showed it. This check only runs when a cached user exists.
                            if (!TextUtils.isEmpty(matchUserBean.sex) && matchUserBean.sex.equals("0")) {
                                chatView.getLayout_suitability().setVisibility(View.GONE);
                            }
                        }
                        chatView.setSex(matchUserBean.sex);
                        chatView.setFans(matchUserBean.isattentions);
                        chatView.setFollow(matchUserBean.isattention);

                        isFans = matchUserBean.isattentions;
                        isFollow = matchUserBean.isattention;
                        // For example, age 25 with sex "1" gives "25岁 | 男". Every sex other than
                        // "1", including empty, gets the "女" label.
                        chatView.getTv_age_sex_address().setText(matchUserBean.age + "岁 | " + ("1".equals(matchUserBean.sex) ? "男" : "女"));

                        if (CustomViewExtKt.isValidContextForGlide(getContext())) {
                            // The left avatar is the partner's from the response, and the right
                            // avatar is the current user's cached one.
                            Glide.with(getContext()).load(matchUserBean.avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(chatView.getIv_left_avatar());
                            Glide.with(getContext()).load(CacheUtil.INSTANCE.getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).into(chatView.getIv_right_avatar());
                        }
                        // An empty matched_degree falls back to "0" in both suitability text
                        // views, so they never show stale text.
                        if (!TextUtils.isEmpty(matchUserBean.matched_degree)) {
                            if (CustomViewExtKt.isValidContextForGlide(getContext())) {
                                chatView.getTv_suitability().setText(StringConvert.convertSpannable4(getContext(), matchUserBean.matched_degree));
                            }
                            chatView.getTv_zoom_out().setText(matchUserBean.matched_degree);
                        } else {
                            chatView.getTv_zoom_out().setText("0");
                            if (CustomViewExtKt.isValidContextForGlide(getContext())) {
                                chatView.getTv_suitability().setText(StringConvert.convertSpannable4(getContext(), "0"));
                            }
                        }
                        chatView.getTv_tag().setVisibility(View.GONE);
                        chatView.getTv_tag_title().setVisibility(View.GONE);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailed(int code, String error) {
            }
        });
    }

    private void playGiftAnim(CustomGiftBean.CustomGiftMessage item) {
        try {
            if (mLiveGiftAnimPresenter == null) {
                // The animation presenter takes the gift containers, tip views, GIF view and SVGA
                // view owned by the chat view. This requires chatView to exist by the first gift.
                mLiveGiftAnimPresenter = new PartyGiftAnimPresenter(getContext(),
                        chatView.getGift_group_1(),
                        chatView.getGift_group_2(),
                        chatView.getGif_gift_tip_group(),
                        chatView.getGif_gift_tip(),
                        chatView.getmGifImageView(),
                        chatView.getmSVGAImageView());
            }
            // String fields from the message are converted with NumberUtils into the numeric
            // fields the bean expects. swftype feeds both setGif and setGitType.
            LiveReceiveGiftBean liveReceiveGiftBean = new LiveReceiveGiftBean();
            liveReceiveGiftBean.setGiftId(item.giftId);
            liveReceiveGiftBean.setGiftCount(NumberUtils.string2Int(item.giftNum));
            liveReceiveGiftBean.setGiftIcon(item.giftIcon);
            liveReceiveGiftBean.setGiftName(item.giftName);
            liveReceiveGiftBean.setAvatar(item.avatar);
            liveReceiveGiftBean.setLevel(NumberUtils.string2Int(item.level));
            liveReceiveGiftBean.setGif(NumberUtils.string2Int(item.swftype));
            liveReceiveGiftBean.setGifUrl(item.swf);
            liveReceiveGiftBean.setTotalNum(NumberUtils.string2Int(item.totalNum));
            liveReceiveGiftBean.setPlayTime(NumberUtils.string2Float(item.swftime));
            liveReceiveGiftBean.setUserNiceName(item.nickName);
            liveReceiveGiftBean.setGitType(NumberUtils.string2Int(item.swftype));
            // Any exception while building or showing the gift is caught and dropped.
            mLiveGiftAnimPresenter.showGiftAnim(liveReceiveGiftBean);
        } catch (Exception e) {
        }

    }

    /**
     * Posts touid through ConverterParamUtils, runs the request on the IO scheduler and delivers
     * results on the main thread, so callbacks can touch views directly.
     */
    public void getMatchUserInfo(String touid, final CallingInfoManager.ImMatchUserCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("touid", touid);
        HttpCall.INSTANCE.getApiService().getMatchTaInfo(ConverterParamUtils.postRequestMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<ImMatchUserInfoBean>() {
                    @Override
                    public void _OnSuccess(ImMatchUserInfoBean data) {
                        // A successful response with a null body is reported as onFailed with code
                        // -1, so callers only ever receive a non-null bean in onSuccess.
                        if (data == null) {
                            if (callback != null) {
                                callback.onFailed(-1, "匹配用户信息为null");
                            }
                            return;
                        }
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            // Appending "" turns a null message into the text "null", so onFailed
                            // never gets a null string.
                            callback.onFailed(code, message + "");
                        }
                        // The caller's callback runs first. Then code 4444 opens the block dialog
                        // for the conversation id "c2c_" followed by touid.
                        if (4444 == code) {
                            blackInfo(message, "c2c_" + touid);
                        }
                    }
                });

    }

    // 提示拉黑
    private void blackInfo(String msg, String conversationId) {
        // On confirmation, the conversation is deleted through the IM SDK. Only a successful
        // delete posts true on the "blackInfo" channel.
        DialogUitl.showRuleDesc1(getActivity(), msg, (dialog, inputValue) -> {
            try {
                V2TIMManager.getConversationManager().deleteConversation(conversationId, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        LiveEventBus.get("blackInfo").post(true);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
                // The activity is finished right away, without waiting for the delete callback,
                // and only when the context really is an Activity.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            } catch (Exception e) {
            }
        });
    }

    /**
     * Must be called before onCreateView runs for the presenter to be attached to the view and the
     * ChatInfo.
     */
    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public C2CChatPresenter getPresenter() {
        return presenter;
    }

    /**
     * Returns null when the arguments carried no ChatInfo.
     */
    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }
}
