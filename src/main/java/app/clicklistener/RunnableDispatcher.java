package app.clicklistener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.health.platform.client.impl.ipc.internal.DefaultExecutionTracker;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.TransactionExecutor;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.facebook.GraphRequest$Companion;
import com.facebook.j0;
import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.InnerSplashMgr;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import tasks.TrackedOperation;
import tasks.WorkerResult;

// Runs one of several deferred calls; kind selects which target and argument types are used.
public final class RunnableDispatcher implements Runnable {
    /**
     * kind decides how target and argument are cast in run. A mismatched pair fails with
     * ClassCastException only when run executes, not at construction.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public RunnableDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Every kind that is not listed, including negative values and values above 28, falls through
     * to the default call.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 7: {
                AudioSource.c((AudioSource.AudioSourceCallback)this.target, (Throwable)this.argument);
                break;
            }
            case 16: {
                WebViewCompat.d((WebViewCompat.WebViewStartUpCallback)this.target, (WebViewStartUpResult)this.argument);
                break;
            }
            case 24: {
                com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2)this.target, (WebView)this.argument);
                break;
            }
            case 4: {
                DualSurfaceProcessor.g((DualSurfaceProcessor)this.target, (SurfaceRequest)this.argument);
                break;
            }
            case 5: {
                DualSurfaceProcessor.f((DualSurfaceProcessor)this.target, (SurfaceOutput)this.argument);
                break;
            }
            case 22: {
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity)this.target, (Long)this.argument);
                break;
            }
            case 26: {
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2)this.target, (AppLovinNativeAdImpl)this.argument);
                break;
            }
            case 2: {
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool)this.target, (Uri)this.argument);
                break;
            }
            case 17: {
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper)this.target, (ArrayList)this.argument);
                break;
            }
            case 9: {
                AudioSource.i((AudioSource)this.target, (AudioSource.AudioSourceCallback)this.argument);
                break;
            }
            case 12: {
                DefaultExecutionTracker.a((DefaultExecutionTracker)this.target, (TrackedOperation)this.argument);
                break;
            }
            case 25: {
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2)this.target, (AppLovinAd)this.argument);
                break;
            }
            case 28: {
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener)this.target, (AppLovinAd)this.argument);
                break;
            }
            // Reached for any kind without its own case. Here target must be an ArrayList and
            // argument a j0.
            default: {
                GraphRequest$Companion.a((ArrayList)this.target, (j0)this.argument);
                break;
            }
            case 10: {
                ViewTransition.a((ViewTransition)this.target, (View[])this.argument);
                break;
            }
            case 8: {
                AudioSource.f((AudioSource)this.target, (CallbackToFutureAdapter.Completer)this.argument);
                break;
            }
            case 1: {
                InnerSplashMgr.b((InnerSplashMgr)this.target, (ViewGroup)this.argument);
                break;
            }
            case 0: {
                InnerNativeMgr.b((InnerNativeMgr)this.target, (ViewGroup)this.argument);
                break;
            }
            // Here target is the runnable and argument is the latch, so the latch is the second
            // parameter of the call.
            case 3: {
                Threads.a((Runnable)this.target, (CountDownLatch)this.argument);
                break;
            }
            case 15: {
                TransactionExecutor.a((Runnable)this.target, (TransactionExecutor)this.argument);
                break;
            }
            case 14: {
                ProfileInstallerInitializer.a((ProfileInstallerInitializer)this.target, (Context)this.argument);
                break;
            }
            case 23: {
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2)this.target, (MotionEvent)this.argument);
                break;
            }
            case 6: {
                AudioSource.d((AudioSource)this.target, (BufferProvider)this.argument);
                break;
            }
            case 11: {
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback)this.target, (Typeface)this.argument);
                break;
            }
            case 13: {
                DispatchQueue.a((DispatchQueue)this.target, (Runnable)this.argument);
                break;
            }
            case 18: {
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper)this.target, (WindowLayoutInfo)this.argument);
                break;
            }
            case 19: {
                WorkerWrapper.a((WorkerWrapper)this.target, (WorkerResult)this.argument);
                break;
            }
            case 20: {
                // Here the list is the target and the tracker is the argument, which reverses the
                // pattern used by most other cases.
                ConstraintTracker.a((List)this.target, (ConstraintTracker)this.argument);
                break;
            }
            case 21: {
                WorkForegroundRunnable.a((WorkForegroundRunnable)this.target, (SettableFuture)this.argument);
                break;
            }
            // This is the last case, so execution ends without a break.
            case 27: {
                ImageViewUtils.b((ImageView)this.target, (Bitmap)this.argument);
            }
        }
    }
}
