/*
 * Collects stateless helpers in one companion, with the file-level suppression used to reach
 * internal kotlin-reflect descriptor classes. readAllBytes collects a stream into growing chunks
 * that joinChunks merges into one array. getDrawableCompat tries getAppCompatDrawable first and
 * falls back to ResourcesCompat; a NoClassDefFoundError turns the shared appCompatDrawableEnabled
 * flag off for every later call. mapJvmSignature and findSpecialBuiltin both start from
 * getOriginalBuiltin to find the built-in member a descriptor overrides. isOverridingSupertype
 * walks superclasses breadth-first through SupertypePathNode chains and reports mismatches through
 * TypeDebug. md5Hex, niceStep and the logging helpers stand alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ad.pricing

import android.content.res.Resources
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.CapturedTypeApproximationKt
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.name.Name as Identifier
import reflection.FieldWrapper
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.Locale

/**
 * Subclasses inherit a toString and hashCode built on the runtime class name.
 */
abstract class AdPrecisionHelper {
    /**
     * kind is always 3 here, so the result is the subclass's simple name; an anonymous subclass
     * has no simple name and the !! throws.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> javaClass.kotlin.simpleName!!
            else -> super.toString()
        }
    }

    /**
     * Hashes the class name from toString, so every instance of one subclass gets the same hash
     * code.
     */
    override fun hashCode(): Int {
        return when (kind) {
            3 -> toString().hashCode()
            else -> super.hashCode()
        }
    }
    val kind = 3
    companion object {

        @Volatile
        @JvmField
        var appCompatDrawableEnabled = true
        @JvmField
        var debugEnabled = false


        /**
         * Removes chunks from the front of the deque and concatenates them until totalLength bytes
         * are placed, so the deque is consumed. If the chunks hold fewer bytes than needed, remove
         * throws NoSuchElementException. Example: chunks of 128 and 512 bytes with totalLength 300
         * copy all 128 bytes of the first, then 172 bytes of the second.
         */
        @JvmStatic
        fun joinChunks(chunks: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
            // An empty deque gives an empty array whatever totalLength is.
            if (chunks.isEmpty()) return ByteArray(0)

            // A first chunk of the full length is returned as is.
            val first = chunks.remove()
            // The caller gets the chunk itself, not a copy.
            if (first.size == totalLength) return first

            var remaining = totalLength - first.size
            // copyOf pads with zeros or truncates. With a 128-byte first chunk and totalLength 50
            // it keeps 50 bytes, remaining is negative and the loop is skipped.
            val result = first.copyOf(totalLength)
            while (remaining > 0) {
                val chunk = chunks.remove()
                val copy = minOf(remaining, chunk.size)
                // The target offset totalLength - remaining is the number of bytes already placed.
                // Bytes in a chunk beyond what is still needed are ignored.
                chunk.copyInto(result, totalLength - remaining, 0, copy)
                remaining -= copy
            }
            return result
        }

        /**
         * The tag is prefixed with "TRuntime.". A format that does not match arg still throws from
         * String.format when debug logging is on.
         */
        @JvmStatic
        fun logDebug(tag: String, format: String, arg: Any?) {
            // The message is only formatted, not written to the log.
            if (Log.isLoggable("TRuntime.${tag}", Log.DEBUG)) {
                String.format(format, arg)
            }
        }

        /**
         * format is passed to Log.e as the message text as it is; no formatting takes place.
         */
        @JvmStatic
        fun logError(tag: String, format: String, e: Exception) {
            if (Log.isLoggable("TRuntime.${tag}", Log.ERROR)) {
                Log.e("TRuntime.${tag}", format, e)
            }
        }

        /**
         * Counts the entries of the caller's parameterTypes list.
         */
        @JvmStatic
        internal fun countItems(typedArray: Caller<*>): Int {
            return typedArray.parameterTypes.size
        }

        /**
         * currentContext only decides whether an IllegalStateException from AppCompat is rethrown.
         * The drawable itself is always resolved from context.
         */
        @JvmStatic
        fun getDrawableCompat(
            currentContext: android.content.Context,
            context: android.content.Context,
            resId: Int,
            theme: Resources.Theme?
        ): android.graphics.drawable.Drawable? {
            try {
                if (appCompatDrawableEnabled) {
                    return getAppCompatDrawable(context, resId, theme)
                }
            } catch (e: NoClassDefFoundError) {
                // The flag is static, so every later call skips AppCompat and goes straight to
                // ResourcesCompat.
                appCompatDrawableEnabled = false
            } catch (e: IllegalStateException) {
                // When both contexts share a package, the failure is rethrown instead of being
                // masked by a fallback.
                if (currentContext.packageName == context.packageName) {
                    throw e
                }

                // The context belongs to another package: fall back to ContextCompat.
                return ContextCompat.getDrawable(context, resId);
            } catch (e: Resources.NotFoundException) {
            }

            // If AppCompat didn't accept the context, use ResourcesCompat instead
            var currentTheme = theme
            // A null theme is replaced by the context's own theme before the ResourcesCompat
            // lookup.
            if (theme == null) {
                currentTheme = context.theme
            }
            // This point is reached when AppCompat is disabled, was just disabled, or threw
            // Resources.NotFoundException; the lookup is repeated here.
            return ResourcesCompat.getDrawable(
                context.resources, resId, currentTheme
            )
        }

        /**
         * getDeclaredField sees only fields declared on c itself, not inherited ones.
         */
        @JvmStatic
        fun declaredFieldOf(c: Class<*>, name: String): FieldWrapper {
            return try {
                val fieldWrapper = c.getDeclaredField(name)
                FieldWrapper(fieldWrapper)
            } catch (e: NoSuchFieldException) {
                // A missing field is treated as impossible and becomes an AssertionError rather
                // than a checked exception.
                throw AssertionError(e)
            }
        }

        /**
         * Gives the JVM-side name of a built-in member whose JVM name differs from its Kotlin
         * name. Non-built-ins and members with no special original return null.
         */
        @JvmStatic
        fun mapJvmSignature(callableMemberDescriptor: CallableMemberDescriptor): String? {
            var descr = if (KotlinBuiltIns.isBuiltIn(callableMemberDescriptor)) {
                getOriginalBuiltin(callableMemberDescriptor)
            } else {
                null
            }

            if (descr != null) {
                val original = descr as CallableMemberDescriptor
                if (original != null) {
                    return when (original) {
                        is PropertyGetterDescriptor -> {
                            KotlinBuiltIns.isBuiltIn(original)
                            val specialCallableDescriptor = DescriptorUtilsKt.firstOverridden(
                                DescriptorUtilsKt.getPropertyIfAccessor(original), false
                            ) { ClassicBuiltinSpecialProperties.INSTANCE.hasBuiltinSpecialPropertyFqName(it) }
                            // The property's fully qualified name is looked up in the getter-name
                            // table; a missing entry yields null.
                            specialCallableDescriptor?.let {
                                ((BuiltinSpecialProperties.INSTANCE.getPROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP() as Map<*, *>)[DescriptorUtilsKt.getFqNameSafe(it)] as Identifier?)?.asString()
                            }
                        }
                        is SimpleFunctionDescriptor -> {
                            BuiltinMethodsWithDifferentJvmName.INSTANCE
                            // computeJvmSignature gives the name plus JVM descriptor, and that
                            // string keys the name table; a null signature ends in null.
                            val signature = MethodSignatureMappingKt.computeJvmSignature(original)
                            val jvmName = if (signature == null) {
                                null
                            } else {
                                specialSignatures.getSIGNATURE_TO_JVM_REPRESENTATION_NAME()[signature]
                            }
                            jvmName?.asString()
                        }
                        else -> null
                    }
                }
            }
            return null
        }

        /**
         * Filters first by short name, which is cheap, and only then searches the override
         * hierarchy. The argument must be a CallableMemberDescriptor, or the cast in the name
         * check throws ClassCastException.
         */
        @JvmStatic
        fun getOriginalBuiltin(callableMemberDescriptor: CallableDescriptor): CallableDescriptor? {
            val isRelevantName = callableMemberDescriptor.name in specialSignatures.getORIGINAL_SHORT_NAMES() ||
                    DescriptorUtilsKt.getPropertyIfAccessor(callableMemberDescriptor as CallableMemberDescriptor).name in BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES()

            if (!isRelevantName) {
                return null
            }

            return when (callableMemberDescriptor) {
                is PropertyGetterDescriptor, is PropertySetterDescriptor -> {
                    DescriptorUtilsKt.firstOverridden(callableMemberDescriptor, false) { ClassicBuiltinSpecialProperties.INSTANCE.hasBuiltinSpecialPropertyFqName(DescriptorUtilsKt.getPropertyIfAccessor(it)) }
                }
                is SimpleFunctionDescriptor -> {
                    // Looks for an overridden function that the built-in tables list under a
                    // different JVM name.
                    DescriptorUtilsKt.firstOverridden(callableMemberDescriptor, false) { BuiltinMethodsWithDifferentJvmName.INSTANCE.isBuiltinFunctionWithDifferentNameInJvm(it as SimpleFunctionDescriptor) }
                }
                else -> null
            }
        }

        /**
         * Widens getOriginalBuiltin: if that finds nothing, it also accepts built-ins whose value
         * parameters have a special generic signature.
         */
        @JvmStatic
        fun findSpecialBuiltin(callableMemberDescriptor: CallableDescriptor): CallableDescriptor? {
            getOriginalBuiltin(callableMemberDescriptor)?.let { return it }

            BuiltinMethodsWithSpecialGenericSignature.INSTANCE
            val name = callableMemberDescriptor.name
            // Names not in the erased-parameter set return null without any hierarchy search.
            if (!BuiltinMethodsWithSpecialGenericSignature.INSTANCE.getSameAsBuiltinMethodWithErasedValueParameters(name)) {
                return null
            }

            return DescriptorUtilsKt.firstOverridden(callableMemberDescriptor as CallableMemberDescriptor, false) {
                // A match needs both a built-in declaration and special signature info.
                KotlinBuiltIns.isBuiltIn(it) && BuiltinMethodsWithSpecialGenericSignature.getSpecialSignatureInfo(it) != null
            }
        }

        /**
         * Walks the superclass chain of classDescriptor and asks, for each Kotlin superclass,
         * whether the class containing the special member is among its supertypes. The first such
         * superclass decides the result.
         */
        @JvmStatic
        fun isOverridingSupertype(classDescriptor: ClassDescriptor, specialCallableDescriptor: CallableDescriptor): Boolean {
            // The special member must be declared in a class; otherwise this cast throws
            // ClassCastException.
            val specialContainer = specialCallableDescriptor.getContainingDeclaration() as ClassDescriptor
            val supertypeToCheck: KotlinType = specialContainer.getDefaultType()
            var superClass: ClassDescriptor? = DescriptorUtils.getSuperClassDescriptor(classDescriptor)

            while (superClass != null) {
                // Java superclasses are not searched, but the walk still continues to their own
                // superclass.
                if (superClass !is JavaClassDescriptor) {
                    val subtype = superClass.getDefaultType()

                    // Breadth-first walk over the supertypes, each node keeping the path it came from.
                    val queue = ArrayDeque<SupertypePathNode>()
                    // The root node has no parent; each later node points back to the type it was
                    // reached from.
                    queue.add(SupertypePathNode(subtype, null))
                    val supertypeConstructor = supertypeToCheck.getConstructor()
                    var commonSubtype: UnwrappedType? = null
                    while (!queue.isEmpty()) {
                        val node = queue.poll()
                        var currentType: KotlinType = node.a
                        val constructor = currentType.getConstructor()
                        // There is no visited set, so a supertype reachable by two paths is queued
                        // and examined more than once.
                        if (constructor != supertypeConstructor) {
                            for (supertype in constructor.getSupertypes()) {
                                queue.add(SupertypePathNode(supertype, node))
                            }
                            continue
                        }

                        // Substitute the found type back along the path to the starting type.
                        var isNullable = currentType.isMarkedNullable()
                        // Goes from the match's parent back to the root, substituting each step's
                        // type arguments into the found type.
                        var pathNode = node.b
                        while (pathNode != null) {
                            val pathType = pathNode.a
                            // Any non-invariant projection (in, out or star) forces capturing
                            // substitution; the captured result is replaced by its upper
                            // approximation.
                            currentType = if (pathType.getArguments().any { it.getProjectionKind() != Variance.INVARIANT }) {
                                val substituted = CapturedTypeConstructorKt.wrapWithCapturingSubstitution(TypeSubstitutor.create(pathType).substitution, true)
                                    .buildSubstitutor()
                                    .safeSubstitute(currentType, Variance.INVARIANT)
                                CapturedTypeApproximationKt.approximateCapturedTypes(substituted).upper
                            } else {
                                TypeSubstitutor.create(pathType).substitution
                                    .buildSubstitutor()
                                    .safeSubstitute(currentType, Variance.INVARIANT)
                            }
                            // The result is nullable if the found type or any type on the path is
                            // marked nullable.
                            isNullable = isNullable || pathType.isMarkedNullable()
                            pathNode = pathNode.b
                        }

                        val substitutedConstructor = currentType.getConstructor()
                        // Substitution must keep the supertype's constructor. Otherwise the
                        // AssertionError carries TypeDebug dumps of both constructors.
                        if (substitutedConstructor != supertypeConstructor) {
                            throw AssertionError(
                                "Type constructors should be equals!\nsubstitutedSuperType: " +
                                        TypeDebug.describe(substitutedConstructor) +
                                        ", \n\nsupertype: " + TypeDebug.describe(supertypeConstructor) +
                                        " \n" + (substitutedConstructor == supertypeConstructor)
                            )
                        }
                        // Only whether this value is non-null is used after the loop.
                        commonSubtype = TypeUtils.makeNullableAsSpecified(currentType, isNullable).unwrap()
                        break
                    }

                    if (commonSubtype != null) {
                        // A match on a built-in superclass returns false at once, without looking
                        // further up the chain.
                        return !KotlinBuiltIns.isBuiltIn(superClass)
                    }
                }
                superClass = DescriptorUtils.getSuperClassDescriptor(superClass)
            }

            return false
        }

        /**
         * When a theme is given, the drawable is resolved through a themed wrapper around context.
         */
        @JvmStatic
        fun getAppCompatDrawable(
            context: android.content.Context,
            resId: Int, theme: Resources.Theme?
        ): android.graphics.drawable.Drawable? {
            var currentContext = context
            if (theme != null) {
                currentContext = androidx.appcompat.view.ContextThemeWrapper(currentContext, theme)
                // applyOverrideConfiguration must run before the wrapper's resources are first
                // read. The wrapper here is brand new, so that holds.
                currentContext.applyOverrideConfiguration(theme.resources.configuration)
            }
            return AppCompatResources.getDrawable(currentContext, resId)
        }

        /**
         * A null array is hashed as zero bytes. If MD5 is unavailable, the stack trace is printed
         * and the result is an empty string.
         */
        @JvmStatic
        fun md5Hex(bytes: ByteArray?): String {
            var digest: MessageDigest? = null
            try {
                digest = MessageDigest.getInstance("MD5")
                digest.update(bytes ?: "".toByteArray())
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }


            // 字节数组转换为 十六进制 数
            val bytes = digest?.digest()
            val md5Str = StringBuilder()
            if (bytes != null) {
                var i: Int
                for (b in bytes) {
                    // Example: byte -1 becomes 255 and is written as ff; byte 10 stays below 16
                    // and is written as 0a. Every byte gives two hex digits, so a digest gives 32
                    // characters.
                    i = b.toInt()
                    if (i < 0) {
                        i += 256
                    }
                    if (i < 16) {
                        md5Str.append("0")
                    }
                    md5Str.append(Integer.toHexString(i))
                }
            }
            return md5Str.toString().lowercase(Locale.getDefault())
        }

        /**
         * Rounds down to a multiple that depends on the range. Examples: 87 gives 80, 57 gives 55,
         * 30 gives 28, 17 gives 15, 7.6 gives 7 and 2.7 gives 2.5.
         */
        @JvmStatic
        fun niceStep(approx: Double): Double {
            val base = when {
                approx >= 80 -> (approx / 10).toInt() * 10.0
                approx >= 40 -> (approx / 5).toInt()  * 5.0
                approx >= 24 -> (approx / 4).toInt()  * 4.0
                approx >= 9  -> (approx / 3).toInt()  * 3.0
                approx >= 5  -> approx.toInt()        * 1.0
                else         -> (approx / 0.5).toInt() * 0.5
            }
            // The result is never below 0.01. For example, 0.3 rounds to 0, and negative input or
            // NaN also ends at 0.01.
            return if (base < 0.01) 0.01 else base
        }

        private const val DEFAULT_BUFFER_SIZE = 8192
        /**
         * Equal to Int.MAX_VALUE minus 8; it caps the total number of bytes collected.
         */
        private const val MAX_BUFFER_SIZE = 2147483639



        /**
         * Reads until read returns -1 and keeps each chunk, filled in order, in bufs. Example: 700
         * bytes fill a 128-byte and a 512-byte chunk, then 60 bytes of a 2048-byte chunk, and
         * joinChunks merges 700 bytes.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(inputStream: com.google.firebase.messaging.d_2): ByteArray {
            val bufs = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so the first chunk is 128 bytes.
            var bufSize = minOf(DEFAULT_BUFFER_SIZE, maxOf(128, Integer.highestOneBit(0) * 2))
            var totalLength = 0
            while (totalLength < MAX_BUFFER_SIZE) {
                // Near the cap, the last chunk shrinks so that the total never passes
                // MAX_BUFFER_SIZE.
                val chunkSize = minOf(bufSize, MAX_BUFFER_SIZE - totalLength)
                val buf = ByteArray(chunkSize)
                bufs.add(buf)
                var offset = 0
                // A single read may return fewer bytes than asked for, so this loop keeps reading
                // until the chunk is full.
                while (offset < chunkSize) {
                    val read = inputStream.read(buf, offset, chunkSize - offset)
                    if (read == -1) {
                        return joinChunks(bufs, totalLength)
                    }
                    offset += read
                    totalLength += read
                }

                // Grow the next chunk, saturating at the Int range.
                val next = bufSize.toLong() * (if (bufSize < 4096) 4 else 2)
                // Sizes go 128, 512, 2048, 8192, then double; the clamp keeps the multiplication
                // from overflowing Int.
                bufSize = when {
                    next > Int.MAX_VALUE -> Int.MAX_VALUE
                    next < Int.MIN_VALUE -> Int.MIN_VALUE
                    else -> next.toInt()
                }
            }

            // The limit is reached; anything left in the stream does not fit.
            if (inputStream.read() != -1) {
                // One extra byte after the cap is enough to fail.
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return joinChunks(bufs, MAX_BUFFER_SIZE)
        }
    }



}

/** SpecialGenericSignatures' companion, through which its name tables are read. */
private val specialSignatures: SpecialGenericSignatures.Companion = SpecialGenericSignatures.Companion

/** One step of the breadth-first supertype walk in isOverridingSupertype: the type and the step it came from. */
private class SupertypePathNode(val a: KotlinType, val b: SupertypePathNode?)

/** Describes a type constructor and its declarations for the assertion message of isOverridingSupertype. */
private object TypeDebug {
    /**
     * Each line of the dump names one item: first the constructor, then each declaration from it
     * outward through containingDeclaration until null.
     */
    fun describe(constructor: TypeConstructor): String = buildString {
        appendLine("type: $constructor")
        appendLine("hashCode: ${constructor.hashCode()}")
        appendLine("javaClass: ${constructor.javaClass.canonicalName}")
        var declaration: DeclarationDescriptor? = constructor.declarationDescriptor
        while (declaration != null) {
            appendLine("fqName: ${DescriptorRenderer.FQ_NAMES_IN_TYPES.render(declaration)}")
            appendLine("javaClass: ${declaration.javaClass.canonicalName}")
            declaration = declaration.containingDeclaration
        }
    }
}
