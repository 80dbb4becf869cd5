package com.googlelocator.errors

/** Why a location request failed, as ErrorListener hears it: the device's location services are off. */
enum class ErrorCodes {
    locationServicesDisabled
}
