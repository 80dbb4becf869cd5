package app.dialog.callback

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import achieve.AdapterCallbackFunction
import com.draratia.databinding.LayoutStepEditTimeBinding
import com.draratia.ui.adapter.StepEditAdapter

/**
 * Drop-down list of the step edit dialog's hours. A tapped row's index goes to [onPicked]
 * (AdapterCallbackFunction kind 20), which then closes the popup.
 */
class CustomPopupWindow(activity: Activity, items: List<String>, onPicked: EditStepClickHandler) :
    PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    init {
        val binding = LayoutStepEditTimeBinding.inflate(activity.layoutInflater)
        val adapter = StepEditAdapter()
        adapter.setList(items)
        adapter.setOnItemClickListener(AdapterCallbackFunction(20, onPicked, this))
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.adapter = adapter
        contentView = binding.root
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }
}
