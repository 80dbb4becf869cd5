package app.input.filter;

import com.draratia.network.interceptor.logging.UrlEncoderUtils$Companion;

public abstract class UrlEncoderConstants {

    /**
     * Holds one shared companion instance for the URL encoding helpers.
     */
    public static final UrlEncoderUtils$Companion companion = new UrlEncoderUtils$Companion(null);

}
