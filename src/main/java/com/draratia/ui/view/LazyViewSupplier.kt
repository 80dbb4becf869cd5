package com.draratia.ui.view

import android.content.Context
import android.view.ViewConfiguration
import com.draratia.databinding.LayoutMotionLockTipsBinding
import com.draratia.db.entity.ClickDispatcher
import app.ui.setDebouncedClickListener

/**
 * Supplier of lazily created values.
 *
 * invoke() -> Any:
 *   type 0: inflates the lock tips stub of a [FitnessControlView], binds it,
 *           marks the tips as shown and wires the OK button.
 *   other:  returns the scaled minimum fling velocity of the given context.
 */
class LazyViewSupplier(private val type: Int, private val source: Any) : () -> Any {
    override fun invoke(): Any {
        return when(type){
            0 ->{
                // source must be a FitnessControlView for type 0, or the cast throws.
                val view = source as FitnessControlView
                // A ViewStub can be inflated only once, so this branch must run only once per
                // view.
                val it = LayoutMotionLockTipsBinding.bind(view.controlBinding.lockTipsStub.inflate())
                view.lockTipsShown = true
                it.tvOk.setDebouncedClickListener(ClickDispatcher(9,view,it))
                it
            }
            else ->{
                // source must be a Context here. The Int result is returned boxed as Any.
                ViewConfiguration.get(source as Context).scaledMinimumFlingVelocity
            }
        }
    }


}
