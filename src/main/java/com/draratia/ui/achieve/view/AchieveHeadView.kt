/*
 * Fills the header card of an achievement screen for one AchieveType. It reads the AchieveData
 * tables and caches, picks the highest tier already reached and the first tier not yet reached,
 * and shows the matching icon and title. For an unreached tier it also shows an HTML description
 * with a colored remainder, a progress bar and a percent label. setAchieveType is the entry point:
 * it sets achieveType and source, which clickCurrentAchieve and showMore read later. The Level
 * type uses a ViewPager of cached item bindings that the companion's bindLevelItem rebinds as
 * pages scroll, and every branch ends by attaching a click action to an icon.
 */
package com.draratia.ui.achieve.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.facebook.appevents.UnitConversion
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ItemAchieveUnlockingBinding
import com.draratia.databinding.LayoutAchieveHeadBinding
import com.draratia.repository.achieve.AchieveData
import com.draratia.repository.achieve.AchieveData.ADistance
import com.draratia.repository.achieve.AchieveData.ALevel
import com.draratia.repository.achieve.AchieveData.AchieveType
import com.draratia.repository.achieve.AchieveData.MotionAchieve
import com.draratia.repository.achieve.AchieveData.MotionDistanceSum
import com.draratia.repository.achieve.AchieveRepository
import com.draratia.step.StepCountControl
import com.draratia.ui.achieve.AchieveActivity
import com.draratia.ui.achieve.AchieveLevelActivity

import numbers.NumberUtils
import app.prefs.AppPrefs
import app.calc.StepMetrics
import app.ui.setDebouncedClickListener
import app.achieve2.LevelAchieveClickAction
import app.achieve2.AchieveTypeClickAction
import app.achieve2.DistanceAchieveClickAction

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max

class AchieveHeadView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflated with attachToParent true, so the head layout becomes this ConstraintLayout's child
    // during construction. It is public because the companion's bindLevelItem writes the selected
    // page's title, description and progress into it through headView.binding.
    val binding = LayoutAchieveHeadBinding.inflate(LayoutInflater.from(context), this, true)

    // Holds one item binding per pager page, indexed by page position, and is filled only for
    // AchieveType.Level. instantiateItem appends a new binding when the position is not cached yet
    // and reuses the stored one otherwise, so each page keeps its binding for the life of this
    // view.
    private val itemBindings = arrayListOf<ItemAchieveUnlockingBinding>()

    // Set by setAchieveType and null before that call. clickCurrentAchieve reads it to choose
    // between the pager's current page icon and the head's single ivLevel icon.
    private var achieveType: AchieveType? = null

    /**是否是等待响应跳转*/
    var clickPending = false

    /** Where the screen showing this card was opened from; the level list is opened with it. */
    private var source = AchieveActivity.Companion.Source.HOME

    // The background starts visible. The Level branch hides it until a page is bound with more =
    // true, and TotalDis shows it only once some tier has been reached.
    init {
        binding.ivBg.visibility = View.VISIBLE
    }

    // Scales each pager card by its distance from the center and nudges neighbouring cards toward
    // the center. At position 0 the scale is about 1.0, at ±0.5 it is about 0.925, and at 1 it is
    // 0.85. Pages to the right of 1 get a flat 0.85.
    class CardTransformer : ViewPager.PageTransformer {

        override fun transformPage(page: View, position: Float) {
            if (position <= 1.0f) {
                // 0.85 plus 0.14999998 is 1 within float precision, so the centered page is drawn
                // at full size. For a position of 0.5 the scale is 0.85 + 0.5 × 0.15 = 0.925.
                val mScale = (0.85f + (1 - abs(position.toDouble())) * 0.14999998f).toFloat()
                if (position > 0) {
                    // translationX is in pixels. A right-hand page at scale 0.85 moves 1.7 px to
                    // the left, and a left-hand page moves the same amount to the right. The
                    // centered page at position 0 keeps whatever translation it already had.
                    page.translationX = -mScale * 2
                } else if (position < 0) {
                    page.translationX = 2 * mScale
                }
                page.scaleX = mScale
                page.scaleY = mScale
            } else {
                //设置成0.85f，为了和小于1的情况返回值一致
                page.scaleX = 0.85f
                page.scaleY = 0.85f
            }
        }
    }

    // Shared by Walking, Running and Cycling. Single-time tiers are measured against lastDist, the
    // best recorded distance for the type, while cumulative tiers are measured against the running
    // total in sumCache. The first single-time tier not yet beaten becomes the target, even if a
    // cumulative tier is also pending. motionLevelRes and motionSingleRes are the format strings
    // for the cumulative and the single-time description.
    private fun bindMotionDistance(
        motionLevels: List<MotionAchieve>,
        realDistances: ArrayList<ADistance>,
        sumCache: MotionDistanceSum,
        achieveType: AchieveType,
        motionLevelRes: Int,
        motionSingleRes: Int,
        lastDist: Float
    ) {
        // Shadows the parameter so that it can be converted in place below.
        var lastDist = lastDist
        val binding = binding
        // When AppPrefs.company is not 0, both lastDist and the total go through
        // UnitConversion.convertDistance with that value. This is needed because every comparison
        // below then reads britishDistance instead of distance. With company 0 the raw values are
        // used and compared against distance.
        if (AppPrefs.company != 0) {
            lastDist = UnitConversion.convertDistance(0, lastDist, AppPrefs.company, 2)
        }
        var totalDist: Float
        if (AppPrefs.company == 0) {
            totalDist = sumCache.current
        } else {
            totalDist = UnitConversion.convertDistance(0, sumCache.current, AppPrefs.company, 2)
        }

        //获取当前等级
        var recoverLevel: MotionAchieve? = null
        // Scans from the end for the last entry with a positive count. The result is used only as
        // a fallback for curLevel when the total has not yet reached any cumulative tier.
        for (level in motionLevels.asReversed()) {
            if (level.count > 0) {
                recoverLevel = level
                break
            }
        }

        //获取停留时的本周期的等级
        var curLevel: ADistance? = null
        // Walks the tiers backwards, skipping single-time ones, and keeps the highest cumulative
        // tier whose distance is at or below the total. With cumulative tiers of 10, 50 and 100
        // and a total of 60, curLevel is the 50 tier.
        for (recover in realDistances.asReversed()) {
            if (recover.isSingleTime) continue
            if (((if (AppPrefs.company == 0)
                    recover.distance
                else recover.britishDistance)
                        <= totalDist)
            ) {
                curLevel = recover
                break
            }
        }
        // When the total reaches no tier, curLevel falls back to the tier whose level field
        // matches the last counted entry from motionLevels. If nothing matches, it stays null.
        if (curLevel == null && recoverLevel != null) {
            for (next in realDistances) {
                if (next.level == recoverLevel.level) {
                    curLevel = next
                    break
                }
            }
        }

        //获取当前下一个达成等级
        var curSingleAchieve: ADistance? = null
        // Takes the first single-time tier in list order whose distance is greater than lastDist.
        // A distance equal to lastDist counts as already achieved, so a best of exactly 5 moves
        // past a 5 tier.
        for (next in realDistances) {
            if (!next.isSingleTime) {
                continue
            } else if ((if (AppPrefs.company == 0)
                    next.distance
                else next.britishDistance)
                > lastDist
            ) {
                curSingleAchieve = next
                break
            }
        }

        //获取下一个达成等级
        var curLevelAchieve = curSingleAchieve
        // The first cumulative tier beyond the total becomes the target only when every
        // single-time tier is already beaten. With tiers of 10, 50 and 100 and a total of 60, that
        // is the 100 tier.
        if (curLevelAchieve == null) {
            curLevelAchieve = null
            for (next in realDistances) {
                if (next.isSingleTime) continue
                if ((if (AppPrefs.company == 0)
                        next.distance
                    else next.britishDistance)
                    > totalDist
                ) {
                    curLevelAchieve = next
                    break
                }
            }
        }
        // A target shows its reach icon, its title and the unlocking row. Without a target, the
        // reached tier is shown as achieved, with the App_Achieve_Geted text in c5. With neither,
        // the icon and title keep whatever an earlier bind left.
        if (curLevelAchieve != null) {
            binding.ivLevel.setImageResource(
                if (AppPrefs.company == 0) curLevelAchieve.reachIcon
                else curLevelAchieve.britishReachIcon
            )
            binding.llUnlocking.visibility = View.VISIBLE
            val title = context.getString(curLevelAchieve.desc)
            binding.levelTitle.text = title
        } else if (curLevel != null) {
            binding.ivLevel.setImageResource(
                if (AppPrefs.company == 0) curLevel.reachIcon
                else curLevel.britishReachIcon
            )
            binding.llUnlocking.visibility = View.GONE
            val title = context.getString(R.string.App_Achieve_Geted)
            val desc = binding.tvLevelDesc
            desc.text = title
            desc.setTextColor(context.getColor(R.color.c5))
            val levelTitle = context.getString(curLevel.desc)
            binding.levelTitle.text = levelTitle
        }
        // These three visibilities depend only on the target. Without one, the description turns
        // INVISIBLE so it keeps its space, while the progress bar and percent are removed from the
        // layout.
        binding.tvLevelDesc.visibility = if (curLevelAchieve == null) View.INVISIBLE else View.VISIBLE
        binding.proLevel.visibility = if (curLevelAchieve == null) View.GONE else View.VISIBLE
        binding.tvPro.visibility = if (curLevelAchieve == null) View.GONE else View.VISIBLE

        var desc = ""
        var pro = 0

        if (curLevelAchieve != null) {
            // For a cumulative target, the description names the tier distance and the remaining
            // distance. The remainder is rounded to two places and wrapped in a font tag colored
            // c5. For a 100 km tier and a 60 km total, it shows 40 km remaining and 60% progress.
            if (!curLevelAchieve.isSingleTime) {
                val curDistance = if (AppPrefs.company == 0) {
                    "${UnitConversion.distanceText(NumberUtils.round(curLevelAchieve.distance - totalDist, 2))}km"
                } else {
                    "${UnitConversion.distanceText(NumberUtils.round(curLevelAchieve.britishDistance - totalDist, 2))}${
                        context.getString(
                            R.string.App_Miles
                        )
                    }"
                }
                desc = context.getString(
                    motionLevelRes,
                    if (AppPrefs.company == 0) {
                        "${curLevelAchieve.distance}km"
                    } else {
                        "${curLevelAchieve.britishDistance}${context.getString(R.string.App_Miles)}"
                    },
                    "<font color='${resources.getColor(R.color.c5)}'>$curDistance</font>"
                )
                // Html.fromHtml parses the font tag, so only the remaining part of the sentence is
                // drawn in c5.
                binding.tvLevelDesc.text = Html.fromHtml(desc)
                pro = toPercent((totalDist / if (AppPrefs.company == 0) curLevelAchieve.distance else curLevelAchieve.britishDistance) * 100)
            } else {
                // For a single-time target, only the target distance is highlighted, and progress
                // is lastDist divided by that distance. A best of 4.2 against a 5 tier gives 84%.
                val lastDistanceText = if (AppPrefs.company == 0) {
                    "${curLevelAchieve.distance}km"
                } else {
                    "${curLevelAchieve.britishDistance}${context.getString(R.string.App_Miles)}"
                }
                desc = context.getString(motionSingleRes, "<font color='${resources.getColor(R.color.c5)}'>$lastDistanceText</font>")
                binding.tvLevelDesc.text = Html.fromHtml(desc)
                pro = toPercent((lastDist / if (AppPrefs.company == 0) curLevelAchieve.distance else curLevelAchieve.britishDistance) * 100)
            }
            // The percent label joins the App_Water_Complete string, a colon and the same pro
            // value given to the bar.
            binding.proLevel.setProgress(pro, true)
            binding.tvPro.text = context.getString(
                R.string.App_Water_Complete
            ) + " : " + pro + "%"
        }

        // The click action is rebuilt on every bind. It receives the target, the reached tier, the
        // type, and the same desc and pro shown on the card. desc stays empty and pro stays 0 when
        // there is no target.
        val achieveTypeClickAction = DistanceAchieveClickAction(curLevelAchieve, this, curLevel, achieveType, desc, pro)
        binding.ivLevel.setDebouncedClickListener(achieveTypeClickAction)
    }

    // Stores the type and source, then fills the card from the repositories as they are at the
    // moment of the call. To refresh the card it has to be called again. Types without a branch
    // leave the card as it was.
    fun setAchieveType(achieveType: AchieveType, lifecycleOwner: LifecycleOwner, from: AchieveActivity.Companion.Source) {
        this.achieveType = achieveType
        this.source = from
        //当前状态获取
        when (achieveType) {
            AchieveType.Level -> {
                // The current level is looked up with indexOf in achieveLevel, so it must be an
                // element of that list for the pager to land on its page.
                val control = AchieveRepository.getCurrentLevel()
                val achieveLevel = AchieveData.achieveLevel
                // The Level type shows the pager instead of the single icon. ivLevel becomes
                // INVISIBLE, so it still holds its layout space. The unlocking row and background
                // stay hidden until a page is bound with more = true.
                binding.viewPager.isVisible = true
                binding.ivLevel.visibility = View.INVISIBLE
                binding.llUnlocking.isVisible = false
                binding.ivBg.isVisible = false
                val adapter = object : PagerAdapter() {
                    // Inflates the page without a parent and binds it in compact form (more =
                    // false). It then adds the root to the container and returns that root as the
                    // page key, which isViewFromObject compares by equality.
                    override fun instantiateItem(container: ViewGroup, position: Int): Any {
                        val itemBinding: ItemAchieveUnlockingBinding
                        if (itemBindings.size <= position) {
                            itemBindings.add(
                                ItemAchieveUnlockingBinding.inflate(
                                    LayoutInflater.from(
                                        context
                                    )
                                )
                            )
                            itemBinding = itemBindings.last()
                        } else {
                            itemBinding = itemBindings[position]
                        }
                        val level = achieveLevel[position]
                        bindLevelItem(headView = this@AchieveHeadView, binding = itemBinding, level = level, more = false)
                        container.addView(itemBinding.root)
                        return itemBindings[position].root
                    }

                    override fun getCount(): Int {
                        return achieveLevel.size
                    }

                    override fun isViewFromObject(view: View, any: Any): Boolean {
                        return view == any
                    }

                    // Only detaches the view. The binding stays in itemBindings, so a later
                    // instantiateItem at the same position rebinds and reuses it.
                    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                        container.removeView(itemBindings[position]?.root)
                    }
                }
                binding.viewPager.adapter = adapter
                // A limit equal to the number of levels keeps every created page attached. As a
                // result, the scroll and selection callbacks can index itemBindings by position.
                binding.viewPager.offscreenPageLimit = achieveLevel.size
                // Lets the scaled and shifted cards draw outside their own bounds, so neighbouring
                // cards stay visible beside the centered one.
                binding.viewPager.clipChildren = false
                // reverseDrawingOrder true makes the pager draw its pages in reverse order while
                // CardTransformer scales them.
                binding.viewPager.setPageTransformer(true, CardTransformer())
                binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        LogUtil.log(
                            7,
                            "position $position,positionOffset $positionOffset,positionOffsetPixels $positionOffsetPixels",
                            null,
                            false
                        )
                        // Near the end of a swipe (offset above 0.9), the left-hand page of the
                        // visible pair is rebound in compact form.
                        if (positionOffset > 0.9f) {
                            val itemBinding = itemBindings[position]
                            val level = achieveLevel[position]
                            bindLevelItem(headView = this@AchieveHeadView, level = level, binding = itemBinding, more = false)
                        }

                        // The root's tag acts as a flag, so the background and unlocking row fade
                        // and shrink once per drag instead of on every scroll callback. An offset
                        // of exactly 0 means the pager has settled. That clears the flag and fades
                        // both back in while the background grows from 0.6 to full size over 500
                        // ms.
                        if (positionOffset != 0f && binding.root.tag == null) {
                            binding.root.tag = true
                            val background = binding.ivBg
                            background.animate().alpha(0f)
                            val unlockingLayout = binding.llUnlocking
                            unlockingLayout.animate().alpha(0f)
                            val offset = 0.6f
                            background.animate().scaleY(offset).scaleX(offset).setDuration(200).start()
                        } else if (positionOffset == 0f) {
                            binding.root.tag = null
                            val background = binding.ivBg
                            background.animate().setDuration(400).alpha(1f)
                            val unlockingLayout = binding.llUnlocking
                            unlockingLayout.animate().setDuration(400).alpha(1f)
                            val offset = 0.6f
                            // The scale is reset to 0.6 before the grow-back starts, so it always
                            // begins from the same size even if the shrink animation had not
                            // finished.
                            background.scaleX = offset
                            background.scaleY = offset
                            background.animate().scaleY(1f).scaleX(1f).setDuration(500).start()
                        }
                    }

                    // The selected page is bound with more = true, which also writes its title,
                    // description and progress into the shared head views. The following page, if
                    // it is already cached, is reset to compact form so it loses the expanded
                    // icon.
                    override fun onPageSelected(position: Int) {
                        val itemBinding = itemBindings[position]
                        val level = achieveLevel[position]
                        bindLevelItem(headView = this@AchieveHeadView, level = level, binding = itemBinding, more = true)

                        if (position + 1 < itemBindings.size) {
                            val nextBinding = itemBindings[position + 1]
                            val nextLevel = achieveLevel[position + 1]
                            bindLevelItem(headView = this@AchieveHeadView, level = nextLevel, binding = nextBinding, more = false)
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
                // Once laid out, the pager moves to the page of the current level.
                binding.root.post { binding.viewPager.setCurrentItem(achieveLevel.indexOf(control), true) }
            }

            AchieveType.DailySteps -> {
                // Both searches assume the tiers are in ascending steps order. With tiers of 5000,
                // 10000 and 20000 and 12000 steps today, currentLv is the 10000 tier and nextLv is
                // the 20000 tier. When today's steps are below the first tier, currentLv is null.
                val all = AchieveData.achieveDailyStep.values
                val currentLv = all.filter {
                    it.steps <= StepCountControl.control.getTodaySteps()
                }.lastOrNull()
                val nextLv = all.take(all.size).firstOrNull {
                    it.steps > StepCountControl.control.getTodaySteps()
                }
                // A target resets the description color to t1, undoing the c5 color that an
                // achieved bind may have left on the same view.
                if (nextLv != null) {
                    val nextIcon = nextLv.reachIcon
                    binding.ivLevel.setImageResource(nextIcon)
                    binding.tvLevelDesc.setTextColor(context.getColor(R.color.t1))
                    binding.llUnlocking.visibility = View.VISIBLE
                    val title = context.getString(nextLv.desc)
                    binding.levelTitle.text = title
                } else if (currentLv != null) {
                    val nextIcon = currentLv.reachIcon
                    binding.ivLevel.setImageResource(nextIcon)
                    binding.llUnlocking.visibility = View.GONE
                    val title = context.getString(currentLv.desc)
                    binding.levelTitle.text = title
                    val str = context.getString(R.string.App_Achieve_Geted)
                    val desc = binding.tvLevelDesc
                    desc.text = str
                    desc.setTextColor(context.getColor(R.color.c5))
                }
                binding.tvLevelDesc.visibility = if (nextLv == null) View.INVISIBLE else View.VISIBLE
                binding.proLevel.visibility = if (nextLv == null) View.GONE else View.VISIBLE
                binding.tvPro.visibility = if (nextLv == null) View.GONE else View.VISIBLE

                var pro = 0
                var desc = ""
                if (nextLv != null) {
                    val journey = resources.getColor(R.color.c5)
                    // distance here is the remaining step count. In the example, 20000 − 12000
                    // leaves 8000, shown in c5 with the FunSteps_step unit, and progress is 12000
                    // / 20000 = 60%.
                    val distance = nextLv.steps - StepCountControl.control.getTodaySteps()
                    val startIndex = "<font color='$journey'>"
                    val endIndex = "</font>"
                    desc = context.getString(
                        R.string.App_Achieve113,
                        "${nextLv.steps}",
                        startIndex + distance + context.getString(R.string.FunSteps_step) + endIndex
                    )
                    binding.tvLevelDesc.text = Html.fromHtml(desc)
                    pro = toPercent(StepCountControl.control.getTodaySteps() / nextLv.steps.toFloat() * 100)
                    binding.proLevel.setProgress(pro, true)
                    binding.tvPro.text = context.getString(
                        R.string.App_Water_Complete
                    ) + " : " + pro + "%"
                }
                // The last argument is 3 here and 0, 1, 2 and 4 in the other branches. It is
                // passed to AchieveTypeClickAction as given.
                val achieveDailyClickAction = AchieveTypeClickAction(nextLv, this, currentLv, desc, pro, 3)
                binding.ivLevel.setDebouncedClickListener(achieveDailyClickAction)
            }

            // Follows the daily-steps pattern, measured against signCache.continuousDays. Each
            // tier's steps field holds a day count, and the title is that count followed by the
            // FunSteps_sky string.
            AchieveType.ContiDays -> {
                val all = AchieveData.achieveSign
                val nextLv = all.take(all.size).firstOrNull {
                    it.steps > AchieveData.signCache.continuousDays
                }
                val currentLv = all.lastOrNull {
                    it.steps <= AchieveData.signCache.continuousDays
                }
                if (nextLv != null) {
                    val nextIcon = nextLv.reachIcon
                    binding.ivLevel.setImageResource(nextIcon)
                    binding.llUnlocking.visibility = View.VISIBLE
                    val title = "${nextLv.steps}" + context.getString(R.string.FunSteps_sky)
                    binding.levelTitle.text = title
                    binding.tvLevelDesc.setTextColor(context.getColor(R.color.t1))
                } else if (currentLv != null) {
                    val nextIcon = currentLv.reachIcon
                    binding.ivLevel.setImageResource(nextIcon)
                    binding.llUnlocking.visibility = View.GONE
                    val title = "${currentLv.steps}" + context.getString(R.string.FunSteps_sky)
                    binding.levelTitle.text = title
                    val str = context.getString(R.string.App_Achieve_Geted)
                    val desc = binding.tvLevelDesc
                    desc.text = str
                    desc.setTextColor(context.getColor(R.color.c5))
                }
                binding.tvLevelDesc.visibility = if (nextLv == null) View.INVISIBLE else View.VISIBLE
                binding.proLevel.visibility = if (nextLv == null) View.GONE else View.VISIBLE
                binding.tvPro.visibility = if (nextLv == null) View.GONE else View.VISIBLE

                var pro = 0
                var desc = ""
                if (nextLv != null) {
                    val journey = resources.getColor(R.color.c5)
                    // For 5 continuous days against a 10 tier, the card shows 5 remaining and 50%
                    // progress.
                    val distance = nextLv.steps - AchieveData.signCache.continuousDays
                    val startIndex = "<font color='$journey'>"
                    val endIndex = "</font>"
                    desc = context.getString(
                        R.string.App_Achieve114,
                        "${nextLv.steps}",
                        startIndex + distance + context.getString(R.string.FunSteps_sky) + endIndex
                    )
                    binding.tvLevelDesc.text = Html.fromHtml(desc)
                    pro = toPercent(AchieveData.signCache.continuousDays / nextLv.steps.toFloat() * 100)
                    binding.proLevel.setProgress(pro, true)
                    binding.tvPro.text = context.getString(
                        R.string.App_Water_Complete
                    ) + " : " + pro + "%"
                }
                val achieveTypeClickAction = AchieveTypeClickAction(nextLv, this, currentLv, desc, pro, 0)
                binding.ivLevel.setDebouncedClickListener(achieveTypeClickAction)
            }

            AchieveType.TotalDays -> {
                // allDays is floored at 1, so a user with no recorded days still counts as one
                // day. Such a user already reaches any 1-day tier and shows non-zero progress
                // toward the next one.
                val days = max(AchieveData.signCache.allDays, 1)
                val all = AchieveData.achieveTotalDays
                val currentLv = all.lastOrNull {
                    it.steps <= days
                }
                val nextLv = all.take(all.size).firstOrNull {
                    it.steps > days
                }
                if (nextLv != null) {
                    val nextIcon = nextLv.reachIcon
                    binding.ivLevel.setImageResource(nextIcon)
                    binding.llUnlocking.visibility = View.VISIBLE
                    val title = "${nextLv.steps}" + context.getString(R.string.FunSteps_sky)
                    binding.levelTitle.text = title
                } else if (currentLv != null) {
                    val nextIcon = currentLv.reachIcon
                    binding.ivLevel.setImageResource(nextIcon)
                    binding.llUnlocking.visibility = View.GONE
                    val str = context.getString(R.string.App_Achieve_Geted)
                    val desc = binding.tvLevelDesc
                    desc.text = str
                    desc.setTextColor(context.getColor(R.color.c5))
                    val title = "${currentLv.steps}" + context.getString(R.string.FunSteps_sky)
                    binding.levelTitle.text = title
                }
                binding.tvLevelDesc.visibility = if (nextLv == null) View.INVISIBLE else View.VISIBLE
                binding.proLevel.visibility = if (nextLv == null) View.GONE else View.VISIBLE
                binding.tvPro.visibility = if (nextLv == null) View.GONE else View.VISIBLE

                var pro = 0
                var desc = ""
                if (nextLv != null) {
                    val journey = resources.getColor(R.color.c5)
                    val distance = nextLv.steps - days
                    val startIndex = "<font color='$journey'>"
                    val endIndex = "</font>"
                    desc = context.getString(
                        R.string.App_Achieve115,
                        "${nextLv.steps}",
                        startIndex + distance + context.getString(R.string.FunSteps_sky) + endIndex
                    )
                    binding.tvLevelDesc.text = Html.fromHtml(desc)
                    pro = toPercent(days / nextLv.steps.toFloat() * 100)
                    binding.proLevel.setProgress(pro, true)
                    binding.tvPro.text = context.getString(
                        R.string.App_Water_Complete
                    ) + " : " + pro + "%"
                }
                val achieveTypeClickAction = AchieveTypeClickAction(nextLv, this, currentLv, desc, pro, 1)
                binding.ivLevel.setDebouncedClickListener(achieveTypeClickAction)
            }

            // Follows the same pattern, measured against trainCache.current. The title comes from
            // App_Achieve58 and the remaining unit from App_Achieve61.
            AchieveType.Training -> {
                val all = AchieveData.train
                val currentLy = all.lastOrNull {
                    it.steps <= AchieveData.trainCache.current
                }
                val nextLv = all.take(all.size).firstOrNull {
                    it.steps > AchieveData.trainCache.current
                }
                if (nextLv != null) {
                    val nextIcon = nextLv.reachIcon
                    binding.ivLevel.setImageResource(nextIcon)
                    binding.llUnlocking.visibility = View.VISIBLE
                    val levelTitle =
                        context.getString(R.string.App_Achieve58, "${nextLv.steps}")
                    binding.levelTitle.text = levelTitle
                } else if (currentLy != null) {
                    val nextIcon = currentLy.reachIcon
                    binding.ivLevel.setImageResource(nextIcon)
                    binding.llUnlocking.visibility = View.GONE
                    val str = context.getString(R.string.App_Achieve_Geted)
                    val desc = binding.tvLevelDesc
                    desc.text = str
                    desc.setTextColor(context.getColor(R.color.c5))
                    val levelTitle =
                        context.getString(R.string.App_Achieve58, "${currentLy.steps}")
                    binding.levelTitle.text = levelTitle
                }
                binding.tvLevelDesc.visibility = if (nextLv == null) View.INVISIBLE else View.VISIBLE
                binding.proLevel.visibility = if (nextLv == null) View.GONE else View.VISIBLE
                binding.tvPro.visibility = if (nextLv == null) View.GONE else View.VISIBLE

                var pro = 0
                var desc = ""
                if (nextLv != null) {
                    val journey = resources.getColor(R.color.c5)
                    val distance = nextLv.steps - AchieveData.trainCache.current
                    val startIndex = "<font color='$journey'>"
                    val endIndex = "</font>"
                    desc = context.getString(
                        R.string.App_Achieve117,
                        "${nextLv.steps}",
                        startIndex + distance + context.getString(R.string.App_Achieve61) + endIndex
                    )
                    binding.tvLevelDesc.text = Html.fromHtml(desc)
                    // A current value of 1 against a 200 tier gives 0.5, which toPercent rounds up
                    // to 1. A tier that has been started therefore never shows 0%.
                    pro = toPercent(AchieveData.trainCache.current / nextLv.steps.toFloat() * 100)
                    binding.proLevel.setProgress(pro, true)
                    binding.tvPro.text = context.getString(
                        R.string.App_Water_Complete
                    ) + " : " + pro + "%"
                }
                val achieveTypeClickAction = AchieveTypeClickAction(nextLv, this, currentLy, desc, pro, 2)
                binding.ivLevel.setDebouncedClickListener(achieveTypeClickAction)
            }

            AchieveType.Walking -> {
                // The three motion branches differ only in their caches, tier tables and format
                // strings. lastDist defaults to 0 when motionMaxCache has no entry for the type,
                // so any single-time tier above 0 then becomes the target.
                val walkLevels = AchieveData.motionWalkCache
                val sumCache = AchieveData.motionWalkSumCache
                val realDistances = AchieveData.motionWalk
                val achieveType = AchieveType.Walking
                val walk = AchieveData.motionMaxCache.find { it.type == AchieveType.Walking }
                val lastDist = walk?.distance ?: 0f
                bindMotionDistance(walkLevels, realDistances, sumCache, achieveType, R.string.App_Achieve120, R.string.App_Achieve123, lastDist)
            }

            AchieveType.Running -> {
                val runLevels = AchieveData.motionRunCache
                val sumCache = AchieveData.motionRunSumCache
                val realDistances = AchieveData.motionRun
                val achieveType = AchieveType.Running
                val run = AchieveData.motionMaxCache.find { it.type == AchieveType.Running }
                val lastDist = run?.distance ?: 0f
                bindMotionDistance(runLevels, realDistances, sumCache, achieveType, R.string.App_Achieve118, R.string.App_Achieve121, lastDist)
            }

            AchieveType.Cycling -> {
                val rideLevels = AchieveData.motionCyclingCache
                val sumCache = AchieveData.motionCyclingSumCache
                val realDistances = AchieveData.motionCycling
                val achieveType = AchieveType.Cycling
                val ride = AchieveData.motionMaxCache.find { it.type == AchieveType.Cycling }
                val lastDist = ride?.distance ?: 0f
                bindMotionDistance(rideLevels, realDistances, sumCache, achieveType, R.string.App_Achieve119, R.string.App_Achieve122, lastDist)
            }

            AchieveType.TotalDis -> {
                // The lifetime step count is converted by StepMetrics into both km and miles. The
                // unit chosen by AppPrefs.company decides which of the two is compared against the
                // tiers.
                val total = StepMetrics.stepsToKm(StepCountControl.control.totalStep.toFloat())
                val totalBritish = StepMetrics.stepsToMiles(StepCountControl.control.totalStep.toFloat())
                // curLevel is the first tier beyond the total in the active unit, and curLevel2 is
                // the last tier at or below it.
                val curLevel = AchieveData.achieveDistance.find {
                    if (AppPrefs.company == 0) it.distance > total
                    else it.britishDistance > totalBritish
                }
                val curLevel2 = AchieveData.achieveDistance.lastOrNull {
                    if (AppPrefs.company == 0) it.distance <= total
                    else it.britishDistance <= totalBritish
                }
                // c prefers the target and falls back to the reached tier, and it is used only to
                // pick the icon. If neither exists, type is null and the icon is left unchanged.
                val c = if (curLevel == null && curLevel2 != null) curLevel2 else curLevel
                val type = if (AppPrefs.company == 0) c?.reachIcon else c?.britishReachIcon
                // Unlike the other types, the background is shown here only once at least one tier
                // has been reached.
                binding.ivBg.visibility = if (curLevel2 != null) View.VISIBLE else View.GONE
                val levelTitle = binding.levelTitle
                val canUnlock = binding.llUnlocking
                val fuck = binding.tvLevelDesc
                if (curLevel != null) {
                    canUnlock.visibility = View.VISIBLE
                    levelTitle.text = context.getString(curLevel.desc)
                } else if (curLevel2 != null) {
                    canUnlock.visibility = View.GONE
                    fuck.text = context.getString(R.string.App_Achieve_Geted)
                    fuck.setTextColor(context.getColor(R.color.c5))
                    levelTitle.text = context.getString(curLevel2.desc)
                }
                val levelIcon = binding.ivLevel
                type?.let {
                    levelIcon.setImageResource(it)
                }
                fuck.visibility = if (curLevel == null) View.INVISIBLE else View.VISIBLE
                binding.proLevel.visibility = if (curLevel == null) View.GONE else View.VISIBLE
                binding.tvPro.visibility = if (curLevel == null) View.GONE else View.VISIBLE
                var pro = 0
                var desc = ""
                if (curLevel != null) {
                    // The remaining distance is formatted with StepMetrics.formatNumber, and
                    // progress is the total divided by the tier distance. For example, 3.2 km
                    // walked against a 5 km tier shows 1.8 km remaining and 64%.
                    val dis = if (AppPrefs.company == 0) {
                        val remainingDistance =
                            StepMetrics.formatNumber(curLevel.distance - total)
                        pro = toPercent(total / curLevel.distance * 100f)
                        val journey = resources.getColor(R.color.c5)
                        val startIndex = "<font color='$journey'>"
                        val remainingJourney = "$startIndex$remainingDistance" + "km</font>"
                        context.getString(
                            R.string.App_Achieve116,
                            "${curLevel.distance}km",
                            remainingJourney
                        )
                    } else {
                        val totalM =
                            StepMetrics.formatNumber(curLevel.britishDistance - totalBritish)
                        pro = toPercent(totalBritish / curLevel.britishDistance * 100f)
                        val journey = resources.getColor(R.color.c5)
                        val mile = context.getString(R.string.App_Miles)
                        val endIndex = "</font>"
                        val startIndex = "<font color='$journey'>"
                        val remainingJourney = "$startIndex$totalM$mile$endIndex"
                        context.getString(R.string.App_Achieve116, "${curLevel.britishDistance}${mile}", remainingJourney)
                    }
                    desc = dis
                    fuck.text = Html.fromHtml(dis)
                    binding.proLevel.setProgress(pro, true)
                    binding.tvPro.text = context.getString(
                        R.string.App_Water_Complete
                    ) + " : " + pro + "%"
                }
                // curLevel is passed as the target and curLevel2 as the reached tier, in the same
                // order as the other AchieveTypeClickAction calls.
                val achieveTypeClickAction = AchieveTypeClickAction(curLevel, this, curLevel2, desc, pro, 4)
                levelIcon.setDebouncedClickListener(achieveTypeClickAction)
            }

            else -> {
            }
        }
    }

    companion object {

        /**
         * Has the same value as the constructor's default defStyleAttr.
         */
        const val DEFAULT_STYLE_ATTR = 0

        /**传入now = 1会导致这个值变为1
         * now = 0时会导致这个值变为0*/
        private fun toPercent(now: Float) =
            (if (now < 1) ceil(now.toDouble()).toFloat() else now).toInt()

        /**
         * Binds one pager card and, when more is true, the shared head views as well. A level
         * counts as achieved once the lifetime total step count reaches its steps. Compact cards
         * show the plain icon for unreached levels, while the selected card always shows the reach
         * icon. Every call replaces the card's click action, so that action carries the latest
         * desc and pro, which stay empty and 0 in compact form.
         */
        private fun bindLevelItem(headView: AchieveHeadView, binding: ItemAchieveUnlockingBinding, level: ALevel, more: Boolean) {
            var achieved = false
            achieved = if (StepCountControl.control.totalStep >= level.steps) {
                true
            } else {
                false
            }
            if (achieved) {
                binding.ivLevel.setImageResource(level.reachIcon)
            } else {
                if (more) {
                    binding.ivLevel.setImageResource(level.reachIcon)
                } else {
                    binding.ivLevel.setImageResource(level.icon)
                }
            }
            val headBinding = headView.binding
            // Only the selected page writes into the head. An achieved level shows the achieved
            // text in c5, hides the unlocking row and percent label, and fills the bar to 100.
            if (more) {
                headBinding.ivBg.visibility = View.VISIBLE
                // The title is L followed by the level number, for example L3.
                val levelName = "L" + level.level
                headBinding.levelTitle.text = levelName
                val conditionText = headBinding.tvPro
                val title = headBinding.llUnlocking
                val levelDesc = headBinding.tvLevelDesc
                if (achieved) {
                    levelDesc.text = headView.context.getString(R.string.App_Achieve_Geted)
                    levelDesc.setTextColor(headView.context.getColor(R.color.c5))
                    title.visibility = View.GONE
                    headBinding.proLevel.setProgress(100, true)
                    conditionText.visibility = View.GONE
                } else {
                    title.visibility = View.VISIBLE
                    levelDesc.setTextColor(headView.context.getColor(R.color.t1))
                    conditionText.visibility = View.VISIBLE
                }
            }
            var pro = 0
            var desc = ""
            // Remaining steps and progress are taken from the lifetime total. For example, 30000
            // steps against a 50000 level leaves 20000 and gives 60. toPercent truncates values of
            // 1 and above, so 99.9 shows as 99.
            if (!achieved && more) {
                val journey = headView.resources.getColor(R.color.c5)
                val distance1 = level.steps - StepCountControl.control.totalStep
                val startIndex = "<font color='$journey'>"
                val endIndex = "</font>"
                desc = headView.context.getString(
                    R.string.App_Achieve112,
                    "${level.steps}",
                    startIndex + distance1 + headView.context.getString(R.string.FunSteps_step) + endIndex
                )
                headBinding.tvLevelDesc.text = Html.fromHtml(desc)
                pro = toPercent(
                    (StepCountControl.control.totalStep / level.steps.toFloat() * 100)
                )
                headBinding.proLevel.setProgress(pro, true)
                headBinding.tvPro.text = headView.context.getString(
                    R.string.App_Water_Complete
                ) + " : " + pro + "%"
            }
            val fl = LevelAchieveClickAction(achieved, headView, level, desc, pro)
            binding.ivLevel.setDebouncedClickListener(fl)
        }
    }

    // Sets clickPending first, so the action that runs can see it. Then it fires the listener
    // attached by the most recent bind: for Level, the one on the pager's current page icon, and
    // otherwise the one on the head's single ivLevel.
    fun clickCurrentAchieve() {
        clickPending = true
        if (achieveType == AchieveType.Level) {
            val curLv = binding.viewPager.currentItem
            // Indexes itemBindings by currentItem, so the current page must already have been
            // instantiated by the adapter.
            itemBindings[curLv].ivLevel.performClick()
        } else {
            binding.ivLevel.performClick()
        }
    }

    /** The share menu: shows the current achievement's dialog, whose share button sends the card. */
    fun share() = clickCurrentAchieve()

    /** The level card's "more": opens the list of every level. */
    fun showMore() = AchieveLevelActivity.start(context, source)
}
