/*
 * Shows one health question-and-answer card and loads each question from HealthFaqRepository on
 * the IO dispatcher, then draws it on the main thread. A question id goes from setup through the
 * repository into setUI, which keeps the result as currentFaq. The previous, next, refresh and
 * answer actions all read currentFaq and call setup again. Each time an unanswered question loads,
 * a random amount is added to its participant count and the question is saved back to the
 * database. Loading and event subscription happen only when the hosting context is an
 * AppCompatActivity.
 */
package com.draratia.business.faq.view

import android.annotation.SuppressLint
import com.common.android.flowbus.observeEvent
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import app.events.CommonUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.business.faq.activity.HealthFaqDetailActivity
import com.draratia.business.faq.repository.FaqReqException
import com.draratia.business.faq.repository.HealthFaqRepository
import com.draratia.databinding.LayoutHomeHealthFaqBinding
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.ArticlesEntity
import com.draratia.db.entity.HealthFaqEntity
import com.draratia.model.NewsShowSource
import com.draratia.report.EventReport
import com.draratia.ui.activity.science.ScienceDetailActivity
import app.events.FaqClosedEvent
import app.events.QuestionAnsweredEvent
import app.ui.setDebouncedClickListener
import app.AppContext
import soldabex.SoldaBexCallbackLambda
import soldabex.SoldaBexMoreClickLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Card view that inflates its own layout when constructed and starts loading a question straight
 * away from init.
 */
@SuppressLint("SetTextI18n")
class HomeHealthFaqAssemblyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Last question that setUI received with data. It stays null until the first successful load
     * and is left unchanged when a load returns nothing or fails.
     */
    var currentFaq: HealthFaqEntity? = null
    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * ConstraintLayout.
     */
    val binding = LayoutHomeHealthFaqBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Id whose load last threw FaqReqException, so refresh retries that same id. Every setup call
     * clears it before requesting.
     */
    var erroId: Int? = null

    init {
        // 订阅回答答案事件
        if (context is AppCompatActivity) {
            // Events are collected on Dispatchers.Main.immediate and tied to the activity
            // lifecycle at CREATED, so handlers can update views directly.
            context.observeEvent<QuestionAnsweredEvent>(Dispatchers.Main.immediate, Lifecycle.State.CREATED, false) {
                onAnswerEvent(it)
            }
        }
        // 订阅健康问答关闭事件
        if (context is AppCompatActivity) {
            // When a question screen closes, the participant count of the current question is
            // raised again if it is still unanswered.
            context.observeEvent<FaqClosedEvent>(Dispatchers.Main.immediate, Lifecycle.State.CREATED, false) {
                changePeopleCount()
            }
        }

        // 答案解析文案
        binding.tvAnalysis.text = "${AppContext.get().getString(R.string.App_Answer_Analysis)} >"
        // 解析点击事件
        binding.tvAnalysis.setDebouncedClickListener(SoldaBexMoreClickLambda(this, context))
        // 内容区点击进入详情
        binding.clQuestion.setDebouncedClickListener(SoldaBexMoreClickLambda(context, this))
        // 下一题点击事件
        binding.ivNext.setDebouncedClickListener(SoldaBexCallbackLambda(this, 2))
        // 上一题点击事件
        binding.ivPre.setDebouncedClickListener(SoldaBexCallbackLambda(this, 3))
        // 重试按钮
        binding.tvRefresh.setDebouncedClickListener(SoldaBexCallbackLambda(this, 4))
        // 初始化一次问答
        setup(null)
    }

    /**
     * Asks for the next question through currentFaq.nextId. If there is no current question or no
     * next id, it only shows a toast and reports no event.
     */
    internal fun onNextClick(view: View) {
        val faq = currentFaq
        if (faq?.nextId == null) {
            ToastUtils.showShort(R.string.App_TheLast_Tip)
            return
        }
        EventReport.reportEventName("Home_Q&A_Switch_Click")
        setup(faq.nextId)
    }

    /**
     * Mirrors onNextClick but uses preId and the first-question toast.
     */
    internal fun onPreClick(view: View) {
        val faq = currentFaq
        if (faq?.preId == null) {
            ToastUtils.showShort(R.string.App_TheFirst_Tip)
            return
        }
        EventReport.reportEventName("Home_Q&A_Switch_Click")
        setup(faq.preId)
    }

    /**
     * Retry order is the id that last failed, then the current question's id, then null. Null is
     * passed to the repository exactly as the first load in init does.
     */
    internal fun onRefreshClick(view: View) {
        if (erroId != null) {
            setup(erroId)
        } else if (currentFaq != null) {
            setup(currentFaq?.id)
        } else {
            setup(null)
        }
    }

    /**
     * 处理回答事件
     */
    internal fun onAnswerEvent(it: QuestionAnsweredEvent) {
        val faq = currentFaq
        if (faq != null && it.position == faq.id) {
            setup(it.position)
        }
    }

    /**
     * 统一设置空数据/加载失败样式
     * @param isNetError true=网络错误，false=无数据
     */
    private fun setEmptyOrErrorData(isNetError: Boolean) {
        // Errors and empty results share one panel, and the stage number is reset to "--" so no
        // stale issue number stays visible.
        binding.clNetError.visibility = View.VISIBLE
        binding.clQuestion.visibility = View.INVISIBLE
        binding.stageText.text = "--"

        if (isNetError) {
            binding.netErrorIcon.setImageResource(R.drawable.svg_ic_no_network)
            binding.netErrorText.text = AppContext.get().getString(R.string.App_Net_Error)
        } else {
            binding.netErrorIcon.setImageResource(R.drawable.svg_null_sports)
            binding.netErrorText.text = AppContext.get().getString(R.string.App_No_data)
        }
    }

    /**
     * 设置选择人数
     */
    private fun setPeopleCount(count: Int) {
        try {
            // Any exception from formatting or spanning is swallowed, which leaves the previous
            // count text on screen.
            val peopleJoin = context.getString(R.string.App_Health_Faq_people_join, count)
            val span = SpannableStringBuilder(peopleJoin)

            val countStr = count.toString()
            // The first match of the digits is coloured. If the surrounding text also contains
            // those digits, an earlier run is highlighted. If they are missing, the text shows
            // uncoloured.
            val startIndex = peopleJoin.indexOf(countStr)
            val endIndex = startIndex + countStr.length
            if (startIndex >= 0) span.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFF848")),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.peopleChooseText.text = span
        } catch (_: Exception) {
            // 格式化或设置样式失败时忽略
        }
    }

    /**
     * 更新页面
     */
    private fun setUI(faqEntity: HealthFaqEntity?) {
        // 更新标题
        if (faqEntity != null) {
            // currentFaq changes only when data arrives, so navigation after an empty result still
            // works from the last question shown.
            currentFaq = faqEntity

            binding.clNetError.visibility = View.GONE
            binding.clQuestion.visibility = View.VISIBLE
            binding.stageText.text = faqEntity.issueNumStr

            // 更新箭头颜色
            CommonUtils.tintImage(
                binding.ivPre,
                ContextCompat.getColor(
                    binding.ivPre.context,
                    if (faqEntity.preId != null) R.color.white else R.color.white50
                )
            )
            // Like ivPre above, the arrow is dimmed to white50 when there is no neighbouring id.
            // The view stays clickable, and its handler shows a toast in that case.
            CommonUtils.tintImage(
                binding.ivNext,
                ContextCompat.getColor(
                    binding.ivNext.context,
                    if (faqEntity.nextId != null) R.color.white else R.color.white50
                )
            )

            // 更新问题
            binding.faqTitleText.text = faqEntity.question
            val answer = faqEntity.answer
            val selectLay = binding.clChoose
            val resultLay = binding.clResult
            // A non-null answer means the user has already responded, so the result panel is shown
            // and the choice panel is hidden.
            if (answer != null) { // 回答过
                resultLay.visibility = View.VISIBLE
                selectLay.visibility = View.GONE

                // An answer of 0 shows tvResultNo and any other value shows tvResultYes, so
                // exactly one of the two is visible.
                binding.tvResultNo.visibility = if (faqEntity.answer == 0) View.VISIBLE else View.INVISIBLE
                binding.tvResultYes.visibility = if (faqEntity.answer == 0) View.INVISIBLE else View.VISIBLE

                val answerDoRight = faqEntity.answerDoRight
                // Both labels get the same text, chosen by answerDoRight: 0 gives the No string
                // and any other value gives the Yes string.
                if (answerDoRight == 0) {
                    binding.tvResultNo.text = AppContext.get().getString(R.string.App_Choose_No)
                    binding.tvResultYes.text = AppContext.get().getString(R.string.App_Choose_No)
                } else {
                    binding.tvResultNo.text = AppContext.get().getString(R.string.App_Choose_Yes)
                    binding.tvResultYes.text = AppContext.get().getString(R.string.App_Choose_Yes)
                }

                val text = faqEntity.rightAnswerStr
                binding.answerText.text = text // 正确答案

                // 更新进度条
                val noRatio = faqEntity.noRatioInt
                // The two bars split the range. For example, noRatioInt 30 sets the first bar to
                // 30 and the second to 99 - 30 = 69. The second bar reads back the first bar's
                // progress, so a value clamped by that bar's max is what gets subtracted.
                binding.resultProgress.progress = noRatio
                binding.resultProgress2.progress = 99 - binding.resultProgress.progress
            } else { // 未回答过
                resultLay.visibility = View.GONE
                selectLay.visibility = View.VISIBLE

                // 填充
                val noRatio = faqEntity.noRatio
                // The widget passes the chosen index to clickFaqAction, which stores it as the
                // answer (0 No, 1 Yes).
                binding.faqWidget.configure(1, false, noRatio) { clickFaqAction(it) }

                // The count shown already includes the random increment that setup added during
                // this load.
                setPeopleCount(faqEntity.answerPeople)
            }
        } else { // 当没数据的时候显示的样子
            setEmptyOrErrorData(false)
        }
    }

    /**
     * 提供上一页， 下一页， 默认页 查询
     * @param id 要查询的问题Id, 可为空
     */
    private fun setup(id: Int?) {
        (context as? AppCompatActivity)?.lifecycleScope?.launch(Dispatchers.IO) {
            // Runs in the activity's lifecycleScope, so the load is cancelled along with the
            // activity. With any other kind of context, nothing loads at all.
            try {
                // Clearing it first means a successful load after a failure stops refresh from
                // retrying the old id.
                erroId = null

                // 请求数据
                val queryFaq = HealthFaqRepository.getAsk(id, 0).first
                // Only unanswered questions get the increment and are saved, so every load of the
                // same unanswered question raises its stored count further. Answered questions
                // keep their count.
                if (queryFaq != null && queryFaq.answer == null) {
                    queryFaq.answerPeople += queryFaq.getRandomPeople() // 没回答的加上随机值
                    SQLDatabase.getInstance().getHealthFaqDao().insertOrUpdate(queryFaq)
                }
                // Views are touched only after switching back to the Main dispatcher.
                withContext(Dispatchers.Main) {
                    setUI(queryFaq)
                }
            } catch (e: FaqReqException) {
                // Only FaqReqException is caught here. The failed id is kept for onRefreshClick,
                // and the error panel shows the no-network icon.
                erroId = id
                withContext(Dispatchers.Main) { setEmptyOrErrorData(true) }
                e.printStackTrace()
            }
        }
    }

    /**
     * 点 YES or NO 选择框 后做的事
     */
    private fun clickFaqAction(chooseIndex: Int) {
        (context as? AppCompatActivity)?.lifecycleScope?.launch(Dispatchers.IO) {
            // currentFaq is read on the IO thread at the time of the tap. Nothing happens if no
            // question has loaded yet.
            val faq = currentFaq
            if (faq != null) {
                EventReport.reportEventWithPairs(
                    "Q&A_Yes/No_Click",
                    "Question_id" to faq.id.toString(), // 问题ID
                    "from" to "Home" // 来源
                )
                faq.answer = chooseIndex // 0 No, 1 Yes
                // answerDoRight is 1 when the chosen index equals rightAnswer and 0 otherwise. For
                // example, choosing 1 on a question whose rightAnswer is 0 stores answer 1 and
                // answerDoRight 0.
                faq.answerDoRight = if (faq.rightAnswer == chooseIndex) 1 else 0
                // The answer is saved before the card is redrawn and the detail screen is opened.
                SQLDatabase.getInstance().getHealthFaqDao().insertOrUpdate(faq)

                withContext(Dispatchers.Main) {
                    setUI(faq) // 更新ui
                    // The view's context was already checked as AppCompatActivity when the
                    // coroutine was launched, so this cast to Activity holds.
                    HealthFaqDetailActivity.open(context as Activity, faq.id)
                }
            }
        }
    }

    /**
     * 打开答案解析
     */
    internal fun openAnswerAnalysis(context: Context) {
        // Uses the context argument rather than the view's own context. A context that is not an
        // AppCompatActivity does nothing.
        if (context is AppCompatActivity) {
            context.lifecycleScope.launch(Dispatchers.IO) {
                val faq = currentFaq ?: return@launch
                val articleId = faq.articleId
                EventReport.reportEventName("Home_Q&A_AnswerAnalysis_Click")

                // 从数据库获取详情
                val articlesContent = SQLDatabase.getInstance().getHealthFaqArticlesContentDao().query(articleId)
                    ?.convert2()
                // 以上方式获取不到，直接以健康问答服务端返回的来显示解析页
                    ?: ArticlesEntity(
                        articleId,
                        NewsShowSource.HealthFaq.id,
                        "",
                        "",
                        orderNum = 0,
                        version = -1,
                        isRead = 0,
                        content = currentFaq!!.articleContent
                    )
                withContext(Dispatchers.Main) {
                    // The detail screen opens with the HealthFaq source and an empty extra array.
                    ScienceDetailActivity.start(context, articlesContent, NewsShowSource.HealthFaq, arrayOf())
                }
            }
        }
    }

    /**
     * 修改答过此问题人数
     */
    internal fun changePeopleCount() {
        (context as? AppCompatActivity)?.lifecycleScope?.launch(Dispatchers.IO) {
            // An unanswered current question is re-read from the database by id so that any saved
            // answer is picked up. The query result replaces currentFaq, even if that result is
            // null.
            if (currentFaq != null && currentFaq!!.answer == null) {
                currentFaq = SQLDatabase.getInstance().getHealthFaqDao().queryAnswer(currentFaq!!.id)
            }

            val faq = currentFaq
            // The count is raised, saved and shown only if the question is still unanswered.
            // Answered questions keep their count, and the card is not redrawn here.
            if (faq != null && faq.answer == null) { // 且未做答
                faq.answerPeople += faq.getRandomPeople()
                SQLDatabase.getInstance().getHealthFaqDao().insertOrUpdate(faq)

                withContext(Dispatchers.Main) {
                    setPeopleCount(faq.answerPeople)
                }
            }
        }
    }
}
