/*
 * Produces values for the fitness go screen (a color, the vibrator service, an inflated map
 * binding) or runs one of its exit and map steps, chosen by a fixed integer kind. Actions chain
 * through new handlers: kind 1 shows an ad and then runs kind 3, and kinds 4 and 5 open the result
 * detail screen, whose finish callback runs kind 6 or 7. Values come back as Any?, so a caller
 * casts to the type its kind produces, while action kinds return Unit. Any kind outside 0 to 10
 * switches the screen into map mode.
 */
package app.fitness

import android.content.Context
import android.os.Vibrator
import android.view.View
import androidx.core.content.ContextCompat
import app.storage.ViewUtils
import app.ui.setDebouncedClickListener
import com.google.android.gms.maps.SupportMapFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutFitnessGoMapBinding
import com.draratia.db.entity.GoType
import com.draratia.report.EventReport
import com.draratia.ui.activity.fitness.FitnessGoActivity
import com.draratia.ui.activity.fitness.FitnessResultDetailActivity
import com.draratia.ui.view.FitnessControlView
import com.draratia.ui.view.FitnessDataView

/**
 * Actions and lazy values of the fitness go screen, selected by [kind].
 */
class FitnessGoActionHandler(
    val activity: FitnessGoActivity,
    val kind: Int,
) : (() -> Any?) {

    override fun invoke(): Any? {
        return when (kind) {
                0 -> ContextCompat.getColor(activity, R.color.c5)
                1 -> {
                    val service = FitnessGoActivity.fitnessService
                    // A missing service maps to "Walking" and "Outdoor" through the defaults 1 and
                    // GoType.PLAN_OUT, and Page is "Prepare" only while the control view is still
                    // in Ready state.
                    EventReport.reportEventWithPairs(
                        "Retain_Finish_Click",
                        Pair("From", if ((service?.planType ?: 1) == 1) "Walking" else "Running"),
                        Pair("Type", if ((service?.goType ?: GoType.PLAN_OUT) == GoType.PLAN_OUT) "Outdoor" else "Machine"),
                        Pair("Page", if (activity.mViewBind.fitControl.type == FitnessControlView.Type.Ready) "Prepare" else "Training"),
                    )
                    // Unbinding and finishing wait for the ad callback, so the screen stays open
                    // until the "Train_Back" placement is done.
                    activity.showAdForPlace("Train_Back") { FitnessGoActionHandler(activity, 3).invoke() }
                    Unit
                }
                2 -> activity.finish()
                3 -> {
                    // unbindFitnessService is called on the class, so the service binding is
                    // shared state rather than owned by this activity instance.
                    FitnessGoActivity.unbindFitnessService()
                    activity.finish()
                }
                4 -> {
                    // The entity is read and copied before unbindFitnessService runs on the next
                    // statement; with no service bound the detail screen receives null, and its
                    // onFinish later closes this screen through kind 6.
                    FitnessResultDetailActivity.startDirect(
                        activity,
                        FitnessGoActivity.fitnessService?.fitnessGoEntity?.copy(),
                        false,
                        onFinish = { FitnessGoActionHandler(activity, 6).invoke() }
                    )
                    FitnessGoActivity.unbindFitnessService()
                    Unit
                }
                5 -> {
                    // Same sequence as kind 4 except onFinish runs kind 7; FitnessGoCallback
                    // reaches this kind after stopGo completes.
                    FitnessResultDetailActivity.startDirect(
                        activity,
                        FitnessGoActivity.fitnessService?.fitnessGoEntity?.copy(),
                        false,
                        onFinish = { FitnessGoActionHandler(activity, 7).invoke() }
                    )
                    FitnessGoActivity.unbindFitnessService()
                    Unit
                }
                6 -> activity.finish()
                7 -> activity.finish()
                // Callers cast the result to Vibrator themselves, since invoke is typed Any?.
                8 -> activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                9 -> {
                    // A ViewStub can be inflated only once, so this kind suits a single call, as a
                    // lazy initializer whose returned binding is kept.
                    val viewStub = activity.mViewBind.vsMap.inflate()
                    val binding = LayoutFitnessGoMapBinding.bind(viewStub)
                    ViewUtils.applyStatusBarMargin(binding.ivCloseMap, 0)
                    // Only the close button is debounced; it routes to FitnessGoCallback kind 4,
                    // which closes and hides the map.
                    binding.ivCloseMap.setDebouncedClickListener(FitnessGoCallback(activity, 4))
                    binding.ivBackMap.setOnClickListener(FitnessBarStepClickListener(0))
                    binding.ivNextMap.setOnClickListener(FitnessBarStepClickListener(1))
                    binding.ivLocationMap.setOnClickListener(FitnessGoClickListener(activity, 0))
                    binding.ivCoverageMap.setOnClickListener(FitnessGoClickListener(activity, 1))
                    binding.fvDataMap.type = FitnessDataView.Type.Running
                    binding.proFitnessMap.setFitnessPlanWithAll(activity.fitnessPlanWithAll)
                    // The fragment goes into fl_map inside the just-inflated layout; getMapAsync
                    // later hands the map to the activity as its OnMapReadyCallback.
                    val mapFragment = SupportMapFragment.newInstance()
                    activity.supportFragmentManager
                        .beginTransaction()
                        .add(R.id.fl_map, mapFragment)
                        .commit()
                    mapFragment.getMapAsync(activity)
                    binding
                }
                10 -> activity.finish()
                else -> {
                    // Map mode hides the normal layout, shows the map root, then replays the last
                    // dataChange and barChange so the map view is filled at once; the bar update
                    // passes true, unlike the false FitnessGoCallback kind 1 passes.
                    activity.mViewBind.fitControl.run {
                        type = FitnessControlView.Type.Map
                    }
                    activity.mViewBind.clNormal.visibility = View.GONE
                    activity.getMapBinding().root.visibility = View.VISIBLE
                    activity.updateData(activity.dataChange)
                    activity.updateBar(activity.barChange, true)
                    Unit
                }
            }
    }
}
