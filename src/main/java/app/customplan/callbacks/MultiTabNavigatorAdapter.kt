/*
 * Supplies the tab count, the selection indicator and one title view per tab for a MagicIndicator
 * CommonNavigator, with every choice made by `type`. `source` is cast to the host screen, or to a
 * plain list for type 3, to read the tab labels. `binding` is cast to that screen's binding class
 * and handed to each title's click handler together with the tab index. If `source` or `binding`
 * does not match `type`, the cast throws a ClassCastException as soon as the navigator asks for a
 * count or a view. The navigator calls getTitleView for each index from 0 up to getCount minus
 * one, so both methods must read the same collection.
 */
package app.customplan.callbacks

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.ui.PulseAnimationHelper
import com.healthapplines.android.stepcounter.R
import com.draratia.business.customplan.ui.PlanFragment
import com.draratia.business.customplan.ui.PlanMoreFragment
import com.draratia.databinding.ActivityMotionHistoryBinding
import com.draratia.databinding.FragmentExerciseBinding
import com.draratia.databinding.FragmentPlanBinding
import com.draratia.databinding.FragmentPlanMoreBinding
import com.draratia.databinding.FragmentStepBinding
import com.draratia.databinding.LayoutFitnessCardBinding
import com.draratia.repository.FitnessRepository
import com.draratia.ui.activity.track.MotionHistoryActivity
import com.draratia.ui.fragment.home.ExerciseFragment
import com.draratia.ui.fragment.home.StepFragment
import com.draratia.ui.viewmodel.ResultItemHolder
import com.draratia.ui.widget.indicator.FadingTextIndicatorItem
import com.draratia.ui.widget.indicator.TextNavigatorItem
import app.ui.utils.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import app.ui.utils.DensityUtils as ScreenUtils

// type selects which screen's tabs are built: 0 plan, 1 plan more, 2 motion history,
// 3 fitness card, 4 exercise, anything else the step page
class MultiTabNavigatorAdapter(
    val source: Any,
    val binding: ViewBinding,
    val navigator: CommonNavigator,
    val type: Int
) : CommonNavigatorAdapter() {

    /**
     * Each branch counts the same collection that the matching getTitleView branch indexes, so
     * every index passed there is in range.
     */
    override fun getCount() = when (type) {
        0 -> (source as PlanFragment).tabTitles.size
        1 -> (source as PlanMoreFragment).planCategories.size
        2 -> (source as MotionHistoryActivity).titleIds.size
        // Type 3 takes no screen, only a list; getTitleView later casts it to
        // List<ResultItemHolder> to read each entry's count.
        3 -> (source as List<*>).size
        4 -> (source as ExerciseFragment).tabTypes.size
        else -> (source as StepFragment).tabTitles.size
    }

    /**
     * LinePagerIndicator draws a rounded bar under the selected title. A height of 30 or 35 dp
     * with a roundRadius of 200 (more than half the height) gives a fully rounded pill behind the
     * text. xOffset pulls both ends of the bar in from the title's edges, and yOffset lifts the
     * bar off the bottom.
     */
    override fun getIndicator(context: Context): IPagerIndicator {
        return when (type) {
            0 -> LinePagerIndicator(context).apply {
                lineHeight = DensityUtils.dp2px(navigator, 30).toFloat()
                roundRadius = 200f
                xOffset = DensityUtils.dp2px(navigator, 8).toFloat()
                setColors(ContextCompat.getColor(context, R.color.c5))
            }
            1 -> LinePagerIndicator(context).apply {
                lineHeight = DensityUtils.dp2px(navigator, 30).toFloat()
                roundRadius = 200f
                xOffset = DensityUtils.dp2px(navigator, 8).toFloat()
                setColors(ContextCompat.getColor(context, R.color.c5))
            }
            2 -> LinePagerIndicator(context).apply {
                lineHeight = DensityUtils.dp2px(navigator, 35).toFloat()
                roundRadius = 200f
                xOffset = DensityUtils.dp2px(navigator, 10).toFloat()
                setColors(ContextCompat.getColor(context, R.color.c5))
            }
            3 -> LinePagerIndicator(context).apply {
                lineHeight = DensityUtils.dp2px(navigator, 30).toFloat()
                roundRadius = 200f
                yOffset = DensityUtils.dp2px(navigator, 8).toFloat()
                setColors(ContextCompat.getColor(context, R.color.c5))
            }
            4 -> LinePagerIndicator(context).apply {
                lineHeight = DensityUtils.dp2px(navigator, 2).toFloat()
                // The inset scales with screen width, not dp: on a 1080px-wide screen, 1080 / 5.4
                // = 200px is trimmed from each end of the 2dp line.
                xOffset = ScreenUtils.getScreenWidth(context) / 5.4f
                setColors(ContextCompat.getColor(context, R.color.c5))
            }
            else -> LinePagerIndicator(context).apply {
                // With zero height and a transparent color the step page shows no indicator bar,
                // so only the title view can show which tab is selected.
                lineHeight = DensityUtils.dp2px(navigator, 0).toFloat()
                roundRadius = 200f
                xOffset = DensityUtils.dp2px(navigator, 10).toFloat()
                setColors(ContextCompat.getColor(context, R.color.transparent))
            }
        }
    }

    /**
     * Each title gets a click handler built with its own index and the cast binding. A wrong
     * binding type fails here, when the view is created, not later when it is tapped.
     */
    override fun getTitleView(
        context: Context,
        index: Int
    ): IPagerTitleView = when (type) {
        0 -> FadingTextIndicatorItem(context).apply {
            // tabTitles holds string resource ids, which are resolved to text here; the type 1
            // branch reads names straight from the data.
            setText(resources.getString((source as PlanFragment).tabTitles[index]))
            setTextSize(16f)
            setHorizontalPadding(DensityUtils.dp2px(this, 20))
            changeTypeface = false
            // These custom items take color resource ids as they are. The SimplePagerTitleView
            // branches instead resolve colors to ints with ContextCompat.getColor first.
            setTextColor(R.color.color_t2_white)
            normalColor = R.color.t2
            selectColor = R.color.white
            // Clicks pass through PulseAnimationHelper's debounced listener. The motion history,
            // fitness, exercise and step branches use a plain setOnClickListener instead.
            PulseAnimationHelper.setDebouncedClickListener(this, UiActionHandler(index, 0x1, this@MultiTabNavigatorAdapter.binding as FragmentPlanBinding))
            setBackground(R.drawable.shape_bg_radius30_c1_1_stroke1_c2)
            if (index == 0) {
                setMarginLeft(DensityUtils.dp2px(this, 8))
                setMarginRight(DensityUtils.dp2px(this, 8))
            } else if (index == (source as PlanFragment).tabTitles.size - 1) {
                setMarginLeft(DensityUtils.dp2px(this, 8))
                setMarginRight(DensityUtils.dp2px(this, 8))
            } else {
                setMarginLeft(DensityUtils.dp2px(this, 8))
                setMarginRight(DensityUtils.dp2px(this, 8))
            }
        }

        1 -> FadingTextIndicatorItem(context).apply {
            // Category labels come from each entry's name, so no resource lookup is needed.
            setText((source as PlanMoreFragment).planCategories[index].name)
            setTextSize(16f)
            setHorizontalPadding(DensityUtils.dp2px(this, 20))
            changeTypeface = false
            setTextColor(R.color.color_t2_white)
            normalColor = R.color.t2
            selectColor = R.color.white
            PulseAnimationHelper.setDebouncedClickListener(this, UiActionHandler(index, 0x3, this@MultiTabNavigatorAdapter.binding as FragmentPlanMoreBinding))
            setBackground(R.drawable.shape_bg_radius30_c1_1_stroke1_c2)
            if (index == 0) {
                setMarginLeft(DensityUtils.dp2px(this, 8))
                setMarginRight(DensityUtils.dp2px(this, 8))
            } else if (index == (source as PlanMoreFragment).planCategories.size - 1) {
                setMarginLeft(DensityUtils.dp2px(this, 8))
                setMarginRight(DensityUtils.dp2px(this, 8))
            } else {
                setMarginLeft(DensityUtils.dp2px(this, 8))
                setMarginRight(DensityUtils.dp2px(this, 8))
            }
        }

        2 -> TextNavigatorItem(context).apply {
            // titleIds are string resource ids on the activity, resolved through the context's
            // resources.
            setText(context.resources.getString((source as MotionHistoryActivity).titleIds[index]))
            setTextSize(16f)
            setMarginLeft(DensityUtils.dp2px(this, 5))
            setMarginRight(DensityUtils.dp2px(this, 5))
            setTextColor(R.color.color_t2_white)
            setOnClickListener(TabClickListener(index, 0x1, this@MultiTabNavigatorAdapter.binding as ActivityMotionHistoryBinding))
            setBackground(R.drawable.shape_bg_radius24_c2_stroke1)
        }

        3 -> SimplePagerTitleView(context).apply {
            // Each label is a formatted string resource with one argument: the text
            // FitnessRepository makes from that entry's count.
            text = context.resources.getString(
                R.string.App_Running88,
                FitnessRepository.getFitnessNumberText((source as List<ResultItemHolder>)[index].count)
            )
            textSize = 14f
            setNormalColor(ContextCompat.getColor(context, R.color.t2))
            setSelectedColor(ContextCompat.getColor(context, R.color.white))
            setOnClickListener(TabClickListener(index, 0x2, binding as LayoutFitnessCardBinding))
        }

        4 -> SimplePagerTitleView(context).apply {
            // The exercise tabs are the only SimplePagerTitleView titles made bold; they also use
            // the largest text here along with the step tabs.
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            text = context.resources.getString((source as ExerciseFragment).tabTypes[index])
            textSize = 18f
            setNormalColor(ContextCompat.getColor(context, R.color.t1))
            setSelectedColor(ContextCompat.getColor(context, R.color.c5))
            setOnClickListener(TabClickListener(index, 4, binding as FragmentExerciseBinding))
        }

        else -> TextNavigatorItem(context).apply {
            setText(context.resources.getString((source as StepFragment).tabTitles[index]))
            setTextSize(18f)
            // Bold, matching the bold exercise tabs.
            setTextStyle(Typeface.BOLD)
            // Spacing between step tabs comes only from this 12dp text padding, since both margins
            // are zero.
            setTextHorPadding(DensityUtils.dp2px(this, 12))
            setMarginLeft(DensityUtils.dp2px(this, 0))
            setMarginRight(DensityUtils.dp2px(this, 0))
            setTextColor(R.color.color_t1_c5)
            setOnClickListener(TabClickListener(index, 6, this@MultiTabNavigatorAdapter.binding as FragmentStepBinding))
        }
    }
}
