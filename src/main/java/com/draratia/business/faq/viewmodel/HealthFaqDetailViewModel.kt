/*
 * Loads FAQ detail data on the IO dispatcher and posts it into the lazily created uiState holder.
 * loadData fetches the question list, derives answered-question stats from the local database,
 * then loads recommendations, while resetCheckScienceData reloads only the recommendations.
 * faqList and alreadyDoQuestion are plain fields written from background coroutines, so observers
 * should wait for the posted signals before reading them.
 */
package com.draratia.business.faq.viewmodel

import com.draratia.db.entity.HealthFaqSimpleEntity
import com.frame.work.base.Ktx
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.business.faq.repository.FaqReqException
import com.draratia.business.faq.repository.HealthFaqRepository
import com.draratia.db.SQLDatabase
import com.draratia.model.DataType
import com.draratia.repository.ScienceRepository
import faqstate.StatsHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HealthFaqDetailViewModel : BaseViewModel() {

    val uiState by lazy { StatsHolder() }

    var faqList: List<HealthFaqSimpleEntity> = emptyList()

    var alreadyDoQuestion: AlreadyDoQuestion? = null

    /**
     * 加载问答数据
     */
    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only FaqReqException is caught, which clears the stats and posts false. An empty
            // list still posts true, with no stats and no recommendations loaded.
            try {
                //加载数据列表
                faqList = HealthFaqRepository.getAskIds(false)
                if (faqList.isNotEmpty()) {
                    // Stats are computed before the recommendations load, so questionState is
                    // posted ahead of scienceList.
                    setAlreadyDoQuestion()
                    loadScienceData()
                    uiState.loadState.postValue(true)
                } else {
                    alreadyDoQuestion = null
                    uiState.loadState.postValue(true)
                }
            } catch (e: FaqReqException) {
                alreadyDoQuestion = null
                uiState.loadState.postValue(false)
            }
        }
    }

    /**
     * 加载推荐列表
     */
    private suspend fun loadScienceData(howAddId: Int? = null) {
        withContext(Dispatchers.IO) {
            // 指定了ID时，仅当当前列表包含该文章才重新加载
            if (howAddId != null && uiState.scienceList.value != null) {
                uiState.scienceList.value?.find { it.articles?.id == howAddId } ?: return@withContext
            }
            val filterBeans = ScienceRepository.requestScienceFilterRead()
            val data =
                ScienceRepository.buildScienceBeans(
                    filterBeans,
                    DataType.AD5,
                    refresh = false, keyword = "Health_Faq_Detail_List_"
                )
            uiState.scienceList.postValue(data)
        }
    }

    fun resetCheckScienceData() {
        viewModelScope.launch(Dispatchers.IO) {
            loadScienceData()
        }
    }

    /**
     * Counts every stored row with a non-null answer, not only the rows in faqList, and counts as
     * right those with answerDoRight equal to 1. The total comes from faqList, so faqList must be
     * set first. questionState receives Unit as a change signal.
     */
    suspend fun setAlreadyDoQuestion() {
        val sql = SQLDatabase.getInstance().getHealthFaqDao()
        val answer = sql.queryAllAnswer()
        val answered = answer.filter { it.answer != null }
        alreadyDoQuestion = AlreadyDoQuestion(
            faqList.size,
            answered.size,
            answered.filter { it.answerDoRight == 1 }.size
        )
        uiState.questionState.postValue(Unit)
    }

    data class AlreadyDoQuestion(
        val totalSize: Int,
        val alreadyDoSize: Int,
        val rightSize: Int,
    ) : Parcelable {
        /**
         * Truncates right/done to a whole percent: 3 right of 4 done gives 300/4 = 75, shown as
         * the accuracy label followed by 75%.
         */
        fun accuracyText(): String {
            return Ktx.appContext.getString(R.string.App_Accuracy) +
                    ((rightSize * 100f) / alreadyDoSize).toInt() + "%"
        }

        override fun describeContents(): Int = 0

        /**
         * Writes total, done and right in that order, so reading them back must use the same
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(totalSize)
            dest.writeInt(alreadyDoSize)
            dest.writeInt(rightSize)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AlreadyDoQuestion> = AlreadyDoQuestionCreator()
        }
    }
}
