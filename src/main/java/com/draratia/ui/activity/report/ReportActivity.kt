/*
 * Shows a report screen by hosting a ReportFragment in the content frame of the toolbar activity.
 * start() puts the chosen ReportType in the intent as its ordinal. initView reads that ordinal
 * back and passes it to the fragment's arguments, with the fragment's title flag set to false.
 */
package com.draratia.ui.activity.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityReportBinding
import com.draratia.model.ReportType
import com.draratia.ui.base.ToolbarActivity
import com.draratia.ui.fragment.home.ReportFragment

class ReportActivity : ToolbarActivity<BaseViewModel>() {
    lateinit var binding: ActivityReportBinding
    /**
     * Reads binding, so this only works once createRootView has assigned it.
     */
    override fun createContentView(): View {
        return binding.contentFrame
    }

    override fun getToolbarColorRes(): Int {
        return R.color.c1_1_start
    }

    override fun createRootView(): View {
        // The binding must exist before super.createRootView(), which may call createContentView() and
        // read it; swapping these would hit an uninitialised lateinit.
        binding = ActivityReportBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarElevation(0F)
        var reportFragment: Fragment = ReportFragment()
        val bundle = Bundle()
        bundle.putBoolean(ReportFragment.KEY_TITLE_SHOW, false)
        bundle.putInt(
            ReportFragment.KEY_TYPE,
            intent.getIntExtra(ReportFragment.KEY_TYPE, ReportType.STEP.ordinal)
        )
        reportFragment.arguments = bundle
        // replace swaps out whatever fragment fl_container already holds, so the container ends up
        // with just this fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, reportFragment).commit()
    }

    companion object {
        fun start(context: Context, type: ReportType) {
            val intent = Intent(context, ReportActivity::class.java)
            // The type travels as an ordinal, so reordering ReportType's constants changes which
            // type a given number means.
            intent.putExtra(ReportFragment.KEY_TYPE, type.ordinal)
            context.startActivity(intent)
        }
    }
}
