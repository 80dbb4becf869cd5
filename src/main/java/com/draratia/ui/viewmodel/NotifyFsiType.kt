/*
 * Distinct integer codes, one through five, for the agree cases and a common-setting case.
 */
package com.draratia.ui.viewmodel

class NotifyFsiType {
    companion object {
        const val TYPE_AGREE_ALL = 1
        const val TYPE_AGREE_ONLY_NOTIFY = 2
        const val TYPE_AGREE_ONLY_FSI = 3
        const val TYPE_AGREE_NONE = 4
        const val TYPE_ME_COMMON_SETTING = 5
    }
}
