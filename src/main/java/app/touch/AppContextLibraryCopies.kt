package app.touch

import adconfig.AdConstants
import adconfig.AdSourceInfo
import adconfig.MediationConfig
import adconfig.PathResolver
import adconfig.PathSegment
import adconfig.PlacementMapping
import android.app.Application
import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.mitavio.sdk.m0_2
import com.mitavio.sdk.o6_2
import com.mitavio.sdk.z_2
import device.DeviceInfo
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializerOrNull
import lambdas.ClassValuesFunction
import lambdas.ValuesFunction
import prefs.PrefsReader
import proxies.AnnotationInvocationHandler
import app.analytics.SdkState
import app.analytics.AnalyticsUtils
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.SimpleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import java.lang.reflect.Proxy
import java.util.UUID
import kotlin.reflect.KType

/**
 * Library copy, kept out of the build (tools/excluded.txt): [AppContext]'s platform-ad lookup, an R8-merged
 * copy of the ad SDK's mediation internals (com.mitavio.sdk's shrunk m0_2 / o6_2 / z_2 / a_2 and the
 * adconfig mediation config). The ad SDK is not served and nothing in the app calls these. Moved here
 * unchanged.
 */
object AppContextLibraryCopies {

    private fun finishFindPlatformAd(
        ad: Any?,
        groups: m0_2,
        platform: o6_2?,
        group: PlacementMapping?,
    ): AdSourceInfo? {
        val path = group?.entries
        // A throwing step gives a null code and therefore a null result.
        val code = runCatching {
            path?.let { entry ->
                ad?.let { target ->
                    entry.fold(target as Any?) { acc, item ->
                        acc?.let { PathResolver.resolve(it, item) }
                    }
                }
            }
        }.getOrNull()

        // An unrecognised platform name leaves platform null, so nothing is returned even when the
        // path resolves.
        return if (code != null && platform != null) {
            com.mitavio.sdk.a_2.a.a(code, platform, groups)
        } else {
            null
        }
    }

    @JvmStatic
    fun findPlatformAd(ad: Any?, groups: m0_2): AdSourceInfo? = try {
        val mediator = z_2.c_3?.w as? MediationConfig
        if (null != mediator && mediator.groupedItems != null) {
            val enabledIds = mediator.enabledIds
            // Only placements whose id is in the enabled set are looked up. Any other placement
            // returns null.
            if (enabledIds != null && groups.n in enabledIds) {
                // A blank result from resolvePath means no path matched, so it is treated like a
                // missing name.
                val platformName = resolvePath(ad, mediator.groupedItems).ifBlank { null }
                var apiPlatform: o6_2? = null
                var group: PlacementMapping? = null
                if (platformName != null) {
                    // Names match case-insensitively. Each platform looks its group up in its own
                    // list by placement code.
                    if (AdConstants.ADMOB_NAME.equals(platformName, ignoreCase = true)) {
                        apiPlatform = o6_2.PLATFORM_ADMOB
                        group = mediator.primaryList.firstOrNull { it.code == groups.n }
                    } else if (AdConstants.META_NAME.equals(platformName, ignoreCase = true)) {
                        apiPlatform = o6_2.PLATFORM_META
                        group = mediator.secondaryList.firstOrNull { it.code == groups.n }
                    }
                }

                finishFindPlatformAd(ad, groups, apiPlatform, group)
            } else {
                null
            }
        } else {
            null
        }
    } catch (e: Throwable) {
        null
    }
}
