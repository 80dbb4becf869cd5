/*
 * Runs one of three deferred UI steps chosen by type, casting its two Any arguments differently
 * for each type. Type 0 sets up shared-element and fade transitions for the first list item's
 * background image in ScienceDetailActivity, then resumes its postponed enter transition. Type 1
 * sizes the scan frame in PribeNiaScanActivity and places the zoom icon below it. Any other type
 * starts the camera on the scan preview. Each branch reads live view state such as measured
 * heights, so it gives sensible results only once layout has run.
 */
package science

import android.util.Log
import android.transition.ChangeBounds
import android.transition.ChangeTransform
import android.transition.Fade
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import transition.GcsFileSuccessItem
import app.strings.ResourceHelper
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.business.pribenia.PribeNiaScanActivity
import com.draratia.business.pribenia.ViewfinderView
import com.draratia.databinding.ActivityPribeniaScanBinding
import com.draratia.databinding.ActivityScienceDescBinding
import com.draratia.ui.activity.science.ScienceDetailActivity
import app.ui.utils.DensityUtils
import kotlin.math.min

class ScienceTransitionRunnable(private val type: Int, private val activityOrFragment: Any, private val binding: Any) : Runnable {
    override fun run() {
        when(type){
            0->{
                // For type 0 the first argument must be the ActivityScienceDescBinding and the
                // second the ScienceDetailActivity. If the first item isn't laid out, nothing is
                // set and startPostponedEnterTransition is not called.
                val v = (activityOrFragment as ActivityScienceDescBinding).recyclerView.layoutManager?.findViewByPosition(0)?.findViewById<View>(
                    R.id.iv_bg)
                if (v != null){
                    LogUtil.log(Log.ASSERT, "ActivityScienceDescBinding transition", null, false)
                    val activity = binding as ScienceDetailActivity
                    ViewCompat.setTransitionName(v,"transitionName${activity.article?.id}")
                    // 设置转场动画和共享元素转场动画
                    activity.window.enterTransition = Fade() //进入
                    activity.window.exitTransition = Fade() // 退出
                    val transitionSet = TransitionSet()
                    transitionSet.addTransition(ChangeBounds())
                    transitionSet.addTransition(ChangeTransform());
                    transitionSet.addTarget(v)
                    // 设置进入共享元素过渡（Transition）前后目标视图的转换（transition）。
                    activity.window.sharedElementEnterTransition = transitionSet
                    activity.window.sharedElementExitTransition = transitionSet
                    // 共享元素进入过渡的监听
                    activity.window.sharedElementEnterTransition?.addListener(GcsFileSuccessItem(1))
                    // 开始之前延迟的进入过渡
                    activity.startPostponedEnterTransition()
                }
                return
            }
            1->{
                activityOrFragment as PribeNiaScanActivity
                // The square frame side is the smaller of 45% of the preview height and 65% of the
                // screen width. A 2000px preview on a 1080px-wide screen gives min(900, 702) =
                // 702.
                val frameHeight = min((activityOrFragment.binding.previewView.height * 0.45).toFloat(),
                ResourceHelper.getScreenWidth() * 0.65f)
                val ViewfinderView = binding as ViewfinderView
                val margin = DensityUtils.toPx(ViewfinderView,70)
                ViewfinderView.setSize(frameHeight.toFloat(),frameHeight.toFloat(),margin.toFloat())
                // previewHeight / 2 + frame / 2 is the lower edge of a frame centred in the
                // preview, which is then moved up by the margin and down by a 10-unit offset.
                // height / 2 is integer division, done before the result is mixed with floats.
                val tipTop = activityOrFragment.binding.previewView.height / 2 + frameHeight / 2 - margin + DensityUtils.toPx(ViewfinderView,10)

                //设置图标位置
                val tipImage = activityOrFragment.binding.ivDecreaseZoom
                val params = tipImage.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = tipTop.toInt()
                tipImage.setLayoutParams(params)
                return
            }
            else -> {
                val previewView = (binding as ActivityPribeniaScanBinding).previewView
                (activityOrFragment as PribeNiaScanActivity).run {
                    startCameraAsync(previewView)
                }
            }
        }

    }
}
