/*
 * Opens the training report when a view is clicked with type 0; the two-argument constructor fixes
 * type at 0, and types 1 and above do nothing.
 */
package com.draratia.ui.view

import android.content.Context
import android.view.View
import com.draratia.model.ReportType
import com.draratia.ui.activity.report.ReportActivity

class ReportSportsClickListener(private val view: ReportSportsView, private val mContext: Context,private val type: Int):(View)->Unit {
    constructor(mContext: Context, view: ReportSportsView):this(view,mContext,0)

    override fun invoke(clickedView: View) {
        when(type){
            0->{
                ReportActivity.start(mContext, ReportType.TRAIN)
            }
            1->{

            }
            else->{

            }
        }
    }
}
