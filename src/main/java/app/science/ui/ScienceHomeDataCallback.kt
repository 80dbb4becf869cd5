/*
 * Fills the science home fragment's list from a load result: mode 0 shows the loaded articles with
 * a bottom-up layout animation, and any other mode empties the list and shows the no-network view.
 * Nothing happens while the binding is null.
 */
package app.science.ui

import android.util.Log
import android.view.View
import androidx.credentials.provider.TextHelpers
import com.draratia.model.ScienceBean
import com.draratia.ui.fragment.science.ScienceHomeFragment
import com.project.baseres.util.AnimUtils

class ScienceHomeDataCallback(val fragment: ScienceHomeFragment, val mode:Int) : Function1<Any?,Unit?>{
    override fun invoke(p1: Any?):Unit {
        when (mode) {
            0 -> {
                val data = p1 as ArrayList<ScienceBean>
                fragment.binding?.apply {
                    TextHelpers.logNumber("ScienceFragment initData ", null, data.size, Log.ASSERT, false)
                    fragment.adapter.setList(data)
                    AnimUtils.runLayoutAnimationFromBottom(recyclerView)

                    // With no separate empty view here, an empty result also shows the no-network
                    // view.
                    viewNoNetwork.root.visibility = if (data.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
            }

            else -> {
                fragment.binding?.apply {
                    fragment.adapter.setList(arrayListOf())
                    viewNoNetwork.root.visibility = View.VISIBLE
                }
            }
        }

    }


}
