/*
 * Handles the close of an ad shown before a recipe detail page. It opens the detail through a
 * suspend helper, using the stored transition options, but only if the activity is still alive.
 * The close flag is ignored.
 */
package com.draratia.ui.activity.recipe;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

import com.bumptech.glide.AdShowCallback;

import app.ui.AppDispatchers;

public final class RecipeCloseAction extends AdShowCallback {
    public final AppCompatActivity activity;
    public final ActivityOptionsCompat options;

    public RecipeCloseAction(AppCompatActivity appCompatActivity, ActivityOptionsCompat activityOptionsCompat) {
        this.activity = appCompatActivity;
        this.options = activityOptionsCompat;
    }

    @Override
    public final void onClosed(boolean completed) {
        AppCompatActivity appCompatActivity = this.activity;
        // A null, destroyed or finishing activity skips the open entirely, so a late close
        // callback cannot start navigation from a dead screen.
        if (appCompatActivity != null && !appCompatActivity.isDestroyed() && !appCompatActivity.isFinishing()) {
            // The launch uses AppDispatchers.mainScope rather than the activity's lifecycle scope,
            // and the activity is captured from the local that was just checked.
            kotlinx.coroutines.BuildersKt.launch(AppDispatchers.mainScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RecipeBaseDetailOnCloseKt.openRecipeDetailOnClose(this.options, appCompatActivity, continuation));
        }
    }
}
