/*
 * Shows an article push: it renders today's date and wires four click targets, then loads the
 * article named by the "key_push_content" extra. Loading runs in lifecycleScope on Dispatchers.IO
 * and finishes the activity when the extra is empty or no row matches. Only once a row is found is
 * ployEntity set and the title, body and cover filled on the main thread. The cover is fetched as
 * a bitmap and rescaled to the screen width, and a direct Glide load into the view is the
 * fallback.
 */
package com.draratia.notification.activity

import android.util.Log
import android.graphics.Bitmap
import com.draratia.db.SQLDatabase
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.frame.work.ext.util.LogUtil
import com.draratia.databinding.NotifyScienceActBinding
import com.draratia.db.entity.ArticlesEntity
import com.draratia.repository.ScienceRepository
import app.ui.setDebouncedClickListener
import app.ui.utils.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.push.listeners.SciencePushClick
import app.prefs.ImageUtils
import app.storage.DateUtils
import time.TimeUtils

class SciencePushActivity : BasePushActivity() {
    lateinit var mViewBind: NotifyScienceActBinding
    lateinit var ployEntity: ArticlesEntity
    override fun getBackgroundResource(): Int? = null

    override fun createBinding(): ViewBinding {
        return NotifyScienceActBinding.inflate(layoutInflater).apply {
            mViewBind = this
        }
    }

    override fun initView() {
        val timeText = DateUtils.formatMillisAsDate(TimeUtils.now(), "yyyy/MM/dd EEEE")
        mViewBind.dateToday.text = timeText
        // Each SciencePushClick gets this activity and a distinct index, 0 to 3, which separates
        // the settings, close, description and cover targets.
        mViewBind.ivSet.setDebouncedClickListener(listener = SciencePushClick(this, 0))
        mViewBind.tvViewClose.setDebouncedClickListener(listener = SciencePushClick(this, 1))
        mViewBind.tvViewDesc.setDebouncedClickListener(listener = SciencePushClick(this, 2))
        mViewBind.ivCover.setDebouncedClickListener(listener = SciencePushClick(this, 3))
        lifecycleScope.launch(Dispatchers.IO) {
            var articleId = intent.getStringExtra("key_push_content")
            LogUtil.log(Log.ASSERT, "ArticlesPush act $articleId", null, false)
            // TextUtils.isEmpty covers both a missing extra (null) and an empty string, so the !!
            // below never sees null. The id must still be a decimal integer for toInt.
            if (TextUtils.isEmpty(articleId)) {
                finish()
                return@launch
            }
            val entity = SQLDatabase.getInstance().getArticlesDao().queryById(articleId!!.toInt())
            if (entity == null) {
                finish()
                LogUtil.log(Log.ASSERT, "ArticlesPush act finish", null, false)
                return@launch
            }
            ployEntity = entity

            LogUtil.log(Log.ASSERT, "ArticlesPush act ${ployEntity.title}", null, false)

            withContext(Dispatchers.Main) {
                mViewBind.title.text = ployEntity.title
                mViewBind.desc.text = ployEntity.content
                try {
                    // FutureTarget.get blocks until the image is ready, so the wait is moved back
                    // to IO while the result is used on Main. Int.MIN_VALUE is Glide's
                    // original-size request.
                    val bitmap = withContext(Dispatchers.IO) {
                        Glide.with(this@SciencePushActivity).asBitmap().load(ployEntity.imgUrl)
                            .submit(Int.MIN_VALUE, Int.MIN_VALUE).get()
                    }
                    // Target width is the screen width minus 16dp, and height keeps a 312:180
                    // ratio. For example, 1000 px wide gives 1000*180/312.0 = 576.9, truncated to
                    // 576.
                    val width = DensityUtils.getScreenWidth(this@SciencePushActivity) -
                            DensityUtils.dpToPx(this@SciencePushActivity, 16)
                    mViewBind.ivCover.setImageBitmap(
                        Bitmap.createScaledBitmap(
                            bitmap!!,
                            width,
                            ((width * 180) / 312.0).toInt(),
                            true
                        )
                    )
                } catch (e: Exception) {
                    try {
                        // Any failure in the download or the scaling falls back to letting Glide
                        // load the URL straight into ivCover.
                        Glide.with(mViewBind.ivCover).load(ployEntity.imgUrl).into(mViewBind.ivCover)
                    } catch (e: Exception) {
                        // cover stays empty when the image cannot be loaded
                    }

                }
            }
        }

    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
