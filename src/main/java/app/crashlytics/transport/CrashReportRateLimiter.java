/*
 * Tracks a token count for crash reports and hands each report to a transport for scheduling. The
 * constructor sizes a bounded queue from the configured token limit and backs a single-thread
 * executor with it. refreshAvailableTokens raises the count while that queue is full and lowers it
 * otherwise. sendReport wraps a report as a highest-priority event and schedules it along with a
 * completion source.
 */
package app.crashlytics.transport;

import android.os.SystemClock;
import android.util.Log;

import androidx.camera.core.impl.e;

import app.video.cache.ExposureCoroutine;

import permission.PermissionResultHandler;

import com.google.android.datatransport.Priority;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CrashReportRateLimiter {

    public final ExposureCoroutine transport;
    public final PermissionResultHandler clock;
    public final double maxTokens;
    public final double tokensPerSecond;
    public final long lastCheckTimeMillis;
    public final int queueCapacity;
    public final long refillIntervalMillis;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;

    public int availableTokens;
    public long lastRefillTimeMillis;

    public CrashReportRateLimiter(
            ExposureCoroutine transport,
            settings.ReportRateSettings config,
            PermissionResultHandler clock) {
        maxTokens = config.maxTokens;
        // Converts seconds to milliseconds; a zero interval makes the division in
        // refreshAvailableTokens throw ArithmeticException.
        refillIntervalMillis = config.refillIntervalSeconds * 1000L;
        tokensPerSecond = config.tokensPerSecond;

        this.transport = transport;
        this.clock = clock;
        lastCheckTimeMillis = SystemClock.elapsedRealtime();
        // Truncates the double limit, so 2.9 gives capacity 2; a capacity below 1 makes the
        // ArrayBlockingQueue constructor throw IllegalArgumentException.
        queueCapacity = (int) maxTokens;
        queue = new ArrayBlockingQueue<>(queueCapacity);

        // One worker thread; further tasks wait in the bounded queue, and whether that queue is
        // full decides the direction of the token update.
        executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);
        availableTokens = 0;
        lastRefillTimeMillis = 0L;
    }

    public final int refreshAvailableTokens() {
        // The first call starts the clock here, so it adds or removes nothing.
        if (lastRefillTimeMillis == 0) {
            lastRefillTimeMillis = System.currentTimeMillis();
        }

        long currentTimeMillis = System.currentTimeMillis();
        // Counts whole intervals elapsed, e.g. 150000 ms at a 60000 ms interval gives 2.
        int tokensToAdd = (int) ((currentTimeMillis - lastRefillTimeMillis) / refillIntervalMillis);
        // With a full queue, 99 plus 2 caps at 100; otherwise 1 minus 2 floors at 0.
        int updatedTokens = (queue.size() == queueCapacity)
                ? Math.min(100, availableTokens + tokensToAdd)
                : Math.max(0, availableTokens - tokensToAdd);

        // The timestamp moves only when the count changes, so elapsed time keeps accumulating
        // across calls until a step occurs.
        if (availableTokens != updatedTokens) {
            availableTokens = updatedTokens;
            lastRefillTimeMillis = System.currentTimeMillis();
        }

        return availableTokens;
    }

    public final void sendReport(reports.SessionReport report, TaskCompletionSource source) {
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);

        // Measured from construction on the elapsed-realtime clock, unlike the wall clock used for
        // tokens; true within two seconds of creating the limiter.
        boolean recentlySent = (SystemClock.elapsedRealtime() - lastCheckTimeMillis) < 2000;
        Priority priority = Priority.HIGHEST;
        events.TransportEvent request = new events.TransportEvent(report.crashReport, priority, null);

        transport.schedule(
                request,
                new e(
                        recentlySent, this, source, report));
    }
}
