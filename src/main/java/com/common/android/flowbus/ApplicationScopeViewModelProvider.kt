package com.common.android.flowbus

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Keeps the view models that live as long as the application: the event bus. */
object ApplicationScopeViewModelProvider : ViewModelStoreOwner {

    override val viewModelStore = ViewModelStore()

    private val provider by lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()) }

    @JvmStatic
    fun getApplicationScopeViewModel(): EventBusCore = provider[EventBusCore::class.java]
}
