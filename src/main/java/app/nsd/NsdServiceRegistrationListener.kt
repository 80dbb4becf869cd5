/*
 * Reports NSD registration problems through FitnessSoundCallback.logFailure with the given tag.
 * Unregistration results are ignored.
 */
package app.nsd

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

class NsdServiceRegistrationListener(
    val expectedServiceName: String,
    val logTag: String
) : NsdManager.RegistrationListener {
    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        FitnessSoundCallback.logFailure(logTag)
    }

    override fun onServiceRegistered(info: NsdServiceInfo) {
        // NsdManager may rename a service to resolve a name conflict, so a different registered
        // name is logged as a failure too.
        if (expectedServiceName != info.serviceName) {
            FitnessSoundCallback.logFailure(logTag)
        }
    }

    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) { }

    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) { }
}
