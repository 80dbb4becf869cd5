/*
 * Opens RecipeDetailActivity 300 ms after being called from a coroutine, and tells
 * RecipeBaseDetailActivity whether a transition bundle is used.
 */
package com.draratia.ui.activity.recipe

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import kotlinx.coroutines.delay

suspend fun openRecipeDetailOnClose(options:ActivityOptionsCompat?, activity: AppCompatActivity){
    delay(300)
    // Null options means a plain launch with the transition flag set to false.
    if(options!=null) {
        RecipeBaseDetailActivity.setTransition(true)
        activity.startActivity(Intent(activity, RecipeDetailActivity::class.java),options.toBundle())
    }else{
        RecipeBaseDetailActivity.setTransition(false)
        activity.startActivity(Intent(activity, RecipeDetailActivity::class.java))
    }

}
