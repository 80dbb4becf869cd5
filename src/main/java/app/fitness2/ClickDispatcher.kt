/*
 * Routes item clicks, long clicks, toolbar menu clicks, pull-to-refresh and nested scroll events
 * from many screens through one listener object, and picks the handler by the integer kind given
 * at construction. Each handler casts target and owner to the types its kind expects, usually an
 * adapter plus the activity, fragment or binding that owns it. Item clicks for kinds without their
 * own branch fall through to the long-click handler, which holds most branches and treats unlisted
 * kinds as the train report list. The menu handler ignores kind. The class itself keeps no mutable
 * state; flags and timestamps live in preferences or on the owning screen.
 */
package app.fitness2

import pribenia.ui.AdapterBean
import android.graphics.Rect
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.util.Pair
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.OnItemClickListener
import app.adapter.OnItemLongClickListener
import app.callbacks2.HeartRateListItem
import app.prefs.AppPrefs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.healthapplines.android.stepcounter.R
import com.isseiaoki.simplecropview.CropImageView
import com.draratia.ad.AdControl
import com.draratia.appwidget.AppWidgetHelper
import com.draratia.appwidget.widget.AppWidgetView
import com.draratia.business.pribenia.PribeNiaDetailActivity
import com.draratia.business.pribenia.PribeNiaListActivity
import com.draratia.business.pribenia.PhotoAlbumActivity
import com.draratia.business.video.model.VideoInfo
import com.draratia.business.video.model.VideoItemData
import com.draratia.business.video.model.VideoPageDefaultData
import com.draratia.business.video.model.VideoType
import com.draratia.business.video.ui.VideoActivity
import com.draratia.business.video.ui.VideoListActivity
import com.draratia.business.video.ui.VideoMediaHomeActivity
import com.draratia.business.video.ui.adapter.VideoAdapter
import com.draratia.business.video.viewmodel.VideoMediaModel
import com.draratia.business.video.viewmodel.VideoModel
import com.draratia.databinding.ActivityAppWidgetBinding
import com.draratia.databinding.ActivityAppWidgetSuccessBinding
import com.draratia.databinding.ActivityRecipeDetailBinding
import com.draratia.databinding.ActivityScanFromFileBinding
import com.draratia.databinding.ActivityScienceDescBinding
import com.draratia.databinding.FragmentRecipeBinding
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.model.DataType
import com.draratia.model.FitnessGoBean
import com.draratia.model.InfoDetailBean
import com.draratia.model.NewsShowSource
import com.draratia.network.entity.resp.Recipe
import com.draratia.report.EventReport
import com.draratia.repository.FitnessRepository
import com.draratia.repository.achieve.AchieveAction
import com.draratia.ui.activity.fitness.FitnessResultDetailActivity
import com.draratia.ui.activity.heartrate.HeartRateActivity
import com.draratia.ui.activity.heartrate.HeartRateHistoryActivity
import com.draratia.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.draratia.ui.activity.heartrate.result.HeartRateResultActivity
import com.draratia.ui.activity.recipe.RecipeBaseDetailActivity
import com.draratia.ui.activity.science.ArticleClickHandler
import com.draratia.ui.activity.science.ScienceActivity
import com.draratia.ui.activity.science.ScienceDetailActivity
import com.draratia.ui.activity.train.TrainResultActivity
import com.draratia.ui.adapter.HeartRateRecordAdapter
import com.draratia.ui.adapter.RecipeAdapter
import com.draratia.ui.adapter.ScienceDetailAdapter
import com.draratia.ui.dialog.DeleteMotionDialog
import com.draratia.ui.dialog.FitnessOverDialog
import com.draratia.ui.fragment.fitness.FitnessDayPlanFragment
import com.draratia.ui.fragment.heartrate.HeartRateRecordFragment
import com.draratia.ui.fragment.recipe.HomeRecipeAdapter
import com.draratia.ui.fragment.recipe.HomeRecipeFragment
import com.draratia.ui.fragment.recipe.RecipeFragment
import com.draratia.ui.fragment.report.ReportMotionFragment
import com.draratia.ui.fragment.report.ReportTrainFragment
import com.draratia.ui.viewmodel.RecipeViewModel
import com.draratia.ui.viewmodel.ScienceViewModel
import com.draratia.ui.viewmodel.TrackViewModel
import com.draratia.ui.viewmodel.TrainHistoryFitnessData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Shared listener for several screens; [kind] selects which handler runs.
class ClickDispatcher(
    val kind: Int,
    val target: Any?,
    val owner: Any?
) : OnItemClickListener, OnItemLongClickListener, NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {

    /**
     * Handles kinds 0, 10, 11 and 13 here and forwards every other kind, with the same arguments,
     * to onItemLongClick, so an adapter wired for plain clicks with kind 1, 2, 9, 14 and so on
     * gets the long-click behaviour on a single tap. The adapter parameter is unused; each branch
     * reads its list from target or owner.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                // Only taps on the row's root view react; taps on other child views registered
                // with the adapter do nothing in this kind.
                if (view.id == R.id.root) {
                    val fitnessPlanWithAll = ((target as FitnessDayPlanFragment<*>.RvAdapter).data[position] as FitnessMultiItem).entity as FitnessPlanWithAll
                    val owner = this.owner as FitnessDayPlanFragment<*>
                    // The real work is deferred to the fragment so it can run directly or later
                    // from the dialog callbacks below.
                    val action = { owner.doActionWithPremiumCheckResult(fitnessPlanWithAll, position) }
                    // Type 1 is checked against the walk completion state and type 2 against the
                    // run completion state; any other type leaves the tap without effect.
                    if (fitnessPlanWithAll.fitnessPlanEntity.type == 1) {
                        if (TrackViewModel.isWalkAllOver()) {
                            // Trace: type 1, walk all over, hint false: the flag becomes true and
                            // the dialog shows; the next tap on such a row finds the flag true and
                            // runs the action at once, so the dialog appears only while the
                            // preference is false.
                            if (AppPrefs.walkPlanOverHint) {
                                action.invoke()
                            } else {
                                // Setting the flag before showing the dialog means dismissing the
                                // dialog still counts as having seen it.
                                AppPrefs.walkPlanOverHint = true
                                // The first callback does nothing; the other two hand the action
                                // to AchieveAction with distinct codes, so only those two paths
                                // can lead to it.
                                val fitnessOverDialog = FitnessOverDialog({}, { AchieveAction(9, action).invoke() }, { AchieveAction(10, action).invoke() })
                                val parentFragmentManager = owner.parentFragmentManager
                                fitnessOverDialog.showDialog(parentFragmentManager)
                            }
                        } else {
                            action.invoke()
                        }
                    } else if (fitnessPlanWithAll.fitnessPlanEntity.type == 2) {
                        if (TrackViewModel.isRunAllOver()) {
                            // Uses a separate preference from the walk branch, so seeing the walk
                            // dialog does not suppress the run dialog or the reverse.
                            if (AppPrefs.runWalkPlanOverHint) {
                                action.invoke()
                            } else {
                                AppPrefs.runWalkPlanOverHint = true
                                val runOverDialog = FitnessOverDialog({}, { AchieveAction(11, action).invoke() }, { AchieveAction(12, action).invoke() })
                                val runParentFragmentManager = owner.parentFragmentManager
                                runOverDialog.showDialog(runParentFragmentManager)
                            }
                        } else {
                            action.invoke()
                        }
                    }
                }
            }
            10 -> {
                // Here target is the list adapter and owner the list activity, the reverse of kind
                // 11.
                val videoAdapter = target as VideoAdapter
                val dataType = (videoAdapter.data[position] as VideoItemData).dataType
                val videoListActivity = owner as VideoListActivity
                // Rows whose dataType is not Data are ignored.
                if (dataType != DataType.Data) return
                // Only LIKE and BROWSE lists report an event; other video types open the player
                // without one.
                if (videoListActivity.videoType == VideoType.LIKE) {
                    EventReport.reportEventName("MyLikes_Shorts_Click")
                } else if (videoListActivity.videoType == VideoType.BROWSE) {
                    EventReport.reportEventName("History_Shorts_Click")
                }
                // Long lists open the player without preloaded page data
                if (videoAdapter.data.size > 500) {
                    VideoActivity.start(videoListActivity, videoListActivity.videoType)
                    return
                }
                val info = (videoAdapter.data[position] as VideoItemData).videoBean
                val arrayList = ArrayList<VideoInfo>()
                // dataIndex counts only Data rows that have a videoBean, so selectedIndex is the
                // tapped video's index in arrayList, not its adapter position. Example: rows
                // [header, A, footer, B, C] with C tapped at position 4 give arrayList [A, B, C]
                // and selectedIndex 2.
                var dataIndex = 0
                var selectedIndex = 0
                for (next in videoAdapter.data) {
                    val videoItemData = next as VideoItemData
                    val videoInfo = videoItemData.videoBean
                    if (videoItemData.dataType == DataType.Data && videoInfo != null) {
                        // If several entries share the tapped videoId the last one wins; if none
                        // matches, selectedIndex stays 0.
                        if (videoInfo.videoId == info?.videoId) {
                            selectedIndex = dataIndex
                        }
                        arrayList.add(videoInfo)
                        dataIndex++
                    }
                }
                // Only LIKE lists pass the view model's page number onward; other types pass null.
                val pageNo: Int? = if (videoListActivity.videoType == VideoType.LIKE) {
                    (videoListActivity.viewModel as VideoModel).pageNo
                } else {
                    null
                }
                // The fourth argument is null here, where kind 11 passes a page token; the fifth
                // carries the page number instead.
                val videoPageDefaultData = VideoPageDefaultData(arrayList, selectedIndex, videoListActivity.hasMore, null, pageNo)
                VideoActivity.start(videoListActivity, videoListActivity.videoType, null, videoPageDefaultData)
            }
            11 -> {
                // Here target is the media home activity and owner its adapter.
                val videoMediaHomeActivity = target as VideoMediaHomeActivity
                val mediaInfo = videoMediaHomeActivity.mediaInfo
                // Without media info or a media id the tap is ignored, since both start calls
                // below need the id.
                if (mediaInfo != null) {
                    val mediaId = mediaInfo.mediaId
                    if (mediaId == null) return
                    val mediaVideoAdapter = owner as VideoAdapter
                    val dataType = (mediaVideoAdapter.data[position] as VideoItemData).dataType
                    if (dataType != DataType.Data) return
                    // Long lists open the player without preloaded page data
                    if (mediaVideoAdapter.data.size > 500) {
                        VideoActivity.start(videoMediaHomeActivity, VideoType.MEDIA, mediaId)
                        return
                    }
                    val clickedInfo = (mediaVideoAdapter.data[position] as VideoItemData).videoBean
                    val mediaVideos = ArrayList<VideoInfo>()
                    var dataIndex = 0
                    var selectedIndex = 0
                    // Same index mapping as kind 10: selectedIndex counts only Data rows with a
                    // videoBean.
                    for (next in mediaVideoAdapter.data) {
                        val videoItemData = next as VideoItemData
                        val videoInfo = videoItemData.videoBean
                        if (videoItemData.dataType == DataType.Data && videoInfo != null) {
                            if (videoInfo.videoId == clickedInfo?.videoId) {
                                selectedIndex = dataIndex
                            }
                            mediaVideos.add(videoInfo)
                            dataIndex++
                        }
                    }
                    // Passes the view model's page token in the fourth slot and null in the fifth,
                    // the opposite of kind 10.
                    VideoActivity.start(videoMediaHomeActivity, VideoType.MEDIA, mediaId, VideoPageDefaultData(mediaVideos, selectedIndex, videoMediaHomeActivity.hasMore, (videoMediaHomeActivity.viewModel as VideoMediaModel).pageToken, null))
                }
            }
            13 -> {
                val scienceDetailActivity = target as ScienceDetailActivity
                val currentTimeMillis = System.currentTimeMillis()
                // startTime on the activity serves as the last accepted click time; 0 means none
                // yet.
                val lastClickTime = scienceDetailActivity.startTime
                val elapsed = currentTimeMillis - lastClickTime
                // Ignore repeated clicks within 500 ms
                if (lastClickTime != 0L && elapsed > 0 && elapsed < 500) return
                scienceDetailActivity.startTime = currentTimeMillis
                val scienceDetailAdapter = owner as ScienceDetailAdapter
                val infoDetailBean = scienceDetailAdapter.data[position] as InfoDetailBean
                // Recommended articles go through the ad control's frequency-limited interstitial,
                // with an ArticleClickHandler built from the adapter, position, view, activity and
                // the "Science" label; this branch opens nothing itself.
                if ((scienceDetailAdapter.data[position] as InfoDetailBean).type == DataType.Data_Recommend) {
                    val ref = Ref.ObjectRef<String>()
                    ref.element = "Science"
                    AdControl.instance.showInterWithFrequency(scienceDetailActivity, ArticleClickHandler(scienceDetailAdapter, position, view, scienceDetailActivity, ref), "Science", false)
                }
                // The More_Science row opens the science list, passing 1 when this page came from
                // the HealthFaq source and 0 otherwise, then finishes this detail page so it is
                // not left beneath the list.
                if (infoDetailBean.type == DataType.More_Science) {
                    ScienceActivity.start(scienceDetailActivity, if (scienceDetailActivity.source == NewsShowSource.HealthFaq) 1 else 0)
                    scienceDetailActivity.finish()
                }
            }
            // The adapters registered for item clicks with the other kinds are handled below.
            else -> onItemLongClick(adapter, view, position)
        }
    }

    /**
     * Serves real long clicks and also every item click forwarded from onItemClick; any kind not
     * listed here falls into the final branch, which expects a ReportTrainFragment adapter.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            1 -> {
                // owner is the heart rate result screen; Data rows open their record details and
                // the ADD row reports an event and starts a new measurement.
                val heartRateRecordAdapter = target as HeartRateRecordAdapter
                val dataType = (heartRateRecordAdapter.data[position] as HeartRateListItem).type
                val heartRateResultActivity = owner as HeartRateResultActivity
                if (dataType == DataType.Data) {
                    val heartRateEntity = (heartRateRecordAdapter.data[position] as HeartRateListItem).heartRateEntity
                    // A Data row without an entity is ignored.
                    if (heartRateEntity != null) {
                        HeartRateRecordDetailsActivity.start(heartRateResultActivity, heartRateEntity.cid, HeartRateRecordDetailsActivity.OpenFrom.Result)
                    }
                } else if ((heartRateRecordAdapter.data[position] as HeartRateListItem).type == DataType.ADD) {
                    EventReport.reportEventName("HR_HistroryPage_Add_Click")
                    HeartRateActivity.start(heartRateResultActivity, HeartRateActivity.OpenFrom.Result)
                }
            }
            2 -> {
                val recordAdapter = target as HeartRateRecordAdapter
                val dataType = (recordAdapter.data[position] as HeartRateListItem).type
                // Same Data handling as kind 1 but launched from the fragment's activity with the
                // LIST origin; the More row opens the full history instead of adding.
                val heartRateRecordFragment = owner as HeartRateRecordFragment
                if (dataType == DataType.Data) {
                    val heartRateEntity = (recordAdapter.data[position] as HeartRateListItem).heartRateEntity
                    if (heartRateEntity != null) {
                        // requireActivity throws if the fragment is not attached, so this relies
                        // on the tap arriving while the fragment is attached.
                        HeartRateRecordDetailsActivity.start(heartRateRecordFragment.requireActivity(), heartRateEntity.cid, HeartRateRecordDetailsActivity.OpenFrom.LIST)
                    }
                } else if ((recordAdapter.data[position] as HeartRateListItem).type == DataType.More) {
                    HeartRateHistoryActivity.start(heartRateRecordFragment.requireActivity(), HeartRateHistoryActivity.OpenFrom.LIST_BOTTOM_MORE)
                }
            }
            // owner is cast to a function from widget type to any value and handed with the
            // position to the widget view; the cast is unchecked, so a mismatched function type
            // surfaces only when it is called.
            9 -> {
                @Suppress("UNCHECKED_CAST")
                (target as AppWidgetView).onItemSelected(owner as (AppWidgetHelper.WidgetType?) -> Any?, position)
            }
            14 -> {
                // The event is reported on every tap, before checking whether the row holds a
                // recipe.
                EventReport.reportEventName("Home_Recipe_Click")
                val homeRecipeAdapter = target as HomeRecipeAdapter
                // Only Data rows carrying a non-null Recipe open the detail page.
                if ((homeRecipeAdapter.data[position] as InfoDetailBean).type == DataType.Data) {
                    val recipe = (homeRecipeAdapter.data[position] as InfoDetailBean).info as Recipe?
                    if (recipe != null) {
                        // The row layout must contain iv_bg; the non-null assertion throws
                        // otherwise.
                        val coverView = view.findViewById<View>(R.id.iv_bg)!!
                        val rect = Rect()
                        try {
                            // Fills rect with the part of the cover visible on screen in the
                            // cover's own coordinates; if it throws, rect stays all zero and the
                            // plain start below is used.
                            coverView.getLocalVisibleRect(rect)
                        } catch (e: Exception) {
                            // the rect stays empty
                        }
                        val homeRecipeFragment = owner as HomeRecipeFragment
                        // Shared-element transition only when the cover is fully visible
                        if (rect.height() == view.height) {
                            RecipeBaseDetailActivity.start(homeRecipeFragment.requireActivity() as AppCompatActivity, recipe, RecipeBaseDetailActivity.RecipeSource.Info, kotlin.Pair(coverView, "${recipe.id}transitionName"));
                        } else {
                            RecipeBaseDetailActivity.start(homeRecipeFragment.requireActivity() as AppCompatActivity, recipe, RecipeBaseDetailActivity.RecipeSource.Info)
                        }
                    }
                }
            }
            16 -> {
                // Unlike kind 14, target is the fragment and owner the adapter, and the click
                // event is reported only when the fragment is nested.
                val recipeFragment = target as RecipeFragment
                if (recipeFragment.isNested) {
                    EventReport.reportEventName("Home_Recipe_Click")
                }
                val recipeAdapter = owner as RecipeAdapter
                // The rest follows kind 14: Data rows with a recipe open the detail, with the
                // transition only when the visible cover height equals the row height.
                if ((recipeAdapter.data[position] as InfoDetailBean).type == DataType.Data) {
                    val recipe = (recipeAdapter.data[position] as InfoDetailBean).info as Recipe?
                    if (recipe != null) {
                        val coverView = view.findViewById<View>(R.id.iv_bg)!!
                        val rect = Rect()
                        try {
                            coverView.getLocalVisibleRect(rect)
                        } catch (e: Exception) {
                            // the rect stays empty
                        }
                        // Shared-element transition only when the cover is fully visible
                        if (rect.height() == view.height) {
                            RecipeBaseDetailActivity.start(recipeFragment.requireActivity() as AppCompatActivity, recipe, RecipeBaseDetailActivity.RecipeSource.Info, kotlin.Pair(coverView, "${recipe.id}transitionName"));
                        } else {
                            RecipeBaseDetailActivity.start(recipeFragment.requireActivity() as AppCompatActivity, recipe, RecipeBaseDetailActivity.RecipeSource.Info)
                        }
                    }
                }
            }
            17 -> {
                val rvAdapter = target as PribeNiaListActivity.RvAdapter
                // Only view type 0 rows whose totalBean is set are handled; taps on other view
                // types do nothing.
                if (rvAdapter.getItemViewType(position) == 0 && (rvAdapter.data[position] as AdapterBean).totalBean != null) {
                    val scanFood = ((rvAdapter.data[position] as AdapterBean).totalBean)?.scanFood
                    if (scanFood != null) {
                        // Opens the detail screen with 1 and the scanned food; owner must be the
                        // list activity.
                        PribeNiaDetailActivity.launch(owner as PribeNiaListActivity, 1, scanFood)
                    }
                }
            }
            19 -> {
                val motionAdapter = target as ReportMotionFragment.RVAdapter
                val fitnessGoBean = motionAdapter.data[position] as FitnessGoBean
                // Taps on view_root open the result details; a tap on any other registered child
                // view is treated as a delete request.
                val id = view.id
                val reportMotionFragment = owner as ReportMotionFragment
                if (id == R.id.view_root) {
                    val fitnessGoEntity = fitnessGoBean.entity
                    if (fitnessGoEntity != null) {
                        // requireContext throws if the fragment is detached.
                        FitnessResultDetailActivity.startDirect(reportMotionFragment.requireContext(), fitnessGoEntity, true, "Train_Complete")
                    }
                } else {
                    val entityToDelete = fitnessGoBean.entity
                    if (entityToDelete != null) {
                        // Confirming deletes the record, then takes its row out of the list.
                        val deleteMotionDialog = DeleteMotionDialog {
                            // The deletion runs on the IO dispatcher inside the fragment's
                            // lifecycle scope, so the database call stays off the main thread and
                            // the coroutine is cancelled when that lifecycle is destroyed.
                            reportMotionFragment.lifecycleScope.launch(Dispatchers.IO) {
                                FitnessRepository.deleteFitnessById(entityToDelete.id)
                                // The adapter is changed on the main thread, where RecyclerView
                                // adapters must be updated; the row is removed only after the
                                // delete call returns without throwing.
                                withContext(Dispatchers.Main) { motionAdapter.remove(fitnessGoBean) }
                            }
                        }
                        val parentFragmentManager = reportMotionFragment.parentFragmentManager
                        deleteMotionDialog.showDialog(parentFragmentManager)
                    }
                }
            }
            else -> {
                // Default branch for every kind not matched above; target must be
                // ReportTrainFragment's adapter, and only view_root taps react.
                val trainHistoryFitnessData = (target as ReportTrainFragment.RVAdapter).data[position] as TrainHistoryFitnessData
                if (view.id == R.id.view_root) {
                    val trainEntity = trainHistoryFitnessData.trainEntity
                    val reportTrainFragment = owner as ReportTrainFragment
                    // A record with a train entity opens the train result; otherwise a record
                    // holding fitness data opens the fitness detail, and a record with neither
                    // does nothing.
                    if (trainEntity != null) {
                        TrainResultActivity.start(reportTrainFragment.requireContext(), trainEntity, TrainResultActivity.Source.TRAIN_RECORD)
                    } else {
                        val trainFitnessData = trainHistoryFitnessData.trainFitnessData
                        if (trainFitnessData != null) {
                            FitnessResultDetailActivity.startDirect(reportTrainFragment.requireContext(), trainFitnessData.fitnessGoEntity, true, "Train_Complete")
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignores kind: any instance installed as a toolbar menu listener expects the scan-from-file
     * binding as target.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        val itemId = menuItem.itemId
        val activityScanFromFileBinding = target as ActivityScanFromFileBinding
        // Left rotates the crop view by minus 90 degrees and right by 90; change_image asks the
        // owner's picker launcher for any image MIME type.
        if (itemId == R.id.item_rotate_left) {
            activityScanFromFileBinding.ivCropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D)
        } else if (itemId == R.id.item_rotate_right) {
            activityScanFromFileBinding.ivCropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D)
        } else if (itemId == R.id.item_change_image) {
            (owner as PhotoAlbumActivity).pickImageLauncher.launch("image/*")
        }
        // Returns true for every item, unknown ids included, so the toolbar treats all menu clicks
        // as handled.
        return true
    }

    /**
     * Kind 12 reloads the science article; every other kind is treated as the recipe list,
     * scrolling it to the top and asking its view model to load with true.
     */
    override fun onRefresh() {
        when (kind) {
            12 -> {
                val binding = target as ActivityScienceDescBinding
                // Jumps to the top before reloading so the refreshed content is shown from its
                // start.
                binding.recyclerView.scrollToPosition(0)
                val scienceDetailActivity = owner as ScienceDetailActivity
                // With no article there is nothing to load, so the spinner is stopped here;
                // otherwise it is left running by this method.
                if (scienceDetailActivity.article != null) {
                    (scienceDetailActivity.viewModel as ScienceViewModel).loadDetail(scienceDetailActivity.article!!, scienceDetailActivity.source)
                } else {
                    binding.swipeRefresh.setRefreshing(false)
                }
            }
            else -> {
                (target as FragmentRecipeBinding).recyclerView.scrollToPosition(0)
                ((owner as RecipeFragment).viewModel as RecipeViewModel).loadData(true)
            }
        }
    }

    /**
     * The scroll offsets are unused; each call recomputes the scroll view's hit rect and passes it
     * to the widget view, so kinds 6 and 7 differ only in the binding type.
     */
    override fun onScrollChange(nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            6 -> {
                val rect = Rect()
                val activityAppWidgetBinding = owner as ActivityAppWidgetBinding
                // getHitRect reports the scroll view's bounds in its parent's coordinates, which
                // the widget view receives for its visibility check.
                activityAppWidgetBinding.contentScrollView.getHitRect(rect)
                activityAppWidgetBinding.widgetView.onScrollVisibilityChanged(rect)
            }
            7 -> {
                val successRect = Rect()
                val activityAppWidgetSuccessBinding = owner as ActivityAppWidgetSuccessBinding
                activityAppWidgetSuccessBinding.contentScrollView.getHitRect(successRect)
                activityAppWidgetSuccessBinding.widgetView.onScrollVisibilityChanged(successRect)
            }
            else -> {
                // Every other kind passes the recipe detail binding to applyScrollEffect on each
                // scroll change, without the offsets.
                RecipeBaseDetailActivity.applyScrollEffect(owner as ActivityRecipeDetailBinding)
            }
        }
    }
}
