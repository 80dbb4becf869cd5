package app.serialization

import kotlin.reflect.KClass

/** A set of serializers registered by class; checks the type arguments a lookup for [kClass] comes with. */
interface SerializerModule {
    fun validateTypeArguments(kClass: KClass<*>, typeArgumentsSerializers: List<*>)
}
