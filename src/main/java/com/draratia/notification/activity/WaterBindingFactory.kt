/*
 * Builds the water reminder card for the supplement push screen. It inflates the binding and
 * starts WaterCountLoader on the IO dispatcher to fill it. It then wires the close and OK taps to
 * SupplementPushClick with codes 2 and 3, and returns the binding.
 */
package com.draratia.notification.activity

import androidx.lifecycle.lifecycleScope
import com.draratia.databinding.ItemNotifyWaterBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.push.listeners.SupplementPushClick
import app.ui.setDebouncedClickListener

class WaterBindingFactory(val activity: SupplementActPushActivity) : () -> ItemNotifyWaterBinding{
    override fun invoke(): ItemNotifyWaterBinding {
        val binding = ItemNotifyWaterBinding.inflate(activity.layoutInflater)

        // Launching in the activity's lifecycleScope cancels the load when the activity is
        // destroyed. The binding is returned before loading completes.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            WaterCountLoader(binding, activity).load()
        }

        binding.tvClose.setDebouncedClickListener(SupplementPushClick(activity, 2))
        binding.tvOk.setDebouncedClickListener(SupplementPushClick(activity, 3))

        return binding
    }
}
