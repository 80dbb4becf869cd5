/*
 * Hosts a single video list fragment and builds it from Intent extras that start writes. start
 * stores the VideoType as its ordinal, an optional media id, and optional page config serialized
 * to JSON with Gson. initView reads these back, parses the JSON into VideoPageDefaultData, and
 * passes type, media id and config to VideoFragment.newInstance, which fills the fl_content
 * container. initView depends on createRootView having already set mViewBind.
 */
package com.draratia.business.video.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.business.video.model.VideoPageDefaultData
import com.draratia.business.video.model.VideoType
import com.draratia.business.video.viewmodel.VideoModel
import com.draratia.databinding.ActivityVideoBinding
import com.draratia.ui.base.BaseActivity
import statusbar.StatusBarUtils
import app.storage.ViewUtils
import app.ui.setDebouncedClickListener
import com.frame.work.ext.util.LogUtil

class VideoActivity : BaseActivity<VideoModel>() {

    /**
     * Assigned in createRootView; because it is lateinit, any read before that throws.
     */
    lateinit var mViewBind: ActivityVideoBinding

    override fun initData() {

    }

    override fun createRootView(): View {
        mViewBind = ActivityVideoBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        ViewUtils.applyStatusBarMargin(mViewBind.ivBack, 0)
        StatusBarUtils.setLightMode(window, false)
        ViewUtils.setImmersiveStatusBar(this)

        mViewBind.ivBack.setDebouncedClickListener {
            finish()
        }

        // A missing extra falls back to NORMAL's ordinal. The int is later used as an index into
        // VideoType.values(), so a value outside the enum range throws.
        val type = intent.getIntExtra(KEY_VIDEO_TYPE, VideoType.NORMAL.ordinal)
        val mediaId = intent.getStringExtra(KEY_VIDEO_MEDIA_ID)
        LogUtil.e("defaultJson=======type===" + VideoType.values()[type])
        LogUtil.e("defaultJson=======mediaId===" + mediaId)

        val defaultJson = intent.getStringExtra(KEY_VIDEO_CONFIG_DATA)
        LogUtil.e("defaultJson=======defaultJson===" + defaultJson)
        // A null or empty extra leaves defaultData null, so the fragment receives no preset list.
        val defaultData = defaultJson?.takeIf { it.isNotEmpty() }?.let {
            val data: VideoPageDefaultData? = GsonUtils.getGson().fromJson(
                defaultJson,
                VideoPageDefaultData::class.java
            )

            if (data != null) {
                LogUtil.e("defaultJson=======VideoPageDefaultData===" + data.videoInfoList.size + "==selectPos:" + data.selectPos + "==hasMore:" + data.hasMore + "==token:" + data.token)
            }
            data
        }

        // Added only on first creation; a recreated activity keeps the fragment restored by the
        // fragment manager.
        if (savedInstanceState != null) return
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // VideoType.values()[type] turns the ordinal back into the enum. This is only correct
        // while the sender and reader use the same constant order.
        fragmentTransaction.add(
            R.id.fl_content, VideoFragment.newInstance(
                VideoType.values()[type],
                mediaId,
                defaultData
            )
        )
        fragmentTransaction.commit()
    }

    companion object {

        const val KEY_VIDEO_TYPE = "KEY_VIDEO_TYPE"
        const val KEY_VIDEO_CONFIG_DATA = "KEY_VIDEO_CONFIG_DATA"
        const val KEY_VIDEO_MEDIA_ID = "KEY_VIDEO_MEDIA_ID"

        fun start(
            context: AppCompatActivity,
            videoType: VideoType,
            mediaId: String? = null,
            videoPageConfigData: VideoPageDefaultData? = null
        ) {
            val intent = Intent(
                context,
                VideoActivity::class.java
            )
            // Storing the ordinal means that inserting or reordering VideoType constants changes
            // which type an existing caller opens.
            intent.putExtra(KEY_VIDEO_TYPE, videoType.ordinal)
            intent.putExtra(KEY_VIDEO_MEDIA_ID, mediaId)
            // The config extra is only written when it is non-null, and initView treats a missing
            // extra as null.
            videoPageConfigData?.let {
                intent.putExtra(KEY_VIDEO_CONFIG_DATA, GsonUtils.getGson().toJson(it))
            }

            context.startActivity(intent)
        }
    }
}
