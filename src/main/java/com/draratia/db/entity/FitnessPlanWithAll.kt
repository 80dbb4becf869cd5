/*
 * Pairs one fitness plan row with its bar rows for Room, converts that pair to and from the
 * network FitnessPlan and FitnessPlanListResp shapes, and lets the pair travel in a Parcel. Room
 * fills fitnessBarList with every FitnessBarEntity whose planId equals the plan entity's id.
 * respToDb drops unsupported plan and bar types on the way in, while dbToResp copies everything
 * back without filtering. writeToParcel and the Parcel constructor must keep the same order: the
 * plan entity first, then the bar list.
 */
package com.draratia.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import com.draratia.network.entity.resp.FitnessBar
import com.draratia.network.entity.resp.FitnessPlan
import com.draratia.network.entity.resp.FitnessPlanListResp

data class FitnessPlanWithAll(
    @Embedded
    var fitnessPlanEntity: FitnessPlanEntity,
    @Relation(
        entityColumn = "planId",
        parentColumn = "id",
    )
    var fitnessBarList: List<FitnessBarEntity>
) : Parcelable {

    /**
     * Reads the values in the order writeToParcel wrote them; each !! throws if its value came
     * back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<FitnessPlanEntity>(FitnessPlanEntity::class.java.classLoader)!!,
        parcel.createTypedArrayList(FitnessBarEntity.CREATOR)!!
    )

    companion object {
        // 目前支持的计划
        val supportFitnessPlanTypeList: List<Int> = listOf(1, 2)

        // 目前支持的计划项目
        val supportFitnessPlanDetailTypeList: List<Int> = listOf(1, 2, 3, 4, 5, 6, 7)

        // Builds one FitnessPlan per item, in input order, with bars copied in list order and no
        // type filtering; an empty input gives a response wrapping an empty list. Entity fields
        // beyond those named here, such as the state, are not carried into the response.
        fun dbToResp(fitnessPlanWithAllList: List<FitnessPlanWithAll>): FitnessPlanListResp {
            val list = ArrayList<FitnessPlan>()
            fitnessPlanWithAllList.forEach {
                list.add(
                    FitnessPlan(
                        id = it.fitnessPlanEntity.id,
                        week = it.fitnessPlanEntity.week,
                        dayth = it.fitnessPlanEntity.dayth,
                        type = it.fitnessPlanEntity.type,
                        iconUrl = it.fitnessPlanEntity.iconUrl,
                        totalMinute = it.fitnessPlanEntity.totalMinute,
                        kcal = it.fitnessPlanEntity.kcal,
                        planList = ArrayList<FitnessBar>().apply {
                            it.fitnessBarList.forEach { barEntity ->
                                add(
                                    FitnessBar(
                                        idx = barEntity.idx,
                                        type = barEntity.type,
                                        minute = barEntity.minute,
                                    )
                                )
                            }
                        },
                    )
                )
            }
            return FitnessPlanListResp(list)
        }

        // A null list gives an empty result. Plans whose type is not in supportFitnessPlanTypeList
        // are skipped, so types [1, 3, 2] yield two entries. Kept plans always start as NOT_OVER
        // with false, 0 and 0L, and the entity constructor is positional, so argument order
        // matters.
        fun respToDb(trainPlanListResp: FitnessPlanListResp): List<FitnessPlanWithAll> {
            val list = ArrayList<FitnessPlanWithAll>()
            trainPlanListResp.list?.forEach {
                if (supportFitnessPlanTypeList.contains(it.type)) {
                    list.add(
                        FitnessPlanWithAll(
                            fitnessPlanEntity = FitnessPlanEntity(
                                it.week,
                                it.dayth,
                                it.type,
                                it.iconUrl,
                                it.totalMinute,
                                FitnessState.NOT_OVER,
                                it.id,
                                it.kcal,
                                false,
                                0,
                                0L,
                            ),
                            fitnessBarList =
                            ArrayList<FitnessBarEntity>().apply {
                                // Bars whose type is outside 1..7 are dropped; each kept bar gets
                                // planId = the plan's id, which is what the @Relation joins on.
                                it.planList.forEach { fitnessBar ->
                                    if (supportFitnessPlanDetailTypeList.contains(fitnessBar.type)) {
                                        add(
                                            FitnessBarEntity(
                                                planId = it.id,
                                                idx = fitnessBar.idx,
                                                type = fitnessBar.type,
                                                minute = fitnessBar.minute,
                                            )
                                        )
                                    }
                                }
                            },
                        )
                    )
                }
            }
            return list
        }

        // @JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
        // up by name.
        @JvmField
        val CREATOR: Parcelable.Creator<FitnessPlanWithAll> = object : Parcelable.Creator<FitnessPlanWithAll> {
            override fun createFromParcel(`in`: Parcel): FitnessPlanWithAll {
                return FitnessPlanWithAll(`in`)
            }

            override fun newArray(size: Int): Array<FitnessPlanWithAll?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the Parcel constructor's reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(fitnessPlanEntity, flags)
        dest.writeTypedList(fitnessBarList)
    }
}
