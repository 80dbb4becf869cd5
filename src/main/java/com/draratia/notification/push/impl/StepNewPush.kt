/*
 * Builds and shows the daily step reminder push: it decides whether a reminder fires, reads
 * today's steps, and fills a notification from text, image and button-style lists supplied by the
 * app flavor. Rotating text indices, the step count at the last push, the time of that push and
 * the last click time are cached in fields and written to MMKV through the save methods.
 * selectPushEntity asks the base class first, then picks a path: unlock supplement, muted,
 * declined (which may trigger a retry push), or a normal push. Only a normal push updates the step
 * baseline whatever the lock state. onNotificationClick stores the click time, and that value
 * gates the retry path on later calls.
 */
package com.draratia.notification.push.impl

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.frame.work.base.Ktx
import com.google.firebase.messaging.PermissionRequestBuilder
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.TabUiHelper
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.Source
import com.draratia.step.StepCountControl
import com.draratia.step.ui.StepDetailsActivity
import com.draratia.ui.widget.CircleRingProgressView
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import notification.BtnAction
import notification.NotificationData
import app.prefs.AppPrefs
import app.notification.push.NewStepNotification
import app.storage.DateUtils
import app.storage.MmkvHolder
import time.TimeUtils

class StepNewPush : BasePush() {

    /**
     * Each list is read once, when the object is built, by casting StepApp.flavor to TabUiHelper.
     */
    private val stepTexts = (StepApp.flavor as TabUiHelper).getStepTexts()

    private val pushImages = (StepApp.flavor as TabUiHelper).getStepPushImage()

    private val buttonStyles = (StepApp.flavor as TabUiHelper).getButtonStyles()

    /**
     * Each rotation index defaults to -1, so its first increment gives 0 and picks the first entry
     * of its list.
     */
    private var lastUseIndex = MmkvHolder.getInt(-1, "Step_Last_Use_index", false)
    private var lastUseNoStepIndex = MmkvHolder.getInt(-1, "Step_Last_Use_NoStep_index", false)
    private var lastUseStepCustomIndex = MmkvHolder.getInt(-1, "Step_Last_Use_Step_Custom_index", false)
    private var lastUseNoStepCustomIndex = MmkvHolder.getInt(-1, "Step_Last_Use_NoStep_Custom_index", false)

    /**
     * The step baseline and its time default to 0; a time of 0 never counts as today, so the first
     * push of a day counts every step taken so far.
     */
    private var lastPushStepTime = MmkvHolder.getLong("Step_Last_Push_Step_Time", 0, false)
    private var lastPushStepNum = MmkvHolder.getInt(0, "Step_Last_Push_Step_Num", false)
    /**
     * lastClickTime is -1 between a push and the next click (see selectPushEntity and
     * onNotificationClick); only that value allows a retry push.
     */
    private var lastClickTime = MmkvHolder.getLong("Step_Last_Click_Time", 0, false)

    /** The off-screen ring view (steps, distance, calories) that ProImgViewLambda lays out. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun getProImgView(): Any? = coroutineScope {
        (ProImgViewLambda(2, null) as suspend CoroutineScope.() -> CircleRingProgressView).invoke(this)
    }

    /**
     * The ring view is built on the main thread and then drawn at its current size into an
     * ARGB_8888 bitmap; null comes back when that size is zero or drawing throws.
     */
    suspend fun getProImg(): Bitmap? {
        val view1 = withContext(Dispatchers.Main) { getProImgView() as CircleRingProgressView }
        var bitmap: Bitmap? = null
        try {
            // 创建一个Bitmap
            if (view1.width != 0 && view1.height != 0) {
                val created = Bitmap.createBitmap(view1.width, view1.height, Bitmap.Config.ARGB_8888)
                // 使用 Canvas 来绘制 View 到 Bitmap 上
                val canvas = Canvas(created)
                view1.draw(canvas)
                bitmap = created
            }
        } catch (e: Exception) {

        }
        return bitmap
    }

    /**
     * The field changes before the write, so a failed MMKV write is only logged and the value in
     * memory and the stored one may differ.
     */
    fun saveLastClickTime(time: Long) {
        lastClickTime = time
        try {
            (MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()).encode("Step_Last_Click_Time", time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveLastPushStepNum(count: Int) {
        lastPushStepNum = count
        try {
            (MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()).encode("Step_Last_Push_Step_Num", count)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveLastPushStepTime(time: Long) {
        lastPushStepTime = time
        try {
            (MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()).encode("Step_Last_Push_Step_Time", time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun selectPushEntity(source: Source, timestamp: Long): Pair<Boolean, PloyEntity?> {
        val pair = super.selectPushEntity(source, timestamp)
        val entity = pair.second ?: return pair
        val now = TimeUtils.now()
        // entity.startTime is used as seconds after midnight: 30600 becomes startOfDay + 30 600
        // 000 ms, which formats as "08:30".
        val format = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(
            Date(
                DateUtils.startOfDay(now) + entity.startTime * 1000
            )
        )
        val extras = hashMapOf<String, String>()
        extras["Function2"] = format
        val lastPushTime = getLastPushTime(entity.id)
        var isFront = false
        val isMuted = isSuppleMuted(entity)
        // Custom texts and the progress notification are only used for unlock supplements
        val isFrontSupple: Boolean
        // Unlock supplements set both flags; muted pushes set only isFront; both paths skip
        // rotating the main text index further down.
        if (shouldSuppleOnUnlock(entity)) {
            isFront = true
            isFrontSupple = true
        } else {
            if (isMuted) {
                isFront = true
            } else if (!pair.first) {
                if (lastPushTime == 0L || !DateUtils.isSameDay(TimeUtils.now(), lastPushTime)) {
                    return pair
                }
                val elapse = TimeUtils.now() - lastPushTime
                if (elapse > TimeUnit.MINUTES.toMillis(30) && elapse < TimeUnit.HOURS.toMillis(2) && lastClickTime == -1L) {
                    val (isRetry, _) = StepRetryPush(true, extras).selectPushEntity(source, timestamp)
                    if (isRetry) {
                        // Once the retry fires, lastClickTime is no longer -1, so later calls in
                        // the same window start no second retry.
                        saveLastClickTime(TimeUtils.now())
                    }
                }
                return pair
            }
            isFrontSupple = false
        }
        // From here on, a click counts only after this push.
        saveLastClickTime(-1L)

        val intent = Bundle()
        // Step data is synced only when ACTIVITY_RECOGNITION is granted; otherwise getTodaySteps
        // reads whatever is already stored.
        if (PermissionRequestBuilder.isGranted(Ktx.appContext, Manifest.permission.ACTIVITY_RECOGNITION)) {
            StepCountControl.control.syncStepClientData()
        }
        val todayStep = StepCountControl.control.getTodaySteps()
        // Example: 4500 steps with a 6000 target gives 4500 / 6000 * 100 = 75.
        val completionRate = (todayStep / AppPrefs.targetSteps.toFloat() * 100).toInt()

        val lastPushStepTime = lastPushStepTime
        val buttonStyles = buttonStyles
        val pushImages = pushImages

        // On the first push of a new day, the baseline, its time and the click marker all start
        // over.
        if (!DateUtils.isSameDay(lastPushStepTime, TimeUtils.now())) {
            saveLastPushStepNum(0)
            saveLastPushStepTime(0)
            saveLastClickTime(-1)
        }

        // Steps since the last recorded push. Example: 5200 today and a baseline of 3000 give
        // 2200; after a daily reset, the whole day's count is used.
        val targetStep = (todayStep - lastPushStepNum)

        var isLocked = false
        // If the keyguard query throws, the device is treated as unlocked.
        try {
            isLocked = (Ktx.appContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked
        } catch (e: Exception) {
        }

        // When the screen is locked and the entity has an unlock supplement, the baseline is kept,
        // so the supplement shown later counts steps from the same point.
        if (!isLocked || entity.unlockSupple == 0) {
            saveLastPushStepTime(TimeUtils.now())
            saveLastPushStepNum(todayStep)
        }

        // The returned action is passed unchanged to every notification this call shows.
        val action = sendNotification(
            entity, true
        )

        try {
            val data: NotificationData
            val action1 =
                BtnAction(Ktx.appContext.getString(R.string.App_StepNew_Btn), null)
            val action2 =
                BtnAction(Ktx.appContext.getString(R.string.App_Continuous_Step), null)
            val time = TimeUtils.now()
            val date = Date(time)
            val calendar = DateUtils.getCalendar()
            calendar.time = date
            // The zero-based day of the month picks the image and the button style. Example: on
            // the 15th with 4 images, 14 % 4 = 2 selects the third image; an empty list falls back
            // to a fixed drawable.
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH) - 1
            val pushImage = if (pushImages.isNotEmpty()) pushImages[(dayOfMonth % pushImages.size)] else R.drawable.push_steps
            val buttonStyle = if (buttonStyles.isNotEmpty()) buttonStyles[(dayOfMonth % buttonStyles.size)] else Pair(R.drawable.btn_step_radius30, "")
            // An empty colour string falls back to R.color.c5; otherwise the string goes to
            // Color.parseColor, which throws on an invalid value and is caught by the surrounding
            // catch.
            val color = if (!TextUtils.isEmpty(buttonStyle.second)) Color.parseColor(buttonStyle.second) else ContextCompat.getColor(
                Ktx.appContext, R.color.c5)
            if (todayStep == 0) {
                val noTexts = stepTexts.getNoStepTexts()
                val customNoTexts = stepTexts.getCustomNoStepTexts()
                // Only non-front pushes advance the index; an unlock supplement or muted push
                // reuses the last text shown.
                if (!isFront) {
                    lastUseNoStepIndex += 1
                    try {
                        (MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()).encode(
                            "Step_Last_Use_NoStep_index",
                            lastUseNoStepIndex
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // An empty list makes % throw; the outer catch then swallows it and no
                // notification is shown.
                val currentIndex = lastUseNoStepIndex % noTexts.size
                val textId = noTexts[currentIndex]
                // extras["From"] carries the resource entry name of the chosen text for the
                // notification call.
                val refer = Ktx.appContext.resources.getResourceEntryName(textId.id) ?: ""
                extras["From"] = refer

                val str =
                    BtnAction(Ktx.appContext.getString(R.string.App_Fitness33), null)
                val stepNum = targetStep.toString()
                val completionRateString = completionRate.toString()
                // The text resource is formatted with the step delta and the completion percent,
                // in that order, and highlightText then colours both numbers.
                val text = Ktx.appContext.getString(textId.id, stepNum, completionRateString)
                val valueString =
                    highlightText(color, text, stepNum, completionRateString)
                val title = Ktx.appContext.getString(R.string.App_Push_Step_Title1)
                data = NotificationData(title, valueString, action1, str, pushImage)
                // Unlock supplements rotate their own custom index, advance it on every such push,
                // and show the progress-ring notification right away.
                if (isFrontSupple) {
                    lastUseNoStepCustomIndex += 1
                    try {
                        (MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()).encode(
                            "Step_Last_Use_NoStep_Custom_index",
                            lastUseNoStepCustomIndex
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val currentIndex = lastUseNoStepCustomIndex % customNoTexts.size
                    val textId = customNoTexts[currentIndex]
                    if (isFront) {
                        // In the no-step path the supplement mute is set before the notification
                        // is shown; in the step path it is set in the show callback.
                        setWaitSuppleMute(true)
                    }
                    extras["From"] =
                        Ktx.appContext.resources.getResourceEntryName(textId.id) ?: ""
                    val value =
                        Ktx.appContext.getString(textId.id)
                    // proImg may be null when the ring view has no size yet.
                    val proImg = getProImg()
                    val push = NewStepNotification(
                        Ktx.appContext,
                        R.string.App_Push_Step_Title1,
                        content = value,
                        R.string.App_Fitness33,
                        proImg,
                        backgroundRes = buttonStyle.first
                    )
                    push.showNotification(
                        getPushType2(),
                        true,
                        buildChannelId(entity, false),
                        entity,
                        extras,
                        action
                    )
                }
            } else {
                // Mirrors the no-step branch, but uses the step text lists, two buttons, and
                // custom texts formatted with the same two numbers.
                val texts = stepTexts.getStepTexts()
                val customTexts = stepTexts.getCustomStepTexts()
                if (!isFront) {
                    lastUseIndex += 1
                    try {
                        (MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()).encode("Step_Last_Use_index", lastUseIndex)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val currentIndex = lastUseIndex % texts.size
                val textId = texts[currentIndex]
                val refer = Ktx.appContext.resources.getResourceEntryName(textId.id) ?: ""
                extras["From"] = refer
                val stepNum = targetStep.toString()
                val completionRateString = completionRate.toString()
                val text = Ktx.appContext.getString(textId.id, stepNum, completionRateString)
                val valueString =
                    highlightText(color, text, stepNum, completionRateString)
                data = NotificationData(
                    Ktx.appContext.getString(R.string.App_Push_Step_Title1),
                    valueString,
                    action2,
                    action1,
                    pushImage
                )
                if (isFrontSupple) {
                    lastUseStepCustomIndex += 1
                    try {
                        (MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()).encode(
                            "Step_Last_Use_Step_Custom_index",
                            lastUseStepCustomIndex
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val currentIndex = lastUseStepCustomIndex % customTexts.size
                    val textId = customTexts[currentIndex]
                    extras["From"] =
                        Ktx.appContext.resources.getResourceEntryName(textId.id) ?: ""
                    val value =
                        Ktx.appContext.getString(textId.id, stepNum, completionRateString)
                    val proImg = getProImg()
                    val push = NewStepNotification(
                        Ktx.appContext,
                        R.string.App_Push_Step_Title1,
                        content = value,
                        R.string.App_Fitness33,
                        proImg,
                        backgroundRes = buttonStyle.first
                    )
                    push.showNotification(
                        getPushType2(),
                        true,
                        buildChannelId(entity, false),
                        entity,
                        extras,
                        action,
                        callback = {
                            if (isFront) {
                                setWaitSuppleMute(true)
                            }
                        }
                    )
                }
            }
            // Muted pushes use the low-priority path; supplements skip the normal notification
            // because the ring notification was already shown.
            if (isMuted) {
                pushLowPriorityNotification(entity, data, extras)
            } else {
                if (!isFrontSupple) {
                    showNormalNotification(
                        this,
                        Ktx.app,
                        getPushType2(),
                        intent,
                        data,
                        buildChannelId(entity, false),
                        entity,
                        extras,
                        action,
                        false
                    )
                }
            }
        } catch (e: Exception) {
        }
        // This point is reached even when the notification build throws, so the push screen is
        // still recorded; muted pushes are recorded with isForce.
        val entityId = pair.second?.id ?: 0
        recordPushScreen(entityId, isForce = isMuted)
        return pair
    }

    override fun getPushType2(): PushType {
        return PushObject.StepNew
    }

    override fun getExtraId(): Int {
        return R.raw.notification_step
    }

    override fun isFallbackPush(): Boolean {
        return true
    }

    /**
     * The click time is stored first, which blocks the retry path until the next push resets it to
     * -1. The step detail screen for today opens only when the target is met (e.g. 6200 steps
     * against 6000), and the result reports whether it opened.
     */
    override fun onNotificationClick(activity: AppCompatActivity, intent: Intent): Boolean {
        super.onNotificationClick(activity, intent)
        saveLastClickTime(TimeUtils.now())
        val todayStep = StepCountControl.control.getTodaySteps()
        val showDetail = todayStep >= AppPrefs.targetSteps
        if (showDetail) {
            StepDetailsActivity.start(
                activity,
                date = DateUtils.formatMillisWithPattern(
                    TimeUtils.now(),
                    DateUtils.isoDatePattern
                ),
                source = StepDetailsActivity.Source.PUSH
            )
        }
        return showDetail
    }
}
