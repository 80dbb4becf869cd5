package com.frame.work.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.frame.work.base.activity.BaseVmActivity
import com.frame.work.base.fragment.BaseVmFragment
import com.frame.work.base.viewmodel.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseScreensTest {

    class CounterViewModel : BaseViewModel()

    class HookActivity : BaseVmActivity<CounterViewModel>() {
        val calls = mutableListOf<String>()
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
        override fun createRootView(): View = FrameLayout(this).also { calls += "root" }
        override fun initView(savedInstanceState: Bundle?) {
            calls += "initView ${viewModel.javaClass.simpleName}"
        }
        override fun createObserver() { calls += "createObserver" }
        override fun initData() { calls += "initData" }
    }

    class HookFragment : BaseVmFragment<CounterViewModel>() {
        val calls = mutableListOf<String>()
        override fun onCreateView(
            inflater: android.view.LayoutInflater,
            container: android.view.ViewGroup?,
            savedInstanceState: Bundle?
        ): View = FrameLayout(requireContext())
        override fun initView(savedInstanceState: Bundle?) {
            calls += "initView ${viewModel.javaClass.simpleName}"
        }
        override fun createObserver() { calls += "createObserver" }
        override fun initData() { calls += "initData" }
        override fun lazyLoadData() { calls += "lazyLoadData" }
    }

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun anActivitySetsItsViewThenRunsItsHooksInOrderWithItsViewModel() {
        val activity = Robolectric.buildActivity(HookActivity::class.java).setup().get()
        assertEquals(
            listOf("root", "initView CounterViewModel", "createObserver", "initData"),
            activity.calls
        )
    }

    @Test
    fun aFragmentRunsItsHooksWhenItsViewExistsAndLoadsLazilyOnlyAtTheFirstResume() {
        val controller = Robolectric.buildActivity(Host::class.java).setup()
        val fragment = HookFragment()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).commitNow()
        controller.pause().stop().start().resume()
        assertEquals(
            listOf("initView CounterViewModel", "createObserver", "initData", "lazyLoadData"),
            fragment.calls
        )
    }
}
