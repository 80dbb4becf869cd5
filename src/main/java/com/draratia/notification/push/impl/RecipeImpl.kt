package com.draratia.notification.push.impl

import android.util.Log
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.frame.work.base.Ktx
import com.frame.work.ext.util.LogUtil
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.network.entity.resp.Recipe
import com.draratia.notification.push.Source
import com.draratia.repository.RecipeRepository
import com.draratia.repository.loadNextPage
import com.draratia.ui.activity.recipe.RecipeBaseDetailActivity
import java.lang.ref.SoftReference
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.storage.MmkvHolder

class RecipeImpl : BasePush() {
    override suspend fun selectPushEntity(source: Source, time: Long): Pair<Boolean, PloyEntity?> {
        val pair = super.selectPushEntity(source, time)
        if (!pair.first) return pair
        val entity = pair.second ?: return pair

        //  Load recipes
        val loadRecipes = RecipeRepository.loadRecipes()

        val recipe = loadRecipes.firstOrNull()
        if (recipe == null) {
            LogUtil.log(Log.ERROR, "Recipe null", "scpbOut_StepNotifyPush", false)
            return Pair(false, entity)
        }

        // Preload the recipe icon for the notification
        try {
            // Blocks on a 200x200 bitmap download; any failure is swallowed and the push goes on
            // without an image.
            val takeIcon = Glide.with(Ktx.appContext).asBitmap().load(recipe!!.iconUrl).submit(200, 200)
                .get()
            recipe.imageBmp = SoftReference(takeIcon)
        } catch (e: Exception) {
        }

        // Record recipe is pushed
        RecipeRepository.pushedIds += recipe!!.id
        // Persisted right away so the same id is excluded from later runs even if the notification
        // is never shown.
        MmkvHolder.putList(
            "RecipeData_Pushed_ids", RecipeRepository.pushedIds, true
        )

        withContext(Dispatchers.Main) { RecipeExecuteBlock(recipe, this@RecipeImpl, entity).invoke(this) }
        recordPushScreen(pair.second?.id ?: 0, false)

        return pair
    }

    override fun onNotificationClick(activity: AppCompatActivity, intent: Intent): Boolean {
        super.onNotificationClick(activity, intent)
        val content = intent.getStringExtra("key_push_content")
        if (content != null) {
            intent.putExtra("key_push_content", "")
            // Throws if the extra is not a number; the extra is cleared first so a re-delivered
            // intent does not open the page twice.
            val recipeId = content.toLong()
            RecipeRepository.recipes.filter { it.id == recipeId }.firstOrNull()?.let { recipe ->

                // Detail page
                RecipeBaseDetailActivity.start(
                    activity, recipe, RecipeBaseDetailActivity.RecipeSource.Push
                )
                return true
            }
        }
        // Unknown or missing ids fall through so the caller can handle the click.
        return false
    }

    private suspend fun RecipeRepository.loadRecipes(): MutableList<Recipe> {
        val loader: suspend () -> Unit = { RecipeRepository.loadNextPage() }

        //  load data on the first
        if (RecipeRepository.recipes.isEmpty()) {
            loader.invoke()
        }

        //  Take pushable recipes
        val recipes = RecipeRepository.recipes
        var currentPage = RecipeRepository.recipePage

        while (true) {
            val pushable = RecipeRepository.recipes.filter {
                it.id !in RecipeRepository.readIds
            }.filter {
                it.id !in RecipeRepository.pushedIds
            }.toMutableList()

            // The loop stops as soon as any recipe is neither read nor pushed, or when a load
            // leaves the page index unchanged, so an exhausted source cannot spin forever.
            if (pushable.isNotEmpty() && pushable.size >= 1) {
                break
            } else {
                if (currentPage != RecipeRepository.recipePage) { // if page index did add , then load again
                    loader.invoke()
                    currentPage = RecipeRepository.recipePage
                } else break
            }
        }

        // Returns every loaded recipe, not the filtered pushable list, so the first element may
        // already be read or pushed.
        return ArrayList(recipes)
    }

    override fun getPushType2(): PushType = PushObject.RECIPE
}
