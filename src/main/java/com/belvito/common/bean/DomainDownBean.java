/*
 * Pairs a resource URL with a flag marking it as a video.
 */
package com.belvito.common.bean;

public class DomainDownBean {
    public String resUrl;
    public boolean isVideo;

    /**
     * Leaves resUrl null and isVideo false.
     */
    public DomainDownBean() {
    }

    public DomainDownBean(String resUrl, boolean isVideo) {
        this.resUrl = resUrl;
        this.isVideo = isVideo;
    }
}
