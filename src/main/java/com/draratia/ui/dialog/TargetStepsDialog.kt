package com.draratia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import app.events.GoalState
import events.sendState
import app.prefs.AppPrefs
import app.storage.DateUtils
import com.frame.work.base.fragment.BaseDialogFragment
import com.draratia.databinding.DialogTargetStepsBinding
import com.draratia.db.SQLDatabase
import com.draratia.ui.adapter.TargetStepsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import time.TimeUtils

/**
 * 目标步数
 */
class TargetStepsDialog(private val callback: (Int) -> Unit) : BaseDialogFragment()
{
    private var binding: DialogTargetStepsBinding? = null

    private lateinit var mAdapter: TargetStepsAdapter
    /**
     * Overwritten from AppPrefs.targetSteps in initView, so 2000 only applies before that runs.
     */
    private var mSteps = 2000
    /**
     * Kept sorted ascending; an item picked from the adapter that is not already listed is added
     * and the list is re-sorted, so it never holds duplicates.
     */
    private val mList = arrayListOf(2000, 4000, 6000, 7000, 8000, 10000, 15000, 20000)

    override fun initView(view: View) {
        binding?.run {
            rvList.run {
                itemAnimator = null
                mAdapter = TargetStepsAdapter().apply {
                    callbackFunction = fun(item: Int) {
                        etEdit.isVisible = false
                        ivEdit.isVisible = true
                        mSteps = item
                        // An unlisted value is treated as a custom target: it joins the list and
                        // the edit field stays visible instead of the edit icon.
                        if (mList.contains(mSteps).not())
                        {
                            mList.add(0, mSteps)
                            etEdit.isVisible = true
                            ivEdit.isVisible = false
                            mList.sort()
                            mAdapter.setItems(mList)
                        }
                    }
                }
                adapter = mAdapter

            }

            tvOk.setOnClickListener {
                // The callback receives mSteps before the typed text is checked, so it gets the
                // previous selection even when the input is later rejected or changed.
                callback.invoke(mSteps)
                // Invalid input shows a toast and stops here, leaving the stored entry unchanged.
                val et: String = checkInputText(etEdit.text.toString()) ?: return@setOnClickListener
                mSteps = et.toInt()
                // Database work runs off the main thread; only the state event is sent back on
                // Main.
                lifecycleScope.launch(Dispatchers.IO) {
                    val walkDao = SQLDatabase.getInstance().getWalkDao()
                    val currentData = walkDao.queryNewestEntity(DateUtils.formatMillisWithPattern(
                        TimeUtils.currentMillis(), DateUtils.isoDatePattern))
                    // If no entry exists for today's date, nothing is saved and no GoalState is
                    // sent.
                    currentData?.let {
                        it.targetSteps = mSteps
                        SQLDatabase.getInstance().getWalkDao().insert(it)

                        withContext(Dispatchers.Main){
                            GoalState().sendState()

                        }
                    }
                }
            }

            tvClose.setOnClickListener {
                dismiss()
            }

            ivEdit.setOnClickListener {
                etEdit.setText(mSteps.toString())
                // The field becomes visible 100 ms after its text is set, while the soft keyboard
                // is requested right away.
                etEdit.postDelayed(Runnable {
                    etEdit.isVisible = true
                    ivEdit.isVisible = false
                }, 100)
                KeyboardUtils.showSoftInput(etEdit)

            }

            mSteps = AppPrefs.targetSteps
            mAdapter.selectedSteps = mSteps
            mAdapter.setItems(mList)

            // A saved target outside the preset list is shown as editable text, with the edit icon
            // hidden.
            if (mList.contains(mSteps))
            {
                etEdit.isVisible = false
                ivEdit.isVisible = true
            } else
            {
                etEdit.isVisible = true
                etEdit.setText(mSteps.toString())
                ivEdit.isVisible = false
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
        binding = null
    }

    /**
     * 校验输入文本
     * @param text 输入的文本字符串
     * @return 校验通过的数字文本，如果校验失败返回null
     */
    private fun checkInputText(text: String): String?
    {
        if (text.isEmpty())
        {
            ToastUtils.showShort("步数不能为空")
            return null
        }

        // toIntOrNull returns null for non-digits and for values beyond the Int range, so both
        // land in the invalid-number toast.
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

            // Checked after zero, so negatives also fall here; the smallest accepted value is
            // 1000.
            number < 1000 ->
            {
                ToastUtils.showShort("至少1000步")
                null
            }

            else -> number.toString()
        }
    }
}
