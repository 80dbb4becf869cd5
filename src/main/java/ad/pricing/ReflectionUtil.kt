/*
 * Calls a method by name on any object through reflection, with lookups cached per method name,
 * subject class and argument classes. invokeMethod first tries an exact match, walking public and
 * then declared methods up the class chain. If that fails, findSimilarMethod matches by
 * assignability with primitives boxed, and methodOrder picks the most specific candidate. A null
 * argument is typed as DescriptorKind, which matchesSignature accepts for any parameter.
 * invokeReflective makes non-public targets accessible and swallows every failure, so callers
 * never see an exception or a return value.
 */
package ad.pricing

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Collections
import java.util.HashMap

object ReflectionUtil {

    /**
     * Filled only by invokeMethod and shared by every call; a key is stored only once a method has
     * been found.
     */
    val methodCache = HashMap<String, Method?>()

    /**
     * Puts the most specific of several matching methods first: at the first parameter where two
     * differ, the one whose type is assignable to the other's comes before it.
     */
    val methodOrder = Comparator<Method> { first, second ->
        val firstTypes = first.parameterTypes
        // Both arrays have the same length here, because matchesSignature only accepts methods
        // whose parameter count equals the requested one.
        val secondTypes = second.parameterTypes
        for (i in firstTypes.indices) {
            if (firstTypes[i] != secondTypes[i]) {
                // For foo(Object) and foo(String), Object is assignable from String, so this
                // returns 1 and foo(String) sorts first.
                return@Comparator if (toWrapperClass(firstTypes[i])!!.isAssignableFrom(toWrapperClass(secondTypes[i])!!)) 1 else -1
            }
        }
        0
    }

    /**
     * Arguments always arrive boxed, so primitive parameter types are mapped to their wrappers
     * before assignability checks; a null class stays null.
     */
    fun toWrapperClass(cls: Class<*>?): Class<*>? {
        return cls?.let {
            if (!cls.isPrimitive) cls
            else when (cls) {
                java.lang.Boolean.TYPE -> java.lang.Boolean::class.java
                Integer.TYPE -> Integer::class.java
                java.lang.Long.TYPE -> java.lang.Long::class.java
                java.lang.Short.TYPE -> java.lang.Short::class.java
                java.lang.Byte.TYPE -> java.lang.Byte::class.java
                java.lang.Double.TYPE -> java.lang.Double::class.java
                java.lang.Float.TYPE -> java.lang.Float::class.java
                Character.TYPE -> Character::class.java
                Void.TYPE -> Void::class.java
                else -> cls
            }
        }
    }

    fun matchesSignature(
        method: Method,
        methodName: String,
        paramTypes: Array<out Class<*>>
    ): Boolean {
        if (method.name != methodName) {
            return false
        } else {
            val types = method.parameterTypes
            return if (types.size != paramTypes.size) {
                false
            } else {
                for (j in paramTypes.indices) {
                    // DescriptorKind marks a null argument and matches any parameter type. With
                    // bar(int, Object) and [Integer, DescriptorKind], int boxes to Integer and
                    // index 1 is skipped, so this returns true.
                    if (paramTypes[j] == DescriptorKind::class.java) {
                        continue
                    }
                    val formal = toWrapperClass(types[j])
                    val actual = toWrapperClass(paramTypes[j])
                    if (!formal!!.isAssignableFrom(actual!!)) {
                        return false
                    }
                }
                true
            }
        }
    }

    @Throws(NoSuchMethodException::class)
    fun findSimilarMethod(
        subject: Any,
        methodName: String,
        paramTypes: Array<out Class<*>>
    ): Method {
        val candidates = mutableListOf<Method>()
        var cls: Class<*>? = subject.javaClass
        // Class.methods includes inherited public methods, so a public match anywhere in the
        // hierarchy wins before any non-public one is considered.
        val publicMethods = cls!!.methods
        var method = publicMethods.iterator()
        while (method.hasNext()) {
            val m = method.next()
            if (matchesSignature(m, methodName, paramTypes)) {
                candidates.add(m)
            }
        }
        if (candidates.isNotEmpty()) {
            Collections.sort(candidates, methodOrder)
            return candidates[0]
        } else {
            // With no public match, declared methods are searched one class at a time from the
            // runtime class upward, stopping at the first class that has any match.
            while (cls != null) {
                val declMethods = cls.declaredMethods
                method = declMethods.iterator()
                while (method.hasNext()) {
                    val m = method.next()
                    if (matchesSignature(m, methodName, paramTypes)) {
                        candidates.add(m)
                    }
                }
                if (candidates.isNotEmpty()) {
                    Collections.sort(candidates, methodOrder)
                    return candidates[0]
                } else {
                    cls = cls.superclass
                }
            }
            throw NoSuchMethodException("No similar method $methodName with params ${paramTypes.contentToString()} could be found on type ${subject.javaClass}.")
        }
    }

    fun invokeMethod(subject: Any, methodName: String, vararg params: Any?) {
        val paramsClass = Array<Class<*>>(params.size) {
            params[it]?.javaClass ?: DescriptorKind::class.java
        }
        // The key includes the subject's class name, so all subjects of one class share cache
        // entries.
        val key = "${methodName}_${subject.javaClass.name}_${java.util.Arrays.toString(paramsClass)}"
        try {
            var method = methodCache[key]
            // Exact lookup: try the public method, which may be inherited, then one declared on
            // the current class, then repeat on the superclass until the chain runs out.
            if (method == null) {
                var temp: Class<*>? = subject.javaClass
                while (true) {
                    try {
                        method = temp!!.getMethod(methodName, *paramsClass)
                        break
                    } catch (exception: NoSuchMethodException) {
                        try {
                            method = temp!!.getDeclaredMethod(methodName, *paramsClass)
                            break
                        } catch (exception_: NoSuchMethodException) {
                            temp = temp?.superclass
                            // Reaching the top of the chain sends control to the fallback below.
                            if (temp == null) throw NoSuchMethodException()
                        }
                    }
                }
                if (method != null) methodCache[key] = method
            }
            invokeReflective(subject, method, *params)
        } catch (exception: NoSuchMethodException) {
            try {
                var method = methodCache[key]
                if (method == null) {
                    // The result is cached under the same key, so later calls with the same
                    // argument classes skip both searches.
                    method = findSimilarMethod(subject, methodName, paramsClass)
                    methodCache[key] = method
                }
                invokeReflective(subject, method, *params)
            } catch (exp: NoSuchMethodException) {
                // When no similar method exists either, the call ends here without invoking
                // anything.
                exp.printStackTrace()
            }
        }
    }

    /**
     * A null method is ignored. Any exception from the call, including one thrown inside the
     * target, is printed and discarded.
     */
    fun invokeReflective(subject: Any, reflectMethod: Method?, vararg params: Any?) {
        try {
            reflectMethod?.run {
                // Access checks are lifted when either the method or its declaring class is not
                // public.
                if (!Modifier.isPublic(modifiers) || !Modifier.isPublic(declaringClass.modifiers)) {
                    if (!isAccessible) isAccessible = true
                }
                invoke(subject, *params)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

}
