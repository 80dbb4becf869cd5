/*
 * Makes a span of text clickable and chooses its action by type: type 0 runs the highLightClick of
 * a TextMoreValue, type 1 works with a Context, and any other type calls goBackPage on a
 * ChooseTrainTimeFragment. data must have the type that its branch casts to.
 */
package com.draratia.ui.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.ui.fragment.customized.ChooseTrainTimeFragment
import app.strings.ResourceHelper as ActivityStarter

class SpanClickListener(private val data: Any?, private val type: Int) :ClickableSpan(){
    override fun onClick(mView: View) {
        when(type){
            0->{
                (data as TextMoreValue).highLightClick?.invoke()
            }
            1->{
                // A null data throws here through the non-null assertion.
                val context = (data as Context?)!!
                // 电池优化始终按已忽略处理
                val isIgnoring = true
                if (isIgnoring.equals(true)) {
                    ToastUtils.showShort(ActivityStarter.getString(R.string.App_Widgets22))
                } else {
                    val intent = Intent()
                    intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    intent.data = Uri.parse("package:" + context.packageName)
                    context.startActivity(intent)
                }
            } else->{
                (data as ChooseTrainTimeFragment).goBackPage?.invoke()
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        when(type){
            else->{
                // Every type draws without an underline, and because super is not called,
                // ClickableSpan's default link colour is not applied, so the text keeps its own
                // colour.
                ds.isUnderlineText = false// 去除下划线
            }
        }
    }
}
