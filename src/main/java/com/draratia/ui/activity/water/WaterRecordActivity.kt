/*
 * Lists today's drink records and the related insight panel under a toolbar. WaterViewModel's
 * LiveData drives the screen: the today list updates the title count and goes to
 * WaterRecordDispatcher in mode 0, and insight data goes to it in mode 1. Every resume calls mode
 * 2 with null. An app-wide TimeChangedEvent only forces the record rows to rebind.
 */
package com.draratia.ui.activity.water

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityWaterRecordBinding
import com.draratia.db.entity.DrinkWaterEntity
import com.draratia.ui.base.ToolbarActivity
import com.draratia.ui.viewmodel.WaterViewModel
import app.customplan.callbacks.FunctionObserver
import app.events.TimeChangedEvent
import app.ui.callback.WaterRecordDispatcher
import kotlinx.coroutines.Dispatchers

class WaterRecordActivity : ToolbarActivity<WaterViewModel>() {
    lateinit var mViewBind: ActivityWaterRecordBinding

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.apply {
            setTitleText(getString(R.string.App_Water_Record))
            recyclerRecord.adapter = adapter
        }
    }

    /**
     * It is created on first access, which happens when initView attaches it to the RecyclerView.
     */
    val adapter: RvAdapter by lazy { RvAdapter() }

    override fun createContentView(): View {
        return mViewBind.root
    }

    override fun createObserver() {
        viewModel.todayRecordData.observe(this, Observer {
            // The title shows the number of records in the latest emitted list, so an empty day
            // shows zero.
            mViewBind.viewInsight.tvTitle.text = getString(R.string.App_Today_Water_Number, it.size)
            WaterRecordDispatcher(this, 0).invoke(it)
        })
        // Insight values reach the dispatcher through FunctionObserver(9) rather than a plain
        // Observer.
        viewModel.insightData.observe(this, FunctionObserver(9) { WaterRecordDispatcher(this, 1).invoke(it) })
        val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
        // While the screen is at least STARTED, a TimeChangedEvent rebinds every row on the main
        // thread, so the HH:mm times and cup numbers are drawn again.
        core.observeEvent(
            this,
            TimeChangedEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: TimeChangedEvent ->
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        WaterRecordDispatcher(this, 2).invoke(null)
    }

    override fun initData() {

    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WaterRecordActivity::class.java))
        }
    }

    class RvAdapter : BaseQuickAdapter<DrinkWaterEntity, BaseViewHolder>(R.layout.item_water_record) {
        override fun convert(holder: BaseViewHolder, item: DrinkWaterEntity) {
            holder.setText(R.id.tv_time, TimeUtils.millis2String(item.timeStamp, "HH:mm"))
            holder.setText(R.id.tv_value, "${item.value}ML")

            // The cup number counts down from the list size. With 3 records, positions 0, 1 and 2
            // show cups 3, 2 and 1, so the top row has the highest number.
            val number= getItemPosition(item)
            holder.setText(
                R.id.tv_number_cups,
                String.format(
                    StringUtils.getString(R.string.App_Today_Water_Number_Cup),
                    (data.size - number).toString()
                )
            )
            val view = holder.getView<View>(R.id.view_divider)

            // Only the final row has no divider below it.
            if (getItemPosition(item) == data.size - 1) {
                view.visibility = View.GONE  // 隐藏分隔线
            } else {
                view.visibility = View.VISIBLE // 显示分隔线
            }
        }
    }

    override fun createRootView(): View {
        // The binding is assigned before delegating to super, because createContentView reads
        // mViewBind.root.
        mViewBind = ActivityWaterRecordBinding.inflate(layoutInflater)
        return super.createRootView()
    }
}
