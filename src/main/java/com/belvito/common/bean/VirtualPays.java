/*
 * Holds a payment target's nickname, id and imId behind plain getters and setters; each setter
 * stores its argument as given, and any field never set stays null.
 */
package com.belvito.common.bean;

public class VirtualPays {

    /**
     * targetNickName : 111A
     * targetId : 28993
     * imId : 
     */

    private String targetNickName;
    private String targetId;
    private String imId;


    public String getTargetNickName() {
        return targetNickName;
    }

    public void setTargetNickName(String targetNickName) {
        this.targetNickName = targetNickName;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

}
