package com.draratia.business.pribenia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.events.EventClass
import app.strings.ResourceHelper
import com.healthapplines.android.stepcounter.R
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.widget.CommonShareBottomView
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Type 0 shares a snapshot from PribeNiaDetailActivity; any other type reloads
 * PribeNiaListActivity. The activity cast must match the type, or it throws.
 */
class ScanFoodActionListener (private val activity: BaseActivity<*>, val type: Int): (Any) -> Unit {

    override fun invoke(p1: Any) {
        when(type){
            0  ->{
                p1 as View
                EventReport.reportEvent("FoodEnergy_Result_VIP_Share_Click")
                val view = activity as PribeNiaDetailActivity
                val inflate = LayoutInflater.from(view).inflate(R.layout.layout_share_common_result, null)
                val ivContent = inflate.findViewById<ImageView>(R.id.iv_content)!!
                val viewShareBottom = inflate.findViewById<CommonShareBottomView>(R.id.view_share_bottom)!!
                val bottomColor = ResourceHelper.getColor(R.color.c1)
                viewShareBottom.binding.root.setBackgroundColor(bottomColor)

                // snapshot the scroll content on a solid background
                val scrollContainer = view.binding.llScrollContainer
                val backgroundColor = ResourceHelper.getColor(R.color.c1_1_start)
                // This needs a laid-out container, because a zero width or height makes
                // createBitmap throw.
                val bitmap = Bitmap.createBitmap(scrollContainer.width, scrollContainer.height, Bitmap.Config.ARGB_8888)
                val contentCanvas = Canvas(bitmap)
                // The solid fill goes in first, so transparent parts of the content do not come
                // out transparent in the shared image.
                contentCanvas.drawColor(backgroundColor)
                scrollContainer.draw(contentCanvas)
                ivContent.setImageBitmap(bitmap)

                val measuredWidth = ResourceHelper.getScreenWidth()
                // The screen width is passed as an exact measure spec and the height is left
                // open, so the bitmap is screen width by the content plus the share bar below it.
                inflate.measure(
                    View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                inflate.layout(0, 0, measuredWidth, inflate.measuredHeight)
                val testBitmap = Bitmap.createBitmap(inflate.measuredWidth, inflate.measuredHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(testBitmap)
                inflate.draw(canvas)
                testBitmap?.let {
                    view.lifecycleScope.launch(Dispatchers.Main) {
                        // The share is started on the activity's lifecycle scope, so it is
                        // cancelled if the activity is destroyed.
                        view.shareImage(it)
                    }
                }
            }
            else              ->{
                p1 as EventClass
                val view = activity as PribeNiaListActivity
                view.loadData()
            }
        }
    }
}
