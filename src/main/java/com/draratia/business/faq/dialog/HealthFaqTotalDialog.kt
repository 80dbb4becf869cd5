/*
 * Shows totals for answered health questions as three labelled progress bars in a bottom sheet.
 * newInstance stores an AlreadyDoQuestion Parcelable under "KEY_ENTITY", and the dialog reads it
 * back lazily from its arguments. initView dismisses the dialog when the argument is missing.
 * Otherwise it fills the answered, correct and accuracy rows.
 */
package com.draratia.business.faq.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.AppContext
import com.frame.work.base.Ktx
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.business.faq.viewmodel.HealthFaqDetailViewModel
import com.draratia.databinding.DialogHealthFaqTotalBinding
import app.ui.setDebouncedClickListener

class HealthFaqTotalDialog : BaseBottomSheetDialogFragment() {
	companion object {
		fun newInstance(alreadyDoQuestion: HealthFaqDetailViewModel.AlreadyDoQuestion) =
			HealthFaqTotalDialog().also {
				val bundle = Bundle()
				bundle.putParcelable("KEY_ENTITY", alreadyDoQuestion)
				it.arguments = bundle
			}
	}

	/**
	 * Read once on first access, and null when the dialog was created without newInstance.
	 */
	private val alreadyDoQuestion: HealthFaqDetailViewModel.AlreadyDoQuestion? by lazy {
		arguments?.getParcelable("KEY_ENTITY")
	}

	private var binding: DialogHealthFaqTotalBinding? = null

	override fun initView(view: View) {
		if (alreadyDoQuestion == null) {
			dismiss()
			return
		}
		binding?.let {
			alreadyDoQuestion?.let { data ->
				val alreadyDo = data.alreadyDoSize
				// The label is the App_Already_Do string followed by App_State2 formatted with the
				// count.
				val alreadyDoText = Ktx.appContext.getString(R.string.App_State2, alreadyDo.toString())
				val alreadyDoSpan = AppContext.get().getString(R.string.App_Already_Do) + alreadyDoText
				it.tvAlreadyDo.text = alreadyDoSpan
				// The answered and correct bars are scaled to totalSize, e.g. totalSize 10,
				// alreadyDoSize 4 and rightSize 3 show 4 of 10 and 3 of 10.
				it.pbAlreadyDo.max = data.totalSize
				it.pbAlreadyDo.progress = alreadyDo

				val correct = data.rightSize
				val correctText = Ktx.appContext.getString(R.string.App_State2, correct.toString())
				val correctSpan = AppContext.get().getString(R.string.App_Correct_Answer) + correctText
				it.tvRight.text = correctSpan
				it.pbRight.max = data.totalSize
				it.pbRight.progress = correct

				it.tvAccuracy.text = data.accuracyText()
				// The accuracy bar is scaled to the answered count instead, so the same example
				// shows 3 of 4.
				it.pbAccuracy.max = alreadyDo
				it.pbAccuracy.progress = correct
			}
			it.ivClose.setDebouncedClickListener {
				dismiss()
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return DialogHealthFaqTotalBinding.inflate(inflater, container, false).also {
			binding = it
		}.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}
}
