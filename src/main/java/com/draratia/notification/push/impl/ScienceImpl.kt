/*
 * Builds the science-article push and handles its click. selectPushEntity first sends the base
 * notification for whatever entity the base class selects. It then checks startTime, tags first
 * pushes with permission info, and fetches an article from ScienceRepository, retrying up to three
 * times. When an article arrives, it is shown on the main dispatcher and the screen is recorded. A
 * click with non-empty push content launches ScienceClickBlock on the app scope.
 */
package com.draratia.notification.push.impl

import android.util.Log
import android.Manifest
import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.ui.AppDispatchers as AppScope
import kotlin.jvm.internal.Ref
import com.frame.work.base.Ktx
import com.frame.work.ext.util.LogUtil
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.db.entity.ArticlesEntity
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.Source
import com.draratia.repository.ScienceRepository
import com.draratia.ui.activity.main.MainBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScienceImpl(
    val force: Boolean = false,
    params: HashMap<String, String>? = null,
    val firstPush: Boolean = false
) : BasePush() {
    /**
     * Mutable so that a first push can create the map; the first-push tags are then written into
     * it in place.
     */
    var params: Map<String, String>? = params

    override suspend fun selectPushEntity(source: Source, time: Long): Pair<Boolean, PloyEntity?> {
        val result = super.selectPushEntity(source, time)
        // force lets the push continue even when the base selection rejected it.
        if (result.first.not() && force.not()) {
            return result
        }
        val polyEntity = result.second
        // The base notification goes out before any of the checks below, so it is sent even when
        // the entity is later refused or no article is found.
        polyEntity?.let {
            sendNotification(it, false)
        }
        if (polyEntity == null) {
            return Pair(true, null)
        }
        // Without force, an entity whose startTime is 0 is refused; with force this check is
        // skipped.
        if (force.not() && polyEntity.startTime == 0L) return Pair(false, polyEntity)
        // first push while the activity recognition permission is still missing
        val withoutPermission = firstPush && PermissionRequestBuilder.isGranted(Ktx.appContext,
            Manifest.permission.ACTIVITY_RECOGNITION).not()
        // A first push is tagged First=1, with FirstType Normal when activity recognition is
        // granted and HealthPermission otherwise.
        if (firstPush) {
            if (params == null) {
                params = HashMap<String, String>()
            }
            (params as HashMap<String, String>)["First"] = "1"
            if (firstPush && PermissionRequestBuilder.isGranted(
                    Ktx.appContext,
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
            ) {
                (params as HashMap<String, String>)["FirstType"] = "Normal"
            } else {
                (params as HashMap<String, String>)["FirstType"] = "HealthPermission"
            }
        }
        var articlesEntity: ArticlesEntity? = null
        // Makes up to three fetches; once an article arrives, the remaining iterations do nothing.
        // The 500 ms delay follows every attempt, so even a first-try success waits once, and
        // three misses take about 1.5 s.
        repeat(3) {
            if (articlesEntity == null) {
                articlesEntity =
                    ScienceRepository.instance.getPushData(loadImage = true, useFlag = withoutPermission).first
                if (articlesEntity != null) {
                    LogUtil.log(Log.ERROR, "articles====> ${articlesEntity?.title} ${articlesEntity?.pushFlag}",
                        "scpbOut_StepNotifyPush", false)
                } else {
                    LogUtil.log(Log.ERROR, "articles null, retrying...", "scpbOut_StepNotifyPush", false)
                }
                delay(500L)
            }
        }
        if (articlesEntity == null) {
            LogUtil.log(Log.ERROR, "articles null", "scpbOut_StepNotifyPush", false)
            return Pair(false, polyEntity)
        }
        withContext(Dispatchers.Main) {
            // The article is handed over in a Ref.ObjectRef holder; the !! cannot throw here
            // because the null case returned above.
            ScienceExecuteBlock(Ref.ObjectRef<ArticlesEntity>().apply { element = articlesEntity!! }, this@ScienceImpl, polyEntity).invoke()
        }
        this.recordPushScreen(polyEntity.id, false)
        return Pair(true, polyEntity)
    }

    override fun getPushType2(): PushType {
        return PushObject.SCIENCE
    }

    override fun onNotificationClick(activity: AppCompatActivity, intent: Intent): Boolean {
        super.onNotificationClick(activity, intent)
        // A missing extra returns false. An empty extra still returns true, marking the click
        // handled, but launches nothing.
        val pushContent = intent.getStringExtra("key_push_content")
        if (pushContent != null) {
            if (TextUtils.isEmpty(pushContent).not()) {
                // The activity must be a MainBaseActivity, or this cast throws.
                val mainActivity = activity as MainBaseActivity
                AppScope.scope.launch {
                    ScienceClickBlock(
                        intent,
                        pushContent,
                        mainActivity
                    ).invoke()
                }
            }
            return true
        }
        return false
    }
}
