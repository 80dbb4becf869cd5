/*
 * Shows one yes/no health FAQ entry, chosen by the id in the fragment arguments, and lets the user
 * answer it. The fragment's own view model loads the entry and publishes load state, participant
 * count and chosen answers, which the observers turn into setUI and clickFaqAction calls. An
 * answer is written to the database on the IO dispatcher, announced on the application-wide event
 * bus, and then revealed on the main thread with a combined animation. The hosting activity's view
 * model triggers reloads, and notifyContentHeight reports the summed child heights back to the
 * host so it can size its scroll content. A native ad is shown for non-VIP users, and the analysis
 * row opens the related article.
 */
package com.draratia.business.faq.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.business.faq.activity.HealthFaqDetailActivity
import com.draratia.business.faq.viewmodel.HealthFaqDetailViewModel
import com.draratia.business.faq.viewmodel.HealthFaqFragmentViewModel
import com.draratia.databinding.FragmentHealthFaqDetailContentBinding
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.ArticlesEntity
import com.draratia.db.entity.HealthFaqEntity
import com.draratia.model.NewsShowSource
import com.draratia.network.UserCenter
import com.draratia.report.EventReport
import com.draratia.ui.activity.science.ScienceDetailActivity
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.view.EmptyAssemblyView
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import app.events.QuestionAnsweredEvent
import app.ui.setDebouncedClickListener
import faq.host.HealthFaqHost
import app.activity.ActivityTracker
import app.AppContext
import poly.ad.core.NativeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HealthFaqDetailFragment : BaseFragment<HealthFaqFragmentViewModel>() {

    /**
     * Shared with the hosting activity: its faqList gates the empty-view refresh, and every change
     * of its loadState reloads this entry.
     */
    private val activityViewModel by activityViewModels<HealthFaqDetailViewModel>()
    /**
     * Falls back to 0 when there are no arguments or no "key_id" entry.
     */
    private val faqIdArg by lazy { arguments?.getInt("key_id") ?: 0 }
    lateinit var binding: FragmentHealthFaqDetailContentBinding
    lateinit var activityHost: HealthFaqHost
    /**
     * Kept so that a new answer, or onDestroy, can cancel a reveal animation that is still
     * running.
     */
    var animatorSet: AnimatorSet? = null

    companion object {
        /**
         * activityHost is set only on this path. A fragment the system recreates from its
         * arguments alone leaves it uninitialized, and notifyContentHeight then uses the activity.
         */
        fun newInstance(id: Int, getScrollView: HealthFaqHost): HealthFaqDetailFragment {
            // activityHost is assigned before the arguments are attached, and no view is touched
            // here.
            val fragment = HealthFaqDetailFragment().apply {
                this.activityHost = getScrollView
            }
            val bundle = Bundle()
            bundle.putInt("key_id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvHealthScienceMore.setDebouncedClickListener {
            activity?.finish()
        }
        // The refresh first waits for the activity's FAQ list and then reloads this entry.
        binding.viewEmpty.setRefreshAction {
            lifecycleScope.launch {
                waitForItems()
            }
        }
        binding.llyAnswerAnalyze.setDebouncedClickListener {
            // openArticle queries the database, so it is launched on IO; it switches to Main
            // itself before starting the activity.
            lifecycleScope.launch(Dispatchers.IO) {
                openArticle()
            }
        }
        // The first load passes true; every later reload passes false.
        viewModel.loadFragmentData(faqIdArg, true)
    }

    override fun createObserver() {
        // A false load state passes null to setUI, which shows the empty view instead of the
        // content.
        viewModel.uiState.loadState.observe(this) {
            setUI(if (it) viewModel.entity else null, false)
        }
        viewModel.uiState.peopleCount.observe(this) {
            // Posted so the height is summed after the next layout pass, once the new count text
            // has been measured.
            binding.root.post { notifyContentHeight() }
        }
        viewModel.uiState.answerData.observe(this) {
            // A null value is skipped, because clickFaqAction posts null after it handles an
            // answer.
            if (it != null) {
                clickFaqAction(it)
            }
        }
        // The value is ignored: any emission from the activity's load state reloads this entry
        // without the first-load flag.
        activityViewModel.uiState.loadState.observe(this) {
            viewModel.loadFragmentData(faqIdArg, false)
        }
    }

    /**
     * The view tag marks an ad already requested while the slot is on screen. For example, a call
     * while the slot is scrolled off clears the tag and returns, the next call while it is visible
     * sets the tag and requests the ad, and further calls while it stays visible return at once.
     * Both ad callbacks recompute the content height, and only the second one also runs
     * adviceCallback.
     */
    fun loadAd(adviceCallback: () -> Unit) {
        if (UserCenter.isVipActive()) {
            binding.viewAd.root.visibility = View.GONE
            return
        }
        binding.viewAd.root.visibility = View.VISIBLE
        val rect = Rect()
        if (!binding.viewAd.root.getLocalVisibleRect(rect)) {
            binding.viewAd.root.tag = null
            return
        }
        if (binding.viewAd.root.tag == true) {
            return
        }
        binding.viewAd.root.tag = true
        AdControl.showNative(
            binding.viewAd.rlAd,
            NativeType.Native1,
            "Health_Faq_Detail",
            { notifyContentHeight() },
            {
                notifyContentHeight()
                adviceCallback()
            }
        )
    }

    // Sums the visible children's heights and margins so the host can size its scroll content.
    fun notifyContentHeight() {
        // Example: a visible child 200 px high with margins 16 and 8, plus one 100 px high with no
        // margins, gives 324. INVISIBLE children still count because they keep their space; only
        // GONE ones are skipped.
        var heightSum = 0
        val viewGroup = binding.clContent
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child.visibility != View.GONE) {
                val layoutParams = child.layoutParams
                // Only children with ConstraintLayout params contribute to the sum.
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    heightSum += child.height
                    heightSum += layoutParams.topMargin
                    heightSum += layoutParams.bottomMargin
                }
            }
        }
        ((if (::activityHost.isInitialized) activityHost else activity) as? HealthFaqDetailActivity)
            ?.setContentHeight(heightSum)
    }

    /**
     * Shows the participant count with the number tinted. When the number is missing from the
     * formatted string, the text shows untinted. Any other failure is swallowed, and the
     * previous text stays.
     */
    fun showAnswerPeople(number: Int) {
        try {
            val msg = getString(R.string.App_Health_Faq_people_join, number)
            val ssb = SpannableStringBuilder(msg)
            val numberStr = number.toString()
            // Only the first occurrence of the digits in the formatted text gets tinted.
            val indexStart = msg.indexOf(numberStr)
            // Used only to resolve the colour, falling back to the application context when no
            // activity is tracked.
            val activity = ActivityTracker.getTopActivity() ?: Ktx.appContext
            if (indexStart >= 0) ssb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(activity, R.color.c5)),
                indexStart, indexStart + numberStr.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvPeopleChoose.text = ssb
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the returned root to the container.
        binding = FragmentHealthFaqDetailContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        animatorSet?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the view shows what is currently stored for this id.
        viewModel.loadFragmentData(faqIdArg, false)
    }

    /**
     * When initView is true, the people text, both result texts, the answer group and the widget
     * keep their current state. clickFaqAction relies on this, because it sets and animates those
     * views itself.
     */
    fun setUI(entity: HealthFaqEntity?, initView: Boolean) {
        val contentLayout = binding.clContent
        if (entity != null) {
            contentLayout.visibility = View.VISIBLE
            binding.viewEmpty.visibility = View.GONE
            binding.tvFaqTitle.text = entity.question
            val answer = entity.answer
            val groupAnswer = binding.groupAnswer
            val peopleChooseText = binding.tvPeopleChoose
            val answerAnalyzeLayout = binding.llyAnswerAnalyze
            val showAllText = binding.tvShowAll
            val resultYesText = binding.tvResultYes
            val resultNoText = binding.tvResultNo
            val answerContentText = binding.tvAnswerContent
             // A null answer means the question has not been answered yet.
             if (answer != null) {
                showAllText.visibility = View.VISIBLE
                answerAnalyzeLayout.isEnabled = true
                if (!initView) {
                    peopleChooseText.visibility = View.GONE
                    // A stored answer of 0 shows the "no" result text, and any other value shows
                    // the "yes" one.
                    resultNoText.visibility =
                        if (entity.answer == 0) View.VISIBLE else View.INVISIBLE
                    resultYesText.visibility = if (entity.answer == 0) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                    groupAnswer.visibility = View.VISIBLE
                }
                // Both result texts get the same string, chosen only by answerDoRight: 0 gives
                // App_Choose_No, and anything else gives App_Choose_Yes.
                if (entity.answerDoRight == 0) {
                    resultNoText.text = AppContext.get()
                        .getString(R.string.App_Choose_No)
                    resultYesText.text = AppContext.get()
                        .getString(R.string.App_Choose_No)
                } else{
                    resultNoText.text = AppContext.get()
                        .getString(R.string.App_Choose_Yes)
                    resultYesText.text = AppContext.get()
                        .getString(R.string.App_Choose_Yes)
                }

                binding.tvNo.text = "${entity.noRatioInt}%"
                binding.tvYes.text = "${entity.yesRatio}%"
                binding.tvAnswer.text = entity.rightAnswerStr
                answerContentText.text = entity.articleContent
            } else {
                showAllText.visibility = View.GONE
                if (!initView) {
                    peopleChooseText.visibility = View.VISIBLE
                    resultNoText.visibility = View.INVISIBLE
                    resultYesText.visibility = View.INVISIBLE
                    groupAnswer.visibility = View.GONE
                }
                // The analysis row stays disabled until an answer exists, so openArticle cannot be
                // triggered for an unanswered entry.
                answerAnalyzeLayout.isEnabled = false
                answerContentText.text =
                    AppContext.get().getString(R.string.App_Queation_Answer_Tip)
                showAnswerPeople(entity.answerPeople)
            }
            if (!initView) {
                // The widget gets mode 1 while unanswered and 3 once answered, and its choices
                // feed clickFaqAction.
                binding.faqWidget.configure(
                    if (entity.answer == null) 1 else 3, true, entity.noRatio, ::clickFaqAction
                )
            }
        } else {
            // A null entity hides the content and shows the no-data state of the empty view.
            contentLayout.visibility = View.GONE
            EmptyAssemblyView.showNoData(binding.viewEmpty)
        }
    }

    /**
     * The entity is changed in place, so viewModel.entity already holds the new answer when it is
     * read again on the main thread.
     */
    private fun clickFaqAction(mChooseId: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            val tempEntity =
                viewModel.entity
            if (tempEntity != null) {
                EventReport.reportEventWithPairs(
                    "Q&A_Yes/No_Click",
                    "Question_id" to tempEntity.id.toString(),
                    "from" to "Q&ADetails"
                )
                tempEntity.answer = mChooseId
                // Example: rightAnswer 1 and a choice of 0 give answerDoRight 0, and a choice of 1
                // gives 1.
                tempEntity.answerDoRight = if (tempEntity.rightAnswer == mChooseId) 1 else 0
                SQLDatabase.getInstance().getHealthFaqDao().insertOrUpdate(tempEntity)
                val answeredEvent = QuestionAnsweredEvent(tempEntity.id)
                val eventBusCore = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                // The event is posted under the event class's name as its key.
                eventBusCore.postEvent(answeredEvent, QuestionAnsweredEvent::class.java.name)
                withContext(Dispatchers.Main) {
                    // Passing true refreshes texts and ratios but leaves the views that the
                    // animation below controls untouched.
                    setUI(tempEntity, true)
                    animatorSet?.cancel()
                    val bean =
                        viewModel.entity
                    val binding = this@HealthFaqDetailFragment.binding
                    val mTempEntity = bean
                    val noText = binding.tvResultNo
                    val yesText = binding.tvResultYes
                    if (null != mTempEntity) {
                        noText.visibility =
                            if (mTempEntity.answer == 0) View.VISIBLE else View.INVISIBLE
                        yesText.visibility =
                            if (mTempEntity.answer == 0) View.INVISIBLE else View.VISIBLE
                    }
                    binding.groupAnswer.visibility = View.VISIBLE
                    // Offsets come from the current view heights: the result texts drop in from
                    // one height above, the answer and ratio texts rise from one height below, and
                    // the people text slides up by its own height. Views not yet laid out have
                    // height 0, so they only fade.
                    val noTextShowAnimTranslate = -noText.height.toFloat()
                    val resultShowAnimTranslate = binding.tvAnswer.height.toFloat()
                    val title2TranslateAnim = -binding.tvPeopleChoose.height.toFloat()
                    // Start values are set before the animators are built, so no frame shows the
                    // views already in their final place.
                    noText.alpha = 0f
                    yesText.alpha = 0f
                    binding.tvAnswer.alpha = 0f
                    binding.tvYes.alpha = 0f
                    binding.tvNo.alpha = 0f
                    noText.translationY = noTextShowAnimTranslate
                    yesText.translationY = noTextShowAnimTranslate
                    binding.tvAnswer.translationY = resultShowAnimTranslate
                    binding.tvYes.translationY = resultShowAnimTranslate
                    binding.tvNo.translationY = resultShowAnimTranslate
                    val noAlphaShowAnim =
                        ObjectAnimator.ofFloat(noText, "alpha", 0f, 1f)
                    val noTranslateShowAnim =
                        ObjectAnimator.ofFloat(
                            noText,
                            "translationY",
                            noTextShowAnimTranslate,
                            0f
                        )
                    val yesAlphaShowAnim =
                        ObjectAnimator.ofFloat(yesText, "alpha", 0f, 1f)
                    val yesTranslateShowAnim =
                        ObjectAnimator.ofFloat(
                            yesText,
                            "translationY",
                            noTextShowAnimTranslate,
                            0f
                        )
                    val yesAnswerAlphaShowAnim =
                        ObjectAnimator.ofFloat(binding.tvAnswer, "alpha", 0f, 1f)
                    val yesAnswerTranslateShowAnim =
                        ObjectAnimator.ofFloat(
                            binding.tvAnswer,
                            "translationY",
                            resultShowAnimTranslate,
                            0f
                        )
                    val noAnswerAlphaShowAnim =
                        ObjectAnimator.ofFloat(binding.tvYes, "alpha", 0f, 1f)
                    val noAnswerTranslateShowAnim =
                        ObjectAnimator.ofFloat(
                            binding.tvYes,
                            "translationY",
                            resultShowAnimTranslate,
                            0f
                        )
                    val showAnswerAlphaShowAnim =
                        ObjectAnimator.ofFloat(
                            binding.tvNo,
                            "alpha",
                            0f,
                            1f
                        )
                    val showAnswerTranslateShowAnim =
                        ObjectAnimator.ofFloat(
                            binding.tvNo,
                            "translationY",
                            resultShowAnimTranslate,
                            0f
                        )
                    val title2AlphaDisAppearAnim = ObjectAnimator.ofFloat(
                        binding.tvPeopleChoose,
                        "alpha", 1f, 0f
                    )
                    val title2TranslateDisAppearAnim = ObjectAnimator.ofFloat(
                        binding.tvPeopleChoose,
                        "translationY", 0f, title2TranslateAnim
                    )

                    // All twelve animators run together for 500 ms.
                    animatorSet = AnimatorSet()
                    animatorSet?.playTogether(
                        noAlphaShowAnim, noTranslateShowAnim,
                        yesAlphaShowAnim, yesTranslateShowAnim,
                        yesAnswerAlphaShowAnim, yesAnswerTranslateShowAnim,
                        noAnswerAlphaShowAnim, noAnswerTranslateShowAnim,
                        showAnswerAlphaShowAnim, showAnswerTranslateShowAnim,
                        title2AlphaDisAppearAnim, title2TranslateDisAppearAnim
                    )
                    animatorSet?.duration = 500
                    animatorSet?.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Once the animation ends, the people text is GONE, so
                            // notifyContentHeight no longer counts it.
                            binding.tvPeopleChoose.visibility = View.GONE
                        }
                    })
                    animatorSet?.start()
                    // Clearing the value stops the answerData observer from running clickFaqAction
                    // again with the same choice.
                    viewModel.uiState.answerData.postValue(
                        null
                    )
                }
            }
        }
    }

    // Waits up to about a second for the FAQ list to arrive, then reloads the entry.
    private suspend fun waitForItems() {
        // The loop checks up to 21 times with 50 ms pauses, about 1.05 s in all, and reloads
        // whether or not the list has arrived.
        var count = 0
        while (activityViewModel.faqList.isEmpty() && count <= 20) {
            delay(50)
            count++
        }
        val faqId = faqIdArg
        viewModel.loadFragmentData(
            faqId, false
        )
    }

    internal suspend fun openArticle() {
        // Nothing happens when no entry is loaded.
        val current = viewModel.entity ?: return
        val articleId = current.articleId
        // A stored article is converted when one exists. Otherwise, an entry is built from the FAQ
        // itself with empty strings, version -1, unread, and the FAQ's own article text as its
        // content.
        val articlesBean = SQLDatabase.getInstance().getHealthFaqArticlesContentDao().query(articleId)?.convert2()
            ?: ArticlesEntity(articleId,
                NewsShowSource.HealthFaq.id,
                "", "", orderNum = 0, version = -1, isRead = 0, content =
                viewModel.entity!!.articleContent)
        // The activity start needs the main thread, and the fragment's context is cast to
        // AppCompatActivity for it.
        withContext(Dispatchers.Main) {
            ScienceDetailActivity.start(
                (context as AppCompatActivity), articlesBean, NewsShowSource.HealthFaq, arrayOf()

            )
        }
    }
}
