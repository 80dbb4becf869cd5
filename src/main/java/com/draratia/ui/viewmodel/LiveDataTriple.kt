package com.draratia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draratia.model.PermissionInfo

/**
 * The permission manager's state: [primary] the whole list, [secondary] one row whose status
 * changed, [tertiary] a row whose system settings page is to be opened.
 */
class LiveDataTriple {
    val primary = MutableLiveData<List<PermissionInfo>>()
    val secondary = MutableLiveData<PermissionInfo>()
    val tertiary = MutableLiveData<PermissionInfo>()
}
