package app.customplan.callbacks

import android.view.View
import androidx.viewbinding.ViewBinding
import com.draratia.databinding.ActivityMotionHistoryBinding
import com.draratia.databinding.FragmentExerciseBinding
import com.draratia.databinding.FragmentStepBinding
import com.draratia.databinding.LayoutFitnessCardBinding

/**
 * A tab title of a pager's indicator: a tap shows page [index]. [type] names the binding that
 * holds the pager: 0x1 motion history, 0x2 fitness card, 4 exercise, 6 step page.
 */
class TabClickListener(private val index: Int, private val type: Int, private val binding: ViewBinding) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0x1 -> (binding as ActivityMotionHistoryBinding).viewPager2.currentItem = index
            0x2 -> (binding as LayoutFitnessCardBinding).vp.currentItem = index
            4 -> (binding as FragmentExerciseBinding).vp.currentItem = index
            else -> (binding as FragmentStepBinding).vp.currentItem = index
        }
    }
}
