/*
 * Builds a fixed list of ten step FAQ entries from string resources and publishes it through faqs.
 * The work runs on the IO dispatcher inside a scope that the caller passes in, so it is tied to
 * that caller's lifecycle rather than to the view model's own scope.
 */
package com.draratia.ui.viewmodel

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.model.StepFaqBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.strings.ResourceHelper as ActivityStarter

class StepFaqViewModel : BaseViewModel() {
    val faqs = MutableLiveData<List<StepFaqBean>>()
    /**
     * Each call rebuilds and reposts the whole list, so a repeat call hands observers a fresh list
     * with equal contents.
     */
    fun buildStepFaqs(lifecycleScope: LifecycleCoroutineScope) {
        lifecycleScope.launch(Dispatchers.IO) {
            val list = ArrayList<StepFaqBean>()
            // Entries take ids 0 to 9 in the order they are added, and each one reads its strings
            // from consecutive App_Faq resources.
            list.add(
                StepFaqBean(
                    0, ActivityStarter.getString(R.string.App_Faq1),
                    ActivityStarter.getString(R.string.App_Faq2)
                )
            )
            // This is the only entry given three strings, App_Faq3 to App_Faq5, so every later
            // entry starts on an even resource number.
            list.add(
                StepFaqBean(
                    1, ActivityStarter.getString(R.string.App_Faq3),
                    ActivityStarter.getString(R.string.App_Faq4),
                    ActivityStarter.getString(R.string.App_Faq5)
                )
            )
            list.add(
                StepFaqBean(
                    2, ActivityStarter.getString(R.string.App_Faq6),
                    ActivityStarter.getString(R.string.App_Faq7)
                )
            )
            list.add(
                StepFaqBean(
                    3, ActivityStarter.getString(R.string.App_Faq8),
                    ActivityStarter.getString(R.string.App_Faq9)
                )
            )
            list.add(
                StepFaqBean(
                    4, ActivityStarter.getString(R.string.App_Faq10),
                    ActivityStarter.getString(R.string.App_Faq11)
                )
            )
            list.add(
                StepFaqBean(
                    5, ActivityStarter.getString(R.string.App_Faq12),
                    ActivityStarter.getString(R.string.App_Faq13)
                )
            )
            list.add(
                StepFaqBean(
                    6, ActivityStarter.getString(R.string.App_Faq14),
                    ActivityStarter.getString(R.string.App_Faq15)
                )
            )
            list.add(
                StepFaqBean(
                    7, ActivityStarter.getString(R.string.App_Faq16),
                    ActivityStarter.getString(R.string.App_Faq17)
                )
            )
            list.add(
                StepFaqBean(
                    8, ActivityStarter.getString(R.string.App_Faq18),
                    ActivityStarter.getString(R.string.App_Faq19)
                )
            )
            // This is the last entry; ids track insertion order, so an entry added after it would
            // take id 10.
            list.add(
                StepFaqBean(
                    9, ActivityStarter.getString(R.string.App_Faq20),
                    ActivityStarter.getString(R.string.App_Faq21)
                )
            )
            // postValue is used because this coroutine runs on an IO thread, where setting value
            // directly would throw.
            faqs.postValue(list)
        }
    }
}
