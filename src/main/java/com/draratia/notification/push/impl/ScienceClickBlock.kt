package com.draratia.notification.push.impl

import com.draratia.db.SQLDatabase
import android.content.Intent
import com.draratia.repository.ScienceRepository
import com.draratia.ui.activity.main.MainBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Despite the names, owner is the Intent and pushObject is the activity.
 */
class ScienceClickBlock(
    private val owner: Intent,
    private val contentId: String,
    private val pushObject: MainBaseActivity
) {
    /**
     * Handle click: consume payload id -> query DB -> open science detail page.
     *
     * Steps:
     * 1) Clear key_push_content in the intent
     * 2) Query science article from DB by id
     * 3) Switch to Main dispatcher and reuse ScienceOpenBlock (open detail page)
     */
    suspend fun invoke() {
        // 1. Clear intent payload.
        owner.putExtra("key_push_content", "")

        // 2. Query science article by id.
        val article = SQLDatabase.getInstance().getArticlesDao().queryById(contentId.toInt())

        // 3. Open detail page on Main dispatcher.
        withContext(Dispatchers.Main) {
            // Starting an activity must run on the main thread, so the lookup result is handed
            // over here.
            ScienceOpenBlock(article, pushObject).invoke()
        }
    }


}
