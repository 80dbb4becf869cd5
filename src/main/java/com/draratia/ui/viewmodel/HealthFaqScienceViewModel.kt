package com.draratia.ui.viewmodel

import com.draratia.model.ScienceBean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.exposure.ExposureTracker
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.business.faq.repository.FaqReqException
import com.draratia.model.DataType
import com.draratia.repository.ScienceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HealthFaqScienceViewModel : BaseViewModel() {
    val articles = MutableLiveData<ArrayList<ScienceBean>?>()
    val articleError = MutableLiveData<Any>()

    private val pageSize = 10
    var page: Int = 1
    var hasMoreArticles = false

    /** Reports the list's visible rows to its paging listener; set by HealthFaqScienceFragment. */
    var mScrollListener: ExposureTracker? = null

    /**
     * Once a page is laid out its visible rows are reported again, so a list shorter than the
     * screen asks for the next page at once.
     */
    fun refreshFaq() {
        mScrollListener?.reportVisibleItems(false)
    }

    fun requestArticles(type: DataType) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val articles = ScienceRepository.instance.requestArticles(page)
                val size = articles?.size ?: 0

                // A full page of 10 means more may follow. Any shorter page, including an empty or
                // null result, ends paging.
                hasMoreArticles = size == pageSize

                // Passing page == 1 marks this as the first page.
                val scienceBeans = ScienceRepository.buildScienceBeans(
                    articles, type, page == 1, "ScienceDetail_HealthFaqList"
                )
                this@HealthFaqScienceViewModel.articles.postValue(scienceBeans)
            } catch (e: FaqReqException) {
                // This runs on the IO dispatcher, so postValue is used. Failures post null, so
                // observers must accept a null error value.
                this@HealthFaqScienceViewModel.articleError.postValue(null)
            }
        }
    }
}
