/*
 * Contract for opening WaterDrinkActivity: the String input is not put into the intent, and the
 * result is true only for RESULT_OK, with the returned intent ignored.
 */
package com.draratia.ui.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.draratia.ui.activity.water.WaterDrinkActivity

class DrinkResultContract : ActivityResultContract<String, Boolean>() {

    override fun createIntent(context: Context, input: String): Intent {
        return Intent(context, WaterDrinkActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
