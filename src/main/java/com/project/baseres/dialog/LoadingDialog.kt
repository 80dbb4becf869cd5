/*
 * Shows a loading message with an optional sub text as a DialogFragment, styled with
 * CommonDialogStyle and dimmed to 0.8. The binding is inflated in onCreate and returned as the
 * view. Texts and cancel flags are applied in onViewCreated. Callers open it with show, showNow or
 * reshow and close it with dismiss or dismissSafely, after which onDismiss calls the optional
 * onDismissCallback with this dialog.
 */
package com.project.baseres.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.healthapplines.android.stepcounter.R
import com.project.baseres.databinding.DialogLoadingViewBinding
import ui.dialog.BackKeyListener

/**
 * Loading dialog. An empty content or subContent hides its text view. The show and dismiss paths
 * fall back to state-loss variants instead of throwing. A dialog re-created by the system would not
 * get its texts and callbacks back, nor be held by its opener to be closed, so it closes instead.
 */
class LoadingDialog(
    private val content: String,
    private val subContent: String = "",
    private val onConfirm: ((LoadingDialog) -> Unit)? = null,
    private val onDismissCallback: ((LoadingDialog) -> Unit)? = null
) : DialogFragment() {
    /**
     * Fixed values applied in onViewCreated: setCancelable(true) and
     * setCanceledOnTouchOutside(false).
     */
    private val cancelable: Boolean? = true
    private val canceledOnTouchOutside: Boolean? = false

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBind: DialogLoadingViewBinding

    /**
     * No-argument form for re-creation by the framework; it gives an empty content.
     */
    constructor() : this("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
        // Inflated once here instead of in onCreateView, so each view creation returns this same
        // root.
        mViewBind = DialogLoadingViewBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mViewBind.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the superclass finishes its own dismissal handling.
        onDismissCallback?.invoke(this)
    }

    override fun onStart() {
        super.onStart()
        // Applied on each start. When there is no dialog or window, nothing happens.
        dialog?.window?.setDimAmount(0.8f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnKeyListener(BackKeyListener())

        mViewBind.loadingTips.text = content
        mViewBind.loadingTips.isVisible = !TextUtils.isEmpty(content)
        mViewBind.tvSubTips.text = subContent
        mViewBind.tvSubTips.isVisible = !TextUtils.isEmpty(subContent)
        cancelable?.let {
            dialog?.setCancelable(it)
        }
        canceledOnTouchOutside?.let {
            dialog?.setCanceledOnTouchOutside(it)
        }
    }

    fun dismissSafely() {
        // Does nothing while isActive is false, for example after the activity finished or the
        // fragment was removed.
        if (isActive()) dismissAllowingStateLoss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // 如果当前 Fragment 已经显示或被添加，不重复添加
            if (!isVisible && !isAdded) {
                super.show(manager, tag) // 使用 FragmentManager 来显示 DialogFragment
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showAllowingStateLoss(manager, tag)
        }
    }

    override fun dismiss() {
        // Every dismiss becomes a state-loss dismissal, so closing after onSaveInstanceState does
        // not throw.
        super.dismissAllowingStateLoss()
    }

    /**
     * 当前弹窗是否可显示， true -- 当前页没有销毁，且可见弹窗
     */
    private fun isActive(): Boolean {
        // activity is checked first, so the requireActivity calls cannot throw for a detached
        // fragment.
        return !(activity == null
                || requireActivity().isDestroyed
                || requireActivity().isFinishing
                || !isAdded
                || isDetached
                || isRemoving)
    }

    /**
     * 安全显示弹窗
     */
    private fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            // Added without a container, as DialogFragment.show does. Failures are only printed.
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return try {
            super.show(transaction, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            // 如果遇到异常，使用 commitAllowingStateLoss 避免状态丢失崩溃
            try {
                // The retry uses parentFragmentManager instead of the given transaction and
                // returns that commit's id, or 0 when that also fails.
                parentFragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss()
            } catch (ex: Exception) {
                ex.printStackTrace()
                0
            }
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        try {
            // showNow commits synchronously, but its fallback commit is asynchronous.
            super.showNow(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            // 如果遇到异常，使用 showAllowingStateLoss 避免状态丢失崩溃
            showAllowingStateLoss(manager, tag)
        }
    }

    /**
     * An existing dialog is looked up under the simple class name, the same tag this dialog is
     * shown under.
     */
    fun reshow(manager: FragmentManager?) {
        // 确保 fragmentManager 有效
        if (manager == null || manager.isDestroyed) return

        // 执行所有挂起的事务，确保状态同步
        manager.executePendingTransactions()

        // 检查当前是否正在显示，如果正在显示则关闭
        val loadingDialog =
            manager.findFragmentByTag(LoadingDialog::class.simpleName) as LoadingDialog?
        if (loadingDialog?.isActive() == true && loadingDialog.dialog?.isShowing == true) {
            // The found dialog may be this same instance. Once the dismissal is executed below it
            // is no longer added, so the show that follows puts it back.
            loadingDialog.dismissSafely()
        }

        // 再次执行挂起事务以确保 dismiss 完成
        manager.executePendingTransactions()

        // 确保当前没有正在显示的 Fragment 后再显示
        if (!isAdded) {
            show(manager, LoadingDialog::class.simpleName)
        }
    }

}
