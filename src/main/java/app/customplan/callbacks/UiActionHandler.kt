package app.customplan.callbacks

import android.view.View
import androidx.viewbinding.ViewBinding
import com.draratia.databinding.FragmentPlanBinding
import com.draratia.databinding.FragmentPlanMoreBinding

/**
 * A tab title of the plan pages' indicator: a tap shows page [index]. [type] names the binding:
 * 0x1 the plan page, 0x3 the plan categories.
 */
class UiActionHandler(private val index: Int, private val type: Int, private val binding: ViewBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            0x1 -> (binding as FragmentPlanBinding).vp.currentItem = index
            else -> (binding as FragmentPlanMoreBinding).vp.currentItem = index
        }
    }
}
