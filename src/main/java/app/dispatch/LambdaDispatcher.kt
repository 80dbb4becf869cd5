/*
 * Wraps thirty code paths in one function object, and the integer selector fixed at construction
 * picks which path runs. Selectors 0 to 6 are view or state callbacks for the subscribe, plan
 * detail, step history, motion guide and motion track screens. Each of these casts target and
 * extra to the screen objects it needs and returns Unit. Selectors 7 to 28, and any other value,
 * forward to static helpers on the DAO classes with a SQLiteConnection and entities. Because every
 * cast happens inside invoke, a selector paired with the wrong target, extra or argument type
 * fails only when invoke runs, with a ClassCastException.
 */
package app.dispatch

import android.media.MediaPlayer
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import app.animation.ActionAnimatorListener
import app.animation.MotionHomeRunner
import app.callbacks.StepCountdownTimer
import com.project.baseres.util.AnimUtils
import app.ui.utils.DensityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.business.customplan.ui.PlanDetailActivity
import com.draratia.databinding.ActivityMotionGuideBinding
import com.draratia.databinding.ActivitySubscribeBinding
import com.draratia.databinding.FragmentMotionHomeBinding
import com.draratia.databinding.LayoutMotionLockTipsBinding
import com.draratia.databinding.LayoutTrackPermissionGuideBinding
import com.draratia.db.entity.ArticlesContentDao_Impl
import com.draratia.db.entity.ArticlesContentEntity
import com.draratia.db.entity.ArticlesDao_Impl
import com.draratia.db.entity.ArticlesEntity
import com.draratia.db.entity.CustomPlanCourseEntity
import com.draratia.db.entity.CustomPlanDao_Impl
import com.draratia.db.entity.CustomPlanEntity
import com.draratia.db.entity.DrinkWaterDao_Impl
import com.draratia.db.entity.DrinkWaterEntity
import com.draratia.db.entity.FaqDao_Impl
import com.draratia.db.entity.FaqEntity
import com.draratia.db.entity.FitnessBarEntity
import com.draratia.db.entity.FitnessGoDao_Impl
import com.draratia.db.entity.FitnessGoDetailEntity
import com.draratia.db.entity.FitnessGoEntity
import com.draratia.db.entity.FitnessPlanDao_Impl
import com.draratia.db.entity.FitnessPlanEntity
import com.draratia.db.entity.FitnessState
import com.draratia.db.entity.HealthFaqArticlesContentDao_Impl
import com.draratia.db.entity.HealthFaqArticlesContentEntity
import com.draratia.db.entity.HealthFaqDao_Impl
import com.draratia.db.entity.HealthFaqEntity
import com.draratia.db.entity.HealthFaqSimpleEntity
import com.draratia.db.entity.ProportionEntity
import com.draratia.db.entity.SignInDao_Impl
import com.draratia.db.entity.SignInEntity
import com.draratia.db.entity.TrainDao_Impl
import com.draratia.db.entity.TrainEntity
import com.draratia.pay.PayHelper
import com.draratia.report.EventReport
import com.draratia.step.ui.StepHistoryActivity
import com.draratia.ui.activity.subscribe.SubscribeActivity
import com.draratia.ui.activity.subscribe.SubscribePayCallback
import com.draratia.ui.activity.track.MotionGuideActivity
import com.draratia.ui.activity.track.MotionHomeFragment
import com.draratia.ui.activity.track.MotionTrackFragment
import com.draratia.ui.viewmodel.MotionGuideModel
import com.draratia.ui.viewmodel.TrackViewModel

// Shared callback for click handlers and DAO bodies; the selector picks which one runs.
class LambdaDispatcher(val selector: Int, val target: Any?, val extra: Any?) : (Any?) -> Any? {

    /**
     * The when expression is the return value, so branches 0 to 6 yield Unit and the DAO branches
     * pass through their helper's result. In most DAO branches o is the SQLiteConnection.
     */
    override fun invoke(o: Any?): Any? {
        return when (selector) {
            0 -> {
                val activity = target as SubscribeActivity
                val binding = extra as ActivitySubscribeBinding
                val it = o as View
                
                // Loading is shown before the product and purchase query starts. The callback gets
                // both the activity and its binding so it can update the page once results arrive.
                activity.showLoading()
                PayHelper.queryProductsAndPurchases(SubscribePayCallback(activity,binding),true)

                Unit
            }
            1 -> {
                val activity = target as PlanDetailActivity
                val callback = extra as OnBackPressedCallback
                val it = o as View
                              // The close event is tagged Subscribe only when a plan detail is
                              // loaded and its iPayStatus equals 1. A null planDetail or any other
                              // status, such as 0, reports Free.
                              val bean = activity.planDetail
                if (bean != null && bean.iPayStatus == 1) {
                    EventReport.reportEventWithPairs("Plan_DetailPage_Close_Click", Pair("From", "Subscribe"))
                } else {
                    EventReport.reportEventWithPairs("Plan_DetailPage_Close_Click", Pair("From", "Free"))
                }
                // Back handling is delegated to the callback only after the report, so the event
                // is still sent when the callback closes the screen.
                callback.handleOnBackPressed()

                Unit
            }
            2 -> {
                val adapter = target as StepHistoryActivity.RVAdapter
                val viewHolder = extra as BaseViewHolder
                val it = o as View
                              // Forwards the click to the adapter's registered item listener with
                              // the holder's current adapterPosition. When no listener is set, the
                              // safe call makes this a no-op.
                              adapter.getOnItemClickListener()?.onItemClick(adapter, it, viewHolder.adapterPosition)

                Unit
            }
            3 -> {
                val activity = target as MotionGuideActivity
                val binding = extra as ActivityMotionGuideBinding
                val it = o as View
                // Rapid repeated taps return here, before the spring animation, so neither the
                // button scale nor the playback state changes on them.
                if (activity.isQuickClick()) return Unit

                AnimUtils.scaleAnimationBySpring(binding.ivControl, 0.3f, 0.3f, 1.0f)
                activity.run {
                    // Only the speaking state can resume playback. If any inner check fails
                    // nothing changes, and pausePlayback runs only when speaking is already false.
                    if (speaking) {
                        val viewModel: MotionGuideModel = viewModel
                        val data = viewModel.guideItems
                        if (data.isNotEmpty()) {
                            val current = data[viewModel.index]
                            if (current != null && current.isPlaying && guideIndex >= 0) {
                                speaking = false
                                binding.ivControl.setImageResource(R.drawable.svg_icon_pause)
                                // The previous timer is cancelled before a new one replaces it, so
                                // it does not keep running. The new timer is built with guideIndex
                                // * 1000L, so a guideIndex of 5 gives 5000.
                                countdownTimer?.cancel()
                                countdownTimer = StepCountdownTimer(activity, guideIndex * 1000L)
                                countdownTimer?.start()
                                (soundPool.target as MediaPlayer).start()
                                binding.lavMotion.resumeAnimation()
                            }
                        }
                    } else {
                        activity.pausePlayback()
                    }
                }

                Unit
            }
            4 -> {
                val binding = target as FragmentMotionHomeBinding
                val fragment = extra as MotionHomeFragment
                val it = o as Boolean
                              // True maps to VISIBLE and false to GONE, so a hidden science row
                              // takes no layout space.
                              binding.llScience.visibility = if(it) View.VISIBLE else View.GONE
                // MotionHomeRunner is posted on the fragment's root view with a 300 ms delay, so
                // it runs on the main thread after the visibility change has been queued.
                fragment.binding.root.postDelayed(MotionHomeRunner(fragment, 1), 300)

                Unit
            }
            5 -> {
                val fragment = target as MotionTrackFragment
                val item = extra as LayoutMotionLockTipsBinding
                val it = o as View
                              // The flag is cleared before the fade finishes, so the tip already
                              // counts as gone while it animates out. The listener, built with the
                              // tip binding and the fragment, receives the animation's events.
                              fragment.isLockTipShowing = false
                // Elevation is converted from 13 dp to pixels through DensityUtils, so at a
                // density of 2.0 the view control sits at 26 px.
                fragment.mViewBind.viewControl.root.elevation = DensityUtils.dpToPx(fragment, 13).toFloat()
                item.root.animate().alpha(0f).setListener(ActionAnimatorListener(0, item, fragment)).start()

                Unit
            }
            6 -> {
                val fragment = target as MotionTrackFragment
                val binding = extra as LayoutTrackPermissionGuideBinding
                val it = o as View
                              (fragment.viewModel as TrackViewModel).reset()
                binding.root.visibility = View.GONE

                Unit
            }
            7 -> {
                // Branches 7 to 28 each cast target to a DAO and hand the entities and the
                // connection to one of its static helpers. The branch value is that helper's
                // result.
                val dao = target as ArticlesContentDao_Impl
                val connection = o as SQLiteConnection
                ArticlesContentDao_Impl.insertOrUpdateOn(dao, extra as Array<ArticlesContentEntity>, connection)
            }
            8 -> {
                val dao = target as ArticlesDao_Impl
                val connection = o as SQLiteConnection
                ArticlesDao_Impl.insertOrUpdateAndReturnIds(dao, extra as Array<ArticlesEntity>, connection)
            }
            9 -> {
                val dao = target as CustomPlanDao_Impl
                val connection = o as SQLiteConnection
                CustomPlanDao_Impl.insertProportionEntities(dao, extra as Array<ProportionEntity>, connection)
            }
            10 -> {
                val dao = target as CustomPlanDao_Impl
                val connection = o as SQLiteConnection
                CustomPlanDao_Impl.insertPlanEntityRow(dao, extra as CustomPlanEntity, connection)
            }
            11 -> {
                val dao = target as CustomPlanDao_Impl
                val connection = o as SQLiteConnection
                CustomPlanDao_Impl.insertCourseEntities(dao, extra as Array<CustomPlanCourseEntity>, connection)
            }
            12 -> {
                val dao = target as DrinkWaterDao_Impl
                val connection = o as SQLiteConnection
                DrinkWaterDao_Impl.insertOrUpdateEntity(dao, extra as DrinkWaterEntity, connection)
            }
            13 -> {
                val dao = target as FaqDao_Impl
                val connection = o as SQLiteConnection
                FaqDao_Impl.insertOrUpdateFaqs(dao, extra as Array<FaqEntity>, connection)
            }
            14 -> {
                val dao = target as FitnessGoDao_Impl
                @Suppress("UNCHECKED_CAST")
                val relationMap = o as LongSparseArray<Any?>
                val connection = extra as SQLiteConnection
                FitnessGoDao_Impl.runFetchDetailRelationship(dao, connection, relationMap)
            }
            15 -> {
                val dao = extra as FitnessGoDao_Impl
                val connection = o as SQLiteConnection
                // The query key is target cast to String, and the DAO comes from extra rather than
                // target.
                FitnessGoDao_Impl.runGoByThirdDataIdQuery(target as String, dao, connection)
            }
            16 -> {
                val dao = target as FitnessGoDao_Impl
                val connection = o as SQLiteConnection
                FitnessGoDao_Impl.runInsertDetail(dao, extra as FitnessGoDetailEntity, connection)
            }
            17 -> {
                val dao = target as FitnessGoDao_Impl
                val connection = o as SQLiteConnection
                FitnessGoDao_Impl.runInsertOrUpdateDetail(dao, extra as Array<FitnessGoDetailEntity>, connection)
            }
            18 -> {
                val dao = target as FitnessGoDao_Impl
                val connection = o as SQLiteConnection
                FitnessGoDao_Impl.runInsertOrUpdateGoEntity(dao, extra as Array<FitnessGoEntity>, connection)
            }
            19 -> {
                val dao = target as FitnessPlanDao_Impl
                val connection = o as SQLiteConnection
                // Extra is a FitnessState rather than entities, and it is passed through as the
                // helper's second argument.
                FitnessPlanDao_Impl.selectNewestCusFitnessRow(dao, extra as FitnessState, connection)
            }
            20 -> {
                val dao = target as FitnessPlanDao_Impl
                val connection = o as SQLiteConnection
                FitnessPlanDao_Impl.insertPlanEntitiesAndGetIds(dao, extra as Array<FitnessPlanEntity>, connection)
            }
            21 -> {
                val dao = target as FitnessPlanDao_Impl
                val connection = o as SQLiteConnection
                FitnessPlanDao_Impl.insertBarEntitiesAndGetIds(dao, extra as Array<FitnessBarEntity>, connection)
            }
            22 -> {
                val dao = target as FitnessPlanDao_Impl
                @Suppress("UNCHECKED_CAST")
                val relationMap = o as LongSparseArray<Any?>
                // As in branch 14, the relation map arrives as the argument and the connection
                // arrives through extra.
                val connection = extra as SQLiteConnection
                FitnessPlanDao_Impl.fetchBarEntities(dao, connection, relationMap)
            }
            23 -> {
                val dao = target as HealthFaqArticlesContentDao_Impl
                val connection = o as SQLiteConnection
                HealthFaqArticlesContentDao_Impl.insertOrUpdateArticles(dao, extra as Array<HealthFaqArticlesContentEntity>, connection)
            }
            24 -> {
                val dao = target as HealthFaqDao_Impl
                val connection = o as SQLiteConnection
                HealthFaqDao_Impl.insertOrUpdateSimple(dao, extra as Array<HealthFaqSimpleEntity>, connection)
            }
            25 -> {
                val dao = target as HealthFaqDao_Impl
                val connection = o as SQLiteConnection
                HealthFaqDao_Impl.insertOrUpdateHealthFaqs(dao, extra as Array<HealthFaqEntity>, connection)
            }
            26 -> {
                val dao = target as SignInDao_Impl
                val connection = o as SQLiteConnection
                SignInDao_Impl.insertEntities(dao, extra as Array<SignInEntity>, connection)
            }
            27 -> {
                val dao = target as SignInDao_Impl
                val connection = o as SQLiteConnection
                SignInDao_Impl.updateEntity(dao, extra as SignInEntity, connection)
            }
            28 -> {
                val dao = target as TrainDao_Impl
                val connection = o as SQLiteConnection
                // This array type allows null elements, unlike the other insert branches.
                TrainDao_Impl.insertTrainsReturningIds(dao, extra as Array<TrainEntity?>, connection)
            }
            else -> {
                // Any selector outside 0 to 28, negatives included, lands here and inserts a
                // single TrainEntity. An unknown selector therefore fails only if target or extra
                // has the wrong type.
                val dao = target as TrainDao_Impl
                val connection = o as SQLiteConnection
                TrainDao_Impl.insertTrainReturningId(dao, extra as TrainEntity, connection)
            }
        }
    }
}
