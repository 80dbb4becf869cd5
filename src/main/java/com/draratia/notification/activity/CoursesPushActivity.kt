/*
 * Course popup built on BasePushActivity. createBinding hands its layout to the base onCreate,
 * which then calls initView. initView shows today's date, wires four controls to
 * CoursesPushClickListener, and reads key_push_content JSON on the IO dispatcher into ployEntity.
 * Back on the main thread it fills the title and description, then loads the cover scaled to
 * screen width minus 16dp at a 312:180 ratio, with an asynchronous Glide load as fallback. Empty
 * or unparsable content finishes the page.
 */
package com.draratia.notification.activity

import android.util.Log
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.credentials.provider.StringFormatter
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import time.TimeUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.frame.work.base.Ktx
import com.frame.work.ext.util.LogUtil
import com.draratia.databinding.NotifyCoursesActBinding
import com.draratia.network.entity.resp.TrainCourse
import app.ui.setDebouncedClickListener
import app.storage.DateUtils
import app.ui.utils.DensityUtils
import app.prefs.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.push.listeners.CoursesPushClickListener
import app.push.listeners.TrainCourseTypeToken

class CoursesPushActivity : BasePushActivity() {

    /**
     * Assigned only inside the IO coroutine after parsing; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ployEntity: TrainCourse
    lateinit var mViewBind: NotifyCoursesActBinding

    /**
     * Null makes the base class leave flyContent's background untouched.
     */
    override fun getBackgroundResource(): Int? {
        // 返回 null 表示不设置背景
        return null
    }

    override fun createBinding(): ViewBinding {
        // Stored here because the base onCreate calls this before initView, which reads mViewBind.
        mViewBind = NotifyCoursesActBinding.inflate(layoutInflater)
        return mViewBind
    }

    override fun initView() {
        // For example "2024/03/05 Tuesday" style: year/month/day followed by the full weekday
        // name.
        mViewBind.dateToday.text =
            DateUtils.formatMillisAsDate(TimeUtils.now(), "yyyy/MM/dd EEEE")

        // 直接访问 binding 的控件
        // 设置按钮
        mViewBind.ivSet.setDebouncedClickListener(CoursesPushClickListener(this, 0))
        // 关闭按钮
        mViewBind.tvViewClose.setDebouncedClickListener(CoursesPushClickListener(this, 1))
        // 简介内容
        mViewBind.tvViewDesc.setDebouncedClickListener(CoursesPushClickListener(this, 2))
        // 头图
        mViewBind.ivCover.setDebouncedClickListener(CoursesPushClickListener(this, 3))

        // Tied to lifecycleScope, so the parse and image load are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            // 取得传递的 TrainCourse 数据
            intent.getStringExtra("key_push_content").let {
                StringFormatter.log("TrainCourse act ", it, false, 7, null)
                // TextUtils.isEmpty is true for both null and "", so a missing extra also finishes
                // the page.
                if (TextUtils.isEmpty(it)) {
                    // 结束页面
                    finish()
                    return@launch
                }
                // A null Gson result finishes the page and logs, so ployEntity is never read
                // unassigned below.
                ployEntity = GsonUtils.getGson().fromJson<TrainCourse>(it, TrainCourseTypeToken().type) ?: run {
                    finish()
                    LogUtil.log(Log.ASSERT, "TrainCourse act finish", null, false)
                    return@launch
                }
                StringFormatter.log("TrainCourse act ", ployEntity.title, false, 7, null)

                withContext(Dispatchers.Main) {
                    // 这里更新 UI
                    mViewBind.title.text = ployEntity.title
                    mViewBind.description.text = ployEntity.content

                    try {
                        // 图片总占屏幕宽度 - 16dp
                        val targetWidth = DensityUtils.getScreenWidth(this@CoursesPushActivity) -
                                DensityUtils.dp2px(this@CoursesPushActivity, 16)
                        // Example: a 1080px-wide screen at density 3 gives 1080 - 48 = 1032px wide
                        // and 1032 * 180 / 312.0 = 595.38, truncated to 595px high.
                        val targetHeight = (targetWidth * 180 / 312.0).toInt()

                        // 同步获取原尺寸位图
                        val bmp: Bitmap = withContext(Dispatchers.IO) { Glide.with(Ktx.appContext)
                            .asBitmap()
                            .load(ployEntity.imgUrl)
                            .submit(
                                Target.SIZE_ORIGINAL,
                                Target.SIZE_ORIGINAL
                            )
                            .get() }
                        // 使用辅助函数按目标尺寸缩放
                        val scaled = ImageUtils.fitToSize(bmp, targetWidth, targetHeight)
                        // submit().get() blocks until the bitmap loads, so the fetch runs on the
                        // IO context and any failure falls through to the asynchronous load
                        // below.
                        mViewBind.ivCover.setImageBitmap(scaled)
                    } catch (_: Exception) {
                        // 备用：获取失败时直接加载到视图
                        try {
                            // The fallback lets Glide size the image to the view; if this also
                            // fails the cover is left empty.
                            Glide.with(mViewBind.ivCover)
                                .load(ployEntity.imgUrl)
                                .into(mViewBind.ivCover)
                        } catch (_: Exception) {
                        }
                    }
                }
            }
        }
    }
}
