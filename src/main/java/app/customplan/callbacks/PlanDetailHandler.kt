/*
 * Drives the plan detail screen's buttons, navigation and data binding from one callable, where
 * the kind fixed at construction picks the branch each call runs. Kind 0 posts a page event and
 * closes the screen, kind 3 closes it directly or through an interstitial, and kind 1 repaints the
 * join button. Kind 2 opens either an adjust dialog or openPlanMandatory, and kind 4 checks pay
 * and VIP status before handing off to a kind-2 handler. Any other kind reads its argument as a
 * PageDetailData and binds it into the views. All branches share state held on the activity, so
 * kinds 1 and 4 do nothing until the data-binding branch has stored a planDetail.
 */
package app.customplan.callbacks

import android.view.View
import com.bumptech.glide.Glide
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.TabUiHelper
import com.draratia.ad.AdControl
import com.draratia.business.customplan.ui.CustomPlanAdjustDialog
import com.draratia.business.customplan.ui.PlanDetailActivity
import com.draratia.model.Source
import com.draratia.network.ApiResultType
import com.draratia.network.UserCenter
import com.draratia.report.EventReport
import com.draratia.ui.activity.main.MainBaseActivity
import app.events.PlanningPageEvent
import page.plan.data.PageDetailData

/**
 * Implementing Function1 lets an instance be passed wherever a one-argument lambda is expected,
 * such as an ad or dialog callback.
 */
class PlanDetailHandler(val activity: PlanDetailActivity, val kind: Int) :
    Function1<Any, Any> {
    /**
     * Only the data-binding branch reads the argument; kinds 0 to 4 ignore it, and every path
     * returns Unit.
     */
    override fun invoke(p1: Any): Any {
        val a = activity
        when (kind) {
            0 -> {
                // post the page switch event on the application-scope bus
                val event = PlanningPageEvent(MainBaseActivity.PageLocation.Planing)
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                    .postEvent(event, PlanningPageEvent::class.java.name)
                // The event is posted before finish, so it is already on the bus when this screen
                // closes.
                a.finish()
            }


            1 -> {
                // A null planDetail, as before any successful data load, leaves the button
                // untouched.
                a.planDetail?.let { detail ->
                    if (detail.iPayStatus == 1 && !UserCenter.isVipActive()) {
                        // An iPayStatus of 1 with no active VIP gets the subscribe styling. The
                        // data-binding branch makes the same test and uses the same strings, so
                        // both paths render the button alike.
                        a.mViewBind.llAttend.setBackgroundResource(
                            R.drawable.shape_bg_gradient_subscribe
                        )
                        a.mViewBind.ivAttend.setVisibility(View.VISIBLE)
                        a.mViewBind.tvAttend.text =
                            a.resources.getString(R.string.App_plan_text31)
                    } else {
                        a.mViewBind.llAttend.setBackgroundResource(R.drawable.bg_radius10_c5)
                        a.mViewBind.ivAttend.setVisibility(View.GONE)
                        // hasPendingRefresh is copied from PageDetailData.hasCustom in the
                        // data-binding branch, so text38 shows when that flag was true and text26
                        // otherwise.
                        if (a.hasPendingRefresh) {
                            a.mViewBind.tvAttend.text =
                                a.resources.getString(R.string.App_plan_text38)
                        } else {
                            a.mViewBind.tvAttend.text =
                                a.resources.getString(R.string.App_plan_text26)
                        }
                    }
                }
            }

            2 -> {
                // With a pending refresh, joining goes through the adjust dialog, whose callback
                // runs a kind-1 PlanDetailAction instead of opening the plan straight away.
                if (a.hasPendingRefresh) {
                    CustomPlanAdjustDialog { PlanDetailAction(a, 1)() }.showDialog(
                        a.supportFragmentManager
                    )
                } else {
                    a.openPlanMandatory()
                }
            }

            3 -> {
                // With no Plan_Start placement configured, leaving goes through the Plan_Detail_Back interstitial with
                // a kind-0 action; otherwise the screen just closes.
                if (AdControl.countPlaceId("Plan_Start") == 0) {
                    AdControl.showInterstitial(a, { PlanDetailAction(a, 0)() }, "Plan_Detail_Back", false)
                } else {
                    a.finish()
                }
            }

            4 -> {
                // This kind-2 handler is the continuation shared by the interstitial path and the
                // ungated path; it ignores the detail it is given and rereads hasPendingRefresh.
                val callback = PlanDetailHandler(a, 2)

                a.planDetail?.let { detail ->
                    if (detail.arrangeInfoList.isNullOrEmpty()) {
                        return@let
                    }

                    // A non-VIP on status 1 goes to the subscribe page, and a non-VIP on status 2
                    // sees a Plan_List interstitial wrapped around the callback. VIPs and any
                    // other status go straight to the callback.
                    if (detail.iPayStatus == 1 && !UserCenter.isVipActive()) {
                        (StepApp.flavor as TabUiHelper).openSubscribe(a, Source.PLAN)
                    } else if (detail.iPayStatus == 2 && !UserCenter.isVipActive()) {
                        AdControl.showInterstitial(
                            a,
                            AdCallbackAdapter(0, callback, detail),
                            "Plan_List",
                            true
                        )
                    } else {
                        callback(detail)
                    }

                    // The report depends only on iPayStatus, so a VIP joining a status-1 plan is
                    // still logged as Subscribe.
                    if (detail.iPayStatus == 1) {
                        EventReport.reportEvent("Plan_DetailPage_JoinPlan_Click", "From" to "Subscribe")
                    } else {
                        EventReport.reportEvent("Plan_DetailPage_JoinPlan_Click", "From" to "Free")
                    }
                }

            }

            else -> {
                // Any kind outside 0 to 4 must be given a PageDetailData, or this cast throws a
                // ClassCastException.
                val result = p1 as PageDetailData
                val apiResultType = result.apiResultType
                // show the state view that matches the result type
                when (apiResultType.ordinal) {
                    // Ordinal 1 shows only the no-content view and ordinal 2 only the no-network
                    // view; every other ordinal hides both.
                    1 -> {
                        a.mViewBind.viewNoContent.root.setVisibility(View.VISIBLE)
                        a.mViewBind.viewNoNetwork.root.setVisibility(View.GONE)
                    }

                    2 -> {
                        a.mViewBind.viewNoContent.root.setVisibility(View.GONE)
                        a.mViewBind.viewNoNetwork.root.setVisibility(View.VISIBLE)
                    }

                    else -> {
                        a.mViewBind.viewNoContent.root.setVisibility(View.GONE)
                        a.mViewBind.viewNoNetwork.root.setVisibility(View.GONE)
                    }
                }

                // On a non-OK result the method returns after only the state views change, keeping
                // the earlier planDetail, adapters and hasPendingRefresh.
                if (result.apiResultType != ApiResultType.OK) return Unit
                val data = result.planDetail
                a.planDetail = data

                data?.let { detail ->
                    if (detail.iPayStatus == 1) {
                        EventReport.reportEvent("Plan_DetailPage_Show", "From" to "Subscribe")
                    } else {
                        EventReport.reportEvent("Plan_DetailPage_Show", "From" to "Free")
                    }

                    // hasCustom picks the button text here and later becomes hasPendingRefresh,
                    // which kinds 1 and 2 read.
                    val isLocked = detail.iPayStatus == 1
                    val hasCustom = result.hasCustom

                    if (isLocked && !UserCenter.isVipActive()) {
                        a.mViewBind.llAttend.setBackgroundResource(R.drawable.shape_bg_gradient_subscribe)
                        a.mViewBind.ivAttend.visibility = View.VISIBLE
                        a.mViewBind.tvAttend.text = a.resources.getString(R.string.App_plan_text31)
                    } else {
                        a.mViewBind.llAttend.setBackgroundResource(R.drawable.bg_radius10_c5)
                        a.mViewBind.ivAttend.visibility = View.GONE
                        if (hasCustom) {
                            a.mViewBind.tvAttend.text =
                                a.resources.getString(R.string.App_plan_text38)
                        } else {
                            a.mViewBind.tvAttend.text =
                                a.resources.getString(R.string.App_plan_text26)
                        }
                    }

                    Glide.with(a)
                        .load(detail.imgUrl)
                        .into(a.mViewBind.ivCover)

                    a.mViewBind.titleText.text = detail.title
                    a.mViewBind.tvSubTitle.text = detail.subTitle
                    // The description block is hidden when content is null. Its image is hidden on
                    // its own when the URL is null or empty.
                    if (detail.content != null) {
                        a.mViewBind.clDesc.visibility = View.VISIBLE
                        a.mViewBind.tvDesc.text = detail.content
                        val url = detail.contentImgUrl
                        if (!url.isNullOrEmpty()) {
                            a.mViewBind.ivDesc.visibility = View.VISIBLE
                            Glide.with(a).load(detail.contentImgUrl)
                                .into(a.mViewBind.ivDesc)
                        } else {
                            a.mViewBind.ivDesc.visibility = View.GONE
                        }
                    } else {
                        a.mViewBind.clDesc.visibility = View.GONE
                    }

                    // The recommend image loads whenever recommend text exists, without checking
                    // its URL.
                    if (detail.recommend != null) {
                        a.mViewBind.clRecommend.visibility = View.VISIBLE
                        a.mViewBind.tvRecommend.text = detail.recommend
                        Glide.with(a).load(detail.recommendImgUrl)
                            .into(a.mViewBind.ivRecommend)
                    } else {
                        a.mViewBind.clRecommend.visibility = View.GONE
                    }

                    val cycle = detail.planCycle
                    a.mViewBind.tvCycle.text = androidx.camera.core.StringJoins.withSuffix(
                        cycle,
                        a.resources.getString(R.string.FunSteps_Report_Week)
                    )
                    // This divides practice days by the cycle length, e.g. practiceDays 12 and
                    // planCycle 4 show 3.
                    val must = detail.practiceDays / detail.planCycle
                    a.mViewBind.tvMust.text = androidx.camera.core.StringJoins.withSuffix(
                        must,
                        a.resources.getString(R.string.FunSteps_sky)
                    )
                    a.mViewBind.tvKcal.text = detail.kcal.toString()
                    result.percentageList?.let { data ->
                        a.mViewBind.ViewPercentageBar.setData(data as List<Pair<String, Float>>)
                    }

                    a.barPerAdapter.setList(detail.proportionList)

                    // The selectedPos of this position adapter decides which course list is shown
                    // below.
                    a.arrangePosAdapter.setList(result.dayNumList as List<Int>)

                    val courseMap = result.courseArrangeMap as Map<Int, List<com.draratia.network.entity.resp.CourseInfo>>
                    a.dataMap = courseMap
                    // Set here, after the lists are filled, so that later kind-1 and kind-2 calls
                    // see the flag from this result.
                    a.hasPendingRefresh = hasCustom
                    if (courseMap != null) {
                        // Map keys are one-based, so selectedPos 0 reads key 1 and selectedPos 2
                        // reads key 3. A missing or empty list shows the rest layout instead of
                        // the course list, and a null map changes neither view.
                        val list = courseMap[a.arrangePosAdapter.selectedPos + 1]
                        if (!list.isNullOrEmpty()) {
                            a.mViewBind.llRest.visibility = View.GONE
                            a.mViewBind.rvArrangeCourse.visibility = View.VISIBLE
                            a.courseAdapter.setList(list)
                        } else {
                            a.mViewBind.llRest.visibility = View.VISIBLE
                            a.mViewBind.rvArrangeCourse.visibility = View.GONE
                        }
                    }
                }
            }
        }
        return Unit
    }

}
