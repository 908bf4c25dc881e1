/*
 * A user bean whose constructor sets isGroup to true.
 */
package com.pelbelia.im.bean;

public final class ImGroupBean extends ImUserBean {
    public ImGroupBean(){
        isGroup = true;
    }
}
