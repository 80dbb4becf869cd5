/*
 * Tracks which activities are alive and which are visible, so the app can tell when it enters or
 * leaves the foreground. activityStack holds visible activities, and allActivities holds every
 * activity not yet destroyed. addActivity moves an activity to the end of both lists, and
 * removeActivity drops it from the visible stack and, optionally, from the full list. Listeners
 * hear only the edge changes: true when the visible stack goes from empty to non-empty, and false
 * when it empties.
 */
package app.activity

import android.util.Log
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.credentials.provider.TextHelpers
import foreground.ForegroundCallback
import java.util.LinkedList

object ActivityTracker {
    val listeners = ArrayList<ForegroundCallback>()

    /**
     * Foreground means this list is non-empty. For example, A started gives [A] and fires true; B
     * started gives [A, B]; A stopped gives [B] with no event; B stopped gives [] and fires false.
     */
    val activityStack = LinkedList<Activity?>()
    val allActivities = LinkedList<Activity>()
    var lastResumedTime: Long = 0L
    var currentActivity: AppCompatActivity? = null

    /**
     * Prefers currentActivity, then the most recently added visible activity, and returns null
     * when both are absent.
     */
    fun getTopActivity(): Activity? {
        if (currentActivity != null) {
            return currentActivity
        } else return if (activityStack.isNotEmpty()) {
            activityStack.last()
        } else {
            currentActivity
        }
    }

    //check and remove activity khỏi stack đề dựng allActivity
    fun finishActivityOfClass(clazz: Class<*>) {
        // Matches the exact runtime class, so subclasses are skipped, and finishes only the first
        // match. The break right after remove is what keeps the iterator from throwing
        // ConcurrentModificationException.
        for (act in allActivities) {
            if (act.javaClass == clazz) {
                allActivities.remove(act)
                act.finish()
                break
            }
        }
    }

    fun finishOtherActivities(filterClass: String) {
        // Matches are collected here and removed after the loop, because removing from
        // allActivities while iterating it would throw.
        val act = arrayListOf<Activity>()
        for (act2 in allActivities) { //tên class của activity để lọc (bỏ qua)
            if (filterClass != act2.javaClass.name) {
                act2.finish()
                act.add(act2)
            }
        }
        allActivities.removeAll(act)
    }

    fun containsActivity(act: String): Boolean {
        // Names are compared as fully qualified class names.
        val s = LinkedList<Activity?>(allActivities) //get all activities ra 1 list tạm thời để iterate
        return s.firstOrNull { it?.javaClass?.name == act } != null //có thì true, ko có thì false
    }
    fun isForeground(): Boolean {
        TextHelpers.logNumber("isForeground ", null, activityStack.size, Log.ASSERT, false)
        val foreground = activityStack.isNotEmpty()
        return foreground
    }

    /**
     * Holds class names in the order they were last added, and a repeated name is moved to the end
     * rather than added twice.
     */
    val activityClassNames = LinkedList<String?>()
    fun addActivity(activity: Activity) {
        lastResumedTime = System.currentTimeMillis()
        // Read before the lists change, so that the foreground transition below can be detected.
        val isBefore = isForeground()
        if (activityStack.contains(activity)) {
            // Start and resume both call this method, so the second call finds the activity
            // already last and changes nothing.
            if (activityStack.last != activity) {
                activityStack.remove(activity) //replace/(bring forward)
                activityStack.add(activity)
            }
        } else {
            activityStack.add(activity)
        }
        if (allActivities.contains(activity)) {
            if (allActivities.last != activity) {
                allActivities.remove(activity) //replace/(bring forward)
                allActivities.add(activity)
            }
        } else {
            allActivities.add(activity)
        }

        val currentActivityName = activity::class.java.name
        activityClassNames.apply {
            if (contains(currentActivityName)) {
                if (last != currentActivityName) {
                    remove(currentActivityName)
                    add(currentActivityName)
                }
            } else {
                add(currentActivityName)
            }
        }

        if (!isBefore && isForeground()) {
            for (listener in listeners) {
                listener.onForegroundChanged(activity, true)
            }
        }
    }
    fun removeActivity(activity: Activity, remove: Boolean) {
        val isBefore = isForeground()
        // A stop passes remove = false, which keeps the activity in allActivities until it is
        // destroyed.
        activityStack.remove(activity)
        if (remove) {
            allActivities.remove(activity)
        }
        if (isBefore && !isForeground()) {
            // khong phai foreground
            lastResumedTime = 0L //khong foreground thi reset

            for (listener in listeners) {
                listener.onForegroundChanged(activity, false)
            }
        }
    }

}
