package com.belvito.gromore.bean;

/**
 * The server's ad switches and frequencies: interstitial (screen), splash (open) and feed (flow).
 */
public class AdCheckBean {
    private AdScreenConfigDTO adScreenConfig;
    private AdOpenConfigDTO adOpenConfig;
    private int adFlowIsOff;

    public AdScreenConfigDTO getAdScreenConfig() {
        return adScreenConfig;
    }

    public AdOpenConfigDTO getAdOpenConfig() {
        return adOpenConfig;
    }

    /**
     * 1 = 信息流开
     */
    public int getAdFlowIsOff() {
        return adFlowIsOff;
    }

    /**
     * 插屏广告配置
     */
    public static class AdScreenConfigDTO {
        public int isOff;//1 = 开
        public int frequencyType;//1 = 即刻展示, 0 = 按时间间隔
        public int frequencyTime;//间隔, 分钟
    }

    /**
     * 开屏广告配置
     */
    public static class AdOpenConfigDTO {
        public int isOff;//1 = 开
        public int hotStartEver;//热启动每几次
        public int hotStartDisplay;//其中展示几次
    }
}
