/*
 * Abstract interceptor base that exposes the log interceptor's companion object as a static
 * constant.
 */
package app.input.filter;

import com.draratia.network.interceptor.LogInterceptor;

import okhttp3.Interceptor;

public abstract class LogInterceptorConstants implements Interceptor {

    public static final LogInterceptor.Companion companion = LogInterceptor.Companion;

}
