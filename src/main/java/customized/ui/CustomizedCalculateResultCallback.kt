/*
 * Handles the result screen's events and clicks in one function object, with the constructor's
 * `type` choosing the branch. The branches can refresh the stored weight and height and
 * recalculate, feed plan data to the cut-fit view, move to the progress, training or health
 * screens, go back, or save the primary result. Each branch returns Unit. `p1` is cast to the type
 * its branch expects, so a wrong argument throws ClassCastException. Branches 0 and 5 and the else
 * branch cast activity.viewModel to CustomizedCalculateResultViewModel, so that cast must hold.
 */
package customized.ui

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.report.EventReport
import com.draratia.ui.activity.customized.CustomizedCalculateResultActivity
import com.draratia.ui.activity.customized.CustomizedHealthFitnessIndicatorsActivity
import com.draratia.ui.activity.customized.CustomizedProgressActivity
import com.draratia.ui.activity.customized.CustomizedTrainingActivity
import com.draratia.ui.viewmodel.CustomizedCalculateResultViewModel
import com.tencent.mmkv.MMKV
import events.EmptyMarkerEvent
import app.events.StepChangedEvent
import app.prefs.AppPrefs
import app.storage.MmkvHolder

class CustomizedCalculateResultCallback(val activity: CustomizedCalculateResultActivity, val type: Int) :
    Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        val activity = activity
        return when (type) {
            0 ->  {
                // The cast only checks that the payload is a StepChangedEvent. The event's fields
                // are never read.
                val stepChangedEvent = p1 as StepChangedEvent
                (activity.viewModel as CustomizedCalculateResultViewModel).apply {
                    // If training is null, nothing is copied, but updateUi and calculateTrain
                    // still run.
                    training?.apply {
                        weight = AppPrefs.userWeight
                        height = AppPrefs.userHeight
                    }
                }
                activity.updateUi()
                (activity.viewModel as CustomizedCalculateResultViewModel).calculateTrain()
                Unit
            }

            1 ->  {
                // The cast is unchecked. The element type is not verified at runtime, so a wrongly
                // typed list fails only when the view reads its elements.
                p1 as MutableList<FitnessPlanWithAll>
                activity.binding.viewCutFit.setData(p1)
                Unit
            }

            2 ->  {
                // The order here is: finish this screen, broadcast the event, reset the
                // recustomize flag, then open the progress screen.
                activity.finish()

                // The event is posted under its class's full name, so subscribers must listen on
                // that same key to receive it.
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel()
                    .postEvent(EmptyMarkerEvent(), EmptyMarkerEvent::class.java.name)

                try {//清除
                    // Falls back to the default MMKV instance when the holder has none. Any
                    // exception is printed and swallowed, so the progress screen still opens.
                    val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("key_customized_training_progress_recustomize",false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                CustomizedProgressActivity.open(activity,"Customized_Result")
                Unit
            }

            3 ->  {
                activity.onBackPressed()
                Unit
            }

            4 ->  {
                // Finishing first still leaves the activity usable as the context for opening the
                // training screen.
                activity.finish()
                EventReport.reportEventName("Customized_Result_Restart_Click")
                CustomizedTrainingActivity.open(activity,"Customized_Result")
                Unit
            }

            5 ->  {
                EventReport.reportEventName("Customized_Result_Doit_Click")
                (activity.viewModel as CustomizedCalculateResultViewModel).apply {
                    // Saving happens only when the primary result holds a value. When it is null,
                    // the click is still reported but nothing is saved.
                    val postValue=resultHolder.primary.value
                    postValue?.apply {
                        saveCustomFitness(this)
                    }
                }
                Unit
            }


            else->{
                // Covers type 6 and every other value, including negative ones. It passes the view
                // model's training, which may be null.
                EventReport.reportEventName("Customized_Result_Health_Click")
                CustomizedHealthFitnessIndicatorsActivity.open(activity,(activity.viewModel as CustomizedCalculateResultViewModel).training)
                Unit
            }
        }
    }
}
