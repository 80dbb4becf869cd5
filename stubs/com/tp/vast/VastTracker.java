// Stand-in for com.tp.vast.VastTracker, an internal part of the TradPlus SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.tp.vast;

public class VastTracker {
    private final String content;

    public VastTracker(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
