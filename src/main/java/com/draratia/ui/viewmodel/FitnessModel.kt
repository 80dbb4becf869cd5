/*
 * Loads fitness plans, builds the grouped list the fitness screen shows, and refreshes the
 * downloaded fitness sounds. reqPlans runs on the IO dispatcher and reads the local database
 * first. For the Train source with custom plans, it posts those plans directly. Otherwise it
 * builds items from the stored plans and asks the server only when nothing is stored or the last
 * request is over a day old. dealNetData stores the server result and rebuilds items only if
 * nothing was stored. Request and download times are kept in FitnessRepository, which throttles
 * both network calls.
 */
package com.draratia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.common.android.flowbus.postEvent
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.TabUiHelper
import com.draratia.ad.AdControl
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.model.DataType
import com.draratia.network.entity.req.FitnessPlanReq
import com.draratia.network.entity.req.FitnessSoundReq
import com.draratia.network.entity.req.FitnessType
import com.draratia.network.entity.resp.FitnessPlanListResp
import com.draratia.repository.FitnessRepository
import com.draratia.ui.fragment.fitness.FitnessFragment
import app.events.ReloadEvent
import app.fitness2.FitnessMultiItem
import app.network.ApiClient
import app.prefs.AppPrefs
import time.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import poly.ad.core.ADType

class FitnessModel : BaseViewModel() {

    /**
     * Posted only on the Train path that finds custom plans. Every other path reports through
     * items.
     */
    val plans = MutableLiveData<List<FitnessPlanWithAll>>()
    /**
     * A null value means loading failed and there were no stored plans to show.
     */
    val items = MutableLiveData<List<ItemListState>?>()

    private suspend fun dealNetData(resp: FitnessPlanListResp, isLocalEmpty: Boolean) {
        val all = FitnessPlanWithAll.respToDb(resp)
        val dao = SQLDatabase.getInstance().getFitnessPlanDao()
        // The list is spread into the DAO's vararg parameter, so all plans are written in one
        // call.
        dao.insertOrUpdatePlanWithAll(*all.toTypedArray())
        // The list was already built from the local plans, so only refresh it when there were none
        if (!isLocalEmpty) return
        postEvent(ReloadEvent())
        buildItems(all)
    }

    suspend fun buildItems(all: List<FitnessPlanWithAll>) {
        // Levels are plan type, then week, then day, with each key sorted ascending. For example,
        // plans of types 2 and 1 give type 1's group first; inside it, weeks 1 and 2 each list
        // their days in dayth order.
        val sortedPlans = all.groupBy { it.fitnessPlanEntity.type }.toSortedMap()
        items.postValue(sortedPlans.map { map ->
            ItemListState().apply {
                count = map.key
                items = map.value.groupBy { it.fitnessPlanEntity.week }.toSortedMap()
                    .map {
                        ResultItemHolder().apply {
                            count = it.key
                            val list = it.value.sortedBy { plan -> plan.fitnessPlanEntity.dayth }.toMutableList()
                            items = ArrayList()
                            list.forEachIndexed { index, plan ->
                                plan.fitnessBarList =
                                    plan.fitnessBarList.sortedBy { bar -> bar.idx }

                                items.add(FitnessMultiItem(DataType.Data, plan, ""))

                                // One native ad after the first plan of each week
                                if (index == 0 && AdControl.isAdEnabled(
                                        ADType.NATIVE, ""
                                    )
                                ) {
                                    // The ad item receives the outer plan-type key, not the week
                                    // key.
                                    items.add(
                                        (StepApp.flavor as TabUiHelper).fitnessAdMultiItem(map.key)
                                    )
                                }
                            }

                        }
                    }.toMutableList()
            }

        })
    }

    fun loadFitnessSound() {
        // Reload at most every two days while the sounds are already downloaded
        if (TimeUtils.now() - FitnessRepository.loadFitnessSoundTime < 172800000L && FitnessRepository.downloadSuccess()) return
        viewModelScope.launch(Dispatchers.IO) {
            val result = ApiClient.request { getFitnessSoundList(FitnessSoundReq(Any())) }
            if (result.error == null) {
                result.data?.let {
                    FitnessRepository.downloadFitnessSounds(it)
                    // The timestamp is saved only after a response with no error and non-null
                    // data.
                    FitnessRepository.setLoadFitnessSoundTime(TimeUtils.now())
                }
            }
        }
    }

    fun reqPlans(source: FitnessFragment.Source) {
        viewModelScope.launch(Dispatchers.IO) {
            if (source == FitnessFragment.Source.Train) {
                val plans =
                    SQLDatabase.getInstance().getFitnessPlanDao().queryCusFitnessPlanWithAll()
                // If the custom flag is off or the query returns nothing, the normal plan path
                // runs instead.
                if (FitnessRepository.hasCustomFitness() && plans.isNotEmpty()) {
                    this@FitnessModel.plans.postValue(plans)
                    return@launch
                }
            }
            val dbPlans = SQLDatabase.getInstance().getFitnessPlanDao().queryFitnessPlanWithAll(false)
            if (dbPlans.isNotEmpty()) {
                buildItems(dbPlans)
                // Request the plans from the server at most once a day
                if (TimeUtils.now() - FitnessRepository.fitnessPlanRequestTime < 86400000L) return@launch
            }
            val result = ApiClient.request {
                getFitnessPlanList(
                    FitnessPlanReq(
                        FitnessType.ALL.type,
                        AppPrefs.getDefaultWeightTarget()
                    )
                )
            }
            result.apply {
                if (error != null) return@apply
                data?.also {
                    // An empty list counts as a failure only when nothing is stored. A null list
                    // goes on to dealNetData.
                    if (it.list?.isEmpty() == true) {
                        if (dbPlans.isEmpty()) {
                            ToastUtils.showShort(R.string.FunSteps_Home_NetworkError)
                            items.postValue(null)
                        }
                        return@also
                    }
                    // The request time is saved before the plans are written, so the next request
                    // within a day is skipped either way.
                    FitnessRepository.setFitnessPlanRequestTime(TimeUtils.now())
                    dealNetData(it, dbPlans.isEmpty())
                }
            }
            // Request errors are handled here rather than inside apply. With no stored plans, they
            // give the same toast and null items as an empty list does.
            if (result.error != null && dbPlans.isEmpty()) {
                ToastUtils.showShort(R.string.FunSteps_Home_NetworkError)
                items.postValue(null)
            }
        }
    }
}
