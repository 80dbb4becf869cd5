/*
 * Bundles many unrelated callbacks into one class: the constructor fixes a target, a payload, an
 * extra argument and an integer mode, and each callback casts those three fields to the types its
 * behaviour expects. Methods that serve more than one behaviour switch on the mode. The behaviours
 * cover remote-config activation and realtime connection setup, messaging token persistence,
 * SQLite event storage, loading and metrics, surface processor setup, purchase verification,
 * consent forms, location fallbacks, map snapshots and update-check failures. The creator must
 * pass arguments whose runtime types match the chosen mode, or the casts throw ClassCastException.
 * Some behaviours chain: execute builds a mode-15 instance for the event store's transaction, and
 * the consent and locator paths take another instance from extra as their listener.
 */
package androidx.camera.core.processing

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.location.Location
import android.os.Build
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.util.Pair
import androidx.camera.core.DynamicRange
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Consumer
import callbacks.ConsentCallback
import callbacks.FileNameBuilder
import callbacks.LocationResultCallback
import com.android.billingclient.api.Purchase
import com.applovin.impl.d2_2
import com.applovin.impl.j2_2
import com.applovin.impl.k2_2
import com.applovin.impl.sdk.j
import com.frame.work.ext.util.LogUtil
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.q_2
import com.google.firebase.messaging.r_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.googlelocator.errors.ErrorCodes
import com.draratia.ui.activity.fitness.FitnessGoActivity
import com.draratia.ui.activity.track.MotionTrackFragment
import com.draratia.ui.activity.weather.location.CityLocationHelper
import com.draratia.ui.activity.weather.location.LocationResultHandler
import common.UpdateChecker
import configcore.ActivationContinuation
import configcore.ConfigClient
import configdiff.ConfigDiffer
import configinternal.ConfigContainer
import configinternal.RealtimeConnection
import configupdate.UpdateListener
import consent.ConsentFlags
import consent.ConsentFormListener
import consent.ConsentManager
import dispatch.UpdateDispatch
import encoding.PayloadEncoding
import eventstore.EventStore
import eventstore.LastUploadReader
import eventstore.PersistedEventEntry
import eventstore.StoreConfig
import eventstore.StoreFunction
import events.EventRecordBuilder
import fusedlocator.FusedLocator
import installations.AuthTokenResult
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Vector
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import locator.LocatorClient
import app.errors.ErrorListener
import location.LocationCallback
import metrics.ClientStats
import metrics.DroppedEventCount
import metrics.GlobalStats
import metrics.MetricsWindow
import metrics.SourceStats
import metrics.StorageStats
import org.json.JSONException
import org.json.JSONObject
import ad.pricing.AdPrecisionHelper
import priority.PriorityCodec
import purchasequery.PurchaseQueryCallback
import purchases.PurchaseManager
import app.pay.PurchaseRecord
import purchases.PurchaseVerifier
import scheduling.EventScheduler
import synchronization.GuardedAction
import transport.EncodedBytes
import transport.EventRecord
import transport.TransportTarget

/**
 * Shared callback object; [mode] selects which behaviour a callback runs,
 * and [target], [payload] and [extra] carry that behaviour's arguments.
 */
class h_2(
  @JvmField val target: Any?,
  @JvmField val payload: Any?,
  @JvmField val mode: Int,
  @JvmField val extra: Any?
) : CallbackToFutureAdapter.Resolver<Any?>,
  OnFailureListener,
  GoogleMap.SnapshotReadyCallback,
  LocationCallback,
  ErrorListener,
  k2_2.a_2,
  SuccessContinuation<Any?, Any?>,
  ConsentInformation.OnConsentInfoUpdateSuccessListener,
  GuardedAction,
  PurchaseQueryCallback,
  StoreFunction,
  Continuation<Any?, Any?>,
  OnSuccessListener<Any?> {

  /**
   * Both branches pass the two callback arguments unchanged to a static helper on the class held
   * in target. Payload and extra swap roles between the branches: mode 6 reads the sdk from
   * payload and an item from extra. Every other mode reads a list from payload and the sdk from
   * extra.
   */
  override fun a(first: d2_2?, second: j2_2?) {
    when (mode) {
      6 -> {
        val sdk = payload as j
        val item = extra as com.applovin.impl.l
        com.applovin.impl.n_2.a(target as com.applovin.impl.n_2, sdk, item, first, second)
      }
      else -> {
        val items = payload as List<*>
        val sdk = extra as j
        com.applovin.impl.o_2.a(target as com.applovin.impl.o_2, items, sdk, first, second)
      }
    }
  }

  /**
   * The task argument is never read; only the tasks held in payload and extra matter, and their
   * results are read directly. Mode 18 decides whether a fetched config must be activated. Every
   * other mode builds the realtime HTTP connection from an auth-token task and an installation-ID
   * task.
   */
  override fun then(task: Task<Any?>): Any? {
    return when (mode) {
      18 -> {
        val client = target as ConfigClient
        val fetchedTask = payload as Task<*>
        val resultTask: Task<*>
        if (fetchedTask.isSuccessful && fetchedTask.result != null) {
          val fetched = fetchedTask.result as ConfigContainer
          val activatedTask = extra as Task<*>
          if (activatedTask.isSuccessful) {
            val activated = activatedTask.result as ConfigContainer?
            if (activated != null && fetched.fetchTime == activated.fetchTime) {
              return Tasks.forResult(java.lang.Boolean.FALSE)
            }
          }
          // The container is stored first and the continuation is chained onto that put on the
          // client's executor, so activation only proceeds once the cache holds the new container.
          val putTask = client.activatedCache.put(fetched)

          val continuation = ActivationContinuation(client)

          resultTask = putTask.continueWith(client.executor, continuation)
        } else {
          // A failed fetch, or one with a null result, resolves to false without writing anything.
          resultTask = Tasks.forResult(java.lang.Boolean.FALSE)
        }
        resultTask
      }
      else -> {
        val connectionSource = target as RealtimeConnection
        val tokenTask = payload as Task<*>
        // Each failure wraps the original Installations exception as the cause, so the caller can
        // tell a missing token from a missing ID.
        if (!tokenTask.isSuccessful) {
          Tasks.forException<Any?>(
            FirebaseRemoteConfigClientException(
              "Firebase Installations failed to get installation auth token for config update listener connection.",
              tokenTask.exception
            )
          )
        } else {
          val idTask = extra as Task<*>
          if (!idTask.isSuccessful) {
            Tasks.forException<Any?>(
              FirebaseRemoteConfigClientException(
                "Firebase Installations failed to get installation ID for config update listener connection.",
                idTask.exception
              )
            )
          } else {
            val httpURLConnection: HttpURLConnection
            try {
              var url: URL?
              try {
                // The endpoint is turned into a URL through the connection source's getUrl before
                // a connection object is made.
                url = URL(connectionSource.getUrl(connectionSource.endpoint))
              } catch (exception: MalformedURLException) {
                Log.e("FirebaseRemoteConfig", "URL is malformed")
                url = null
              }
              // openConnection only creates the connection object; no request is sent here, which
              // lets the headers be set first.
              httpURLConnection = url!!.openConnection() as HttpURLConnection
              val token = (tokenTask.result as AuthTokenResult).token
              // Both the installation ID and the auth token go into the request headers, so both
              // tasks must have succeeded before this point.
              connectionSource.setRequestHeaders(httpURLConnection, idTask.result as String, token)
            } catch (iOException: IOException) {
              return Tasks.forException<Any?>(
                FirebaseRemoteConfigClientException(
                  "Failed to open HTTP stream connection",
                  iOException
                )
              )
            }
            // The connection is handed back unconnected, inside a successful task.
            Tasks.forResult(httpURLConnection)
          }
        }
      }
    }
  }

  /**
   * The single-element array acts as a one-shot flag. Only the first location passes through, and
   * updates are stopped before it is forwarded. When the same array is also given to the mode-5
   * error callback, whichever of the two fires first is the only one delivered.
   */
  override fun onLocationChanged(location: Location?) {
    val client = target as LocatorClient
    val handled = payload as BooleanArray
    if (!handled[0]) {
      handled[0] = true
      client.stopUpdates()
      (extra as LocationCallback).onLocationChanged(location)
    }
  }

  /**
   * Persists the token for the subtype in payload, then decides whether to broadcast it. The
   * result resolves with the token whether or not the JSON could be written.
   */
  override fun then(o: Any?): Task<Any?> {
    val messaging = target as FirebaseMessaging
    val subtype = payload as String
    val stored = extra as r_2?
    val token = o as String
    val store = FirebaseMessaging.c(messaging.b)
    val app = messaging.a_5
    app.ensureNotDeleted()
    // The default app uses an empty key prefix and every other app uses its persistence key, so
    // tokens of different apps never share a preference key. For example, subtype "abc" on the
    // default app is stored under "|T|abc|*".
    val prefix = if ("[DEFAULT]" == app.name) {
      ""
    } else {
      app.getPersistenceKey()
    }
    val appVersion = messaging.h.a()
    // Locking the store keeps two token writes from interleaving their JSON building and commit.
    synchronized(store) {
      val currentTimeMillis: Long = System.currentTimeMillis()
      r_2.e
      val json: String? = try {
        val obj = JSONObject()
        obj.put("token", token)
        obj.put("appVersion", appVersion)
        obj.put("timestamp", currentTimeMillis)
        obj.toString()
      } catch (jSONException: JSONException) {
        jSONException.toString()
        null
      }
      if (json != null) {
        val editor = (store.preferences as SharedPreferences).edit()
        editor.putString("$prefix|T|$subtype|*", json)
        // commit writes synchronously while the lock is held, so the entry is on disk before the
        // lock is released.
        editor.commit()
      }
    }
    // The broadcast is skipped when the stored entry already holds the same token. Apps other than
    // the default one never broadcast.
    if (stored == null || token != stored.a) {
      val currentApp = messaging.a_5
      currentApp.ensureNotDeleted()
      if ("[DEFAULT]" == currentApp.name) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
          currentApp.ensureNotDeleted()
        }
        val intent = Intent("com.google.firebase.messaging.NEW_TOKEN")
        intent.putExtra("token", token)
        com.google.firebase.messaging.i(messaging.b).b(intent)
      }
    }
    return Tasks.forResult<Any?>(token)
  }

  /**
   * Runs inside a database call with the database or a cursor in o. Mode 15 inserts one event and
   * returns its row id, mode 16 turns cursor rows into persisted entries, and every other mode
   * builds client metrics.
   */
  override fun apply(o: Any?): Any? {
    return when (mode) {
      15 -> {
        val database = o as SQLiteDatabase
        val store = target as EventStore
        // Used space is page_size times page_count; for example 4096-byte pages times 250 pages is
        // 1,024,000 bytes.
        val pageCount =
          store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong()
        val usedBytes =
          store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
        val config = store.config
        val maxStorageSize = config.maxStorageSizeBytes
        val event = payload as EventRecord
        val transportName = event.transportName
        // When the store is at or over its limit, the event is counted as dropped with CACHE_FULL
        // and -1 is returned with no rows written.
        if (usedBytes >= maxStorageSize) {
          store.recordDroppedEvent(1L, LogEventDropped.Reason.CACHE_FULL, transportName)
          -1L
        } else {
          val transportTarget = extra as TransportTarget
          // The row id of an existing transport context is reused. Otherwise a new row is inserted
          // with next_request_ms 0, and the id that insert returns becomes the context id.
          val contextId: Long = EventStore.getTransportContextId(database, transportTarget) ?: run {
            val contentValues = ContentValues()
            contentValues.put("backend_name", transportTarget.backendName)
            contentValues.put("priority", PriorityCodec.toInt(transportTarget.priority))
            contentValues.put("next_request_ms", 0)
            val extras = transportTarget.extras
            if (extras != null) {
              // Extras are optional bytes, stored as Base64 text with default flags (0) only when
              // present.
              contentValues.put(
                "extras",
                Base64.encodeToString(extras, 0)
              )
            }
            database.insert("transport_contexts", null, contentValues)
          }

          val encodedBytes = event.payload
          val bytes = encodedBytes.bytes
          val maxBlobSize = config.maxBlobSizeBytes
          // A payload is inline when it fits the blob limit, boundary included. With a limit of
          // 100, a 100-byte payload is inline and a 101-byte one is chunked.
          val isInline: Boolean = bytes.size <= maxBlobSize
          val contentValues2 = ContentValues()
          contentValues2.put("context_id", contextId)
          contentValues2.put("transport_name", transportName)
          contentValues2.put("timestamp_ms", event.eventMillis)
          contentValues2.put("uptime_ms", event.uptimeMillis)
          contentValues2.put("payload_encoding", encodedBytes.encoding.name)
          contentValues2.put("code", event.code)
          contentValues2.put("num_attempts", 0)
          contentValues2.put("inline", isInline)
          // Chunked events keep an empty payload in the events row; their bytes live only in
          // event_payloads.
          val wrap = if (isInline) bytes else ByteArray(0)
          contentValues2.put("payload", wrap)
          // The new event's row id links its chunk rows and metadata rows back to it.
          val insert = database.insert("events", null, contentValues2)
          // Payloads larger than the blob limit are stored in numbered chunks.
          if (!isInline) {
            // Worked example: 250 bytes with a limit of 100 gives ceil(2.5) = 3 chunks covering
            // [0,100), [100,200) and [200,250).
            val chunkCount = Math.ceil(
              bytes.size.toDouble() / maxBlobSize
            ).toInt()
            for (i in 1..chunkCount) {
              val copyOfRange = Arrays.copyOfRange(
                bytes,
                (i - 1) * maxBlobSize,
                Math.min(i * maxBlobSize, bytes.size)
              )
              val contentValues3 = ContentValues()
              contentValues3.put("event_id", insert)
              // Sequence numbers start at 1, and mode 16 orders the chunks by them when it puts
              // the payload back together.
              contentValues3.put("sequence_num", i)
              contentValues3.put("bytes", copyOfRange)
              database.insert("event_payloads", null as String?, contentValues3)
            }
          }
          // Each metadata entry becomes its own row keyed by event id and name.
          for (entry in Collections.unmodifiableMap(
            event.metadata
          ).entries) {
            val contentValues4 = ContentValues()
            contentValues4.put("event_id", insert)
            contentValues4.put("name", entry.key as String)
            contentValues4.put("value", entry.value as String)
            database.insert("event_metadata", null as String?, contentValues4)
          }
          insert
        }
      }
      // Columns are read by position: 0 id, 1 transport name, 2 event time, 3 uptime, 4 encoding,
      // 5 inline payload, 6 code, 7 inline flag. Each row is appended to the list in payload with
      // the same transport target from extra, and null is returned.
      16 -> {
        val cursor = o as Cursor
        val store = target as EventStore
        while (cursor.moveToNext()) {
          val id = cursor.getLong(0)
          // Any nonzero value in the inline column counts as inline.
          val inline = if (cursor.getInt(7) != 0) 1 else 0
          val builder = EventRecordBuilder()
          // The metadata map starts empty; metadata rows are not read here.
          builder.metadata = HashMap()
          val transportName = cursor.getString(1)
          // A null transport name throws and abandons the rest of the cursor.
          if (transportName == null) {
            throw NullPointerException("Null transportName")
          }
          builder.transportName = transportName
          builder.eventMillis = cursor.getLong(2)
          builder.uptimeMillis = cursor.getLong(3)
          if (inline != 0) {
            val encodingName = cursor.getString(4)
            // A null encoding column falls back to the store's default encoding.
            val encoding = if (encodingName == null) {
              EventStore.DEFAULT_ENCODING
            } else {
              PayloadEncoding(encodingName)
            }
            val blob = cursor.getBlob(5)
            builder.payload = EncodedBytes(encoding, blob)
          } else {
            val encodingName = cursor.getString(4)
            val encoding = if (encodingName == null) {
              EventStore.DEFAULT_ENCODING
            } else {
              PayloadEncoding(encodingName)
            }
            // Chunks are fetched ordered by sequence_num, so joining them in cursor order restores
            // the original byte order.
            val query = store.getDatabase().query(
              "event_payloads",
              arrayOf("bytes"),
              "event_id = ?",
              arrayOf(
                java.lang.String.valueOf(
                  id
                )
              ),
              null,
              null,
              "sequence_num"
            )
            val array: ByteArray
            try {
              // Two passes: the first collects the chunks and sums their sizes, the second copies
              // them into one array. Chunks of 100, 100 and 50 give a 250-byte array filled at
              // offsets 0, 100 and 200.
              val chunks = ArrayList<ByteArray>()
              var totalSize = 0
              while (query.moveToNext()) {
                val chunk = query.getBlob(0)
                chunks.add(chunk)
                totalSize += chunk.size
              }
              array = ByteArray(totalSize)
              var offset = 0
              for (index in 0 until chunks.size) {
                val chunk = chunks[index]
                System.arraycopy(chunk, 0, array, offset, chunk.size)
                offset += chunk.size
              }
            } finally {
              // The chunk cursor is closed even when reading or copying throws.
              query.close()
            }
            builder.payload = EncodedBytes(encoding, array)
          }
          // The code stays unset when its column is SQL NULL.
          if (!cursor.isNull(6)) {
            builder.code = cursor.getInt(6)
          }
          val event = builder.build()
          val transportTarget = extra as TransportTarget
          val entry = PersistedEventEntry(id, transportTarget, event)
          val list = payload as ArrayList<Any?>
          list.add(entry)
        }
        null
      }
      else -> {
        // Groups dropped-event counts from the cursor by source name into the map in payload. It
        // then fills fields u, v, w and x of the object in extra and reads them back to build the
        // ClientStats result.
        val cursor = o as Cursor
        val store = target as EventStore
        val map = payload as HashMap<String, MutableList<DroppedEventCount>>
        while (cursor.moveToNext()) {
          val sourceName = cursor.getString(0)
          val reasonCode = cursor.getInt(1)
          var reason: LogEventDropped.Reason =
            LogEventDropped.Reason.REASON_UNKNOWN
          // Codes 1 to 6 map to specific reasons and 0 stays REASON_UNKNOWN. Any other code is
          // logged and also treated as unknown, so code 3 gives PAYLOAD_TOO_BIG and code 9 gives
          // REASON_UNKNOWN.
          if (reasonCode != 0) {
            if (reasonCode == 1) {
              reason = LogEventDropped.Reason.MESSAGE_TOO_OLD
            } else if (reasonCode == 2) {
              reason = LogEventDropped.Reason.CACHE_FULL
            } else if (reasonCode == 3) {
              reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG
            } else if (reasonCode == 4) {
              reason = LogEventDropped.Reason.MAX_RETRIES_REACHED
            } else if (reasonCode == 5) {
              reason = LogEventDropped.Reason.INVALID_PAYLOD
            } else if (reasonCode == 6) {
              reason = LogEventDropped.Reason.SERVER_ERROR
            } else {
              AdPrecisionHelper.logFormat(
                "SQLiteEventStore",
                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                reasonCode
              )
            }
          }
          val count = cursor.getLong(2)
          // A list is created the first time a source appears, and later rows for that source
          // append to it.
          if (!map.containsKey(sourceName)) {
            map[sourceName] =
              ArrayList()
          }
          (map[sourceName] as MutableList<DroppedEventCount>).add(DroppedEventCount(count, reason))
        }
        val statsBuilder = extra as q_2
        for (entry in map.entries) {
          SourceStats.DEFAULT_COUNT
          ArrayList<Any?>()
          // Each source's list is wrapped read-only before being added to the source list in w.
          val sourceStats = SourceStats(entry.key, Collections.unmodifiableList(entry.value))
          (statsBuilder.w as ArrayList<SourceStats>).add(sourceStats)
        }
        val time = store.clock.time
        val database = store.getDatabase()
        // The last-upload read runs in its own transaction. It is marked successful only if the
        // query returns, and endTransaction in finally ends it either way.
        database.beginTransaction()
        val window: MetricsWindow = try {
          // The reader is given the current clock time along with the stored last-upload value to
          // produce the metrics window.
          val reader = LastUploadReader(time)
          val lastUpload = EventStore.tryWithCursor(
            database.rawQuery(
              "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
              arrayOf<String>()
            ), reader
          ) as MetricsWindow
          database.setTransactionSuccessful()
          lastUpload
        } finally {
          database.endTransaction()
        }
        statsBuilder.v = window
        val pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong()
        val usedBytes =
          store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
        // The reported limit comes from StoreConfig.DEFAULT, not from store.config as in mode 15.
        val maxStorageSize = StoreConfig.DEFAULT.maxStorageSizeBytes
        val storageStats = StorageStats(usedBytes, maxStorageSize)
        statsBuilder.x = GlobalStats(storageStats)
        // The app name is taken from the store's provider at the moment the stats are built.
        statsBuilder.u = store.appNameProvider.get() as String
        ClientStats(
          statsBuilder.v as MetricsWindow,
          Collections.unmodifiableList(statsBuilder.w as ArrayList<SourceStats>),
          statsBuilder.x as GlobalStats,
          statsBuilder.u as String
        )
      }
    }
  }

  /**
   * Mode 0 starts initialisation on a DefaultSurfaceProcessor and every other mode on a
   * DualSurfaceProcessor. Each receives the dynamic range, the map and the completer, and whatever
   * it returns goes back to CallbackToFutureAdapter as the future's debug tag.
   */
  override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
    return when (mode) {
      0 -> {
        DefaultSurfaceProcessor.i(
          target as DefaultSurfaceProcessor,
          payload as DynamicRange,
          extra as Map<*, *>,
          completer
        )
      }
      else -> {
        DualSurfaceProcessor.i(
          target as DualSurfaceProcessor,
          payload as DynamicRange,
          extra as Map<*, *>,
          completer
        )
      }
    }
  }

  /**
   * Two queries can share the pending list and the finished flag. Each successful, non-empty
   * result is added to the list under its lock, but verification starts only in the call that
   * finds the flag already set, that is, the second one to finish.
   */
  override fun onQueryResult(
    responseCode: Int,
    debugMessage: String,
    purchases: List<*>
  ) {
    val manager = target as PurchaseManager
    val pending = payload as ArrayList<Pair<Purchase, String>>
    val finished = extra as AtomicBoolean
    // Response code 0 is the billing library's OK code. Any other code, or an empty list, adds
    // nothing but still counts toward the two-call handshake below.
    if (responseCode == 0 &&
      purchases.isNotEmpty()
    ) {
      synchronized(pending) {
        PurchaseManager.collectPurchases(
          debugMessage, purchases, true, pending
        )
      }
    }
    if (finished
        .getAndSet(true) &&
      pending.isNotEmpty()
    ) {
      // The counter and the vector are shared by every consumer built below for this batch.
      val atomicInteger = AtomicInteger()
      val vector = Vector<PurchaseRecord>()
      val list = ArrayList<Pair<PurchaseRecord, Consumer<PurchaseRecord>>>(
        pending.size
      )
      for (pair in pending) {
        val record = manager.toRecord(
          pair.first, 0,
          pair.second
        )
        // Purchases that toRecord turns into null are skipped and never verified.
        if (record != null) {
          val consumer = g(
            manager, atomicInteger, record,
            vector, 1
          )
          list.add(Pair(record, consumer))
        }
      }
      if (list.isNotEmpty()) {
        // The counter is set to the number of records before any verification starts. If every
        // record was null, nothing is verified.
        atomicInteger.set(list.size)
        for (pair in list) {
          PurchaseVerifier.verify(
            pair.first, pair.second
          )
        }
      }
    }
  }

  /**
   * Runs after a consent form closes and reports one boolean through the callback held in target.
   * Nothing happens while ConsentFlags is disabled. An error or an already-permitted ad request
   * reports true. A REQUIRED privacy-options status reports false and then opens the privacy form
   * on the activity in extra. Any other status reports true.
   */
  fun handleConsentForm(e1: FormError?) {
    if (!ConsentFlags.enabled) {
      return
    }
    val callback = payloadCallback()

    val update: Function1<Boolean, Unit> = (callback.onConsentResult)

    if (e1 != null) {
      update.invoke(true)
      return
    }

    val consentInformation = (payload as ConsentManager).consentInformation
    if (consentInformation.canRequestAds()) {
      update.invoke(true)
      return
    }

    if (consentInformation.privacyOptionsRequirementStatus
      == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    ) {
      update.invoke(false)
      val listener = ConsentFormListener(
        callback, 1
      )
      UserMessagingPlatform.showPrivacyOptionsForm(extra as Activity, listener)
      return
    }

    update.invoke(true)
  }

  private fun payloadCallback(): ConsentCallback = target as ConsentCallback

  /**
   * Mode 5 mirrors onLocationChanged: the shared one-shot flag lets only the first error through,
   * after stopping updates. Every other mode is the city-location fallback.
   */
  override fun onError(codes: ErrorCodes?) {
    when (mode) {
      5 -> {
        val client = target as LocatorClient
        val handled = payload as BooleanArray
        if (!handled[0]) {
          handled[0] = true
          client.stopUpdates()
          (extra as ErrorListener).onError(codes)
        }
      }
      else -> {
        val helper = target as CityLocationHelper
        val lazyClient = helper.locatorClient
        val availabilityHelper = (lazyClient.value as LocatorClient).availabilityHelper
        val context = payload as Context
        // A NoClassDefFoundError, raised when the services library is missing at runtime, counts
        // as unavailable; 0 is the success code of isGooglePlayServicesAvailable.
        val isGmsAvailable = try {
          GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == 0
        } catch (noClassDefFoundError: NoClassDefFoundError) {
          false
        }
        val callback = extra as LocationResultCallback
        // When services are available, the failure is logged at error level and updates are
        // restarted on the same locator client, with handlers built from the helper and the
        // original callback.
        if (isGmsAvailable) {
          val tag = CityLocationHelper.TAG
          val message = "CityOrient  谷歌定位失败,尝试走安卓自带定位"
          LogUtil.log(
            6, message, tag, false
          )
          LogUtil.log(
            6,
            "CityOrient startPositionUpdatesAndroid",
            tag,
            false
          )
          (lazyClient.value as LocatorClient).startUpdates(
            context, true,
            LocationResultHandler(helper, callback, 1),
            com.tradplus.ads.base.common.a_2(
              helper, callback
            )
          )
          return
        }
        val tag = CityLocationHelper.TAG
        LogUtil.log(
          6, "CityOrient  谷歌定位失败",
          tag, false
        )
        val s = codes.toString()
        // Otherwise the failure is reported with code -2 and the error codes' string form.
        CityLocationHelper.notifyFailure(callback, -2, s)
      }
    }
  }

  /**
   * Builds a mode-15 instance so that the event insert runs inside the store's transaction, then
   * schedules work for the transport target. Scheduling happens even when the insert returns -1
   * for a full store.
   */
  override fun execute(): Any? {
    val scheduler = target as EventScheduler
    val store = scheduler.eventStore as EventStore
    val transportTarget = payload as TransportTarget
    val event = extra as EventRecord
    if (Log.isLoggable("TRuntime." + "SQLiteEventStore", 3)) {
      StringBuilder("Storing event with priority=").append(transportTarget.priority)
    }
    (store.inTransaction(
      h_2(
        store, event, 15,
        transportTarget
      )
    ) as Long).toLong()
    scheduler.workScheduler.schedule(transportTarget, 1, false)
    return null
  }

  /**
   * When ads cannot yet be requested, false is reported at once. Either way, the form is then
   * loaded if required, with a listener wrapping the instance held in extra.
   */
  override fun onConsentInfoUpdateSuccess() {
    val manager = target as ConsentManager

    if (!manager.consentInformation.canRequestAds()) {
      val callback = payload as ConsentCallback

      val update: Function1<Boolean, Unit> = (callback.onConsentResult)

      update.invoke(false)
    }

    val listener = ConsentFormListener(
      extra as h_2, 0
    )

    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
      manager.activity, listener
    )
  }

  /**
   * Mode 2 handles a failed update check and every other mode handles a failed location-settings
   * check.
   */
  override fun onFailure(exception: Exception) {
    when (mode) {
      2 -> {
        val checker = target as UpdateChecker
        val currentTimeMillis = System.currentTimeMillis()
        val elapsed = currentTimeMillis - checker.lastFailureTime
        // Throttles failures to one per 300 ms. With the last failure at 10,000 ms, one at 10,200
        // is ignored and one at 10,300 is handled. A zero or negative gap, such as the same
        // millisecond, is also handled.
        if (1L > elapsed ||
          elapsed >= 300L
        ) {
          // The timestamp is updated before the destroyed check, so a failure on a destroyed
          // activity still starts a new 300 ms window.
          checker.lastFailureTime = currentTimeMillis
          if (!checker.activity.isDestroyed) {
            val failed = payload as Ref.BooleanRef
            failed.element = true
            LogUtil.log(
              7, "checkUpdate gp addOnFailureListener 调用应用内更新失败：$exception", null, false
            )
            checker.onUpdateFailed(extra as ArrayList<*>)
          }
        }
      }
      else -> {
        val locator = target as FusedLocator
        val isResolvable = exception is ResolvableApiException
        val locationServicesDisabled = ErrorCodes.locationServicesDisabled
        val errorListener = extra as h_2
        if (isResolvable) {
          val resolvableApiException = exception as ResolvableApiException
          // Status 6 with an Activity context shows the resolution dialog with the locator's
          // request code. If the intent cannot be sent, or the context is not an Activity,
          // location is reported as disabled.
          if (resolvableApiException.statusCode == 6) {
            val context = payload as Context
            if (context is Activity) {
              try {
                resolvableApiException.startResolutionForResult(
                  context,
                  locator.requestCode
                )
                return
              } catch (sendIntentException: IntentSender.SendIntentException) {
                errorListener.onError(locationServicesDisabled)
                return
              }
            }
          }
          errorListener.onError(locationServicesDisabled)
          return
        }
        // For status 8502 the settings failure is bypassed and updates are requested directly,
        // with callbacks delivered on the main looper.
        if ((exception as ApiException).statusCode == 8502) {
          // Below API 33 the older create() factory is used; from 33 the builder is used with a 0
          // ms interval.
          val locationRequest = if (Build.VERSION.SDK_INT < 33) {
            LocationRequest.create()
          } else {
            LocationRequest.Builder(0L).build()
          }
          val mainLooper = Looper.getMainLooper()
          locator.locationClient.requestLocationUpdates(
            locationRequest,
            locator.locationCallback, mainLooper
          )
          return
        }
        errorListener.onError(locationServicesDisabled)
      }
    }
  }

  /**
   * Saves a non-null snapshot as a timestamped PNG in the external cache, stores its path in an
   * ObjectRef, then runs the Runnable so it can read that path. Mode 3 takes the context from the
   * fragment in target and the ref from payload; the other mode takes them from payload and
   * target.
   */
  override fun onSnapshotReady(bitmap: Bitmap?) {
    when (mode) {
      3 -> {
        if (bitmap != null) {
          val filename = FileNameBuilder.build(
            System.currentTimeMillis(), "Motion_", ".png"
          )
          val context: Context = (target as MotionTrackFragment).requireTrackContext()
          val file = File(context.externalCacheDir, filename)
          val fileOutputStream = FileOutputStream(file)
          // The quality value 100 is ignored for PNG, which is lossless.
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
          fileOutputStream.flush()
          fileOutputStream.close()
          val path = file.path
          val pathRef = payload as Ref.ObjectRef<String>
          // The path is written before the Runnable runs, so the Runnable always sees the new
          // file.
          pathRef.element = path
          (extra as Runnable).run()
        }
      }
      else -> {
        val onDone = extra as Runnable
        if (bitmap != null) {
          val filename = FileNameBuilder.build(
            System.currentTimeMillis(), "Motion_", ".png"
          )
          val context: Context = payload as FitnessGoActivity
          val file = File(context.externalCacheDir, filename)
          val fileOutputStream = FileOutputStream(file)
          bitmap.compress(
            Bitmap.CompressFormat.PNG, 100,
            fileOutputStream
          )
          fileOutputStream.flush()
          fileOutputStream.close()
          val path = file.path
          val pathRef = target as Ref.ObjectRef<String>
          pathRef.element = path
          onDone.run()
          return
        }
        // In this mode the Runnable also runs for a null bitmap, leaving the ref unchanged. Mode 3
        // runs nothing in that case.
        onDone.run()
      }
    }
  }

  /**
   * The success value o is not read; the container comes from the task in payload. A non-null
   * container is diffed by the object in holder.v, and the result is dispatched to the listener on
   * the executor in holder.w.
   */
  override fun onSuccess(o: Any?) {
    val task = payload as Task<*>
    val listener = extra as UpdateListener
    val holder = target as q_2
    try {
      val container = task.result as ConfigContainer?
      if (container != null) {
        val update = (holder.v as ConfigDiffer).computeUpdate(container)
        (holder.w as Executor).execute(
          UpdateDispatch(
            listener, update, 0
          )
        )
      }
    } catch (e2: FirebaseRemoteConfigException) {
      // an update that cannot be computed is not delivered
    }
  }

}
