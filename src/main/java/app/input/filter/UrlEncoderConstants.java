/*
 * Exposes the URL encoder utilities' companion object as a static constant.
 */
package app.input.filter;

import com.draratia.network.interceptor.logging.UrlEncoderUtils;

public abstract class UrlEncoderConstants {

    public static final UrlEncoderUtils.Companion instance = UrlEncoderUtils.Companion;

}
