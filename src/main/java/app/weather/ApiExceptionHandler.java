/*
 * Logs HTTP call errors at error level under one tag, leaving ApiException unlogged.
 */
package app.weather;

import android.util.Log;
import com.common.android.coroutinehttp.lib.ApiException;
import com.frame.work.ext.util.LogUtil;

import httperror.ExceptionHandler;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;

public final class ApiExceptionHandler implements ExceptionHandler {

  @Override
  public void handleException(Exception error) {
    // SocketTimeoutException and UnknownHostException are IOException subclasses, so this reduces
    // to one IOException check.
    if ((error instanceof SocketTimeoutException) || (error instanceof UnknownHostException) || (error instanceof IOException)) {
      LogUtil.log(Log.ERROR, "handle unknown exception: " + error, "ApiExceptionHandler", false);
    } else if (!(error instanceof ApiException)) {
      // A null error also lands here, since both instanceof tests fail, and logs as null.
      LogUtil.log(Log.ERROR, "handle unknown exception: " + error, "ApiExceptionHandler", false);


      // A CancellationException carrying a cause is logged twice, first as itself above and then
      // as its cause; one without a cause is logged once.
      if (error instanceof CancellationException && (((CancellationException) error).getCause()) != null) {
        Throwable cause2 = ((CancellationException) error).getCause();

        if ((cause2) instanceof SocketTimeoutException || (cause2) instanceof UnknownHostException || (cause2) instanceof IOException) {

          LogUtil.log(Log.ERROR, "handle unknown exception: " + ((CancellationException) error).getCause(), "ApiExceptionHandler", false);

        } else {
          LogUtil.log(Log.ERROR, "handle unknown exception: " + ((CancellationException) error).getCause(), "ApiExceptionHandler", false);

        }
      }
    }

  }
}
