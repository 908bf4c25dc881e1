/*
 * Carries one room theme as plain data: text values for the colors, icons and images of each area
 * of a room, two lists of RoomMusicList and RoomSeatIcon entries, message bubble icons split by
 * platform, and one boolean flag. Each accessor only reads or writes a single field, with no
 * checks, parsing or defaults. Unset text and lists therefore stay null and the flag stays false.
 * No accessor depends on another, so they can be called in any order.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and each field is filled
 * afterwards through its setter.
 */
public class PartyThemeBean {
    /**
     * Kept as text; nothing here compares, parses or orders versions.
     */
    private String themeVersion; //主题版本号
    private String roomNameColor;  //房间名颜色
    /**
     * Left and right background colors are separate fields with separate accessors; when one is
     * null nothing here falls back to the other.
     */
    private String roomNameBackgroundLeftColor;//房间名背景颜色
    private String roomNameBackgroundRightColor;
    private String roomAnnouncementsColor;
    /**
     * Left and right announcement icons are independent values; a null on one side leaves the
     * other unchanged.
     */
    private String roomAnnouncementsLeftIcon;
    private String roomAnnouncementsRightIcon;
    private String roomAnnouncementsBackgroundColor;
    /**
     * The online color, icons and background follow the announcement group's layout: four
     * independent text values.
     */
    private String roomOnlineColor;
    private String roomOnlineLeftIcon;
    private String roomOnlineRightIcon;
    private String roomOnlineBackgroundColor;
    /**
     * The message user-name color and message text color are kept apart, so setting one never
     * changes the other.
     */
    private String roomMessageUserNameColor;
    private String roomMessageColor;
    private String roomMessageHostIcon;
    /**
     * System, gift and group entries each get their own color fields; values are stored exactly as
     * given and are never checked as colors.
     */
    private String roomSystemBackgroundColor;
    private String roomSystemNameColor;
    private String roomSystemMessageColor;
    private String roomGiftNameColor;
    private String roomGiftUserNameColor;
    private String roomGiftAssistColor;
    private String roomGroupNameColor;
    private String roomGroupAssistColor;
    /**
     * Seat-level host and microphone icons are separate from the roomMicrophone fields below, and
     * no accessor copies values between the two groups.
     */
    private String roomSeatHostIcon;// 房主图标
    private String roomSeatMicrophoneOpenIcon;// 开麦图标
    private String roomSeatMicrophoneCloseIcon;// 闭麦图标
    /**
     * These microphone icons, including the forbidden one, and the loudspeaker icons that follow
     * each have their own accessor pair and share no state with the seat icons above.
     */
    private String roomMicrophoneOpenIcon;// 开麦图标
    private String roomMicrophoneCloseIcon;// 闭麦图标
    private String roomMicrophoneForbiddenIcon;
    private String roomLoudspeakerOpenIcon;
    private String roomLoudspeakerCloseIcon;
    /**
     * Stored as given; nothing here loads or checks the image reference.
     */
    private String roomBgImage;//房间背景图
    /**
     * The five roomInpu fields keep that spelling in their accessors too, so bean property names
     * built from getters such as getRoomInpuIcon also read roomInpu.
     */
    private String roomInpuIcon;//输入房间背景图
    private String roomInpuTextColor;//输入房间输入文字颜色
    private String roomInpuBackgroundColor;//输入房间背景颜色
    private String roomInpuEmojiIcon;//输入房间emoji
    private String roomInpuKeyboardIcon;//输入房间key
    private String roomWaveColor;//音波背景
    private String roomMusicIcon;//音乐
    /**
     * Null until setRoomMusicList is called; the setter keeps the caller's list reference rather
     * than a copy, so later changes to that list show through the getter.
     */
    private List<RoomMusicList> roomMusicList;

    /**
     * Per-seat entries, each pairing a seatNum with its icons; like the music list it is held by
     * reference and starts null.
     */
    private List<RoomSeatIcon> roomSeatIcon;

    /**
     * Bubble icons are split by platform into two independent fields; nothing here chooses between
     * them based on the running platform.
     */
    private String androidRoomMessageBubbleIcon;
    /**
     * This field is reachable through two getter and setter pairs, getiOS/setiOS and
     * getIOS/setIOS. All four methods touch this one field, so a value written through either pair
     * is read back by both.
     */
    private String iOSRoomMessageBubbleIcon;
    /**
     * Primitive, so it reads false when never set.
     */
    private boolean isSDTheme;

    /**
     * Shares its name with the field, which Java allows because methods and fields live in
     * separate namespaces. Together with setSDTheme it forms the bean property SDTheme, whose name
     * keeps both capitals because its first two letters are upper case.
     */
    public boolean isSDTheme() {
        return isSDTheme;
    }

    /**
     * Writes the same isSDTheme field read above; the parameter name differs from the field, so no
     * this qualifier is needed.
     */
    public void setSDTheme(boolean SDTheme) {
        isSDTheme = SDTheme;
    }

    public String getRoomNameBackgroundRightColor() {
        return roomNameBackgroundRightColor;
    }

    public void setRoomNameBackgroundRightColor(String roomNameBackgroundRightColor) {
        this.roomNameBackgroundRightColor = roomNameBackgroundRightColor;
    }

    public String getRoomNameColor() {
        return roomNameColor;
    }

    public void setRoomNameColor(String roomNameColor) {
        this.roomNameColor = roomNameColor;
    }

    public String getRoomAnnouncementsColor() {
        return roomAnnouncementsColor;
    }

    public void setRoomAnnouncementsColor(String roomAnnouncementsColor) {
        this.roomAnnouncementsColor = roomAnnouncementsColor;
    }

    public String getRoomOnlineColor() {
        return roomOnlineColor;
    }

    public void setRoomOnlineColor(String roomOnlineColor) {
        this.roomOnlineColor = roomOnlineColor;
    }

    /**
     * Lower-case i variant of the iOS bubble getter; it returns the same field as
     * getIOSRoomMessageBubbleIcon.
     */
    public String getiOSRoomMessageBubbleIcon() {
        return iOSRoomMessageBubbleIcon;
    }

    /**
     * Writes the same field as setIOSRoomMessageBubbleIcon, so the last call to either one wins.
     */
    public void setiOSRoomMessageBubbleIcon(String iOSRoomMessageBubbleIcon) {
        this.iOSRoomMessageBubbleIcon = iOSRoomMessageBubbleIcon;
    }

    public void setThemeVersion(String themeVersion) {
        this.themeVersion = themeVersion;
    }

    public String getThemeVersion() {
        return themeVersion;
    }

    public void setRoomNameBackgroundLeftColor(String roomNameBackgroundLeftColor) {
        this.roomNameBackgroundLeftColor = roomNameBackgroundLeftColor;
    }

    public String getRoomNameBackgroundLeftColor() {
        return roomNameBackgroundLeftColor;
    }


    public void setRoomAnnouncementsBackgroundColor(String roomAnnouncementsBackgroundColor) {
        this.roomAnnouncementsBackgroundColor = roomAnnouncementsBackgroundColor;
    }

    public String getRoomAnnouncementsBackgroundColor() {
        return roomAnnouncementsBackgroundColor;
    }


    public void setRoomAnnouncementsLeftIcon(String roomAnnouncementsLeftIcon) {
        this.roomAnnouncementsLeftIcon = roomAnnouncementsLeftIcon;
    }

    public String getRoomAnnouncementsLeftIcon() {
        return roomAnnouncementsLeftIcon;
    }


    public void setRoomAnnouncementsRightIcon(String roomAnnouncementsRightIcon) {
        this.roomAnnouncementsRightIcon = roomAnnouncementsRightIcon;
    }

    public String getRoomAnnouncementsRightIcon() {
        return roomAnnouncementsRightIcon;
    }


    public void setRoomOnlineBackgroundColor(String roomOnlineBackgroundColor) {
        this.roomOnlineBackgroundColor = roomOnlineBackgroundColor;
    }

    public String getRoomOnlineBackgroundColor() {
        return roomOnlineBackgroundColor;
    }

    public void setRoomOnlineLeftIcon(String roomOnlineLeftIcon) {
        this.roomOnlineLeftIcon = roomOnlineLeftIcon;
    }

    public String getRoomOnlineLeftIcon() {
        return roomOnlineLeftIcon;
    }


    public void setRoomOnlineRightIcon(String roomOnlineRightIcon) {
        this.roomOnlineRightIcon = roomOnlineRightIcon;
    }

    public String getRoomOnlineRightIcon() {
        return roomOnlineRightIcon;
    }


    public void setRoomMessageUserNameColor(String roomMessageUserNameColor) {
        this.roomMessageUserNameColor = roomMessageUserNameColor;
    }

    public String getRoomMessageUserNameColor() {
        return roomMessageUserNameColor;
    }


    public void setRoomMessageColor(String roomMessageColor) {
        this.roomMessageColor = roomMessageColor;
    }

    public String getRoomMessageColor() {
        return roomMessageColor;
    }


    public void setRoomMessageHostIcon(String roomMessageHostIcon) {
        this.roomMessageHostIcon = roomMessageHostIcon;
    }

    public String getRoomMessageHostIcon() {
        return roomMessageHostIcon;
    }


    public void setRoomSystemBackgroundColor(String roomSystemBackgroundColor) {
        this.roomSystemBackgroundColor = roomSystemBackgroundColor;
    }

    public String getRoomSystemBackgroundColor() {
        return roomSystemBackgroundColor;
    }


    public void setRoomSystemNameColor(String roomSystemNameColor) {
        this.roomSystemNameColor = roomSystemNameColor;
    }

    public String getRoomSystemNameColor() {
        return roomSystemNameColor;
    }


    public void setRoomSystemMessageColor(String roomSystemMessageColor) {
        this.roomSystemMessageColor = roomSystemMessageColor;
    }

    public String getRoomSystemMessageColor() {
        return roomSystemMessageColor;
    }


    public void setRoomGiftNameColor(String roomGiftNameColor) {
        this.roomGiftNameColor = roomGiftNameColor;
    }

    public String getRoomGiftNameColor() {
        return roomGiftNameColor;
    }


    public void setRoomGiftUserNameColor(String roomGiftUserNameColor) {
        this.roomGiftUserNameColor = roomGiftUserNameColor;
    }

    public String getRoomGiftUserNameColor() {
        return roomGiftUserNameColor;
    }


    public void setRoomGiftAssistColor(String roomGiftAssistColor) {
        this.roomGiftAssistColor = roomGiftAssistColor;
    }

    public String getRoomGiftAssistColor() {
        return roomGiftAssistColor;
    }


    public void setRoomGroupNameColor(String roomGroupNameColor) {
        this.roomGroupNameColor = roomGroupNameColor;
    }

    public String getRoomGroupNameColor() {
        return roomGroupNameColor;
    }


    public void setRoomGroupAssistColor(String roomGroupAssistColor) {
        this.roomGroupAssistColor = roomGroupAssistColor;
    }

    public String getRoomGroupAssistColor() {
        return roomGroupAssistColor;
    }


    public void setRoomSeatHostIcon(String roomSeatHostIcon) {
        this.roomSeatHostIcon = roomSeatHostIcon;
    }

    public String getRoomSeatHostIcon() {
        return roomSeatHostIcon;
    }


    public void setRoomSeatMicrophoneOpenIcon(String roomSeatMicrophoneOpenIcon) {
        this.roomSeatMicrophoneOpenIcon = roomSeatMicrophoneOpenIcon;
    }

    public String getRoomSeatMicrophoneOpenIcon() {
        return roomSeatMicrophoneOpenIcon;
    }


    public void setRoomSeatMicrophoneCloseIcon(String roomSeatMicrophoneCloseIcon) {
        this.roomSeatMicrophoneCloseIcon = roomSeatMicrophoneCloseIcon;
    }

    public String getRoomSeatMicrophoneCloseIcon() {
        return roomSeatMicrophoneCloseIcon;
    }

    /**
     * Stores the list reference itself, so a caller who keeps and edits the list changes this
     * theme's seat icons too; passing null clears it.
     */
    public void setRoomSeatIcon(List<RoomSeatIcon> roomSeatIcon) {
        this.roomSeatIcon = roomSeatIcon;
    }

    /**
     * Returns the stored list, not a copy, so it may be null and edits made through it change this
     * object.
     */
    public List<RoomSeatIcon> getRoomSeatIcon() {
        return roomSeatIcon;
    }

    public void setRoomInpuIcon(String roomInpuIcon) {
        this.roomInpuIcon = roomInpuIcon;
    }

    public String getRoomInpuIcon() {
        return roomInpuIcon;
    }

    public void setRoomInpuTextColor(String roomInpuTextColor) {
        this.roomInpuTextColor = roomInpuTextColor;
    }

    public String getRoomInpuTextColor() {
        return roomInpuTextColor;
    }

    public void setRoomInpuBackgroundColor(String roomInpuBackgroundColor) {
        this.roomInpuBackgroundColor = roomInpuBackgroundColor;
    }

    public String getRoomInpuBackgroundColor() {
        return roomInpuBackgroundColor;
    }

    public void setRoomInpuEmojiIcon(String roomInpuEmojiIcon) {
        this.roomInpuEmojiIcon = roomInpuEmojiIcon;
    }

    public String getRoomInpuEmojiIcon() {
        return roomInpuEmojiIcon;
    }

    public void setRoomInpuKeyboardIcon(String roomInpuKeyboardIcon) {
        this.roomInpuKeyboardIcon = roomInpuKeyboardIcon;
    }

    public String getRoomInpuKeyboardIcon() {
        return roomInpuKeyboardIcon;
    }

    public void setRoomWaveColor(String roomWaveColor) {
        this.roomWaveColor = roomWaveColor;
    }

    public String getRoomWaveColor() {
        return roomWaveColor;
    }


    public void setRoomMusicIcon(String roomMusicIcon) {
        this.roomMusicIcon = roomMusicIcon;
    }

    public String getRoomMusicIcon() {
        return roomMusicIcon;
    }

    public void setRoomMicrophoneOpenIcon(String roomMicrophoneOpenIcon) {
        this.roomMicrophoneOpenIcon = roomMicrophoneOpenIcon;
    }

    public String getRoomMicrophoneOpenIcon() {
        return roomMicrophoneOpenIcon;
    }

    public void setRoomMicrophoneCloseIcon(String roomMicrophoneCloseIcon) {
        this.roomMicrophoneCloseIcon = roomMicrophoneCloseIcon;
    }

    public String getRoomMicrophoneCloseIcon() {
        return roomMicrophoneCloseIcon;
    }


    public void setRoomMicrophoneForbiddenIcon(String roomMicrophoneForbiddenIcon) {
        this.roomMicrophoneForbiddenIcon = roomMicrophoneForbiddenIcon;
    }

    public String getRoomMicrophoneForbiddenIcon() {
        return roomMicrophoneForbiddenIcon;
    }

    public void setRoomLoudspeakerOpenIcon(String roomLoudspeakerOpenIcon) {
        this.roomLoudspeakerOpenIcon = roomLoudspeakerOpenIcon;
    }

    public String getRoomLoudspeakerOpenIcon() {
        return roomLoudspeakerOpenIcon;
    }

    public void setRoomLoudspeakerCloseIcon(String roomLoudspeakerCloseIcon) {
        this.roomLoudspeakerCloseIcon = roomLoudspeakerCloseIcon;
    }

    public String getRoomLoudspeakerCloseIcon() {
        return roomLoudspeakerCloseIcon;
    }


    public void setRoomBgImage(String roomBgImage) {
        this.roomBgImage = roomBgImage;
    }

    public String getRoomBgImage() {
        return roomBgImage;
    }

    public void setIOSRoomMessageBubbleIcon(String iOSRoomMessageBubbleIcon) {
        this.iOSRoomMessageBubbleIcon = iOSRoomMessageBubbleIcon;
    }

    /**
     * Returns the same value as getiOSRoomMessageBubbleIcon.
     */
    public String getIOSRoomMessageBubbleIcon() {
        return iOSRoomMessageBubbleIcon;
    }

    public void setAndroidRoomMessageBubbleIcon(String androidRoomMessageBubbleIcon) {
        this.androidRoomMessageBubbleIcon = androidRoomMessageBubbleIcon;
    }

    public String getAndroidRoomMessageBubbleIcon() {
        return androidRoomMessageBubbleIcon;
    }

    /**
     * Follows the same reference rules as setRoomSeatIcon: the list itself is kept and null is
     * accepted.
     */
    public void setRoomMusicList(List<RoomMusicList> roomMusicList) {
        this.roomMusicList = roomMusicList;
    }

    /**
     * Null if the music list was never set; otherwise the very list last passed in.
     */
    public List<RoomMusicList> getRoomMusicList() {
        return roomMusicList;
    }
}
