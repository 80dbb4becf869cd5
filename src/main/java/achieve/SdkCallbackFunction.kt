// Copies of library internals that R8 merged into the app's callback class: Firebase Remote
// Config's fetch continuations (l6), Google DataTransport's event store and uploader steps (j4,
// i4, c4, k4), the Facebook SDK's model download callback (e2, f2) and Firebase component
// factories (e5, n5, k6, j6). They sit under the libraries' shrunk names and nothing in the app
// creates them; like the okio and retrofit copies they belong out of the build.
package achieve

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Trace
import com.facebook.appevents.ml.ModelManager
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import l6.m_2

/** The library-side branches that were merged into [AdapterCallbackFunction]; kind picks the branch. */
class SdkCallbackFunction(val kind: Int, val target: Any?, val payload: Any?) :
        e2.h_2, k4.a_2<Any?, Any?>, j4.g<Any?>, e5.d_2<Any?>, SuccessContinuation<Any?, Any?>, Continuation<Any?, Any?> {

    override fun then(o: Any?): Task<Any?> {
        val cacheClient = target as l6.c
        val container = payload as l6.e
        // The cached task is replaced under the client's lock, so readers synchronized on the same
        // object see the new container. The same container is then returned as the result.
        synchronized(cacheClient) { cacheClient.c = Tasks.forResult(container) }
        return Tasks.forResult<Any?>(container)
    }

    override fun a(file: File) {
        ModelManager.TaskHandler.Companion.a(target as f2.c, payload as f2.b_2, file)
    }

    override fun apply(o: Any?): Any? {
        val database = o as SQLiteDatabase
        val store = target as j4.i
        val config = store.w
        val limit = config.b
        val transportContext = payload as c4.i
        // The context's own priority is queried first with the full limit. The other priorities
        // only fill what is left, in Priority.values() order. For example, with a limit of 200 and
        // 150 rows returned here, the next priority may add at most 50.
        val list = store.j(database, transportContext, limit)
        for (priority in Priority.values()) {
            if (priority != transportContext.c) {
                val remaining = config.b - list.size
                // Stop as soon as the limit is reached, so the list never grows past config.b from
                // these extra queries.
                if (remaining <= 0) {
                    break
                }
                list.addAll(store.j(database, transportContext.a(priority), remaining))
            }
        }
        val metadataByEvent = HashMap<Long, MutableSet<j4.h_2>>()
        val builder = StringBuilder("event_id IN (")
        for (index in 0 until list.size) {
            builder.append((list[index] as j4.b_2).a)
            if (index < list.size - 1) {
                builder.append(',')
            }
        }
        builder.append(')')
        val cursor = database.query("event_metadata", arrayOf("event_id", "name", "value"), builder.toString(),
                null, null, null, null)
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var set = metadataByEvent[eventId]
                if (set == null) {
                    set = HashSet()
                    metadataByEvent[eventId] = set
                }
                set.add(j4.h_2(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // Each event that has metadata rows is rebuilt with every name/value pair and replaced in
        // place through the iterator. Events without metadata stay as they are, and list order is
        // kept.
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as j4.b_2
            if (!metadataByEvent.containsKey(event.a)) {
                continue
            }
            val eventBuilder = event.c.c()
            val eventId = event.a
            for (metadata in metadataByEvent[eventId]!!) {
                eventBuilder.h(metadata.a, metadata.b)
            }
            val eventInternal = eventBuilder.i()
            iterator.set(j4.b_2(eventId, event.b, eventInternal))
        }
        return list
    }

    override fun execute(): Any? {
        when (kind) {
            5 -> {
                val store = (target as i4.f).c_3 as j4.i
                val events = payload as Iterable<*>
                // An empty iterable issues no DELETE at all.
                if (events.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + j4.i.m(events)
                    store.d().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = target as i4.f
                for (entry in (payload as HashMap<*, *>).entries) {
                    // Each entry pairs a key string with an Int count. Every entry is recorded
                    // under the INVALID_PAYLOD reason.
                    val count = (entry.value as Int).toLong()
                    val reason = LogEventDropped.Reason.INVALID_PAYLOD
                    val key = entry.key as String
                    (uploader.i as j4.i).k(count, reason, key)
                }
                return null
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            14 -> {
                val payload = payload as HashMap<*, *>
                return (target as l6.h_2).b(task, 0L, payload)
            }

            15 -> {
                val fetchTime = payload as Date
                target as l6.h_2
                if (task.isSuccessful) {
                    val h = target.h
                    synchronized(h.b) {
                        // last_fetch_status is -1 on success, 2 when throttled, and 1 for any
                        // other failure. Only success stores the fetch time. A failed task with no
                        // exception leaves the status unchanged.
                        h.a.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                    }
                } else {
                    val exception = task.exception
                    if (exception != null) {
                        if (exception is FirebaseRemoteConfigFetchThrottledException) {
                            val h2 = target.h
                            synchronized(h2.b) { h2.a.edit().putInt("last_fetch_status", 2).apply() }
                        } else {
                            val h3 = target.h
                            synchronized(h3.b) { h3.a.edit().putInt("last_fetch_status", 1).apply() }
                        }
                    }
                }

                // The task is returned unchanged, so later continuations still see the original
                // result or failure.
                return task
            }

            else -> {
                val client = target as m_2
                val streamTask = payload as Task<*>
                var connection: HttpURLConnection? = null
                var responseCode: Int? = null
                try {
                    if (!streamTask.isSuccessful) {
                        // Turning a failed stream task into an IOException sends it through the
                        // same finally path, with responseCode still null.
                        throw IOException(streamTask.exception)
                    }
                    // client.b stays true while the response is handled and is reset in finally on
                    // every path.
                    synchronized(client) { client.b = true }
                    connection = streamTask.result as HttpURLConnection
                    val code = connection.responseCode
                    responseCode = code
                    if (code == 200) {
                        synchronized(client) { client.c = 8 }
                        client.o.d(0, l6.k.f)
                        client.j(connection).n()
                    }
                } catch (e: IOException) {
                    // Connection failures are handled by the retry logic below.
                } finally {
                    // m_2.b receives the connection on every path, including null when no
                    // connection was obtained.
                    m_2.b(connection)
                    synchronized(client) { client.b = false }
                    val code = responseCode
                    // No response code means the stream task failed or threw before a status was
                    // read, and that case counts as retryable, the same as any code that m_2.d
                    // accepts.
                    val retryable = code == null || m_2.d(code)
                    if (retryable) {
                        // Only retryable outcomes record the current time through client.k.
                        client.k(Date(client.n.currentTimeMillis()))
                    }
                    // A 200 or a retryable result goes to client.h(). Any other status goes to
                    // client.g() with a server exception.
                    if (retryable || code == 200) {
                        client.h()
                    } else {
                        val s = String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            code
                        )
                        // connection is non-null here, because code was read from it. A 403 takes
                        // its message from the error stream instead of the generic text.
                        val s1 = if (code == 403) m_2.f(connection!!.errorStream) else s
                        client.g(FirebaseRemoteConfigServerException(code!!, s1, FirebaseRemoteConfigException.Code.UNKNOWN))
                    }
                }
                return Tasks.forResult(null)
            }
        }
    }

    override fun f(factoryComponent: n5.b_2): Any? {
        when (kind) {
            11 -> {
                val context = factoryComponent.a(Context::class.java) as Context
                // Field n chooses the value: 11 for target SDK, 12 for min SDK, 13 for device
                // type, and anything else for the installer. A null source yields an empty string.
                val version = when ((payload as k6.a_2).n) {
                    11 -> {
                        val applicationInfo = context.applicationInfo
                        applicationInfo?.targetSdkVersion?.toString() ?: ""
                    }
                    12 -> {
                        val applicationInfo2 = context.applicationInfo
                        applicationInfo2?.minSdkVersion?.toString() ?: ""
                    }
                    13 -> {
                        val packageManager = context.packageManager
                        when {
                            // Checks run in order and the first feature that matches wins. A
                            // device with none of them reports an empty string.
                            packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                            packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                            packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                            packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                            else -> ""
                        }
                    }
                    else -> {
                        // With no installer recorded the value is an empty string.
                        context.packageManager.getInstallerPackageName(context.packageName)
                                ?.let { FirebaseCommonRegistrar.a(it) } ?: ""
                    }
                }
                return j6.a_2(target as String, version)
            }
            else -> {
                val name = target as String
                val component = payload as e5.b_2
                try {
                    // endSection sits in finally so the trace section is closed even if the
                    // factory throws.
                    Trace.beginSection(name)
                    return component.f.f(factoryComponent)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }
}
