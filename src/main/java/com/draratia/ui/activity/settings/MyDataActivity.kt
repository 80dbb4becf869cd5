/*
 * Settings screen that shows the user's gender, step length, height and weight, read from
 * AppPrefs. initData labels each row and gives it a MyDataClickAction indexed 0 to 3 in that
 * order. onResume calls refreshValues, so values changed elsewhere appear whenever the screen
 * comes back to the front.
 */
package com.draratia.ui.activity.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.facebook.appevents.UnitConversion
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityMydataBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.ToolbarActivity
import numbers.NumberUtils
import app.prefs.AppPrefs
import app.ui.settings.MyDataClickAction

class MyDataActivity : ToolbarActivity<BaseViewModel>() {
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * A null activity does nothing.
         */
        fun start(activity: Activity?) {
            if (activity != null) {
                val intent = Intent(activity, MyDataActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }

    lateinit var mViewBind: ActivityMydataBinding
    override fun createContentView(): View {
        return mViewBind.root
    }

    override fun getToolbarColorRes(): Int {
        return R.color.c1
    }

    override fun createObserver() {
    }

    override fun onResume() {
        super.onResume()
        refreshValues()
    }

    /**
     * createContentView reads the lateinit mViewBind, so the binding has to be inflated before
     * anything calls createContentView.
     */
    override fun createRootView(): View {
        mViewBind = ActivityMydataBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun initData() {
        EventReport.reportEventName("Me_MyData_Show")

        // The second argument of MyDataClickAction tells the rows apart: 0 gender, 1 step length,
        // 2 height, 3 weight.
        mViewBind.gender.setup(null, getString(R.string.FunSteps_Setup_MyInformation_Gender), MyDataClickAction(this, 0))
        mViewBind.gender.setFooterIcon(1)
        mViewBind.stepLength.setup(null, getString(R.string.FunSteps_Setup_MyInformation_StepLength), MyDataClickAction(this, 1))
        mViewBind.stepLength.setFooterIcon(1)
        mViewBind.height.setup(null, getString(R.string.FunSteps_NewUserGuid_PersonalData_Height), MyDataClickAction(this, 2))
        mViewBind.height.setFooterIcon(1)
        mViewBind.weight.setup(null, getString(R.string.FunSteps_NewUserGuid_PersonalData_Weight), MyDataClickAction(this, 3))
        mViewBind.weight.setFooterIcon(1)
    }
    override fun initView(bundle: Bundle?) {
        setTitleText(getString(R.string.FunSteps_Setup_MyInformation))
    }

    fun refreshValues() {
        val prefs = AppPrefs

        val gender = AppPrefs.userGender
        // Only 0 and 1 have their own labels; any other stored value shows as App_Other.
        val genderValue = when(gender) {
            0 -> getString(R.string.FunSteps_NewUserGuid_Male)
            1 -> getString(R.string.FunSteps_NewUserGuid_Female)
            else -> getString(R.string.App_Other)
        }
        mViewBind.gender.setContent(genderValue, R.color.c5)

        var stepLenValueWithUnit = ""
        // Any nonzero company shows feet and inches; getDefaultWeight gives the step length (or
        // its default) in inches, with 12 inches to a foot.
        if (AppPrefs.company != 0) {
            //12寸为1英尺
            val weight = AppPrefs.getDefaultWeight()
            // A value of 12 or less keeps zero feet, so 10.5 shows as 0ft plus 10.5 in, and
            // exactly 12 also stays here.
            stepLenValueWithUnit = if (weight <= 12) {
                "0ft" + NumberUtils.round(weight, 2) + "in"
            } else {
                // For 27.5 inches, foot is 2 and the remainder 27.5 - 24 = 3.5 is rounded to two
                // places, giving 2ft3.5in.
                val foot = (weight / 12).toInt()
                "${foot}ft${NumberUtils.round(weight - foot * 12, 2)}in"
            }
        } else {
            var stepLength = AppPrefs.userStepLen
            // -1 marks an unset step length. The fallback is 40% of the height rounded to one
            // decimal, so 170 gives 68.0. Without a height it is 68 for gender 0 or 2 and 64
            // otherwise.
            if (stepLength == -1.0f) {
                stepLength = if (AppPrefs.userHeight != -1.0f) {
                    NumberUtils.round(AppPrefs.userHeight * 0.4f, 1)
                } else {
                    if (AppPrefs.userGender == 0 || AppPrefs.userGender == 2) {
                        68.0f
                    } else {
                        64.0f
                    }
                }
            }
            // This branch runs only when company is 0, so that value is what reaches
            // convertLength; the result is rounded to two decimals.
            val metricNumber = NumberUtils.round(UnitConversion.convertLength(DEFAULT_VALUE, stepLength, AppPrefs.company, 1), 2)
            val metricNumberInt = metricNumber.toInt()


            // A whole number drops its fraction, so 68.0 shows as "68cm" while 68.25 stays as is.
            val metricNumberStr =  if (metricNumber == metricNumberInt.toFloat()) metricNumberInt.toString() else metricNumber.toString()
            stepLenValueWithUnit = "${metricNumberStr}cm"
        }

        mViewBind.stepLength.setContent(stepLenValueWithUnit, R.color.c5)

        // Height and weight arrive already formatted as text from AppPrefs and are shown
        // unchanged.
        val height = AppPrefs.heightText
        mViewBind.height.setContent(height, R.color.c5)

        val weight = prefs.formatWeightUnitString()
        mViewBind.weight.setContent(weight, R.color.c5)
    }
}
