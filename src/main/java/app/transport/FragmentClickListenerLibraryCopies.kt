package app.transport

import android.content.Intent
import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.health.platform.client.impl.ServiceBackedHealthDataClient
import androidx.health.platform.client.impl.ipc.Client
import androidx.health.platform.client.impl.ipc.RemoteFutureOperation
import androidx.health.platform.client.service.IHealthDataService
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.room.RxRoom
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpResult
import app.config.ServerResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.encoders.EncodingException
import com.google.firebase.messaging.b0_2
import com.google.firebase.messaging.z_2
import com.google.firebase.sessions.w_2
import com.google.firebase.sessions.x_2
import com.draratia.StepApp
import com.draratia.business.customplan.ui.PlanDetailActivity
import com.draratia.business.customplan.ui.PlanItemFragment
import com.draratia.business.customplan.ui.PlanMandatoryActivity
import com.draratia.business.customplan.ui.PlanReportActivity
import com.draratia.business.customplan.ui.ReportPlanFragment
import com.draratia.core.SuccessHandler
import com.draratia.report.EventReport
import com.draratia.step.ui.StepHistoryActivity
import com.draratia.ui.activity.fitness.TrainFitnessReadyActivity
import com.draratia.ui.activity.track.MotionTrackFragment
import com.draratia.ui.activity.train.TrainDetailActivity
import com.draratia.ui.fragment.train.TrainFragment
import com.draratia.ui.viewmodel.TrainCourseData
import concurrent.SettableResult
import functions.MapFunction
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import jsonencoding.JsonEncoderConfig
import jsonencoding.JsonEncoderContext
import kotlin.text.Charsets
import com.chad.library.adapter.base.listener.OnItemClickListener
import logging.TransportLog
import page.plan.data.PlanData
import page.plan.data.PlanHistoryData
import retry.RetryableRequest
import rx.EmitterSubscriber
import rx.ResultEmitter

/**
 * Library copy, kept out of the build (tools/excluded.txt): the branches of [FragmentClickListener] that
 * are R8-merged copies of library-private internals (CameraX completers, RxRoom, health client IPC, CCT
 * transport upload, Firebase sessions encoding, fragment special effects, input-content commit, Material
 * canvas/drag-handle internals). Nothing in the app creates them, and the served libraries keep these
 * members private, so they cannot compile against them. Moved here unchanged.
 */
class FragmentClickListenerLibraryCopies(
    val target: Any,
    val kind: Int
) : CallbackToFutureAdapter.Resolver<Any>, InputConnectionCompat.OnCommitContentListener,
    CancellationSignal.OnCancelListener, RemoteFutureOperation<Any, Any>, MapFunction, EmitterSubscriber,
    RetryableRequest, AccessibilityViewCommand, CanvasCompat.CanvasOperation {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        return when(kind){
            1-> {
                CameraRepository.b(target as CameraRepository,completer)
            }
            2-> {
                LiveDataObservable.a(target as LiveDataObservable,completer)
            }
            else-> {
                AudioSource.a(target as AudioSource,completer)
            }
        }
    }

    override fun apply(value: Any): Any {
        // Kind 8 delegates to Client. Every other kind encodes the event and returns it as UTF-8
        // bytes.
        return if(kind == 8){
            // Client
            Client.c(target as Client,value as Int)
        } else {
            val event = value as w_2
            val out: String = x_2.b.j(event)
            out.toByteArray(Charsets.UTF_8)
        }
    }

    override fun subscribe(emitter: ResultEmitter) {
        RxRoom.Companion.b(target as Callable<*>,emitter)
    }

    override fun onCancel() {
        SpecialEffectsController.Operation.a(target as SpecialEffectsController.Operation)
    }

    override fun onCommitContent(
        inputContentInfoCompat: InputContentInfoCompat,
        flags: Int, bundle: Bundle?
    ): Boolean {
        return InputConnectionCompat.a(target as View,inputContentInfoCompat,flags,bundle)
    }

    override fun execute(service: Any, future: SettableResult<Any>) {
        ServiceBackedHealthDataClient.g(target as ServiceBackedHealthDataClient,service as IHealthDataService,future)
    }

    override fun send(input: Any): HttpResponse {
        val request = input as HttpRequest
        val backend = target as TransportBackend
        val url: URL = request.url
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", Log.INFO)) {
            String.format(
                "Making request to: %s",
                url
            )
        }
        val connection = request.url.openConnection() as HttpURLConnection
        // The connect timeout is 30000 ms (30 s). The read timeout comes from the backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed here. A 301, 302 or 307 is returned to the caller with the
        // Location URL so it can decide whether to resend.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        // The request body is always gzip-compressed JSON, matching the GZIPOutputStream below.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        // The API key header is sent only when the request carries one.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // The catch order matters. ConnectException and UnknownHostException are both
        // IOExceptions, so they must come before the IOException catch to be reported as 500
        // rather than 400.
        try {
            // Both use blocks close the GZIP stream before responseCode is read, so the gzip
            // trailer is written and the body is complete when the request is sent.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { os ->
                    val encoder = backend.encoder
                    val body = request.requestBody
                    val writer = BufferedWriter(OutputStreamWriter(os))
                    val config = encoder.delegate as JsonEncoderConfig
                    val context = JsonEncoderContext(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    context.add(body)
                    context.finish()
                    // Flushing the JSON writer pushes buffered text into the gzip stream before
                    // that stream is closed.
                    context.jsonWriter.flush()
                }
            }
        } catch (ex: ConnectException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", ex)
            return HttpResponse(500, null, 0)
        } catch (ex: UnknownHostException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", ex)
            return HttpResponse(500, null, 0)
        } catch (ex: EncodingException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", ex)
            return HttpResponse(400, null, 0)
        } catch (ex: IOException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", ex)
            return HttpResponse(400, null, 0)
        }
        val responseCode: Int = connection.responseCode
        if (Log.isLoggable(
                "TRuntime." + "CctTransportBackend",
                Log.INFO
            )
        ) {
            String.format(
                "Status Code: %d",
                responseCode
            )
        }
        TransportLog.info(
            "CctTransportBackend",
            "Content-Type: %s",
            connection.getHeaderField("Content-Type")
        )
        TransportLog.info(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )
        // 301 and 302 use the HttpURLConnection constants. 307 has no constant there, so it is
        // written as a literal.
        if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == 307) {
            val redirect: String? = connection.getHeaderField("Location")
            return HttpResponse(responseCode, URL(redirect), 0)
        }
        // Any other non-200 status is returned with no redirect and a wait time of 0. The body is
        // not read.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            return HttpResponse(responseCode, null, 0)
        }
        val inputStream = connection.inputStream
        return inputStream.use {
            // The response is decompressed only when the server says it is gzip. Otherwise the raw
            // stream is parsed.
            val stream =
                if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(
                    inputStream
                ) else inputStream
            stream.use {
                val response = ServerResponse.parse(BufferedReader(InputStreamReader(stream)))
                // Only a 200 response carries the server's waitMillis back to the caller.
                HttpResponse(responseCode, null, response.waitMillis)
            }
        }
    }

    override fun run(canvas: Canvas) {
        // Kind 23 draws the MaskableFrameLayout. Any other kind treats target as a NavigationView.
        if (kind == 23) MaskableFrameLayout.b(target as MaskableFrameLayout, canvas) else NavigationView.a(target as NavigationView, canvas)
    }

    override fun perform(view: View?, commandArguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.a(
            target as BottomSheetDragHandleView,
            view,
            commandArguments
        )
    }
}
