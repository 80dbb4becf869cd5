package app.dispatch

import android.content.Intent
import android.graphics.Rect
import android.os.RemoteException
import android.view.MenuItem
import android.view.View
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraX
import androidx.camera.core.impl.Config
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.collection.ArrayMap
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.health.platform.client.impl.ServiceBackedHealthDataClient
import androidx.health.platform.client.impl.ipc.RemoteFutureOperation
import androidx.health.platform.client.proto.RequestProto
import androidx.health.platform.client.request.DeleteDataRangeRequest
import androidx.health.platform.client.request.DeleteDataRequest
import androidx.health.platform.client.request.ReadDataRangeRequest
import androidx.health.platform.client.request.ReadDataRequest
import androidx.health.platform.client.service.IHealthDataService
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.callback.HolderHandler
import app.callback.ListenerHolder
import app.concurrent.UpdateRepository
import app.format.StringHelpers
import app.reactive.DrinkTimeConverter
import app.reactive.ScanFoodImpl
import app.storage.DateUtils
import time.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.android.ump.ConsentInformation
import com.google.firebase.messaging.h_2
import com.google.firebase.messaging.i
import com.healthapplines.android.stepcounter.R
import app.core2.AppFlavor
import com.draratia.StepApp
import com.draratia.business.customplan.ui.PlanDetailActivity
import com.draratia.business.customplan.ui.PlaningFragment
import com.draratia.databinding.FragmentCommonBinding
import com.draratia.model.DataType
import com.draratia.model.NewsShowSource
import com.draratia.report.EventReport
import com.draratia.step.ui.StepDetailsActivity
import com.draratia.step.ui.StepHistoryActivity
import com.draratia.ui.activity.fitness.TrainFitnessReadyActivity
import com.draratia.ui.activity.science.ScienceDetailActivity
import com.draratia.ui.activity.subscribe.SubscribeActivity
import com.draratia.ui.activity.train.TrainDetailActivity
import com.draratia.ui.adapter.ScienceAdapter
import com.draratia.ui.fragment.science.HealthFaqScienceFragment
import com.draratia.ui.fragment.science.HomeScienceAdapter
import com.draratia.ui.fragment.science.ScienceFragment
import com.draratia.ui.fragment.science.ScienceHomeFragment
import com.draratia.ui.fragment.science.ScienceTypeFragment
import com.draratia.ui.viewmodel.ScienceViewModel
import tasks.ResultFuture

/**
 * Library copy, kept out of the build (tools/excluded.txt): the parts of [MultiListener] that are R8-merged
 * copies of library-private internals (CameraX provider and privacysandbox future completers, listener
 * holder dispatch, NavigationUI's private drawer listener, Health Connect client IPC calls, RxRoom). Nothing
 * in the app creates them and the served libraries keep these members private. Moved here unchanged.
 */
class MultiListenerLibraryCopies(val kind: Int, val param1: Any?, val param2: Any?) :
    CallbackToFutureAdapter.Resolver<Any?>, RemoteFutureOperation<IHealthDataService, Any?>,
    NavigationView.OnNavigationItemSelectedListener, ScanFoodImpl, HolderHandler {
    /**
     * Only kind 2 routes to the camera provider; every other kind, including values never
     * assigned, falls through to the UpdateRepository path, so a new kind added here must get its
     * own branch before else.
     */
    override fun attachCompleter(c: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            2 -> {
                ProcessCameraProvider.c(param1 as ProcessCameraProvider, param2 as CameraX, c)
            }
            else -> {
                androidx.privacysandbox.ads.adservices.java.internal.a(param1 as UpdateRepository, param2, c)
            }
        }
    }

    /**
     * Both handlers always receive the same holder, param1 first, then param2; a failure in the
     * first stops the second from running.
     */
    override fun handle(holder: ListenerHolder) {
        (param1 as HolderHandler).handle(holder)
        (param2 as HolderHandler).handle(holder)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return NavigationUI.a(param1 as NavController, param2 as NavigationView, item)
    }

    /**
     * Kinds 3 to 10 each pair the client with one specific request type; any other kind is treated
     * as a ReadDataRequest, so an unknown kind with a different request type fails on the cast.
     */
    @Throws(RemoteException::class)
    override fun execute(service: IHealthDataService, callback: ResultFuture<Any?>) {
        // RemoteException from the service call propagates to the caller rather than being caught
        // here.
        when (kind) {
            3 -> {
                ServiceBackedHealthDataClient
                    .q(param1 as ServiceBackedHealthDataClient, param2 as RequestProto.GetChangesRequest, service, callback)
            }
            4 -> {
                ServiceBackedHealthDataClient
                    .r(param1 as ServiceBackedHealthDataClient, param2 as RequestProto.GetChangesTokenRequest, service, callback)
            }
            5 -> {
                ServiceBackedHealthDataClient
                    .n(param1 as ServiceBackedHealthDataClient, param2 as RequestProto.AggregateDataRequest, service, callback)
            }
            6 -> {
                ServiceBackedHealthDataClient
                    .m(param1 as ServiceBackedHealthDataClient, param2 as DeleteDataRequest, service, callback)
            }
            7 -> {
                ServiceBackedHealthDataClient
                    .k(param1 as ServiceBackedHealthDataClient, param2 as DeleteDataRangeRequest, service, callback)
            }
            8 -> {
                ServiceBackedHealthDataClient
                    .j(
                        param1 as ServiceBackedHealthDataClient,
                        param2 as RequestProto.RegisterForDataNotificationsRequest, service, callback
                    )
            }
            9 -> {
                ServiceBackedHealthDataClient
                    .h(param1 as ServiceBackedHealthDataClient, param2 as ReadDataRangeRequest, service, callback)
            }
            10 -> {
                ServiceBackedHealthDataClient
                    .p(
                        param1 as ServiceBackedHealthDataClient,
                        param2 as RequestProto.UnregisterFromDataNotificationsRequest, service, callback
                    )
            }
            else -> {
                ServiceBackedHealthDataClient
                    .l(param1 as ServiceBackedHealthDataClient, param2 as ReadDataRequest, service, callback)
            }
        }
    }

    /**
     * param2 is the table-name array that RxRoom observes; an empty array gives it nothing to
     * watch.
     */
    override fun subscribe(listener: DrinkTimeConverter) {
        RxRoom.a(
            param1 as RoomDatabase,
            param2 as Array<String>, listener
        )
    }
}
