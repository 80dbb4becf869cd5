package com.draratia.ui.view

import androidx.appcompat.app.AppCompatActivity

import app.activity.ActivityTracker

import com.draratia.db.SQLDatabase
import com.draratia.ui.activity.bmi.BMICalculateResultActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Opens the result screen for the most recently saved weight, if there is one.
internal suspend fun loadLatestWeight(){
    // The query runs on the caller's dispatcher. Only the activity start switches to Main. With no
    // saved weight, nothing opens.
    val weight = SQLDatabase.getInstance().getWeightDao().queryLast()
    weight?.let {
        withContext(Dispatchers.Main) {
            // The top activity must be a non-null AppCompatActivity, or the cast throws.
            BMICalculateResultActivity.start(ActivityTracker.getTopActivity() as AppCompatActivity,it)
        }
    }
}
