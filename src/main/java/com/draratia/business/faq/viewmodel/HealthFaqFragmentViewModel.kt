/*
 * Loads one FAQ question by index on the IO dispatcher, keeps it in entity and posts success or
 * failure to loadState. Unless told to skip, it then posts questionState. If the question is not
 * yet answered, it adds a random number of people to its answer count, saves it to the local
 * database and posts peopleCount as a change signal.
 */
package com.draratia.business.faq.viewmodel

import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.business.faq.repository.FaqReqException
import com.draratia.business.faq.repository.HealthFaqRepository
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.HealthFaqEntity
import faqstate.StatsProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HealthFaqFragmentViewModel : BaseViewModel() {

    val uiState by lazy { StatsProvider() }

    var entity: HealthFaqEntity? = null

    /**
     * 加载数据
     */
    fun loadFragmentData(faqIndex: Int, skipAddPeople: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Only the first element of the repository result is kept, and entity is set
                // before loadState is posted so observers can read it.
                val reqEntity = HealthFaqRepository.getAsk(faqIndex, 1)
                //1.下载数据

                entity = reqEntity.first
                uiState.loadState.postValue(true)
                if (!skipAddPeople) {
                    uiState.questionState.postValue(null)
                    withContext(Dispatchers.IO) {
                        //2.未回答过的问题 人数+1
                        val faqSQLEntity = entity
                        // Answered questions keep their count, so the bump happens only while
                        // answer is null.
                        if (faqSQLEntity != null && faqSQLEntity.answer == null) {
                            /**
                             * 增加随机答题人数
                             */
                            faqSQLEntity.answerPeople += faqSQLEntity.getRandomPeople()
                            SQLDatabase.getInstance().getHealthFaqDao().insertOrUpdate(faqSQLEntity)
                            uiState.peopleCount.postValue(null)
                        }
                    }
                }
            } catch (e: FaqReqException) {
                uiState.loadState.postValue(false)
            }
        }
    }
}
