package app.dialog.callback

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.prefs.AppPrefs
import app.storage.DateUtils
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.WeightEntity
import com.draratia.ui.dialog.BmiWeightDialog
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The weight dialog's callbacks: kind 0 closes it (a View click), kind 1 takes the weight data
 * (today's record: the value is shown and every record is drawn on the chart, one point per record
 * at its time), kind 2 names a chart point's time (x, in milliseconds) as its date.
 */
class BmiWeightAction(private val dialog: BmiWeightDialog, private val kind: Int) : (Any?) -> String {
    override fun invoke(arg: Any?): String {
        when (kind) {
            0 -> dialog.dismiss()
            1 -> {
                val record = (arg as? Pair<*, *>)?.second as? WeightEntity
                dialog.binding?.tvWeightValue?.text = record?.let { AppPrefs.toWeightString(it.weight) } ?: "--"
                dialog.lifecycleScope.launch(Dispatchers.IO) {
                    val records = SQLDatabase.getInstance().getWeightDao().queryAll().sortedBy { it.timestamp }
                    withContext(Dispatchers.Main) {
                        val chart = dialog.binding?.quxianView ?: return@withContext
                        val entries = records.map { Entry(it.timestamp.toFloat(), it.weight) }
                        chart.setData(LineData(listOf(LineDataSet(entries, "weight"))))
                        chart.invalidate()
                    }
                }
            }
            else -> return DateUtils.formatMillisAsDate((arg as Float).toLong(), "MM-dd")
        }
        return ""
    }
}
