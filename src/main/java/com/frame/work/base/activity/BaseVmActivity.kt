package com.frame.work.base.activity

import android.os.Bundle
import com.project.baseres.ext.showLoadingExt
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.frame.work.base.viewModelClass
import com.frame.work.base.viewmodel.BaseViewModel

/**
 * Base of the app's screens. onCreate makes the view model, sets the view from [createRootView],
 * then runs [initView], [initListener], [createObserver] and [initData] in that order.
 */
abstract class BaseVmActivity<VM : BaseViewModel?> : AppCompatActivity() {

    private var createdViewModel: VM? = null

    /** The screen's view model: the class its subclass names, unless [createViewModel] says else. */
    val viewModel: VM & Any
        get() = (createdViewModel ?: createViewModel().also { createdViewModel = it })!!

    @Suppress("UNCHECKED_CAST")
    open fun createViewModel(): VM = ViewModelProvider(this)[viewModelClass(javaClass)] as VM

    /** The content view; null leaves the content to the subclass. */
    open fun createRootView(): View? = null

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initListener() {}

    open fun createObserver() {}

    open fun initData() {}

    /** Whether the screen shows its title bar. */
    open fun isShowToolbar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel
        createRootView()?.let { setContentView(it) }
        if (!isShowToolbar()) supportActionBar?.hide()
        initView(savedInstanceState)
        initListener()
        createObserver()
        initData()
    }

    fun showLoading(message: String = "") = showLoadingExt(message)

    fun showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(this, message, duration).show()
    }
}
