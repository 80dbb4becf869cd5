/*
 * Groups unrelated static helpers in a companion object, marked @JvmStatic so Java callers can use
 * them on the class: JSON primitive wrapping and boolean parsing, ad-load failure reporting,
 * conversions from metadata protobuf enums to descriptor enums, value parameter copying and static
 * scope lookup for kotlin-reflect descriptors, color blending, and bitmap saving and sharing. The
 * only state kept between calls is the dataConverter field. saveBitmapToCache and
 * createShareIntent work as a pair: the first writes a PNG into the external cache directory and
 * returns the File, and the second turns that File into a content URI share intent of type
 * image/png.
 */
package app.events

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.core.content.FileProvider
import bidding.BidEventManager
import com.tp.adx.open.AdError
import com.tp.adx.open.TPInnerAdListener
import converters.DataConverter
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as CallableInfo
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassInfo
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor as ValueParameter
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities as VisibilityConstants
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlin.reflect.KFunction as FunctionRef
import kotlin.reflect.KProperty as PropertyRef
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope as StaticMemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TypeImpl
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Timer
import java.util.regex.Pattern
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

abstract class AppUtils : BidEventManager {
    companion object {
        /**
         * Shared mutable slot, null until some caller assigns it; no method in this class reads
         * it.
         */
        @JvmField
        var dataConverter: DataConverter? = null

        @JvmStatic
        fun Number.toJsonNumber(): JsonPrimitive = JsonPrimitive(this)

        /**
         * A null receiver becomes JsonNull, so callers get a JsonPrimitive either way.
         */
        @JvmStatic
        fun String?.toJsonString(): JsonPrimitive {
            return this?.let { JsonPrimitive(it) } ?: JsonNull
        }

        /**
         * Splits separator, not the receiver, on commas, turns each #01; back into a comma, and
         * appends the pieces to the receiver in order. For example,
         * "a".decodeSeparated("b,c#01;d") gives "abc,d". An empty result becomes "".
         */
        @JvmStatic
        fun String?.decodeSeparated(separator: String): String {
            var conversionKey: String? = this
            val items = Pattern.compile(",").split(separator)

            for (item in items) {
                // "#01;" stands for a comma inside an item
                conversionKey = conversionKey + item.replace("#01;", ",")
            }
            return if (TextUtils.isEmpty(conversionKey)) "" else conversionKey!!
        }

        /**
         * Wraps code and message in an AdError and passes it straight to the listener's
         * onAdLoadFailed on the calling thread.
         */
        @JvmStatic
        fun notifyLoadFailed(code: Int, message: String, l: TPInnerAdListener) {
            l.onAdLoadFailed(AdError(code, message))
        }

        /**
         * Builds one ValueParameterDescriptorImpl owned by newOwner for each pair of new type and
         * old parameter. zip stops at the shorter input, so extra types or parameters are dropped.
         * Index, annotations, name, the default-value, crossinline and noinline flags, and source
         * all come from the old parameter; only the type changes.
         */
        @JvmStatic
        fun copyValueParameters(
            newValueParameterTypes: List<TypeImpl>,
            oldValueParameters: Collection<ValueParameter>,
            newOwner: CallableInfo
        ): ArrayList<ValueParameterDescriptorImpl> {
            newValueParameterTypes.size
            oldValueParameters.size
            return newValueParameterTypes.zip(oldValueParameters).map { (newValueParameterType, oldParameter) ->
                val oldParameterImpl = oldParameter
                // For a vararg parameter, the element type is recomputed from the new array type
                // through the owner module's built-ins, so it follows the new type.
                ValueParameterDescriptorImpl(
                    newOwner,
                    null,
                    oldParameterImpl.index,
                    oldParameter.annotations,
                    oldParameter.name,
                    newValueParameterType,
                    oldParameterImpl.declaresDefaultValue(),
                    oldParameterImpl.isCrossinline,
                    oldParameterImpl.isNoinline,
                    if (oldParameterImpl.varargElementType != null)
                        DescriptorUtilsKt.getModule(newOwner).builtIns.getArrayElementType(newValueParameterType)
                    else null,
                    oldParameter.source
                )
            }.toCollection(ArrayList())
        }

        /**
         * The authority is the package name plus .fileprovider. FileProvider.getUriForFile throws
         * IllegalArgumentException when the file lies outside the paths configured for that
         * provider.
         */
        @JvmStatic
        fun createShareIntent(context: Context, file: File): Intent {
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider", file
            )
            val shareIntent = Intent()
            shareIntent.action = "android.intent.action.SEND"
            shareIntent.putExtra("android.intent.extra.STREAM", uri)
            shareIntent.type = "image/png"
            // Gives the app that receives the intent temporary read access to the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return shareIntent
        }

        /**
         * Null and any value not listed fall back to PRIVATE.
         */
        @JvmStatic
        fun ProtoBuf.Visibility?.toDescriptorVisibility(): DescriptorVisibility = when (this) {
            ProtoBuf.Visibility.INTERNAL -> VisibilityConstants.INTERNAL
            ProtoBuf.Visibility.PRIVATE -> VisibilityConstants.PRIVATE
            ProtoBuf.Visibility.PRIVATE_TO_THIS -> VisibilityConstants.PRIVATE_TO_THIS
            ProtoBuf.Visibility.PROTECTED -> VisibilityConstants.PROTECTED
            ProtoBuf.Visibility.PUBLIC -> VisibilityConstants.PUBLIC
            ProtoBuf.Visibility.LOCAL -> VisibilityConstants.LOCAL
            else -> VisibilityConstants.PRIVATE
        }

        /**
         * Never returns normally: it always throws, and the message names element's runtime Kotlin
         * class.
         */
        @JvmStatic
        fun throwTypeMismatch(expected: String, element: JsonElement) {
            throw IllegalArgumentException("Element ${element::class} is not a $expected")
        }

        /**
         * Blends each ARGB channel separately as start + fraction × (end − start), truncating
         * toward zero, then packs the channels back together. Fraction 0.5 from 0xFF000000 to
         * 0xFFFFFFFF gives 0xFF7F7F7F. A fraction between 0 and 1 keeps every channel within
         * 0..255.
         */
        @JvmStatic
        fun interpolateColor(fraction: Float, startColor: Int, endColor: Int): Int {
            val startA = startColor shr 24 and 255
            val endA = endColor shr 24 and 255
            val startR = startColor shr 16 and 255
            val endR = endColor shr 16 and 255
            val startG = startColor shr 8 and 255
            val endG = endColor shr 8 and 255
            val startB = startColor and 255
            val endB = endColor and 255
            return (startA + (fraction * (endA - startA)).toInt() shl 24) or
                    (startR + (fraction * (endR - startR)).toInt() shl 16) or
                    (startG + (fraction * (endG - startG)).toInt() shl 8) or
                    (startB + (fraction * (endB - startB)).toInt())
        }

        /**
         * Matches true or false ignoring case, so "TRUE" gives true; anything else, such as "1",
         * gives null.
         */
        @JvmStatic
        fun JsonPrimitive.toBooleanOrNull(): Boolean? = when {
            content.equals("true", true) -> true
            content.equals("false", true) -> false
            else -> null
        }

        /**
         * Returns null when the property has no backing field.
         */
        @JvmStatic
        fun getJavaField(descriptor: PropertyRef<*>): Field? =
            descriptor.javaField

        /**
         * Returns null when the function has no underlying JVM method, as with a constructor.
         */
        @JvmStatic
        fun getJavaMethod(descriptor: FunctionRef<*>): Method? =
            descriptor.javaMethod

        /**
         * Looks only at the supertypes of classDescriptor, never at its own scope. It skips Any
         * and Any?, passes over interfaces, and takes the first supertype that is a class or enum
         * class. If that class's static scope is a StaticMemberScope, it is returned; otherwise
         * the search repeats from that superclass. Returns null once a class has no such
         * superclass, which ends the walk at the top of the hierarchy.
         */
        @JvmStatic
        fun findStaticScope(classDescriptor: ClassInfo): StaticMemberScope? {
            var superClass: ClassInfo? = null
            for (supertype in classDescriptor.getDefaultType().getConstructor().getSupertypes()) {
                if (KotlinBuiltIns.isAnyOrNullableAny(supertype)) continue
                val descriptor = supertype.getConstructor().declarationDescriptor

                if (DescriptorUtils.isClass(descriptor) || DescriptorUtils.isEnumClass(descriptor)) {
                    superClass = descriptor as ClassInfo
                    break
                }
            }
            if (superClass == null) {
                return null
            }
            return superClass.staticScope as? StaticMemberScope ?: findStaticScope(superClass)
        }

        /**
         * Null, DECLARATION and any value not listed all map to DECLARATION.
         */
        @JvmStatic
        fun ProtoBuf.MemberKind?.toCallableKind(): CallableMemberDescriptor.Kind = when (this) {
            ProtoBuf.MemberKind.FAKE_OVERRIDE -> CallableMemberDescriptor.Kind.FAKE_OVERRIDE
            ProtoBuf.MemberKind.DELEGATION -> CallableMemberDescriptor.Kind.DELEGATION
            ProtoBuf.MemberKind.SYNTHESIZED -> CallableMemberDescriptor.Kind.SYNTHESIZED
            else -> CallableMemberDescriptor.Kind.DECLARATION
        }

        /**
         * Writes bitmap as a PNG into the external cache directory under filename, replacing any
         * file of that name, and returns the File for createShareIntent. PNG is lossless, so the
         * quality value 100 has no effect.
         */
        @JvmStatic
        fun saveBitmapToCache(context: Context, bitmap: Bitmap, filename: String): File {
            val file = File(context.externalCacheDir, filename)
            FileOutputStream(file).use { fileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
                // The stream is closed even when compress or flush throws.
            }
            return file
        }

        /**
         * The timer thread is not a daemon, so it keeps the JVM alive until the Timer is
         * cancelled.
         */
        @JvmStatic
        fun createTimer(): Timer = Timer(false)
    }
}
