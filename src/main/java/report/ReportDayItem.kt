package report

import com.draratia.model.FitnessGoBean
import com.draratia.ui.viewmodel.TrainHistoryData

/**
 * One row of the day report's training and running list: type is the adapter's view type; a
 * training row holds its training, a running or plan row its go summary.
 */
data class ReportDayItem(
    val type: Int,
    val trainData: TrainHistoryData? = null,
    val runningBean: FitnessGoBean? = null
)
