/*
 * Gathers unrelated static helpers in one object: shared timing and application fields, a session
 * JSON builder that keeps a persisted client id, a resolver that walks objects along segment
 * paths, kotlinx.serialization support for polymorphic decoding and serializer lookup, a dynamic
 * proxy factory for annotations, wrappers that attach an enhancement to a resolved Kotlin type,
 * and hash-code mixing. Most helpers stand alone. decodePolymorphic asks getClassDiscriminator for
 * the discriminator key, withOrigin chains unwrapOrigin into wrapWithOrigin, and hashOf feeds
 * scrambleHash. buildSessionInfo shares state across calls through PrefsReader: the first call
 * stores a generated client id and later calls reuse it.
 */
package app.touch

import adconfig.PathResolver
import adconfig.PathSegment
import android.app.Application
import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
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

object AppContext {

    @JvmField
    var application: Application? = null

    @Volatile
    @JvmField
    var startTimeMillis: Long = -1L

    /**
     * Uses the same -1 sentinel and volatility as startTimeMillis.
     */
    @Volatile
    @JvmField
    var lastUpdateMillis: Long = -1L

    // Always throws; reports which @NotNull parameter of the descriptor helpers was null.
    @JvmStatic
    fun throwNotNullArgumentError(index: Int) {
        // The three slots fill the format's three %s in order: the parameter name, the class path
        // and the method name.
        val args = arrayOfNulls<Any>(3)
        // Indexes 1 and 2 both name companionObject; any index other than 1 to 3 falls into the
        // propertyDescriptor and isPropertyWithBackingFieldInOuterClass branches.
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
        // The spread operator passes the array as the varargs, so index 3 yields "Argument for
        // @NotNull parameter 'memberDescriptor' of …DescriptorsJvmAbiUtil.hasJvmFieldAnnotation
        // must not be null".
        val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
        throw IllegalArgumentException(message)
    }

    /**
     * Every exception is caught and printed, so a failure part way through returns the object with
     * only the properties added so far.
     */
    @JvmStatic
    fun buildSessionInfo(type: Int, firstSuffix: Long, firstExtra: Long, secondSuffix: Long, secondExtra: Long): JsonObject {
        val jsonObject = JsonObject()
        try {
            var clientId = PrefsReader.getString("B_3ExJEKB", null as String?)
            // A new id is made only when the stored one is null or empty; it is then written back,
            // so later calls send the same id.
            if (TextUtils.isEmpty(clientId)) {
                val deviceId = DeviceInfo.instance.deviceId()
                val uuid = UUID.randomUUID().toString()
                // The random UUID makes the id unique even when the device id repeats; with an
                // empty device id the hash covers the UUID alone.
                clientId = AnalyticsUtils.md5Hex(
                    if (!TextUtils.isEmpty(deviceId)) {
                        "${deviceId}_$uuid"
                    } else uuid
                )
                PrefsReader.putString("B_3ExJEKB", clientId)
                SdkState.INSTANCE
            }

            jsonObject.addProperty("cmi2", "session")
            jsonObject.addProperty("dzjg", type)
            // Both ids share the client id and differ only in their suffix; for example, client id
            // "abc" and firstSuffix 5 give "abc_5_n3".
            jsonObject.addProperty("w8kz", "${clientId}_${firstSuffix}_n3")
            jsonObject.addProperty("mj6v", "${clientId}_${secondSuffix}_n3")
            // Extras are added only when positive, so zero or negative values leave the key out.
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
            val value = root?.let { obj ->
                runCatching {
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

    /** The application, as utilcode knows it (found through the activity thread before [initApplication]). */
    @JvmStatic
    fun getApplication(): Application = Utils.getApp()

    /** Hands [app] to utilcode, which then tracks its activities; a null app is only logged. */
    @JvmStatic
    fun initApplication(app: Application?) = Utils.init(app)

    /**
     * Returns normally for kinds such as classes, objects, lists, maps and contextual; throws only
     * for enum, primitive and polymorphic kinds.
     */
    @JvmStatic
    fun checkPolymorphicKind(kind: SerialKind) {
        if (kind is SerialKind.ENUM) {
            throw IllegalStateException("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
        } else if (kind is PrimitiveKind) {
            throw IllegalStateException("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
        } else if (kind is PolymorphicKind) {
            throw IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself")
        }
    }

    /**
     * Retrieves default polymorphic discriminator that is used in class descriptors
     * for adding an element that denotes type of the object, during the serialization.
     * It is either taken from the first [JsonClassDiscriminator] annotation on the class, or the default is used.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    fun getClassDiscriminator(descriptor: SerialDescriptor, json: Json): String {
        for (annotation in descriptor.annotations) {
            if (annotation is JsonClassDiscriminator) return annotation.discriminator
        }
        return json.configuration.classDiscriminator
    }


    /**
     * Builds a proxy that implements the annotation interface and routes each call to
     * AnnotationInvocationHandler. The two lazy values are computed on first access and at most
     * once.
     */
    @JvmStatic
    fun createAnnotationInstance(annotationClass: Class<*>, values: Map<*, *>, methods: List<*>): Any {
        val ma = lazy(ValuesFunction(values, 26))
        val ml = lazy(ClassValuesFunction(15, annotationClass, values))
        val invocationHandler = AnnotationInvocationHandler(annotationClass, values, ml, ma, methods)
        // java.lang.reflect.Proxy accepts only interfaces, so a non-annotation class makes this
        // throw IllegalArgumentException.
        return Proxy.newProxyInstance(annotationClass.getClassLoader(), arrayOf<Class<*>>(annotationClass), invocationHandler)
    }


    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun decodePolymorphic(decoder: JsonDecoder, deserializer: DeserializationStrategy<*>): Any? {
        // Serializers that are not polymorphic, and configurations that use array polymorphism,
        // decode directly with no discriminator handling.
        if ((deserializer !is AbstractPolymorphicSerializer<*> || decoder.json.configuration.useArrayPolymorphism)) return deserializer.deserialize(decoder)

        val classDiscriminator: String = getClassDiscriminator(deserializer.descriptor, decoder.json)
        val jsonTree: JsonElement = decoder.decodeJsonElement()
        val deserializeeDescriptor: SerialDescriptor = deserializer.descriptor
        // A polymorphic body has to be a JSON object; arrays and primitives are rejected here.
        if (jsonTree !is kotlinx.serialization.json.JsonObject) throw SerializationException(
            "Expected " + kotlinx.serialization.json.JsonObject::class + " as the serialized body of " + deserializeeDescriptor.serialName + ", but had " + jsonTree::class
        )

        // With discriminator "type", the body {"type":"a","x":1} looks up "a" and later decodes
        // {"x":1}. A missing key leaves type null, and jsonPrimitive throws if the value is an
        // object or array.
        val jsonElement = jsonTree.get(classDiscriminator)
        var type: String? = null
        if (jsonElement != null) {
            type = jsonElement.jsonPrimitive.content
        }
        // The lookup receives the decoder and the possibly null type name; a null result becomes a
        // SerializationException carrying the whole tree.
        val actualSerializer = deserializer.findPolymorphicSerializerOrNull(
            decoder, type
        ) ?: throw SerializationException(
            "Polymorphic serializer was not found for " +
                if (type == null) "missing class discriminator ('null')" else "class discriminator '$type'" +
                " in " + jsonTree.toString()
        )
        // Decodes the tree again, without the discriminator, with the resolved serializer.
        return decoder.json.decodeFromJsonElement(actualSerializer, kotlinx.serialization.json.JsonObject(jsonTree - classDiscriminator))
    }

    /**
     * Gives the enhancement of a type that carries one, and null for any other type.
     */
    @JvmStatic
    fun unwrapOrigin(type: KotlinType): KotlinType? = (type as? TypeWithEnhancement)?.enhancement

    /**
     * An existing wrapper is first stripped back to its origin so wrappers never nest. A null
     * origin, or an origin equal to the resolved type, returns the bare type. Only simple and
     * flexible types can be wrapped; any other kind throws.
     */
    @JvmStatic
    fun wrapWithOrigin(resolved: UnwrappedType, origin: KotlinType?): UnwrappedType =
        when {
            resolved is TypeWithEnhancement -> wrapWithOrigin(resolved.origin, origin)
            origin == null || origin == resolved -> resolved
            resolved is SimpleType -> SimpleTypeWithEnhancement(resolved, origin)
            resolved is FlexibleType -> FlexibleTypeWithEnhancement(resolved, origin)
            else -> throw kotlin.NoWhenBranchMatchedException()
        }

    /**
     * When origin carries no enhancement, the result is resolved with any wrapper of its own
     * removed.
     */
    @JvmStatic
    fun withOrigin(resolved: UnwrappedType, origin: KotlinType): UnwrappedType = wrapWithOrigin(resolved, unwrapOrigin(origin))


    // Mixes the bits of a hash code.
    @JvmStatic
    fun scrambleHash(i1: Int): Int {
        // Multiplies, rotates left by 15 bits, then multiplies again; zero stays zero.
        return i1.times(-0x3361d2af).rotateLeft(0xf).times(0x1b873593)
    }

    /**
     * Null maps to hash code 0 and then to 0, so it collides with any object whose hashCode is 0.
     */
    @JvmStatic
    fun hashOf(obj: Any?): Int =
        scrambleHash(
            obj?.hashCode() ?: 0  // 空值防护
        )


    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun serializerForType(
        registry: SerializersModule,
        type: KType,
        shouldSearchInParameters: Boolean
    ): KSerializer<*>? {
        // The classifier must be a KClass; a type-parameter classifier fails this cast.
        val elementClass = type.classifier as KClass<Any>
        val isNullable = type.isMarkedNullable
        val typeArguments = type.arguments
        // Star projections are rejected before any lookup is attempted.
        val types: List<KType> =
            typeArguments.map { projection ->
                projection.type
                    ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $type")
            }

        // A type without arguments looks up the class serializer and wraps it as nullable when
        // needed. A type with arguments asks the module for the whole type.
        val cached: KSerializer<*>? = if (types.isEmpty()) {
            if (!isNullable) elementClass.serializerOrNull()
            else elementClass.serializerOrNull()?.nullable
        } else {
            val result = runCatching { registry.serializerOrNull(type) }
            // With shouldSearchInParameters, a lookup error counts as not found and the fallback
            // runs; without it, the error ends the search with null.
            if (shouldSearchInParameters) {
                result.getOrNull()
            } else {
                if (result.exceptionOrNull() != null) return null
                result.getOrNull()
            }
        }
        if (cached != null) return cached

        val serializer: KSerializer<*>?
        if (types.isEmpty()) {
            serializer = registry.getContextual(elementClass, emptyList())
        } else {
            val argSerializers = types.map { registry.serializerOrNull(it) ?: return null }
            serializer = registry.serializerOrNull(type) ?: registry.getContextual(elementClass, argSerializers)
        }

        // Only the fallback results need nullability added here, since the first branch has
        // already handled it.
        return serializer?.let {
            if (isNullable) (it as KSerializer<Any>).nullable
            else it
        }
    }
}
