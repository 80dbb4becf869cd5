/*
 * Hosts a FitnessFragment full screen under a back icon. On every creation, initView sets the
 * status bar style and the back handling. It then builds the fragment with its source argument and
 * commits it into fl_content, except when a saved state exists; in that case the fragment manager
 * restores the earlier instance.
 */
package com.draratia.ui.activity.fitness

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.setDebouncedClickListener
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityFitnessMoreBinding
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.fragment.fitness.FitnessFragment
import uiext.visible

class FitnessMoreActivity : BaseActivity<BaseViewModel>() {
    private lateinit var mViewBind: ActivityFitnessMoreBinding

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FitnessMoreActivity::class.java))
        }
    }

    override fun createRootView(): View {
        mViewBind = ActivityFitnessMoreBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstance: Bundle?) {
        applyStatusBarStyle(null, !isDarkMode())
        mViewBind.ivBack.run {
            visible()
            setDebouncedClickListener { finish() }
        }
        // Everything above this return also runs after recreation, because view setup such as
        // listeners is not kept in the saved state.
        if (savedInstance != null) return
        val transaction = supportFragmentManager.beginTransaction()
        val fragment: Fragment = FitnessFragment()
        // Only the ordinal is stored, so reordering the Source entries would change what this
        // argument means to the fragment.
        fragment.arguments = Bundle().apply {
            // the fragment is opened as the training list
            putInt(FitnessFragment.keySource, FitnessFragment.Source.Train.ordinal)
        }
        // Added only on first creation; after recreation the restored fragment in fl_content
        // is kept.
        transaction.add(R.id.fl_content, fragment)
        transaction.commit()
    }
}
