/*
 * Base for bottom sheet dialogs. It picks the theme on create, makes the dialog window immersive,
 * and leaves view building and setup to createDialogView and initViews in that order. It can also
 * expand the sheet on start. Every show path catches framework exceptions and falls back to a
 * commit that allows state loss, and dismiss also uses the state-loss variant. Errors from these
 * paths are printed rather than thrown.
 */
package com.draratia.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.ui.dialog.water.WaterSetCapacityRemindDialog

import ui.window.WindowImmersion

/**
 * 底部弹窗基类 + 扩展
 */
abstract class BaseBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * When true, onStart forces the sheet into the fully expanded state instead of the behaviour's
     * starting state.
     */
    @JvmField
    var expandOnStart: Boolean = false

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // WaterSetCapacityRemindDialog gets its own style. Every other subclass shares
        // CommonBottomDialogStyle2.
        if (this is WaterSetCapacityRemindDialog) {
            setStyle(STYLE_NORMAL, R.style.KbCommonBottomDialogStyle)
        } else {
            setStyle(STYLE_NORMAL, R.style.CommonBottomDialogStyle2)
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // DialogFragment creates the dialog before onCreateView, so the window is normally
        // available here. The null-safe chain skips immersion when it is not.
        dialog?.window?.let { window ->
            WindowImmersion.applyImmersive(window, false)
        }
        return createDialogView(inflater, container)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        if (expandOnStart) {
            // The sheet container is the parent of this fragment's view. If that parent is not a
            // View, nothing is expanded. BottomSheetBehavior.from throws if the parent carries no
            // bottom sheet behaviour.
            val bottomSheet = view?.parent as? View
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun dismiss() {
        // fragmentManager is null once the fragment is detached, so dismissing an unattached sheet
        // does nothing. Otherwise it always dismisses allowing state loss.
        if (fragmentManager != null) {
            super.dismissAllowingStateLoss()
        }
    }

    /** Shows the sheet under its class name. */
    fun showDialog(manager: FragmentManager) = show(manager, javaClass.simpleName)

    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            // If the normal show throws, for example IllegalStateException after
            // onSaveInstanceState, showSafely adds the sheet again with commitAllowingStateLoss.
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            showSafely(manager, tag)
        }
    }

    final override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return try {
            // Returns the commit id from whichever path succeeds, or 0 when the fallback commit
            // also throws.
            super.show(transaction, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                transaction.commitAllowingStateLoss()
            } catch (commitException: Exception) {
                commitException.printStackTrace()
                0
            }
        }
    }

    final override fun showNow(manager: FragmentManager, tag: String?) {
        try {
            // The fallback commits asynchronously, so in that case the sheet is not shown
            // immediately as showNow normally guarantees.
            super.showNow(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            showSafely(manager, tag)
        }
    }


    /**
     * 安全显示函数（允许状态丢失）
     */
    fun showSafely(manager: FragmentManager, tag: String?) {
        try {
            // Adds the sheet under the given tag and commits asynchronously. Failures are printed
            // and swallowed, so the caller cannot tell whether the sheet was shown.
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 若未添加则显示底部弹窗
     */
    fun showIfNotAdded(fragmentManager: FragmentManager?) {
        if (fragmentManager != null && !fragmentManager.isDestroyed) {
            // Queued transactions run first, so isAdded reflects an earlier show still pending and
            // the same sheet is not added twice. This call must run on the main thread.
            fragmentManager.executePendingTransactions()
            if (!isAdded) show(fragmentManager, this::class.simpleName)
        }
    }

    /**
     * 子类实现：创建对话框视图
     */
    abstract fun createDialogView(inflater: LayoutInflater, container: ViewGroup?): View?

    /**
     * 子类实现：初始化视图
     */
    abstract fun initViews(savedInstanceState: Bundle?)


}
