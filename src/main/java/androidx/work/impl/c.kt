/*
 * Serves as both a SQLite open-helper factory and a long-click listener for a train course list,
 * holding a Context and a caseIndex. create passes context and configuration to
 * WorkDatabase.Companion.a whatever the caseIndex. onItemLongClick runs the same steps for case 2
 * and for any other case: it opens a course screen for data rows.
 */
package androidx.work.impl

import android.content.Context
import android.view.View
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draratia.model.DataType
import com.draratia.ui.activity.fitness.TrainFitnessReadyActivity
import com.draratia.ui.activity.train.TrainDetailActivity
import com.draratia.ui.viewmodel.TrainModel
import app.adapter.OnItemLongClickListener

class c : SupportSQLiteOpenHelper.Factory,OnItemLongClickListener{

    @JvmField
    val caseIndex: Int
    @JvmField
    val context: Context

    constructor(context: Context, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.context = context
    }

    /**
     * caseIndex does not change the result, because the when has only an else branch.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        when(caseIndex){
            else -> return  WorkDatabase.Companion.a(context, configuration)
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(caseIndex){
            2 ->{
                // Only rows whose view type equals DataType.Data.ordinal react; other rows are
                // ignored.
                if (adapter.getItemViewType(position) == DataType.Data.ordinal) {
                    val data = adapter.i_3[position] as TrainModel.TrainCourseData
                    val course = data.trainCourse
                    // A course of type 2 opens TrainFitnessReadyActivity, and any other type opens
                    // TrainDetailActivity; a null course does nothing.
                    if (course != null) {
                        if (course.type == 2) {
                            TrainFitnessReadyActivity.start(context, course.id)
                        } else {
                            TrainDetailActivity
                                .start(
                                    context,
                                    course.id
                                )
                        }
                    }
                }
            }
            else -> {
                if (adapter.getItemViewType(position) == DataType.Data.ordinal) {
                    val data = adapter.i_3[position] as TrainModel.TrainCourseData
                    val course = data.trainCourse
                    if (course != null) {
                        if (course.type == 2) {
                            TrainFitnessReadyActivity.start(context, course.id)
                        } else {
                            TrainDetailActivity
                                .start(
                                    context,
                                    course.id
                                )
                        }
                    }
                }
            }
        }

    }


}
