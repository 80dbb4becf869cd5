package app.notification.push

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.widget.RemoteViews
import app.prefs.AppPrefs
import app.prefs.ImageUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.business.video.model.VideoInfo
import com.draratia.db.entity.ArticlesEntity
import com.draratia.db.entity.HealthFaqEntity
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.TrainCourse
import com.draratia.notification.BaseNotification
import com.draratia.notification.NotificationDispatcher
import com.draratia.notification.activity.CoursesPushActivity
import com.draratia.notification.activity.SciencePushActivity
import com.draratia.notification.activity.SupplementActPushActivity
import com.draratia.notification.activity.WeatherCombinationPushActivity
import java.io.Serializable
import app.ui.utils.DensityUtils

/**
 * One notification class for six content kinds; type selects the layouts, binding, target activity
 * and extras.
 */
class MultiTypePushNotification : BaseNotification {
    private val context: Application

    /**
     * data and pushType change meaning with type: for scan food both are Strings (title, content),
     * and for water remind data holds the description text.
     */
    private val data: Any?

    // 0 article, 1 course, 2 health faq, 3 scan food, 4 water remind, 5 video
    private val type: Int

    private val pushType: Serializable?

    // health faq
    constructor(
        context: Application,
        entity: HealthFaqEntity,
        pushType: PushType
    ) : super(context) {
        type = 2
        this.context = context
        this.data = entity
        this.pushType = pushType
    }

    // course_push
    constructor(
        context: Application,
        entity: TrainCourse,
        pushType: PushType?
    ) : super(context) {
        type = 1
        this.context = context
        this.data = entity
        this.pushType = pushType
    }

    // article info
    constructor(
        context: Application,
        articles: ArticlesEntity,
        pushType: PushType
    ) : super(context) {
        type = 0
        this.context = context
        this.data = articles
        this.pushType = pushType
    }

    // scan food
    constructor(
        context: Application,
        title: String,
        content: String
    ) : super(context) {
        // pushType is reused to carry the content string; bindScanFood casts it back to String.
        type = 3
        this.context = context
        data = title
        pushType = content
    }

    // water remind
    constructor(
        context: Application,
        pushType: PushType = PushObject.WATER_REWIND,
        desc: CharSequence = ""
    ) : super(context) {
        type = 4
        this.context = context
        this.pushType = pushType
        data = desc
    }

    // youtube
    constructor(
        context: Application,
        videoInfo: VideoInfo,
        pushType: PushType
    ) : super(context) {
        type = 5
        this.context = context
        data = videoInfo
        this.pushType = pushType
    }

    /**
     * Any type outside 0..5 leaves remoteViews null and the !! throws, so every create method must
     * handle all six types.
     */
    override fun createLargeRemoteViews(): RemoteViews {
        var remoteViews: RemoteViews? = null
        when (type) {
            0 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_info_normal_31)
                // The article image width is the value from glide.c.u() minus 60dp, and its height
                // is 180dp.
                bindArticle(remoteViews, DensityUtils.dp2px(12f), 0, DensityUtils.getScreenWidth() - DensityUtils.dp2px(60f), DensityUtils.dp2px(180f))
            }

            1 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_courses_normal_31)
                bindCourse(
                    remoteViews, DensityUtils.dp2px(6f), DensityUtils.dp2px(6f), DensityUtils.dp2px(94f),
                    DensityUtils.dp2px(64f)
                )
            }

            2 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_health_faq_normal_31)
                bindHealthFaq(remoteViews)
            }

            3 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_scanfood_normal_31)
                bindScanFood(remoteViews)
            }

            4 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_water_normal_31)
                bindTitleAndConfirm(remoteViews)
            }

            5 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_youtube_normal_31)
                bindVideo(
                    remoteViews, DensityUtils.dp2px(12f), DensityUtils.dp2px(12f), DensityUtils.dp2px(68f),
                    DensityUtils.dp2px(94f)
                )
            }
        }
        return remoteViews!!
    }

    override fun createCompatRemoteViews(): RemoteViews {
        var remoteViews: RemoteViews? = null
        when (type) {
            0 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_info_small)
                bindArticle(remoteViews, 0, 0, DensityUtils.dp2px(94f), DensityUtils.dp2px(64f))
            }

            1 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_courses_small)
                bindCourse(
                    remoteViews, DensityUtils.dp2px(6f), DensityUtils.dp2px(6f), DensityUtils.dp2px(94f),
                    DensityUtils.dp2px(64f)
                )
            }

            2 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_health_faq_small)
                bindHealthFaq(remoteViews)
            }

            3 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_scanfood_64)
                bindScanFood(remoteViews)
            }

            4 -> {
                remoteViews = RemoteViews(
                    context.packageName,
                    R.layout.notify_water_64
                )
                // The button label is only set on the 64 and heads-up water layouts; the normal
                // layouts show the label only through tv_confirm.
                remoteViews!!.setTextViewText(
                    R.id.tv_btn,
                    context.getString(R.string.App_TakeWater)
                )
                bindTitleAndConfirm(remoteViews)
            }

            5 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_youtube_small)
                bindVideo(
                    remoteViews, DensityUtils.dp2px(8f), DensityUtils.dp2px(8f), DensityUtils.dp2px(54f),
                    DensityUtils.dp2px(64f)
                )
            }
        }
        return remoteViews!!
    }

    /**
     * Weather combination pushes open WeatherCombinationPushActivity first; other activities
     * depend on the pushType or an AppPrefs flag, and null is returned otherwise.
     */
    override fun getTargetActivity(): Class<*>? {
        var cls: Class<*>? = null
        when (type) {
            0 -> if (pushType == PushObject.weatherTodayCombination || pushType == PushObject.weatherFutureCombination) {
                cls = WeatherCombinationPushActivity::class.java
            } else if (AppPrefs.isShowScienceActRemind) {
                cls = SciencePushActivity::class.java
            }

            1 -> if (pushType == PushObject.weatherTodayCombination || pushType == PushObject.weatherFutureCombination) {
                cls = WeatherCombinationPushActivity::class.java
            } else if (AppPrefs.isShowCoursesActRemind) {
                cls = CoursesPushActivity::class.java
            }

            2 -> if (pushType == PushObject.weatherTodayCombination || pushType == PushObject.weatherFutureCombination) {
                cls = WeatherCombinationPushActivity::class.java
            }
            3 -> {}
            4 -> if (pushType == PushObject.supplementAct) {
                cls = SupplementActPushActivity::class.java
            }

            5 -> if (pushType == PushObject.weatherTodayCombination || pushType == PushObject.weatherFutureCombination) {
                cls = WeatherCombinationPushActivity::class.java
            }
        }
        return cls
    }


    /**
     * Types 3 and 4 get an empty Bundle; any other unknown type is treated as video and will fail
     * its cast.
     */
    override fun createExtras(): Bundle {
        return when (type) {
            // Articles pass only their id as a string; courses and FAQs pass whole objects
            // serialized through the blankj utilities.
            0 -> Bundle().apply { putString("key_push_content", (data as ArticlesEntity).id.toString()) }
            1 -> Bundle().apply { putString("key_push_content", com.blankj.utilcode.util.GsonUtils.getGson().toJson(data as TrainCourse)) }
            2 -> Bundle().apply { putString("key_push_content", com.blankj.utilcode.util.GsonUtils.toJson(data as HealthFaqEntity)) }
            3, 4 -> Bundle()
            else -> Bundle().apply { putString("key_push_content", (data as VideoInfo).videoId) }
        }
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        var remoteViews: RemoteViews? = null
        when (type) {
            0 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_info_head)
                bindArticle(
                    remoteViews,
                    DensityUtils.dp2px(6f),
                    DensityUtils.dp2px(6f),
                    DensityUtils.dp2px(76f),
                    DensityUtils.dp2px(48f)
                )
            }
            1 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_courses_head)
                bindCourse(
                    remoteViews, DensityUtils.dp2px(6f), DensityUtils.dp2px(6f), DensityUtils.dp2px(76f),
                    DensityUtils.dp2px(48f)
                )
            }
            2 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_health_faq_head)
                bindHealthFaq(remoteViews)
            }
            3 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_scanfood_head)
                bindScanFood(remoteViews)
            }
            4 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_water_head)
                remoteViews!!.setTextViewText(
                    R.id.tv_btn,
                    context.getString(R.string.App_TakeWater)
                )
                bindTitleAndConfirm(remoteViews)
            }
            5 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_youtube_head)
                bindVideo(
                    remoteViews, DensityUtils.dp2px(6f), DensityUtils.dp2px(6f), DensityUtils.dp2px(42f),
                    DensityUtils.dp2px(48f)
                )
            }
        }
        return remoteViews!!
    }

    override fun createRemoteViews(): RemoteViews {
        var remoteViews: RemoteViews? = null
        when (type) {
            0 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_info_normal)
                bindArticle(
                    remoteViews,
                    DensityUtils.dp2px(12f),
                    0,
                    DensityUtils.getScreenWidth(),
                    DensityUtils.dp2px(180f)
                )
            }
            1 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_courses_normal)
                bindCourse(
                    remoteViews, DensityUtils.dp2px(6f), DensityUtils.dp2px(6f), DensityUtils.dp2px(94f),
                    DensityUtils.dp2px(64f)
                )
            }
            2 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_health_faq_normal)
                bindHealthFaq(remoteViews)
            }
            3 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_scanfood_normal)
                bindScanFood(remoteViews)
            }
            4 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_water_normal)
                bindTitleAndConfirm(remoteViews)
            }
            5 -> {
                remoteViews = RemoteViews(context.packageName, R.layout.notify_youtube_normal)
                bindVideo(
                    remoteViews, DensityUtils.dp2px(12f), DensityUtils.dp2px(12f), DensityUtils.dp2px(68f),
                    DensityUtils.dp2px(94f)
                )
            }
        }
        return remoteViews!!;
    }

    fun bindTitleAndConfirm(remoteViews: RemoteViews) {
        // If the text is empty neither tv_title nor tv_confirm is set, and the layout defaults
        // remain.
        val title = data as CharSequence?
        if (!TextUtils.isEmpty(title)) {
            remoteViews.setTextViewText(R.id.tv_title, title)
            remoteViews.setTextViewText(
                R.id.tv_confirm,
                context.getString(R.string.App_TakeWater)
            )
        }
    }

    fun bindArticle(
        remoteViews: RemoteViews,
        onRectAdius: Int,
        onlyBottomRectAdius: Int,
        imageW: Int,
        imageH: Int
    ) {
        val articlesEntity = data as ArticlesEntity?
        remoteViews.setTextViewText(R.id.tv_title, articlesEntity!!.title)
        // A recycled bitmap cannot be drawn, so the image view keeps its layout default instead.
        if (articlesEntity.imageBmp != null && !articlesEntity.imageBmp!!.isRecycled) {
            remoteViews.setImageViewBitmap(
                R.id.iv_image, ImageUtils.makeRoundedBitmap(
                    articlesEntity.imageBmp!!, imageW, imageH, onRectAdius, onlyBottomRectAdius
                )
            )
        }
    }

    fun bindCourse(
        remoteViews: RemoteViews,
        onRectAdius: Int,
        onlyBottomRectAdius: Int,
        imageW: Int,
        imageH: Int
    ) {
        val trainCourse = data as TrainCourse?
        remoteViews.setTextViewText(R.id.tv_title, trainCourse!!.title)
        remoteViews.setTextViewText(R.id.tv_desc, trainCourse.content)
        // imageBmp is a reference whose get() may return null, and then the image is skipped.
        val bitmap = trainCourse.imageBmp?.get()
        if (bitmap != null && !bitmap.isRecycled) {
            remoteViews.setImageViewBitmap(
                R.id.iv_image, ImageUtils.makeRoundedBitmap(
                    bitmap,
                    imageW,
                    imageH,
                    onRectAdius,
                    onlyBottomRectAdius
                )
            )
        }
    }

    fun bindScanFood(remoteViews: RemoteViews) {
        remoteViews.setTextViewText(R.id.tv_content, pushType as String)
        remoteViews.setTextViewText(R.id.tv_title, data as String)
    }

    fun bindHealthFaq(remoteViews: RemoteViews) {
        val healthFaqEntity = data as HealthFaqEntity

        remoteViews.setTextViewText(R.id.tv_title, healthFaqEntity.question)

        // createExtras returns a new Bundle on each call, so yes and no hold separate answer flags
        // (1 and 0) on the same content.
        val yes = createExtras()
        yes.putInt("key_push_content2", 1)
        val faqsTypeHealth = PushObject.healthFaq

        // no
        val no = createExtras()
        no.putInt("key_push_content2", 0)

        // Request codes id*100+1 and id*100+2 keep the yes and no PendingIntents distinct so
        // neither replaces the other. For example, id 7 gives 701 and 702.
        remoteViews.setOnClickPendingIntent(
            R.id.view_yes, NotificationDispatcher.createPendingIntent(
            context, faqsTypeHealth, yes,
            faqsTypeHealth.id.toInt() * 100 + 1, "100010", false
        ))
        remoteViews.setOnClickPendingIntent(
            R.id.view_no, NotificationDispatcher.createPendingIntent(
            context, faqsTypeHealth, no,
            faqsTypeHealth.id.toInt() * 100 + 2, "100010", false
        ))
    }

    fun bindVideo(
        remoteViews: RemoteViews,
        onRectAdius: Int,
        onlyBottomRectAdius: Int,
        imageW: Int,
        imageH: Int
    ) {
        val videoInfo = data as VideoInfo?
        remoteViews.setTextViewText(R.id.tv_title, videoInfo!!.content)
        val bitmap = videoInfo.imageBmp?.get()
        if (bitmap != null && !bitmap.isRecycled) {
            remoteViews.setImageViewBitmap(
                R.id.iv_image, ImageUtils.makeRoundedBitmap(
                    bitmap,
                    imageW,
                    imageH,
                    onRectAdius,
                    onlyBottomRectAdius
                )
            )
        }
    }
}
