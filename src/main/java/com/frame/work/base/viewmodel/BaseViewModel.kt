package com.frame.work.base.viewmodel

import androidx.lifecycle.ViewModel

/** Base of the app's view models; the base activities and fragments create one per screen. */
open class BaseViewModel : ViewModel()
