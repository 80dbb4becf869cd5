package com.frame.work.base.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.frame.work.base.viewModelClass
import com.frame.work.base.viewmodel.BaseViewModel
import app.providers.NetState

/**
 * Base of the app's fragments. Once the view exists it runs [initView], [createObserver] and
 * [initData]; [lazyLoadData] runs once, at the first resume.
 */
abstract class BaseVmFragment<VM : BaseViewModel?> : Fragment() {

    private var createdViewModel: VM? = null

    private var lazyLoaded = false

    /** The fragment's view model: the class its subclass names, unless [createViewModel] says else. */
    val viewModel: VM & Any
        get() = (createdViewModel ?: createViewModel().also { createdViewModel = it })!!

    @Suppress("UNCHECKED_CAST")
    open fun createViewModel(): VM = ViewModelProvider(this)[viewModelClass(javaClass)] as VM

    open fun initView(savedInstanceState: Bundle?) {}

    /** The activity the fragment is attached to (the app's activities are AppCompat ones). */
    fun getHostActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

    abstract fun createObserver()

    abstract fun initData()

    abstract fun lazyLoadData()

    /** When true, network changes are not passed to [onNetStateChanged]. */
    open val isNetStateIgnored: Boolean get() = false

    /** The device's network came or went. */
    open fun onNetStateChanged(netState: NetState) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            lazyLoadData()
        }
    }
}
