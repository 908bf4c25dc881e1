/*
 * Holds the icons for one seat in PartyThemeBean's seat icon list. seatNum is text, so matching it
 * to a numeric seat index needs parsing, and both icon fields start null.
 */
package com.belvito.common.bean;

public class RoomSeatIcon {
    private String seatNum;
    private String seatIcon;
    private String seatNumIcon;

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    public String getSeatNum() {
        return seatNum;
    }

    public void setSeatIcon(String seatIcon) {
        this.seatIcon = seatIcon;
    }

    public String getSeatIcon() {
        return seatIcon;
    }

    public void setSeatNumIcon(String seatNumIcon) {
        this.seatNumIcon = seatNumIcon;
    }

    public String getSeatNumIcon() {
        return seatNumIcon;
    }
}
