/*
 * Shows a push screen that pairs a weather panel with one content card. initView sets today's date
 * and the close action. It decodes the push type from the intent, which picks either the today or
 * the future weather view. It then reads the Function extra to choose the card. A course or health
 * FAQ is parsed from the JSON content at once, while an article or video is fetched on the IO
 * dispatcher. If the content can't be produced, the activity finishes. Otherwise attachContentView
 * puts the card into the weather view that was chosen earlier.
 */
package com.draratia.notification.activity

import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import time.TimeUtils
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.ext.util.LogUtil
import com.draratia.business.video.model.VideoInfo
import com.draratia.databinding.ItemNotifyCoursesBinding
import com.draratia.databinding.ItemNotifyHealthfaqBinding
import com.draratia.databinding.ItemNotifyScienceBinding
import com.draratia.databinding.ItemNotifyVideoBinding
import com.draratia.databinding.NotifyWeatherTodayCombinationActBinding
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.ArticlesEntity
import com.draratia.db.entity.HealthFaqEntity
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.TrainCourse
import com.draratia.notification.push.impl.YoutubeImpl
import app.storage.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.push.listeners.PushTypeClick
import app.push.listeners.WeatherCombinationClick
import app.ui.setDebouncedClickListener

class WeatherCombinationPushActivity : BasePushActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Each content field is set in initView only when the Function extra matches its card type;
     * otherwise it stays null.
     */
    var course: TrainCourse? = null
    /**
     * The bindings are lazy, so only the card that is actually shown gets inflated.
     */
    private val coursesBinding by lazy { ItemNotifyCoursesBinding.inflate(layoutInflater) }
    var article: ArticlesEntity? = null
    private val scienceBinding by lazy { ItemNotifyScienceBinding.inflate(layoutInflater) }
    var videoInfo: VideoInfo? = null
    private val videoBinding by lazy { ItemNotifyVideoBinding.inflate(layoutInflater) }
    var healthFaq: HealthFaqEntity? = null
    private val healthFaqBinding by lazy { ItemNotifyHealthfaqBinding.inflate(layoutInflater) }
    /**
     * Assigned only in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBind: NotifyWeatherTodayCombinationActBinding

    override fun getBackgroundResource(): Int? {
        return null
    }

    override fun createBinding(): ViewBinding {
        mViewBind = NotifyWeatherTodayCombinationActBinding.inflate(layoutInflater)
        return mViewBind
    }

    override fun initView() {
        // Uses the year/month/day pattern plus the full weekday name.
        val date = DateUtils.getDateStringFromMillis(TimeUtils.currentTimeMillis(), "yyyy/MM/dd EEEE")
        mViewBind.tvDateToday.text = date
        mViewBind.ivClose.setDebouncedClickListener(WeatherCombinationClick(this, 11))

        // A missing extra, or JSON that doesn't give a PushType, leaves type null. A null type
        // fails the equality check, so the future weather view is shown.
        val type = intent?.getStringExtra("key_push_type")?.let {
            GsonUtils.getGson().fromJson(it, PushType::class.java)
        } as? PushType
        if (type == PushObject.WeatherTodayCombination) {
            mViewBind.viewWeather.run {
                visibility = View.VISIBLE
                attach(this@WeatherCombinationPushActivity)
                setDebouncedClickListener(PushTypeClick(this@WeatherCombinationPushActivity, type, 0))
            }
        } else {
            mViewBind.viewWeatherFuture.run {
                visibility = View.VISIBLE
                attach(this@WeatherCombinationPushActivity)
                setDebouncedClickListener(PushTypeClick(this@WeatherCombinationPushActivity, type, 1))
            }
        }

        val content = intent.getStringExtra("key_push_content")
        val fun_ = intent.getStringExtra("Function")

        // Only these four Function values build a card. Any other value leaves the weather view
        // shown with no content attached.
        if (fun_ == PushObject.ExerciseCourses.funName) {
            course = content?.let {
                GsonUtils.fromJson(it, TrainCourse::class.java)
            } as? TrainCourse
            // A null course covers both a missing extra and JSON that decodes to null. In either
            // case the screen closes instead of showing an empty card.
            if (course == null) {
                finish()
                return
            }
            attachContentView(type, coursesBinding.root)
        } else if (fun_ == PushObject.SCIENCE.funName) {
            lifecycleScope.launch(Dispatchers.IO){
                // The push content carries the article id
                val entity = content?.toIntOrNull()?.let { SQLDatabase.getInstance().getArticlesDao().queryById(it) }
                if (entity == null){
                    finish()
                    LogUtil.log(Log.ASSERT, "ArticlesPush act finish", null, false)
                    return@launch
                }
                article = entity
                // Views are touched only after switching back to Main, because the lookup ran on
                // the IO dispatcher.
                withContext(Dispatchers.Main){
                    attachContentView(type, scienceBinding.root)
                }
            }
        }else if (fun_ == PushObject.Youtube.funName) {
            lifecycleScope.launch(Dispatchers.IO) {
                videoInfo = YoutubeImpl().getVideoById(content)
                // A null result ends the activity before any view is changed.
                if (videoInfo == null) {
                    finish()
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    attachContentView(type, videoBinding.root)
                }
            }
        }else if (fun_ == PushObject.HealthFaq.funName) {
            healthFaq = content?.let {
                GsonUtils.fromJson(it, HealthFaqEntity::class.java)
            } as? HealthFaqEntity
            if (healthFaq == null) {
                finish()
                return
            }
            attachContentView(type, healthFaqBinding.root)
        }
    }

    // Puts the content card into whichever weather view is shown for this push type
    private fun attachContentView(type: PushType?, layout: ConstraintLayout) {
        // Uses the same type test as initView, so the card lands in the weather view that was made
        // visible. flContent is emptied first, so a repeat call replaces the card instead of
        // stacking it.
        if (type == PushObject.WeatherTodayCombination) {
            mViewBind.viewWeather.run { binding.flContent.removeAllViews();binding.flContent.addView(layout) }
        } else {
            mViewBind.viewWeatherFuture.run { binding.flContent.removeAllViews();binding.flContent.addView(layout) }
        }
    }
}
