/*
 * Holds a single NotifyFsiType code in a mutable type field, defaulting to TYPE_AGREE_ALL.
 */
package com.draratia.ui.viewmodel

import com.frame.work.base.viewmodel.BaseViewModel

class PermNotifyFsiViewModel : BaseViewModel() {
    var type = NotifyFsiType.TYPE_AGREE_ALL
}
