/*
 * Holds app-wide UI and session state in one shared object, so that screens for messages, party
 * rooms, live streams, location and the shop can hand values to each other without passing them
 * through calls. Callers fetch the object with instance() and then read or overwrite single values
 * through plain getters and setters. No method here checks, converts or merges a value: each
 * setter stores exactly what it is given, and each getter returns the stored value or reference as
 * is. Values stay until some caller overwrites them, so a reader sees whatever the last writer
 * stored, or the field's default if no one has written it yet.
 */
package com.belvito.common.global;

import com.luck.picture.lib.entity.LocalMedia;
import com.belvito.common.bean.AgentCodeBase;
import com.belvito.common.bean.AudienceRoomEntity;
import com.belvito.common.bean.CourseBean;
import com.belvito.common.bean.GoodsContent;
import com.belvito.common.bean.GoodsHomeBean;
import com.belvito.common.bean.HomeBean;
import com.belvito.common.bean.MallEvaluateBean;
import com.belvito.common.bean.PartyRoomUserList;
import com.belvito.common.bean.PartyThemeBean;
import com.belvito.common.bean.RemarkBean;
import com.belvito.common.bean.SocialUserList;
import com.belvito.common.bean.TxLocationPoiBean;
import com.belvito.common.bean.VoiceRoomSeatEntity;
import com.belvito.common.bean.customize.CustomizeHomeList;
import com.belvito.common.bean.factory.ScanAtStore;
import com.belvito.common.bean.factory.SpecialsBean;
import com.belvito.common.bean.home.GiftDetailBean;
import com.belvito.common.bean.home.NickAvatar;
import com.belvito.common.service.ReleaseDynamicObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lazily created singleton with no declared constructor, so Java supplies a public no-argument
 * one. Only objects reached through instance() share state; an object built with new Global()
 * elsewhere would have its own separate fields.
 */
public class Global {
    /**
     * Null until the first instance() call. No method here sets it back to null, so once created,
     * the same object and all of its field values stay reachable through instance() for as long as
     * the class stays loaded.
     */
    private static Global sGlobal;
    private int videoProgress;
    //数据库中的优惠数据 -- 消息界面用 Message
    private List<SpecialsBean> specialsBeans;
    //数据库中的卡法数据 -- 消息界面用 Message
    private List<CustomizeHomeList> customizeHomeLists;
    // 查看会员和版权协议
    private List<AgentCodeBase> agentCodeBaseList;
    /**
     * Starts as an empty map rather than null, so getAppUrlMap() returns a non-null map even
     * before setAppUrlMap() has run, unless a caller later stores null through that setter.
     */
    private Map<String, String> mAppUrlMap = new HashMap<>();
    private int frontGround;
    //openMsgList
    private List<HomeBean.PrivateSearchBean> privateSearchList = new ArrayList<>();
    private HomeBean.PublicSearchBean publicSearch;
    private String publicSearchKey;

    /**
     * Starts empty rather than null, like the URL map. Its setter swaps the whole map, so code
     * still holding the old map will not see entries put into the new one.
     */
    private Map<String, MallEvaluateBean> mMallEvaluateMap = new HashMap<>();
    private long leftGift;
    private long rightGift;
    private boolean isVip;
    //  PK 拉流地址
    private String pkpull;
    //  PK 对方uid
    private String pkuid;
    //发送位置的时候gps信息
    private double latitude = 0d, longitude = 0d;
    /**
     * These four start as empty strings rather than null, so getProvince(), getCity(),
     * getDistrict() and getAddress() return non-null values until a caller stores null.
     */
    private String province = "", city = "", district = "", address = "";
    //IM消息界面keyBoxpanel 草稿缓存
    private String messageBeanStr;
    //当前用户群Id 由消息界面用户群切换和跳转界面保存
    private String group_id;
    //chat_type 0 用户单聊 1 用户群聊 2 助手群聊 3 全助手单聊
    private int chat_type;
    private boolean isRemoveUnUseMessage;
    private String conversationId;
    private RemarkBean remarkBean;
    private boolean top;
    // 帖子
    private String topicName;
    private List<String> chooseGroups;
    //是否跳转  消息界面
    private boolean relation_from;
    private CourseBean courseBean;
    //是否正在显示展示dialog
    private boolean mIsNowShowDialog;
    private GoodsHomeBean goodsHomeBean;
    /**
     * 0 审核中 1 有待拍的商家现场 2 放鸽子列表
     **/
    private int reportStatus;
    //课程草稿
    private CourseBean courseBean2;
    //腾讯云 发送位置回调
    private TxLocationPoiBean txLocationPoiBean;
    // 直播封面图片
    private String videoCover;
    // 主播uid
    private String liveUid;
    // 房主
    private boolean mIsAnchor;
    //连麦申请人uid
    private String mApplyUid;
    //上个页面传递图片和视频，送出的时候使用
    private ArrayList<LocalMedia> localMedia;

    /**
     * Reads 0 until setVideoProgress() runs, because int fields default to 0.
     */
    public int getVideoProgress() {
        return videoProgress;
    }

    public void setVideoProgress(int videoProgress) {
        this.videoProgress = videoProgress;
    }

    public List<SpecialsBean> getSpecialsBeans() {
        return specialsBeans;
    }

    public void setSpecialsBeans(List<SpecialsBean> specialsBeans) {
        this.specialsBeans = specialsBeans;
    }

    public List<CustomizeHomeList> getCustomizeHomeLists() {
        return customizeHomeLists;
    }

    public void setCustomizeHomeLists(List<CustomizeHomeList> customizeHomeLists) {
        this.customizeHomeLists = customizeHomeLists;
    }

    public List<AgentCodeBase> getAgentCodeBaseList() {
        return agentCodeBaseList;
    }

    public void setAgentCodeBaseList(List<AgentCodeBase> agentCodeBaseList) {
        this.agentCodeBaseList = agentCodeBaseList;
    }

    public String getPublicSearchKey() {
        return publicSearchKey;
    }

    public void setPublicSearchKey(String publicSearchKey) {
        this.publicSearchKey = publicSearchKey;
    }

    public HomeBean.PublicSearchBean getPublicSearch() {
        return publicSearch;
    }

    public void setPublicSearch(HomeBean.PublicSearchBean publicSearch) {
        this.publicSearch = publicSearch;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from it changes what every
     * later caller of this getter sees.
     */
    public List<HomeBean.PrivateSearchBean> getPrivateSearch() {
        return privateSearchList;
    }

    /**
     * Replaces the reference rather than filling the old list. Code still holding the previous
     * list keeps the old contents. Passing null is accepted, after which getPrivateSearch()
     * returns null.
     */
    public void setPrivateSearch(List<HomeBean.PrivateSearchBean> privateSearchList) {
        this.privateSearchList = privateSearchList;
    }

    public int getFrontGround() {
        return frontGround;
    }

    public void setFrontGround(int frontGround) {
        this.frontGround = frontGround;
    }

    // 经营范围
    private List<GoodsContent> goodsContents;
    //附近商家背景正面图
    private String nearbyBackgroundFront;
    //附近商家背景背面图
    private String nearbyBackgroundBack;
    //门店
    private List<ScanAtStore> scanAtStores;
    // 地区码
    private String areaId;
    // 地区名称
    private String areaName;
    // 城市地区名
    private String areaNameFromCity;
    //是否是来自创建派对页面
    private boolean isCreatePartyPage;
    // 房间号
    private String roomId;
    //标记发动态页面的状态，1代表发状态，2通过，0未通过
    private int releaseDynamicStatus;
    //商品Sku
    private List<GiftDetailBean.Sku> mSkusList;
    private String partyRoomID;//首页派对房间号
    private boolean playPartyBgMusic;//播放派对房间音乐的状态
    private String partyRoomNotice;//派对新用户房间公告或首页房间公告的key
    //是否可以重新进入派对房间
    private boolean retryEnterPartyRoom;
    private String shopID; //商圈id，动态归属商圈
    // 在线视频宽度
    private int videoWidth;
    // 在线视频高度
    private int videoHeight;

    /**
     * Null until setVoiceRoomSeatEntityList() runs. It is a separate field from
     * roomSeatEntityList, so setting one list leaves the other unchanged.
     */
    private List<VoiceRoomSeatEntity> voiceRoomSeatEntityList;
    // 派对房
    private PartyThemeBean partyThemeBean;
    // 派对房
    private String roomThemeID;
    // 派对房用户
    private SocialUserList socialUserList;
    // 派对房
    private List<PartyRoomUserList> roomSeatEntityList;
    //接通语音电话 静音语音电话
    private boolean muteLocalAudio, muteAllRemoteAudio;

    public List<GoodsContent> getGoodsContents() {
        return goodsContents;
    }

    public void setGoodsContents(List<GoodsContent> goodsContents) {
        this.goodsContents = goodsContents;
    }

    public String getNearbyBackgroundFront() {
        return nearbyBackgroundFront;
    }

    public void setNearbyBackgroundFront(String nearbyBackgroundFront) {
        this.nearbyBackgroundFront = nearbyBackgroundFront;
    }

    public String getNearbyBackgroundBack() {
        return nearbyBackgroundBack;
    }

    public void setNearbyBackgroundBack(String nearbyBackgroundBack) {
        this.nearbyBackgroundBack = nearbyBackgroundBack;
    }

    public List<ScanAtStore> getScanAtStores() {
        return scanAtStores;
    }

    public void setScanAtStores(List<ScanAtStore> scanAtStores) {
        this.scanAtStores = scanAtStores;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaNameFromCity() {
        return areaNameFromCity;
    }

    public void setAreaNameFromCity(String areaNameFromCity) {
        this.areaNameFromCity = areaNameFromCity;
    }

    public boolean isCreatePartyPage() {
        return isCreatePartyPage;
    }

    public void setCreatePartyPage(boolean isCreatePartyPage) {
        this.isCreatePartyPage = isCreatePartyPage;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getReleaseDynamicStatus() {
        return releaseDynamicStatus;
    }

    public void setReleaseDynamicStatus(int releaseDynamicStatus) {
        this.releaseDynamicStatus = releaseDynamicStatus;
    }

    /**
     * The getter and setter keep the lowercase m from the field name mSkusList, so callers must
     * use getmSkusList and setmSkusList exactly as written.
     */
    public List<GiftDetailBean.Sku> getmSkusList() {
        return mSkusList;
    }

    public void setmSkusList(List<GiftDetailBean.Sku> mSkusList) {
        this.mSkusList = mSkusList;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isPlayPartyBgMusic() {
        return playPartyBgMusic;
    }

    public void setPlayPartyBgMusic(boolean playPartyBgMusic) {
        this.playPartyBgMusic = playPartyBgMusic;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public boolean isRetryEnterPartyRoom() {
        return retryEnterPartyRoom;
    }

    public void setRetryEnterPartyRoom(boolean retryEnterPartyRoom) {
        this.retryEnterPartyRoom = retryEnterPartyRoom;
    }

    /**
     * The clickFloat field is declared further down. Java resolves fields across the whole class,
     * so where a field is declared does not change how its accessors behave.
     */
    public boolean isClickFloat() {
        return clickFloat;
    }

    public void setClickFloat(boolean clickFloat) {
        this.clickFloat = clickFloat;
    }

    /**
     * No setter exists for this field. Every caller receives the same observable object that was
     * created along with the singleton, so anything registered on it stays shared for the
     * singleton's lifetime.
     */
    public ReleaseDynamicObservable getReleaseDynamicObservable() {
        return releaseDynamicObservable;
    }

    /**
     * Created when the singleton is built. Field initializers run in textual order, but none of
     * the initializers in this class reads another field, so moving a declaration does not change
     * any starting value.
     */
    private ReleaseDynamicObservable releaseDynamicObservable = new ReleaseDynamicObservable();
    private ArrayList<SocialUserList> socialUserLists;
    /**
     * These three ints all start at 0. Each setter overwrites the value directly, with no range
     * check, so negative values are stored as given.
     */
    private int targetPosition;
    private int manualScrollPosition;
    private int scrollStatus;
    private boolean clickFloat;
    private boolean mVideoCommentStatus;


    public ArrayList<SocialUserList> getSocialUserLists() {
        return socialUserLists;
    }

    public void setSocialUserLists(ArrayList<SocialUserList> socialUserLists) {
        this.socialUserLists = socialUserLists;
    }

    public String getShopID() {
        return shopID;
    }

    public void setShopID(String shopID) {
        this.shopID = shopID;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public List<VoiceRoomSeatEntity> getVoiceRoomSeatEntityList() {
        return voiceRoomSeatEntityList;
    }

    public void setVoiceRoomSeatEntityList(List<VoiceRoomSeatEntity> voiceRoomSeatEntityList) {
        this.voiceRoomSeatEntityList = voiceRoomSeatEntityList;
    }

    /**
     * Reads and writes the height field declared just below it. The value stays 0 until
     * setHeight() runs.
     */
    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    // talkingCloud 使用
    private int height;
    private String screenImage;

    private boolean isGreet;

    /**
     * Uses the get prefix instead of is for a boolean. The value is false until setIsGreet(true)
     * is called.
     */
    public boolean getIsGreet() {
        return isGreet;
    }

    public void setIsGreet(boolean isGreet) {
        this.isGreet = isGreet;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }


    /**
     * Holds only what setGreetChances() last stored, starting at 0. Nothing here counts it down,
     * so any decrement must be written back by the caller through the setter.
     */
    public int getGreetChances() {
        return greetChances;
    }

    public void setGreetChances(int greetChances) {
        this.greetChances = greetChances;
    }

    private int greetChances;
    private String chatGuid;

    public String getChatGuid() {
        return chatGuid;
    }

    public void setChatGuid(String chatGuid) {
        this.chatGuid = chatGuid;
    }

    /**
     * Null until setDraftText() runs. It is a separate field from messageBeanStr, so storing text
     * in one leaves the other untouched.
     */
    private String draftText;
    /**
     * Returns 0d until setLatitude() runs. Latitude and longitude have separate setters, so a
     * caller that sets only one leaves the other holding its old value.
     */
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public boolean isMuteLocalAudio() {
        return muteLocalAudio;
    }

    public void setMuteLocalAudio(boolean muteLocalAudio) {
        this.muteLocalAudio = muteLocalAudio;
    }

    public boolean isMuteAllRemoteAudio() {
        return muteAllRemoteAudio;
    }

    public void setMuteAllRemoteAudio(boolean muteAllRemoteAudio) {
        this.muteAllRemoteAudio = muteAllRemoteAudio;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public SocialUserList getSocialUserList() {
        return socialUserList;
    }

    public void setSocialUserList(SocialUserList socialUserList) {
        this.socialUserList = socialUserList;
    }

    public List<PartyRoomUserList> getRoomSeatEntityList() {
        return roomSeatEntityList;
    }

    public void setRoomSeatEntityList(List<PartyRoomUserList> roomSeatEntityList) {
        this.roomSeatEntityList = roomSeatEntityList;
    }

    public PartyThemeBean getPartyThemeBean() {
        return partyThemeBean;
    }

    public void setPartyThemeBean(PartyThemeBean partyThemeBean) {
        this.partyThemeBean = partyThemeBean;
    }

    public String getRoomThemeID() {
        return roomThemeID;
    }

    public void setRoomThemeID(String roomThemeID) {
        this.roomThemeID = roomThemeID;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    /**
     * Returns null until setRoomEntity() runs. The roomEntity field itself is declared after these
     * accessors.
     */
    public AudienceRoomEntity getRoomEntity() {
        return roomEntity;
    }

    public void setRoomEntity(AudienceRoomEntity roomEntity) {
        this.roomEntity = roomEntity;
    }

    // talkingCloud 使用
    private AudienceRoomEntity roomEntity;

    public TxLocationPoiBean getTxLocationPoiBean() {
        return txLocationPoiBean;
    }

    public void setTxLocationPoiBean(TxLocationPoiBean txLocationPoiBean) {
        this.txLocationPoiBean = txLocationPoiBean;
    }

    public String getPartyRoomID() {
        return partyRoomID;
    }

    public void setPartyRoomID(String partyRoomID) {
        this.partyRoomID = partyRoomID;
    }

    public String getPartyRoomNotice() {
        return partyRoomNotice;
    }

    public void setPartyRoomNotice(String partyRoomNotice) {
        this.partyRoomNotice = partyRoomNotice;
    }

    /**
     * Starts at 0. The setter stores any int without checking it against a fixed set of values.
     */
    public int getReleaseDynamicFrom() {
        return releaseDynamicFrom;
    }

    public void setReleaseDynamicFrom(int releaseDynamicFrom) {
        this.releaseDynamicFrom = releaseDynamicFrom;
    }

    private int releaseDynamicFrom;

    /**
     * Null until setCreateGroupID() runs. It is a separate field from group_id, so setting one
     * leaves the other unchanged.
     */
    public String getCreateGroupID() {
        return createGroupID;
    }

    public void setCreateGroupID(String createGroupID) {
        this.createGroupID = createGroupID;
    }

    private String createGroupID;
    //接单展示数据缓存
    private NickAvatar nickAvatar;

    public NickAvatar getNickAvatar() {
        return nickAvatar;
    }

    public void setNickAvatar(NickAvatar nickAvatar) {
        this.nickAvatar = nickAvatar;
    }

    /**
     * The boolean accessors keep the m from the field name mIsAnchor, giving the names ismIsAnchor
     * and setmIsAnchor. The value starts false.
     */
    public boolean ismIsAnchor() {
        return mIsAnchor;
    }

    public void setmIsAnchor(boolean mIsAnchor) {
        this.mIsAnchor = mIsAnchor;
    }

    /**
     * Returns null until setLiveUid() runs. The setter appears further down in the class, after
     * the local media and applicant accessors.
     */
    public String getLiveUid() {
        return liveUid;
    }

    /**
     * Returns the stored ArrayList itself, not a copy. Changes a caller makes to it are seen by
     * every later reader until setLocalMedia() stores a different list.
     */
    public ArrayList<LocalMedia> getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(ArrayList<LocalMedia> localMedia) {
        this.localMedia = localMedia;
    }

    /**
     * Like the anchor flag, these accessors keep the m prefix of the field name mApplyUid.
     */
    public String getmApplyUid() {
        return mApplyUid;
    }

    public void setmApplyUid(String mApplyUid) {
        this.mApplyUid = mApplyUid;
    }

    public void setLiveUid(String liveUid) {
        this.liveUid = liveUid;
    }

    public CourseBean getCourseBean2() {
        return courseBean2;
    }

    public void setCourseBean2(CourseBean courseBean2) {
        this.courseBean2 = courseBean2;
    }

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public String getScreenImage() {
        return screenImage;
    }

    public void setScreenImage(String screenImage) {
        this.screenImage = screenImage;
    }

    /**
     * The whole method is synchronized, so two threads calling it at the same time cannot both
     * find sGlobal null and build two objects. For example, the first call creates the object, and
     * the second and later calls return that same object. Only creation is guarded: the getters
     * and setters take no lock.
     */
    public static synchronized Global instance() {
        if (sGlobal == null) {
            sGlobal = new Global();
        }

        return sGlobal;
    }

    /**
     * Starts at 0. The setter stores any int without checking it against the three states listed
     * in the field's comment.
     */
    public int getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(int reportStatus) {
        this.reportStatus = reportStatus;
    }

    /**
     * Reads the mIsNowShowDialog field, which starts false. Its getter uses the get prefix instead
     * of is.
     */
    public boolean getDialogStatus() {
        return mIsNowShowDialog;
    }

    public void setDialogStatus(boolean mIsNowShowDialog) {
        this.mIsNowShowDialog = mIsNowShowDialog;
    }

    public boolean isRelation_from() {
        return relation_from;
    }

    public void setRelation_from(boolean relation_from) {
        this.relation_from = relation_from;
    }

    /**
     * Separate from courseBean2, so reading one of the two course fields never returns what was
     * stored in the other.
     */
    public CourseBean getCourseBean() {
        return courseBean;
    }

    public void setCourseBean(CourseBean courseBean) {
        this.courseBean = courseBean;
    }

    public List<String> getChooseGroups() {
        return chooseGroups;
    }

    public void setChooseGroups(List<String> chooseGroups) {
        this.chooseGroups = chooseGroups;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public RemarkBean getRemarkBean() {
        return remarkBean;
    }

    public void setRemarkBean(RemarkBean remarkBean) {
        this.remarkBean = remarkBean;
    }

    /**
     * Starts false and only changes when setRemoveUnUseMessage() runs.
     */
    public boolean isRemoveUnUseMessage() {
        return isRemoveUnUseMessage;
    }

    public void setRemoveUnUseMessage(boolean isRemoveUnUseMessage) {
        this.isRemoveUnUseMessage = isRemoveUnUseMessage;
    }

    /**
     * Stores any int without checking it, so a value outside the range listed in the field's
     * comment is kept as given.
     */
    public int getChat_type() {
        return chat_type;
    }

    public void setChat_type(int chat_type) {
        this.chat_type = chat_type;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getMessageBeanStr() {
        return messageBeanStr;
    }

    public void setMessageBeanStr(String messageBeanStr) {
        this.messageBeanStr = messageBeanStr;
    }

    public GoodsHomeBean getGoodsHomeBean() {
        return goodsHomeBean;
    }

    public void setGoodsHomeBean(GoodsHomeBean goodsHomeBean) {
        this.goodsHomeBean = goodsHomeBean;
    }

    /**
     * Setter and getter spell the name differently (setPkUid and getPkuid, setPkPull and
     * getPkpull), but each pair reads and writes the same single field.
     */
    public void setPkUid(String pkuid) {
        this.pkuid = pkuid;
    }

    public void setPkPull(String pkpull) {
        this.pkpull = pkpull;
    }

    public String getPkuid() {
        return pkuid;
    }

    public String getPkpull() {
        return pkpull;
    }

    public long getLeftGift() {
        return leftGift;
    }

    /**
     * Replaces the stored value rather than adding to it. To increase it, a caller must read the
     * old value, add to it and store the sum. For example, get 5, add 3, then set 8.
     */
    public void setLeftGift(long leftGift) {
        this.leftGift = leftGift;
    }

    public long getRightGift() {
        return rightGift;
    }

    public void setRightGift(long rightGift) {
        this.rightGift = rightGift;
    }

    /**
     * Swaps in the given map as is, including null. Anyone holding the previous map keeps reading
     * the old entries.
     */
    public void setAppUrlMap(Map<String, String> mAppUrlMap) {
        this.mAppUrlMap = mAppUrlMap;
    }

    /**
     * Returns the live map itself, so a put() on the result is seen by every later caller without
     * going through the setter.
     */
    public Map<String, String> getAppUrlMap() {
        return mAppUrlMap;
    }

    public boolean getIsVip() {
        return isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getScrollStatus() {
        return scrollStatus;
    }

    public void setScrollStatus(int scrollStatus) {
        this.scrollStatus = scrollStatus;
    }

    public int getManualScrollPosition() {
        return manualScrollPosition;
    }

    public void setManualScrollPosition(int manualScrollPosition) {
        this.manualScrollPosition = manualScrollPosition;
    }

    public int getTargetPosition() {
        return targetPosition;
    }

    public void setTargetPosition(int targetPosition) {
        this.targetPosition = targetPosition;
    }

    /**
     * Reads mVideoCommentStatus, which starts false. The getter uses the get prefix for a boolean.
     */
    public boolean getVideoCommentStatus() {
        return mVideoCommentStatus;
    }

    public void setVideoCommentStatus(boolean mVideoCommentStatus) {
        this.mVideoCommentStatus = mVideoCommentStatus;
    }

    /**
     * Replaces the whole map reference. Entries from the old map are not carried over into the new
     * one.
     */
    public void setMallEvaluateMap(Map<String, MallEvaluateBean> mMallEvaluateMap) {
        this.mMallEvaluateMap = mMallEvaluateMap;
    }

    /**
     * Returns the live map, not a copy. Entries added through this result are visible to every
     * later caller until setMallEvaluateMap() replaces the map.
     */
    public Map<String, MallEvaluateBean> getMallEvaluateMap() {
        return mMallEvaluateMap;
    }
}
