/*
 * Groups unrelated static helpers: a check of the purchases bundle returned by the billing
 * service, clock-time formatting at a whole-hour GMT offset, a table from numeric ids to network
 * name strings, a cycle check over Firebase components, and routines over the Kotlin reflection
 * type system. The type routines feed each other: substituteOrThrow delegates to
 * substituteInternal, which picks a substitutor for each bound using upperBoundsMatch, itself
 * built on hasSupertypeConstructor, and null arguments are reported through
 * throwNullArgumentError. validateDependencyGraph keeps its DependencyKey and ComponentNode values
 * local to each call. No mutable state is shared between calls; the only top-level value refers to
 * a library companion.
 */
package app.events

import android.content.Context
import android.os.Bundle
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import billing.BillingCheckResult
import com.android.billingclient.api.BillingResult
import com.google.android.gms.internal.play_billing.zze
import com.google.firebase.components.DependencyCycleException
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Dependency
import com.google.firebase.components.Qualified
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.TimeZone
import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.DelegatedTypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

abstract class MediationUtils {
    companion object {

        // Validates the purchases bundle returned by the billing service.
        @JvmStatic
        fun checkPurchasesBundle(bundle: Bundle?, operation: String): BillingCheckResult {
            // Built up front and shared by the early returns that have no bundle data of their own
            // to report; only the non-zero code path returns a result carrying the bundle's own
            // code and message.
            val errorResult = BillingResult.newBuilder().setResponseCode(6).setDebugMessage("An internal error occurred.").build()
            if (bundle == null) {
                zze.zzl("BillingClient", operation + " got null owned items list")
                // A missing bundle fails before any key is read, so every check below works on a
                // non-null bundle.
                return BillingCheckResult(54, 1, errorResult)
            }
            val responseCode = zze.zzb(bundle, "BillingClient")
            val debugMessage = zze.zzh(bundle, "BillingClient")
            val billingResult = BillingResult.newBuilder()
                .setResponseCode(responseCode)
                .setDebugMessage(debugMessage)
                .build()
            // Any non-zero code ends the check here, before the three lists are examined, and the
            // caller sees the bundle's own code and message rather than the generic error.
            if (responseCode != 0) {
                zze.zzl("BillingClient", "$operation failed. Response code: $responseCode")
                return BillingCheckResult(23, 1, billingResult)
            }
            // All three keys must be present, or control falls through to the required-fields
            // failure at the end; a key that is present but maps to null, or to a value that is
            // not a string list, is caught by the checks below, each returning its own first value
            // so the caller can tell which list failed.
            if (bundle.containsKey("INAPP_PURCHASE_ITEM_LIST") && bundle.containsKey("INAPP_PURCHASE_DATA_LIST")
                && bundle.containsKey("INAPP_DATA_SIGNATURE_LIST")
            ) {
                val skuList = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST")
                val purchaseDataList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST")
                val signatureList = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST")
                if (skuList == null) {
                    zze.zzl("BillingClient", "Bundle returned from $operation contains null SKUs list.")
                    return BillingCheckResult(56, 1, errorResult)
                }
                if (purchaseDataList == null) {
                    zze.zzl("BillingClient", "Bundle returned from $operation contains null purchases list.")
                    return BillingCheckResult(57, 1, errorResult)
                }
                if (signatureList == null) {
                    zze.zzl("BillingClient", "Bundle returned from $operation contains null signatures list.")
                    return BillingCheckResult(58, 1, errorResult)
                }
                // Success carries a fresh result with code 0 and no debug message, not the
                // bundle's own message.
                return BillingCheckResult(1, 1, BillingResult.newBuilder().setResponseCode(0).build())
            }
            zze.zzl("BillingClient", "Bundle returned from $operation doesn't contain required fields.")
            return BillingCheckResult(55, 1, errorResult)
        }

        @JvmStatic
        fun formatTimeInTimeZone(hour: Int, timestamp: Long): String {
            return try {
                // A new formatter is built on each call; none is kept between calls.
                val sdf = SimpleDateFormat("HH:mm")
                // A negative offset already prints its own minus sign, so only non-negative values
                // need a plus: 3 gives "GMT+3:00" and -5 gives "GMT-5:00".
                val sign = if (hour >= 0) "+" else ""
                val timeZone = TimeZone.getTimeZone("GMT$sign$hour:00")
                sdf.timeZone = timeZone

                // The Long is formatted as epoch milliseconds; for example timestamp 0 with hour 3
                // gives "03:00", and with hour -5 gives "19:00".
                val formattedTime = sdf.format(timestamp)
                formattedTime
            } catch (e: Exception) {
                // Any exception is printed and replaced by the placeholder "-:-" instead of
                // reaching the caller.
                e.printStackTrace()
                "-:-"
            }
        }

        @JvmStatic
        fun getHourInTimeZone(hour: Int, timestamp: Long): Int {
            return try {
                // Uses the same offset zone as formatTimeInTimeZone, but formats only the
                // two-digit hour and parses it back, giving 0 to 23; timestamp 0 with hour 3
                // yields 3 and with hour -5 yields 19.
                val sdf = SimpleDateFormat("HH")
                val sign = if (hour >= 0) "+" else ""
                val timeZone = TimeZone.getTimeZone("GMT$sign$hour:00")
                sdf.timeZone = timeZone

                val formattedTime = sdf.format(timestamp)
                formattedTime.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure returns 0, which callers cannot tell apart from a real midnight hour.
                0
            }
        }

        @JvmStatic
        fun throwNullArgumentError(i: Int): Nothing {
            val format = if (i != 4) {
                "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            } else {
                "@NotNull method %s.%s must not return null"
            }
            // The array holds exactly as many entries as the chosen format has placeholders; fewer
            // would make String.format throw MissingFormatArgumentException instead of building
            // the message.
            val os =
                arrayOfNulls<Any>(
                    if (i != 4) {
                        3
                    } else {
                        2
                    }
                )
            // Index pairs 1/6, 2/7 and 3/8 name the same parameter, so substituteOrThrow and
            // substituteInternal report the same names; 5 and any unlisted index fall back to
            // "typeParameters".
            when (i) {
                1, 6 -> os[0] = "originalSubstitution"
                2, 7 -> os[0] = "newContainingDeclaration"
                3, 8 -> os[0] = "result"
                4 -> os[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
                5 -> os[0] = "typeParameters"
                else -> os[0] = "typeParameters"
            }
            // For a parameter message the class and method fill slots 1 and 2; for the
            // return-value message the class is slot 0 and the method slot 1.
            if (i != 4) {
                os[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
            } else {
                os[1] = "substituteTypeParameters"
            }
            if (i != 4) {
                os[2] = "substituteTypeParameters"
            }
            val format2 = String.format(format, *os)
            val throwable = if (i != 4) {
                IllegalArgumentException(format2)
            } else {
                IllegalStateException(format2)
            }
            throw throwable
        }

        @JvmStatic
        fun throwNullTypeCheckError(i: Int): Nothing {
            val format = if (i != 7 && i != 10) {
                "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            } else {
                "@NotNull method %s.%s must not return null"
            }
            val os = arrayOfNulls<Any>(if (i != 7 && i != 10) 3 else 2)
            when (i) {
                0 -> os[0] = "subtype"
                1 -> os[0] = "supertype"
                2 -> os[0] = "subtype"
                3 -> os[0] = "supertype"
                4 -> os[0] = "typeCheckingProcedureCallbacks"
                5 -> os[0] = "parameter"
                6 -> os[0] = "argument"
                7 -> os[0] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
                8 -> os[0] = "parameter"
                9 -> os[0] = "argument"
                10 -> os[0] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
                11 -> os[0] = "type1"
                12 -> os[0] = "type2"
                13 -> os[0] = "typeParameter"
                14 -> os[0] = "typeArgument"
                15 -> os[0] = "typeParameterVariance"
                16 -> os[0] = "typeArgumentVariance"
                17 -> os[0] = "subtype"
                18 -> os[0] = "supertype"
                19 -> os[0] = "subtype"
                20 -> os[0] = "supertype"
                21 -> os[0] = "subtypeArgumentProjection"
                22 -> os[0] = "supertypeArgumentProjection"
                23 -> os[0] = "parameter"
                else -> os[0] = "subtype"
            }
            // Slot 1 is the class name for parameter messages and the method name for the two
            // return-value messages, whose slot 0 already holds the class.
            if (i != 7) {
                if (i != 10) {
                    os[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
                } else {
                    os[1] = "getInType"
                }
            } else {
                os[1] = "getOutType"
            }
            // Slot 2 exists only in the three-slot array, so the 7 and 10 branch must leave it
            // untouched.
            when (i) {
                0,  1, 2, 3, 4 -> {
                    os[2] = "findCorrespondingSupertype"
                }

                5, 6 -> {
                    os[2] = "getOutType"
                }

                7, 10 -> {
                    // the return-value message has only two arguments
                }

                8, 9 -> {
                    os[2] = "getInType"
                }

                11, 12 -> {
                    os[2] = "equalTypes"
                }

                13, 14, 15, 16 -> {
                    os[2] = "getEffectiveProjectionKind"
                }

                17, 18 -> {
                    os[2] = "isSubtypeOf"
                }

                19, 20 -> {
                    os[2] = "checkSubtypeForTheSameConstructor"
                }

                21, 22, 23 -> {
                    os[2] = "capture"
                }

                else -> {
                    os[2] = "findCorrespondingSupertype"
                }
            }
            val format2 = String.format(format, *os)
            val throwable = if (i != 7 && i != 10) {
                IllegalArgumentException(format2)
            } else {
                IllegalStateException(format2)
            }
            throw throwable
        }

        /**
         * Runs f at most once, and only when receiver is false.
         */
        @JvmStatic
        fun invokeIfFalse(
            receiver: Boolean,
            f: () -> Unit
        ) {
            if (!receiver) {
                f.invoke()
            }
        }

        /**
         * Wraps the type in an invariant projection with no use-site variance.
         */
        @JvmStatic
        fun toTypeProjection(type: KotlinType): TypeProjection {
            return TypeProjectionImpl(type)
        }

        /**
         * Runs f at most once, and only when receiver is true.
         */
        @JvmStatic
        fun invokeIfTrue(
            receiver: Boolean,
            f: () -> Unit
        ) {
            if (receiver) {
                f.invoke()
            }
        }

        /**
         * Searches type and, recursively, its type arguments for typeConstructor, returning true
         * on the first match. An argument is skipped when it is a star projection or when the
         * class parameter at the same index is in set, so set marks parameters whose arguments are
         * not searched. For T : Comparable<T>, calling it on Comparable<T> with T's constructor
         * finds T among the arguments and returns true; a type with no arguments and a different
         * constructor returns false.
         */
        @JvmStatic
        fun hasSupertypeConstructor(
            type: KotlinType,
            typeConstructor: TypeConstructor,
            set: Set<TypeParameterDescriptor>?
        ): Boolean {

            if (type.constructor == typeConstructor) return true
            // Constructors whose descriptor is not a ClassifierDescriptorWithTypeParameters give
            // null parameters, so getOrNull yields null and only the star check can skip an
            // argument.
            val classDescriptor = type.constructor.declarationDescriptor as? ClassifierDescriptorWithTypeParameters
            val parameters = classDescriptor?.declaredTypeParameters

            val arguments = type.arguments

            return arguments.withIndex().any { (index, typeProjection) ->
                val param = parameters?.getOrNull(index)

                if ((param != null && set != null && set.contains(param)) || typeProjection.isStarProjection) {
                    false
                } else {
                    hasSupertypeConstructor(typeProjection.type, typeConstructor, set)
                }
            }
        }

        /**
         * Wraps LibraryVersionComponent.create, giving a Firebase component built from the fixed
         * package name and version strings.
         */
        @JvmStatic
        fun createComponentRegistration(
            packageName: String, version: String
        ): Component<*> {
            return LibraryVersionComponent.create(packageName, version)
        }
        @JvmStatic

        fun createContextComponent(version: String, extractor: VersionExtractor<Context>): Component<*> {
            // A set component of the library's version, read from the Context by the extractor.
            return LibraryVersionComponent.fromContext(version, extractor)
        }
        /**
         * A use-site projection equal to the parameter's declared variance is redundant, so it
         * collapses to INVARIANT: for a parameter declared out and OUT_VARIANCE the result is
         * invariant, while IN_VARIANCE stays IN. A null typeParameter never matches, so
         * projectionKind is kept.
         */
        @JvmStatic

        fun createTypeProjection(
            type: KotlinType,
            projectionKind: Variance,
            typeParameter: TypeParameterDescriptor?
        ): TypeProjection {
            val kind = if (typeParameter?.variance == projectionKind) {
                Variance.INVARIANT
            } else {
                projectionKind
            }
            return TypeProjectionImpl(kind, type)
        }

        /**
         * Checks Firebase components for duplicate value providers and for dependency cycles,
         * throwing on either and returning normally otherwise. It builds one ComponentNode per
         * component, links direct-injection dependencies to their providers, then repeatedly
         * removes nodes that nothing depends on (Kahn's algorithm); if fewer nodes are removed
         * than components were passed in, the rest are reported as a cycle.
         */
        @JvmStatic
        fun validateDependencyGraph(list: ArrayList<Component<*>>) {
            val size = list.size

            // Each key collects every node that provides its interface in its mode; the size
            // passed in is only an initial capacity.
            val map = HashMap<DependencyKey, HashSet<ComponentNode>>(size)



            list.forEach { component ->
                val node = ComponentNode(component)

                component.providedInterfaces.forEach { providedInterface ->
                    val isValue: Boolean = component.isValue
                    // The set flag is !isValue, so a component with isValue false lands under a
                    // set key and one with isValue true under a single-provider key, even for the
                    // same interface.
                    val dependencyKey = DependencyKey(providedInterface, !isValue)
                    if (!map.containsKey(dependencyKey)) map[dependencyKey] = HashSet()
                    val providers: HashSet<ComponentNode> = map[dependencyKey]!!
                    // A key that already holds a provider accepts another only from a component
                    // with isValue false; a second isValue true component for the same interface
                    // throws. return@forEach only moves on to the next interface.
                    if (providers.isEmpty() || !isValue) {
                        providers.add(node)
                        return@forEach
                    }
                    throw IllegalArgumentException("Multiple components provide $providedInterface.")
                }
            }

            (map.values).forEach { set ->
                set.forEach { node ->
                    node.component.dependencies.forEach { dependency ->
                        if (dependency.isDirectInjection) {
                            val isSet = dependency.isSet
                            val anInterface = dependency.`interface`
                            // A dependency looks up providers under its own isSet flag, matching
                            // the !isValue flag used above; a dependency with no provider adds no
                            // edge and is not an error here. Dependencies that are not direct
                            // injections are never linked, so they stay out of the cycle check.
                            val providers: HashSet<ComponentNode>? = map[DependencyKey(anInterface, isSet)]
                            val providerNodes: Set<ComponentNode>? = providers ?: emptySet()
                            providerNodes?.forEach { provider ->
                                node.dependencies.add(provider)
                                // Edges are recorded both ways: dependencies drive the walk below,
                                // and dependents is the count that must reach zero before a node
                                // is released.
                                provider.dependents.add(node)
                            }
                        }
                    }
                }
            }

            // A component providing several interfaces is one node in several sets; this set
            // counts it once.
            val hashset = HashSet<ComponentNode>()
            for (se in map.values) hashset.addAll(se)

            val hashsetreal = HashSet<ComponentNode>()
            // The walk starts from the nodes that nothing depends on.
            hashset.forEach { node ->
                if (node.dependents.isEmpty()) {
                    hashsetreal.add(node)
                }
            }
            var i = 0
            // Each removed node releases its providers, and a provider joins the queue once its
            // last dependent is gone. If A depends on B and B on C, A is removed first, then B,
            // then C, and i reaches 3; if A and B depend on each other, neither starts with empty
            // dependents and i stays 0.
            while (hashsetreal.isNotEmpty()) {
                val node = hashsetreal.iterator().next()
                hashsetreal.remove(node)
                i++
                node.dependencies.forEach { dependencyNode ->
                    dependencyNode.dependents.remove(node)
                    if (dependencyNode.dependents.isEmpty()) {
                        hashsetreal.add(dependencyNode)
                    }
                }
            }
            // Nodes never removed still have a dependent; only those that also still depend on
            // something are reported, which leaves out providers that merely hang off the cycle.
            if (i != list.size) {
                val arrayList = ArrayList<Component<*>>()
                hashset.forEach { node ->
                    if (node.dependents.isNotEmpty() && node.dependencies.isNotEmpty()) {
                        arrayList.add(node.component)
                    }
                }
                throw DependencyCycleException(arrayList)
            }
        }

        /**
         * Adds to result, in first-seen order and without duplicates, each type parameter that
         * type refers to. When type is built on abstractType's own constructor it is not added;
         * its upper bounds are searched instead. Class types recurse into their arguments,
         * skipping star projections, arguments whose class parameter is in visitedTypeParameters,
         * arguments whose descriptor is already in result, and arguments built on abstractType's
         * constructor. For Map<K, List<V>>, result gains K and then V.
         */
        @JvmStatic

        fun collectTypeParameterReferences(
            type: KotlinType,
            abstractType: SimpleType,
            result: LinkedHashSet<TypeParameterDescriptor>,
            visitedTypeParameters: Set<TypeParameterDescriptor>?
        ) {
            val declarationDescriptor = type.constructor.declarationDescriptor

            if (declarationDescriptor is TypeParameterDescriptor) {
                // The comparison is on constructors, so T? and T count as the same parameter.
                if (type.constructor != abstractType.constructor) {
                    result.add(declarationDescriptor)
                } else {
                    for (type2 in declarationDescriptor.upperBounds) {
                        collectTypeParameterReferences(type2, abstractType, result, visitedTypeParameters)
                    }
                }
            } else {
                val params = (type.constructor.declarationDescriptor as? ClassifierDescriptorWithTypeParameters)?.declaredTypeParameters
                type.arguments.forEachIndexed { argIndex, projection ->
                    val param = params?.getOrNull(argIndex)

                    if ((param == null || visitedTypeParameters == null || !visitedTypeParameters.contains(param)) &&
                        !projection.isStarProjection &&
                        !result.contains(projection.type.constructor.declarationDescriptor) &&
                        projection.type.constructor != abstractType.constructor) {
                        collectTypeParameterReferences(projection.type, abstractType, result, visitedTypeParameters)
                    }
                }
            }
        }

        @JvmStatic
        fun getBuiltIns2(type: KotlinType): KotlinBuiltIns {
            return type.constructor.builtIns
        }

        /**
         * Prefers the first bound that is a class other than an interface or annotation class, and
         * otherwise falls back to the first bound; for T : Comparable<T>, Number it returns
         * Number. A parameter with no bounds makes first() throw NoSuchElementException.
         */
        @JvmStatic
        fun getPrimaryUpperBound(typeParameter: TypeParameterDescriptor): KotlinType {
            val firstOrNull = typeParameter.upperBounds.firstNotNullOfOrNull { type ->
                val classDescriptor = type.constructor.declarationDescriptor
                if (classDescriptor is ClassDescriptor && classDescriptor.kind != ClassKind.INTERFACE && classDescriptor.kind != ClassKind.ANNOTATION_CLASS) {
                    type
                } else {
                    null
                }
            }
            return firstOrNull ?: typeParameter.upperBounds.first()
        }

        // Bit 2 of the mask drops the type constructor filter.
        @JvmStatic
        fun upperBoundsMatchDefault(
            typeParameter: TypeParameterDescriptor,
            typeConstructor: TypeConstructor?,
            i: Int,
        ): Boolean {
            var receivedConstructor: TypeConstructor? = typeConstructor

            // For example i = 3 clears the constructor filter, while i = 1 keeps it.
            if (i and 2 != 0) {
                receivedConstructor = null
            }

            // The set argument is always null here, so no argument is skipped during the search.
            return upperBoundsMatch(
                typeParameter, receivedConstructor, null
            )
        }

        /**
         * True when some upper bound of typeParameter mentions the parameter itself, as in T :
         * Comparable<T>, and, if typeConstructor is given, that bound's own constructor equals it.
         * A parameter with no bounds gives false; set is passed on to hasSupertypeConstructor to
         * skip arguments.
         */
        @JvmStatic
        fun upperBoundsMatch(
            typeParameter: TypeParameterDescriptor,
            typeConstructor: TypeConstructor?,
            set: Set<TypeParameterDescriptor>?
        ): Boolean {
            val iterable = typeParameter.upperBounds
            if (iterable.isEmpty()) {
                return false
            }
            for (upperBound in iterable) {
                // Searching for the parameter's own default-type constructor is what makes this a
                // self-reference test; a bound such as Number never contains T and is passed over.
                val hasSupertype = hasSupertypeConstructor(upperBound, typeParameter.defaultType.constructor, set)
                if (hasSupertype && (typeConstructor == null || upperBound.constructor == typeConstructor)) {
                    return true
                }
            }
            return false
        }

        /**
         * Delegates to the shared default checker, with no custom type equality.
         */
        @JvmStatic
        fun isSubtypeOf(
            type: KotlinType,
            superType: KotlinType,
        ): Boolean {

            return KotlinTypeChecker.DEFAULT.isSubtypeOf(type, superType)
        }

        /**
         * Forces the nullable variant, then unwraps it so callers get a flexible or simple type
         * directly.
         */
        @JvmStatic
        fun makeNullable2(type: KotlinType): UnwrappedType {
            val nullable = TypeUtils.makeNullableAsSpecified(type, true)
            return nullable.unwrap()
        }

        /**
         * Returns the same instance when both annotation sets are empty; otherwise the attributes
         * are rebuilt with newAnnotations, even when only the old annotations are non-empty.
         */
        @JvmStatic
        fun replaceAnnotations(
            type: KotlinType,
            newAnnotations: Annotations
        ): KotlinType {

            if (type.getAnnotations().isEmpty() && newAnnotations.isEmpty()) {
                return type
            }

            return type.unwrap().replaceAttributes(TypeAttributesKt.replaceAnnotations(type.attributes, newAnnotations))
        }

        /**
         * Replaces every type argument with a star projection of its parameter, so List<String>
         * becomes List<*>, and for a flexible type both bounds are starred. Types without
         * parameters, or whose constructor has no declaration descriptor, come back unchanged.
         * Finally the result takes over any enhancement carried by the unwrapped input.
         */
        @JvmStatic
        fun substituteTypeArguments(
            kotlinType: KotlinType
        ): UnwrappedType {
            val wrap = kotlinType.unwrap()

            val substitution = when (wrap) {
                is FlexibleType -> {
                    var lB = wrap.lowerBound

                    // Each bound is checked against its own constructor's parameters, since the
                    // two bounds need not share a constructor.
                    if (lB.constructor.parameters.isNotEmpty() && lB.constructor.declarationDescriptor != null) {
                        val type = ArrayList<TypeProjection>()
                        val parameters = lB.constructor.parameters
                        val it = parameters.iterator()

                        while (it.hasNext()) {
                            type.add(StarProjectionImpl(it.next()))
                        }
                        lB = TypeSubstitutionKt.replace(lB, type, lB.attributes)
                    }

                    var uB = wrap.upperBound
                    if (uB.constructor.parameters.isNotEmpty() && uB.constructor.declarationDescriptor != null) {
                        val type2 = ArrayList<TypeProjection>()
                        val it2 = uB.constructor.parameters.iterator()

                        while (it2.hasNext()) {
                            type2.add(StarProjectionImpl(it2.next()))
                        }
                        uB = TypeSubstitutionKt.replace(uB, type2, uB.attributes)
                    }
                    // The two starred bounds are joined again into one flexible type.
                    KotlinTypeFactory.flexibleType(lB, uB)
                }

                is SimpleType -> {
                    if (wrap.constructor.parameters.isNotEmpty() && wrap.constructor.declarationDescriptor != null) {
                        val typeProjections = ArrayList<TypeProjection>()
                        val iterator = wrap.constructor.parameters.iterator()

                        while (iterator.hasNext()) {
                            typeProjections.add(StarProjectionImpl(iterator.next()))
                        }
                        TypeSubstitutionKt.replace(wrap, typeProjections, wrap.attributes)
                    } else {
                        wrap
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
            return TypeWithEnhancementKt.inheritEnhancement(substitution, wrap)
        }

        /**
         * Maps a numeric id to a network name string, all lower case except "GAM"; ids not listed,
         * such as 0 or 5, give "unknown".
         */
        @JvmStatic
        fun getNetworkName(value: Int): String {
            return when (value) {
                4 -> "admob"
                6 -> "pangle"
                22 -> "tradplus"
                26 -> "topon"
                38 -> "verve"
                16 -> "chartboost"
                17 -> "fyber"
                19 -> "bigo"
                20 -> "max"
                32 -> "reklamup"
                33 -> "yandex"
                9 -> "applovin"
                10 -> "unity"
                11 -> "meta"
                12 -> "liftoff"
                13 -> "inmobi"
                14 -> "mintegral"
                28 -> "a4g"
                29 -> "GAM"
                30 -> "kwai"
                else -> "unknown"
            }
        }

        /**
         * Null checks use indices 1 to 3, so the error names originalSubstitution,
         * newContainingDeclaration or result; typeParameters itself is not checked. No flag array
         * is passed, so whether any bound changed goes unreported, and a null from
         * substituteInternal, meaning a bound could not be substituted, becomes an AssertionError.
         */
        @JvmStatic
        fun substituteOrThrow(
            typeParameters: List<TypeParameterDescriptor>,
            originalSubstitution: TypeSubstitution?,
            newContainingDeclaration: DeclarationDescriptor?,
            result: ArrayList<TypeParameterDescriptor>?,
        ): TypeSubstitutor {
            if (originalSubstitution == null) {
                throwNullArgumentError(1)
            }
            if (newContainingDeclaration == null) {
                throwNullArgumentError(2)
            }
            if (result == null) {
                throwNullArgumentError(3)
            }
            var wasNewCreated: BooleanArray? = null

            return substituteInternal(
                typeParameters, originalSubstitution, newContainingDeclaration, result, wasNewCreated
            ) ?: throw AssertionError("Substitution failed")

        }

        /**
         * Copies typeParameters onto newContainingDeclaration and returns a substitutor that maps
         * the old parameters to the copies, layered with originalSubstitution. The copies are
         * appended to result in order; when wasNewCreated is given, its first slot is set to true
         * if any bound changed identity. Returns null if a bound cannot be substituted, and by
         * then the copies are already in result.
         */
        @JvmStatic
        fun substituteInternal(
            typeParameters: List<TypeParameterDescriptor>,
            originalSubstitution: TypeSubstitution?,
            newContainingDeclaration: DeclarationDescriptor?,
            result: ArrayList<TypeParameterDescriptor>?,
            wasNewCreated: BooleanArray?,
        ): TypeSubstitutor? {
            if (originalSubstitution == null) {
                throwNullArgumentError(6)
            }
            if (newContainingDeclaration == null) {
                throwNullArgumentError(7)
            }
            if (result == null) {
                throwNullArgumentError(8)
            }
            val substitutionMap = HashMap<TypeConstructor, TypeProjection>()
            val nameToNewParameter = HashMap<TypeParameterDescriptor, TypeParameterDescriptorImpl>()



            // All copies must exist before any bound is substituted, because a bound may name a
            // parameter declared later, as in <A : B, B>; hence the two passes.
            typeParameters.forEachIndexed { index, typeParameter ->
                val newParameter = TypeParameterDescriptorImpl.createForFurtherModification(
                    newContainingDeclaration,
                    typeParameter.getAnnotations(),
                    typeParameter.isReified,
                    typeParameter.variance,
                    typeParameter.getName(),
                    index,
                    SourceElement.NO_SOURCE,
                    typeParameter.storageManager
                )
                // Keyed by the old parameter's constructor, so every occurrence of the old
                // parameter in a bound is rewritten to the copy's default type.
                substitutionMap[typeParameter.typeConstructor] = TypeProjectionImpl(newParameter.defaultType)


                nameToNewParameter[typeParameter] = newParameter
                result.add(newParameter)
            }

            val substitutor = constructorSubstitutions.createByConstructorsMap(substitutionMap, false)

            val upperBoundsSubstitutor = TypeSubstitutor.createChainedSubstitutor(originalSubstitution, substitutor)

            val classBoundsSubstitutor =
                TypeSubstitutor.createChainedSubstitutor(DelegatedTypeSubstitution(originalSubstitution), substitutor)



            typeParameters.forEach { typeParameter ->
                val newParameter = nameToNewParameter[typeParameter] as TypeParameterDescriptorImpl

                typeParameter.upperBounds.forEach { upperBound ->

                    val declarationDescriptor = upperBound.constructor.declarationDescriptor

                    // Bounds that are themselves a type parameter with a self-referencing bound
                    // use the plain chain; all others go through the DelegatedTypeSubstitution
                    // chain.
                    val substitutorToUse = if (declarationDescriptor is TypeParameterDescriptor && upperBoundsMatch(
                            declarationDescriptor, null, null,
                        )
                    ) {
                        upperBoundsSubstitutor
                    } else {
                        classBoundsSubstitutor
                    }
                    // Upper bounds are substituted in OUT position; a null result stops the whole
                    // method with null.
                    val substitutedUpperBound =
                        substitutorToUse.substitute(upperBound, Variance.OUT_VARIANCE)
                            ?: return null
                    // Identity comparison: any new object counts as a change, even if it is
                    // structurally equal.
                    if (substitutedUpperBound !== upperBound) {
                        if (wasNewCreated != null) {

                            wasNewCreated[0] = true
                        }
                    }

                    // Throws IllegalStateException when the parameter is already initialized;
                    // error-type bounds are dropped rather than added.
                    newParameter.addUpperBound(substitutedUpperBound)
                }

                // Called once per copy, only after every bound of that copy has been added.
                newParameter.setInitialized()
            }
            // The class-bounds chain serves only the bounds above; callers get the upper-bounds
            // chain.
            return upperBoundsSubstitutor
        }
    }

    /**
     * Subclasses supply label and update; nothing in the companion calls either.
     */
    abstract fun label(): String

    abstract fun update(value: Int)
}

/** TypeConstructorSubstitution's companion, which builds substitutions from a map. */
private val constructorSubstitutions: TypeConstructorSubstitution.Companion = TypeConstructorSubstitution.Companion

/** The key validateDependencyGraph files providers under: an interface, and whether it is provided into a set. */
private data class DependencyKey(val anInterface: Qualified<*>, val set: Boolean)

/** A component in validateDependencyGraph's graph with the nodes it depends on and the nodes that depend on it. */
private class ComponentNode(val component: Component<*>) {
    /**
     * Providers that this node's component injects directly, filled in by
     * validateDependencyGraph's linking pass and only read after it.
     */
    val dependencies = HashSet<ComponentNode>()
    /**
     * Nodes that inject this one; the cycle walk removes entries as it runs, so after a check the
     * set no longer reflects the full graph.
     */
    val dependents = HashSet<ComponentNode>()
}
