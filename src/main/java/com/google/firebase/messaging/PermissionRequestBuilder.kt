package com.google.firebase.messaging

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permission.PermissionCallback

/**
 * The app's runtime permission request: collect the permissions with [permission], then [request]
 * them from the screen of the context. Permissions already granted are answered at once; the exact
 * alarm permission, which has no system prompt, is asked for on its settings page. The callback
 * hears the granted ones ([PermissionCallback.onGranted], with whether all were) and the refused
 * ones ([PermissionCallback.onDenied], with whether the system will no longer ask).
 */
class PermissionRequestBuilder(private val context: Context) {
    private val permissions = ArrayList<String>()

    fun permission(permission: String) = apply { if (permission !in permissions) permissions += permission }

    fun permission(permissions: List<String>) = apply { permissions.forEach { permission(it) } }

    fun permission(permissions: Array<String>) = apply { permissions.forEach { permission(it) } }

    fun request(callback: PermissionCallback) = start { granted, denied, never ->
        if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
        if (denied.isNotEmpty()) callback.onDenied(denied, never)
    }

    /** Requests, then calls [callback] once with whether all were granted, the granted and the refused ones. */
    fun request(callback: (allGranted: Boolean, granted: List<String>, denied: List<String>) -> Unit) =
        start { granted, denied, _ -> callback(denied.isEmpty(), granted, denied) }

    /** Requests, then calls [callback] once with whether every permission was granted. */
    fun setResultCallback(callback: (Boolean) -> Unit) = request { allGranted, _, _ -> callback(allGranted) }

    private fun start(result: Result) {
        val activity = findActivity(context)
        if (activity == null || permissions.all { isGranted(context, it) }) {
            report(context, ArrayList(permissions), result, never = false)
            return
        }
        val fragment = RequestFragment()
        fragment.permissions = ArrayList(permissions)
        fragment.result = result
        activity.supportFragmentManager.beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss()
    }

    /** What a request ends with: the granted and the refused permissions, and whether the system will no longer ask. */
    fun interface Result {
        fun onResult(granted: ArrayList<String>, denied: ArrayList<String>, never: Boolean)
    }

    /** Asks the system for the runtime permissions, or opens the exact alarm settings page, and reports back. */
    class RequestFragment : Fragment() {
        var permissions = ArrayList<String>()
        var result: Result? = null
        private var runtimeNever = false

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (result == null) {
                finish()
                return
            }
            val missing = permissions.filter { !isGranted(requireContext(), it) }
            val runtime = missing.filter { it != Manifest.permission.SCHEDULE_EXACT_ALARM }
            @Suppress("DEPRECATION")
            if (runtime.isNotEmpty()) {
                requestPermissions(runtime.toTypedArray(), REQUEST_RUNTIME)
            } else {
                startActivityForResult(settingsIntent(requireContext(), missing), REQUEST_SETTINGS)
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val never = permissions.any {
                !isGranted(requireContext(), it) && !shouldShowRequestPermissionRationale(it)
            }
            if (Manifest.permission.SCHEDULE_EXACT_ALARM in this.permissions &&
                !isGranted(requireContext(), Manifest.permission.SCHEDULE_EXACT_ALARM)) {
                runtimeNever = never
                startActivityForResult(
                    settingsIntent(requireContext(), listOf(Manifest.permission.SCHEDULE_EXACT_ALARM)), REQUEST_SETTINGS
                )
                return
            }
            report(never)
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = report(runtimeNever)

        private fun report(never: Boolean) {
            val result = result ?: return
            this.result = null
            report(requireContext(), permissions, result, never)
            finish()
        }

        private fun finish() {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        companion object {
            const val TAG = "PermissionRequestBuilder"
            private const val REQUEST_RUNTIME = 1025
            private const val REQUEST_SETTINGS = 1026
        }
    }

    companion object {
        private fun findActivity(context: Context): FragmentActivity? {
            var current: Context? = context
            while (current is ContextWrapper) {
                if (current is FragmentActivity) return current
                current = current.baseContext
            }
            return null
        }

        private fun report(context: Context, permissions: ArrayList<String>, result: Result, never: Boolean) {
            val granted = ArrayList(permissions.filter { isGranted(context, it) })
            result.onResult(granted, ArrayList(permissions.filter { it !in granted }), never)
        }

        /** Whether [permission] is granted; those that older systems grant without asking count as granted there. */
        @JvmStatic
        fun isGranted(context: Context, permission: String): Boolean = when {
            permission == Manifest.permission.SCHEDULE_EXACT_ALARM ->
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S || context.getSystemService(AlarmManager::class.java)?.canScheduleExactAlarms() != false
            permission == Manifest.permission.POST_NOTIFICATIONS && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ->
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            (permission == Manifest.permission.ACTIVITY_RECOGNITION ||
                permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> true
            else -> ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun isGranted(context: Context, permissions: List<String>): Boolean = permissions.all { isGranted(context, it) }

        @JvmStatic
        fun isGranted(context: Context, permissions: Array<String>): Boolean = permissions.all { isGranted(context, it) }

        /** Whether every permission of every group is granted. */
        @JvmStatic
        fun isGranted(context: Context, groups: Array<Array<String>>): Boolean = groups.all { isGranted(context, it) }

        private fun settingsIntent(context: Context, permissions: List<String>): Intent {
            val packageUri = Uri.parse("package:" + context.packageName)
            val intent = when {
                Manifest.permission.SCHEDULE_EXACT_ALARM in permissions && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                    Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, packageUri)
                Manifest.permission.POST_NOTIFICATIONS in permissions ->
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                else -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri)
            }
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        /** Opens the settings page where the user can grant [permissions] by hand. */
        @JvmStatic
        fun startPermissionActivity(context: Context, permissions: List<String>) =
            context.startActivity(settingsIntent(context, permissions))

        @JvmStatic
        fun startPermissionActivity(context: Context, permissions: Array<String>) =
            startPermissionActivity(context, permissions.toList())

        @JvmStatic
        fun startPermissionActivity(context: Context, permission: String) =
            startPermissionActivity(context, listOf(permission))
    }
}
