/** Stand-in for the Tencent IM SDK (imsdk-plus is not served): a group's profile (the lists hand out copies). */
package com.tencent.imsdk.v2;

/**
 * Holds one group's profile; copy duplicates all six fields, and only the topic flag has a setter
 * here.
 */
public class V2TIMGroupInfo {
    String groupID;
    String groupType;
    String groupName;
    String faceUrl;
    String owner;
    private boolean supportTopic;

    V2TIMGroupInfo copy() {
        V2TIMGroupInfo copy = new V2TIMGroupInfo();
        copy.groupID = groupID;
        copy.groupType = groupType;
        copy.groupName = groupName;
        copy.faceUrl = faceUrl;
        copy.owner = owner;
        copy.supportTopic = supportTopic;
        return copy;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getOwner() {
        return owner;
    }

    public boolean isSupportTopic() {
        return supportTopic;
    }

    public void setSupportTopic(boolean supportTopic) {
        this.supportTopic = supportTopic;
    }
}
