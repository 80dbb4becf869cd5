/*
 * Bottom sheet that recommends a training course or a science article, filling the title, text and
 * background image from whichever one was passed. Tapping the detail text reports a click, clears
 * reportClose, opens the matching activity and dismisses. onDismiss reports a close event only
 * while reportClose is still true. binding exists only between onCreateView and onDestroyView.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.draratia.databinding.DialogStepDetailRecommendBinding
import com.draratia.db.entity.ArticlesEntity
import com.draratia.model.NewsShowSource
import com.draratia.network.entity.resp.TrainCourse
import com.draratia.report.EventReport
import com.draratia.ui.activity.fitness.TrainFitnessReadyActivity
import com.draratia.ui.activity.science.ScienceDetailActivity
import com.draratia.ui.activity.train.TrainDetailActivity

/**
 * Both arguments default to null; if both are given, the article block runs second, so its texts,
 * image and detail listener replace the course's.
 */
class StepDetailRecommendDialog(private val course: TrainCourse? = null, private val article: ArticlesEntity? = null) : BaseBottomSheetDialogFragment() {
    private var binding: DialogStepDetailRecommendBinding? = null
    /**
     * Public, so callers can also turn off the close event.
     */
    var reportClose = true

    override fun initView(view: View) {
        binding?.apply {
            val background = ivBg
            val content = tvContent
            val title = tvTitle
            val detailText = tvViewDetail

            course?.let { item ->
                EventReport.reportEventName("RecommendPopup_Course_Show")
                title.text = item.title
                content.text = item.content
                Glide.with(this@StepDetailRecommendDialog).load(item.imgUrl).into(background)
                detailText.setDebouncedClickListener {
                    EventReport.reportEventName("RecommendPopup_Course_Detail_Click")
                    // Cleared before dismiss so the onDismiss that follows does not count this tap
                    // as a close.
                    reportClose = false
                    // A walking course (type 2) opens its guided walk, any other the course detail.
                    if (item.type == 2) {
                        // Both branches pass only the course id to the activity.
                        TrainFitnessReadyActivity.start(requireContext(), item.id)
                    } else {
                        TrainDetailActivity.start(requireContext(), item.id)
                    }
                    dismiss()
                }
            }

            article?.let { entity ->
                title.text = entity.title
                content.text = entity.content
                Glide.with(this@StepDetailRecommendDialog).load(entity.imgUrl).into(background)
                EventReport.reportEventName("RecommendPopup_Science_Show")
                detailText.setDebouncedClickListener {
                    EventReport.reportEventName("RecommendPopup_Science_Detail_Click")
                    reportClose = false
                    // The article opens before dismiss, while the fragment is still attached to
                    // its activity.
                    ScienceDetailActivity.start(requireActivity() as AppCompatActivity, entity, NewsShowSource.Science, arrayOf())
                    dismiss()
                }
            }

            // The close button leaves reportClose true, so the close event is reported.
            ivClose.setDebouncedClickListener {
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogStepDetailRecommendBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment does not keep the views after they are destroyed.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (reportClose){
            // The article event is chosen only when an article was passed; otherwise the course
            // event is reported, even when neither was given.
            if (article != null) {
                EventReport.reportEventName("RecommendPopup_Science_Close_Click")
            } else {
                EventReport.reportEventName("RecommendPopup_Course_Close_Click")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Tapping outside the sheet no longer dismisses it.
        dialog?.setCanceledOnTouchOutside(false)
    }

}
