/*
 * Shows the weight history as a line chart in a dialog. initView sets up the chart with touch,
 * description and right axis off, dashed grid lines on the left axis, and a bottom x axis
 * formatted by XAxisFormatter(3). It attaches a MyMarkerView that is bound to the chart. It then
 * registers an observer on viewModel.weightData that wraps BmiWeightAction code 1, and only
 * afterwards calls HealthyModel.loadWeightData. BmiWeightAction is created with code 0 for the
 * close button and code 2 for the marker.
 */
package com.draratia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks2.SwitchSupplier
import app.ui.setDebouncedClickListener
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogBmiWeightBinding
import com.draratia.ui.viewmodel.HealthyModel
import com.draratia.ui.widget.chart.MyMarkerView
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import app.dialog.callback.BmiWeightAction
import app.dispatch.FunctionObserver
import ui.animation.listeners.XAxisFormatter

class BmiWeightDialog : BaseDialogFragment() {

    /**
     * The unchecked cast lets the SwitchSupplier instance act as the lazy initializer, so the view
     * model is created on first use in initView.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: HealthyModel by lazy(SwitchSupplier(8) as () -> HealthyModel)

    var binding: DialogBmiWeightBinding? = null

    // 缓存数据
    var cachedValues = LinkedHashMap<Any, Any>()

    override fun initView(view: View) {
        binding?.apply {
            ivClose.setDebouncedClickListener(BmiWeightAction(this@BmiWeightDialog, 0))
            binding?.apply {
                quxianView.apply {
                    description.isEnabled = false
                    setTouchEnabled(false)

                    axisRight.isEnabled = false
                    axisRight.spaceBottom = 30f
                    axisLeft.apply {
                        enableGridDashedLine(10f, 10f, 0f)
                        textColor = this@BmiWeightDialog.resources.getColor(R.color.t2)
                        axisLineColor = this@BmiWeightDialog.resources.getColor(R.color.transparent)
                        // In MPAndroidChart this keeps 35 percent of the axis range as empty space
                        // above the highest value.
                        spaceTop = 35F
                    }
                    xAxis.apply {
                        enableGridDashedLine(10f, 10f, 0f)
                        textColor = this@BmiWeightDialog.resources.getColor(R.color.t2)
                        position = XAxis.XAxisPosition.BOTTOM
                        setDrawGridLines(false)
                        setDrawAxisLine(false)
                        valueFormatter = XAxisFormatter(3)
                    }
                    legend.apply {
                        form = Legend.LegendForm.NONE
                    }
                    // The marker gets the chart as its chartView so it can position itself within
                    // the chart bounds.
                    val mv = MyMarkerView(requireActivity(), BmiWeightAction(this@BmiWeightDialog, 2))
                    mv.chartView = quxianView
                    marker = mv

                    // Both limits equal 24 * 60 * 60 * 1000 = 86,400,000, so the visible window is
                    // fixed at exactly that many x units, one day if x values are milliseconds.
                    setVisibleXRangeMinimum(24 * 60 * 60 * 1000F)
                    setVisibleXRangeMaximum(24 * 60 * 60 * 1000F)
                }
            }
        }
        // The observer is tied to the fragment's lifecycle and is registered before loading
        // starts.
        viewModel.weightData.observe(this, FunctionObserver(BmiWeightAction(this@BmiWeightDialog, 1)))
        HealthyModel.loadWeightData(viewModel)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogBmiWeightBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
