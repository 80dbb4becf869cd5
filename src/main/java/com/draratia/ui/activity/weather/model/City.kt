/*
 * Holds one city record that Gson fills from JSON keys and that Android can pass between
 * components as a Parcelable. Display text is built from the city and state names. The display
 * caches are kept out of equality, hashing, printing and parcels. writeToParcel and
 * Creator.createFromParcel must use the same field order.
 */
package com.draratia.ui.activity.weather.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * lng is read from the JSON key "lon", cityName from "name" and stateName from "admin_name". The
 * last three constructor fields default to an empty string.
 */
data class City(
    @field:SerializedName("country")
    var country: String,
    @field:SerializedName("iso")
    var iso: String,
    @field:SerializedName("lat")
    var lat: Double,
    @field:SerializedName("lon")
    var lng: Double,
    @field:SerializedName("name")
    var cityName: String,
    @field:SerializedName("admin_name")
    var stateName: String,
    @field:SerializedName("name_ascii")
    var cityNameAscii: String = "",
    @field:SerializedName("admin_name_ascii")
    var stateNameAscii: String = "",
    @field:SerializedName("timezone")
    var timezone: String = "",
) : Parcelable {

    /**
     * Not cached, so it always shows the current cityName.
     */
    val displayCityName: String
        get() = this.cityName

    // Built once on first access and cached in textCache.
    val displayName: String
        get() {
            // For example, "Lyon" and "Rhone" give "Lyon, Rhone". Since the value is cached, later
            // assignments to cityName or stateName do not change it.
            return textCache ?: (cityName + ", " + stateName).also { textCache = it }
        }

    /**
     * Not written to a Parcel, so a City rebuilt by Creator starts with this null.
     */
    var displayCache: CharSequence? = null

    /**
     * Not parceled, so it is rebuilt on the first displayName read after unparceling.
     */
    private var textCache: String? = null

    /**
     * Leaves out displayCache and textCache, so the hash stays the same once displayName is read.
     */
    public override fun hashCode(): Int {
        // Mixes the same nine fields that equals compares, so equal cities hash alike. Because
        // every field is a var, changing one while the City is a hash key changes its hash.
        var result = country.hashCode()
        result = 31 * result + iso.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + cityName.hashCode()
        result = 31 * result + stateName.hashCode()
        result = 31 * result + cityNameAscii.hashCode()
        result = 31 * result + stateNameAscii.hashCode()
        result = 31 * result + timezone.hashCode()
        return result
    }

    /**
     * Leaves out the caches, so two cities with the same data stay equal when only one has had
     * displayName read.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // A null other gives a null javaClass here, so the result is false.
        if (this.javaClass != other?.javaClass) {
            return false
        }

        other as City

        if (country != other.country) {
            return false
        }
        if (iso != other.iso) {
            return false
        }
        if (lat != other.lat) {
            return false
        }
        if (lng != other.lng) {
            return false
        }

        if (cityName != other.cityName) {
            return false
        }
        if (stateName != other.stateName) {
            return false
        }
        if (cityNameAscii != other.cityNameAscii) {
            return false
        }
        if (stateNameAscii != other.stateNameAscii) {
            return false
        }
        if (timezone != other.timezone) {
            return false
        }

        return true
    }

    /**
     * The caches are left out, as in equals and hashCode.
     */
    public override fun toString(): String {
        return "City(country=$country, iso=$iso, lat=$lat, lng=$lng, cityName=$cityName, stateName=$stateName, cityNameAscii=$cityNameAscii, stateNameAscii=$stateNameAscii, timezone=$timezone)"
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * All nine fields are non-null, so no null string is written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(country)
        dest.writeString(iso)
        dest.writeDouble(lat)
        dest.writeDouble(lng)
        dest.writeString(cityName)
        dest.writeString(stateName)
        dest.writeString(cityNameAscii)
        dest.writeString(stateNameAscii)
        dest.writeString(timezone)
    }

    class Creator : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            // Reads the fields in writeToParcel's order, with the two doubles third and fourth. A
            // null string read becomes an empty string.
            return City(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
            )
        }

        override fun newArray(size: Int): Array<City?> {
            // Android uses this to size Parcelable arrays, with every slot starting as null.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<City> = Creator()
    }
}
