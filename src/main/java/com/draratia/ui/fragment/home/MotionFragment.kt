/*
 * An empty home fragment whose initView override has no body and adds nothing to BaseFragment.
 */
package com.draratia.ui.fragment.home

import android.os.Bundle
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.ui.base.BaseFragment

class MotionFragment : BaseFragment<BaseViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {}
}
