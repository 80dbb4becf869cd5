package app.video.cache

import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigUpdateListener
import android.os.SystemClock
import app.dispatch3.PlatformDefaults
import app.exposure.FileGroup
import app.exposure.SelectionListener
import app.format.StringHelpers
import app.serialization.SerializerModule
import app.video.download.DownloadManager
import app.video.download.DownloadTask
import app.video.load.VideoLoadTask
import app.widget.WidgetAdapter
import com.google.android.datatransport.Encoding as PayloadEncoding
import com.google.android.datatransport.Event as TransportEvent
import com.google.android.datatransport.Transformer as PayloadTransformer
import com.google.android.datatransport.TransportScheduleCallback as ScheduleCallback
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.dagger.internal.Factory as InstanceFactory
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.Scheduler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.firebase.FirebaseApp as AppInstance
import javax.inject.Provider as InstanceProvider
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor as ArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor as ArrayArgumentVisitor
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdentifier
import kotlin.reflect.jvm.internal.impl.name.Name as Identifier
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue as NestedAnnotationValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue as ClassLiteral
import retrofit2.CallAdapter.Factory as CallAdapterFactory
import retrofit2.Converter.Factory as ConverterFactory
import retrofit2.Retrofit as RestClient
import com.draratia.ui.adapter.BaseDataAdapter
import java.io.File
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import kotlin.reflect.KClass
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * Library copy, kept out of the build (tools/excluded.txt): the annotation-argument visitor role of
 * [ExposureCoroutine], an R8-merged copy of kotlin-reflect's binary annotation loading (it forwards to
 * app.config.ConfigUpdateListener, itself a library copy left out). Nothing in the app creates an
 * ExposureCoroutine in this role. Moved here unchanged.
 */
class ExposureCoroutineLibraryCopies(
    var rewardDir: Any?, var rootDir: Any?, var brandDir: Any?, var splashDir: Any?, var defaultDir: Any?
) : ArgumentVisitor {

    override fun visit(name: Identifier?, value: Any?) {
        (rewardDir as ConfigUpdateListener).visit(name, value)
    }

    override fun visitArray(name: Identifier?): ArrayArgumentVisitor {
        return (rewardDir as ConfigUpdateListener).visitArray(name)
    }

    override fun visitAnnotation(name: Identifier?, classId: ClassIdentifier): ArgumentVisitor {
        return (rewardDir as ConfigUpdateListener).visitAnnotation(name, classId)
    }

    override fun visitClassLiteral(name: Identifier?, value: ClassLiteral) {
        (rewardDir as ConfigUpdateListener).visitClassLiteral(name, value)
    }

    override fun visitEnum(name: Identifier?, enumClassId: ClassIdentifier, enumEntryName: Identifier) {
        (rewardDir as ConfigUpdateListener).visitEnum(name, enumClassId, enumEntryName)
    }

    override fun visitEnd(){
        (rootDir as ConfigUpdateListener).visitEnd()
        // defaultDir must contain exactly one element. single() throws for an empty list or for
        // more than one element.
        val list = (defaultDir as ArrayList<*>).single()
        (brandDir as ConfigUpdateListener).setArgument(
            splashDir as Identifier?,
            NestedAnnotationValue(list as AnnotationDescriptor),
        )

    }
}
