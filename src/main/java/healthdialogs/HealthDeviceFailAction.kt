package healthdialogs

import com.draratia.report.EventReport

/**
 * Reports of the "device could not be added" sheet for [brand]: [kind] 0 the sheet closed, 1 the
 * retry was chosen.
 */
class HealthDeviceFailAction(private val brand: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> EventReport.reportEventWithPairs("Add_Device_Add_Failed_Close", "Brand" to brand)
            else -> EventReport.reportEventWithPairs("Add_Device_Add_Failed_Retry_Click", "Brand" to brand)
        }
    }
}
