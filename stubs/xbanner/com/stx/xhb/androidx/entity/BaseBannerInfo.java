/**
 * Stand-in for XBanner's BaseBannerInfo (com.stx.xhb.androidx, not served here): an item of a
 * banner, with its image location and title.
 */
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
