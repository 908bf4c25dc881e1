/*
 * Holds the fields of one ad tracking event: ad id, source, unit code, position, type, request
 * result, load time, price (ecpm), event type and finish type. All ten are Strings. An instance is
 * built only through the nested Builder, because the constructor is private. The fields are final
 * and none has a setter, so an event cannot change once build returns.
 */
package com.belvito.gromore.bean;

/**
 * One ad tracking event (request, show, click, close, complete) with the ad's unit, position,
 * source, price and timing.
 */
public class AdEvent {
    /**
     * The ten fields are copied from the Builder in the same order they are declared, so each
     * starts as "" unless its setter was called.
     */
    private final String adId;
    private final String adSource;
    private final String codeId;
    private final String adPosition;
    private final String adType;
    private final String requestResult;
    private final String loadTime;
    private final String ecpm;
    private final String eventType;
    private final String adFinishType;

    /**
     * Copies every Builder field at build time. A setter called on the Builder after build does
     * not reach an event that already exists.
     */
    private AdEvent(Builder builder) {
        adId = builder.adId;
        adSource = builder.adSource;
        codeId = builder.codeId;
        adPosition = builder.adPosition;
        adType = builder.adType;
        requestResult = builder.requestResult;
        loadTime = builder.loadTime;
        ecpm = builder.ecpm;
        eventType = builder.eventType;
        adFinishType = builder.adFinishType;
    }

    /**
     * Returns the price exactly as it was set, with no parsing. It is "" when setEcpm was never
     * called, or null if setEcpm was given null.
     */
    public String getEcpm() {
        return ecpm;
    }

    /**
     * Every field starts as "", so a bare new Builder().build() gives an event whose fields are
     * all empty strings, not null. Each setter returns this so calls can be chained, and the same
     * Builder can build several events that share its current values.
     */
    public static class Builder {
        private String adId = "";
        private String adSource = "";
        private String codeId = "";
        private String adPosition = "";
        private String adType = "";
        private String requestResult = "";
        private String loadTime = "";
        private String ecpm = "";
        private String eventType = "";
        private String adFinishType = "";

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setAdSource(String adSource) {
            this.adSource = adSource;
            return this;
        }

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdPosition(String adPosition) {
            this.adPosition = adPosition;
            return this;
        }

        public Builder setAdType(String adType) {
            this.adType = adType;
            return this;
        }

        public Builder setRequestResult(String requestResult) {
            this.requestResult = requestResult;
            return this;
        }

        public Builder setLoadTime(String loadTime) {
            this.loadTime = loadTime;
            return this;
        }

        public Builder setEcpm(String ecpm) {
            this.ecpm = ecpm;
            return this;
        }

        public Builder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder setAdFinishType(String adFinishType) {
            this.adFinishType = adFinishType;
            return this;
        }

        /**
         * Each call makes a new event from the Builder's values at that moment. Calling it twice
         * gives two separate objects with equal fields.
         */
        public AdEvent build() {
            return new AdEvent(this);
        }
    }
}
