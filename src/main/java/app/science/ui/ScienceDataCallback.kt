/*
 * Applies a science article load to the science fragment: mode 0 replaces the list with the loaded
 * articles, and any other mode clears it and shows the no-network view. Both paths stop the
 * refresh spinner. When the fragment's source is HOME or STEP_DETAILS, both also post a
 * ScienceRefreshEvent, so listeners learn the load ended whether it succeeded or failed. Nothing
 * runs while the binding is null.
 */
package app.science.ui

import android.util.Log
import android.view.View
import androidx.credentials.provider.TextHelpers
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.model.ScienceBean
import com.draratia.ui.fragment.science.ScienceFragment
import app.dispatch.SwitchRunnable
import app.events.ScienceRefreshEvent
import com.project.baseres.util.AnimUtils

class ScienceDataCallback(val fragment: ScienceFragment, val mode:Int):Function1<Any?,Unit?>{
    override fun invoke(p1: Any?) :Unit{
        when (mode) {
            0 -> {
                // This cast does not allow null, so a null result throws here before any view is
                // touched.
                val data = p1 as ArrayList<ScienceBean>
                fragment.binding?.apply {
                    TextHelpers.logNumber("ScienceFragment initData ", null, data.size, Log.ASSERT, false)
                    swipeRefresh.isRefreshing = false
                    fragment.adapter.setList(data)
                    // Queued on the view's message loop, so the SwitchRunnable with mode 23 runs
                    // after the list has been set.
                    swipeRefresh.post(SwitchRunnable(fragment, 23))
                    AnimUtils.runLayoutAnimationFromBottom(recyclerView)
                    viewNoNetwork.root.visibility = View.GONE
                    // An empty list shows the no-data view while the no-network view stays hidden.
                    viewNoData.root.visibility = if (data.isNullOrEmpty()) View.VISIBLE else View.GONE
                    if (fragment.source == ScienceFragment.Source.HOME || fragment.source == ScienceFragment.Source.STEP_DETAILS){
                        if (data.size > 0) {
                            postRefreshEvent()
                        } else {
                            postRefreshEvent()
                        }
                    }

                }
            }

            else -> {
                fragment.binding?.apply {
                    swipeRefresh.isRefreshing = false
                    fragment.adapter.setList(arrayListOf())

                    viewNoNetwork.root.visibility = View.VISIBLE
                    viewNoData.root.visibility = View.GONE
                    if (fragment.source == ScienceFragment.Source.HOME || fragment.source == ScienceFragment.Source.STEP_DETAILS){

                        postRefreshEvent()

                    }
                }
            }
        }

    }

    // Posts on the application-scoped event bus, keyed by the event's class name
    private fun postRefreshEvent() {
        val event = ScienceRefreshEvent(0)
        val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
        core.postEvent(event, ScienceRefreshEvent::class.java.name)
    }


}
