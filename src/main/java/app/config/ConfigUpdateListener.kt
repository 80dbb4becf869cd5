/*
 * Seven untyped fields are shared by several unrelated jobs, and each method casts them to
 * whatever type its job needs. The chart constructor sets up three matrices and a point buffer,
 * which together with the viewport's touch matrix convert chart values to pixels and back. Another
 * job reads a streamed config-update feed, compares the template version it announces and
 * schedules retried fetches. Annotation visits gather named constants into a map, and visitEnd
 * turns that map into a descriptor. Other methods build an installation entry, assemble an
 * uploader from providers, and filter permissions against those the manifest requests.
 */
package app.config

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.graphics.Path
import android.net.Uri
import android.util.Log
import backend.BackendRegistry
import binary.AnnotationArgumentVisitor
import binary.AnnotationArrayArgumentVisitor
import binary.BinaryAnnotationLoader
import chart.PointD
import chart.ViewPortHandler
import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import constants.ClassLiteral
import constants.ClassLiteralConstant
import constants.ConstantValue
import constants.EnumConstant
import constants.NormalClassValue
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import descriptors.NoSourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import factory.InstanceFactory
import installations.InstallationEntry
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Random
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import jvm.SpecialAnnotationIds
import module.ContextHolder
import kotlin.reflect.jvm.internal.impl.name.ClassId
import names.Identifier
import org.json.JSONException
import org.json.JSONObject
import permission.PermissionCallback
import provider.InstanceProvider
import realtime.FetchHandler
import realtime.RetryTask
import realtime.UpdateListener
import runtime.AnnotationVisitorState
import runtime.SchedulerFactory
import scheduling.Uploader
import scheduling.WorkScheduler
import store.EventStore
import store.HealthMetricsStore
import sync.SynchronizationGuard
import time.UptimeClock
import time.WallClock

/**
 * The meaning of each field depends on which job the instance was set up for, so a caller must
 * fill the fields with the types that job's methods expect before calling them.
 */
class ConfigUpdateListener() : InstanceFactory, AnnotationArgumentVisitor {

    @JvmField
    var listeners: Any? = null

    @JvmField
    var connection: Any? = null

    @JvmField
    var sampleBuffer: Any? = null

    @JvmField
    var executor: Any? = null

    @JvmField
    var pointBuffer: Any? = null

    @JvmField
    var random: Any? = null

    @JvmField
    var session: Any? = null

    /**
     * In the chart setup, listeners holds the value matrix, connection the offset matrix and
     * executor a scratch matrix for inversion, and pointBuffer is the two-float buffer shared by
     * mapPoint and mapPointInto.
     */
    constructor(session: ViewPortHandler?) : this() {
        listeners = Matrix()
        connection = Matrix()
        sampleBuffer = FloatArray(size = 1)
        executor = Matrix()
        pointBuffer = FloatArray(size = 2)
        random = Matrix()
        Matrix()
        this.session = session
    }

    /**
     * Turns the raw value into a constant with the loader held in listeners, then stores it under
     * name in the argument map held in connection.
     */
    override fun visit(name: Identifier?, value: Any?) {
        setArgument(name, BinaryAnnotationLoader.createConstant(listeners as BinaryAnnotationLoader, name, value))
    }

    override fun visitArray(name: Identifier?): AnnotationArrayArgumentVisitor {
        return com.google.firebase.messaging.q_2(listeners as BinaryAnnotationLoader, name, this)
    }

    /**
     * Attempts count down to zero, and zero reports an error to every registered listener.
     * Otherwise the RetryTask runs after a random delay of 0 to 3 seconds, because nextInt(4)
     * never returns 4.
     */
    fun scheduleFetch(remainingAttempts: Int, targetVersion: Long) {
        if (remainingAttempts == 0) {
            FirebaseRemoteConfigServerException("Unable to fetch the latest version of the template.")
            notifyListeners()
            return
        }
        val delay = (random as Random).nextInt(4)
        val task = RetryTask(this, remainingAttempts, targetVersion)
        val unit = TimeUnit.SECONDS
        (pointBuffer as ScheduledExecutorService).schedule(task, delay.toLong(), unit)
    }

    /**
     * A nested annotation gets its own fresh argument list, and the returned state keeps this
     * visitor and the name so the result can be linked back to the outer annotation.
     */
    override fun visitAnnotation(name: Identifier?, classId: ClassId): AnnotationArgumentVisitor {
        val arguments = ArrayList<Any?>()
        val source: NoSourceElement = SourceElement.NO_SOURCE
        val loaded = (listeners as BinaryAnnotationLoader).loadAnnotation(classId, source, arguments)
        val visitor = AnnotationVisitorState()
        visitor.delegate = loaded
        visitor.owner = this
        visitor.name = name
        visitor.elements = arguments
        visitor.visitor = loaded
        return visitor
    }

    override fun visitClassLiteral(name: Identifier?, value: ClassLiteral) {
        setArgument(name, ClassLiteralConstant(value))
    }

    /**
     * Only registrationStatus, expiresInSecs and tokenCreationEpochInSecs are required. For
     * example, with session and connection both null the message reads "Missing required
     * properties: registrationStatus tokenCreationEpochInSecs".
     */
    fun build(): InstallationEntry {
        var missing = if ((session as RegistrationStatus?) == null) {
            " registrationStatus"
        } else {
            ""
        }
        if ((listeners as Long?) == null) {
            missing = missing + " expiresInSecs"
        }
        if ((connection as Long?) == null) {
            missing = androidx.camera.core.StringJoins.concat(missing, " tokenCreationEpochInSecs")
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return InstallationEntry(
            pointBuffer as String?, session as RegistrationStatus?, sampleBuffer as String?, executor as String?,
            listeners as Long?, connection as Long?, random as String?
        )
    }

    /**
     * Maps a chart value to pixels through mapPoints2. The shared buffer is overwritten, so its
     * contents are copied into a PointD before returning.
     */
    fun mapPoint(x: Float, y: Float): PointD {
        val buffer = pointBuffer as FloatArray
        buffer[0] = x
        buffer[1] = y
        mapPoints2(buffer)
        return PointD.getInstance(buffer[0].toDouble(), buffer[1].toDouble())
    }

    /**
     * Each dependency is pulled from its provider on every call, while the two clocks are always
     * created new.
     */
    override fun get(): Any {
        val context = (listeners as ContextHolder).context as Context
        val registry = (connection as InstanceProvider).get() as BackendRegistry
        val eventStore = (session as InstanceProvider).get() as EventStore
        val scheduler = (sampleBuffer as SchedulerFactory).get() as WorkScheduler
        val workExecutor = (executor as InstanceProvider).get() as Executor
        val guard = (pointBuffer as InstanceProvider).get() as SynchronizationGuard
        val wallClock = WallClock()
        val uptimeClock = UptimeClock()
        val metricsStore = (random as InstanceProvider).get() as HealthMetricsStore
        return Uploader(context, registry, eventStore, scheduler, workExecutor, guard, wallClock, uptimeClock, metricsStore)
    }

    /**
     * Same as mapPointInto, but it writes into a point taken from PointD.getInstance and returns
     * that point.
     */
    fun mapPointCopy(
        x: Float,
        y: Float
    ): PointD {
        val point = PointD.getInstance(0.0, 0.0)
        mapPointInto(x, y, point)
        return point
    }

    /**
     * Maps a pixel back to chart values by applying the inverse matrices through the shared
     * buffer.
     */
    fun mapPointInto(x: Float, y: Float, point: PointD) {
        val buffer = pointBuffer as FloatArray
        buffer[0] = x
        buffer[1] = y
        invertMapPoints(buffer)
        point.x = buffer[0].toDouble()
        point.y = buffer[1].toDouble()
    }

    override fun visitEnum(name: Identifier?, enumClassId: ClassId, enumEntryName: Identifier) {
        setArgument(name, EnumConstant(enumClassId, enumEntryName))
    }

    /**
     * Lines are collected until one contains a closing brace. For example, the lines {"a": and 1}
     * become {"a":1}. If no brace pair is found, the partial text is dropped and reading goes on.
     */
    @Throws(IOException::class)
    fun handleNotifications(stream: InputStream) {
        val reader = BufferedReader(InputStreamReader(stream, "utf-8"))
        var message = ""
        while (true) {
            val line = reader.readLine() ?: break
            message = androidx.camera.core.StringJoins.concat(message, line)
            if (line.contains("}")) {
                // keep only the outermost JSON object received so far
                val start = message.indexOf('{')
                var end = message.lastIndexOf('}')
                var json = ""
                if (start >= 0 && end >= 0 && start < end) {
                    end++
                    json = message.substring(start, end)
                }
                message = json
                if (message.isEmpty()) {
                    continue
                }
                try {
                    val update = JSONObject(message)
                    // A disabled feature is reported only to the single listener in executor, and
                    // it ends reading the stream.
                    if (update.has("featureDisabled") && update.getBoolean("featureDisabled")) {
                        val listener = executor as UpdateListener
                        FirebaseRemoteConfigServerException("The server is temporarily unavailable. Try again in a few minutes.")
                        listener.onUpdateError()
                        break
                    }
                    // Locks the same monitor as notifyListeners, so this check never overlaps a
                    // notification pass. An empty set ends reading.
                    val empty = synchronized(this) {
                        (listeners as LinkedHashSet<*>).isEmpty()
                    }
                    if (empty) {
                        break
                    }
                    if (update.has("latestTemplateVersionNumber")) {
                        // Only newer versions start a fetch. With 5 stored and 7 announced,
                        // scheduleFetch(3, 7) runs; with 7 stored, nothing happens. A missing
                        // stored value counts as 0.
                        val lastVersion = (session as FetchHandler).metadata.preferences.getLong("last_template_version", 0L)
                        val latestVersion = update.getLong("latestTemplateVersionNumber")
                        if (latestVersion > lastVersion) {
                            scheduleFetch(3, latestVersion)
                        }
                    }
                } catch (e: JSONException) {
                    // A bad message notifies every listener and is logged. Reading then goes on
                    // with a cleared buffer instead of stopping.
                    FirebaseRemoteConfigClientException("Unable to parse config update message.", e.cause)
                    notifyListeners()
                    Log.e("FirebaseRemoteConfig", "Unable to parse latest config update message.", e)
                }
                message = ""
            }
        }
        reader.close()
        stream.close()
    }

    /**
     * True when at least one activity can handle the intent with the default-only match flag.
     */
    fun canResolveIntent(intent: Intent): Boolean {
        return (listeners as Context).packageManager.queryIntentActivities(
            intent, PackageManager.MATCH_DEFAULT_ONLY
        ).size > 0
    }

    /**
     * Opens this app's system details screen, and does nothing when no activity can handle the
     * intent. The new-task flag lets the activity start from a context that is not an activity.
     */
    fun openAppSettings() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.parse("package:" + (listeners as Context).packageName)
        if (!canResolveIntent(intent)) {
            return
        }
        (listeners as Context).startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Does nothing when no connection is set. A read error ends listening without being reported,
     * and the finally block always disconnects.
     */
    fun listenForNotifications() {
        val httpConnection = connection as HttpURLConnection? ?: return
        try {
            val inputStream = httpConnection.inputStream
            handleNotifications(inputStream)
            inputStream.close()
        } catch (e: IOException) {
            // ignored
        } finally {
            httpConnection.disconnect()
        }
    }

    /**
     * Applies the value, touch and offset transforms in the same order as mapPoints2, so paths and
     * points land in the same pixel space.
     */
    fun transformPath(path: Path) {
        path.transform(listeners as Matrix)
        path.transform((session as ViewPortHandler).touchMatrix)
        path.transform(connection as Matrix)
    }

    /**
     * Undoes mapPoints2 by applying the inverses in reverse order: offset, then touch, then value.
     * The scratch matrix is reused for each inverse.
     */
    fun invertMapPoints(points: FloatArray) {
        val matrix = executor as Matrix
        matrix.reset()
        (connection as Matrix).invert(matrix)
        matrix.mapPoints(points)
        (session as ViewPortHandler).touchMatrix.invert(matrix)
        matrix.mapPoints(points)
        (listeners as Matrix).invert(matrix)
        matrix.mapPoints(points)
    }

    fun mapPoints2(points: FloatArray) {
        (listeners as Matrix).mapPoints(points)
        (session as ViewPortHandler).touchMatrix.mapPoints(points)
        (connection as Matrix).mapPoints(points)
    }

    /**
     * The set in session is rebuilt on each call. The manifest's requested permissions are stored
     * in the shared companion field, and a lookup failure leaves that list empty.
     */
    fun collectPermissions(vararg permissions: String?) {
        session = LinkedHashSet<String>()
        val packageName = (listeners as Context).packageName
        val packageManager = (listeners as Context).packageManager
        val list: List<String> = try {
            val requested = packageManager.getPackageInfo(packageName, 4096).requestedPermissions
            if (requested == null) {
                Collections.emptyList()
            } else {
                Arrays.asList(*requested)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            Collections.emptyList()
        }
        requestedPermissions = list
        for (permission in permissions) {
            // Null entries add nothing, and "STORAGE" expands to the array from b_2.v. Any name
            // the manifest does not request is dropped, and duplicates collapse in the set.
            val group: Array<String> = if (permission == null) {
                arrayOf()
            } else if (permission != "STORAGE") {
                arrayOf(permission)
            } else {
                com.lxj.xpopup.util.b_2.v
            }
            for (name in group) {
                if (requestedPermissions!!.contains(name)) {
                    (session as LinkedHashSet<String>).add(name)
                }
            }
        }
    }

    /**
     * Moves the origin to the bottom-left of the content area. For example, left 30, chartHeight
     * 500 and offsetBottom 40 give a translation of (30, 460).
     */
    fun resetTranslation() {
        val matrix = connection as Matrix
        matrix.reset()
        val handler = session as ViewPortHandler
        matrix.postTranslate(handler.contentRect.left, handler.chartHeight - handler.offsetBottom())
    }

    /**
     * Scales the data range to the content size. For example, width 300 with deltaX 10 gives
     * scaleX 30, so x = 12 with xMin = 2 maps to 300. An infinite scale becomes 0, and y is
     * negated because pixel y grows downward.
     */
    fun setFitMatrix(xMin: Float, deltaX: Float, deltaY: Float, yMin: Float) {
        val handler = session as ViewPortHandler
        val rawScaleX = handler.contentRect.width() / deltaX
        val rawScaleY = handler.contentRect.height() / deltaY
        val scaleX = if (java.lang.Float.isInfinite(rawScaleX)) 0.0f else rawScaleX
        val scaleY = if (java.lang.Float.isInfinite(rawScaleY)) 0.0f else rawScaleY
        val matrix = listeners as Matrix
        matrix.reset()
        matrix.postTranslate(-xMin, -yMin)
        matrix.postScale(scaleX, -scaleY)
    }

    /**
     * Runs on this instance's monitor. Every element of the set must be an UpdateListener.
     */
    @Synchronized
    fun notifyListeners() {
        for (listener in listeners as LinkedHashSet<*>) {
            (listener as UpdateListener).onUpdateError()
        }
    }

    /**
     * The callback gets onGranted when sampleBuffer is empty or the granted set is as large as the
     * list in executor. The callback is cleared either way, so it is consulted only once.
     */
    fun dispatchResult() {
        val callback = connection as PermissionCallback?
        if (callback != null) {
            // nothing is reported while some requested permissions are still missing
            if ((sampleBuffer as ArrayList<*>).size == 0 || (session as LinkedHashSet<*>).size == (executor as ArrayList<*>).size) {
                callback.onGranted()
            }
            connection = null
        }
    }

    /**
     * A Repeatable annotation whose class-literal value passes loader.d is skipped, and so is any
     * annotation whose own class passes loader.d. Every other annotation becomes a descriptor of
     * the class's default type and is appended to the list held in pointBuffer.
     */
    override fun visitEnd() {
        val arguments = connection as HashMap<Identifier?, ConstantValue>
        val loader: kotlin.reflect.jvm.internal.impl.load.kotlin.a_2 = session as BinaryAnnotationLoader
        val annotationClassId = executor as ClassId
        var isContainer = false
        if (annotationClassId == SpecialAnnotationIds.REPEATABLE) {
            val value = arguments[Identifier.of("value")]
            val constant: ConstantValue? = value as? ClassLiteralConstant
            if (constant != null) {
                val normalClass = constant.value as? NormalClassValue
                if (normalClass != null) {
                    isContainer = loader.d(normalClass.value.classId)
                }
            }
        }
        if (isContainer) {
            return
        }
        if (loader.d(annotationClassId)) {
            return
        }
        val descriptor = kotlin.reflect.jvm.internal.impl.descriptors.annotations.c(
            (sampleBuffer as ClassDescriptor).defaultType, arguments, random as SourceElement
        )
        (pointBuffer as MutableList<Any>).add(descriptor)
    }

    /**
     * A second value under the same name replaces the first, and a null name is kept as its own
     * key.
     */
    fun setArgument(name: Identifier?, value: ConstantValue) {
        (connection as HashMap<Identifier?, ConstantValue>).put(name, value)
    }

    companion object {

        /**
         * Written by collectPermissions and shared by all instances, so each call replaces the
         * list seen by every instance.
         */
        @JvmField
        var requestedPermissions: List<String>? = null

        @JvmField
        var instance: ConfigUpdateListener? = null
    }
}
