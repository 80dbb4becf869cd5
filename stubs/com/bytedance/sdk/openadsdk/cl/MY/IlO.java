// Stand-in for com.bytedance.sdk.openadsdk.cl.MY.IlO, an internal part of the Pangle SDK (not
// served by Maven Central), under its shrunk name: only what the app's own files name, doing
// nothing, as no ad is ever filled here. A JSON node: MY(json) reads it, MY() gives it back.
package com.bytedance.sdk.openadsdk.cl.MY;

public class IlO {
    private String json;

    public void MY(String json) {
        this.json = json;
    }

    public String MY() {
        return json;
    }
}
