/*
 * Process-wide singleton that stores telemetry events and uploads them in batches. submitReport
 * hands a report to ReportTask, which builds the JSON and calls onResult. onResult writes it into
 * the EventStore held by eventStore, then either flushes at once or schedules a delayed flush
 * through schedule. flush takes a batch from loadBatch, which caches it in cachedBatch, and posts
 * it compressed. The sending flag stops uploads from overlapping and is cleared on each early
 * exit. Most work runs on one single-thread scheduled executor, which serializes the tasks that
 * share the pending fields.
 */
package app.telemetry;

import android.content.Context;
import android.text.TextUtils;

import app.support.Callback;
import clock.Clock;
import common.EventQueue;
import app.network2.NetworkUtils;
import session.TokenStore;

import com.android.billingclient.api.AnalyticsUpload;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.Strictness;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.analytics.EventBatch;
import app.analytics.EventRecord;
import app.analytics.EventSource;
import app.analytics.RegisterEvent;
import app.analytics.SdkState;
import app.analytics.AnalyticsUtils;

public final class EventManager {
    public static final EventManager INSTANCE = new EventManager();
    public boolean enabled = false;
    public Context context;

    /**
     * Reset to 0 in onResult and not otherwise changed in this class.
     */
    public int failCount = 0;
    /**
     * Its value is cast to EventStore in onResult and loadBatch.
     */
    public final EventQueue eventStore = new EventQueue(17);
    /**
     * True while an upload is claimed. flush sets it with compareAndSet. It is cleared by each
     * early exit of flush and by submitBatch when nothing is submitted.
     */
    public final AtomicBoolean sending = new AtomicBoolean(false);
    public final ScheduledExecutorService executor;
    /**
     * scheduledFuture, pendingCode and pendingDelay describe the one task schedule keeps pending.
     * pendingCode -108 marks the randomized flush that onResult schedules.
     */
    public Future scheduledFuture;
    public int pendingCode;
    public int pendingDelay;
    public final EventQueue reporter;
    /**
     * Batch last returned by loadBatch that had records. It is volatile so other threads see
     * updates, and onResult clears it after storing new events so the next load queries the table
     * again.
     */
    public volatile EventBatch cachedBatch;
    /**
     * Time of the last immediate flush decided in onResult. It limits flushes triggered by the row
     * count to one every 5 seconds.
     */
    public long lastFailTime;
    public boolean noToken;
    /**
     * Futures keyed by event id, the event_eid value of a record. cancelPending removes and
     * cancels them.
     */
    public final ConcurrentHashMap pendingFutures;

    public EventManager() {
        super();
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.reporter = new EventQueue(18, false);
        this.cachedBatch = null;
        this.lastFailTime = 0;
        this.noToken = false;
        this.pendingFutures = new ConcurrentHashMap();
    }

    /**
     * Keeps at most one scheduled task. While the current task is still pending or running, a new
     * request is dropped if its code is non-negative or its delay is not shorter; otherwise the
     * old future is cancelled without interruption and replaced. Example: with 60000 pending,
     * schedule(30000, -108) replaces it and schedule(90000, -108) is ignored.
     */
    public final void schedule(int delay, int code) {
        // A negative delay becomes 0, which takes the immediate submit path below.
        delay = Math.max(0, delay);
        if (this.scheduledFuture != null) {
            if(!scheduledFuture.isDone()) {
              if (code > -1 || delay >= this.pendingDelay) {
                  SdkState state = SdkState.INSTANCE;
                  return;
              }
            }
        }
        SdkState state = SdkState.INSTANCE;
        androidx.camera.video.internal.audio.PostedValueTask task = new androidx.camera.video.internal.audio.PostedValueTask(code, 7, this);
        long dly = delay;
        Future future = this.scheduledFuture;
        if (future != null) {
            if (!future.isDone()) {
                future.cancel(false);
            }
            this.scheduledFuture = null;
        }
        this.pendingCode = 0;
        this.pendingDelay = 0;
        ScheduledExecutorService executor = this.executor;
        // A zero delay uses submit instead of schedule, so the task runs as soon as the executor
        // is free.
        if (dly == 0) {
            this.scheduledFuture = executor.submit(task);
        } else {
            this.scheduledFuture = executor.schedule(task, dly, TimeUnit.MILLISECONDS);
        }
        this.pendingCode = code;
        this.pendingDelay = delay;
    }

    /**
     * A timestamp of 0 means now, taken from Clock.now(). Building the report is left to
     * ReportTask on the executor, which stores it through onResult.
     */
    public final void submitReport(String testMode, JsonObject payload, long timestamp, boolean isDebug) {
        if (timestamp == 0) {
            timestamp = Clock.now();
        }
        SdkState state = SdkState.INSTANCE;
        ReportTask task = new ReportTask(this, isDebug, testMode, payload, timestamp);
        this.executor.submit(task);
    }

    /**
     * For each record in the batch with a non-empty payload (its event_eid), removes any future
     * registered under that id and cancels it with interruption. Batches without routes are
     * ignored.
     */
    public final void cancelPending(EventBatch batch) {
        boolean empty = EventBatch.hasNoRoutes(batch);
        if (!empty) {
            batch.getClass();
            Iterator iterator = batch.getRoutes().iterator();
            while (iterator.hasNext()) {
                String eventId = ((EventRecord) iterator.next()).payload;
                if (!TextUtils.isEmpty(eventId)) {
                    Future future = (Future) this.pendingFutures.remove(eventId);
                    if (future != null) {
                        future.cancel(true);
                    }
                }
            }
        }
    }

    /**
     * Hands the batch to a FlagTask on the executor. If the batch is empty or submit throws, for
     * example on a shut-down executor, sending is cleared so later flushes are not locked out.
     */
    public final void submitBatch(EventBatch batch, boolean allowPartial) {
        boolean success = false;
        if (!EventBatch.hasNoRoutes(batch)) {
            try {
                this.executor.submit(new androidx.work.impl.FlagTask(this, allowPartial, batch, 6));
                success = true;
            } catch (Throwable ignored) {
            }
        }
        if (!success) {
            this.sending.set(false);
        }
    }

    /**
     * Returns true once every gate has passed and the upload was attempted, even if building the
     * request threw. Returns false when an upload is already claimed, registration fails, there is
     * no network, the token is empty, there is no batch, or the batch is smaller than threshold. A
     * threshold of -1 or below disables the size check.
     */
    public final boolean flush(int threshold) {
        if (this.sending.get()) {
            return false;
        }
        if (!RegisterEvent.checkRegistered()) {
            SdkState state = SdkState.INSTANCE;
            return false;
        }
        Context context = this.context;
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return false;
        }
        // The earlier get is only a cheap precheck. compareAndSet claims the flag atomically,
        // because another thread may claim it in between.
        boolean success = this.sending.compareAndSet(false, true);
        if (!success) {
            return false;
        }
        Random random = AnalyticsUtils.RANDOM;
        this.noToken = TextUtils.isEmpty(TokenStore.INSTANCE.getToken());
        if (this.noToken) {
            this.sending.set(false);
            return false;
        }
        try {
            EventBatch batch = this.loadBatch();
            if (EventBatch.hasNoRoutes(batch)) {
                this.sending.set(false);
                return false;
            }
            // Example: with threshold 3 and a batch of 2 records, this returns false and releases
            // sending.
            if (threshold > -1 && batch.getRoutes().size() < threshold) {
                this.sending.set(false);
                return false;
            }
            this.cancelPending(batch);
            SdkState state = SdkState.INSTANCE;
            // Creates the shared Gson lazily. Lenient strictness lets stored strings that are not
            // strict JSON still parse.
            if (com.bumptech.glide.AppHelpers.lenientGson == null) {
                GsonBuilder builder = new GsonBuilder();
                builder.setStrictness(Strictness.LENIENT);
                com.bumptech.glide.AppHelpers.lenientGson = builder.create();
            }
            Gson gson = com.bumptech.glide.AppHelpers.lenientGson;
            JsonArray array = new JsonArray();
            ArrayList records = batch.getRoutes();
            Iterator iterator = records.iterator();
            while (iterator.hasNext()) {
                // eventName holds the stored JSON text that queryEvents read from the B1tTippF
                // column.
                String json = ((EventRecord) iterator.next()).eventName;
                JsonElement element = gson.fromJson(json, JsonElement.class);
                array.add(element);
            }
            state.getClass();
            // The request carries the parsed events and the batch index, which is the B8B8XMBzl
            // value shared by every record in the batch.
            AnalyticsUpload request = new AnalyticsUpload(array, batch.getIndex());
            Callback callback = new Callback(19, this, batch);
            // sending is not cleared on this path after posting.
            NetworkUtils.postCompressed(context, request, callback);

        } catch (Throwable tt) {
            this.sending.set(false);
        }
        return true;
    }

    /**
     * Stores the result, or each element of an array result, with the source's priority as group
     * and its session id as event id (0 and null without a source). success becomes false if any
     * insert reports false or anything throws, and it is passed to source.markSent.
     */
    public final void onResult(JsonElement result, EventSource source) {
        boolean success = true;
        EventQueue queue = this.eventStore;
        try {
            EventStore store = (EventStore) queue.value;
            int groupId;
            String eventId;
            if (source != null) {
                groupId = source.getPriority();
            } else {
                groupId = 0;
            }
            if (source != null) {
                eventId = source.getSessionId();
            } else {
                eventId = null;
            }
            if (result instanceof JsonArray) {
                Iterator iter = ((JsonArray) result).iterator();
                while (iter.hasNext()) {
                    JsonElement item = (JsonElement) iter.next();
                    if (!store.insert(item, groupId, eventId)) {
                        success = false;
                    }
                }
            } else {
                success = store.insert(result, groupId, eventId);
            }
        } catch (Throwable ignored) {
            success = false;
        }
        if (source != null) {
            try {
                String sourceName = source.getClass().getName();
                if (!TextUtils.isEmpty(sourceName)) {
                    EventSource.listeners.remove(sourceName);
                }
                source.markSent(success);
            } catch (Throwable ignored) {
            }
        }
        // Dropping the cache makes the next loadBatch query the table again, so it sees the rows
        // just stored.
        this.cachedBatch = null;
        this.failCount = 0;
        // Flush right away when a source asks for it or enough events are stored; otherwise schedule a delayed flush
        boolean grade = source == null || !source.needsLaunch();
        if (grade) {
            SdkState state = SdkState.INSTANCE;
            if (source != null) {
                this.lastFailTime = System.currentTimeMillis();
            } else {
                int curr = ((EventStore) this.eventStore.value).count2();
                // The threshold is Math.max(2, 5) = 5. Example: with no source, 7 stored rows and
                // a flush 3 seconds ago, grade becomes false and control falls through to
                // scheduling a delayed flush.
                int count = Math.max(2, 5);
                if (curr < count) {
                    grade = false;
                } else {
                    long nowTime = System.currentTimeMillis();
                    if (Math.abs(nowTime - this.lastFailTime) < 5000) {
                        grade = false;
                    } else {
                        this.lastFailTime = nowTime;
                    }
                }
            }
            if (grade) {
                // An immediate flush makes a pending randomized flush (-108) redundant, so that
                // flush is cancelled and the pending fields are cleared.
                if (this.pendingCode == -108) {
                    Future future = this.scheduledFuture;
                    if (future != null) {
                        if (!future.isDone()) {
                            future.cancel(false);
                        }
                        this.scheduledFuture = null;
                    }
                    this.pendingCode = 0;
                    this.pendingDelay = 0;
                }
                // -102 is below -1, so flush applies no minimum batch size.
                this.flush(-102);
                return;
            }
        }
        if (this.pendingCode != -108) {
            // nextInt(90) gives 0 to 89, so the delay is 30000 to 119000 ms. It is scheduled only
            // when no -108 flush is pending and the current pending delay is 0 or longer than the
            // new one.
            int delay = (AnalyticsUtils.RANDOM.nextInt(90) + 30) * 1000;
            int currDelay = this.pendingDelay;
            if (currDelay <= 0 || currDelay > delay) {
                SdkState state = SdkState.INSTANCE;
                this.schedule(delay, -108);
            }
        }
        SdkState state = SdkState.INSTANCE;
    }

    /**
     * Returns cachedBatch while it holds records. Otherwise it reads up to five rows and keeps
     * only those whose count matches the first row's, so a batch never mixes batch ids. Example:
     * counts [4, 4, 3] give batch index 4 with two records. Returns null on an empty table or an
     * error, and caches only non-empty batches.
     */
    public final EventBatch loadBatch() {
        EventBatch batch;
        EventBatch cached = this.cachedBatch;
        int cacheSize;
        if (cached == null) {
            cacheSize = 0;
        } else {
            cacheSize = cached.getRoutes().size();
        }
        if (cacheSize <= 0) {
            EventQueue queue = this.eventStore;
            try {
                EventStore store = (EventStore) queue.value;
                List events = store.queryEvents();
                if (!events.isEmpty()) {
                    int firstCount = ((EventRecord) events.get(0)).count;
                    batch = new EventBatch(firstCount);
                    EventRecord rec = null;
                    Iterator iter = events.iterator();
                    while (iter.hasNext()) {
                        rec = (EventRecord) iter.next();
                        if (rec != null) {
                            if (rec.count == batch.getIndex()) {
                                batch.getRoutes().add(rec);
                            }
                        }
                    }
                } else {
                    batch = null;
                }
            } catch (Throwable ignored) {
                batch = null;
            }
            if (!EventBatch.hasNoRoutes(batch)) {
                this.cachedBatch = batch;
            }
            return batch;
        }
        return this.cachedBatch;
    }
}
