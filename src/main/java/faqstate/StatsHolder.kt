package faqstate

import androidx.lifecycle.MutableLiveData
import com.draratia.model.ScienceBean

/** What the FAQ screen observes: the list load result, answered-question totals and recommended articles. */
class StatsHolder {
    /** true once the FAQ id list is loaded (even empty), false when the request failed. */
    val loadState = MutableLiveData<Boolean>()

    /** Posted when the answered-question totals change. */
    val questionState = MutableLiveData<Unit>()

    val scienceList = MutableLiveData<ArrayList<ScienceBean>?>()
}
