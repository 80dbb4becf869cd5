/*
 * Builds three kinds of notification: plan course, recipe and version update. Each public
 * constructor fixes type and stores its payload in data as Any. Every override switches on type
 * and casts data back to the class that matches it, so type and payload always agree. Plan and
 * recipe layouts get text plus a rounded image sized for each layout, while version update layouts
 * are inflated with nothing bound. Only plan courses opens an activity, and createExtras packs the
 * payload under "key_push_content".
 */
package app.notification.push

import android.util.Log
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.business.customplan.model.PlanPushData
import com.draratia.model.CheckVersionInfo
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.Recipe
import com.draratia.notification.BaseNotification
import com.draratia.notification.activity.PlanCoursesPushActivity
import app.prefs.ImageUtils
import app.ui.utils.DensityUtils

/**
 * Description: plan course, recipe and version update notifications
 */
class PlanRecipeVersionNotification private constructor(
    private val type: Int,
    private val context: Context,
    private val data: Any,
) : BaseNotification(context) {
    /**
     * Only TYPE_PLAN_COURSES maps to PlanCoursesPushActivity; recipe and version update return
     * null.
     */
    override fun getTargetActivity(): Class<*>? {
        return when (type) {
            TYPE_PLAN_COURSES -> PlanCoursesPushActivity::class.java
            else -> null
        }
    }

    /**
     * Version info uses TYPE_PUSH_CUSTOM, which every when block reaches through its else branch.
     */
    constructor(context: Context, verInfo: CheckVersionInfo) : this(TYPE_PUSH_CUSTOM, context, verInfo)

    constructor(context: Application, recipe: Recipe) : this(TYPE_RECIPE, context, recipe)

    constructor(
        context: Application,
        entity: PlanPushData,
    ) : this(TYPE_PLAN_COURSES, context, entity) {
        PushObject.PlanCourses
    }


    override fun createLargeRemoteViews(): RemoteViews {
        when (type) {
            // The plan image is 94dp by 64dp with 6dp margins, each value passed through
            // DensityUtils.dp2px before binding.
            TYPE_PLAN_COURSES -> {
                return RemoteViews(context.packageName, R.layout.notify_plan_courses_normal_31)
                    .apply {
                        val imgSize = DensityUtils.dp2px(94f)
                        bindPlanViews(
                            this,
                            DensityUtils.dp2px(6f),
                            DensityUtils.dp2px(6f),
                            imgSize,
                            DensityUtils.dp2px(64f)
                        )
                    }
            }
            TYPE_RECIPE -> {
                return RemoteViews(context.packageName, R.layout.notify_recipe_normal_31).apply {
                    val imgSize = DensityUtils.dp2px(99f)
                    bindRecipeViews(this, DensityUtils.dp2px(6f), DensityUtils.dp2px(6f), imgSize, DensityUtils.dp2px(62f))
                }
            }
            else -> {
                // The version layout is returned as inflated, with no text or image set on it
                // here.
                return RemoteViews(context.packageName, R.layout.notify_ver_update_normal_31)
            }

        }
    }

    override fun createCompatRemoteViews(): RemoteViews {
        when (type) {
            TYPE_PLAN_COURSES -> {
                return RemoteViews(context.packageName, R.layout.notify_plan_courses_small).apply {
                    val imgSize = DensityUtils.dp2px(94f)
                    bindPlanViews(this, DensityUtils.dp2px(6f), DensityUtils.dp2px(6f), imgSize, DensityUtils.dp2px(64f))
                }
            }
            TYPE_RECIPE -> {
                return RemoteViews(context.packageName, R.layout.notify_recipe_small).apply {
                    val imgSize = DensityUtils.dp2px(99f)
                    // Unlike the other recipe layouts, the compat one passes zero for both margins
                    // and uses a 64dp height instead of 62dp.
                    bindRecipeViews(this, 0, 0, imgSize, DensityUtils.dp2px(64f))
                }
            }
            else -> {
                return RemoteViews(context.packageName, R.layout.notify_ver_update_64)
            }
        }
    }

    override fun createExtras(): Bundle {
        when (type) {
            TYPE_PLAN_COURSES -> {
                val extras = Bundle()
                // Plan data is serialized whole to JSON with Gson, while the recipe branch below
                // sends only the id as text.
                extras.putString("key_push_content", GsonUtils.getGson().toJson(data as PlanPushData))
                return extras
            }
            TYPE_RECIPE -> {
                val extras = Bundle()
                (data as Recipe).let {
                    extras.putString("key_push_content", it.id.toString())
                    // The recipe id and name are logged each time the extras are built.
                    LogUtil.log(Log.ERROR, "RecipePush id ${it.id} ${it.name}", "scpbOut_StepNotifyPush", false)
                }
                return extras
            }
            else -> {
                val extras = Bundle()
                // Version info under TYPE_PUSH_CUSTOM is serialized to JSON the same way as plan
                // data.
                extras.putString("key_push_content", GsonUtils.getGson().toJson(data as CheckVersionInfo))
                return extras
            }
        }
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        when (type) {
            TYPE_PLAN_COURSES -> {
                // Heads-up images are smaller: the plan image is 76dp by 48dp and the recipe image
                // 65dp by 48dp, both with 6dp margins.
                return RemoteViews(context.packageName, R.layout.notify_plan_courses_head).apply {
                    val imgSize = DensityUtils.dp2px(76f)
                    bindPlanViews(this, DensityUtils.dp2px(6f), DensityUtils.dp2px(6f), imgSize, DensityUtils.dp2px(48f))
                }
            }
            TYPE_RECIPE -> {
                return RemoteViews(context.packageName, R.layout.notify_recipe_head).apply {
                    val imgSize = DensityUtils.dp2px(65f)
                    bindRecipeViews(this, DensityUtils.dp2px(6f), DensityUtils.dp2px(6f), imgSize, DensityUtils.dp2px(48f))
                }
            }
            else -> {
                return RemoteViews(context.packageName, R.layout.notify_ver_update_head)
            }
        }
    }

    override fun createRemoteViews(): RemoteViews {
        when (type) {
            TYPE_PLAN_COURSES -> {
                return RemoteViews(context.packageName, R.layout.notify_plan_courses_normal)
                    .apply {
                        val imgSize = DensityUtils.dp2px(94f)
                        bindPlanViews(
                            this,
                            DensityUtils.dp2px(6f),
                            DensityUtils.dp2px(6f),
                            imgSize,
                            DensityUtils.dp2px(64f)
                        )
                    }
            }
            TYPE_RECIPE -> {
                return RemoteViews(context.packageName, R.layout.notify_recipe_normal).apply {
                    val imgSize = DensityUtils.dp2px(99f)
                    bindRecipeViews(this, DensityUtils.dp2px(6f), DensityUtils.dp2px(6f), imgSize, DensityUtils.dp2px(62f))
                }
            }
            else -> {
                // The normal version layout reuses notify_ver_update_64, the same layout as the
                // compat view.
                return RemoteViews(context.packageName, R.layout.notify_ver_update_64)
            }
        }

    }

    /**
     * This casts data to PlanPushData, so it is called only from TYPE_PLAN_COURSES branches. Title
     * and desc are always set. The image is set only when imageBmp yields a bitmap that is not
     * recycled, since a recycled bitmap cannot be drawn; otherwise the layout's own image stays.
     */
    private fun bindPlanViews(
        rv: RemoteViews,
        iconMarginX: Int,
        iconMarginY: Int,
        imgWidth: Int,
        imgHeight: Int,
    ) {
        val planPushData = data as PlanPushData
        rv.setTextViewText(R.id.tv_title, planPushData.title)
        rv.setTextViewText(R.id.tv_desc, planPushData.desc)
        val bitmap = planPushData.imageBmp?.get()
        if (bitmap != null) {
            if (!bitmap.isRecycled) {
                rv.setImageViewBitmap(
                    R.id.iv_image,
                    ImageUtils.makeRoundedBitmap(
                        bitmap,
                        imgWidth,
                        imgHeight,
                        iconMarginX, iconMarginY
                    )
                )
            }
        }
    }

    /**
     * Follows the same steps as bindPlanViews but for a Recipe, and the description goes to
     * tv_content instead of tv_desc.
     */
    private fun bindRecipeViews(
        rv: RemoteViews,
        iconMarginX: Int,
        iconMarginY: Int,
        imgWidth: Int,
        imgHeight: Int,
    ) {
        val recipe = data as Recipe
        rv.setTextViewText(R.id.tv_title, recipe.name)
        rv.setTextViewText(R.id.tv_content, recipe.desc)
        recipe.imageBmp?.get()?.let {
            if (!it.isRecycled) {
                rv.setImageViewBitmap(
                    R.id.iv_image,
                    ImageUtils.makeRoundedBitmap(
                        it,
                        imgWidth,
                        imgHeight,
                        iconMarginX, iconMarginY
                    )
                )
            }
        }
    }

    /**
     * These are the type codes chosen by the constructors. The companion is private, so outside
     * code can pick a type only through a constructor.
     */
    private companion object {
        const val TYPE_PLAN_COURSES = 0
        const val TYPE_RECIPE = 1
        const val TYPE_PUSH_CUSTOM = 2
    }

}
