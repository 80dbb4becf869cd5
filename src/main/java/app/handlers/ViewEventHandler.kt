/*
 * Sends three kinds of callback to one stored target, and each callback casts that target to a
 * different type. Item clicks expect a VideoMediaListActivity, and image results expect a
 * PhotoAlbumActivity. Scroll changes expect a MeasureResultActivity for kind 0 or a MeFragment for
 * any other kind. matches instead treats the target as a filter function. Only onScrollChange
 * reads kind, so each instance must get a target that fits the callback it will receive. If the
 * target does not fit, the call fails with ClassCastException.
 */
package app.handlers

import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draratia.business.pribenia.PhotoAlbumActivity
import com.draratia.business.video.model.VideoMediaItemData
import com.draratia.business.video.model.VideoMediaType
import com.draratia.business.video.ui.VideoMediaHomeActivity
import com.draratia.business.video.ui.VideoMediaListActivity
import com.draratia.model.DataType
import com.draratia.report.EventReport
import com.draratia.ui.activity.heartrate.result.MeasureResultActivity
import com.draratia.ui.fragment.home.MeFragment

/**
 * 用于处理各种事件的处理类：
 * - NestedScrollView.OnScrollChangeListener 滚动监听
 * - ActivityResultCallback 结果回调
 * - OnItemClickListener 点击事件
 */
class ViewEventHandler : NestedScrollView.OnScrollChangeListener,
        ActivityResultCallback<Uri?>, OnItemClickListener{
    //实际触发的类实例
    val target : Any
    //要处理的类型
    val kind  : Int

    /**
     * 构造函数
     * @param target 实例的目标
     * @param kind 要处理的类型
     */
    constructor(target: Any, kind : Int) :  super(){
        this.target = target
        this.kind  = kind
    }

    //交给目标的筛选函数判断条目
    fun matches(item: Any): Boolean {
        // Throws ClassCastException unless target is the album's filter function and the filter returns a
        // Boolean.
        return (target as (Any) -> Any?).invoke(item) as Boolean
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every adapter entry is assumed to be a VideoMediaItemData, and position must index
        // adapter.data.
        val itemData = adapter.data[position] as VideoMediaItemData
        // Entries whose dataType is not Data are ignored entirely, and no report is sent for them.
        if (itemData.dataType == DataType.Data) {
            val mediaInfo = itemData.mediaInfo
            val activity = target as VideoMediaListActivity
            if (mediaInfo != null) {
                VideoMediaHomeActivity.start(activity, activity.openFrom, mediaInfo.mediaId)
            }
            //如果是关注列表 埋点
            if(activity.videoMediaType == VideoMediaType.FOLLOW ){
                EventReport.reportEventName("MyAttention_User_Click")
            }
        }
    }

    override fun onActivityResult(uri : Uri?) {
        //相册需要的回调处理
        (target as PhotoAlbumActivity).apply {
            // A null result closes the album screen instead of showing an image.
            if(uri != null) showImage(uri) else finish()
        }
    }

    override fun onScrollChange(
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
    ) {
        // The scroll offsets are thrown away, so targets only learn that a scroll happened. The
        // fragment always receives false.
        when(kind){
            0 -> (target as MeasureResultActivity).onScrolled()
            else -> (target as MeFragment).updateNativeAd(false)
        }
    }
}
