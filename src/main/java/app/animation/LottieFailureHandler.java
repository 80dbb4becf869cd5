/*
 * Handles a failed Lottie composition load, and the int given to the constructor picks the
 * behavior. Only selector 1 looks at the throwable: transport-level network and I/O failures are
 * logged as a warning, and every other throwable is rethrown wrapped. Selectors 0, 2 and any other
 * value only touch an activity's companion object and return, so the failure is not reported
 * there.
 */
package app.animation;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.utils.Logger;
import com.draratia.ui.activity.track.MotionGuideActivity;
import com.draratia.ui.activity.train.TrainGoActivity;
import com.draratia.ui.activity.train.TrainIntroduceActivity;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;


public final class LottieFailureHandler implements LottieListener<Throwable> {
    public final int field;

    public LottieFailureHandler(int i) {
        this.field = i;
    }

    public final void onResult(Throwable obj) {
        Throwable th = obj;
        switch (field){
            case 0:{
                MotionGuideActivity.Companion companion = MotionGuideActivity.Companion;
                return;
            }
            case 1:{
                // Network errors are only logged, anything else is a parse failure
                boolean isParseFailure = (!(th instanceof SocketException) && !(th instanceof ClosedChannelException) && !(th instanceof InterruptedIOException) && !(th instanceof ProtocolException) && !(th instanceof SSLException) && !(th instanceof UnknownHostException) && !(th instanceof UnknownServiceException));
                if (isParseFailure) {
                    // A SocketTimeoutException is an InterruptedIOException and is only logged,
                    // while a NullPointerException or a plain IOException reaches this throw, with
                    // the original kept as the cause.
                    throw new IllegalStateException("Unable to parse composition", th);
                }
                Logger.warning("Unable to load composition.", th);
                return;
            }
            case 2:{
                TrainGoActivity.Companion companion = TrainGoActivity.Companion;
                return;
            }
            default:{
                TrainIntroduceActivity.Companion companion = TrainIntroduceActivity.Companion;
                return;
            }
        }
    }
}
