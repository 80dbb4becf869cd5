/*
 * Lets the user pick a daily step goal from preset values or type a custom one, and writes the
 * goal to today's step record. initView wires the adapter, the edit toggle and the buttons, then
 * loads the saved goal from AppPrefs and shows the edit field when that goal is not a preset.
 * targetSteps holds the current choice; the adapter callback and the edit button write it, and
 * saveTargetSteps reads it. mList is the list the adapter shows, and it grows when a value outside
 * it is chosen. Confirming goes through TargetStepsSaveListener, which receives both the binding
 * and this dialog.
 */
package com.draratia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import app.events.GoalState
import com.common.android.flowbus.postEvent
import app.prefs.AppPrefs
import app.storage.DateUtils
import com.frame.work.base.fragment.BaseDialogFragment
import com.draratia.databinding.DialogTargetStepsBinding
import com.draratia.db.SQLDatabase
import com.draratia.ui.adapter.TargetStepsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import time.TimeUtils

/**
 * 目标步数
 */
class TargetStepsDialog(val callback: (Int) -> Unit) : BaseDialogFragment()
{
    private var binding: DialogTargetStepsBinding? = null

    lateinit var mAdapter: TargetStepsAdapter
    /**
     * Holds 2000 only until initView replaces it with AppPrefs.targetSteps.
     */
    var targetSteps = 2000
    /**
     * Stays sorted ascending with no duplicates, because a value is added only when contains fails
     * and the list is sorted afterwards, so it can grow past eight entries while the dialog is
     * open.
     */
    private val mList = arrayListOf(2000, 4000, 6000, 7000, 8000, 10000, 15000, 20000)

    override fun initView(view: View) {
        binding?.run {
            rvList.run {
                // With no item animator, refreshes after setList appear without change animations.
                itemAnimator = null
                mAdapter = TargetStepsAdapter().apply {
                    // An item already in mList hides the edit field. An item not in it, such as
                    // 12000, is inserted and the list sorted so it sits between 10000 and 15000.
                    // The adapter is then refreshed and the edit field is shown instead of the
                    // edit icon.
                    callbackFunction = fun(item: Int) {
                        etEdit.isVisible = false
                        ivEdit.isVisible = true
                        targetSteps = item
                        if (mList.contains(targetSteps).not())
                        {
                            mList.add(0, targetSteps)
                            etEdit.isVisible = true
                            ivEdit.isVisible = false
                            mList.sort()
                            mAdapter.setList(mList)
                        }
                    }
                }
                adapter = mAdapter

            }

            // Saves the goal (the typed one when the field is shown) and hands it to the caller.
            tvOk.setOnClickListener(TargetStepsSaveListener(this, this@TargetStepsDialog))

            tvClose.setOnClickListener {
                dismiss()
            }

            ivEdit.setOnClickListener {
                etEdit.setText(targetSteps.toString())
                // The field shows the current goal immediately but becomes visible only 100 ms
                // later, while the keyboard request is made at once.
                etEdit.postDelayed(Runnable {
                    etEdit.isVisible = true
                    ivEdit.isVisible = false
                }, 100)
                KeyboardUtils.showSoftInput(etEdit)

            }

            // Must run after mAdapter is built above, since selectedSteps and setList would throw
            // on an uninitialized lateinit.
            targetSteps = AppPrefs.targetSteps
            mAdapter.selectedSteps = targetSteps
            mAdapter.setList(mList)

            // A saved goal outside the list, such as 12000, opens with the edit field showing
            // 12000 and the edit icon hidden.
            if (mList.contains(targetSteps))
            {
                etEdit.isVisible = false
                ivEdit.isVisible = true
            } else
            {
                etEdit.isVisible = true
                etEdit.setText(targetSteps.toString())
                ivEdit.isVisible = false
            }
        }
    }

    /**
     * Today's newest step row takes the new goal, so the day is measured against it; with no row
     * for today nothing is written and no GoalState is sent.
     */
    suspend fun saveTargetSteps() {
        val walkDao = SQLDatabase.getInstance().getWalkDao()
        val currentData = walkDao.queryNewestEntity(DateUtils.formatMillisWithPattern(
            TimeUtils.currentMillis(), DateUtils.isoDatePattern))
        currentData?.let {
            it.targetSteps = targetSteps
            walkDao.insert(it)
            // postEvent runs on the main thread whichever dispatcher calls this suspend function.
            withContext(Dispatchers.Main) {
                postEvent(GoalState())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogTargetStepsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy.
        binding = null
    }

    /**
     * 校验输入文本
     * @param text 输入的文本字符串
     * @return 校验通过的数字文本，如果校验失败返回null
     */
    private fun checkInputText(text: String): String?
    {
        // The checks run in order: empty, not an Int, zero, then below 1000. Each failure shows a
        // toast and returns null. "007500" returns "7500", and "-5" fails the 1000 check. A value
        // too large for Int, like "99999999999", parses to null and is reported as not a valid
        // number.
        if (text.isEmpty())
        {
            ToastUtils.showShort("步数不能为空")
            return null
        }

        val number = text.toIntOrNull()

        return when
        {
            number == null ->
            {
                ToastUtils.showShort("请输入有效的数字")
                null
            }

            number == 0 ->
            {
                ToastUtils.showShort("请输入的数字大于 0")
                null
            }

            number < 1000 ->
            {
                ToastUtils.showShort("至少1000步")
                null
            }

            else -> number.toString()
        }
    }
}
