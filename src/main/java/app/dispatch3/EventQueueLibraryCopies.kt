// Branches of EventQueue kept out of the build: copies of library-private internals that nothing in
// the app creates or calls. Kind 14, the settings fetch continuation (then(result)), the uncaught
// exception handler, loadCachedSettings and parseSettings are Firebase Crashlytics' settings
// controller (SettingsController, CachedSettingsIo, SettingsJsonParser) and crash handler;
// dispatchClick's last kind is XPopup's image viewer save button (ImageViewerPopupView). They use
// classes and fields Crashlytics keeps private, so they cannot compile against the served artifact.
// Moved here unchanged from EventQueue.kt.
package app.dispatch3

import android.content.Context
import com.lxj.xpopup.core.ImageViewerPopupView
import java.util.concurrent.Executors
import tasks.SaveImageTask
import android.content.SharedPreferences
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.common.CrashlyticsController
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider
import com.google.firebase.crashlytics.internal.settings.SettingsController
import crashsettings.JsonTransform
import crashsettings.SettingsData
import crashutils.CrashTask
import crashutils.IoUtils
import crashutils.TaskAwaiter
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.util.Objects
import java.util.concurrent.TimeoutException
import network.GetRequest
import org.json.JSONObject
import persistence.Storage
import settingsv3.V3Transform
import shared.FallbackTransform
import spi.SettingsCall

private class EventQueueLibraryCopies {
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(storage: Storage) {
        kind = 14
        // Kind 14 keeps the settings cache file under the storage root; loadCachedSettings reads
        // this file, and the settings fetch writes to it through controller.e.
        target = File(storage.rootDir as File, "com.crashlytics.settings.json")
    }

    /**
     * Fetches the remote settings, caches them to disk and publishes them to the controller.
     */
    fun then(result: Any?): Task<Any?> {
        // A failed request leaves json null, so nothing is cached or published, but the returned
        // task still succeeds with null and does not fail the chain.
        val controller = target as SettingsController
        val spiCall = controller.f
        val request = controller.b
        var json: JSONObject?
        try {
            val params = SettingsCall.buildQueryParams(request)
            val httpRequest = GetRequest(spiCall.url, params)
            val headers = httpRequest.headers as HashMap<String, String>
            headers["User-Agent"] = "Crashlytics Android SDK/19.0.0"
            headers["X-CRASHLYTICS-DEVELOPER-TOKEN"] = "YOUR_CRASHLYTICS_DEVELOPER_TOKEN"
            SettingsCall.applyHeaders(httpRequest, request)
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            params.toString()
            Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)
            json = spiCall.handleResponse(httpRequest.execute())
        } catch (e1: IOException) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", e1)
            json = null
        }
        if (json != null) {
            val settings = controller.c.parseSettings(json)
            val expiresAt = settings.expiresAtMillis
            val cachedSettingsIo = controller.e
            Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)
            var writer: FileWriter? = null
            try {
                // The expiry is stored inside the JSON before writing, so the cached copy carries
                // its own expires_at when it is read back.
                json.put("expires_at", expiresAt)
                writer = FileWriter(cachedSettingsIo.target as File)
                writer.write(json.toString())
                writer.flush()
            } catch (e1: Exception) {
                // A failed cache write is only logged; the fetched settings are still saved and
                // published below.
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e1)
            } finally {
                IoUtils.closeOrLog(writer, "Failed to close settings writer.")
            }
            json.toString()
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            val instanceId = request.instanceId
            val editor: SharedPreferences.Editor =
                controller.a.getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            // The instance id is stored only after a successful fetch, so it matches the settings
            // just received.
            editor.putString("existing_instance_identifier", instanceId)
            editor.apply()
            // The settings are stored before the pending task is completed, so code woken by that
            // task sees them in controller.h; trySetResult does nothing if the task is already
            // complete.
            controller.h.set(settings)
            (controller.i.get() as TaskCompletionSource<Any?>).trySetResult(settings)
        }
        return Tasks.forResult(null)
    }

    fun handleUncaughtException(
        settingsController: SettingsController,
        thread: Thread,
        e1: Throwable
    ) {
        val u1 = target as CrashlyticsController
        // Locking on the controller means concurrent uncaught exceptions are handled one at a
        // time.
        synchronized(u1) {
            Objects.toString(e1)
            thread.name
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            val currentTimeMillis = System.currentTimeMillis()
            val task = u1.e_3.M(CrashTask(u1, currentTimeMillis, e1, thread, settingsController))
            try {
                // This blocks the crashing thread until the crash task finishes or the wait times
                // out; both failures are only logged, never rethrown.
                TaskAwaiter.await(task)
            } catch (e2: TimeoutException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Cannot send reports. Timed out while fetching settings.",
                    null as Throwable?
                )
            } catch (e2: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2)
            }
        }
    }

    /**
     * Returns null when the cache file is missing, unreadable or not valid JSON; the stream is
     * closed in every case.
     */
    fun loadCachedSettings(): JSONObject? {
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
        var obj: JSONObject? = null
        var fileInputStream: FileInputStream? = null
        try {
            val file: File = this.target as File
            if (!file.exists()) {
                Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)
            } else {
                fileInputStream = FileInputStream(file)
                val json: String = IoUtils.streamToString(fileInputStream)
                obj = JSONObject(json)
            }
        } catch (e1: Exception) {
            Log.e(
                "FirebaseCrashlytics",
                "Failed to fetch cached settings",
                e1
            )
        } finally {
            IoUtils.closeOrLog(
                fileInputStream,
                "Error while closing settings cache file."
            )
        }
        return obj
    }

    fun parseSettings(obj: JSONObject): SettingsData {
        val i1: Int = obj.getInt("settings_version")
        // Only settings_version 3 gets the version 3 transform; any other value falls back to
        // default values. A missing or non-numeric version makes getInt throw.
        val transform: JsonTransform = if (i1 != 3) {
            Log.e(
                "FirebaseCrashlytics", "Could not determine SettingsJsonTransform " +
                        "for settings version " + i1 + ". Using default settings values.", null
            )
            FallbackTransform()
        } else {
            V3Transform()
        }
        return transform.buildFromJson(target as CurrentTimeProvider, obj)
    }

    fun dispatchClick() {
        when (kind) {
            else -> {
                val imageViewerPopupView = target as ImageViewerPopupView
                val context: Context = imageViewerPopupView.context
                // The image is saved on a new single-thread executor so the click does not block
                // the UI thread.
                val image = imageViewerPopupView.P.get(imageViewerPopupView.realPosition)
                val single = Executors.newSingleThreadExecutor()
                single.execute(SaveImageTask(4, context, image))
                single.shutdown()
            }
        }
    }

}
