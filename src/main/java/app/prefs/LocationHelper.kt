package app.prefs

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.frame.work.base.Ktx
import com.google.android.gms.maps.model.LatLng

/**
 * Where a map starts: the device's last known position when location may be read, else the
 * default place (Washington, the weather's default city too).
 */
object LocationHelper {
    private val DEFAULT = LatLng(38.91085, -77.0179)

    fun defaultLocation(): LatLng = DEFAULT

    fun getDefaultLatLng(): LatLng = DEFAULT

    fun getLatestLatLng(): LatLng {
        val context = Ktx.appContext
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        if (!granted) return DEFAULT
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        return location?.let { LatLng(it.latitude, it.longitude) } ?: DEFAULT
    }
}
