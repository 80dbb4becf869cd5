/*
 * Holds mutable paging state; trainType is lateinit, so reading it before assignment throws.
 */
package com.draratia.ui.viewmodel

class TrainPageParams {
    var pageNo = 1
    var pageSize = 1
    var totalPages = 0
    var itemCount = 0
    lateinit var trainType: TrainGoModel.TrainType
    var isLoading = false
    var target: com.facebook.MoveDownloadInfo? = null
    var scope: TrainPageScope? = null
}
