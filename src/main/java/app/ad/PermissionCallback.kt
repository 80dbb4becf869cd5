package app.ad

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.business.pribenia.PhotoAlbumActivity
import com.draratia.report.EventReport
import com.draratia.step.StepCountControl
import com.draratia.ui.activity.permission.StepPermissionGuideActivity
import com.draratia.ui.activity.settings.PermissionsGuideActivity
import com.draratia.util.PermissionReportHelper
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import app.events.ActivityNavigator
import app.events.FitnessFinishEvent
import graph.SupertypeProvider
import health.HealthPermissionState
import kotlin.reflect.jvm.internal.impl.builtins.jvm.b_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class PermissionCallback(
    val owner: Any,
    val kind: Int
) : SupertypeProvider, permission.PermissionCallback {

    override fun supertypes(descriptor: Any?): Iterable<*> {
        val supertypes = (descriptor as ClassDescriptor).getTypeConstructor().getSupertypes()
        // Supertypes without a class descriptor are skipped, and each remaining one is mapped
        // through the owner, falling back to itself when the mapping gives null.
        return (supertypes as Iterable<KotlinType>).mapNotNull {
            it.getConstructor().getDeclarationDescriptor()?.getOriginal()
        }.mapNotNull {
            it as? ClassDescriptor
        }.map {
            (owner as b_2).f(it) ?: it
        }
    }

    override fun onGranted(permissions: ArrayList<String>, allGranted: Boolean) {
        when (kind) {
            4 -> {
                val activity = owner as PhotoAlbumActivity
                val uri = activity.photoUri
                // With no stored photo URI the grant does nothing further for kind 4.
                if (uri != null) {
                    activity.handlePhoto(uri)
                }
            }
            else -> {
                EventReport.reportHealthPermissionsEnabled()
                val event = FitnessFinishEvent()
                // The finish event is posted before the activity is told of the grant and step
                // counting starts.
                val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                core.postEvent(event, FitnessFinishEvent::class.java.name)
                (owner as PermissionsGuideActivity).onHealthPermissionGranted()
                StepCountControl.control.register()
                PermissionReportHelper.permissionChangeReport("Health", true)
            }
        }
    }

    override fun onDenied(deniedPermissions: ArrayList<String>, doNotAskAgain: Boolean) {
        when (kind) {
            // For kind 4 a denial closes the photo activity.
            4 -> (owner as PhotoAlbumActivity).finish()
            else -> {
                // The guide screen opens only when the guide flag is set and the user chose not to
                // be asked again, and it is checked before updateDenied changes the stored state.
                if (HealthPermissionState.shouldShowGuide && doNotAskAgain) {
                    ActivityNavigator.startActivity(
                        owner as PermissionsGuideActivity,
                        StepPermissionGuideActivity::class,
                        arrayOf()
                    )
                }
                HealthPermissionState.updateDenied(doNotAskAgain)
                // The finish event is posted on denial as well, so listeners are notified of both
                // outcomes.
                val event = FitnessFinishEvent()
                val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                core.postEvent(event, FitnessFinishEvent::class.java.name)
                PermissionReportHelper.permissionChangeReport("Health", false)
            }
        }
    }
}
