/*
 * The concrete water screen, which ties BaseWaterActivity to WaterViewModel and adds nothing of
 * its own.
 */
package com.draratia.ui.activity.water

import com.draratia.ui.viewmodel.WaterViewModel

class WaterActivity : BaseWaterActivity<WaterViewModel>()
