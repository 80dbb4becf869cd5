// Stand-in for com.tp.adx.sdk.bean.TPPayloadInfo, an internal part of the TradPlus SDK (not served
// by Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as
// no ad is ever filled here.
package com.tp.adx.sdk.bean;

import java.util.List;

public class TPPayloadInfo {
    public static class SeatBid {
        public static class Bid {
            private String burl;
            private String nurl;
            private Ext ext;

            public String getBurl() {
                return burl;
            }

            public String getNurl() {
                return nurl;
            }

            public Ext getExt() {
                return ext;
            }

            public static class Ext {
                private List<String> burl;
                private List<String> nurl;
                private List<String> impurl;
                private List<String> clkurl;
                private String aboutAdvertiserLink;

                public List<String> getBurl() {
                    return burl;
                }

                public List<String> getNurl() {
                    return nurl;
                }

                public List<String> getImpurl() {
                    return impurl;
                }

                public List<String> getClkurl() {
                    return clkurl;
                }

                public String getAboutAdvertiserLink() {
                    return aboutAdvertiserLink;
                }
            }
        }
    }
}
