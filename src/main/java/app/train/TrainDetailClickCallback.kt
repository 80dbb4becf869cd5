/*
 * Handles taps on the training detail list and the result that comes back from the introduce
 * screen. A tap collects the non-null trainDetail of each pageBarData entry and opens
 * TrainIntroduceActivity at the matching index. A returned result that asks to go starts training.
 */
package app.train

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.draratia.network.entity.resp.TrainDetail
import com.draratia.report.EventReport
import com.draratia.ui.activity.train.TrainDetailActivity
import com.draratia.ui.activity.train.TrainIntroduceActivity

import collections.CollectionUtils

class TrainDetailClickCallback( val activity: TrainDetailActivity) : ActivityResultCallback<ActivityResult>,
    com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // While pageDetailData is null a tap does nothing, not even the report.
        activity.pageDetailData?.apply {
            val data = this.pageBarData
            EventReport.reportEventName("Workout_Course_Move_Click")
            val  allList = ArrayList<TrainDetail>()
            data.forEach {
                it.trainDetail?.apply {
                    allList.add(this)
                }
            }
            // position is the adapter position over pageBarData; it is mapped to the index in
            // allList by counting the kept entries before it.
            val listIndex = data.take(position).count { it.trainDetail != null }
            TrainIntroduceActivity.start(activity, CollectionUtils.toList(allList), listIndex, TrainIntroduceActivity.Source.DETAIL, activity.introduceLauncher)

        }

    }

    override fun onActivityResult(it: ActivityResult) {
        // A missing extra reads as 0, so training starts only when RESULT_OK comes with an intent
        // whose extraIsGo is 1.
        if (it.resultCode == RESULT_OK && it.data != null && (it.data as Intent).getIntExtra("extraIsGo", 0) == 1) {
            activity.startTrain()
        }
    }



}
