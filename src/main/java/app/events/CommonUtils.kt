/*
 * Collects static helpers exposed through @JvmStatic: placement tagging from a cached pre-install
 * flag, comparing, rendering and clearing array slices, bit-length counting for a TCF vendor
 * section, and expanding type parameters and inline classes into kotlin-reflect types. It also
 * covers type debug text, advertising ID delivery and image tinting. Most helpers are stateless.
 * updateNoMetaPlacement reads and fills ChannelFlags.isPreinstall, fetchAdvertisingId works
 * through the shared DeviceInfo.instance, and cachedList is a shared mutable field. rangeEquals
 * and collectionToString take a start index plus a count rather than an end index.
 */
package app.events

import ad.pricing.MmkvStore
import adid.AdvertisingIdCallback
import adid.AdvertisingIdListener
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import com.iabtcf.utils.FieldDefs
import com.tradplus.ads.base.util.SegmentUtils
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParameter
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import device.DeviceInfo
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import com.iabtcf.utils.BitReader
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor as TypeConstructorInfo
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TypeImpl
import jalrinia.ChannelFlags

abstract class CommonUtils {
    abstract fun getAdvertisingId2(): String?

    companion object {
        @JvmField
        var cachedList: ArrayList<*>? = null

        // Decides whether a placement carries the custom_nometa key. The pre-install flag is
        // computed once from the MMKV string data3, true when it contains either of two marker
        // substrings (case-sensitive). It is cached in ChannelFlags.isPreinstall, so later calls
        // skip the read.
        @JvmStatic
        fun updateNoMetaPlacement(placement: String) {
            val sdkInitConfig = com.mitavio.sdk.SdkState.sdkKey
            var enableUserMeta = ChannelFlags.isPreinstall
            if (enableUserMeta == null) {
                val data3 = MmkvStore.getInstance().decodeString("data3")
                    ?: ""
                enableUserMeta = (data3.contains(
                    "onedigitalturbine_int",
                    false
                )
                        || data3.contains(
                    "aura_int",
                    false
                ))

                ChannelFlags.isPreinstall = enableUserMeta
            }
            // enable is true when the flag is false, and the map is rewritten only when the
            // presence of custom_nometa disagrees with the flag. Flag true with the key missing
            // sets the key to 1. Flag false with the key present passes an empty map. Matching
            // states leave the map untouched.
            val enable = !enableUserMeta
            val customMap = SegmentUtils.customPlacementMap[placement]
            if ((customMap == null || !customMap.containsKey("custom_nometa")) != enable) {
                if (enableUserMeta) {
                    SegmentUtils.initPlacementCustomMap(placement, mapOf(Pair("custom_nometa", "1")))
                } else {
                    SegmentUtils.initPlacementCustomMap(placement, emptyMap())
                }
            }
        }

        // toIndex is a length, not an end index: array[fromIndex until fromIndex + toIndex] is
        // compared with s element by element using equals, and a size mismatch returns false.
        // Array [a, b, c] with fromIndex 1, toIndex 2 and s [b, c] gives true. fromIndex + toIndex
        // must stay within the array, or indexing throws.
        @JvmStatic
        fun rangeEquals(
            array: Array<Any?>,
            fromIndex: Int,
            toIndex: Int,
            s: List<*>
        ): Boolean {
            if (toIndex == s.size) {
                for (i in 0 until toIndex) {
                    if (array[fromIndex + i] != s[i]) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        // Renders to elements starting at from, where to is a count. An element that is the very
        // object thisCollection prints as (this Collection) instead of recursing into its own
        // string form. With from 1, to 2 and array [x, 1, 2] the result is "[1, 2]"; to 0 gives
        // "[]".
        @JvmStatic
        fun collectionToString(s: Array<Any?>, from: Int, to: Int, thisCollection: Collection<*>): String {
            // Capacity allows about three characters per element plus the two brackets.
            val sb = StringBuilder(to * 3 + 2)
            sb.append("[")
            var i = 0
            val end = to
            while (i < end) {
                if (i > 0) {
                    sb.append(", ")
                }
                val c: Any? = s[from + i]
                if (c === thisCollection) {
                    sb.append("(this Collection)")
                } else {
                    sb.append(c)
                }
                ++i
            }
            sb.append("]")
            return sb.toString()
        }

        // Returns how many bits a TCF vendor section starting at startPos occupies, without
        // decoding any vendor IDs. After the entry count, each entry takes an IS_A_RANGE flag plus
        // a start vendor ID, and an END_VENDOR_ID only when the flag is set.
        @JvmStatic
        fun sizeOfVendorSection(bitSequenceReader: BitReader, startPos: Int): Int {
            val numEntries: Int = bitSequenceReader.readBits12(startPos)
            var entryPos = FieldDefs.NUM_ENTRIES.getLength(bitSequenceReader) + startPos
            for (i in 0 until numEntries) {
                val rangeFlagBits: Int = FieldDefs.IS_A_RANGE.getLength(bitSequenceReader)
                // readBits1 reads the flag at entryPos before += moves it, that is, at the entry's
                // first bit. A section with one single entry and one range entry yields the
                // NUM_ENTRIES length + 2 × (IS_A_RANGE + START_OR_ONLY_VENDOR_ID lengths) + the
                // END_VENDOR_ID length.
                entryPos += FieldDefs.START_OR_ONLY_VENDOR_ID.getLength(bitSequenceReader) + rangeFlagBits +
                        if (bitSequenceReader.readBits1(entryPos)) FieldDefs.END_VENDOR_ID.getLength(bitSequenceReader) else 0
            }
            return entryPos - startPos
        }

        // Throws NullPointerException carrying message, which may itself be null; non-null values
        // pass silently.
        @JvmStatic
        fun checkNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // Returns null when a type constructor is reached a second time.
        @JvmStatic
        fun findRecursiveType(type: KotlinTypeMarker, set: HashSet<TypeConstructorMarker>): KotlinTypeMarker? {
            // Expands a type parameter to its representative upper bound and an inline class to
            // its underlying type, recursing until an ordinary class type is reached. set collects
            // constructors across the whole recursion and is changed in place, so each top-level
            // call needs a fresh set.
            val predicates = SimpleClassicTypeSystemContext.INSTANCE
            val typeConstructor = predicates.typeConstructor(type)
            if (!set.add(typeConstructor)) {
                return null
            }
            val typeParameter = predicates.getTypeParameterClassifier(typeConstructor)
            val expandedType: KotlinTypeMarker
            if (typeParameter != null) {
                if (typeParameter !is TypeParameter) {
                    throw IllegalArgumentException(
                        "ClassicTypeSystemContext couldn't handle: " + typeParameter + ", " + typeParameter::class
                    )
                }
                // A nullable T whose upper bound is primitive or inline returns that bound made
                // nullable, not the expansion. Otherwise, a marked-nullable T makes a non-null
                // expansion nullable.
                val upperBound = TypeUtilsKt.getRepresentativeUpperBound(typeParameter)
                expandedType = findRecursiveType(upperBound, set) ?: return null
                val upperBoundIsPrimitiveOrInline = predicates.isInlineClass(predicates.typeConstructor(upperBound))
                        || upperBound is SimpleTypeMarker && predicates.isPrimitiveType(upperBound)
                if (expandedType is SimpleTypeMarker && predicates.isPrimitiveType(expandedType)
                    && predicates.isNullableType(type) && upperBoundIsPrimitiveOrInline
                ) {
                    return predicates.makeNullable(upperBound)
                }
                if (!predicates.isNullableType(expandedType) && predicates.isMarkedNullable(type)) {
                    return predicates.makeNullable(expandedType)
                }
            } else {
                // Ordinary class types end the recursion unchanged.
                if (!predicates.isInlineClass(typeConstructor)) {
                    return type
                }
                if (type !is TypeImpl) {
                    throw IllegalArgumentException(
                        "ClassicTypeSystemContext couldn't handle: " + type + ", " + type::class
                    )
                }
                val underlyingType = InlineClassesUtilsKt.unsubstitutedUnderlyingType(type) ?: return null
                expandedType = findRecursiveType(underlyingType, set) ?: return null
                // Example: Wrapper around String expands to String and Wrapper? to String?, but
                // Id? around Int stays Id?, because a nullable type whose expansion is primitive
                // is kept as the inline type itself.
                if (predicates.isNullableType(type)) {
                    if (predicates.isNullableType(expandedType)
                        || expandedType is SimpleTypeMarker && predicates.isPrimitiveType(expandedType)
                    ) {
                        return type
                    }
                    return predicates.makeNullable(expandedType)
                }
            }

            return expandedType
        }

        // Builds a multi-line debug dump: the constructor, its hashCode and Java class, then one
        // fqName and class pair for each declaration, from the declared one outward through
        // containingDeclaration until it is null.
        @JvmStatic
        fun describeType(typeConstructor: TypeConstructorInfo): String {
            val builder = StringBuilder()
            Companion.appendLine(builder, "type: $typeConstructor")
            Companion.appendLine(builder, "hashCode: ${typeConstructor.hashCode()}")
            Companion.appendLine(builder, "javaClass: ${typeConstructor.javaClass.canonicalName}")
            var declaration: kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor? = typeConstructor.declarationDescriptor
            while (declaration != null) {
                Companion.appendLine(builder, "fqName: ${DescriptorRenderer.FQ_NAMES_IN_TYPES.render(declaration)}")
                Companion.appendLine(builder, "javaClass: ${declaration.javaClass.canonicalName}")
                declaration = declaration.containingDeclaration
            }

            return builder.toString()
        }

        // Every message is followed by '\n', so describeType's text ends with a newline.
        @JvmStatic
        fun appendLine(builder: StringBuilder, message: String) {
            builder.append(message)
            builder.append('\n')
        }

        // Delivers the advertising ID to fetcher. When DeviceInfo already holds a non-empty ID,
        // onIdsReady receives that same value in both arguments and the method returns; a null
        // fetcher gets nothing. Otherwise the callback is wrapped in an AdvertisingIdListener.
        @JvmStatic
        fun fetchAdvertisingId(context: Context, fetcher: AdvertisingIdCallback?) {
            val deviceInfo: DeviceInfo = DeviceInfo.instance
            if (!TextUtils.isEmpty(deviceInfo.getAdvertisingId())) {
                if (fetcher != null) {
                    fetcher.onIdsReady(deviceInfo.getAdvertisingId(), deviceInfo.getAdvertisingId())
                }
                return
            }

            val listener = AdvertisingIdListener(context, fetcher)
            // A cached ID reaches the listener at once; if a fetch is already pending, the
            // listener is simply handed to fetch.
            if (!TextUtils.isEmpty(deviceInfo.cachedId)) {
                listener.onIdReady(deviceInfo.cachedId)
            } else if (deviceInfo.pending.get()) {
                deviceInfo.fetch(listener)
            } else {
                // With neither a cached ID nor a fetch in progress, the getter is called and the
                // listener is then registered for the result.
                deviceInfo.getAdvertisingId()
                deviceInfo.fetch(listener)
            }
        }

        // Clears indices from startIndex up to but not including endIndex; startIndex >= endIndex
        // changes nothing.
        @JvmStatic
        fun fillNull(startIndex: Int, endIndex: Int, array: Array<Any?>) {
            for (i in startIndex until endIndex) {
                array[i] = null
            }
        }

        // A missing drawable leaves the view unchanged. mutate keeps the tint from reaching other
        // drawables that share the same state. Any Exception is printed and swallowed, so the
        // method never throws one.
        @JvmStatic
        fun tintImage(view: AppCompatImageView, color: Int) {
            try {
                val drawable: Drawable = view.drawable ?: return
                val mDrawable: Drawable = DrawableCompat.wrap(drawable.mutate())
                DrawableCompat.setTint(mDrawable, color)
                view.setImageDrawable(mDrawable)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun createPair(first: Int?, second: Any?): Pair<Int?, Any?> {
            return Pair(first, second)
        }
    }
}
