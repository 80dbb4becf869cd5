/*
 * Builds the content card shown inside a WeatherCombinationPushActivity, chosen by mode: 0 gives a
 * course, 1 a science article, 2 a video, and any other value a health FAQ. Each invoke inflates a
 * fresh binding, attaches WeatherCombinationClick handlers whose modes map each button to one
 * action, and fills the views from the matching nullable field on the activity. When that field is
 * null, the handlers are still attached and the views keep the layout's own content. The binding
 * is returned as Any.
 */
package app.push.listeners

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.activity.ActivityTracker
import com.bumptech.glide.Glide
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ItemNotifyCoursesBinding
import com.draratia.databinding.ItemNotifyHealthfaqBinding
import com.draratia.databinding.ItemNotifyScienceBinding
import com.draratia.databinding.ItemNotifyVideoBinding
import com.draratia.databinding.NotifyWeatherTodayCombinationActBinding
import com.draratia.notification.activity.WeatherCombinationPushActivity
import app.ui.setDebouncedClickListener

class WeatherCombinationBindingFactory(private val activity: WeatherCombinationPushActivity, private val mode : Int) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val mBinding = ItemNotifyCoursesBinding.inflate(activity.layoutInflater)
                // Close maps to WeatherCombinationClick mode 5, which calls fadeOutAndFinish;
                // description and cover map to modes 6 and 7, which both call
                // runAfterKeyguard(false).
                mBinding.tvViewClose.setDebouncedClickListener(WeatherCombinationClick(activity, 5))
                mBinding.tvViewDesc.setDebouncedClickListener(WeatherCombinationClick(activity, 6))
                mBinding.ivCover.setDebouncedClickListener(WeatherCombinationClick(activity, 7))
                // The value is copied to a local so the null check smart-casts it for the reads
                // below.
                val course = activity.course
                if (course != null) {
                    mBinding.tvTitle.text = course.title
                    mBinding.tvDesc.text = course.content
                    // Glide loads the image URL into the cover asynchronously and is scoped to
                    // Ktx.appContext rather than to the activity.
                    Glide.with(Ktx.appContext).load(course.imgUrl).into(mBinding.ivCover)
                }
                return mBinding
            }
            1 -> {
                val mBinding = ItemNotifyScienceBinding.inflate(activity.layoutInflater)
                // Same pattern as the course card, shifted to mode 8 for close and modes 9 and 10
                // for description and cover.
                mBinding.tvViewClose.setDebouncedClickListener(WeatherCombinationClick(activity, 8))
                mBinding.tvViewDesc.setDebouncedClickListener(WeatherCombinationClick(activity, 9))
                mBinding.ivCover.setDebouncedClickListener(WeatherCombinationClick(activity, 10))
                val article = activity.article
                if (article != null) {
                    mBinding.tvTitle.text = article.title
                    mBinding.tvDesc.text = article.content
                    Glide.with(Ktx.appContext).load(article.imgUrl).into(mBinding.ivCover)
                }
                return mBinding
            }
            2 -> {
                val mBinding = ItemNotifyVideoBinding.inflate(activity.layoutInflater)
                // The video card uses modes 0, 1 and 2 and fills only the title and the cover
                // image, with no description text.
                mBinding.tvViewClose.setDebouncedClickListener(WeatherCombinationClick(activity, 0))
                mBinding.tvViewDesc.setDebouncedClickListener(WeatherCombinationClick(activity, 1))
                mBinding.ivCover.setDebouncedClickListener(WeatherCombinationClick(activity, 2))
                val info = activity.videoInfo
                if (info != null) {
                    mBinding.tvTitle.text = info.title
                    Glide.with(Ktx.appContext).load(info.coverImgUrl).into(mBinding.ivCover)
                }
                return mBinding
            }
            else -> {
                val mBinding = ItemNotifyHealthfaqBinding.inflate(activity.layoutInflater)
                // Only the FAQ card makes the activity's own ivClose visible; the other cards
                // leave it as the layout sets it.
                val mViewBind: NotifyWeatherTodayCombinationActBinding = activity.mViewBind
                mViewBind.ivClose.visibility = View.VISIBLE
                // Modes 3 and 4 each store a different key_push_content2 value (0 or 1) on the
                // intent before calling runAfterKeyguard(false); this card wires no cover click.
                mBinding.tvViewClose.setDebouncedClickListener(WeatherCombinationClick(activity, 3))
                mBinding.tvViewDesc.setDebouncedClickListener(WeatherCombinationClick(activity, 4))
                val faqEntity = activity.healthFaq
                if (faqEntity != null) {
                    mBinding.tvTitle.text = faqEntity.question
                    // Any exception in this block is swallowed, so tvDesc is left unset while the
                    // title stays filled.
                    try {
                        var activityContext: Context?
                        val desc =
                            activity.getString(R.string.App_Health_Faq_people_join, faqEntity.peopleCount)
                        val mSpannableStringBuilder = SpannableStringBuilder(desc)
                        val count = faqEntity.peopleCount.toString()
                        // Highlight the participant count inside the description
                        val startIndex = desc.indexOf(count)
                        // The colour is resolved from the top activity's context, falling back to
                        // Ktx.appContext when ActivityTracker returns null.
                        activityContext = ActivityTracker.getTopActivity()
                        if (activityContext == null) {
                            activityContext = Ktx.appContext
                        }
                        // For a count of 120, the span covers the three characters where "120"
                        // first appears in the text; a count not found there shows uncoloured.
                        if (startIndex >= 0) mSpannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(activityContext, R.color.c5)), startIndex, startIndex + count.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        mBinding.tvDesc.text = mSpannableStringBuilder
                    } catch (unused: Exception) {
                    }
                }
                return mBinding
            }
        }
    }
}
