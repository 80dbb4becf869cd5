package chartlistener

import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/** A result page's chart callbacks: the page reacts to a picked value; clearing the pick changes nothing. */
interface ResultPageCallbacks : OnChartValueSelectedListener {
    override fun onNothingSelected() {}
}
