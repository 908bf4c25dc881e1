/*
 * Wraps a single image path string, gif_url.
 */
package com.belvito.common.bean;

public class EquityImgBean {

    /**
     * gif_url : /public/static/app/activity/baobai/wallet/title.png
     */

    public String gif_url;
}
