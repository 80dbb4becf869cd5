package faqstate

import androidx.lifecycle.MutableLiveData

/** What one FAQ entry page observes. */
class StatsProvider {
    /** true once the entry is loaded, false when the request failed. */
    val loadState = MutableLiveData<Boolean>()

    /** Posted before the participant count of an unanswered entry is raised. */
    val questionState = MutableLiveData<Unit?>()

    /** Posted once the raised participant count is stored. */
    val peopleCount = MutableLiveData<Unit?>()

    /** A chosen answer waiting to be applied; cleared once applied. */
    val answerData = MutableLiveData<Int?>()
}
