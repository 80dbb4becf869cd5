/*
 * The concrete BMI or body-fat calculator screen. It fills in the toolbar title, color and an
 * optional title-menu view for the mode picked by its type, and leaves the rest of the form to
 * BaseBMICalculateActivity.
 */
package com.draratia.ui.activity.bmi

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutBmiTitleMenuBinding
import com.draratia.ui.viewmodel.HealthyModel
import app.ui.callback.ActionDispatcher
import app.ui.setDebouncedClickListener

class BMICalculateActivity : BaseBMICalculateActivity<HealthyModel>()
    {
    override fun setupContent() {
        // Only types TYPE_BMI (0) and 2 get the BMI title; every other type value falls through to
        // the body-fat rate title.
        setTitleText(
            if (type == TYPE_BMI || type == 2) getString(R.string.App_MakePlan61) else getString(
                R.string.App_BodyFatRate)
        )
        setToolbarElevation(0f)
        mToolbarBinding.bgLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.c1_1_start))

        // The extra title-menu view is only added in the two BMI modes, matching the title choice
        // above.
        if (type == TYPE_BMI || type == 2) {
            // BMI (Body Mass Index) calculate
            val titleMenuLayoutBinding = LayoutBmiTitleMenuBinding.inflate(layoutInflater)
            val root = titleMenuLayoutBinding.root
            root.setDebouncedClickListener(ActionDispatcher(this, 8))
            addToolbarView(root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    companion object {
        /**
         * The mode travels as the Int extra "from"; when no value is given, the screen opens in
         * TYPE_BMI mode.
         */
        fun start(context: Context, from: Int = TYPE_BMI) {
            val i = Intent(context, BMICalculateActivity::class.java)
            i.putExtra("from", from)
            context.startActivity(i)
        }
    }
}
