package com.draratia.business.customplan

import com.draratia.db.entity.CustomPlanCourseEntity
import com.draratia.db.entity.CustomPlanEntity
import com.draratia.network.entity.BaseResponse
import com.draratia.network.entity.req.PlanDetailReq
import com.draratia.network.entity.req.PlanListReq
import com.draratia.network.entity.resp.PlanCategoryResp
import com.draratia.network.entity.resp.PlanDetailResp
import com.draratia.network.entity.resp.PlanListResp
import app.network.StepApiService

class PlanRepository {
    /**
     * Resolved on every access instead of cached, so each request uses whatever
     * StepApiServices.get() returns at call time.
     */
    private val api: StepApiService
        get() = StepApiServices.get()

    suspend fun requestPlanCategoryList(): BaseResponse<PlanCategoryResp> {
        val ret = api.invoke<BaseResponse<PlanCategoryResp>>({
            getPlanCategoryList()
        })
        return ret
    }

    /**
     * pageNum and pageSize are passed through unchecked, so paging rules are the server's.
     */
    suspend fun requestCategoryPlan(
        userId: Long,
        pageNum: Int,
        pageSize: Int
    ): BaseResponse<PlanListResp> {
        val ret = api.invoke<BaseResponse<PlanListResp>>({
            getSportPlanList(
                PlanListReq(
                    userId = userId,
                    pageNum = pageNum,
                    pageSize = pageSize
                )
            )
        })
        return ret
    }

    suspend fun requestPlanDetail(planId: Long): BaseResponse<PlanDetailResp> {
        val ret = api.invoke<BaseResponse<PlanDetailResp>>({
            getSportPlanDetail(PlanDetailReq(planId = planId))
        })
        return ret
    }

    /**
     * True when findValidPlan returns any row; the row itself is discarded.
     */
    suspend fun isValidityCustomPlan(): Boolean {
        val plan = CountDB.get().planDao().findValidPlan()
        return plan != null
    }

    suspend fun isValidityNewCustomPlan(): Boolean {
        val plan = CountDB.get().planDao().findValidNewPlan()
        return plan != null
    }

    /**
     * Despite the name, this only checks whether a course row exists for this plan and user; it
     * writes nothing.
     */
    suspend fun dealCourseComplete(planId:Long, userId:Long):Boolean {
        val course: CustomPlanCourseEntity? = CountDB.get().planDao().findCourse(planId, userId)
        return course != null
    }

    /**
     * A null plan is passed straight to the DAO; this method adds no check.
     */
    suspend fun updateCustomPlanState(plan: CustomPlanEntity?, planId: Long) {
        CountDB.get().planDao().updatePlanState(plan, planId)
    }

    suspend fun getPlanReportData(planId: Long): List<CustomPlanCourseEntity> {
        return CountDB.get().planDao().findCourses(planId)
    }
}
