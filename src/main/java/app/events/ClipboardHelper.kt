/*
 * Collects stateless helpers on one singleton: regex extraction of XML tag text and hh:mm:ss
 * durations, clipboard copy, dp-to-pixel rounding, reading a bundled config asset, Calendar field
 * comparisons, and JSON-only casts for kotlinx.serialization. Host text goes through
 * normalizeHost, which sends anything containing ':' to parseIpv6 and then inet6AddressToAscii.
 * parseIpv6 hands a dotted tail to decodeIpv4Suffix. Other host names go through IDN and a
 * character check. processAnnotationArguments turns an annotation instance into visitor calls,
 * using toClassId for Class values. Two TypeCheckerState extensions answer nullability and
 * constructor questions, and the search uses the state's shared supertype deque between
 * initialize() and clear().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.SupertypesPolicy
import com.google.firebase.messaging.q_2
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue as ClassLiteral
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import okio.Buffer
import kotlin.reflect.KProperty as Property
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.storage.NullableLazyValue
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

/**
 * The extension functions here are member extensions, so callers need the object in scope, for
 * example with(ClipboardHelper) { ... }, or an import of the member.
 */
@Suppress("DEPRECATION", "NOTHING_TO_INLINE")
object ClipboardHelper {

    @JvmField
    var messagingClient: q_2? = null

    /**
     * Applies each comma-separated tag to the result of the previous one, so "item,title" takes
     * the body of the first <item ...> element and then the first <title> inside it. A "name#text"
     * entry selects a name element whose body contains text. The default Regex '.' does not cross
     * line breaks, so an element that spans lines is not found. A miss yields "", and every later
     * tag then searches "".
     */
    fun extractXmlTag(xmlData: String, tag: String): String {
        var data = xmlData
        tag.split(",")
            .forEach {
                // The leading greedy ".*" makes the match settle on the last opening tag on the
                // line from which the rest of the pattern can still match.
                data = if (it.contains("#")) {
                    val split = it.split("#")
                    data.findGroup(".*<${split[0]}.*?>(.*?${split[1]}.*?)</${split[0]}>")
                } else {
                    data.findGroup("<$it.*?>(.*?)</$it>")
                }
            }
        if (TextUtils.isEmpty(data)) return ""
        // 处理<![CDATA[data]]>格式
        return with(data.findGroup("<!\\[CDATA\\[(.*?)\\]\\]>")) {
            if (!TextUtils.isEmpty(this)) this
            else data
        }
    }

    /**
     * Replaces the primary clip with a plain-text clip under the fixed label "label". The
     * clipboard service is looked up on every call.
     */
    fun copyToClipboard(context: Context, string: String){
        val mClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label",string)
        /**
         * set data
         */
        mClipboardManager.setPrimaryClip(clip)
    }

    /**
     * Lets a serializer reach the JSON tree API. A non-JSON decoder fails with the
     * IllegalStateException from error(), not with a ClassCastException.
     */
    fun Decoder.asJsonDecoder(): JsonDecoder = this as? JsonDecoder
        ?: error( "This serializer can be used only with Json format." +
                "Expected Decoder to be JsonDecoder, got ${this::class}"
        )

    /**
     * Encoder counterpart of asJsonDecoder, with the same failure rule.
     */
    fun Encoder.asJsonEncoder(): JsonEncoder = this as? JsonEncoder
        ?: error("This serializer can be used only with Json format." +
                "Expected Encoder to be JsonEncoder, got ${this::class}"
        )

    /**
     * Turns the first <tag>hh:mm:ss</tag> value into whole seconds as a string: "01:02:03" gives
     * 3600 + 120 + 3 = "3723". Only the first two characters of each part count, so "00:00:05.250"
     * gives "5".
     */
    fun String.parseTimeSeconds(tag: String): String {
        return try {
            var data: String = this
            data = data.findGroup("<$tag>(.*?)</$tag>")
            if (TextUtils.isEmpty(data)) return ""
            // A part shorter than two characters, or fewer than three parts, throws, and the catch
            // turns that into "". A missing tag returns "" early.
            var timeSplit = data.split(":")
            return ((timeSplit[0].substring(0, 2).toInt() * 60 * 60) + (timeSplit[1].substring(
                0,
                2
            ).toInt() * 60) + timeSplit[2].substring(0, 2).toInt()).toString()
        } catch (e: Throwable) {
            ""
        }
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Double): Int {
        val displayMetrics = context.resources.displayMetrics
        // Adding 0.5 before truncation rounds to the nearest pixel for non-negative values: 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28. Negative values truncate toward zero instead.
        return (dp * displayMetrics.density + 0.5).toInt()
    }

    /**
     * Reads assets/config.json as text and appends '\n' after every line, so the result ends with
     * a newline even when the file does not. A missing asset or any other IOException yields "".
     */
    fun readConfigAsset(context: Application): String {
        return try {
            val ins = context.assets.open("config.json")
            val br = BufferedReader(InputStreamReader(ins))
            val sb = StringBuilder()
            var line: String?
            while (br.readLine().also { line = it } != null) {
                sb.append(line).append('\n')
            }
            br.close()
            ins.close()
            sb.toString()
        } catch (e: IOException) {
            ""
        }
    }

    /**
     * Converts a Java class to a class literal plus its array depth, counting each array level as
     * it is peeled off. void maps to Unit. A primitive with at least one array level uses its
     * primitive array type and one level less, so int[][] becomes IntArray with depth 1. Other
     * classes map to their Kotlin counterpart when one exists, so String[] becomes kotlin.String
     * with depth 1.
     */
    fun Class<*>.toClassId(): ClassLiteral {
        var javaClass: Class<*> = this
        var arrayNestedness = 0
        while (javaClass.isArray) {
            ++arrayNestedness
            javaClass = javaClass.componentType
        }
        if (javaClass.isPrimitive) {
            if (javaClass == Void.TYPE) {
                return ClassLiteral(
                    ClassId.topLevel(StandardNames.FqNames.unit.toSafe()),
                    arrayNestedness
                )
            }
            val type = JvmPrimitiveType.get(javaClass.name).primitiveType
            return if (arrayNestedness > 0) ClassLiteral(
                ClassId.topLevel(type.arrayTypeFqName),
                arrayNestedness - 1
            ) else ClassLiteral(
                ClassId.topLevel(type.typeFqName),
                arrayNestedness
            )
        } else {
            val classId = ReflectClassUtilKt.getClassId(javaClass)
            val fqNameUnsafe = classId.asSingleFqName()
            val canonicalClassName =
                JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(fqNameUnsafe) ?: classId
            return ClassLiteral(canonicalClassName, arrayNestedness)
        }
    }

    /**
     * Parses the text of inet6AddressStart between pos and limit into 16 bytes and returns null on
     * any syntax error. b is the next byte to write. compress is the byte index just after "::".
     * groupOffset is the start of the latest group, so a dotted IPv4 tail can be re-read from
     * there.
     */
    fun parseIpv6(
        pos: Int,
        limit: Int,
        inet6AddressStart: String?
    ): InetAddress? {
        var pos = pos
        val address = ByteArray(16)
        // Return an error if an IPv6 address fails to parse.
        var b = 0
        var compress = -1
        var groupOffset = -1
        while (pos < limit) {
            // Expect a colon that either exists between groups, starts a compression, or ends the address.
            if (b == address.size) {
                return null // Address is too long.
            }
            if ((pos + 2 <= limit) && inet6AddressStart!!.startsWith("::", pos)) {
                // Compression "::" delimiter, which is anywhere in the input, including its beginning.
                if (compress != -1) {
                    return null // Multiple compression "::" delimiters.
                }
                pos += 2
                // The two bytes skipped here stay zero and stand for one group that "::" replaces.
                // Later groups are written after them and moved to the end below.
                b += 2
                compress = b
                if (pos == limit) {
                    break
                }
            } else {
                // Group separator ":" delimiter.
                if (b != 0) {
                    if (inet6AddressStart!!.startsWith(":", pos)) {
                        pos++
                    } else if (inet6AddressStart.startsWith(".", pos)) {
                        // If we see a '.', rewind to the beginning of the previous group and parse as IPv4.
                        if (!decodeIpv4Suffix(inet6AddressStart, groupOffset, limit, address, b - 2)) {
                            return null
                        }
                        b += 2 // We rewound two bytes and then added four.
                        break
                    } else {
                        return null // Wrong delimiter.
                    }
                }
            }
            // Example input with a big hex group: 12345::
            // Example input with a big decimal group: 0:0:0:255536:0:0:0:0
            var value = 0
            groupOffset = pos
            // Hex digits are consumed until the first other character, which the next pass then
            // checks as a delimiter.
            while (pos < limit) {
                val hexDigit = parseHexDigit(inet6AddressStart!![pos])
                if (hexDigit == -1) break
                value = (value shl 4) + hexDigit
                pos++
            }
            val groupLength = pos - groupOffset
            // An empty group, as in ":::" or a trailing ':', fails here. So does a group over four
            // digits such as "12345"; with at most four digits the value fits the two bytes
            // written below.
            if ((groupLength == 0) || (groupLength > 4)) {
                return null // Group is the wrong size.
            }
            // We've successfully read a group. Assign its value to our byte array.
            address[b++] = (value ushr 8 and 0xff).toByte()
            address[b++] = (value and 0xff).toByte()
        }

        // Move the groups after "::" to the end and zero-fill the gap.
        if (b != address.size) {
            if (compress == -1) {
                return null
            }
            System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
            Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
        }
        return InetAddress.getByAddress(address)
    }

    /**
     * Returns a canonical lowercase host, or null when the text is not a valid host. IPv6 text,
     * with or without square brackets, comes back compressed and without brackets, so
     * "[0:0:0:0:0:0:0:1]" becomes "::1". IPv4-mapped forms come back as dotted IPv4.
     */
    fun normalizeHost(host: String): String? {
        // If the input contains a :, it’s an IPv6 address.
        if (host.contains(":")) {
            // If the input is encased in square braces "[...]", drop 'em.
            val inetAddress = if (host.startsWith("[") && host.endsWith("]")) {
                parseIpv6(1, host.length - 1, host)
            } else {
                parseIpv6(0, host.length, host)
            } ?: return null
            val address = inetAddress!!.address
            if (address.size == 16) {
                return inet6AddressToAscii(address)
            }

            if (address.size == 4) {
                return inetAddress.hostAddress // An IPv4 address. Pass through.
            }
            throw AssertionError("Invalid IPv6 address: '$host'")
        }

        try {
            // IDN turns Unicode labels into ASCII and throws IllegalArgumentException on invalid
            // input. Lowercasing with Locale.US keeps the result independent of the device locale;
            // a Turkish locale, for example, would map 'I' to a dotless i.
            val result: String = IDN.toASCII(host).lowercase(Locale.US)
            if ((result.isEmpty())) return null

            // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
            return if (containsInvalidHostnameAsciiCodes(result)) {
                null
            } else {
                result
            }
        } catch (_: IllegalArgumentException) {
            return null
        }
    }

    private fun containsInvalidHostnameAsciiCodes(hostnameAscii: String): Boolean {
        // Any control, non-ASCII or listed reserved character makes the whole host invalid.
        for (i in hostnameAscii.indices) {
            val c = hostnameAscii[i]
            // Reject control characters and anything outside printable ASCII.
            if (c.code <= 0x1f || c.code >= 0x7f) {
                return true
            }
            // Reject characters that are not allowed in a host name.
            if (" #%/:?@[\\]".indexOf(c) != -1) {
                return true
            }
        }
        return false
    }

    private fun decodeIpv4Suffix(
        input: String?,
        pos: Int,
        limit: Int,
        address: ByteArray,
        addressOffset: Int,
    ): Boolean {
        var b = addressOffset
        var i = pos
        while (i < limit) {
            if (b == address.size) return false // Too many groups.

            if (b != addressOffset) {
                if (input!![i] != '.') return false // Wrong delimiter.
                i++
            }

            var value = 0
            val groupOffset = i
            while (i < limit) {
                val c = input!![i]
                if (c < '0' || c > '9') break
                if (value == 0 && groupOffset != i) return false // Reject unnecessary leading '0's.
                value = value * 10 + c.code - '0'.code
                if (value > 255) return false // Group is out of range.
                i++
            }
            val groupLength = i - groupOffset
            if (groupLength == 0) return false // Empty group.

            address[b++] = value.toByte() // Success!
        }
        if (b != addressOffset + 4) return false // Too few groups. We wanted exactly four.
        return true // Success!
    }
    /**
     * Renders 16 bytes as lowercase hex groups without leading zeros, replacing the longest run of
     * zero groups with "::". Only runs of two or more groups qualify. The strict comparison keeps
     * the first of two equal runs, so 2001:db8:0:0:1:0:0:1 becomes "2001:db8::1:0:0:1".
     */
    private fun inet6AddressToAscii(address: ByteArray): String {
        // Go through the address looking for the longest run of 0s. Each group is 2-bytes.
        var longestRunOffset = -1
        var longestRunLength = 0
        var i = 0
        while (i < address.size) {
            var currentRunOffset = i
            while ((i < 16) &&
                (address[i] == 0.toByte()) && (address[i + 1] == 0.toByte())
            ) {
                i += 2
            }
            val currentRunLength = i - currentRunOffset
            if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                longestRunOffset = currentRunOffset
                longestRunLength = currentRunLength
            }
            // Steps past the non-zero group that ended the run, or past the end.
            i += 2
        }

        // Emit each 2-byte group in hex, separated by ':'. The longest run of zeroes will be collapsed
        // to "::".
        val result: Buffer = Buffer()
        i = 0
        while (i < address.size) {
            if (i == longestRunOffset) {
                result.writeByte(':'.code)
                i += longestRunLength
                // A run that reaches the end needs a second ':', so 1:0:0:0:0:0:0:0 prints as
                // "1::". A run at the start gets its second ':' from the next group's separator,
                // giving "::1".
                if (i == 16) {
                    result.writeByte(':'.code)
                }
            } else {
                if (i > 0) {
                    result.writeByte(':'.code)
                }
                val group = ((address[i].toInt() and 0xff) shl 8) or
                        (address[i + 1].toInt() and 0xff)
                result.writeHexadecimalUnsignedLong(group.toLong())
                i += 2
            }
        }
        return result.readUtf8()
    }

    /**
     * Reads the lazy value by invoking it. The property argument is not used, and the result may
     * be null.
     */
    fun <T> NullableLazyValue<T>.getValue(p: Property<*>): T? = invoke()

    // Searches the supertypes of a possibly nullable type for one that is known to be not null.
    fun TypeCheckerState.hasNotNullSupertype(type: RigidTypeMarker, supertypesPolicy: SupertypesPolicy): Boolean {
        val context = typeSystemContext
        run {
            // A non-null class type or a definitely-not-null type answers at once. This happens
            // before the shared deque and set are initialized, so this path needs no clear().
            if ((context.isClassType(type) && !context.isMarkedNullable(type)) || context.isDefinitelyNotNullType(type)) {
                return true
            }
            // initialize() prepares the state's shared supertypesDeque and supertypesSet. Every
            // later return first calls clear(), so the next search on this state starts empty.
            initialize()
            val deque = supertypesDeque!!
            val visited = supertypesSet!!
            deque.push(type)
            while (deque.isNotEmpty()) {
                val current = deque.pop()!!
                // The visited set keeps cycles and repeated supertypes from being expanded twice.
                if (!visited.add(current)) continue
                // A nullable type gets the None policy, so its supertypes are not expanded.
                val policy = if (context.isMarkedNullable(current)) SupertypesPolicy.None.INSTANCE else supertypesPolicy
                if (policy == SupertypesPolicy.None.INSTANCE) continue
                for (supertype in context.supertypes(context.typeConstructor(current))) {
                    // Each supertype is passed through the policy before it is tested and queued.
                    val newType = policy.transformType(this@hasNotNullSupertype, supertype)
                    if ((context.isClassType(newType) && !context.isMarkedNullable(newType)) || context.isDefinitelyNotNullType(newType)) {
                        clear()
                        return true
                    }
                    deque.add(newType)
                }
            }
            clear()
            return false
        }
    }

    /**
     * Checks whether type matches constructor. Nothing matches any constructor and is tested
     * before nullability. A nullable type never matches. A stub type matches when
     * isStubTypeEqualsToAnything is set. Otherwise the two constructors must be equal.
     */
    fun TypeCheckerState.matchesTypeConstructor(type: RigidTypeMarker, constructor: TypeConstructorMarker): Boolean {
        val context = typeSystemContext
        run {
            if (context.isNothing(type)) return true
            if (context.isMarkedNullable(type)) return false
            if (isStubTypeEqualsToAnything && context.isStubType(type)) return true
            return context.areEqualTypeConstructors(context.typeConstructor(type), constructor)
        }
    }

    /**
     * Fields are read as each Calendar reports them in its own time zone. The chain goes year,
     * then day of year, then hour, so 10:00 on two different days is not the same hour.
     */
    fun Calendar.isSameHour(calendar: Calendar): Boolean = this.isSameDay(calendar) && (this.get(Calendar.HOUR_OF_DAY) == calendar.get(Calendar.HOUR_OF_DAY))

    /**
     * DAY_OF_YEAR is paired with YEAR, so the same date in two different years does not match.
     */
    fun Calendar.isSameDay(calendar: Calendar): Boolean = this.isSameYear(calendar) && (this.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR))

    inline fun Calendar.isSameMinute(calendar: Calendar): Boolean  = this.isSameHour(calendar) && (this.get(Calendar.MINUTE) == calendar.get(Calendar.MINUTE))

    /**
     * MONTH is paired with YEAR, so March of two different years does not match.
     */
    inline fun Calendar.isSameMonth(calendar: Calendar): Boolean = this.isSameYear(calendar) && (this.get(Calendar.MONTH) == calendar.get(Calendar.MONTH))

    inline fun Calendar.isSameYear(calendar: Calendar): Boolean = this.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)

    // Reports every argument of an annotation instance to the visitor, recursing into nested annotations.
    fun processAnnotationArguments(visitor: AnnotationArgumentVisitor, annotation: Annotation, annotationType: Class<*>) {
        // Each declared method of the annotation type is one argument, and invoking it on the
        // instance yields the value. A member that cannot be accessed is skipped.
        for (method in annotationType.declaredMethods) {
            val value = try {
                method.invoke(annotation)!!
            } catch (e: IllegalAccessException) {
                continue
            }
            val name = Name.identifier(method.name)
            val valueClass: Class<*> = value.javaClass
            when {
                // Class is tested before the simple-type set, which also lists Class, so Class
                // values are always reported as class literals.
                valueClass == Class::class.java -> visitor.visitClassLiteral(name, (value as Class<*>).toClassId())
                // Primitive arrays are in the set too, so int[] and similar values are passed
                // whole rather than through visitArray.
                SIMPLE_ARGUMENT_TYPES.contains(valueClass) -> visitor.visit(name, value)
                ReflectClassUtilKt.isEnumClassOrSpecializedEnumEntryClass(valueClass) -> {
                    // An enum entry with its own body is an anonymous subclass, so its enclosing
                    // class gives the enum type.
                    val enumClass = if (valueClass.isEnum) valueClass else valueClass.enclosingClass
                    visitor.visitEnum(name, ReflectClassUtilKt.getClassId(enumClass!!), Name.identifier((value as Enum<*>).name))
                }
                Annotation::class.java.isAssignableFrom(valueClass) -> {
                    // A runtime annotation instance implements the annotation interface. single()
                    // throws unless there is exactly one interface.
                    val annotationClass = valueClass.interfaces.single()!!
                    // A null visitor means this argument is not wanted, so it is skipped without
                    // visitEnd.
                    val nestedVisitor = visitor.visitAnnotation(name, ReflectClassUtilKt.getClassId(annotationClass)) ?: continue
                    processAnnotationArguments(nestedVisitor, value as Annotation, annotationClass)
                }
                else -> {
                    // Only object arrays reach this point, such as String[], enum arrays, Class[]
                    // and annotation arrays. Any other value type is rejected.
                    if (!valueClass.isArray) {
                        throw UnsupportedOperationException("Unsupported annotation argument value ($valueClass): $value")
                    }
                    val arrayVisitor = visitor.visitArray(name) ?: continue
                    val componentType = valueClass.componentType
                    if (componentType.isEnum) {
                        val enumClassId = ReflectClassUtilKt.getClassId(componentType)
                        for (element in value as Array<*>) {
                            arrayVisitor.visitEnum(enumClassId, Name.identifier((element as Enum<*>).name))
                        }
                    } else if (componentType == Class::class.java) {
                        for (element in value as Array<*>) {
                            arrayVisitor.visitClassLiteral((element as Class<*>).toClassId())
                        }
                    } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                        for (element in value as Array<*>) {
                            val nestedVisitor = arrayVisitor.visitAnnotation(ReflectClassUtilKt.getClassId(componentType)) ?: continue
                            processAnnotationArguments(nestedVisitor, element as Annotation, componentType)
                        }
                    } else {
                        for (element in value as Array<*>) {
                            arrayVisitor.visit(element)
                        }
                    }
                    // Each array visitor is closed after its elements. The outer visitor is closed
                    // once after all members, and the same happens for nested annotations through
                    // the recursion.
                    arrayVisitor.visitEnd()
                }
            }
        }
        visitor.visitEnd()
    }

    /** Argument value types reported to the visitor as they are: the boxed primitives and String. */
    private val SIMPLE_ARGUMENT_TYPES: Set<Class<*>> = setOf(
        java.lang.Integer::class.java, java.lang.Character::class.java, java.lang.Byte::class.java,
        java.lang.Long::class.java, java.lang.Short::class.java, java.lang.Boolean::class.java,
        java.lang.Double::class.java, java.lang.Float::class.java, IntArray::class.java, CharArray::class.java,
        ByteArray::class.java, LongArray::class.java, ShortArray::class.java, BooleanArray::class.java,
        DoubleArray::class.java, FloatArray::class.java, Class::class.java, String::class.java
    )

    /** The first group of the first match of [regex] in this text, or "" when nothing matches. */
    private fun String.findGroup(regex: String): String = Regex(regex).find(this)?.groupValues?.getOrNull(1) ?: ""

    /** The value of one hexadecimal digit, or -1 for any other character. */
    private fun parseHexDigit(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> -1
    }
}
