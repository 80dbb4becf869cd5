package popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.draratia.databinding.LayoutWeatherUnitPopBinding
import com.draratia.network.news.entity.WeatherInfo
import com.healthapplines.android.stepcounter.R

/**
 * The weather page's unit drop-down: ℃ or ℉. A pick is stored as the user's unit, then
 * [onUnitChanged] gets the unit type (WeatherInfo.UNIT_C or UNIT_F) and the popup closes.
 */
class ClickPopupWindow(activity: Activity, private val onUnitChanged: (Any?) -> Unit) :
    PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    init {
        val binding = LayoutWeatherUnitPopBinding.inflate(activity.layoutInflater)
        contentView = binding.root
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        bindUnit(binding.root.findViewById<TextView>(R.id.tv_unit_c)!!, "\u2103", WeatherInfo.UNIT_C)
        bindUnit(binding.root.findViewById<TextView>(R.id.tv_unit_f)!!, "\u2109", WeatherInfo.UNIT_F)
    }

    private fun bindUnit(view: TextView, label: String, unit: Int) {
        view.text = label
        view.setOnClickListener { _: View ->
            WeatherInfo.changeUnit(unit)
            onUnitChanged(unit)
            dismiss()
        }
    }
}
