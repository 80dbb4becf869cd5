/*
 * Hosts a RecipeFragment in a full-screen activity with an immersive status bar and its own back
 * button. Unlike the toolbar screens, createRootView returns the binding root directly and does
 * not call super.createRootView().
 */
package com.draratia.ui.activity.recipe

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.setDebouncedClickListener
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityRecipeBinding
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.fragment.recipe.RecipeFragment
import com.draratia.ui.viewmodel.RecipeViewModel
import app.storage.ViewUtils

class RecipeActivity: BaseActivity<RecipeViewModel>() {

    lateinit var mViewBind: ActivityRecipeBinding

    override fun createRootView(): View {
        mViewBind = ActivityRecipeBinding.inflate(layoutInflater)
        return mViewBind.root
    }


    override fun initView(savedInstanceState: Bundle?) {


        // The back button gets a status bar margin before the status bar is made immersive.
        ViewUtils.applyStatusBarMargin(mViewBind.ivToolbarBack, 0)
        ViewUtils.setImmersiveStatusBar(this)

        // The fragment is added only on first creation; on recreation the fragment manager
        // restores the existing RecipeFragment.
        if (savedInstanceState == null) {
            // DEFAULT_FRAGMENT_TYPE, which is 0, is the only type this activity passes to the
            // fragment.
            val fragment = RecipeFragment(DEFAULT_FRAGMENT_TYPE)
            val trans = supportFragmentManager.beginTransaction()
            trans.add(R.id.fl_content, fragment)
            trans.commit()
        }

        // The back button in the custom toolbar simply finishes this activity.
        mViewBind.ivToolbarBack.setDebouncedClickListener {
            finish()
        }
    }


    companion object{
        private const val DEFAULT_FRAGMENT_TYPE = 0

        fun start(context: AppCompatActivity) {
            context.startActivity(
                Intent(context,
                    RecipeActivity::class.java))
        }

    }

}
