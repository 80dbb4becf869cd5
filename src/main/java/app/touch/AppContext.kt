package app.touch

import adconfig.AdConstants
import adconfig.AdSourceInfo
import adconfig.DescriptorKind
import adconfig.MediationConfig
import adconfig.PathResolver
import adconfig.PathSegment
import adconfig.PlacementMapping
import android.app.ActivityManager
import android.app.Application
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.mitavio.sdk.m0_2
import com.mitavio.sdk.o6_2
import com.mitavio.sdk.z_2
import descriptors.EnumKind
import descriptors.PolymorphicValueKind
import descriptors.PrimitiveValueKind
import descriptors.TypeDescriptor
import device.DeviceInfo
import jsonchecks.ElementChecks
import jsonerrors.JsonErrors
import jsonformat.ClassDiscriminator
import jsonformat.JsonFormat
import jsonformat.JsonInput
import lambdas.ClassValuesFunction
import lambdas.ValuesFunction
import modules.ContextualRegistry
import prefs.PrefsReader
import proxies.AnnotationInvocationHandler
import app.analytics.SdkState
import app.analytics.SdkUtils
import serialformat.Deserializer
import serializerlookup.SerializerLookup
import types.EnhancedType
import types.PlainType
import types.PlainTypeWithOrigin
import types.RangeType
import types.RangeTypeWithOrigin
import types.ResolvedType
import types.TypeModel
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.lang.reflect.Field
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import kotlin.reflect.KType

object AppContext {

    @JvmField
    var application: Application? = null

    @Volatile
    @JvmField
    var startTimeMillis: Long = -1L

    @Volatile
    @JvmField
    var lastUpdateMillis: Long = -1L

    // Always throws; reports which @NotNull parameter of the descriptor helpers was null.
    @JvmStatic
    fun throwNotNullArgumentError(index: Int) {
        val args = arrayOfNulls<Any>(3)
        args[0] = when (index) {
            1, 2 -> "companionObject"
            3 -> "memberDescriptor"
            else -> "propertyDescriptor"
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil"
        args[2] = when (index) {
            1 -> "isClassCompanionObjectWithBackingFieldsInOuter"
            2 -> "isMappedIntrinsicCompanionObject"
            3 -> "hasJvmFieldAnnotation"
            else -> "isPropertyWithBackingFieldInOuterClass"
        }
        val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
        throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun buildSessionInfo(type: Int, firstSuffix: Long, firstExtra: Long, secondSuffix: Long, secondExtra: Long): JsonObject {
        val jsonObject = JsonObject()
        try {
            // The client id is generated once and persisted, so later calls reuse it. When there
            // is no device id, only the random UUID is hashed.
            var clientId = PrefsReader.getString("B_3ExJEKB", null as String?)
            if (TextUtils.isEmpty(clientId)) {
                val deviceId = DeviceInfo.instance.deviceId()
                val uuid = UUID.randomUUID().toString()
                clientId = SdkUtils.md5Hex(
                    if (!TextUtils.isEmpty(deviceId)) {
                        "${deviceId}_$uuid"
                    } else uuid
                )
                PrefsReader.putString("B_3ExJEKB", clientId)
                SdkState.instance
            }

            jsonObject.addProperty("cmi2", "session")
            jsonObject.addProperty("dzjg", type)
            jsonObject.addProperty("w8kz", "${clientId}_${firstSuffix}_n3")
            jsonObject.addProperty("mj6v", "${clientId}_${secondSuffix}_n3")
            // Extras are written only when positive, so zero or negative values leave the key
            // absent.
            if (firstExtra > 0L) {
                jsonObject.addProperty("iwq8", firstExtra)
            }
            if (secondExtra > 0L) {
                jsonObject.addProperty("v7ql", secondExtra)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObject
    }

    // Returns the first non-null value reached by one of the paths, or "" if none resolves.
    @JvmStatic
    fun resolvePath(root: Any?, paths: List<List<PathSegment>>): String = try {
        var selection: String? = null
        for (pathParts in paths) {
            // A null root makes every path unresolved. A step that throws counts as unresolved
            // too, and the next path is tried.
            val value = root?.let { obj ->
                runCatching {
                    // Once a step yields null, the remaining segments are skipped and the whole
                    // path is null.
                    pathParts.fold(obj as Any?) { acc, item ->
                        acc?.let { PathResolver.resolve(it, item) }
                    }
                }.getOrNull()
            }
            selection = value?.toString()
            if (selection != null) break
        }
        selection.orEmpty()
    } catch (e: Throwable) {
        ""
    }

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

    /** The application, as utilcode knows it (found through the activity thread before [initApplication]). */
    @JvmStatic
    fun getApplication(): Application = Utils.getApp()

    /** Hands [app] to utilcode, which then tracks its activities; a null app is only logged. */
    @JvmStatic
    fun initApplication(app: Application?) = Utils.init(app)

    @JvmStatic
    fun checkPolymorphicKind(kind: DescriptorKind) {
        if (kind is EnumKind) {
            throw IllegalStateException("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
        } else if (kind is PrimitiveValueKind) {
            throw IllegalStateException("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
        } else if (kind is PolymorphicValueKind) {
            throw IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself")
        }
    }

    /**
     * Retrieves default polymorphic discriminator that is used in class descriptors
     * for adding an element that denotes type of the object, during the serialization.
     * It is either taken from the first [ClassDiscriminator] annotation on the class, or the default is used.
     */
    @JvmStatic
    fun getClassDiscriminator(descriptor: TypeDescriptor, json: JsonFormat): String {
        for (annotation in descriptor.annotations) {
            if (annotation is ClassDiscriminator) return annotation.discriminator
        }
        return json.configuration.classDiscriminator
    }


    @JvmStatic
    fun createAnnotationInstance(annotationClass: Class<*>, values: Map<*, *>, methods: List<*>): Any {
        // Both values are lazy, so they are computed only when the proxy first needs them.
        val ma = lazy(ValuesFunction(values, 26))
        val ml = lazy(ClassValuesFunction(15, annotationClass, values))
        val invocationHandler = AnnotationInvocationHandler(annotationClass, values, ml, ma, methods)
        return Proxy.newProxyInstance(annotationClass.getClassLoader(), arrayOf<Class<*>>(annotationClass), invocationHandler)
    }


    @JvmStatic
    fun decodePolymorphic(decoder: JsonInput, deserializer: Deserializer<*>): Any? {
        // Non-polymorphic serializers, or array polymorphism, decode directly. This branch also
        // ends the recursion below.
        if ((deserializer !is kotlinx.serialization.b_2<*> || decoder.json().configuration.useArrayPolymorphism)) return deserializer.deserialize(decoder)

        val classDiscriminator: String = getClassDiscriminator(deserializer.descriptor, decoder.json())
        val jsonTree: kotlinx.serialization.json.b_2 = decoder.readElement()
        val deserializeeDescriptor: TypeDescriptor = deserializer.descriptor
        // Polymorphic bodies must be JSON objects, because the discriminator is read as a field.
        if (jsonTree !is kotlinx.serialization.json.e) throw JsonErrors.decodingException(
            -1,
            "Expected " + kotlinx.serialization.json.e::class + " as the serialized body of " + deserializeeDescriptor.typeName() + ", but had " + jsonTree::class
        )

        val jsonElement = jsonTree.get(classDiscriminator) as kotlinx.serialization.json.b_2?
        var type: String? = null
        // A missing discriminator passes a null type to the lookup. A non-primitive one fails.
        if (jsonElement != null) {
            type = (jsonElement as? kotlinx.serialization.json.f
                ?: ElementChecks.failUnexpectedType("JsonPrimitive", jsonElement)).a()
        }
        val actualSerializer = deserializer.a(
            decoder, type
        ) ?: throw JsonErrors.decodingExceptionWithInput(
            "Polymorphic serializer was not found for " +
                if (type == null) "missing class discriminator ('null')" else "class discriminator '$type'",
            jsonTree.toString(),
            -1
        )
        val js = kotlinx.serialization.json.internal.d_2(decoder.json(), jsonTree, classDiscriminator, actualSerializer.descriptor)
        // Decodes the same tree again with the resolved serializer.
        return decodePolymorphic(js, actualSerializer)
    }

    @JvmStatic
    fun unwrapOrigin(type: TypeModel): TypeModel? = (type as? EnhancedType)?.origin()

    @JvmStatic
    fun wrapWithOrigin(resolved: ResolvedType, origin: TypeModel?): ResolvedType =
        when {
            // Enhanced layers are stripped first, so the result never wraps an already wrapped
            // type.
            resolved is EnhancedType -> wrapWithOrigin(resolved.baseType(), origin)
            // No wrapper is made when the origin adds nothing. Resolved types other than plain or
            // range throw.
            origin == null || origin == resolved -> resolved
            resolved is PlainType -> PlainTypeWithOrigin(resolved, origin)
            resolved is RangeType -> RangeTypeWithOrigin(resolved, origin)
            else -> throw kotlin.NoWhenBranchMatchedException()
        }

    @JvmStatic
    fun withOrigin(resolved: ResolvedType, origin: TypeModel): ResolvedType = wrapWithOrigin(resolved, unwrapOrigin(origin))


    // Mixes the bits of a hash code.
    @JvmStatic
    fun scrambleHash(i1: Int): Int {
        // scrambleHash(0) is 0, so null and an object with hash code 0 hash the same.
        return i1.times(-0x3361d2af).rotateLeft(0xf).times(0x1b873593)
    }

    @JvmStatic
    fun hashOf(obj: Any?): Int =
        scrambleHash(
            obj?.hashCode() ?: 0  // 空值防护
        )


    @JvmStatic
    fun serializerForType(
        registry: ContextualRegistry,
        type: KType,
        shouldSearchInParameters: Boolean
    ): Deserializer<*>? {
        val elementClass = kotlinx.serialization.internal.w0_2.f(type)
        val isNullable = type.isMarkedNullable
        val typeArguments = type.arguments
        // Star projections are rejected, so every type argument has a concrete type.
        val types: List<KType> =
            typeArguments.map { projection ->
                projection.type
                    ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $type")
            }

        // Lookup is split by nullability and by whether the type has arguments.
        val cached: Deserializer<*>? = if (types.isEmpty()) {
            if (!isNullable) kotlinx.serialization.c.a.a(elementClass)
            else kotlinx.serialization.c.b.a(elementClass)
        } else {
            val result = if (!isNullable) kotlinx.serialization.c.c.b(elementClass, types)
            else kotlinx.serialization.c.d.b(elementClass, types)
            if (shouldSearchInParameters) {
                result.getOrNull() as Deserializer<*>?
            } else {
                // Without parameter search, a failed cached lookup ends the search with null
                // instead of building a serializer.
                if (result.exceptionOrNull() != null) return null
                result.getOrNull() as Deserializer<*>?
            }
        }
        if (cached != null) return cached

        val serializer: Deserializer<*>?
        if (types.isEmpty()) {
            registry.contextual(elementClass, emptyList())
            serializer = null
        } else {
            // A null means some argument has no serializer, so the whole type has none.
            val argSerializers = SerializerLookup.serializersForArguments(registry, types, shouldSearchInParameters)
                ?: return null
            serializer = SerializerLookup.parametrizedSerializer(elementClass, types, argSerializers) ?: run {
                registry.contextual(elementClass, argSerializers)
                null
            }
        }

        // Nullable types get the found serializer wrapped. Non-nullable ones get it as is.
        return serializer?.let {
            if (isNullable) com.bumptech.glide.c.s(it)
            else it
        }
    }
}
