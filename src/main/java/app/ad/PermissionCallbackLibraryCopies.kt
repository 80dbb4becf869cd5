package app.ad

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import graph.SupertypeProvider
import kotlin.reflect.jvm.internal.impl.builtins.jvm.b_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Library copy, kept out of the build (tools/excluded.txt): the SupertypeProvider side of
 * [PermissionCallback], an R8-merged copy of a kotlin-reflect internal lambda (the JVM builtins'
 * supertype mapping, b_2.f). Nothing in the app uses PermissionCallback as a SupertypeProvider.
 * Moved here unchanged.
 */
class PermissionCallbackLibraryCopies(
    val owner: Any,
    val kind: Int
) : SupertypeProvider {

    override fun supertypes(descriptor: Any?): Iterable<*> {
        val supertypes = (descriptor as ClassDescriptor).getTypeConstructor().getSupertypes()
        // Supertypes without a class descriptor are skipped, and each remaining one is mapped
        // through the owner, falling back to itself when the mapping gives null.
        return (supertypes as Iterable<KotlinType>).mapNotNull {
            it.getConstructor().getDeclarationDescriptor()?.getOriginal()
        }.mapNotNull {
            it as? ClassDescriptor
        }.map {
            (owner as b_2).f(it) ?: it
        }
    }
}
