/*
 * Places a subclass's content view under a shared toolbar. createRootView inflates the toolbar
 * binding. onCreate then styles the status bar, adds createContentView() below the toolbar with
 * the remaining height, wires the back icon and sets the whole layout as the content.
 * mToolbarBinding is assigned only in createRootView. onCreate reads it after super.onCreate, so
 * the base activity must have called createRootView by then, or the lateinit access throws.
 */
package com.draratia.ui.base

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.facebook.appevents.UnitConversion
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutBaseToolbarBinding

/**
 * Toolbar 风格页面基类：统一 Toolbar 布局。
 */
abstract class ToolbarActivity<VM : BaseViewModel?> : BaseActivity<VM?>() {

    // Lateinit 视图绑定，在 createRootView() 中初始化
    lateinit var mToolbarBinding: LayoutBaseToolbarBinding


    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * Null keeps the layout's own back icon. Subclasses return a drawable id to replace it.
     */
    open val leftIconRes: Int?
        get() = null

    /**
     * This colour resource is used for both the toolbar background and the status bar colour in
     * onCreate.
     */
    open fun getToolbarColorRes(): Int = R.color.c1

    fun setToolbarElevation(value: Float) {
        mToolbarBinding.bgLayout.elevation = value
    }

    fun setRootBackgroundColor(@ColorInt color: Int) {
        mToolbarBinding.root.setBackgroundColor(color)
    }

    /**
     * 设置 Toolbar 右侧菜单图标与点击回调。
     *
     * @param iconResId 图标资源 ID
     * @param listener 点击事件监听
     */
    fun setRightMenuIcon(@DrawableRes iconResId: Int, listener: View.OnClickListener) {
        mToolbarBinding.ivRightMenu.visibility = View.VISIBLE
        mToolbarBinding.ivRightMenu.setImageResource(iconResId)
        mToolbarBinding.ivRightMenu.setOnClickListener(listener)
    }

    abstract fun createContentView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark mode gives false here. The toolbar bar receives the status bar padding.
        val lightIcons = !isDarkMode()
        applyStatusBarStyle(mToolbarBinding.bgLayout, lightIcons)
        UnitConversion.setStatusBarColor(this, ContextCompat.getColor(this, getToolbarColorRes()))
        // Height 0 with weight 1 lets the content fill whatever space the root LinearLayout leaves
        // after the toolbar.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f)
        leftIconRes?.let { resId ->
            mToolbarBinding.backIcon.setImageResource(resId)
        }
        // createContentView is called once per onCreate, and its result is appended after the
        // toolbar.
        mToolbarBinding.root.addView(createContentView(), lp)
        val bgColor = ContextCompat.getColor(this, getToolbarColorRes())
        mToolbarBinding.bgLayout.setBackgroundColor(bgColor)
        // The back icon behaves like the system back action.
        mToolbarBinding.backIcon.setOnClickListener { onBackPressed() }
        // The root is set as content only after the subclass content has been added to it.
        setContentView(mToolbarBinding.root)
        // When isShowToolbar() is false, the toolbar is hidden and the status bar is recoloured to
        // c1_1_start, overriding the toolbar colour set above.
        if (!isShowToolbar()) applyToolbarStyle(this)
    }

    override fun createRootView(): View {
        mToolbarBinding = LayoutBaseToolbarBinding.inflate(
            layoutInflater
        )
        return mToolbarBinding.root
    }

    /**
     * 往 Toolbar 中添加视图。
     *
     * @param view 需要添加的视图
     * @param layoutParams 布局参数
     */
    fun addToolbarView(view: View, layoutParams: LinearLayout.LayoutParams) {
        // Views are appended to the toolbar bar itself, after the views already in it.
        mToolbarBinding.bgLayout.addView(view, layoutParams)
    }

    // 便捷设置标题文本
    fun setTitleText(text: String) {
        // The title stays hidden until a text is set here.
        mToolbarBinding.titleText.visibility = View.VISIBLE
        mToolbarBinding.titleText.text = text
    }

    fun setToolbarTitle(text: String) = setTitleText(text)

    /** The onboarding pages' back arrow: the small one. */
    fun setSmallBackIcon() {
        mToolbarBinding.backIcon.setImageResource(R.drawable.ic_report_back)
    }

    companion object {

        const val DEFAULT_TITLE_STYLE: Int = 0

        /** Shows the back arrow of [activity]'s toolbar (pages that are also steps of onboarding). */
        @JvmStatic
        fun showBackButton(activity: ToolbarActivity<*>) {
            // Makes the back icon visible; nothing in this class hides it.
            activity.mToolbarBinding.backIcon.visibility = View.VISIBLE
        }

        /**
         * 设置状态栏颜色并隐藏 Toolbar。
         *
         * @param activity 使用 Toolbar 的 Activity
         */
        @JvmStatic
        fun applyToolbarStyle(activity: ToolbarActivity<*>) {
            // Also reachable from outside onCreate. It works only after the activity's
            // createRootView has run.
            UnitConversion.setStatusBarColor(activity, ContextCompat.getColor(activity, R.color.c1_1_start))
            activity.mToolbarBinding.bgLayout.visibility = View.GONE
        }
    }
}
