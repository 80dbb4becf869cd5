/*
 * Shows one health question in a bottom sheet with a yes/no widget and a coloured count of people
 * who answered it. initView reports a show event and then loads the question on the IO dispatcher.
 * It uses the passed entity, or otherwise asks the repository for one. It adds getRandomPeople()
 * to the answerPeople count and saves the row. It then switches to Main to fill the views, or
 * dismisses if no question was found. Answering goes through clickFaqAction, which saves the
 * answer, reports events, opens the detail screen and clears logCloseOnDismiss so that onDismiss
 * skips the close event.
 */
package com.draratia.business.faq.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.frame.work.base.Ktx
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.business.faq.activity.HealthFaqDetailActivity
import com.draratia.business.faq.repository.HealthFaqRepository
import com.draratia.databinding.DialogHealthFaqBinding
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.HealthFaqEntity
import com.draratia.report.EventReport
import app.ui.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.activity.ActivityTracker

/**
 * from only chooses event names: "RecommendPopup" gives the RecommendPopup_ names, and any other
 * value gives the SciencePopup_ ones.
 */
class HealthFaqDialog(val from: String = "ScienceDetail", val entity: HealthFaqEntity? = null) :
	BaseBottomSheetDialogFragment() {
	private var binding: DialogHealthFaqBinding? = null
	/**
	 * Assigned on Main just before the answer widget receives its callback, so clickFaqAction can
	 * read it.
	 */
	lateinit var curFaq: HealthFaqEntity
	/**
	 * Stays true for every dismissal except one triggered by answering.
	 */
	var logCloseOnDismiss = true

	companion object {
		fun newInstance(from: String, entity: HealthFaqEntity? = null) = HealthFaqDialog(from, entity)
	}

	override fun initView(view: View) {
		if (from == "RecommendPopup") {
			EventReport.reportEventName("RecommendPopup_HealthQ&A_Show")
		} else {
			EventReport.reportEventName("SciencePopup_HealthQ&A_Show")
		}

		binding?.let { it ->
			it.ivClose.setDebouncedClickListener {
				dismiss()
			}
			it.layout.setDebouncedClickListener {

			}

			// Database reads and writes stay on IO, and all view work is switched back to Main
			// below.
			lifecycleScope.launch(Dispatchers.IO) {
				//如果传递进来的entity不为空，就使用它，否则从仓库获取
				val result = entity?.also { it ->
					val sum = it.answerPeople + it.getRandomPeople()
					it.answerPeople = sum
					SQLDatabase.getInstance().getHealthFaqDao().insertOrUpdate(it)
				} ?: run {
					HealthFaqRepository.getIssueByUnDo()?.also { r ->
						if (r.answer == null) {
							val sum = r.answerPeople + r.getRandomPeople()
							r.answerPeople = sum
							SQLDatabase.getInstance().getHealthFaqDao().insertOrUpdate(r)
						}
					}
				}
				withContext(Dispatchers.Main) {
					// With no question to show, the dialog closes without touching the views.
					if (result == null) {
						this@HealthFaqDialog.dismiss()
						return@withContext
					}
					curFaq = result
					// binding is null after onDestroyView, so a load that finishes after the view
					// is gone skips these updates.
					binding?.let { it ->
						it.faqWidget.configure(1, false, result.noRatio, this@HealthFaqDialog::clickFaqAction)
						it.tvFaqTitle.text = result.question
						val count = result.answerPeople
						try {
							val text = requireActivity().getString(R.string.App_Health_Faq_people_join, count)
							val spannable = SpannableStringBuilder(text)
							val str = count.toString()
							// Only the first match of the count is coloured. If the count's digits
							// also appear earlier in the string, the wrong part gets coloured. If
							// indexOf returns -1, setSpan throws and the catch shows the text
							// without colour.
							val start = text.indexOf(str)
							// The colour is resolved against the top activity when there is one,
							// and otherwise against the application context.
							val color = ContextCompat.getColor(
								ActivityTracker.getTopActivity() ?: Ktx.appContext,
								R.color.c5
							)
							val span = ForegroundColorSpan(color)
							spannable.setSpan(span, start, start + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
							binding?.tvPeopleChoose?.text = spannable
						} catch (e: Exception) {
							// Falls back to the same formatted text without the coloured span.
							binding?.tvPeopleChoose?.text = context?.getString(R.string.App_Health_Faq_people_join, count)
						}
					}
				}
			}
		}
	}

	/**
	 * index is the chosen option, and answerDoRight becomes 1 only when it equals rightAnswer,
	 * e.g. index 0 with rightAnswer 1 stores 0. The row is saved before events are reported and
	 * before navigation happens.
	 */
	private fun clickFaqAction(index: Int) {
		lifecycleScope.launch(Dispatchers.IO) {
			curFaq.let {
				it.answer = index
				it.answerDoRight = if (it.rightAnswer == index) 1 else 0
				SQLDatabase.getInstance().getHealthFaqDao().insertOrUpdate(it)
			}

			val startArg = Pair("Question_id", curFaq.id.toString())

			if (from == "RecommendPopup") {
				EventReport.reportEventName("RecommendPopup_HealthQ&A_Yes/No_Click")
			} else {
				EventReport.reportEventName("SciencePopup_HealthQ&A_Yes/No_Click")
			}
			// Besides the popup-specific event, a shared event carries the question id and from.
			EventReport.reportEventWithPairs("Q&A_Yes/No_Click", startArg, "from" to from)

			// logCloseOnDismiss is set to false before dismiss() so onDismiss sees it and skips
			// the close event.
			withContext(Dispatchers.Main) {
				HealthFaqDetailActivity.open(context as Activity, curFaq.id)
				logCloseOnDismiss = false
				dismiss()
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return DialogHealthFaqBinding.inflate(inflater, container, false).also {
			binding = it
		}.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// Covers the close button and any other dismissal that did not come from answering.
		if (logCloseOnDismiss) {
			if (from == "RecommendPopup") {
				EventReport.reportEventName("RecommendPopup_HealthQ&A_Close_Click")
			} else {
				EventReport.reportEventName("SciencePopup_HealthQ&A_Close_Click")
			}
		}
	}

	override fun onStart() {
		super.onStart()
		// Taps outside the sheet do not close it, so the close button or an answer are the ways
		// out.
		dialog?.setCanceledOnTouchOutside(false)
	}
}
