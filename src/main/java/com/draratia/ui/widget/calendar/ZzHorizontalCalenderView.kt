package com.draratia.ui.widget.calendar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draratia.databinding.ZzHorizontalCalenderViewBinding
import java.util.Calendar

/**
 * One week of days in a row (zz_horizontal_calender_view): the arrows page a week back or forward,
 * a tap selects a day (days after today only when [setSelectFuture] allows them). The selected day
 * sits on the selection colour, today is marked in the today colour.
 */
class ZzHorizontalCalenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: ZzHorizontalCalenderViewBinding =
        ZzHorizontalCalenderViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var daySelectionColor = Color.LTGRAY
    private var dayTextColorNormal = Color.BLACK
    private var dayTextColorSelected = Color.BLACK
    private var todayPointColor = Color.RED
    private var selectFuture = true

    /** Start of the shown week's first day. */
    private val weekStart: Calendar = startOfDay(System.currentTimeMillis()).apply {
        set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
    }

    /** Start of the selected day. */
    var selectedDay: Long = startOfDay(System.currentTimeMillis()).timeInMillis
        private set

    /** Runs with the start of the day the user picks. */
    var onDaySelected: ((Long) -> Unit)? = null

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 7

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (36 * resources.displayMetrics.density).toInt())
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val day = (weekStart.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, position) }
            val time = day.timeInMillis
            val today = startOfDay(System.currentTimeMillis()).timeInMillis
            val selected = time == selectedDay
            (holder.itemView as TextView).apply {
                text = day.get(Calendar.DAY_OF_MONTH).toString()
                setTextColor(if (selected) dayTextColorSelected else if (time == today) todayPointColor else dayTextColorNormal)
                background = if (selected) GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(daySelectionColor) } else null
                setOnClickListener {
                    if (!selectFuture && time > today) return@setOnClickListener
                    selectedDay = time
                    notifyDataSetChanged()
                    onDaySelected?.invoke(time)
                }
            }
        }
    }

    init {
        binding.rv.layoutManager = GridLayoutManager(context, 7)
        binding.rv.adapter = adapter
        binding.ivLeft.setOnClickListener { moveWeek(-1) }
        binding.ivRight.setOnClickListener { moveWeek(1) }
    }

    private fun moveWeek(weeks: Int) {
        weekStart.add(Calendar.WEEK_OF_YEAR, weeks)
        adapter.notifyDataSetChanged()
    }

    fun setDaySelectionColor(color: Int) {
        daySelectionColor = color
        adapter.notifyDataSetChanged()
    }

    fun setDayTextColorNormalResId(colorRes: Int) = setDayTextColorNormal(ContextCompat.getColor(context, colorRes))

    fun setDayTextColorSelectedResId(colorRes: Int) {
        dayTextColorSelected = ContextCompat.getColor(context, colorRes)
        adapter.notifyDataSetChanged()
    }

    fun setDayTextColorNormal(color: Int) {
        dayTextColorNormal = color
        adapter.notifyDataSetChanged()
    }

    fun setTodayPointColor(color: Int) {
        todayPointColor = color
        adapter.notifyDataSetChanged()
    }

    /** Whether days after today can be selected. */
    fun setSelectFuture(selectFuture: Boolean) {
        this.selectFuture = selectFuture
    }

    private companion object {
        fun startOfDay(time: Long): Calendar = Calendar.getInstance().apply {
            timeInMillis = time
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
    }
}
