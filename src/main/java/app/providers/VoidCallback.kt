/*
 * Acts as a numbered factory: invoke picks a result by index and returns a new object, a prefilled
 * queue or Unit, which suits it to lazy initializers taking a no-argument function. Most indexes
 * build a fresh instance on each call, so invoking one twice gives two separate objects. Indexes
 * 20 and 21 instead run a stored-flag side effect and return Unit. Unlisted indexes, including
 * negatives, return Unit.
 */
package app.providers

import androidx.health.connect.client.HealthConnectClient
import app.storage.MmkvHolder
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.ui.MainDialogPriority.Action
import com.draratia.ui.activity.weather.WeatherParticularsActivity
import com.draratia.ui.activity.weather.repository.WeatherRepository
import com.draratia.ui.viewmodel.TrainModel
import com.tencent.mmkv.MMKV
import content.ContentHolder
import livedata.WeatherLiveData
import model.ModelHolder
import stats.StatsHolder
import stats.StatsProvider
import java.util.concurrent.LinkedBlockingDeque

class VoidCallback(@JvmField val index: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> NetworkStateManager()
            // The queue keeps insertion order, so a consumer taking from the head sees RESET_MAIN
            // first and ShowMore last.
            1 -> LinkedBlockingDeque<Action>().apply {
                add(Action.RESET_MAIN)
                add(Action.PUSH)
                add(Action.PER)
                add(Action.VER_UPDATE)
                add(Action.CheckPlanExpire)
                add(Action.SCORE)
                add(Action.Achieve)
                add(Action.Battery)
                add(Action.StepReport)
                add(Action.Notice)
                add(Action.ShowMore)
            }
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> WeatherParticularsActivity.RvWeahterWeeklyForecastAdapter(R.layout.item_weather_weekly_forecast, null)
            12 -> WeatherRepository()
            13 -> ContentHolder()
            14 -> ModelHolder()
            15 -> StatsHolder()
            16 -> StatsProvider()
            17 -> TrainModel()
            18 -> TrainModel()
            // Needs StepApp.instance to be ready whenever this index is invoked.
            19 -> HealthConnectClient.getOrCreate(StepApp.instance)
            20, 21 -> {
                // Clears the "re-customize" flag of the customized training progress
                try {
                    // Falls back to the default MMKV store when MmkvHolder has none; any failure
                    // is printed and swallowed, so the call still returns Unit.
                    val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("key_customized_training_progress_recustomize", false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }
            22 -> WeatherRepository()
            23 -> WeatherLiveData()
            // Maps each CharDirectionality entry by its value for lookup; if two entries shared a
            // value, the later one would win.
            24 -> CharDirectionality.entries.associateBy { it.value }
            25 -> Unit
            26 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_end_location_marker)
            27 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_start_location_marker)
            // Colour strings in #RRGGBB form, held in insertion order.
            28 -> LinkedBlockingDeque<String>().apply {
                add("#5597FB")
                add("#46B4C5")
                add("#BD68FF")
                add("#66B5FF")
                add("#7B78F4")
                add("#FFAE63")
            }
            else -> Unit
        }
    }

}
