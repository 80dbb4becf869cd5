// Stand-in for com.tp.adx.sdk.bean.TPNativeInfo, an internal part of the TradPlus SDK (not served
// by Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as
// no ad is ever filled here.
package com.tp.adx.sdk.bean;

import java.util.ArrayList;

public class TPNativeInfo {
    private ArrayList<EventTracker> eventTrackers;

    public ArrayList<EventTracker> getEventTrackers() {
        return eventTrackers;
    }

    public static class EventTracker {
        private int event;
        private int method;
        private String url;
        private Ext ext;

        public int getEvent() {
            return event;
        }

        public int getMethod() {
            return method;
        }

        public String getUrl() {
            return url;
        }

        public Ext getExt() {
            return ext;
        }

        public static class Ext {
            private String verification_parameters;
            private String vendorkey;

            public String getVerification_parameters() {
                return verification_parameters;
            }

            public String getVendorkey() {
                return vendorkey;
            }
        }
    }
}
