/*
 * Process-wide payment settings, held in a single static instance.
 */
package app.pay;

import android.content.Context;


public final class PayConfig {
    public Context context;
    public String appId;
    public String userToken;
    public String region;
    public String channel;
    public String version;
    public long lastUpdateTime;
    /** The user whose purchases are made and restored. */
    public long userId;
    public Object restoreCallback;
    public static final PayConfig instance = new PayConfig();
    /**
     * Creating the singleton builds a PayHelper, which makes a billing client and starts
     * connecting.
     */
    public final PayHelper lock = new PayHelper();
}
